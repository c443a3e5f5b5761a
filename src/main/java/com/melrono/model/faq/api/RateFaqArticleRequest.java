/*
 * Vote body for rating an article: exactly one of upvote or downvote is set to 1, and the other
 * stays null.
 */
package com.melrono.model.faq.api;

public class RateFaqArticleRequest {

    private Integer upvote;
    private Integer downvote;

    public RateFaqArticleRequest (final boolean isUseful){
        if (isUseful) {
            upvote = 1;
        } else {
            downvote = 1;
        }
    }

}
