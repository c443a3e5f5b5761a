/*
 * Retrofit declarations for the two FAQ endpoints: the full FAQ contents for a language and
 * platform, and one article. Each returns an RxJava Single.
 */
package com.melrono.model.faq.api;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FaqApi {
    @GET("v5/faq/contents")
    Single<FaqDto> getContents(@Query("version") long version,
                               @Query("language") String language,
                               @Query("platform") String platform);

    /**
     * The version argument is sent under the query name lastUpdatedAt.
     */
    @GET("v5/faq/article")
    Single<FaqArticleDto> getArticle(@Query("articleId") long articleId,
                                     @Query("lastUpdatedAt") long version,
                                     @Query("language") String language);
}
