/*
 * Builds two fixed, read-only catalogues of side-menu entries once, in the constructor: a full
 * list of every known entry and a smaller starter subset picked from it by path. The full list
 * must be complete before the subset is assembled, because the subset is filled through the path
 * lookup and so reuses the very same item objects. Every call returns the same unmodifiable list
 * instance, so any attempt to add or remove through it fails with UnsupportedOperationException.
 */
package com.melrono.model.mainmenu;

import android.text.TextUtils;

import com.melrono.R;
import com.melrono.model.pathguard.IDefaultMenuProvider;
import com.melrono.model.pathguard.storage.AppMenuItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Предоставляет дефолтное меню.
 */
public class DefaultMenuProvider implements IDefaultMenuProvider {

    /**
     * Every known entry in insertion order; replaced by a read-only view at the end of the
     * constructor and never changed afterwards.
     */
    private List<AppMenuItem> mDefaultItems;
    /**
     * Starter subset holding the same item objects found in mDefaultItems, looked up by path.
     */
    private List<AppMenuItem> mInitialItems;

    public DefaultMenuProvider() {
        mDefaultItems = new ArrayList<>();
        // Each item's last argument is mDefaultItems.size() at the moment it is added, which is
        // its own zero-based position: MAIN gets 0, DRIM_CLUB gets 1, and ABOUT, the seventeenth
        // entry, gets 16. Inserting or reordering these lines therefore renumbers every item after
        // the change.
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.MAIN,                       R.string.Sidebar_CallsAndBalance,       R.drawable.ic_calls_and_balance,    IMainMenuProvider.MAIN_TAG,             mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.DRIM_CLUB,                  R.string.Sidebar_Drimclub,              R.drawable.ic_drimclub,             IMainMenuProvider.DRIM_CLUB_TAG,        mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.INTERNET_PACKAGES,          R.string.Sidebar_InternetPackages,      R.drawable.ic_internet_packages,    "tag:packages",                         mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.RATES,                      R.string.Sidebar_Rates,                 R.drawable.ic_rates,                "tag:rates",                            mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.CONCIERGE,                  R.string.Sidebar_Concierge,             R.drawable.ic_concierge,            "tag:concierge",                        mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.SHARE,                      R.string.Sidebar_ShareTitle,            R.drawable.ic_ref,                  "tag:promo",                            mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.PARTNER_STATS,              R.string.Sidebar_PromoStatsTitle,       R.drawable.ic_equalizer,            "tag:stats",                            mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.FAQ,                        R.string.Sidebar_FaqSupport,            R.drawable.ic_faq,                  "tag:faq",                              mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.NUMBERS,                    R.string.Sidebar_Numbers,               R.drawable.ic_my_numbers,           IMainMenuProvider.NUMBERS_TAG,          mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.FEEDBACK,                   R.string.Feedback_Title,                R.drawable.ic_feedback,             "tag:feedback",                         mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.LINK_NUMBER,                R.string.Numbers_Link_Request_Title,    R.drawable.ic_phone_forward,        IMainMenuProvider.LINK_NUMBER_TAG,      mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.INSURANCE,                  R.string.Insurance_Title,               R.drawable.ic_insurance,            IMainMenuProvider.INSURANCE_TAG,        mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.BUY_SIM,                    R.string.OrderSim_Title,                R.drawable.ic_add_circle,           "tag:buy_sim",                          mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.PROFILE,                    R.string.Sidebar_Settings,              R.drawable.ic_options,              "tag:profile",                          mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.DRIM_VPN,                   R.string.Sidebar_DrimVPN,               R.drawable.ic_vpn,                  "tag:drimvpn",                          mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.HOTELS,                     R.string.Sidebar_Hotels,                R.drawable.ic_hotels,               "tag:hotels",                           mDefaultItems.size()));
        mDefaultItems.add(new AppMenuItem(IMainMenuProvider.ABOUT,                      R.string.Sidebar_AboutTitle,            R.drawable.ic_fake,                 "tag:about",                            mDefaultItems.size()));
        // From here on the full list cannot be modified, and getDefaultMenuItem searches this
        // view.
        mDefaultItems = Collections.unmodifiableList(mDefaultItems);

        // The lookups below rely on mDefaultItems being complete already; a path absent from it
        // would put a null element into this list.
        mInitialItems = new ArrayList<>();
        mInitialItems.add(getDefaultMenuItem(IMainMenuProvider.MAIN));
        mInitialItems.add(getDefaultMenuItem(IMainMenuProvider.RATES));
        mInitialItems.add(getDefaultMenuItem(IMainMenuProvider.SHARE));
        mInitialItems.add(getDefaultMenuItem(IMainMenuProvider.PARTNER_STATS));
        mInitialItems.add(getDefaultMenuItem(IMainMenuProvider.FAQ));
        mInitialItems.add(getDefaultMenuItem(IMainMenuProvider.NUMBERS));
        mInitialItems.add(getDefaultMenuItem(IMainMenuProvider.FEEDBACK));
        mInitialItems.add(getDefaultMenuItem(IMainMenuProvider.PROFILE));
        mInitialItems.add(getDefaultMenuItem(IMainMenuProvider.ABOUT));
        // Nine entries, each one drawn from the full list.
        mInitialItems = Collections.unmodifiableList(mInitialItems);
    }

    /**
     * Returns the shared read-only full list; callers must not try to mutate it.
     */
    @Override
    public List<AppMenuItem> getDefaultMenuItems() {
        return mDefaultItems;
    }

    /**
     * Returns the shared read-only starter subset of nine entries.
     */
    @Override
    public List<AppMenuItem> getInitialMenuItems() {
        return mInitialItems;
    }

    /**
     * Linear search over the full list that returns the first item whose path equals the argument.
     * The comparison uses TextUtils.equals, so a null argument matches only an item whose path is
     * also null.
     */
    @Override
    public AppMenuItem getDefaultMenuItem(String path) {
        for (AppMenuItem item : mDefaultItems) {
            if (TextUtils.equals(item.getPath(), path)) {
                return item;
            }
        }
        // No entry has this path, so the caller receives null instead of an exception.
        return null;
    }
}
