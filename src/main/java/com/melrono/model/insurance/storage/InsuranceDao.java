/*
 * Declares save, delete and read operations for the three stored kinds. Policies and banner
 * requests are handled as lists, and contacts as a single object.
 */
package com.melrono.model.insurance.storage;

import java.util.List;

public interface InsuranceDao {
    void savePolicies(List<Policy> policies);

    void deletePolicies();

    List<Policy> getPolicies();

    void saveBannerRequests(List<BannerRequest> bannerRequest);

    void deleteBannerRequests();

    List<BannerRequest> getBannerRequests();

    void saveContacts(Contacts contacts);

    void deleteContacts();

    Contacts getContacts();
}
