/*
 * Shows the side menu, made of a header with the phone number label and balance, plus a list of
 * menu items. onCreateView builds the adapter from the current item list and selected path.
 * onStart asks three network resources to refresh if needed, then subscribes to four streams on
 * the UI scheduler and collects the subscriptions in mDisposeOnStop. The selected screen is kept
 * as a path string and is matched again to an item each time the list or the path changes. Taps on
 * items, the header or the action button are sent to MainActivity.openRootScreen, but only when
 * the host activity is a MainActivity.
 */
package com.melrono.ui;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentMainMenuBinding;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.esim.IEsimProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.pathguard.storage.AppMenuItem;
import com.melrono.model.payment.balance.IBalanceProvider;
import com.melrono.model.phonepreferences.IPhonePreferencesProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.ui.base.BaseFragment;

import dagger.android.support.AndroidSupportInjection;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The side menu of the main screen: phone number, balance with a top-up button, and the menu
 * items. A tapped item opens its root screen in MainActivity.
 */
public class MainMenuFragment extends BaseFragment {

    @Inject
    IPathGuard mPathGuard;
    @Inject
    IMainMenuProvider mMainMenuProvider;
    @Inject
    IChatProvider mChatProvider;
    @Inject
    IUserProvider mUserProvider;
    @Inject
    IBalanceProvider mBalanceProvider;
    @Inject
    IPhonePreferencesProvider mPhonePreferencesProvider;
    @Inject
    IAbTestingProvider mAbTestingProvider;
    @Inject
    IEsimProvider mEsimProvider;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it must only be used while the view
     * exists.
     */
    private FragmentMainMenuBinding mBinding;
    private MainMenuAdapter mAdapter;
    /**
     * Starts empty so findItem and the adapter work before the first emission. Each emission
     * replaces the whole list rather than changing it in place.
     */
    private List<AppMenuItem> mMenuItems = new ArrayList<>();
    /**
     * Kept as a path string rather than an item, so the selection survives when a new list with
     * new item objects arrives.
     */
    private String mSelectedPath;

    public static MainMenuFragment newInstance() {
        return new MainMenuFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injects before super.onAttach so every field is filled before any later lifecycle method
        // reads it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentMainMenuBinding.inflate(inflater, container, false);

        // With any other host, mSelectedPath keeps the value it already had, which may come from
        // an earlier setSelectedPath call.
        if (getActivity() instanceof MainActivity) {
            mSelectedPath = ((MainActivity) getActivity()).getRootPath();
        }
        // On the first creation the list is still empty, so the initial selection is null. When
        // the view is recreated, the list from the last emission is reused.
        mAdapter = new MainMenuAdapter(mMenuItems, findItem(mSelectedPath), this::onMenuItemSelected);
        mBinding.mainMenu.setLayoutManager(new LinearLayoutManager(getContext()));
        mBinding.mainMenu.setNestedScrollingEnabled(false);
        mBinding.mainMenu.setAdapter(mAdapter);

        mBinding.header.setOnClickListener(v -> openPath(IMainMenuProvider.PROFILE));
        mBinding.actionButton.setOnClickListener(v -> openPath("/balance/recharge/"));

        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The menu depends on the A/B tests (club, insurance), the balance is shown in the header.
        mAbTestingProvider.getAbTestsListNetworkResource().updateIfNeeded();
        mBalanceProvider.getBalanceNetworkResource().updateIfNeeded();
        mChatProvider.getUnreadMessagesCountNetworkResource().updateIfNeeded();

        // Each emission selects the item again. If the selected path is "/balance/" and the new
        // list has no item with that path, nothing is selected.
        mDisposeOnStop.add(mMainMenuProvider.getMenuItems()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(items -> {
                    // The list must be assigned before findItem runs, because findItem searches
                    // mMenuItems.
                    mMenuItems = items;
                    mAdapter.setMenuItems(items, findItem(mSelectedPath));
                }));

        mDisposeOnStop.add(mPhonePreferencesProvider.getDisplayedPhoneNumberLabel()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(label -> mBinding.headerTitle.setText(label)));

        mDisposeOnStop.add(mBalanceProvider.getBalanceNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(snapshot -> {
                    // The last shown balance stays until a snapshot with data arrives.
                    if (snapshot.getData() != null && snapshot.getData().getAmount() != null) {
                        mBinding.balance.setText(snapshot.getData().getAmount().toString(2, 2));
                    }
                }));

        mDisposeOnStop.add(mChatProvider.getUnreadMessagesCountNetworkResource().getObservable()
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(snapshot -> {
                    Integer count = snapshot.getData();
                    // A snapshot without data clears the badge by passing 0, unlike the balance,
                    // which keeps its last value.
                    mAdapter.setUnreadMessagesCount(count != null ? count : 0);
                }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mBinding = null;
    }

    /**
     * Called by MainActivity when another root screen is shown.
     */
    public void setSelectedPath(String path) {
        mSelectedPath = path;
        // Before onCreateView the adapter is null. The path is still stored and gets applied when
        // the adapter is created.
        if (mAdapter != null) {
            mAdapter.setSelectedItem(findItem(path));
        }
    }

    /**
     * The adapter marks the selected item by identity, so it must come from the shown list.
     */
    private AppMenuItem findItem(String path) {
        // Linear search where the first match wins. TextUtils.equals treats two nulls as equal, so
        // a null path matches an item whose path is null.
        for (AppMenuItem item : mMenuItems) {
            if (TextUtils.equals(item.getPath(), path)) {
                return item;
            }
        }
        return null;
    }

    private void onMenuItemSelected(AppMenuItem item) {
        if (item == null) {
            return;
        }
        // Only the hotels item logs an analytics event before it navigates.
        if (TextUtils.equals(item.getPath(), IMainMenuProvider.HOTELS)) {
            ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.MAIN_MENU_HOTELS_CLICKED);
        }
        openPath(item.getPath());
    }

    private void openPath(String path) {
        // Any other host activity makes every tap do nothing.
        if (getActivity() instanceof MainActivity) {
            ((MainActivity) getActivity()).openRootScreen(path);
        }
    }

    @Override
    public boolean isTracked() {
        return false;
    }
}
