/*
 * Builds the DrimClub membership API for the given user and wraps it in two network resources that
 * share the main database, then exposes subscribe and unsubscribe flows. Each flow posts a
 * request, passes the response to the status resource, refreshes the catalog resource and finally
 * returns the status resource's current data instead of the response DTO. The catalog refresh sits
 * between the status update and that read, so the returned Single succeeds only after both steps
 * have succeeded, and an error in any step fails the whole chain.
 */
package com.melrono.model.drimclub.membership;

import com.melrono.di.BaseProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.drimclub.membership.api.DrimClubMembershipApi;
import com.melrono.model.drimclub.membership.api.MembershipRequest;
import com.melrono.model.drimclub.membership.api.UnsubscribeRequest;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.model.drimclub.membership.storage.MembershipLevelsNetworkResource;
import com.melrono.model.drimclub.membership.storage.MembershipStatusNetworkResource;
import com.melrono.model.drimclub.membership.storage.MembershipStatusWithDependencies;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.deserializers.PeriodDeserializer;
import com.melrono.model.user.profile.storage.User;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;

import org.joda.time.Period;

public class DrimClubMembershipProvider extends BaseProvider implements IDrimClubMembershipProvider {
    private final User mUser;
    private final IServerApiProvider mServerApiProvider;
    private final MainDatabase mMainDatabase;
    private final IDrimClubCatalogProvider mDrimClubCatalogProvider;
    /**
     * Created once in the constructor and shared by both network resources and by subscribe and
     * unsubscribe.
     */
    private DrimClubMembershipApi mApi;
    private MembershipStatusNetworkResource mMembershipStatusNetworkResource;
    private MembershipLevelsNetworkResource mMembershipLevelsNetworkResource;

    public DrimClubMembershipProvider(User user,
                                      IServerApiProvider serverApiProvider,
                                      MainDatabase mainDatabase,
                                      IDrimClubCatalogProvider drimClubCatalogProvider) {

        mUser = user;
        mServerApiProvider = serverApiProvider;
        mMainDatabase = mainDatabase;
        mDrimClubCatalogProvider = drimClubCatalogProvider;

        // Network resources

        mApi = serverApiProvider.createApi(DrimClubMembershipApi.class, user, new GsonBuilder().
                registerTypeAdapter(Period.class, new PeriodDeserializer()));
        // Both resources use mApi, whose Gson registers PeriodDeserializer so that level durations
        // in responses parse into Period, and both are given the same MainDatabase.
        mMembershipStatusNetworkResource = new MembershipStatusNetworkResource(mApi, mainDatabase);
        mMembershipLevelsNetworkResource = new MembershipLevelsNetworkResource(mApi, mainDatabase);
    }

    @Override
    public MembershipLevelsNetworkResource getMembershipLevelsNetworkResource() {
        return mMembershipLevelsNetworkResource;
    }

    @Override
    public MembershipStatusNetworkResource getMembershipStatusNetworkResource() {
        return mMembershipStatusNetworkResource;
    }

    @Override
    public Single<MembershipStatusWithDependencies> subscribe(MembershipLevel level) {
        // The final map ignores the catalog snapshot and reads the status resource, so callers get
        // what that resource holds after updateWithResponse, not the raw DTO.
        return mApi.subscribe(new MembershipRequest(level.getId())).
                flatMap(dto -> mMembershipStatusNetworkResource.updateWithResponse(dto)).
                flatMap(networkResourceSnapshot -> mDrimClubCatalogProvider.getCatalogNetworkResource().
                        update()).
                map(networkResourceSnapshot -> mMembershipStatusNetworkResource.getCurrentData());
    }

    @Override
    public Single<MembershipStatusWithDependencies> unsubscribe() {
        // Same chain as subscribe except for the request body, so keep the step order of both
        // flows in step when changing either.
        return mApi.unsubscribe(new UnsubscribeRequest()).
                flatMap(dto -> mMembershipStatusNetworkResource.updateWithResponse(dto)).
                flatMap(networkResourceSnapshot -> mDrimClubCatalogProvider.getCatalogNetworkResource().
                        update()).
                map(networkResourceSnapshot -> mMembershipStatusNetworkResource.getCurrentData());
    }
}
