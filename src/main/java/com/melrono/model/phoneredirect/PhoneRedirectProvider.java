/*
 * Implements the linked-number contract against the numbers REST API, keeping a local Room table
 * in step with server replies. The constructor builds one API client for the current user and
 * gives that same client to the list resource, so every method talks through it. Link request and
 * confirmation each map the server object to a LinkedNumber, store it with replace-on-id and then
 * notify the list resource. Unlink instead hands the server's remaining list to that resource. A
 * test call runs the server request and the local wait side by side.
 */
package com.melrono.model.phoneredirect;

import com.melrono.di.BaseProvider;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.phoneredirect.api.LinkConfirmRequest;
import com.melrono.model.phoneredirect.api.LinkRequest;
import com.melrono.model.phoneredirect.api.NumbersApi;
import com.melrono.model.phoneredirect.api.TestCallRequest;
import com.melrono.model.phoneredirect.api.UnlinkRequest;
import com.melrono.model.phoneredirect.storage.LinkedNumber;
import com.melrono.model.phoneredirect.storage.LinkedNumbersListNetworkResource;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.telephony.ITelephonyProvider;

import dagger.Lazy;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.concurrent.TimeUnit;

public class PhoneRedirectProvider extends BaseProvider implements IPhoneRedirectProvider {

    private final MainDatabase mMainDatabase;
    private final IUserPreferenceProvider mPreferenceProvider;
    private final IServerApiProvider mServerApiProvider;
    private final User mCurrentUser;
    private final Lazy<ITelephonyProvider> mTelephonyProvider;

    private NumbersApi mApi;

    private LinkedNumbersListNetworkResource mLinkedNumbersListNetworkResource;

    public PhoneRedirectProvider(MainDatabase mainDatabase,
                                 IUserPreferenceProvider preferenceProvider,
                                 IServerApiProvider serverApiProvider,
                                 User currentUser,
                                 Lazy<ITelephonyProvider> telephonyProvider) {
        mMainDatabase = mainDatabase;
        mPreferenceProvider = preferenceProvider;
        mServerApiProvider = serverApiProvider;
        mCurrentUser = currentUser;
        mTelephonyProvider = telephonyProvider;
        // The client must exist before the resource on the next line is built, since the resource
        // receives it; swapping the two lines would hand the resource a null client.
        mApi = mServerApiProvider.createApi(NumbersApi.class, currentUser);
        mLinkedNumbersListNetworkResource = new LinkedNumbersListNetworkResource(mainDatabase, mApi);
    }

    @Override
    public LinkedNumbersListNetworkResource getLinkedNumbersListNetworkResource() {
        return mLinkedNumbersListNetworkResource;
    }

    @Override
    public LinkedNumber getLinkedNumber(long id) {
        // Synchronous Room read on the calling thread; it returns null when no row has that id.
        return mMainDatabase.getLinkedNumbersDao()
                .getLinkedPhoneNumber(id);
    }

    @Override
    public Single<LinkedNumber> requestPhoneNumberRedirect(PhoneNumber phoneNumber) {
        // The server sees only the raw number string. The row is written inside doOnSuccess, so it
        // is stored before subscribers receive the value, and a failed request stores nothing.
        return mApi.requestNumberLink(new LinkRequest(phoneNumber.getRawNumber()))
                .map(response -> new LinkedNumber(response.getObject()))
                .doOnSuccess(linkedNumber -> {
                    mMainDatabase.getLinkedNumbersDao().saveLinkedPhoneNumber(linkedNumber);
                    // Runs after the save, so the resource is told of the change only once the row
                    // exists.
                    mLinkedNumbersListNetworkResource.notifyDataChanged();
                });
    }

    @Override
    public Single<LinkedNumber> confirmPhoneNumberRedirect(LinkedNumber phoneNumber, String code) {
        // Confirmation is keyed by the raw number, not the id. The returned object replaces the
        // stored row with the same id, so a row saved with confirmed false is overwritten by
        // whatever the server now reports.
        return mApi.confirmNumberLink(new LinkConfirmRequest(phoneNumber.getPhoneNumber().getRawNumber(), code))
                .map(response -> new LinkedNumber(response.getObject()))
                .doOnSuccess(linkedNumber -> {
                    mMainDatabase.getLinkedNumbersDao().saveLinkedPhoneNumber(linkedNumber);
                    mLinkedNumbersListNetworkResource.notifyDataChanged();
                });
    }

    @Override
    public Completable unlinkPhoneNumber(LinkedNumber phoneNumber) {
        // The DELETE reply carries the list still linked on the server. That list is handed to the
        // list resource rather than deleting one row here, and the resulting value is dropped, so
        // callers see only completion or error.
        return mApi.unlinkNumber(new UnlinkRequest(phoneNumber.getPhoneNumber().getRawNumber()))
                .flatMap(it -> mLinkedNumbersListNetworkResource.updateWithResponse(it.getList()))
                .toCompletable();
    }

    @Override
    public boolean isTollFreeNumberFixNeeded() {
        return mPreferenceProvider.isTollFreeNumberFixNeeded();
    }

    @Override
    public void setTollNumberFixNeeded(boolean value) {
        mPreferenceProvider.setTollNumberFixNeeded(value);
    }

    @Override
    public Completable performTestCall(LinkedNumber linkedNumber) {
        // mergeArray subscribes to both sources at once, so the local wait starts as the server
        // request goes out. The result completes only after both finish and errors if either
        // fails. The server reply body is ignored, and the lazy telephony provider is obtained
        // only when a test call is made. The wait watches for the stored test caller id for 20
        // seconds.
        return Completable.mergeArray(
                mApi.requestTestCall(new TestCallRequest(linkedNumber.getId())).ignoreElement(),
                mTelephonyProvider.get().waitForTestCall(linkedNumber.getTestCallCallerId(), 20, TimeUnit.SECONDS)
        );
    }
}
