/*
 * Shows one internet package and the action that fits its state. onStart subscribes to the package
 * list and to the balance on the UI scheduler, collecting both in mDisposeOnStop. The package is
 * found in the list by the id from the arguments, and the root view stays invisible until it is
 * found. refreshPacketInformation fills the text and statistics. refreshActionArea runs after
 * either stream delivers and chooses between an active or inactive notice for a purchased package
 * and, for an unpurchased one, an activate button or an insufficient-funds warning with a refill
 * button. Activation asks for confirmation, shows a progress dialog and calls the provider.
 */
package com.melrono.ui.drimclub.internetpackage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentInternetPackageDetailsBinding;
import com.melrono.di.Injector;
import com.melrono.model.drimclub.internetpackage.IInternetPackageProvider;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackage;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.payment.balance.storage.Balance;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.utils.ByteFormatUtils;
import com.melrono.utils.DateFormatUtils;
import com.melrono.utils.LocaleUtils;

import java.util.Locale;

import javax.inject.Inject;

public class InternetPackageDetailsFragment extends BaseFragment {

    private static final String ARGUMENT_INTERNET_PACKAGE_ID = "package_id";

    @Inject
    IInternetPackageProvider mInternetPackageProvider;

    @Inject
    IBalanceProvider mBalanceProvider;

    private FragmentInternetPackageDetailsBinding mBinding;
    /**
     * Matched against InternetPackage.getId in each list snapshot; getInt yields 0 if the argument
     * is missing.
     */
    private int mInternetPackageId;

    /**
     * Null until a snapshot contains the wanted id. A match is never cleared, so later snapshots
     * without that id keep the last match.
     */
    private InternetPackage mInternetPackage;
    /**
     * Data of the latest balance snapshot, which may be null; with no balance, an unpurchased
     * package gets no action.
     */
    private Balance mBalance;

    public static InternetPackageDetailsFragment newInstance(InternetPackage internetPackage) {
        Bundle args = new Bundle();
        args.putInt(ARGUMENT_INTERNET_PACKAGE_ID, internetPackage.getId());

        InternetPackageDetailsFragment fragment = new InternetPackageDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
        mInternetPackageId = getArguments().getInt(ARGUMENT_INTERNET_PACKAGE_ID);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentInternetPackageDetailsBinding.inflate(inflater, container, false);
        // Kept hidden until refreshPacketInformation has a package to show.
        mBinding.root.setVisibility(View.INVISIBLE);
        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.InternetPackages_Title);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Each onStart adds fresh subscriptions to mDisposeOnStop.
        mDisposeOnStop.add(mInternetPackageProvider.getInternetPackagesListNetworkResource()
                .getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(packagesSnapshot -> {
                    // Snapshots without data are skipped and leave the views unchanged.
                    if (packagesSnapshot.getData() == null) {
                        return;
                    }

                    // Linear search where the first match wins; with no match, any earlier
                    // mInternetPackage stays.
                    for (InternetPackage internetPackage : packagesSnapshot.getData()) {
                        if (internetPackage.getId() == mInternetPackageId) {
                            mInternetPackage = internetPackage;
                            break;
                        }
                    }

                    if (mInternetPackage != null) {
                        // The action area is refreshed here too, so it appears even if the balance
                        // arrived before the package was found.
                        refreshPacketInformation();
                        refreshActionArea();
                    }
                }));

        // Asks the balance resource to update if it needs to, then listens for its snapshots.
        mBalanceProvider.getBalanceNetworkResource()
                .updateIfNeeded();

        mDisposeOnStop.add(mBalanceProvider.getBalanceNetworkResource()
                .getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(balanceSnapshot -> {
                    mBalance = balanceSnapshot.getData();
                    if (mBalance != null) {
                        refreshActionArea();
                    }
                }));
    }

    private void refreshPacketInformation() {
        mBinding.root.setVisibility(View.VISIBLE);

        // The same title string is reused in the countries heading below.
        String packageTitle = getString(R.string.InternetPackages_List_TitleFormat,
                mInternetPackage.getName(),
                ByteFormatUtils.format(mInternetPackage.getPacketSizeBytes()));
        
        mBinding.title.setText(packageTitle);
        mBinding.description.setText(mInternetPackage.getDescription());

        // Purchased packages show remaining bytes and expiry date; others show size, price and
        // period.
        if (mInternetPackage.isPurchased()) {
            mBinding.packetStatistics.setVisibility(View.GONE);
            mBinding.purchasedPacketStatistics.setVisibility(View.VISIBLE);

            mBinding.remainingValue.setText(ByteFormatUtils.format(mInternetPackage.getRemainingBytes()));
            mBinding.expireValue.setText(DateFormatUtils.formatDateShort(mInternetPackage.getExpiryDate()));
        }
        else {
            mBinding.packetStatistics.setVisibility(View.VISIBLE);
            mBinding.purchasedPacketStatistics.setVisibility(View.GONE);

            mBinding.sizeValue.setText(ByteFormatUtils.format(mInternetPackage.getPacketSizeBytes()));
            mBinding.priceValue.setText(mInternetPackage.getPrice().toString(0, 2));
            mBinding.periodValue.setText(DateFormatUtils.formatPeriod(mInternetPackage.getDuration()));
        }

        mBinding.countriesListTitle.setText(getString(R.string.InternetPackages_Details_CountriesListTitle, packageTitle));

        // Joins country display names with ", ", adding the separator only before the second and
        // later entries. Codes A and B give "NameA, NameB", and an empty list gives empty text.
        // The Locale carries only a country code and is named in the selected or default locale.
        StringBuilder stringBuilder = new StringBuilder();
        for (String code : mInternetPackage.getCountriesCodes()) {
            if (stringBuilder.length() > 0) {
                stringBuilder.append(", ");
            }
            stringBuilder.append(new Locale("", code)
                    .getDisplayCountry(LocaleUtils.getSelectedLocaleOrDefault()));
        }

        mBinding.countriesList.setText(stringBuilder);
    }

    private void refreshActionArea() {
        // Every optional view is hidden first, so only the branch taken below shows anything and
        // nothing from an earlier state stays visible.
        mBinding.otherWarning.setVisibility(View.GONE);
        mBinding.info.setVisibility(View.GONE);
        mBinding.actionButton.setVisibility(View.GONE);
        mBinding.actionButtonDescription.setVisibility(View.GONE);

        // Happens when the balance arrives before the package is found; the area then stays empty.
        if (mInternetPackage == null) {
            return;
        }

        if (mInternetPackage.isPurchased()) {
            if (mInternetPackage.isActivated()) {
                mBinding.info.setVisibility(View.VISIBLE);
                mBinding.info.setText(R.string.InternetPackages_Details_Active);
            }
            else {
                mBinding.otherWarning.setVisibility(View.VISIBLE);
                mBinding.otherWarning.setText(R.string.InternetPackages_Details_Inactive);
            }
        }
        else {
            // Without a balance, an unpurchased package shows no action.
            if (mBalance == null) {
                return;
            }

            // Compares server values, and an equal amount counts as enough: balance 500 against
            // price 500 shows Activate, while 499 shows the warning and refill button.
            if (mBalance.getAmount().getServerValue() >= mInternetPackage.getPrice().getServerValue()) {
                mBinding.actionButton.setText(R.string.InternetPackages_Details_Activate);
                mBinding.actionButton.setVisibility(View.VISIBLE);
                mBinding.actionButtonDescription.setVisibility(View.VISIBLE);
                mBinding.actionButtonDescription.setText(R.string.InternetPackages_Details_Activate_Hint);
                mBinding.actionButton.setOnClickListener(v -> activateInternetPackage());
            }
            else {
                mBinding.otherWarning.setVisibility(View.VISIBLE);
                mBinding.otherWarning.setText(R.string.InternetPackages_Details_InsufficientFunds);
                mBinding.actionButton.setText(R.string.DrimClub_Membership_Start_RefillBalance);
                mBinding.actionButton.setVisibility(View.VISIBLE);
                mBinding.actionButton.setOnClickListener(v -> {
                    getRoutingActivity().pushFragment(RefillFragment.newInstance(null));
                });
            }
        }
    }

    private void activateInternetPackage() {
        // OK tracks the purchase event, shows a progress dialog and starts activation; Cancel only
        // closes the dialog.
        new AlertDialog.Builder(getContext())
                .setMessage(getString(R.string.InternetPackages_Details_Activate_Promt,
                        mInternetPackage.getPrice().toString(0, 2)))
                .setPositiveButton(R.string.Generic_Ok, (dialog, which) -> {
                    ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.DRIMCLUB_INTERNET_PACKET_PURCHASE);

                    showProgressDialog(R.string.Generic_Progress, false);

                    // doFinally dismisses the progress dialog on success, error or disposal,
                    // including disposal through mDisposeOnStop. The success value is ignored and
                    // no views are updated here, while errors go to ServerErrorHandler.
                    mDisposeOnStop.add(mInternetPackageProvider.activatePackage(mInternetPackage)
                            .observeOn(MainSchedulers.getUiScheduler())
                            .doFinally(this::dismissProgressDialog)
                            .subscribe(ignored -> {}, e -> ServerErrorHandler.handleError(e, getContext(), true, null)));
                })
                .setNegativeButton(R.string.Generic_Cancel, null)
                .create()
                .show();
    }
}
