/*
 * Refreshes home-screen balance widgets as background work. The two static starters enqueue an
 * intent tagged with one of two actions, and onHandleWork dispatches it. updateBalance marks the
 * shared widget data as updating, redraws, blocks on network updates of balance and rates, stamps
 * the update time and redraws again. updateWidgets only redraws from the current data, and every
 * path redraws through BalanceWidget.updateAppWidgets with the injected widget data provider.
 */
package com.melrono.widget;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.SafeJobIntentService;

import com.melrono.core.MainApplication;
import com.melrono.di.Injector;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.balance.storage.Balance;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.rates.storage.CurrentLocationRates;
import com.melrono.model.user.profile.IUserProvider;

import java.util.Date;

import javax.inject.Inject;

import timber.log.Timber;

public class BalanceWidgetService extends SafeJobIntentService {

    /**
     * Built from the application package name when the class loads, so MainApplication's context
     * must already exist; for package p the value is p + ".action_update_balance".
     */
    public static final String ACTION_UPDATE_BALANCE = MainApplication.getContext().getPackageName() + ".action_update_balance";
    public static final String ACTION_REFRESH_WIDGETS = MainApplication.getContext().getPackageName() + ".action_refresh_widgets";

    @Inject
    IBalanceProvider mBalanceProvider;
    @Inject
    IRatesProvider mRatesProvider;
    @Inject
    IUserProvider mUserProvider;
    @Inject
    IBalanceWidgetDataProvider mWidgetData;

    /**
     * Both starters pass this same ID, so both actions are enqueued as work under one job.
     */
    private static final int JOB_ID = 1000;

    public BalanceWidgetService() {
        // Fields are filled here from the user component; updateBalance injects again so it reads
        // the component that is current when the work runs.
        Injector.userComponent().inject(this);
    }

    public static void startActionUpdateBalance(Context context) {
        Intent intent = new Intent(context, BalanceWidgetService.class);
        intent.setAction(ACTION_UPDATE_BALANCE);
        enqueueWork(context, BalanceWidgetService.class, JOB_ID, intent);
    }

    public static void startActionRefreshWidgets(Context context) {
        Intent intent = new Intent(context, BalanceWidgetService.class);
        intent.setAction(ACTION_REFRESH_WIDGETS);
        enqueueWork(context, BalanceWidgetService.class, JOB_ID, intent);
    }

    @Override
    protected void onHandleWork(Intent intent) {
        final String action = intent.getAction();
        // A null or unknown action matches neither branch and does nothing.
        if (ACTION_UPDATE_BALANCE.equals(action)) {
            updateBalance();
        } else if (ACTION_REFRESH_WIDGETS.equals(action)) {
            updateWidgets();
        }
    }

    public void updateBalance() {
        Timber.d("Attempting to update widget data");
        Injector.userComponent().inject(this);

        // Without a user provider no fetch is made; only the update time is stamped before the
        // final redraw.
        if (mUserProvider != null) {
            try {
                // The flag is set and widgets redrawn first, so that redraw sees isUpdating true
                // while the blocking calls below run.
                mWidgetData.setUpdating(true);
                BalanceWidget.updateAppWidgets(MainApplication.getContext(), mWidgetData);
                // Each blockingGet waits on the worker thread; a failure in either request skips
                // the time stamp and goes to the catch.
                Balance balance = mBalanceProvider.getBalanceNetworkResource()
                        .update()
                        .blockingGet()
                        .getData();
                CurrentLocationRates rates = mRatesProvider.getCurrentLocationRatesNetworkResource()
                        .update()
                        .blockingGet()
                        .getData();
                Timber.d("Received balance " + ((balance == null) ? "null" : balance.getAmount()) + " and rates " + ((rates == null) ? "null" : rates.getMobileCallsPrice()) + " " + ((rates == null) ? "null" : rates.getGigabytePrice()));
                // Only reached when both fetches returned, so this time marks the last successful
                // refresh.
                mWidgetData.setLastUpdateTime(new Date().getTime());
            } catch (Exception e) {
                Timber.e(e, "Error while updating widget data");
            } finally {
                // Cleared on success and failure alike, before the final redraw below.
                mWidgetData.setUpdating(false);
            }
        } else {
            mWidgetData.setLastUpdateTime(new Date().getTime());
        }
        // Runs on every path, including after an exception, so widgets always leave the updating
        // state.
        BalanceWidget.updateAppWidgets(MainApplication.getContext(), mWidgetData);

    }

    public void updateWidgets() {
        Timber.d("Attempting to refresh widget interface");
        BalanceWidget.updateAppWidgets(MainApplication.getContext(), mWidgetData);
    }
}
