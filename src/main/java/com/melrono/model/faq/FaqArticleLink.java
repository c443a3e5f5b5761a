/*
 * Links each named help topic to a fixed pair of FAQ article id and category id. Three topics
 * share one article, and all five topics share one category.
 */
package com.melrono.model.faq;

public enum FaqArticleLink {
    ORDER_DATE(91468, 21026),
    DELIVERY_METHODS(91473, 21026),
    SIM_CARD_IDLE_PERIOD(91481, 21026),
    SIM_CARD_DISABLED(91481, 21026),
    PASSPORT_EXPIRATION(91481, 21026);

    private final long mArticleId;
    private final long mCategoryId;

    FaqArticleLink(long articleId, long categoryId) {
        mArticleId = articleId;
        mCategoryId = categoryId;
    }

    public long getArticleId() {
        return mArticleId;
    }

    public long getCategoryId() {
        return mCategoryId;
    }

}
