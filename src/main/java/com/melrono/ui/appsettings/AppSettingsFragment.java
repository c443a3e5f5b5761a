/*
 * Provides a test-only settings screen made of two parts: an outer fragment that owns the toolbar,
 * and a nested preference fragment that lets a tester override config constants through
 * TestConfig. Each preference reads its current value from IConfig for its summary. On click it
 * opens a list or text dialog, writes the choice with TestConfig.setConstant, and then reads
 * IConfig again to refresh the summary. Admin login and password skip the config and go straight
 * into the "app_settings" shared preferences. Leaving the screen, by the toolbar or by back press,
 * rebuilds the injector components and recreates the hosting activity.
 */
package com.melrono.ui.appsettings;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.melrono.R;
import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.IConfig;
import com.melrono.config.SharedConfigConstants;
import com.melrono.config.TestConfig;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentAppSettingsBinding;
import com.melrono.di.Injector;
import com.melrono.model.faq.IFaqProvider;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.payment.stripe.StripeKey;
import com.melrono.telephony.vox.VoxApp;
import com.melrono.ui.base.BaseFragment;
import com.google.android.material.textfield.TextInputLayout;

import javax.inject.Inject;

/**
 * Handles only the toolbar and the navigation away from the screen; all editing of values happens
 * in the nested PreferenceFragment.
 */
public class AppSettingsFragment extends BaseFragment
{
    /**
     * Assigned in onCreateView and used to reach the toolbar and the root view.
     */
    private FragmentAppSettingsBinding mBinding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        mBinding = FragmentAppSettingsBinding.inflate(inflater, container, false);

        mBinding.toolbar.setTitle("App settings");
        mBinding.toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.ic_back));
        // Pops this fragment first and only then rebuilds components and recreates the activity,
        // the same teardown that onBackPressed performs.
        mBinding.toolbar.setNavigationOnClickListener(v ->
        {
            getRoutingActivity().popFragment();
            recreateComponents();
        });

        return mBinding.getRoot();
    }

    @Override
    public boolean onBackPressed()
    {
        // Components are rebuilt on every back press, before the method reports false, so the
        // press is not marked as handled here.
        recreateComponents();
        return false;
    }

    private void recreateComponents()
    {
        // Components are rebuilt before the activity is recreated, so anything injected during
        // recreation comes from the new components rather than the old ones.
        Injector.recreateComponents();
        getRoutingActivity().recreate();
    }

    /**
     * Builds the preference list from R.xml.fragment_app_settings and binds a click or change
     * handler to each entry it knows.
     */
    public static class PreferenceFragment extends PreferenceFragmentCompat
    {
        @Inject
        IConfig mConfig;

        @Inject
        IFaqProvider mFaqProvider;

        @Inject
        IServerApiProvider mServerApiProvider;

        /**
         * The same object as mConfig, cast once in onCreatePreferences; writes go through this
         * field while summaries are read back through mConfig.
         */
        TestConfig mTestConfig;

        /**
         * Kept as fields because dialog callbacks created later refresh these summaries.
         */
        private Preference mServerDomain;
        private Preference mPaymentOperationTimeout;
        private Preference mFaqVersion;
        private Preference mBannerTimeout;

        // Admin access:
        private Preference mAdminLogin;
        private Preference mAdminPassword;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
        {
            // Must run first: it fills the @Inject fields that every line below reads.
            Injector.userComponent().inject(this);

            // Only TestConfig offers setConstant, so any other config type stops the screen here
            // with an exception instead of failing later at the cast.
            if (!(mConfig instanceof TestConfig))
                throw new RuntimeException("Attempt to change app settings in production mode");

            mTestConfig = (TestConfig) mConfig;
            // Set before addPreferencesFromResource so the inflated preferences and
            // getStringPreference use the private "app_settings" file.
            getPreferenceManager().setSharedPreferencesName("app_settings");
            getPreferenceManager().setSharedPreferencesMode(Context.MODE_PRIVATE);

            addPreferencesFromResource(R.xml.fragment_app_settings);

            mServerDomain = findPreference(getString(R.string.AppSettings_Server_Domain));
            // The summary shows the base path currently in effect, and selectServer refreshes it
            // after each change.
            mServerDomain.setSummary(mConfig.getStringConstant(SharedConfigConstants.API_BASE_PATH));
            mServerDomain.setOnPreferenceClickListener(preference ->
            {
                selectServer();
                return true;
            });

            // Titles and values are parallel arrays, so the tapped index picks both; tapping the
            // second item stores StripeKey.LIVE.getKey() under STRIPE_KEY.
            setupValueSelectionPreference(
                    R.string.AppSettings_Services_Stripe,
                    MelronoConfigConstants.STRIPE_KEY,
                    new String[] {StripeKey.TEST.toString(), StripeKey.LIVE.toString()},
                    new String[] {StripeKey.TEST.getKey(), StripeKey.LIVE.getKey()},
                    preference -> preference.setSummary(mConfig.getStringConstant(MelronoConfigConstants.STRIPE_KEY)));

            setupValueSelectionPreference(
                    R.string.AppSettings_Services_Voximplant,
                    MelronoConfigConstants.VOX_APP,
                    new String[] {VoxApp.TEST.toString(), VoxApp.LIVE.toString()},
                    new String[] {VoxApp.TEST.getAppName(), VoxApp.LIVE.getAppName()},
                    preference -> preference.setSummary(mConfig.getStringConstant(MelronoConfigConstants.VOX_APP)));

            mPaymentOperationTimeout = findPreference(getString(R.string.AppSettings_Testing_PaymentOperationTimeout));
            // Both numbers come from the config; a retry count of 3 and an interval of 5 would
            // read "Max 3 tries; 5 sec between retries".
            mPaymentOperationTimeout.setSummary("Max " +
                    mConfig.getIntConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_COUNT) + " tries; " +
                    mConfig.getIntConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_INTERVAL) + " sec between retries");

            mPaymentOperationTimeout.setOnPreferenceClickListener(preference ->
            {
                selectPaymentOperationTimeout();
                return true;
            });

            mFaqVersion = findPreference(getString(R.string.AppSettings_Testing_FaqVersion));
            // Takes only the first emission of the FAQ resource, reads it on the database
            // scheduler and sets the summary on the UI scheduler; a snapshot with null data is
            // shown as version 0.
            mFaqProvider.getFaqNetworkResource().getObservable()
                    .firstOrError()
                    .subscribeOn(MainSchedulers.getDatabaseScheduler())
                    .observeOn(MainSchedulers.getUiScheduler())
                    .subscribe(resourceSnapshot -> mFaqVersion
                            .setSummary("Version: " + (resourceSnapshot.getData() != null ? resourceSnapshot.getData().getVersion() : 0l)))
                    .isDisposed();

            // Resets the FAQ version and writes "Version: 1" directly instead of reading the
            // resource again.
            mFaqVersion.setOnPreferenceClickListener(preference ->
            {
                mFaqProvider.resetFaqVersion();
                mFaqVersion.setSummary("Version: 1");
                return true;
            });

            // Index 0 stores 10 and index 1 stores the constant's default cast to int; the "5
            // minutes" title is only a label, while the summary always shows the stored number of
            // seconds.
            setupValueSelectionPreference(
                    R.string.AppSettings_Testing_PinCodeTimeout,
                    MelronoConfigConstants.PIN_DELAY,
                    new String[] {"10 seconds", "5 minutes"},
                    new Integer[] {10, (int)MelronoConfigConstants.PIN_DELAY.getDefaultValue()},
                    preference -> preference.setSummary(mConfig.getIntConstant(
                        MelronoConfigConstants.PIN_DELAY) + " seconds"));

            // Banner timeout
            mBannerTimeout = findPreference(getString(R.string.AppSettings_Testing_BannerTimeout));
            // Summary uses the same format as the one selectBannerTimeout writes after a choice.
            mBannerTimeout.setSummary("Min " +
                    mConfig.getIntConstant(MelronoConfigConstants.BANNER_MIN_INTERVAL) + "s between banners; " +
                    mConfig.getIntConstant(MelronoConfigConstants.BANNER_APP_RATE_SKIP) + "s delay after skip");
            mBannerTimeout.setOnPreferenceClickListener(preference ->
            {
                selectBannerTimeout();
                return true;
            });

            // Same pattern as the PIN delay: index 0 stores 10 and "default" stores the constant's
            // own default value.
            setupValueSelectionPreference(
                    R.string.AppSettings_Testing_RatesLocalTimeout,
                    MelronoConfigConstants.RATES_LOCAL_TIMEOUT,
                    new String[] {"10 seconds", "default"},
                    new Integer[] {10, (int)MelronoConfigConstants.RATES_LOCAL_TIMEOUT.getDefaultValue()},
                    preference -> preference.setSummary(mConfig.getIntConstant(
                            MelronoConfigConstants.RATES_LOCAL_TIMEOUT) + " seconds"));

            // Admin access
            mAdminLogin = findPreference(getString(R.string.AppSettings_AdminAccess_Login));
            // The raw stored string, or null when no login has been saved yet.
            mAdminLogin.setSummary(getStringPreference(R.string.AppSettings_AdminAccess_Login));
            mAdminLogin.setOnPreferenceClickListener(preference ->
            {
                selectAdminLogin();
                return true;
            });


            mAdminPassword = findPreference(getString(R.string.AppSettings_AdminAccess_Password));
            mAdminPassword.setSummary(getStringPreference(R.string.AppSettings_AdminAccess_Password));
            mAdminPassword.setOnPreferenceClickListener(preference ->
            {
                selectAdminPassword();
                return true;
            });
        }

        /**
         * Links a switch to a boolean constant: it starts from the config value, and each toggle
         * passes the new Boolean to setConstant; returning true lets the switch keep the new
         * state.
         */
        private void setupBooleanPreference(int preferenceId, IConfig.Constant constant)
        {
            SwitchPreferenceCompat preference = findPreference(getString(preferenceId));
            preference.setChecked(mConfig.getBooleanConstant(constant));

            preference.setOnPreferenceChangeListener((preference1, newValue) ->
            {
                mTestConfig.setConstant(constant, newValue);
                return true;
            });
        }

        /**
         * valueArray must have an entry at every index of titleArray, because the dialog index is
         * used on it directly. updateSummary may be null; when present it runs once at setup and
         * again after each pick. Cancelling the dialog leaves the config untouched.
         */
        private void setupValueSelectionPreference(int preferenceId,
                                                   IConfig.Constant constant,
                                                   String[] titleArray,
                                                   Object[] valueArray,
                                                   Consumer<Preference> updateSummary)
        {
            Preference preference = findPreference(getString(preferenceId));
            if (updateSummary != null)
                updateSummary.accept(preference);

            preference.setOnPreferenceClickListener(preference1 ->
            {
                // A new dialog is built on every click, so the arrays captured here are shared by
                // all of them.
                new AlertDialog.Builder(getContext())
                        .setItems(titleArray, (dialog, which) ->
                        {
                            dialog.dismiss();
                            // Dismissed before writing, and the summary is refreshed only after
                            // the value has been stored, so it reflects what the config now
                            // returns.
                            mTestConfig.setConstant(constant, valueArray[which]);

                            if (updateSummary != null)
                                updateSummary.accept(preference);
                        })
                        .setCancelable(true)
                        .create()
                        .show();

                return true;
            });
        }

        /**
         * Looks up the key named by the string resource in the "app_settings" file and falls back
         * to null.
         */
        private String getStringPreference(int preferenceId)
        {
            return getPreferenceManager().getSharedPreferences().getString(getString(preferenceId), null);
        }

        /**
         * The listener runs only on OK and receives trimmed text, which may be empty; cancelling
         * calls nothing. The field is prefilled only when inputText is non-empty.
         */
        private void showTextInputDialog(String inputTitle, String inputText, OnTextInputCompleteListener listener)
        {
            View dialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_enter_text, null);

            TextInputLayout inputLayout = dialogView.findViewById(R.id.input_layout);
            EditText editText = dialogView.findViewById(R.id.edit_text);

            inputLayout.setHint(inputTitle);
            if (!TextUtils.isEmpty(inputText))
                editText.setText(inputText);

            new AlertDialog.Builder(getContext())
                    .setView(dialogView)
                    .setPositiveButton(
                            R.string.Generic_Ok, (dialog, id) ->
                                    listener.onTextInputComplete(editText.getText().toString().trim()))
                    .setCancelable(true)
                    .create()
                    .show();
        }

        /**
         * Index 0 stores its string unchanged. Every other index asks for text and builds the base
         * path from it. Indices are compared against servers.length, so with four entries
         * length-3, length-2 and length-1 mean items 1, 2 and 3.
         */
        private void selectServer()
        {
            String[] servers = new String[]{
                    "https://api.service.example/",
                    "https://api-proj-<n>.devhost.example/",
                    "https://api-<task-name>.devhost.example/",
                    "https://<domain>/"};

            new AlertDialog.Builder(getContext())
                    .setItems(servers, (dialog, which) ->
                    {
                        dialog.dismiss();

                        if (which == 0)
                        {
                            mTestConfig.setConstant(SharedConfigConstants.API_BASE_PATH, servers[which]);
                            mServerDomain.setSummary(mConfig.getStringConstant(SharedConfigConstants.API_BASE_PATH));
                        }
                        else
                        {
                            // The hint depends on the index; entering 696 for item 1 puts it into
                            // item 1's host pattern.
                            showTextInputDialog(
                                    which == servers.length - 3 ? "Task number, e.g. 696" :
                                            which == servers.length - 2 ? "Task name, e.g. proj-696" :
                                                    which == servers.length - 1 ? "Domain name, e.g. api.proj-696.devhost.example" : null,
                                    null,
                                    value ->
                                    {
                                        // Empty input changes nothing, but the summary below is
                                        // still refreshed from the config.
                                        if (!TextUtils.isEmpty(value))
                                        {
                                            if (which == servers.length - 3)
                                                mTestConfig.setConstant(SharedConfigConstants.API_BASE_PATH, "https://api-proj-" + value + ".devhost.example/");
                                            else if (which == servers.length - 2)
                                                mTestConfig.setConstant(SharedConfigConstants.API_BASE_PATH, "https://api-" + value + ".devhost.example/");
                                            else if (which == servers.length - 1)
                                                mTestConfig.setConstant(SharedConfigConstants.API_BASE_PATH, "https://" + value + "/");
                                        }

                                        mServerDomain.setSummary(mConfig.getStringConstant(SharedConfigConstants.API_BASE_PATH));
                                    });
                        }
                    })
                    .setCancelable(true)
                    .create()
                    .show();
        }

        /**
         * Index 0 sets both values to 0, index 1 restores both defaults, and index 2 sets 100
         * tries 10 seconds apart; the summary is then read back from the config.
         */
        private void selectPaymentOperationTimeout()
        {
            String[] timeoutTitles = new String[]
                    {"Very shot - will time out", "Normal", "Very long - will never timeout"};

            new AlertDialog.Builder(getContext())
                    .setItems(timeoutTitles, (dialog, which) ->
                    {

                        dialog.dismiss();

                        if (which == 0)
                        {
                            mTestConfig.setConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_COUNT, 0);
                            mTestConfig.setConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_INTERVAL, 0);
                        }
                        else if (which == 1)
                        {
                            mTestConfig.setConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_COUNT,
                                    MelronoConfigConstants.PAYMENT_OPERATION_RETRY_COUNT.getDefaultValue());
                            mTestConfig.setConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_INTERVAL,
                                    MelronoConfigConstants.PAYMENT_OPERATION_RETRY_INTERVAL.getDefaultValue());
                        }
                        else if (which == 2)
                        {
                            mTestConfig.setConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_COUNT, 100);
                            mTestConfig.setConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_INTERVAL, 10);
                        }

                        mPaymentOperationTimeout.setSummary("Max " +
                                mConfig.getIntConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_COUNT) +
                                " tries; " +
                                mConfig.getIntConstant(MelronoConfigConstants.PAYMENT_OPERATION_RETRY_INTERVAL) +
                                " sec between retries");

                    })
                    .setCancelable(true)
                    .create()
                    .show();
        }

        /**
         * Index 0 sets 20 and 40 seconds, index 1 restores both defaults; any other index would
         * only refresh the summary.
         */
        private void selectBannerTimeout()
        {
            String[] bannerDelays = new String[]
                    {"20s between banners, 40s after skip", "Normal (5m between, 24h after skip)"};

            new AlertDialog.Builder(getContext())
                    .setItems(bannerDelays, (dialog, which) ->
                    {

                        dialog.dismiss();

                        if (which == 0)
                        {
                            mTestConfig.setConstant(MelronoConfigConstants.BANNER_MIN_INTERVAL, 20);
                            mTestConfig.setConstant(MelronoConfigConstants.BANNER_APP_RATE_SKIP, 40);
                        }
                        else if (which == 1)
                        {
                            mTestConfig.setConstant(MelronoConfigConstants.BANNER_MIN_INTERVAL,
                                    MelronoConfigConstants.BANNER_MIN_INTERVAL.getDefaultValue());
                            mTestConfig.setConstant(MelronoConfigConstants.BANNER_APP_RATE_SKIP,
                                    MelronoConfigConstants.BANNER_APP_RATE_SKIP.getDefaultValue());
                        }

                        mBannerTimeout.setSummary("Min " +
                                mConfig.getIntConstant(MelronoConfigConstants.BANNER_MIN_INTERVAL) + "s between banners; " +
                                mConfig.getIntConstant(MelronoConfigConstants.BANNER_APP_RATE_SKIP) + "s delay after skip");

                    })
                    .setCancelable(true)
                    .create()
                    .show();
        }

        private void selectAdminLogin()
        {
            // Prefilled with the stored login. OK saves the trimmed text, empty included, into
            // shared preferences with apply rather than through TestConfig, and shows it as the
            // summary.
            showTextInputDialog("Admin Login", getStringPreference(R.string.AppSettings_AdminAccess_Login),
                    text ->
                    {
                        getPreferenceManager()
                                .getSharedPreferences()
                                .edit()
                                .putString(getString(R.string.AppSettings_AdminAccess_Login), text)
                                .apply();
                        mAdminLogin.setSummary(text);
                    });
        }

        private void selectAdminPassword()
        {
            // Same flow as selectAdminLogin but for the password key, whose text also becomes the
            // visible summary.
            showTextInputDialog("Admin Password", getStringPreference(R.string.AppSettings_AdminAccess_Password),
                    text ->
                    {
                        getPreferenceManager()
                                .getSharedPreferences()
                                .edit()
                                .putString(getString(R.string.AppSettings_AdminAccess_Password), text)
                                .apply();
                        mAdminPassword.setSummary(text);
                    });
        }

        /**
         * Receives the trimmed text when the text input dialog is confirmed with OK.
         */
        public interface OnTextInputCompleteListener
        {
            void onTextInputComplete(String inputText);
        }

    }
}
