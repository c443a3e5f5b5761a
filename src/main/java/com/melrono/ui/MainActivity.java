package com.melrono.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.melrono.R;
import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.analytics.SimpleEvent;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.ActivityMainBinding;
import com.melrono.model.drimclub.catalog.IDrimClubCatalogProvider;
import com.melrono.model.mainmenu.IMainMenuProvider;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.pathguard.IPathGuard;
import com.melrono.model.pathguard.storage.AppMenuItem;
import com.melrono.model.pincode.IPinCodeProvider;
import com.melrono.model.preferences.IStaticPreferenceProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.model.promo.IPromoProvider;
import com.melrono.model.sms.ISmsProvider;
import com.melrono.model.supportchat.IChatProvider;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.token.IPushTokenSynchronizer;
import com.melrono.telephony.ITelephonyProvider;
import com.melrono.ui.about.AboutFragment;
import com.melrono.ui.auth.UnauthorizedActivity;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.base.BaseSharedAppBar;
import com.melrono.ui.base.RoutingActivity;
import com.melrono.ui.drimclub.DrimClubRouter;
import com.melrono.ui.drimclub.internetpackage.InternetPackagesListFragment;
import com.melrono.ui.drimvpn.DrimVpnPromoFragment;
import com.melrono.ui.faq.FaqCategoryFragment;
import com.melrono.ui.feedback.FeedbackFragment;
import com.melrono.ui.insurance.promo.InsurancePromoFragment;
import com.melrono.ui.insurance.purchased.PurchasedPoliciesFragment;
import com.melrono.ui.order.SelectSimTypeFragment;
import com.melrono.ui.orderpromo.OrderPromoFragment;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.ui.payment.history.PaymentHistoryFragment;
import com.melrono.ui.phonenumbers.RootPhoneNumbersFragment;
import com.melrono.ui.phoneredirect.RequestRedirectFragment;
import com.melrono.ui.pincode.AuthPinActivity;
import com.melrono.ui.promo.PromoFragment;
import com.melrono.ui.promo.ReferrerStatsFragment;
import com.melrono.ui.rates.RatesCategoriesFragment;
import com.melrono.ui.settings.PreferencesFragment;
import com.melrono.ui.splash.SplashActivity;
import com.melrono.ui.voip.contacts.ContactCardFragment;
import com.melrono.ui.webcontent.WebContentFragment;
import com.melrono.utils.LocaleUtils;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * The main screen of a signed-in user: one root screen at a time in the container (the tab bar by
 * default), the side menu in the drawer, and the shared app bar. Paths from the side menu, from
 * notifications (APP_PATH extra) and from deep links open their screens through the path guard.
 */
public class MainActivity extends RoutingActivity {

    private static final String STATE_ROOT_PATH = "state:root_path";

    /**
     * Fields are package-private because MainActivity_MembersInjector writes them directly.
     */
    @Inject
    IUserProvider mUserProvider;
    @Inject
    User mCurrentUser;
    /**
     * Held so that the token synchronizer lives as long as the main screen.
     */
    @Inject
    IPushTokenSynchronizer mPushTokenSynchronizer;
    @Inject
    IPathGuard mPathGuard;
    @Inject
    ITelephonyProvider mTelephonyProvider;
    @Inject
    IStaticPreferenceProvider mStaticPreferenceProvider;
    @Inject
    IUserPreferenceProvider mUserPreferenceProvider;
    @Inject
    IPinCodeProvider mPinCodeProvider;
    @Inject
    IPromoProvider mPromoProvider;
    @Inject
    IDrimClubCatalogProvider mDrimClubCatalogProvider;
    @Inject
    IChatProvider mChatProvider;
    @Inject
    IMainMenuProvider mMainMenuProvider;
    @Inject
    IDefaultMenuProvider mDefaultMenuProvider;
    @Inject
    ISmsProvider mSmsProvider;

    private ActivityMainBinding mBinding;
    private MainSharedAppBar mSharedAppBar;
    private ActionBarDrawerToggle mDrawerToggle;
    /**
     * Path of the root screen in the container, e.g. "/balance/" for the tab bar.
     */
    private String mRootPath;

    public static void startActivity(Context context) {
        startActivity(context, null);
    }

    /**
     * Starts the main screen in a fresh task, so the screens before it (splash, sign-in, PIN) are
     * gone and a running main screen is rebuilt, e.g. in a newly selected language.
     */
    public static void startActivity(Context context, @Nullable String path) {
        Intent intent = new Intent(context, MainActivity.class);
        if (path != null) {
            intent.putExtra(SplashActivity.INTENT_PARAM_INITIAL_PATH, path);
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_CLEAR_TASK
                | Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);

        // A notification or the audio player can reopen this screen after the session ended.
        if (mCurrentUser == null) {
            UnauthorizedActivity.startActivity(this);
            finish();
            return;
        }

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        mSharedAppBar = new MainSharedAppBar(mBinding.toolbar, mBinding.appBarImage);

        mDrawerToggle = new ActionBarDrawerToggle(this, mBinding.drawerLayout, mBinding.toolbar,
                R.string.Sidebar_OpenMenu, R.string.Sidebar_CloseMenu) {
            @Override
            public void onDrawerOpened(View drawerView) {
                super.onDrawerOpened(drawerView);
                ConsolidatedAnalytics.getInstance().trackSimpleEvent(SimpleEvent.MAIN_MENU_OPENED);
            }
        };
        // With the drawer indicator off (a screen is pushed over the root), the arrow goes back.
        mDrawerToggle.setToolbarNavigationClickListener(v -> onBackPressed());
        mBinding.drawerLayout.addDrawerListener(mDrawerToggle);

        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.main_menu_container, MainMenuFragment.newInstance())
                    .commit();
            showRootScreen(IMainMenuProvider.MAIN);
            openIntentPath(getIntent());
        } else {
            mRootPath = savedInstanceState.getString(STATE_ROOT_PATH);
        }

        // Calls can come in while the main screen is started.
        mTelephonyProvider.bindToLifecycle(getLifecycle());
        sendReferrerSource();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (mDrawerToggle != null) {
            mDrawerToggle.syncState();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        openIntentPath(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (mBinding == null) {
            // Finishing: onCreate found no signed-in user.
            return;
        }
        refreshNavigationIcon();

        // The PIN lock: after the grace period the PIN is asked before the app can be used again.
        if (mPinCodeProvider.shouldQueryPinCode()) {
            AuthPinActivity.startActivity(this);
        }
        // Version restrictions for the whole app are shown on every start.
        mPathGuard.openGuardedPath(this, "/", () -> { });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(STATE_ROOT_PATH, mRootPath);
    }

    /**
     * A link stored by the splash screen when the app was installed through a referral is sent
     * once, and forgotten when the server has it.
     */
    private void sendReferrerSource() {
        final String referringLink = mStaticPreferenceProvider.getReferringLink();
        if (TextUtils.isEmpty(referringLink)) {
            return;
        }
        mDisposeOnDestroy.add(mPromoProvider.setReferrerSource(referringLink)
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(() -> mStaticPreferenceProvider.setReferringLink(null),
                        e -> Timber.e(e, "Failed to send referrer source")));
    }

    /**
     * The APP_PATH extra wins over the path of a VIEW intent, as on the splash screen.
     */
    private void openIntentPath(Intent intent) {
        String path = null;
        if (intent.hasExtra(SplashActivity.INTENT_PARAM_INITIAL_PATH)) {
            path = intent.getStringExtra(SplashActivity.INTENT_PARAM_INITIAL_PATH);
        } else if (Intent.ACTION_VIEW.equals(intent.getAction()) && intent.getData() != null) {
            path = intent.getData().getPath();
        }
        if (!TextUtils.isEmpty(path) && !path.equals("/")) {
            openRootScreen(path);
        }
    }

    /**
     * Opens the screen of a path ("/settings/", "/sms/12", "/balance/recharge/?amount=5" …) as the
     * root of the container, once the path guard allows it.
     */
    public void openRootScreen(String path) {
        if (mBinding != null) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START);
        }
        mPathGuard.openGuardedPath(this, path, () -> showPath(path));
    }

    public String getRootPath() {
        return mRootPath;
    }

    /**
     * "/calls/12/+4412345" gives [calls, 12, +4412345]; a query is dropped.
     */
    private static String[] pathSegments(String path) {
        int query = path.indexOf('?');
        String p = query >= 0 ? path.substring(0, query) : path;
        while (p.startsWith("/")) {
            p = p.substring(1);
        }
        while (p.endsWith("/")) {
            p = p.substring(0, p.length() - 1);
        }
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private void showPath(String path) {
        String[] segments = pathSegments(path);
        if (segments.length == 0) {
            showRootScreen(IMainMenuProvider.MAIN);
            return;
        }
        String root = "/" + segments[0] + "/";
        switch (root) {
            case "/dialer/":
                showTab(TabBarFragment.Tab.DIALPAD);
                break;
            case "/contacts/":
                showTab(TabBarFragment.Tab.CONTACTS);
                break;
            case "/sms/":
                showTab(TabBarFragment.Tab.SMS);
                if (segments.length > 1) {
                    openSmsConversation(segments[1]);
                }
                break;
            case "/calls/":
                showTab(TabBarFragment.Tab.CALL_HISTORY);
                if (segments.length > 2) {
                    try {
                        pushFragment(ContactCardFragment.newInstance(Long.parseLong(segments[1]), segments[2]));
                    } catch (NumberFormatException e) {
                        Timber.e(e, "Invalid call path %s", path);
                    }
                }
                break;
            case IMainMenuProvider.MAIN:
                showRootScreen(IMainMenuProvider.MAIN);
                if (segments.length > 1 && segments[1].equals("recharge")) {
                    pushFragment(RefillFragment.newInstance(null));
                } else if (segments.length > 1 && segments[1].equals("history")) {
                    pushFragment(PaymentHistoryFragment.newInstance());
                }
                break;
            case IMainMenuProvider.NUMBERS:
            case IMainMenuProvider.LINK_NUMBER:
                // Linked-number details go back by popping to the numbers screen's back-stack name.
                showRootScreen(IMainMenuProvider.MAIN);
                pushFragment(new RootPhoneNumbersFragment(), true, IMainMenuProvider.NUMBERS_TAG);
                if (root.equals(IMainMenuProvider.LINK_NUMBER)) {
                    pushFragment(RequestRedirectFragment.newInstance());
                }
                break;
            case IMainMenuProvider.DRIM_CLUB:
                // Pushed over the main screen, so the promo can pop itself: Back from the catalog leaves the club.
                showRootScreen(IMainMenuProvider.MAIN);
                pushFragment(new DrimClubRouter().getEntryFragment(), true, IMainMenuProvider.DRIM_CLUB_TAG);
                break;
            case IMainMenuProvider.FAQ:
                if (segments.length > 1 && segments[1].equals("support")) {
                    mChatProvider.openSupportChat(this, null, null);
                } else {
                    showRootScreen(IMainMenuProvider.FAQ);
                }
                break;
            default:
                showRootScreen(root);
                break;
        }
    }

    private void showTab(TabBarFragment.Tab tab) {
        // A new tab bar that starts on the tab; openTab before the view exists sets the start tab.
        TabBarFragment tabBar = new TabBarFragment();
        tabBar.openTab(tab);
        replaceRootScreen(IMainMenuProvider.MAIN, tabBar);
    }

    private void openSmsConversation(String serverId) {
        final long id;
        try {
            id = Long.parseLong(serverId);
        } catch (NumberFormatException e) {
            Timber.e(e, "Invalid conversation id %s", serverId);
            return;
        }
        mDisposeOnDestroy.add(mSmsProvider.loadConversation(id)
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(conversation -> {
                    if (conversation.isPresent()) {
                        pushFragment(SmsMessagesFragment.newInstance(conversation.get()));
                    }
                }, e -> Timber.e(e, "Failed to load conversation %d", id)));
    }

    /**
     * The menu item of a path: from the current menu (server items carry content), else from the
     * default menu.
     */
    @Nullable
    private AppMenuItem findMenuItem(String path) {
        List<AppMenuItem> items = mMainMenuProvider.getMenuItems().blockingFirst();
        for (AppMenuItem item : items) {
            if (TextUtils.equals(item.getPath(), path)) {
                return item;
            }
        }
        return mDefaultMenuProvider.getDefaultMenuItem(path);
    }

    /**
     * Shows the root screen of a menu path. The current root is kept when it already is that
     * path; only the screens over it are popped.
     */
    private void showRootScreen(String path) {
        if (TextUtils.equals(path, mRootPath) && getSupportFragmentManager().findFragmentById(getContainerId()) != null) {
            popFragmentsToRoot();
            return;
        }
        Fragment fragment = createRootScreen(path, findMenuItem(path));
        if (fragment == null) {
            Timber.w("No screen for path %s", path);
            return;
        }
        replaceRootScreen(path, fragment);
    }

    private void replaceRootScreen(String path, Fragment fragment) {
        AppMenuItem item = findMenuItem(path);
        getSupportFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        pushFragment(fragment, false, item != null ? item.getTag() : path, false);
        mRootPath = path;

        Fragment menu = getSupportFragmentManager().findFragmentById(R.id.main_menu_container);
        if (menu instanceof MainMenuFragment) {
            ((MainMenuFragment) menu).setSelectedPath(path);
        }
    }

    @Nullable
    private Fragment createRootScreen(String path, @Nullable AppMenuItem item) {
        switch (path) {
            case IMainMenuProvider.MAIN:
                return new TabBarFragment();
            case IMainMenuProvider.INTERNET_PACKAGES:
                return InternetPackagesListFragment.newInstance();
            case IMainMenuProvider.RATES:
                return RatesCategoriesFragment.newInstance();
            case IMainMenuProvider.SHARE:
                return new PromoFragment();
            case IMainMenuProvider.PARTNER_STATS:
                return ReferrerStatsFragment.newInstance();
            case IMainMenuProvider.FAQ:
                return new FaqCategoryFragment();
            case IMainMenuProvider.INSURANCE:
                // Once a policy was ordered, the policies replace the promotion.
                return mUserPreferenceProvider.isInsurancePolicyOrdered()
                        ? PurchasedPoliciesFragment.newInstance()
                        : InsurancePromoFragment.newInstance();
            case IMainMenuProvider.BUY_SIM:
                return SelectSimTypeFragment.newInstance();
            case IMainMenuProvider.PROFILE:
                return new PreferencesFragment();
            case IMainMenuProvider.DRIM_VPN:
                return DrimVpnPromoFragment.newInstance();
            case IMainMenuProvider.SPECIAL_PROMO:
                return OrderPromoFragment.newInstance();
            case IMainMenuProvider.FEEDBACK:
                return new FeedbackFragment();
            case IMainMenuProvider.ABOUT:
                return new AboutFragment();
            default:
                // Menu items the server adds (hotels, concierge …) show their web content.
                if (item != null && !TextUtils.isEmpty(item.getContentUrl())) {
                    return WebContentFragment.newInstance(getMenuItemTitle(item), item.getContentUrl());
                }
                return null;
        }
    }

    private String getMenuItemTitle(AppMenuItem item) {
        String title = item.getTitlesByLanguage() != null
                ? item.getTitlesByLanguage().get(LocaleUtils.getSelectedLocaleOrDefault().getLanguage())
                : null;
        if (TextUtils.isEmpty(title) && item.getTitleRes() != 0) {
            title = getString(item.getTitleRes());
        }
        return title;
    }

    @Override
    protected int getContainerId() {
        return R.id.container;
    }

    @Override
    public MainSharedAppBar getSharedAppBar() {
        return mSharedAppBar;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mBinding != null) {
            mBinding.titleView.setText(title);
        }
    }

    @Override
    protected void onFragmentResumed(FragmentManager fm, Fragment f) {
        super.onFragmentResumed(fm, f);
        // The image belongs to the screen that set it; a screen without an expandable app bar
        // clears it.
        if (f.getId() == getContainerId()
                && !(f instanceof BaseFragment && ((BaseFragment) f).isExpandableToolbarSupported())) {
            mSharedAppBar.setImage(null);
        }
    }

    @Override
    public void onBackStackChanged() {
        super.onBackStackChanged();
        refreshNavigationIcon();
    }

    /**
     * The menu opens from root screens; a pushed screen shows the back arrow instead.
     */
    private void refreshNavigationIcon() {
        boolean root = getSupportFragmentManager().getBackStackEntryCount() == 0;
        mDrawerToggle.setDrawerIndicatorEnabled(root);
        mBinding.drawerLayout.setDrawerLockMode(root ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    @Override
    public void onBackPressed() {
        if (mBinding != null && mBinding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            mBinding.drawerLayout.closeDrawer(GravityCompat.START);
            return;
        }
        super.onBackPressed();
    }

    /**
     * The toolbar of the main screen: its title is the title_view text, and screens with an
     * expandable app bar may show an image above it.
     */
    public static class MainSharedAppBar extends BaseSharedAppBar {
        private final Toolbar mToolbar;
        private final ImageView mImage;

        MainSharedAppBar(Toolbar toolbar, ImageView image) {
            mToolbar = toolbar;
            mImage = image;
        }

        @Override
        public Toolbar getToolbar() {
            return mToolbar;
        }

        @Override
        public void setTitle(CharSequence title) {
            ((TextView) mToolbar.findViewById(R.id.title_view)).setText(title);
        }

        @Override
        public void setTitle(int titleResId) {
            setTitle(mToolbar.getContext().getText(titleResId));
        }

        /**
         * A null uri hides the image.
         */
        public void setImage(@Nullable Uri uri) {
            mImage.setImageURI(uri);
            mImage.setVisibility(uri != null ? View.VISIBLE : View.GONE);
        }
    }
}
