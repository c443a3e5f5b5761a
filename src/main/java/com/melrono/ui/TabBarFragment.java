/*
 * Hosts one child fragment per tab in a container and a bottom navigation bar that switches
 * between them. Which tabs can be chosen is kept in mTabsVisibility, seeded in onCreate, rebuilt
 * in onStart from the telephony and SMS flags, and pushed to the menu by refreshTabsVisibility.
 * The bar is shown only when more than one tab is visible and the keyboard is hidden. Every switch
 * goes through replaceFragmentCrossFade, which uses the child back stack with SIM_INFO as its
 * root. The mProgrammaticSelectionChange flag makes the selection listener ignore the callback
 * caused by the code's own setSelectedItemId calls, while tabs that have a path go through
 * mPathGuard when the user taps them.
 */
package com.melrono.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.FragmentTabBarBinding;
import com.melrono.di.Injector;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.phoneredirect.IPhoneRedirectProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.ui.base.BaseActivity;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.dashboard.DashboardFragment;
import com.melrono.ui.voip.contacts.VoipContactsFragment;
import com.melrono.ui.voip.dialer.VoipDialFragment;
import com.melrono.ui.voip.history.CallHistoryFragment;
import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;

import io.reactivex.Observable;

import java.util.EnumMap;

import javax.inject.Inject;

/**
 * Fragment with content and a bottom tab bar. The tab bar is hidden while the keyboard is
 * visible or when only one tab is available.
 */
public class TabBarFragment extends BaseFragment implements BaseActivity.OnKeyboardVisibilityChangedListener {
    /**
     * Key under which openTab stores the requested Tab (as a Serializable) until onCreateView
     * inserts the first tab.
     */
    private final static String ARGUMENT_START_SCREEN = "start_screen";
    private FragmentTabBarBinding mBinding;
    /**
     * Set on the first onCreateView and never cleared. After that, openTab selects the tab on the
     * bar directly instead of writing arguments.
     */
    private boolean mFirstTabInserted;
    private boolean mKeyboardVisible;
    /**
     * A key that is missing or maps to false means that tab's menu item is hidden. openTab treats
     * a missing key as hidden.
     */
    private EnumMap<Tab, Boolean> mTabsVisibility = new EnumMap<>(Tab.class);
    private boolean mShouldDisplayTabBar;
    /**
     * Set to true right before each programmatic setSelectedItemId, so the listener swallows
     * exactly the next selection callback and resets the flag.
     */
    private boolean mProgrammaticSelectionChange;

    @Inject IUserProvider mUserProvider;
    @Inject IMainMenuProvider mMainMenuProvider;
    @Inject IPhoneRedirectProvider mPhoneRedirectProvider;
    @Inject IPathGuard mPathGuard;

    /**
     * Each tab pairs its menu item id, a tag used both as the child fragment tag and as the back
     * stack entry name, and a guard path. A null path means selecting the tab skips mPathGuard.
     */
    public enum Tab {
        SIM_INFO(R.id.sim_info, "tag:sim_info", null),
        DIALPAD(R.id.dialpad, "tag:dialpad", "/dialer/"),
        SMS(R.id.sms, "tag:sms", "/sms/"),
        CALL_HISTORY(R.id.call_history, "tag:history", "/calls/"),
        CONTACTS(R.id.contacts, "tag:contacts", "/contacts/");

        final int mMenuItemId;
        final String mTag;
        final String mPath;

        Tab(int menuItemId, String tag, String path){
            mMenuItemId = menuItemId;
            mTag = tag;
            mPath = path;
        }

        /**
         * Builds a new fragment on every call. replaceFragmentCrossFade calls this only when no
         * fragment with the tab's tag exists yet.
         */
        public Fragment createFragment() {
            switch (this) {
                case SIM_INFO:
                    return DashboardFragment.newInstance();
                case DIALPAD:
                    return VoipDialFragment.newInstance(null);
                case SMS:
                    return SmsConversationsFragment.newInstance();
                case CALL_HISTORY:
                    return CallHistoryFragment.newInstance();
                case CONTACTS:
                    return VoipContactsFragment.newInstance();
                default:
                    throw new RuntimeException("Unknown enum value: " + this);
            }
        }

        public static Tab fromMenuItemId(int id) {
            for (Tab currentTab : values()) {
                if (currentTab.mMenuItemId == id) {
                    return currentTab;
                }
            }
            throw new RuntimeException("No tab exists for selected menu item");
        }

        /**
         * Used with back stack entry names. A null or unknown tag matches nothing and throws.
         */
        public static Tab fromTag(String tag) {
            for (Tab currentTab : values()) {
                if (currentTab.mTag.equals(tag)) {
                    return currentTab;
                }
            }
            throw new RuntimeException("No tab exists for tag " + tag);
        }
    }

    public TabBarFragment() { /* Required empty public constructor */ }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields; this must happen before onStart uses mMainMenuProvider and
        // mPhoneRedirectProvider.
        Injector.userComponent().inject(this);

        // All tabs start visible except SMS. The first onStart emission resets every tab to true
        // and then reapplies the real flags.
        resetTabsVisibility();
        mTabsVisibility.put(Tab.SMS, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = FragmentTabBarBinding.inflate(inflater, container, false);

        // Returning true marks the tapped item as selected; returning false leaves the previous
        // item selected.
        mBinding.tabBar.setOnNavigationItemSelectedListener(item -> {
            /* Selecting an item programmatically would trigger the listener a second time. So we set a flag
             * that change was not from user's perspective and ignore it in the listener */
            if (mProgrammaticSelectionChange) {
                mProgrammaticSelectionChange = false;
                return true;
            } else {
                Tab newTab = Tab.fromMenuItemId(item.getItemId());

                // check if the path is guarded
                if (newTab.mPath != null) {
                    // Returns false so the bar keeps the old item. The switch, and the
                    // programmatic selection of the new item, happen only inside the callback
                    // given to the guard.
                    mPathGuard.openGuardedPath(getContext(),
                        newTab.mPath,
                        () -> replaceFragmentCrossFade(newTab));
                    return false;
                } else {
                    replaceFragmentCrossFade(newTab);
                    return true;
                }
            }
        });

        // Applies the visibility map to the menu items before the first tab is inserted.
        refreshTabsVisibility();

        // For example, with CONTACTS in the arguments, SIM_INFO is inserted first (not on the back
        // stack) and CONTACTS is then pushed, so Back returns to the dashboard. A start tab opened
        // this way does not go through mPathGuard.
        if (!mFirstTabInserted) {
            mFirstTabInserted = true;
            if (getArguments() != null && getArguments().containsKey(ARGUMENT_START_SCREEN)) {
                Tab startTab = (Tab)getArguments().getSerializable(ARGUMENT_START_SCREEN);
                if (startTab != Tab.SIM_INFO) {
                    replaceFragmentCrossFade(Tab.SIM_INFO);
                }
                replaceFragmentCrossFade(startTab);
            } else {
                replaceFragmentCrossFade(Tab.SIM_INFO);
            }
        }

        return mBinding.getRoot();
    }

    /**
     * Before the first view exists, the tab is only recorded in the arguments. Afterwards,
     * setSelectedItemId fires the listener as a normal selection, with the flag unset, so guarded
     * paths are still checked. A null or hidden tab is ignored.
     */
    public void openTab(Tab tab) {
        if (mFirstTabInserted) {
            if (tab != null && mTabsVisibility.containsKey(tab) && mTabsVisibility.get(tab)) {
                mBinding.tabBar.setSelectedItemId(tab.mMenuItemId);
            }
        } else {
            Bundle args = getArguments();
            if (args == null) {
                args = new Bundle();
            }
            args.putSerializable(ARGUMENT_START_SCREEN, tab);
            setArguments(args);
        }
    }

    private void resetTabsVisibility() {
        for (Tab tab: Tab.values()) {
            mTabsVisibility.put(tab, true);
        }
    }

    /**
     * Looks up each tab by its menu item id, so every Tab id must exist in the bar's menu. The
     * label tweak below expects the bar's first child to be a BottomNavigationMenuView whose
     * children are item views; other layouts would fail the casts.
     */
    private void refreshTabsVisibility() {
        for (Tab tab : mTabsVisibility.keySet()) {
            final boolean visible = mTabsVisibility.get(tab);
            mBinding.tabBar.getMenu().findItem(tab.mMenuItemId).setVisible(visible);
        }
        // Remove the label padding and ellipsize labels that are too long
        BottomNavigationMenuView bottomNavigationMenuView =
                (BottomNavigationMenuView)mBinding.tabBar.getChildAt(0);

        for (int i = 0; i < bottomNavigationMenuView.getChildCount(); i++) {
            BottomNavigationItemView view = (BottomNavigationItemView) bottomNavigationMenuView.getChildAt(i);
            final View largeLabel = view.findViewById(R.id.navigation_bar_item_large_label_view);
            if (largeLabel instanceof TextView) {
                largeLabel.setPadding(0, 0, 0, 0);
                ((TextView) largeLabel).setEllipsize(TextUtils.TruncateAt.END);
            }
        }
    }

    /**
     * Cross fade used when switching tabs. If the tab already exists, pops back to it instead
     * (the whole back stack for the dashboard tab).
     *
     * @param newActiveTab Tab to open
     */
    private void replaceFragmentCrossFade(Tab newActiveTab){
        // For a new tab, the container is replaced and every tab except SIM_INFO is pushed under
        // its own tag. For example, stack [sms] plus contacts gives [sms, contacts]. For an
        // existing tab, SIM_INFO pops the whole stack back to the root. Any other tab pops down to
        // its own entry and keeps it (flag 0), so [sms, contacts] plus sms gives [sms].
        FragmentManager fragmentManager = getChildFragmentManager();
        if (fragmentManager.findFragmentByTag(newActiveTab.mTag) == null) {
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
            Fragment fragment = newActiveTab.createFragment();
            fragmentTransaction.replace(R.id.container, fragment, newActiveTab.mTag);
            if(!newActiveTab.mTag.equals(Tab.SIM_INFO.mTag))
                fragmentTransaction.addToBackStack(newActiveTab.mTag);
            fragmentTransaction.commit();
        } else {
            if (newActiveTab.mTag.equals(Tab.SIM_INFO.mTag)) {
                fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            } else {
                fragmentManager.popBackStack(newActiveTab.mTag, 0);
            }
        }
        // Syncs the bar with the shown fragment. The flag keeps this call from re-entering the
        // listener, and from going through the guard a second time after a guarded callback.
        mProgrammaticSelectionChange = true;
        mBinding.tabBar.setSelectedItemId(newActiveTab.mMenuItemId);
    }

    @Override
    public String getTitle(){
        return getString(R.string.Generic_AppName);
    }

    @Override
    public boolean isTracked() {
        return false;
    }



    /**
     * The shadow view is shown and hidden together with the bar.
     */
    private void refreshTabBarVisibility() {
        if (mShouldDisplayTabBar && !mKeyboardVisible) {
            mBinding.tabBarShadow.setVisibility(View.VISIBLE);
            mBinding.tabBar.setVisibility(View.VISIBLE);
        } else {
            mBinding.tabBarShadow.setVisibility(View.GONE);
            mBinding.tabBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the current keyboard state before registering, so the bar is correct right away
        // rather than only after the next change.
        mKeyboardVisible = getRoutingActivity().isKeyboardVisible();
        refreshTabBarVisibility();
        getRoutingActivity().addKeyboardListener(this);
        // combineLatest emits once both flags have emitted, then again on each change. The work is
        // subscribed on the database scheduler, results are handled on the UI thread, and the
        // subscription is added to mDisposeOnStop.
        mDisposeOnStop.add(Observable.combineLatest(
                mMainMenuProvider.isTelephonyEnabled(),
                mMainMenuProvider.isSmsServiceEnabled(),
                Pair::new)
        .subscribeOn(MainSchedulers.getDatabaseScheduler())
        .observeOn(MainSchedulers.getUiScheduler())
        .subscribe(pair -> {
            final boolean telephonyEnabled = pair.first;
            final boolean smsServiceEnabled = pair.second;
            // The visibility is rebuilt from scratch on every emission, so a tab hidden earlier
            // comes back when its flag turns true.
            resetTabsVisibility();
            if (!telephonyEnabled) {
                mTabsVisibility.put(Tab.DIALPAD, false);
                mTabsVisibility.put(Tab.CALL_HISTORY, false);
                mTabsVisibility.put(Tab.CONTACTS, false);
            }
            if (!smsServiceEnabled) {
                mTabsVisibility.put(Tab.SMS, false);
            }
            refreshTabsVisibility();

            // SIM_INFO is never set to false here. Telephony off with SMS on gives 2 visible tabs,
            // so the bar is shown. Both off gives 1, so the bar is hidden.
            int visibleTabsCount = 0;
            for (Tab tab: mTabsVisibility.keySet()) {
                //noinspection ConstantConditions
                if (mTabsVisibility.get(tab)) {
                    visibleTabsCount++;
                }
            }
            // Not displaying tab bar if there is only one tab - the dashboard tab
            // will always be first and always exists
            mShouldDisplayTabBar = visibleTabsCount > 1;
            refreshTabBarVisibility();
        }));
        mPhoneRedirectProvider.getLinkedNumbersListNetworkResource().updateIfNeverLoaded();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Matches the addKeyboardListener call in onStart, so no keyboard callbacks reach a
        // stopped fragment.
        getRoutingActivity().removeKeyboardListener(this);

    }

    /**
     * Pops one entry and selects the tab below it. The entry at count-2 becomes the new top, or
     * SIM_INFO if only one entry was left. For example, [sms, contacts] selects SMS, and [sms]
     * selects the dashboard. An empty stack defers to the parent.
     */
    @Override
    public boolean onBackPressed(){
        if (getChildFragmentManager().getBackStackEntryCount() > 0) {
            Tab nextSelectedTab = Tab.SIM_INFO;
            if (getChildFragmentManager().getBackStackEntryCount() > 1) {
                nextSelectedTab = Tab.fromTag(
                        getChildFragmentManager().getBackStackEntryAt(
                                getChildFragmentManager().getBackStackEntryCount() - 2
                        ).getName()
                );
            }
            getChildFragmentManager().popBackStack();
            mProgrammaticSelectionChange = true;
            mBinding.tabBar.setSelectedItemId(nextSelectedTab.mMenuItemId);
            return true;
        } else {
            return super.onBackPressed();
        }
    }

    @Override
    public void onKeyboardVisibilityChanged(boolean visible) {
        // Stored so that later visibility refreshes from onStart's subscription also respect the
        // keyboard state.
        mKeyboardVisible = visible;
        refreshTabBarVisibility();
    }

}
