/*
 * Builds Retrofit service instances backed by an OkHttp client that adds a language header to each
 * request and, when a session is given, a bearer token. It also adds an encoded device description
 * to GET and POST requests. The constructor encodes the device JSON once into mDeviceParameter.
 * Each createApi call then builds a fresh client through createClient and a Retrofit instance
 * around it, so the session, Gson builder and base path of one service never leak into another.
 * Application interceptors run in the order they are added: traffic tagging, header and device
 * injection, ServerErrorInterceptor, then body logging, so the log shows the already rewritten
 * request.
 */
package com.melrono.model.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.TrafficStats;
import android.os.Build;
import android.util.Base64;

import com.melrono.analytics.usertracking.InstallationId;
import com.melrono.config.IConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.core.BaseApplication;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.network.errors.ServerErrorInterceptor;
import com.melrono.model.user.ISession;
import com.melrono.utils.LocaleUtils;
import com.google.gson.GsonBuilder;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.logging.HttpLoggingInterceptor;

import okio.Buffer;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import timber.log.Timber;

/**
 * Provides retrofit interfaces to communicate with the server
 */
public class ServerApiProvider extends BaseProvider implements IServerApiProvider {

    /**
     * Sent on every request with the tag that localeToBcp47Language builds from the app's selected
     * locale; HTTP header names are case-insensitive, so the upper-case spelling makes no
     * difference.
     */
    private static final String LANGUAGE_HEADER = "ACCEPT-LANGUAGE";

    // seconds
    private static final int CONNECT_TIMEOUT = 15;
    /**
     * OkHttp applies the read timeout to each read, so a slow response may wait up to a minute
     * between chunks, four times the connect limit.
     */
    private static final int READ_TIMEOUT = 60;

    private final IConfig mConfig;

    /**
     * Built once in the constructor and reused by every GET query and POST body, so it stays fixed
     * for the provider's lifetime.
     */
    private String mDeviceParameter;


    /**
     * A JSONException is rethrown unchecked because put only fails on a null name or a non-finite
     * double, and here every name is a literal and every value is a String or an int.
     */
    public ServerApiProvider(final IConfig config) {
        mConfig = config;

        JSONObject deviceInfoJson = new JSONObject();
        try {
            deviceInfoJson.put("device", Build.BRAND + " " + Build.MODEL);
            deviceInfoJson.put("UUID", InstallationId.getId(BaseApplication.getContext()));
            deviceInfoJson.put("platform", "android");
            deviceInfoJson.put("versionOS", Build.VERSION.RELEASE);
            deviceInfoJson.put("buildType", config.getStringConstant(SharedConfigConstants
                    .SERVER_BUILD_TYPE));
            deviceInfoJson.put("appVersion", config.getStringConstant(SharedConfigConstants.VERSION_NAME));
            deviceInfoJson.put("appBuild", config.getIntConstant(SharedConfigConstants.VERSION_CODE));
            deviceInfoJson.put("appType", config.getStringConstant(SharedConfigConstants.APP));
        } catch (JSONException e) {
            // this should never happen
            throw new RuntimeException(e);
        }
        // URL_SAFE swaps '+' and '/' for '-' and '_' so the value can sit in a query string.
        // NO_WRAP stops the encoder from inserting line breaks, which would corrupt both the URL
        // and the JSON field.
        mDeviceParameter = Base64.encodeToString(deviceInfoJson.toString().getBytes(), Base64.URL_SAFE|Base64.NO_WRAP);
    }

    private static SharedPreferences getServerPreferences() {
        return BaseApplication.getContext().getSharedPreferences("server_host", Context.MODE_PRIVATE);
    }

    private String getBasePath() {
        return mConfig.getStringConstant(SharedConfigConstants.API_BASE_PATH);
    }

    @Override
    public <T> T createApi(final Class<T> clazz, final ISession session) {
        // A fresh GsonBuilder means responses are parsed with Gson defaults and none of the custom
        // deserializers; callers who need those use an overload that takes a builder.
        return createApi(clazz, session, new GsonBuilder(), getBasePath());
    }

    @Override
    public <T> T createApi(final Class<T> clazz, final ISession session, final GsonBuilder builder) {
        return createApi(clazz, session, builder, getBasePath());
    }

    @Override
    public <T> T createApi(final Class<T> clazz, final ISession session,
                           final GsonBuilder builder, final String basePath) {

        // Retrofit rejects a basePath that does not end in '/' by throwing
        // IllegalArgumentException. The call adapter subscribes Rx calls on the network scheduler,
        // and builder.create() captures the builder's adapters at this moment.
        return new Retrofit.Builder()
                .baseUrl(basePath)
                .client(createClient(session))
                .addCallAdapterFactory(RxJava2CallAdapterFactory
                        .createWithScheduler(MainSchedulers.getNetworkScheduler()))
                .addConverterFactory(GsonConverterFactory
                        .create(builder.create()))
                .build()
                .create(clazz);
    }

    /**
     * Builds a BCP 47 tag by hand, mapping legacy language codes and dropping malformed parts.
     * Example: language "iw" with region "IL" gives "he-IL", "no"/"NO"/"NY" gives "nn-NO", and a
     * one-letter language such as "x" gives "und".
     */
    private String localeToBcp47Language(Locale local) {

        // Variables names come from BCP 47 spec.

        String language = local.getLanguage();
        String region = local.getCountry();
        String variant = local.getVariant();

        // special case for Norwegian
        if (language.equals("no") && region.equals("NO") && variant.equals("NY")) {
            language = "nn";
            region = "NO";
            variant = "";
        }
        boolean valid2Alup8 = language.matches("\\p{Alpha}{2,8}");
        if (language.isEmpty() || !valid2Alup8) {
            // invalid;
            language = "und";  // Follow the Locale#toLanguageTag() implementation
            // which says to return "und" for Undetermined.
        } else if (language.equals("iw")) {
            language = "he"; // correct deprecated "Hebrew"
        } else if (language.equals("in")) {
            language = "id";  // correct deprecated "Indonesian"
        } else if (language.equals("ji")) {
            language = "yi"; // correct deprecated "Yiddish"
        }
        // The region is kept only as two letters, as in "US", or three digits, as in "419".
        if (!region.matches("\\p{Alpha}{2}|\\p{Digit}{3}")) {
            // invalid, clear
            region = "";
        }
        // The variant is kept only as 5 to 8 alphanumerics or as a digit followed by three
        // alphanumerics.
        if (!variant.matches("\\p{Alnum}{5,8}|\\p{Digit}\\p{Alnum}{3}")) {
            // invalid, clear
            variant = "";
        }

        StringBuilder bcp47Tag = new StringBuilder(language);
        if (!region.isEmpty()) {
            bcp47Tag.append('-').append(region);
        }
        if (!variant.isEmpty()) {
            bcp47Tag.append('-').append(variant);
        }

        return bcp47Tag.toString();
    }

    /**
     * Each api gets its own client; the session is captured by the header interceptor below and
     * read on every request.
     */
    private OkHttpClient createClient(final ISession session) {
        HttpLoggingInterceptor logging =
                new HttpLoggingInterceptor(message -> {
                    // limit message length
                    Timber.tag("Network");
                    // At BODY level large payloads are common, so any message longer than 1024
                    // characters is cut to its first 1024.
                    if (message.length() > 1024) {
                        Timber.d(message.substring(0, 1024) + " <trimmed>");
                    } else {
                        Timber.d(message);
                    }
                });

        // BODY logs request and response lines, headers and full bodies.
        logging.setLevel(HttpLoggingInterceptor.Level.BODY);

        return new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    // tag network traffic for TrafficStats
                    TrafficStats.setThreadStatsTag(2000);
                    // Tags the calling thread's traffic for TrafficStats before the request
                    // proceeds.
                    return chain.proceed(chain.request());
                })
                .addInterceptor(chain -> {

                    Request original = chain.request();
                    Request.Builder requestBuilder = original.newBuilder();

                    // The locale is read per request, so a language change reaches existing apis
                    // without rebuilding them.
                    String langHeader = localeToBcp47Language(LocaleUtils.getSelectedLocaleOrDefault());
                    Timber.d(langHeader);
                    requestBuilder.addHeader(LANGUAGE_HEADER, langHeader);

                    // A null session sends no Authorization header. Otherwise the token is read on
                    // each request, so a replaced token is used from then on.
                    if (session != null) {
                        requestBuilder.addHeader("Authorization",
                                String.format("Bearer %s", session.getToken()));
                    }

                    // Only GET and POST get the device parameter; other methods pass through with
                    // headers only.
                    if(original.method().equals("GET")) {
                        StringBuilder params = new StringBuilder();
                        params.append("device=").append(mDeviceParameter);
                        // The separator depends on whether the url already has a query: "/items"
                        // becomes "/items?device=..." and "/items?page=2" becomes
                        // "/items?page=2&device=...".
                        if (original.url().queryParameterNames().isEmpty()) {
                            requestBuilder.url(original.url() + "?" + params.toString());
                        } else {
                            requestBuilder.url(original.url() + "&" + params.toString());
                        }
                    } else if(original.method().equals("POST")) {
                        try {
                            // The body must be a JSON object. A null body gives "", which
                            // JSONObject rejects, as it does an array or a form body, and the
                            // catch turns any such failure into a RuntimeException that fails the
                            // call.
                            String originalBody = bodyToString(original.body());
                            JSONObject jsonObject = new JSONObject(originalBody);
                            jsonObject.put("device", mDeviceParameter);
                            // The original body is replaced by the re-serialised object with
                            // "device" added, so {"a":1} becomes {"a":1,"device":"..."} sent as
                            // application/json.
                            requestBuilder.addHeader("Content-Type", "application/json")
                                    .post(RequestBody.create(MediaType.parse("application/json"), jsonObject.toString()));
                        } catch (Exception e) {
                            Timber.e(e,"Failed to construct device info");
                            throw new RuntimeException("Request is not a valid json object");
                        }
                    }

                    return chain.proceed(requestBuilder.build());
                })
                .addInterceptor(new ServerErrorInterceptor())
                .addInterceptor(logging)
                .build();
    }

    /**
     * Writes the body into an okio Buffer and reads it back as UTF-8. A null body gives an empty
     * string and a write failure gives a fixed non-JSON text, and either one makes the POST branch
     * throw.
     */
    private static String bodyToString(final RequestBody request){
        try {
                final RequestBody copy = request;
                final Buffer buffer = new Buffer();
                if(copy != null)
                    copy.writeTo(buffer);
                else
                    return "";
                return buffer.readUtf8();
        } catch (final IOException e) {
            return "did not work";
        }
    }
}
