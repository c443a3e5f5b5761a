/*
 * Holds one user's profile data and keeps the User persisted. The constructor binds a UserApi to
 * the given User and builds the customer and SIM card network resources on that API. onCreate
 * watches both resources and re-saves the User through the storage provider whenever either emits.
 * Customer reads use the resource's cached snapshot and fall back to a network update only when
 * the snapshot has no data. updateCustomer and updateCustomerWithResponse push server responses
 * back into the same resource, so later reads see them.
 */
package com.melrono.model.user.profile;

import androidx.core.util.Pair;

import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.base.NetworkResourceSnapshot;
import com.melrono.model.database.IDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.deserializers.MoneyDeserializer;
import com.melrono.model.payment.Money;
import com.melrono.model.user.activation.status.IActivationStatusProvider;
import com.melrono.model.user.activation.status.api.ActivationErrorDtoDeserializer;
import com.melrono.model.user.activation.status.api.ActivationErrorListDto;
import com.melrono.model.user.profile.api.UpdateUserProfileRequest;
import com.melrono.model.user.profile.api.UserApi;
import com.melrono.model.user.profile.api.UserResponse;
import com.melrono.model.user.profile.storage.Customer;
import com.melrono.model.user.profile.storage.CustomerNetworkResource;
import com.melrono.model.user.profile.storage.SimCardNetworkResource;
import com.melrono.model.user.profile.storage.User;
import com.google.gson.GsonBuilder;

import io.reactivex.Observable;
import io.reactivex.Single;

public class UserProvider extends BaseProvider implements IUserProvider {
	private final IDatabase mDatabase;
	private final UserApi mApi;
	private final IServerApiProvider mServerApiProvider;
	private final IUserStorageProvider mUserStorageProvider;
	private final IActivationStatusProvider mActivationStatusProvider;
	/**
	 * Never reassigned after construction, so every save writes this same instance.
	 */
	private User mUser;
	private CustomerNetworkResource mCustomerNetworkResource;
	private SimCardNetworkResource mSimCardNetworkResource;

	public UserProvider(User user, IDatabase database, IServerApiProvider serverApiProvider,
	                    IUserStorageProvider userStorageProvider,
	                    IActivationStatusProvider activationStatusProvider) {
		mDatabase = database;
		mServerApiProvider = serverApiProvider;
		mUserStorageProvider = userStorageProvider;
		mActivationStatusProvider = activationStatusProvider;

		mUser = user;

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.registerTypeAdapter(Money.class, new MoneyDeserializer());
		// Gives UserApi responses parsers for Money and for activation error lists.
		gsonBuilder.registerTypeAdapter(ActivationErrorListDto.class, new ActivationErrorDtoDeserializer());

		mApi = mServerApiProvider.createApi(UserApi.class, mUser, gsonBuilder);
		mCustomerNetworkResource = new CustomerNetworkResource(mDatabase, mApi, this, mActivationStatusProvider);
		mSimCardNetworkResource = new SimCardNetworkResource(mDatabase, mApi, this);
	}

	@Override
	protected void onCreate() {
		super.onCreate();
		// combineLatest first emits once both resources have emitted, then again on each later
		// emission from either one. The pair is ignored and only mUser is saved, on the database
		// scheduler. disposeOnDestroy ends the subscription with the provider.
		disposeOnDestroy(Observable.combineLatest(
				mCustomerNetworkResource.getObservable(),
				mSimCardNetworkResource.getObservable(),
				Pair::new)
				.observeOn(MainSchedulers.getDatabaseScheduler())
				.subscribeOn(MainSchedulers.getUiScheduler())
				.subscribe(pair -> {
					mUserStorageProvider.saveUser(mUser);
				}));
	}

	@Override
	public User getUser() {
		return mUser;
	}

	@Override
	public CustomerNetworkResource getCustomerNetworkResource() {
		return mCustomerNetworkResource;
	}

	@Override
	public Single<Customer> getCustomer() {
		return mCustomerNetworkResource.getObservable()
				.firstOrError()
				.flatMap(result -> {
					if (result.getData() != null) {
						return Single.just(result.getData());
					} else {
						return mCustomerNetworkResource
								.update()
								.map(NetworkResourceSnapshot::getData);
					}
				});
	}

	@Override
	public Single<Customer> updateCustomerWithResponse(UserResponse response) {
		return mCustomerNetworkResource.updateWithResponse(response)
				.map(NetworkResourceSnapshot::getData);
	}

	@Override
	public Single<Customer> updateCustomer(String activeCard) {
		// Only the sixth argument, activeCard, is set. The server's reply then goes through
		// updateCustomerWithResponse, so the cached customer reflects the change.
		return mApi.updateUser(new UpdateUserProfileRequest(
				null, null, null, null, null, activeCard
		)).flatMap(this::updateCustomerWithResponse);
	}

	@Override
	public SimCardNetworkResource getSimCardNetworkResource() {
		return mSimCardNetworkResource;
	}
}
