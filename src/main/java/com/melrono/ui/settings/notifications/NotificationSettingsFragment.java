/*
 * Lets the user switch individual notification channels on or off and set the balance limit for
 * the low-balance notification. onCreateView maps every channel to its switch view. Each switch
 * writes its new state to the settings provider, except while refreshSwitches is redrawing the
 * switches, which the mRefreshingSwitches flag marks. refreshSwitches takes the checked, enabled
 * and visible states from the provider and from whether the system allows notifications. onStart
 * redraws the screen and subscribes to the notification settings, which fill the limit label, and
 * to the customer record, whose active status decides whether the limit row is shown. The limit
 * dialog parses the entered amount and sends it through the provider on the network scheduler.
 */
package com.melrono.ui.settings.notifications;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentNotificationSettingsBinding;
import com.melrono.di.Injector;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.payment.Money;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.Customer;
import com.melrono.model.user.profile.storage.CustomerStatus;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.MelronoNotificationChannel;
import com.melrono.push.settings.INotificationSettingsProvider;
import com.melrono.push.settings.storage.NotificationSettings;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.views.SwitchView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.HashMap;

import javax.inject.Inject;

public class NotificationSettingsFragment extends BaseFragment {

    public static NotificationSettingsFragment newInstance() {
        return new NotificationSettingsFragment();
    }

    @Inject INotificationSettingsProvider mNotificationSettingsProvider;
    @Inject IUserProvider mUserProvider;
    @Inject User mCurrentUser;

    private FragmentNotificationSettingsBinding mBinding;
    /**
     * True only while the loaded customer's status is ACTIVE; the low-balance limit row is hidden
     * otherwise, and also before any customer data arrives.
     */
    private boolean mUserActivated;
    /**
     * Every channel returned by getChannels needs an entry here, because the loops look up each
     * channel and call its switch without a null check.
     */
    private HashMap<MelronoNotificationChannel, SwitchView> mChannelSwitches = new HashMap<>();
    /**
     * Set for the length of refreshSwitches, so setChecked calls made there are not written back
     * to the provider as user choices.
     */
    private boolean mRefreshingSwitches;
    /**
     * Most recent settings from the onStart subscription; null until the first non-null snapshot,
     * in which case the dialog opens empty.
     */
    private NotificationSettings mNotificationSettings;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.userComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mBinding = FragmentNotificationSettingsBinding.inflate(inflater, container, false);

        mChannelSwitches.put(MelronoNotificationChannel.TECH_SUPPORT_ANNOUNCEMENTS, mBinding.techSupportAnnouncementsSwitch);
        mChannelSwitches.put(MelronoNotificationChannel.TECH_SUPPORT_CHAT, mBinding.techSupportChatSwitch);
        mChannelSwitches.put(MelronoNotificationChannel.SERVICE, mBinding.serviceSwitch);
        mChannelSwitches.put(MelronoNotificationChannel.REFERRAL_PROGRAM, mBinding.referralSwitch);
        mChannelSwitches.put(MelronoNotificationChannel.INCOMING_CALL, mBinding.incomingCallSwitch);
        mChannelSwitches.put(MelronoNotificationChannel.ACTIVE_CALL, mBinding.activeCallSwitch);
        mChannelSwitches.put(MelronoNotificationChannel.SMS, mBinding.smsSwitch);
        mChannelSwitches.put(MelronoNotificationChannel.AUDIO_PLAYBACK, mBinding.audioSwitch);
        mChannelSwitches.put(MelronoNotificationChannel.LOW_BALANCE, mBinding.lowBalanceSwitch);
        mChannelSwitches.put(MelronoNotificationChannel.PROMO, mBinding.promoSwitch);

        for (MelronoNotificationChannel channel : MelronoNotificationChannel.getChannels()) {
            // Each lambda captures its own channel, so one listener per switch knows which channel
            // to update.
            mChannelSwitches.get(channel).setOnCheckedChangeListener((switchView, isChecked) -> {
                if (mRefreshingSwitches) {
                    return;
                }
                mNotificationSettingsProvider.setChannelEnabled(channel, isChecked);
                if (channel == MelronoNotificationChannel.LOW_BALANCE) {
                    // Only the low-balance switch also shows or hides the limit row, and only for
                    // an active customer.
                    mBinding.lowBalanceValueContainer.setVisibility(mUserActivated && isChecked ? View.VISIBLE : View.GONE);
                }
            });
        }

        mBinding.systemSettingsContainer.setOnClickListener(v -> {
            // From API 26 (O) the app's own notification settings screen can be opened directly;
            // older versions open the general app details screen for this package.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
                startActivity(intent);
            } else {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:"+getContext().getPackageName()));
                startActivity(intent);
            }
        });
        mBinding.lowBalanceValueContainer.setOnClickListener(v -> {
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_enter_text, null);
            TextInputLayout input = dialogView.findViewById(R.id.input_layout);
            EditText textView = dialogView.findViewById(R.id.edit_text);
            // Number with decimal flag, so the keyboard allows a fractional amount but no sign.
            textView.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);

            input.setHint(getString(R.string.NotificationChannel_LowBalance_Limit));
            if (mNotificationSettings != null) {
                // The cursor is put after the prefilled amount so typing continues at its end.
                textView.setText(mNotificationSettings.getLowBalanceLimit().getStringValue(0, 2));
                textView.setSelection(textView.getText().length());
            }
            AlertDialog dialog = new AlertDialog.Builder(getContext())
                    .setView(dialogView)
                    .setPositiveButton(R.string.Generic_Ok, (d, which) -> {
                        try {
                            Money value = Money.fromString(textView.getText().toString());
                            // A null parse result is turned into an exception so that it ends in
                            // the same error message as text that cannot be parsed.
                            if (value == null) {
                                throw  new NullPointerException();
                            }
                            // doFinally dismisses this progress dialog after both success and
                            // error; errors go to ServerErrorHandler, and a successful result
                            // needs no further handling here.
                            showProgressDialog(R.string.Payment_Auto_Confirm_Dialog_Title, true);
                            mNotificationSettingsProvider.setSettings(value)
                                    .subscribeOn(MainSchedulers.getNetworkScheduler())
                                    .observeOn(MainSchedulers.getUiScheduler())
                                    .doFinally(this::dismissProgressDialog)
                                    .subscribe(
                                            settings -> {},
                                            error -> ServerErrorHandler.handleError(error, getContext(), true, null)
                                    );
                        } catch (Exception e) {
                            AlertDialogFragment.showSimpleMessage(getContext(), R.string.NotificationChannel_LowBalance_Limit_Error, null);
                        }
                    })
                    .setCancelable(true)
                    .create();
            // Asks for the keyboard to stay open once the text field gains focus inside the
            // dialog.
            textView.setOnFocusChangeListener((v1, hasFocus) -> {
                if (hasFocus) {
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            });
            dialog.show();
        });
        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Settings_Notifications);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Runs on every start, so coming back from the system settings screen picks up a changed
        // notification permission before any data arrives.
        refreshSwitches();

        // Asks the resource to update itself if needed; the subscription below then gets its
        // snapshots, and those without data are ignored.
        mNotificationSettingsProvider.getNotificationSettings().updateIfNeeded();
        mDisposeOnStop.add(mNotificationSettingsProvider.getNotificationSettings().getObservable()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(snapshot -> {
                    NotificationSettings data = snapshot.getData();
                    if (data != null) {
                        mNotificationSettings = data;
                        mBinding.lowBalanceValue.setText(data.getLowBalanceLimit().toString(0, 2));
                    }
                }));

        mDisposeOnStop.add(mUserProvider.getCustomerNetworkResource().getObservable()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(snapshot -> {
                    Customer data = snapshot.getData();
                    if (data != null) {
                        // Refreshing again after a status change shows or hides the limit row to
                        // match.
                        mUserActivated = data.getStatus() == CustomerStatus.ACTIVE;
                        refreshSwitches();
                    }
                }));
    }

    /**
     * Redraws every switch from the provider without writing anything back; the flag must be
     * cleared at the end, or the switches would stop saving the user's changes.
     */
    private void refreshSwitches() {
        mRefreshingSwitches = true;
        // Switches can be used only when notifications are allowed and the provider reports that
        // channels can be enabled.
        boolean isVisible = mNotificationSettingsProvider.areNotificationsEnabled()
                && mNotificationSettingsProvider.canEnabledChannels();
        for (MelronoNotificationChannel channel : MelronoNotificationChannel.getChannels()) {
            // A switch shows checked only if its channel is stored as enabled and notifications
            // are allowed, so with notifications off in the system every switch shows off,
            // whatever is stored.
            mChannelSwitches.get(channel).setChecked(mNotificationSettingsProvider.isChannelEnabled(channel) && mNotificationSettingsProvider.areNotificationsEnabled());
            mChannelSwitches.get(channel).setEnabled(isVisible);
        }

        // Three cases: everything allowed hides the banner; notifications disallowed shows the
        // disabled text; notifications allowed while canEnabledChannels is false shows the
        // only-system-settings text.
        if (mNotificationSettingsProvider.areNotificationsEnabled() && mNotificationSettingsProvider.canEnabledChannels()) {
            mBinding.systemSettingsGroupContainer.setVisibility(View.GONE);
        } else if (!mNotificationSettingsProvider.areNotificationsEnabled()) {
            mBinding.systemSettingsGroupContainer.setVisibility(View.VISIBLE);
            mBinding.systemSettingsText.setText(R.string.Settings_Notifications_SystemSettings_NotificationDisabled);
        } else {
            mBinding.systemSettingsGroupContainer.setVisibility(View.VISIBLE);
            mBinding.systemSettingsText.setText(R.string.Settings_Notifications_SystemSettings_OnlySystemSettings);
        }
        // Shown only for an active customer with notifications allowed and the low-balance channel
        // stored as enabled.
        mBinding.lowBalanceValueContainer.setVisibility(mUserActivated && mNotificationSettingsProvider.areNotificationsEnabled()
                && mNotificationSettingsProvider.isChannelEnabled(MelronoNotificationChannel.LOW_BALANCE)
                    ? View.VISIBLE : View.GONE);
        mRefreshingSwitches = false;
    }
}
