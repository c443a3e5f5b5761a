/*
 * Pairs a stored membership status with the membership levels loaded alongside it. The level list
 * is filled through its setter after construction and stays null until then.
 */
package com.melrono.model.drimclub.membership.storage;

import java.util.List;

public class MembershipStatusWithDependencies {
    private MembershipStatus mMembershipStatus;
    private List<MembershipLevel> mMembershipLevelList;

    public MembershipStatusWithDependencies(MembershipStatus membershipStatus) {
        mMembershipStatus = membershipStatus;
    }

    public MembershipStatus getMembershipStatus() {
        return mMembershipStatus;
    }

    public MembershipLevel getMembershipLevel() {
        // Returns the first level, or null when the list is unset or empty.
        if (mMembershipLevelList != null && mMembershipLevelList.size() > 0) {
            return mMembershipLevelList.get(0);
        } else {
            return null;
        }
    }

    public List<MembershipLevel> getMembershipLevelList() {
        return mMembershipLevelList;
    }

    public void setMembershipLevelList(List<MembershipLevel> membershipLevelList) {
        mMembershipLevelList = membershipLevelList;
    }
}
