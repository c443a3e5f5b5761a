package com.melrono.model.drimclub.membership;

import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.model.drimclub.membership.storage.MembershipLevelsNetworkResource;
import com.melrono.model.drimclub.membership.storage.MembershipStatusNetworkResource;
import com.melrono.model.drimclub.membership.storage.MembershipStatusWithDependencies;

import io.reactivex.Single;

/**
 * Entry point for membership levels, the user's status, and subscription changes.
 */
public interface IDrimClubMembershipProvider {
    /**
     * Call this method to obtain network resource for loading and storage of DrimClub membership
     * levels list (type List<{@link MembershipLevel}>)
     *
     * @return network resource for loading and storage of membership levels
     */
    MembershipLevelsNetworkResource getMembershipLevelsNetworkResource();

    /**
     * Call this method to obtain network resource for loading and storage of DrimClub user
     * membership status
     */
    MembershipStatusNetworkResource getMembershipStatusNetworkResource();

    /**
     * Call this method to subscribe to DrimClub membership.
     */
    Single<MembershipStatusWithDependencies> subscribe(MembershipLevel level);

    /**
     * Call this method to unsubscribe from membership. It emits the stored status after the server
     * reply is saved and the catalog is reloaded.
     */
    Single<MembershipStatusWithDependencies> unsubscribe();
}
