/*
 * Serves the catalog from a fixed JSON string instead of the network. The string holds three
 * categories, the last with an empty service list. The result is emitted one second after
 * subscription through the same Single type the Retrofit interface declares.
 */
package com.melrono.model.drimclub.catalog.api;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class FakeDrimClubCatalogApi implements DrimClubCatalogApi {

    private String mFakeResponse = "[" +
            "{" +
            "\"id\":1," +
            "\"name\":\"Акции\"," +
            "\"services\":[" +
            "{" +
            "\"id\":2," +
            "\"type\":\"internet_package\"," +
            "\"name\":\"Пакеты интернета\"," +
            "\"icon\":\"https://media.example/assets/logo.png\"," +
            "\"badge\":\"coming_soon\"," +
            "\"minimal_level_id\":2," +
            "\"is_service_available\":true" +
            "}" +
            "]" +
            "}," +
            "{" +
            "\"id\":2," +
            "\"name\":\"Услуги\"," +
            "\"services\":[" +
            "{" +
            "\"id\":1," +
            "\"type\":\"audio_course\"," +
            "\"name\":\"Аудиокурс Стоп-паника\"," +
            "\"icon\":\"https://media.example/assets/logo.png\"," +
            "\"minimal_level_id\":1," +
            "\"is_service_available\":true," +
            "\"data_id\":\"123\"" +
            "}" +
            "]" +
            "}," +
            "{" +
            "\"id\":3," +
            "\"name\":\"Полезное\"," +
            "\"services\":[]" +
            "}" +
            "]";

    @Override
    public Single<List<ServiceCategoryDto>> getServicesCatalog() {
        // TypeToken keeps the generic List<ServiceCategoryDto> type that erasure would drop, so
        // Gson builds DTO objects rather than plain maps.
        Type dtoList = new TypeToken<List<ServiceCategoryDto>>() {}.getType();
        // Single.timer waits one second, on RxJava's computation scheduler by default, and then
        // map parses the string. Each subscription waits and parses again with a new Gson
        // instance.
        return Single.timer(1, TimeUnit.SECONDS)
                .map(aLong -> new Gson().fromJson(mFakeResponse, dtoList));
    }

}
