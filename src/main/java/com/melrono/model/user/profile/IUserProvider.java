/*
 * Contract for the signed-in user's profile: the User, the customer and SIM card network
 * resources, and Single-based reads and updates of the Customer.
 */
package com.melrono.model.user.profile;

import com.melrono.model.user.profile.api.UserResponse;
import com.melrono.model.user.profile.storage.Customer;
import com.melrono.model.user.profile.storage.CustomerNetworkResource;
import com.melrono.model.user.profile.storage.SimCardNetworkResource;
import com.melrono.model.user.profile.storage.User;

import io.reactivex.Single;

public interface IUserProvider {
	User getUser();

	CustomerNetworkResource getCustomerNetworkResource();

	SimCardNetworkResource getSimCardNetworkResource();

	Single<Customer> getCustomer();

	Single<Customer> updateCustomerWithResponse(UserResponse response);

	/**
	 * UserProvider sends only activeCard in this update and leaves the other profile fields null.
	 */
	Single<Customer> updateCustomer(String activeCard);


}
