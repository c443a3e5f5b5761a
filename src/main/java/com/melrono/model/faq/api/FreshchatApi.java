/*
 * Retrofit declaration for rating an FAQ article on an external chat web service. It sends a PUT
 * with a vote body, puts the category and article ids in the path and passes a numeric locale id
 * as a query.
 */
package com.melrono.model.faq.api;

import com.google.gson.JsonElement;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FreshchatApi {
    /**
     * Base address for the Retrofit instance serving this interface; the relative endpoint path,
     * with its fixed platform query, is resolved against it.
     */
    String HOST = "https://wchat.freshchat.com/app/services/app/webchat/YOUR_FRESHCHAT_APP_ID/";

    @PUT("faq/category/{categoryId}/article/{articleId}?platform=android")
    Observable<JsonElement> rateFaqArticle(@Body RateFaqArticleRequest requestBody,
                                           @Path("categoryId") long categoryId,
                                           @Path("articleId") long articleId,
                                           @Query("localeId") int localeId);
}
