/*
 * Shows the card balance, when it was last fetched successfully, and an estimate of remaining
 * internet gigabytes, with buttons for refilling and viewing payment history. Injection happens in
 * onCreate and views are bound in onCreateView. onStart subscribes on the UI scheduler to the
 * balance, current-location rates, customer and owned-number streams, and stores each latest value
 * in a field. Balance, rates and owned-number emissions all lead to refreshRemainingServices,
 * which recomputes the gigabyte estimate from whichever values have arrived so far. Both
 * navigation actions go through mPathGuard before pushing a new fragment.
 */
package com.melrono.ui.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.SubfragmentBalanceBinding;
import com.melrono.di.Injector;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.balance.storage.Balance;
import com.melrono.model.phonepreferences.IOwnedPhoneNumber;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.rates.IRatesProvider;
import com.melrono.model.rates.storage.CurrentLocationRates;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.Customer;
import com.melrono.model.user.profile.storage.CustomerStatus;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.ui.payment.history.PaymentHistoryFragment;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.LocaleUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.util.List;

import javax.inject.Inject;

import org.joda.time.DateTimeZone;
import org.joda.time.LocalDateTime;

/**
 * View containing actual current status of the card.
 */
public class BalanceDashboardSubfragment extends DashboardSubfragment {

    @Inject
    IBalanceProvider mBalanceProvider;
    @Inject
    IRatesProvider mRatesProvider;
    @Inject
    IUserProvider mUserProvider;
    @Inject
    IPathGuard mPathGuard;
    @Inject
    IPhonePreferencesProvider mPhonePreferencesProvider;

    private SubfragmentBalanceBinding mBinding;

    /**
     * Latest values from the subscriptions in onStart; each stays null until its first emission,
     * and refreshRemainingServices tolerates missing balance and rates.
     */
    private List<IOwnedPhoneNumber> mOwnedNumbers;
    private CurrentLocationRates mRates;
    private Balance mBalance;
    private Customer mCustomer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields must be injected here, before onStart reads the providers.
        Injector.userComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = SubfragmentBalanceBinding.inflate(inflater, container, false);

        mBinding.refillBalance.setOnClickListener(v -> refillBalance());
        mBinding.paymentHistoryButton.setOnClickListener(v -> showBalanceHistory());

        // Drawables are set in code at their intrinsic size: the internet icon at the start of the
        // remaining-internet text, and a chevron at the end of the history button.
        mBinding.internetRemaining.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_remaining_internet), null, null, null);
        mBinding.paymentHistoryButton.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(), R.drawable.ic_chevron_right_primary), null);

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Requests a refresh only when the resource decides one is due; the subscription below
        // then receives the resulting snapshots.
        mBalanceProvider.getBalanceNetworkResource().updateIfNeeded();

        mDisposeOnStop.add(mBalanceProvider.getBalanceNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(snapshot -> {
                    // Snapshots without data are ignored, so the last shown balance and date stay
                    // on screen.
                    if (snapshot.getData() != null) {
                        mBalance = snapshot.getData();

                        mBinding.simDataBalance.setText(mBalance.getAmount().toString(2, 2));

                        // The instant of the last successful update is read as UTC wall-clock
                        // time, then rendered as a recent-date string and an hour-minute string
                        // inside the update-time template.
                        LocalDateTime successfulUpdate = new LocalDateTime(snapshot.getState().getLastSuccessfulUpdate(), DateTimeZone.UTC);
                        String formattedBalanceDate = getString(R.string.SimInfo_UpdateTime,
                                DateFormatUtils.formatRecentDate(successfulUpdate),
                                DateFormatUtils.formatHourMinute(successfulUpdate));
                        mBinding.simDataDate.setText(formattedBalanceDate);
                        // The estimate depends on the balance, so it is recomputed whenever the
                        // balance changes.
                        refreshRemainingServices();
                    }
                }));

        mDisposeOnStop.add(mRatesProvider.getCurrentLocationRatesNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(snapshot -> {
                    if (snapshot.getData() != null) {
                        mRates = snapshot.getData();
                        refreshRemainingServices();
                    }
                }));

        mDisposeOnStop.add(mUserProvider.getCustomerNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(snapshot -> {
                    // A snapshot without data clears mCustomer and falls through to showing the
                    // bottom part.
                    mCustomer = snapshot.getData();
                    // Only a customer awaiting recovery hides the bottom part.
                    if (mCustomer != null && mCustomer.getStatus() == CustomerStatus.AWAITING_RECOVERY) {
                        mBinding.bottomPart.setVisibility(View.GONE);
                    } else {
                        mBinding.bottomPart.setVisibility(View.VISIBLE);
                    }
                }));

        mDisposeOnStop.add(mPhonePreferencesProvider.getOwnedPhoneNumbers()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe((numbers) -> {
                    // Every emission of the owned-number list triggers a recompute of the
                    // estimate.
                    mOwnedNumbers = numbers;
                    refreshRemainingServices();
                }));
    }

    /**
     * Divides the balance amount by the current gigabyte price, and shows -- until both a balance
     * and a priced rate are present. For example, a quotient of 2.5 formats as 2.5 and a whole 3
     * as 3, since fraction digits range from zero to two; a space and the short gigabyte label
     * follow. The decimal separator follows the selected locale.
     */
    private void refreshRemainingServices() {
        BigDecimal remainingGigabytes = null;
        if (mBalance != null && mRates != null && mRates.getGigabytePrice() != null) {
            remainingGigabytes = mBalance.getAmount().divide(mRates.getGigabytePrice());
        }

        NumberFormat numberFormat = NumberFormat.getNumberInstance(LocaleUtils.getSelectedLocaleOrDefault());
        numberFormat.setMinimumFractionDigits(0);
        numberFormat.setMaximumFractionDigits(2);

        String gigabytesString = remainingGigabytes != null ? numberFormat.format(remainingGigabytes) : "--";
        String internetFormat = String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%s %s",
                gigabytesString,
                getString(R.string.Generic_Gigabyte_Short));
        mBinding.internetRemaining.setText(internetFormat);
    }

    public void refillBalance() {
        // The recharge screen is pushed only from inside the callback handed to the path guard for
        // the recharge path.
        mPathGuard.openGuardedPath(getContext(), "/balance/recharge/", () -> {
            getRoutingActivity().pushFragment(RefillFragment.newInstance(null));
        });
    }

    public void showBalanceHistory() {
        // The history screen is pushed only from inside the callback handed to the path guard for
        // the history path.
        mPathGuard.openGuardedPath(getContext(), "/balance/history/", () -> {
            getRoutingActivity().pushFragment(PaymentHistoryFragment.newInstance());
        });
    }
}
