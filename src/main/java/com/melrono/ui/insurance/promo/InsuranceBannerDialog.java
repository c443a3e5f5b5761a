/*
 * Shows a dialog offering the insurance flow for one pending BannerRequest and records the user's
 * answer through IInsuranceProvider. The constructor injects the provider and keeps the activity
 * and the request. show() puts the request's message into the layout and wires three exits. The
 * positive button resets the current order, approves the request and opens the insurance root
 * screen. The negative button and a cancel both deny the request.
 */
package com.melrono.ui.insurance.promo;

import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.DialogInsuranceBannerBinding;
import com.melrono.di.Injector;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.insurance.storage.BannerRequest;
import com.melrono.ui.MainActivity;

import javax.inject.Inject;

public class InsuranceBannerDialog {

    @Inject
    IInsuranceProvider mInsuranceProvider;

    private BannerRequest mBannerRequest;
    private MainActivity mMainActivity;

    public InsuranceBannerDialog(MainActivity mainActivity, BannerRequest bannerRequest) {
        // Injection has to run before show(), because every listener wired there calls
        // mInsuranceProvider.
        Injector.userComponent().inject(this);

        mMainActivity = mainActivity;
        mBannerRequest = bannerRequest;
    }

    public void show() {
        DialogInsuranceBannerBinding binding = DialogInsuranceBannerBinding.inflate(LayoutInflater.from(mMainActivity));
        binding.description.setText(mBannerRequest.getMessage());

        AlertDialog dialog = new AlertDialog.Builder(mMainActivity)
                .setView(binding.getRoot())
                .create();

        dialog.setOnShowListener(di -> {
            // Tracked from the show listener, so the event fires only once the dialog is actually
            // on screen.
            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.INSURANCE_BANNER_DISPLAY);
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
                    .setTextColor(mMainActivity.getResources().getColor(R.color.grey));
        });

        binding.positiveButton.setOnClickListener(view -> {
            dialog.dismiss();
            //If user has a current order, then reset it.
            //And then proceed to the insurance screen.
            mInsuranceProvider.resetCurrentOrder();
            // The approve call is fire-and-forget: subscribe() gets no callbacks and its
            // disposable is not kept, so the write runs on the database scheduler even after the
            // dialog is gone.
            mInsuranceProvider.approvePendingBannerRequest(mBannerRequest)
                    .subscribeOn(MainSchedulers.getDatabaseScheduler())
                    .subscribe();
            // Navigation happens at once and does not wait for the approve write to finish.
            mMainActivity.openRootScreen("/insurance/");
        });

        binding.negativeButton.setOnClickListener(view -> {
            dialog.dismiss();
            mInsuranceProvider.denyPendingBannerRequest(mBannerRequest)
                    .subscribeOn(MainSchedulers.getDatabaseScheduler())
                    .subscribe();
        });

        // A back press or an outside touch cancels the dialog, and this handler counts that as a
        // refusal too. dismiss() from the buttons does not fire the cancel listener, so a request
        // is never denied twice.
        dialog.setOnCancelListener(di ->
                mInsuranceProvider.denyPendingBannerRequest(mBannerRequest)
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .subscribe());

        dialog.show();
    }

}
