/*
 * Room row recording that one article was rated. It is keyed by article id alone, with the
 * category id stored alongside, and FaqRatingDao reads and writes these rows.
 */
package com.melrono.model.faq.storage;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity
public class FaqArticleRatedMark {

    private long mFaqCategoryId;
    @PrimaryKey
    private long mFaqArticleId;

    public FaqArticleRatedMark(long faqCategoryId, long faqArticleId) {
        mFaqCategoryId = faqCategoryId;
        mFaqArticleId = faqArticleId;
    }

    public long getFaqArticleId() {
        return mFaqArticleId;
    }

    public long getFaqCategoryId() {
        return mFaqCategoryId;
    }
}
