/*
 * Declares the four Retrofit endpoints of the DrimClub membership service, each returning an
 * RxJava Single; subscribe, unsubscribe and status all answer with the same wrapper of server time
 * and membership status.
 */
package com.melrono.model.drimclub.membership.api;

import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface DrimClubMembershipApi {
    @GET("/v6/drimclub/levels")
    Single<List<MembershipLevelDto>> getMembershipLevels();

    @POST("/v6/drimclub/subscribe")
    Single<MembershipStatusWrapperDto> subscribe(@Body MembershipRequest membershipRequest);

    @POST("/v6/drimclub/unsubscribe")
    Single<MembershipStatusWrapperDto> unsubscribe(@Body UnsubscribeRequest unsubscribeRequest);

    @GET("/v6/drimclub/status")
    Single<MembershipStatusWrapperDto> getMembershipStatus();
}
