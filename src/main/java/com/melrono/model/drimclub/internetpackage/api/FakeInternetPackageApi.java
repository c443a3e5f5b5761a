/*
 * Stands in for the server behind InternetPackageApi, answering each call after a one-second timer
 * with JSON text held in fields and decoded by a Gson that has the same Period adapter as the real
 * client. Its only state is mActivated: getInternetPackages returns the not-purchased list until
 * an activation has run, and the purchased and activated list afterwards. On a fresh instance,
 * listing, then activating, then listing again shows the switch. No shown code sets the flag back,
 * so once it is set the instance stays in the activated state.
 */
package com.melrono.model.drimclub.internetpackage.api;

import com.melrono.model.network.deserializers.PeriodDeserializer;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.joda.time.Period;

/**
 * Fake api for Internet packages.
 */
public class FakeInternetPackageApi implements InternetPackageApi {

    // Initial server response with not purchased packages
    private String fakePackagesInitial =
            "[" +
                    "{" +
                        "\"id\":1," +
                        "\"area\":\"Европа\"," +
                        "\"price\":100000," +
                        "\"size\":10737418240," +
                        "\"duration\":\"P1M\"," +
                        "\"description\":\"Пакет интернета для поездок по Европе\"," +
                        "\"countries\":[" +
                            "\"Албании\",\"Австрии\",\"Белоруссии\",\"Бельгии\",\"Болгарии\",\"Хорватии\",\"Чехии\"," +
                            "\"Дании\",\"Эстонии\",\"Финляндии\",\"Франции\",\"Германии\",\"Греции\",\"Венгрии\"," +
                            "\"Исландии\",\"Ирландии\",\"Израиля\",\"Италии\",\"Казахстана\",\"Латвии\",\"Лихтенштейна\"," +
                            "\"Литвы\",\"Македонии\",\"Нидерландов\",\"Норвегии\",\"Польши\",\"Португалии\",\"Румынии\"," +
                            "\"России\",\"Сербии\",\"Словакии\",\"Словении\",\"Испании\",\"Швеции\",\"Турции\",\"Великобритании\"" +
                        "]," +
                        "\"purchased\":false" +
                    "}," +
                    "{" +
                        "\"id\":2," +
                        "\"area\":\"Мир\"," +
                        "\"price\":1000000," +
                        "\"size\":107374182400," +
                        "\"duration\":\"P3M\"," +
                        "\"description\":\"Пакет интернета для поездок по Миру\"," +
                        "\"countries\":[" +
                            "\"Австрии\",\"Австралия\",\"Андора\"" +
                        "]," +
                        "\"purchased\":false" +
                    "}" +
            "]";

    // Server response with purchased and activated packages
    private String fakePackagesActivated =
            "[" +
                    "{" +
                        "\"id\":1," +
                        "\"area\":\"Европа\"," +
                        "\"price\":100000," +
                        "\"size\":10737418240," +
                        "\"duration\":\"P1M\"," +
                        "\"description\":\"Пакет интернета для поездок по Европе\"," +
                        "\"countries\":[" +
                            "\"Албании\",\"Австрии\",\"Белоруссии\",\"Бельгии\",\"Болгарии\",\"Хорватии\",\"Чехии\"," +
                            "\"Дании\",\"Эстонии\",\"Финляндии\",\"Франции\",\"Германии\",\"Греции\",\"Венгрии\"," +
                            "\"Исландии\",\"Ирландии\",\"Израиля\",\"Италии\",\"Казахстана\",\"Латвии\",\"Лихтенштейна\"," +
                            "\"Литвы\",\"Македонии\",\"Нидерландов\",\"Норвегии\",\"Польши\",\"Португалии\",\"Румынии\"," +
                            "\"России\",\"Сербии\",\"Словакии\",\"Словении\",\"Испании\",\"Швеции\",\"Турции\",\"Великобритании\"" +
                        "]," +
                        "\"purchased\":true," +
                        "\"activated\":true," +
                        "\"remaining\":8737418240," +
                        "\"expiry_date\":\"2019-03-22 10:10:00\"" +
                    "}," +
                    "{" +
                        "\"id\":2," +
                        "\"area\":\"Мир\"," +
                        "\"price\":1000000," +
                        "\"size\":107374182400," +
                        "\"duration\":\"P3M\"," +
                        "\"description\":\"Пакет интернета для поездок по Миру\"," +
                        "\"countries\":[" +
                            "\"Австрии\",\"Австралия\",\"Андора\"" +
                        "]," +
                        "\"purchased\":true," +
                        "\"activated\":true," +
                        "\"remaining\":873741," +
                        "\"expiry_date\":\"2019-03-22 10:10:00\"" +
                    "}" +
            "]";

    // Server response after package activation
    private String activateResponse =
            "{" +
                "\"result\":true," +
                "\"packages\":[" +
                    "{" +
                        "\"id\":1," +
                        "\"area\":\"Европа\"," +
                        "\"price\":100000," +
                        "\"size\":10737418240," +
                        "\"duration\":\"P1M\"," +
                        "\"description\":\"Пакет интернета для поездок по Европе\"," +
                        "\"countries\":[" +
                            "\"Албании\",\"Австрии\",\"Белоруссии\",\"Бельгии\",\"Болгарии\",\"Хорватии\",\"Чехии\"," +
                            "\"Дании\",\"Эстонии\",\"Финляндии\",\"Франции\",\"Германии\",\"Греции\",\"Венгрии\"," +
                            "\"Исландии\",\"Ирландии\",\"Израиля\",\"Италии\",\"Казахстана\",\"Латвии\",\"Лихтенштейна\"," +
                            "\"Литвы\",\"Македонии\",\"Нидерландов\",\"Норвегии\",\"Польши\",\"Португалии\",\"Румынии\"," +
                            "\"России\",\"Сербии\",\"Словакии\",\"Словении\",\"Испании\",\"Швеции\",\"Турции\",\"Великобритании\"" +
                        "]," +
                        "\"purchased\":true," +
                        "\"activated\":true," +
                        "\"remaining\":8737418240," +
                        "\"expiry_date\":\"2019-03-22 10:10:00\"" +
                    "}" +
                "]" +
            "}";

    // True if user has purchased and activated packages
    private boolean mActivated = false;

    // Json serialization converter
    private Gson mGson = new GsonBuilder().registerTypeAdapter(Period.class, new PeriodDeserializer()).create();

    /**
     * Each subscription starts its own one-second timer, and the flag is read when that timer
     * fires rather than when the method is called, so an activation that completes in between
     * changes which list is emitted.
     */
    @Override
    public Single<List<InternetPackageDto>> getInternetPackages() {
        // An anonymous TypeToken subclass keeps the generic List<InternetPackageDto> type, which a
        // plain class literal loses to erasure, so Gson knows the element type.
        final Type packageListType = new TypeToken<List<InternetPackageDto>>(){}.getType();

        // Single.timer emits on RxJava's computation scheduler by default, so the decoding in map
        // runs on that scheduler.
        return Single.timer(1, TimeUnit.SECONDS)
                .map(aLong -> {
                    // Both stored lists carry the same two ids; they differ in the purchased,
                    // activated, remaining and expiry fields.
                    if (mActivated) {
                        return mGson.fromJson(fakePackagesActivated, packageListType);
                    } else {
                        return mGson.fromJson(fakePackagesInitial, packageListType);
                    }
                });
    }

    /**
     * Nothing happens when the method is called; the flag changes only once a subscriber arrives
     * and the timer fires.
     */
    @Override
    public Single<SubscriptionResponse> activatePackage(ActivatePackageRequest activatePackageRequest) {
        // Every request gets the same stored one-package response, whatever package id it carries.
        return Single.timer(1, TimeUnit.SECONDS)
                .map(aLong -> {
                    // internet package bought and activated
                    mActivated = true;
                    // The flag is set before decoding, so a later getInternetPackages returns the
                    // activated list even if this decoding throws.
                    return mGson.fromJson(activateResponse, SubscriptionResponse.class);
                });
    }
}
