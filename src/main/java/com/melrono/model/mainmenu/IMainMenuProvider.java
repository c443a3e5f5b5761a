/*
 * Declares the side-menu contract: a string constant for each entry's path, a tag for some
 * entries, and observable streams for the current menu list and four feature-availability flags.
 * Menu items are matched against these path constants with exact string equality.
 */
package com.melrono.model.mainmenu;

import com.melrono.model.pathguard.storage.AppMenuItem;

import io.reactivex.Observable;

import java.util.List;

/**
 * Перечисление вкладок бокового меню.
 */
public interface IMainMenuProvider {

    String MAIN = "/balance/";
    String MAIN_TAG = "tag:main";

    String DRIM_CLUB = "/drimclub/";
    String DRIM_CLUB_TAG = "tag:drimclub";

    String INTERNET_PACKAGES = "/packages/";
    String RATES = "/rates/";
    String CONCIERGE = "/concierge/";
    String SHARE = "/share/";
    String PARTNER_STATS = "/partner/";
    String FAQ = "/faq/";
    String NUMBERS = "/numbers/";
    String NUMBERS_TAG = "tag:numbers";

    String LINK_NUMBER = "/linkphone/";
    String LINK_NUMBER_TAG = "tag:link_phone";

    String INSURANCE = "/insurance/";
    String INSURANCE_TAG = "tag:insurance";

    String BUY_SIM = "/orderadditionalsim/";
    String PROFILE = "/settings/";

    String DRIM_VPN = "/drimvpn/";

    String SPECIAL_PROMO = "/promotion/";

    String HOTELS = "/hotels/";

    String FEEDBACK = "/feedback/";

    String ABOUT = "/about/";

    /**
     * Emits the list of menu entries that should currently be shown.
     */
    Observable<List<AppMenuItem>> getMenuItems();

    Observable<Boolean> isTelephonyEnabled();

    Observable<Boolean> isSmsServiceEnabled();

    Observable<Boolean> isPhoneNumberRentEnabled();

    Observable<Boolean> isPhoneLinkingEnabled();
}
