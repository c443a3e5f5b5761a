/*
 * Contract for FAQ data. It offers network-backed resources for the whole FAQ and for single
 * articles, deferred loading of categories and articles as RxJava Singles, and rating of an
 * article as a Completable.
 */
package com.melrono.model.faq;

import com.annimon.stream.Optional;
import com.melrono.model.faq.storage.Faq;
import com.melrono.model.faq.storage.FaqArticle;
import com.melrono.model.faq.storage.FaqArticleNetworkResource;
import com.melrono.model.faq.storage.FaqCategory;
import com.melrono.model.faq.storage.FaqNetworkResource;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

public interface IFaqProvider {
    FaqNetworkResource getFaqNetworkResource();
    /**
     * Returns void, so it acts immediately instead of through an Rx type.
     */
    void resetFaqVersion();

    FaqArticleNetworkResource getFaqArticleNetworkResource(long categoryId, long articleId);

    Single<Optional<FaqCategory>> loadFaqCategory(long categoryId);
    Single<List<FaqCategory>> loadFaqCategories(Faq faq);

    Single<List<FaqArticle>> loadFaqArticles(long categoryId);
    /**
     * Loads articles that match a search text, as opposed to the overload above, which loads
     * articles by category id.
     */
    Single<List<FaqArticle>> loadFaqArticles(String query);

    Single<Boolean> isRated(long categoryId, long articleId);
    Completable rateArticle(long categoryId, long articleId, boolean useful);
}
