/*
 * Groups one stored service with lists of categories and membership levels that callers supply
 * through the setters. The single-item getters read the first element of each list.
 */
package com.melrono.model.drimclub.catalog.storage;

import com.melrono.model.drimclub.membership.storage.MembershipLevel;

import java.util.List;

/**
 * Сервис вместе с его категорией и уровнем членства.
 */
public class ClubServiceWithDependencies {

    private ClubService mService;
    private List<ServiceCategory> mServiceCategoryList;
    private List<MembershipLevel> mMembershipLevelList;

    public ClubServiceWithDependencies(ClubService service) {
        mService = service;
    }

    public ClubService getService() {
        return mService;
    }

    /**
     * Returns the first category. The list must be set and non-empty before this call, or it
     * throws.
     */
    public ServiceCategory getServiceCategory() {
        return mServiceCategoryList.get(0);
    }

    /**
     * Same rule as getServiceCategory: returns the first element, so a null or empty level list
     * throws.
     */
    public MembershipLevel getMembershipLevel() {
        return mMembershipLevelList.get(0);
    }

    public List<ServiceCategory> getServiceCategoryList() {
        return mServiceCategoryList;
    }

    public void setServiceCategoryList(List<ServiceCategory> serviceCategoryList) {
        mServiceCategoryList = serviceCategoryList;
    }

    public List<MembershipLevel> getMembershipLevelList() {
        return mMembershipLevelList;
    }

    public void setMembershipLevelList(List<MembershipLevel> membershipLevelList) {
        mMembershipLevelList = membershipLevelList;
    }

}
