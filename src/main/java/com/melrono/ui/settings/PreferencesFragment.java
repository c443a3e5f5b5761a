/*
 * Settings menu screen. Each row either opens a sub-screen through the path guard or, for logout
 * and account deletion, asks for confirmation and then runs a request against the authorization
 * provider. While the fragment is started, it watches the customer record to show or hide the SIM
 * card and passport rows. The language row shows either a system label or the chosen language's
 * own name. Logout and deletion keep their subscriptions in fields that onStop releases; both
 * start UnauthorizedActivity on success or pass the error to ServerErrorHandler.
 */
package com.melrono.ui.settings;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentPreferencesBinding;
import com.melrono.di.Injector;
import com.melrono.model.network.errors.ServerErrorHandler;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.user.authorization.IAuthorizationProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.Customer;
import com.melrono.model.user.profile.storage.CustomerStatus;
import com.melrono.ui.auth.UnauthorizedActivity;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.profile.MyProfileFragment;
import com.melrono.ui.settings.auth.AuthSettingsFragment;
import com.melrono.ui.settings.language.SwitchLanguageFragment;
import com.melrono.ui.settings.notifications.NotificationSettingsFragment;
import com.melrono.ui.settings.passport.MyPassportFragment;
import com.melrono.ui.simcard.SimCardInfoFragment;
import com.melrono.utils.LocaleUtils;
import com.melrono.utils.RxUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

public class PreferencesFragment extends BaseFragment {

    private FragmentPreferencesBinding mBinding;
    @Inject IAuthorizationProvider mAuthorizationProvider;
    @Inject IUserProvider mUserProvider;
    @Inject Context mApplicationContext;
    @Inject IStaticPreferenceProvider mPreferenceProvider;
    @Inject IPathGuard mPathGuard;

    /**
     * These are held so onStop can release an in-flight logout or deletion request; each callback
     * clears its own field once the request finishes.
     */
    private Disposable mLogoutSubscription;
    private Disposable mDeleteAccSubscription;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens here rather than in the constructor, so the injected fields are null
        // until onCreate runs; onCreateView and every click handler rely on it having run.
        setHasOptionsMenu(true);
        Injector.userComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mBinding = FragmentPreferencesBinding.inflate(inflater, container, false);
        // Logout only runs from the dialog's positive button; the negative button has no listener
        // and just closes the dialog.
        mBinding.prefsLogout.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle(R.string.Sidebar_Logout_ConfirmDialogTitle)
                .setMessage(R.string.Sidebar_Logout_ConfirmDialogMessage)
                .setPositiveButton(R.string.Generic_Ok, (dialog, which) -> logout())
                .setNegativeButton(R.string.Generic_Cancel, null)
                .create().show());

        mBinding.prefsProfile.setOnClickListener(v -> {
            // The push happens inside the callback handed to openGuardedPath, so the guard decides
            // whether the screen opens; each row below follows the same pattern with its own path
            // string.
            mPathGuard.openGuardedPath(getContext(), "/settings/profile/",
                            () -> getRoutingActivity().pushFragment(MyProfileFragment.newInstance()));
        });

        mBinding.prefsSimCard.setOnClickListener(v -> {
            mPathGuard.openGuardedPath(getContext(), "/settings/simcard/",
                            () -> getRoutingActivity().pushFragment(SimCardInfoFragment.newInstance()));
        });

        mBinding.prefsPassport.setOnClickListener(v -> {
            mPathGuard.openGuardedPath(getContext(), "/settings/passport/",
                            () -> getRoutingActivity().pushFragment(MyPassportFragment.newInstance()));
        });

        mBinding.prefsPassword.setOnClickListener(v -> {
            mPathGuard.openGuardedPath(getContext(), "/settings/profile/password/",
                            () -> getRoutingActivity().pushFragment(ChangePassFragment.newInstance()));
        });

        mBinding.prefsLanguage.setOnClickListener(v -> {
            mPathGuard.openGuardedPath(getContext(), "/settings/language/",
                            () -> getRoutingActivity().pushFragment(SwitchLanguageFragment.newInstance()));
        });

        mBinding.prefsAuth.setOnClickListener(v -> {
            mPathGuard.openGuardedPath(getContext(), "/settings/auth/",
                            () -> getRoutingActivity().pushFragment(AuthSettingsFragment.newInstance()));
        });

        mBinding.prefsNotifications.setOnClickListener(v -> {
            mPathGuard.openGuardedPath(getContext(), "/settings/notifications/",
                    () -> getRoutingActivity().pushFragment(NotificationSettingsFragment.newInstance()));
        });

        // Account deletion is gated behind its own confirmation dialog in the same way as logout.
        mBinding.prefsDeleteAccount.setOnClickListener(v -> new AlertDialog.Builder(requireContext())
                .setTitle(R.string.Settings_DeleteAccount_ConfirmDialogTitle)
                .setMessage(R.string.Settings_DeleteAccount_ConfirmDialogHint)
                .setPositiveButton(R.string.Generic_Ok, (dialog, which) -> deleteAccount())
                .setNegativeButton(R.string.Generic_Cancel, null)
                .create().show());

        Locale selectedLocale = LocaleUtils.getSelectedLocaleOrDefault();
        Locale systemLocale = Resources.getSystem().getConfiguration().locale;
        // Only language codes are compared, so a selected de-AT locale with a de-DE system locale
        // still shows the system label.
        if (selectedLocale.getLanguage().equals(systemLocale.getLanguage())) {
            mBinding.prefsLanguageLabel.setText(getString(R.string.system));
        } else {
            // Calling getDisplayLanguage with the locale itself gives the language's name in that
            // language, for example français for French.
            mBinding.prefsLanguageLabel.setText(selectedLocale.getDisplayLanguage(selectedLocale));
        }

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        return getString(R.string.Settings_Title);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The subscription is added to the base class's mDisposeOnStop collection, which pairs it
        // with this onStart. It reads on the database scheduler and updates views on the UI
        // scheduler.
        mDisposeOnStop.add(mUserProvider.getCustomerNetworkResource().getObservable()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(customerSnapshot -> {
                    Customer customer = customerSnapshot.getData();
                    // A snapshot without data leaves both rows at whatever visibility they already
                    // had.
                    if (customer == null) return;

                    // The SIM card row shows when the status isAtLeast SIM_EXPIRED. The passport
                    // row needs that as well, plus a passport whose expiry date is set; for
                    // example, a passport with a null expiry date hides the row.
                    mBinding.prefsSimCard.setVisibility(customer.getStatus().isAtLeast(CustomerStatus.SIM_EXPIRED)
                                                        ? View.VISIBLE : View.GONE);
                    mBinding.prefsPassport.setVisibility(customer.getPassport() != null
                                                         && customer.getPassport().getExpiryDate() != null
                                                         && customer.getStatus().isAtLeast(CustomerStatus.SIM_EXPIRED)
                                                         ? View.VISIBLE : View.GONE);
                }));
    }

    @Override
    public void onStop() {
        // Both fields are released before super.onStop; a field already cleared by a finished
        // request is null here.
        RxUtils.safeUnsubscribe(mLogoutSubscription);
        RxUtils.safeUnsubscribe(mDeleteAccSubscription);
        super.onStop();
    }

    private void logout() {
        // The progress dialog is dismissed in both the success and the error callback, so every
        // outcome closes it.
        showProgressDialog(R.string.Generic_Progress, false);
        mLogoutSubscription = mAuthorizationProvider.logout()
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    mLogoutSubscription = null;
                    dismissProgressDialog();
                    // Starts the activity with the injected application context rather than
                    // getContext(), which only the error path uses.
                    UnauthorizedActivity.startActivity(mApplicationContext);
                }, error -> {
                    mLogoutSubscription = null;
                    dismissProgressDialog();
                    ServerErrorHandler.handleError(error, getContext(), true, null);
                });
    }

    private void deleteAccount() {
        showProgressDialog(R.string.Generic_Progress, false);
        // Same flow as logout, except that the request takes the current user from mUserProvider
        // and its subscription goes to mDeleteAccSubscription.
        mDeleteAccSubscription = mAuthorizationProvider.deleteAccount(mUserProvider.getUser())
                .subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    mDeleteAccSubscription = null;
                    dismissProgressDialog();
                    UnauthorizedActivity.startActivity(mApplicationContext);
                }, error -> {
                    mDeleteAccSubscription = null;
                    dismissProgressDialog();
                    ServerErrorHandler.handleError(error, getContext(), true, null);
                });
    }
}
