/*
 * Holds the widget's balance, call and data rates, update time and updating flag, filled by
 * subscriptions that onCreate opens to the balance and current-location rate resources. Each
 * emission replaces the cached values, with null when the snapshot has no data, and asks
 * BalanceWidgetService to refresh the widgets, which read the values back through the getters. The
 * last update time is kept in a private preferences file only when a user is present; with no user
 * it stays 0.
 */
package com.melrono.widget;

import android.content.SharedPreferences;

import com.melrono.core.MainApplication;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.payment.Money;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.user.profile.storage.User;

public class BalanceWidgetDataProvider extends BaseProvider implements IBalanceWidgetDataProvider {

    private IBalanceProvider mBalanceProvider;
    private IRatesProvider mRatesProvider;

    private Money mBalance;
    private Money mMobileRate, mInternetRate;
    private long mLastUpdate;
    private User mUser;
    private SharedPreferences mPreferences;
    private boolean mUpdating;

    /**
     * Preferences are opened only for a logged-in user, and mPreferences stays null otherwise,
     * which is why setLastUpdateTime returns early without a user.
     */
    public BalanceWidgetDataProvider(User user, IBalanceProvider balanceProvider, IRatesProvider ratesProvider) {
        mUser = user;
        mBalanceProvider = balanceProvider;
        mRatesProvider = ratesProvider;
        if (user == null) {
            mLastUpdate = 0;
        } else {
            mPreferences = MainApplication.getContext().getSharedPreferences("balance_widget", 0);
            mLastUpdate = mPreferences.getLong("mLastUpdate", 0);
        }
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        if (mBalanceProvider != null) {
            // Subscriptions are disposed with this provider and observed on the UI scheduler, so
            // these fields are written on the UI thread.
            disposeOnDestroy(mBalanceProvider.getBalanceNetworkResource().getObservable()
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe(snapshot -> {
                        if (snapshot.getData() != null) {
                            mBalance = snapshot.getData().getAmount();
                        } else {
                            mBalance = null;
                        }

                        BalanceWidgetService.startActionRefreshWidgets(MainApplication.getContext());
                    }));
        }

        if (mRatesProvider != null) {
            disposeOnDestroy(mRatesProvider.getCurrentLocationRatesNetworkResource().getObservable()
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe(snapshot -> {
                        if (snapshot.getData() != null) {
                            // Both rates come from the same snapshot, so the minutes and gigabyte
                            // figures always use the same rate set.
                            mMobileRate = snapshot.getData().getMobileCallsPrice();
                            mInternetRate = snapshot.getData().getGigabytePrice();
                        } else {
                            mMobileRate = mInternetRate = null;
                        }

                        BalanceWidgetService.startActionRefreshWidgets(MainApplication.getContext());
                    }));
        }
    }

    @Override
    public boolean isLoggedIn() {
        return mUser != null;
    }

    @Override
    public Money getBalance() {
        return mBalance;
    }

    @Override
    public Money getMobileRate() {
        return mMobileRate;
    }

    @Override
    public Money getInternetRate() {
        return mInternetRate;
    }

    @Override
    public void setUpdating(boolean updating) {
        mUpdating = updating;
    }

    @Override
    public boolean isUpdating() {
        return mUpdating;
    }

    @Override
    public void setLastUpdateTime(long time) {
        if (mUser == null) {
            return;
        }

        mLastUpdate = time;
        // apply writes asynchronously, and the in-memory value above is what getLastUpdateTime
        // returns.
        mPreferences.edit().putLong("mLastUpdate", mLastUpdate).apply();
    }

    @Override
    public long getLastUpdateTime() {
        return mLastUpdate;
    }
}
