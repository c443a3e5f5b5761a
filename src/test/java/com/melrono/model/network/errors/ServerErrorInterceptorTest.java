/*
 * Checks how ServerErrorInterceptor turns HTTP answers into a ServerErrorException carrying a
 * ServerError. A fake last interceptor in the OkHttp chain answers each call with a fixed status
 * and body, so no socket is opened. The interceptor under test sits in front of it and sees that
 * answer or the IOException it throws. Success must pass through with its body intact, while other
 * statuses, bodies that are not JSON and failed connections each map to a ServerErrorType with
 * status, code and message.
 */
package com.melrono.model.network.errors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melrono.core.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class ServerErrorInterceptorTest {

    /** Runs one call through ServerErrorInterceptor, with the given server answer behind it. */
    private static Response call(Interceptor server) throws IOException {
        // Application interceptors run in the order added, so ServerErrorInterceptor wraps the
        // fake server and sees its Response or its exception.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ServerErrorInterceptor())
                .addInterceptor(server)
                .build();
        // The address is never contacted: the fake interceptor answers without calling
        // chain.proceed.
        return client.newCall(new Request.Builder().url("http://127.0.0.1/v1/test").build()).execute();
    }

    private static Interceptor answer(int code, String body) {
        // OkHttp's Response.Builder requires request, protocol, code and message, so all four are
        // set, with the request taken from the chain.
        return chain -> new Response.Builder()
                .request(chain.request())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("status " + code)
                .body(ResponseBody.create(MediaType.get("application/json"), body))
                .build();
    }

    /**
     * Returns the ServerError of the expected exception; if the call returns normally, fail()
     * throws, so the null return is never reached.
     */
    private static ServerError failure(Interceptor server) throws IOException {
        try {
            call(server);
        } catch (ServerErrorException e) {
            return e.getServerError();
        }
        fail("no ServerErrorException");
        return null;
    }

    @Test
    public void successPassesThrough() throws IOException {
        assertEquals("{\"ok\":true}", call(answer(200, "{\"ok\":true}")).body().string());
    }

    @Test
    public void errorBodyBecomesServerError() throws IOException {
        // The message field is itself a JSON string of per-field errors, and the expected message
        // is just the error text for the email field.
        ServerError error = failure(answer(422,
                "{\"code\":15000,\"name\":\"validation\",\"message\":\"{\\\"email\\\":[\\\"Email is taken\\\"]}\"}"));
        assertEquals(ServerErrorType.UNPROCESSABLE_PARAMETER, error.getType());
        assertEquals(Integer.valueOf(422), error.getStatus());
        assertEquals(Integer.valueOf(15000), error.getCode());
        assertEquals("Email is taken", error.getMessage());

        // A 401 maps to BAD_REQUEST, and even a 208 is raised as an error, typed NOT_MODIFIED.
        assertEquals(ServerErrorType.BAD_REQUEST, failure(answer(401, "{\"message\":\"Denied\"}")).getType());
        assertEquals(ServerErrorType.NOT_MODIFIED, failure(answer(208, "{}")).getType());
    }

    @Test
    public void emptyMessageObjectIsKeptAsText() throws IOException {
        // A message holding an empty JSON object has no field text to extract, so the raw string
        // {} is kept.
        assertEquals("{}", failure(answer(422, "{\"message\":\"{}\"}")).getMessage());
    }

    @Test
    public void unreadableBodyBecomesUnknownErrorWithStatus() throws IOException {
        // An HTML body cannot be read as JSON, so the type is UNKNOWN_ERROR, the 502 status is
        // still kept, and the message is the app's generic localized text.
        ServerError error = failure(answer(502, "<html>Bad gateway</html>"));
        assertEquals(ServerErrorType.UNKNOWN_ERROR, error.getType());
        assertEquals(Integer.valueOf(502), error.getStatus());
        assertEquals(BaseApplication.getContext().getString(com.melrono.base.R.string.Generic_UnknownError),
                error.getMessage());
    }

    @Test
    public void noResponseBecomesNetworkError() throws IOException {
        // The fake server throws instead of answering, as a refused connection would, so there is
        // no status and getStatus is null.
        ServerError error = failure(chain -> {
            throw new IOException("connection refused");
        });
        assertEquals(ServerErrorType.NETWORK_ERROR, error.getType());
        assertEquals(null, error.getStatus());
    }
}
