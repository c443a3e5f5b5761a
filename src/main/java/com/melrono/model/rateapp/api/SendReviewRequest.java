/*
 * Request body for the review POST, serialized by Gson as "positive" (whether the review is
 * positive) and "review" (the review text).
 */
package com.melrono.model.rateapp.api;

import com.google.gson.annotations.SerializedName;

public class SendReviewRequest {
    @SerializedName("positive")
    private boolean mPositive;
    @SerializedName("review")
    private String mReview;

    public SendReviewRequest(boolean positive, String review){
        mPositive = positive;
        mReview = review;
    }
}
