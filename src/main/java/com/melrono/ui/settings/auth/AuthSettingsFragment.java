/*
 * Hosts the authorization settings screen, in which a nested AuthPreferenceFragment holds a PIN
 * button and a PIN switch. The child reads and writes the user's named shared preferences, and it
 * opens the change-PIN screen when a PIN is stored or the set-PIN screen when none is. Turning the
 * switch on without a PIN is refused, and the user is offered a set-PIN screen that is pushed with
 * REQUEST_CODE_SET_PIN. When the outer fragment's onActivityResult gets that code with RESULT_OK,
 * it finds the child by its layout id and checks the switch itself.
 */
package com.melrono.ui.settings.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;
import androidx.preference.SwitchPreferenceCompat;

import com.melrono.R;
import com.melrono.di.Injector;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.base.RoutingActivity;
import com.melrono.utils.TextInputUtils;

import javax.inject.Inject;

public class AuthSettingsFragment extends BaseFragment {

    /**
     * Shared by createPin, which pushes SetPinFragment with it, and onActivityResult, which
     * matches it; both must use the same value.
     */
    private static final int REQUEST_CODE_SET_PIN = 1234;

    public static AuthSettingsFragment newInstance() {
        return new AuthSettingsFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_auth_settings, container, false);
    }

    @Override
    public String getTitle() {
        return getString(R.string.Auth_SettingsTitle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful set-PIN result acts; a cancelled one leaves the switch off, as the
        // change listener left it.
        if (requestCode == REQUEST_CODE_SET_PIN && resultCode == Activity.RESULT_OK) {
            // The cast assumes that R.layout.fragment_auth_settings hosts an
            // AuthPreferenceFragment under this id in the child fragment manager.
            AuthPreferenceFragment authSettings = (AuthPreferenceFragment) getChildFragmentManager().findFragmentById(R.id.authSettingsFragment);
            // setChecked does not run the change listener, because androidx calls that listener
            // only on user clicks, so the switch turns on without the PIN check.
            authSettings.enablePinAuthorization();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so the keyboard is hidden on first display and again each time the
        // fragment restarts.
        TextInputUtils.hideKeyboard(getRoutingActivity());
    }

    /**
     * The preference list, which must sit inside an AuthSettingsFragment because its listeners
     * cast getParentFragment() to that class.
     */
    public static class AuthPreferenceFragment extends PreferenceFragmentCompat {

        /**
         * Filled in the constructor, so it is already set when onCreatePreferences runs.
         */
        @Inject
        IUserPreferenceProvider mPreferenceProvider;
        private Preference mPinButton;
        private SwitchPreferenceCompat mPinSwitch;

        public AuthPreferenceFragment() {
            // Injection happens at construction, so the user component must already exist whenever
            // this fragment is created, including on recreation by the system.
            Injector.userComponent().inject(this);
        }

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {

            // Change preferences name
            getPreferenceManager().setSharedPreferencesName(mPreferenceProvider.getPreferencesName());
            // Mode 0 is Context.MODE_PRIVATE.
            getPreferenceManager().setSharedPreferencesMode(0);

            // Name and mode are set before the XML is loaded, so the preferences bind to the
            // user's file rather than the default one.
            addPreferencesFromResource(R.xml.fragment_auth_settings);

            // The keys must match the XML, or findPreference returns null and the listener setup
            // below throws.
            mPinButton = findPreference(getString(R.string.Auth_Settings_PinButtonKey));
            mPinSwitch = (SwitchPreferenceCompat) findPreference(getString(R.string.Auth_Settings_PinSwitchKey));

            // Returning false reports the click as unhandled to the preference framework.
            mPinButton.setOnPreferenceClickListener(preference -> {
                boolean result = false;

                // The routing activity is taken from the parent fragment, not from this child.
                RoutingActivity routingActivity = ((AuthSettingsFragment) getParentFragment()).getRoutingActivity();

                // Pin code set
                if(mPreferenceProvider.getPin() != null) {
                    // These screens are pushed without a request code, so finishing them does not
                    // check the switch.
                    BaseFragment changePin = ChangePinFragment.newInstance();
                    routingActivity.pushFragment(changePin);
                } else {
                    BaseFragment setPin = SetPinFragment.newInstance();
                    routingActivity.pushFragment(setPin);
                }

                return result;
            });

            // Returning false from this listener rejects the change, so the switch keeps its old
            // state.
            mPinSwitch.setOnPreferenceChangeListener((preference, newValue) -> {

                // Only turning the switch on is checked; turning it off is always accepted.
                if ((boolean) newValue) {

                    // Pin code need to be created
                    if (mPreferenceProvider.getPin() == null) {

                        new AlertDialog.Builder(getContext())
                                .setMessage(R.string.Settings_Auth_NeedPin)
                                .setPositiveButton(R.string.Settings_Auth_NeedPin_PositiveButton, (dialog, which) -> {
                                    createPin();
                                })
                                .setNegativeButton(R.string.Settings_Auth_NeedPin_NegativeButton, (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .create()
                                .show();

                        // Keeps the switch off while the dialog is up; the switch is turned on
                        // later through enablePinAuthorization, once a PIN is set.
                        return false;
                    }
                }

                // Accepted changes are stored by the preference in the shared preferences file set
                // above.
                return true;
            });
        }

        @Override
        public void onResume() {
            super.onResume();
            // Recomputed on each resume rather than once, so the summary follows PIN changes made
            // on the pushed screens.
            if(mPreferenceProvider.getPin() != null) {
                mPinButton.setSummary(R.string.AuthSettings_Setted);
            } else {
                mPinButton.setSummary(R.string.AuthSettings_notSetted);
            }
        }

        /**
         * Pushes with the request code, so the outer fragment's onActivityResult can react to the
         * outcome.
         */
        private void createPin() {
            ((AuthSettingsFragment) getParentFragment()).getRoutingActivity().pushFragmentForResult(SetPinFragment.newInstance(), REQUEST_CODE_SET_PIN);
        }

        /**
         * Private, but reachable from AuthSettingsFragment.onActivityResult because both classes
         * are nested in the same top-level class.
         */
        private void enablePinAuthorization() {
            mPinSwitch.setChecked(true);
        }
    }
}
