/*
 * Turns layout resource ids and view tags into concrete ViewDataBinding objects for this module's
 * layouts. A layout resource id is first translated through a static sparse table into a dense
 * internal number from 1 to 105. That number picks one of three switch methods, in blocks of 50,
 * and then the binding class whose constructor receives the component and the root view. Every
 * branch requires the root view's tag string to name that exact layout before it builds anything.
 * Two lazily built holder classes answer the reverse questions: tag string to layout resource id,
 * and binding property id to property name.
 */
package com.melrono;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.melrono.R;
import com.melrono.databinding.ActivityActiveCallBindingImpl;
import com.melrono.databinding.ActivityInvalidInstallationBindingImpl;
import com.melrono.databinding.ActivityLicenseAgreementBindingImpl;
import com.melrono.databinding.ActivityLocationPermissionBindingImpl;
import com.melrono.databinding.ActivityMainBindingImpl;
import com.melrono.databinding.ActivityRateAppBindingImpl;
import com.melrono.databinding.DialogCallQualityBindingImpl;
import com.melrono.databinding.DialogInsuranceBannerBindingImpl;
import com.melrono.databinding.DialogNegativeFeedbackBindingImpl;
import com.melrono.databinding.FragmentAboutMelronoBindingImpl;
import com.melrono.databinding.FragmentAddPaymentMethodBindingImpl;
import com.melrono.databinding.FragmentAppSettingsBindingImpl;
import com.melrono.databinding.FragmentAuthSetPinBindingImpl;
import com.melrono.databinding.FragmentCallHistoryBindingImpl;
import com.melrono.databinding.FragmentChangePassBindingImpl;
import com.melrono.databinding.FragmentChangePinBindingImpl;
import com.melrono.databinding.FragmentConfirmRedirectBindingImpl;
import com.melrono.databinding.FragmentContactCardBindingImpl;
import com.melrono.databinding.FragmentContactSelectionBindingImpl;
import com.melrono.databinding.FragmentDashboardBindingImpl;
import com.melrono.databinding.FragmentDrimClubCatalogBindingImpl;
import com.melrono.databinding.FragmentDrimClubPromoBindingImpl;
import com.melrono.databinding.FragmentDrimClubServicesBindingImpl;
import com.melrono.databinding.FragmentDrimVpnPromoBindingImpl;
import com.melrono.databinding.FragmentFaqArticleBindingImpl;
import com.melrono.databinding.FragmentFaqBindingImpl;
import com.melrono.databinding.FragmentFaqSearchBindingImpl;
import com.melrono.databinding.FragmentFeedbackBindingImpl;
import com.melrono.databinding.FragmentInsuranceContactsBindingImpl;
import com.melrono.databinding.FragmentInsuranceDescriptionBindingImpl;
import com.melrono.databinding.FragmentInsuranceOrderBindingImpl;
import com.melrono.databinding.FragmentInsuranceOrderCompleteBindingImpl;
import com.melrono.databinding.FragmentInsuranceOrderStep1BindingImpl;
import com.melrono.databinding.FragmentInsuranceOrderStep2BindingImpl;
import com.melrono.databinding.FragmentInsuranceOrderStep3BindingImpl;
import com.melrono.databinding.FragmentInsurancePromoBindingImpl;
import com.melrono.databinding.FragmentInternetPackageDetailsBindingImpl;
import com.melrono.databinding.FragmentInternetPackagesListBindingImpl;
import com.melrono.databinding.FragmentMainMenuBindingImpl;
import com.melrono.databinding.FragmentMembershipStatusBindingImpl;
import com.melrono.databinding.FragmentMyCardsBindingImpl;
import com.melrono.databinding.FragmentMyPassportBindingImpl;
import com.melrono.databinding.FragmentMyProfileBindingImpl;
import com.melrono.databinding.FragmentNotificationSettingsBindingImpl;
import com.melrono.databinding.FragmentOrderPromoBindingImpl;
import com.melrono.databinding.FragmentPreferencesBindingImpl;
import com.melrono.databinding.FragmentPurchasedPoliciesBindingImpl;
import com.melrono.databinding.FragmentPurchasedPoliciesListBindingImpl;
import com.melrono.databinding.FragmentRatesBindingImpl;
import com.melrono.databinding.FragmentRatesCategoriesBindingImpl;
import com.melrono.databinding.FragmentReactivateSimBindingImpl;
import com.melrono.databinding.FragmentRedirectCompleteBindingImpl;
import com.melrono.databinding.FragmentRentNumberBindingImpl;
import com.melrono.databinding.FragmentRentedNumberDetailsBindingImpl;
import com.melrono.databinding.FragmentRequestRedirectBindingImpl;
import com.melrono.databinding.FragmentRootPhoneNumbersBindingImpl;
import com.melrono.databinding.FragmentServiceDescriptionBindingImpl;
import com.melrono.databinding.FragmentSimCardInfoBindingImpl;
import com.melrono.databinding.FragmentSimRecoveryDescriptionStaticBindingImpl;
import com.melrono.databinding.FragmentStartMembershipBindingImpl;
import com.melrono.databinding.FragmentSwitchLanguageBindingImpl;
import com.melrono.databinding.FragmentTabBarBindingImpl;
import com.melrono.databinding.FragmentTipsBindingImpl;
import com.melrono.databinding.FragmentVisaCalculatorBindingImpl;
import com.melrono.databinding.FragmentWebContentBindingImpl;
import com.melrono.databinding.ItemAvailableNumberBindingImpl;
import com.melrono.databinding.ItemCallHistoryBindingImpl;
import com.melrono.databinding.ItemClubServiceBindingImpl;
import com.melrono.databinding.ItemContactBindingImpl;
import com.melrono.databinding.ItemCountryCodeBindingImpl;
import com.melrono.databinding.ItemFaqCategoryBindingImpl;
import com.melrono.databinding.ItemFaqSubcategoryBindingImpl;
import com.melrono.databinding.ItemInsuranceContactsBindingImpl;
import com.melrono.databinding.ItemInsuranceTinkoffBindingImpl;
import com.melrono.databinding.ItemInternetPackageBindingImpl;
import com.melrono.databinding.ItemInternetPackageFooterBindingImpl;
import com.melrono.databinding.ItemMainMenuBindingImpl;
import com.melrono.databinding.ItemPurchasedNumberBindingImpl;
import com.melrono.databinding.ItemPurchasedPolicyBindingImpl;
import com.melrono.databinding.ItemRateBindingImpl;
import com.melrono.databinding.ItemSwitchLangaugeBindingImpl;
import com.melrono.databinding.SubfragmentBalanceBindingImpl;
import com.melrono.databinding.SubfragmentInternetPackagesBindingImpl;
import com.melrono.databinding.SubfragmentMapBindingImpl;
import com.melrono.databinding.SubfragmentPassportStatusBindingImpl;
import com.melrono.databinding.SubfragmentPhoneNumberBindingImpl;
import com.melrono.databinding.SubfragmentRatesBindingImpl;
import com.melrono.databinding.SubfragmentUserStatusBindingImpl;
import com.melrono.databinding.ViewCallHistoryBindingImpl;
import com.melrono.databinding.ViewCountryBindingImpl;
import com.melrono.databinding.ViewDrimClubAdvantageBindingImpl;
import com.melrono.databinding.ViewInlineBannerBindingImpl;
import com.melrono.databinding.ViewInsuranceAdvantageBindingImpl;
import com.melrono.databinding.ViewInsuranceContactBindingImpl;
import com.melrono.databinding.ViewInsuredBindingImpl;
import com.melrono.databinding.ViewMembershipLevelBindingImpl;
import com.melrono.databinding.ViewMembershipWarningBindingImpl;
import com.melrono.databinding.ViewMoreRedirectOptionsBindingImpl;
import com.melrono.databinding.ViewPassportInfoBindingImpl;
import com.melrono.databinding.ViewPlayerControlsBindingImpl;
import com.melrono.databinding.ViewRentNumberSubscriptionPlanBindingImpl;
import com.melrono.databinding.ViewSwitchBindingImpl;
import com.melrono.databinding.ViewTipBindingImpl;
import com.melrono.databinding.ViewTripDatesBindingImpl;
import com.melrono.databinding.ViewVisaCalculatorResultBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclasses the library's DataBinderMapper so the data binding runtime can ask it for bindings.
 * It has no instance fields: every table is static, so all instances share the same lookups and a
 * new instance costs nothing beyond the object itself.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not one of these layouts". The numbers only need to be
   * distinct, since they are switch case labels. Each must also sit in the block of the switch
   * method that lists it, because getDataBinder routes by (n-1)/50.
   */
  private static final int LAYOUT_ACTIVITYACTIVECALL = 1;

  private static final int LAYOUT_ACTIVITYINVALIDINSTALLATION = 2;

  private static final int LAYOUT_ACTIVITYLICENSEAGREEMENT = 3;

  private static final int LAYOUT_ACTIVITYLOCATIONPERMISSION = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYRATEAPP = 6;

  /**
   * Dialog layouts take 7 to 9; the family grouping carries no meaning at run time, only the
   * numeric value counts.
   */
  private static final int LAYOUT_DIALOGCALLQUALITY = 7;

  private static final int LAYOUT_DIALOGINSURANCEBANNER = 8;

  private static final int LAYOUT_DIALOGNEGATIVEFEEDBACK = 9;

  /**
   * The name of this constant does not follow the layout it is tied to. The lookup table below and
   * its switch case pair it with a layout whose resource name and binding class differ from the
   * name, so rely on those pairings and not on the name.
   */
  private static final int LAYOUT_FRAGMENTABOUTDRIMSIM = 10;

  private static final int LAYOUT_FRAGMENTADDPAYMENTMETHOD = 11;

  private static final int LAYOUT_FRAGMENTAPPSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTAUTHSETPIN = 13;

  private static final int LAYOUT_FRAGMENTCALLHISTORY = 14;

  private static final int LAYOUT_FRAGMENTCHANGEPASS = 15;

  private static final int LAYOUT_FRAGMENTCHANGEPIN = 16;

  private static final int LAYOUT_FRAGMENTCONFIRMREDIRECT = 17;

  private static final int LAYOUT_FRAGMENTCONTACTCARD = 18;

  private static final int LAYOUT_FRAGMENTCONTACTSELECTION = 19;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 20;

  private static final int LAYOUT_FRAGMENTDRIMCLUBCATALOG = 21;

  private static final int LAYOUT_FRAGMENTDRIMCLUBPROMO = 22;

  private static final int LAYOUT_FRAGMENTDRIMCLUBSERVICES = 23;

  private static final int LAYOUT_FRAGMENTDRIMVPNPROMO = 24;

  /**
   * Numbers 25 to 27 belong to three layouts whose names share a prefix. Lookup goes by resource
   * id and by exact tag equality, so the shared prefix never causes one to match another.
   */
  private static final int LAYOUT_FRAGMENTFAQ = 25;

  private static final int LAYOUT_FRAGMENTFAQARTICLE = 26;

  private static final int LAYOUT_FRAGMENTFAQSEARCH = 27;

  private static final int LAYOUT_FRAGMENTFEEDBACK = 28;

  private static final int LAYOUT_FRAGMENTINSURANCECONTACTS = 29;

  private static final int LAYOUT_FRAGMENTINSURANCEDESCRIPTION = 30;

  private static final int LAYOUT_FRAGMENTINSURANCEORDER = 31;

  private static final int LAYOUT_FRAGMENTINSURANCEORDERCOMPLETE = 32;

  /**
   * The three order steps take 33, 34 and 35. Their resource names end in a digit, and their tags
   * append _0 after that digit.
   */
  private static final int LAYOUT_FRAGMENTINSURANCEORDERSTEP1 = 33;

  private static final int LAYOUT_FRAGMENTINSURANCEORDERSTEP2 = 34;

  private static final int LAYOUT_FRAGMENTINSURANCEORDERSTEP3 = 35;

  private static final int LAYOUT_FRAGMENTINSURANCEPROMO = 36;

  private static final int LAYOUT_FRAGMENTINTERNETPACKAGEDETAILS = 37;

  private static final int LAYOUT_FRAGMENTINTERNETPACKAGESLIST = 38;

  private static final int LAYOUT_FRAGMENTMAINMENU = 39;

  private static final int LAYOUT_FRAGMENTMEMBERSHIPSTATUS = 40;

  private static final int LAYOUT_FRAGMENTMYCARDS = 41;

  private static final int LAYOUT_FRAGMENTMYPASSPORT = 42;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 43;

  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 44;

  private static final int LAYOUT_FRAGMENTORDERPROMO = 45;

  private static final int LAYOUT_FRAGMENTPREFERENCES = 46;

  private static final int LAYOUT_FRAGMENTPURCHASEDPOLICIES = 47;

  private static final int LAYOUT_FRAGMENTPURCHASEDPOLICIESLIST = 48;

  private static final int LAYOUT_FRAGMENTRATES = 49;

  /**
   * 50 is the last number in the first block: (50-1)/50 = 0, so this layout is served by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTRATESCATEGORIES = 50;

  /**
   * (51-1)/50 = 1, so from this constant up to 100 the layouts are served by
   * internalGetViewDataBinding1. The fragment family therefore spans two switch methods, 10 to 50
   * in the first and 51 to 65 in the second.
   */
  private static final int LAYOUT_FRAGMENTREACTIVATESIM = 51;

  private static final int LAYOUT_FRAGMENTREDIRECTCOMPLETE = 52;

  /**
   * This constant is declared before the one holding 53 but is numbered 54. Declaration order has
   * no effect; only the value is used, both in the lookup table and as a case label.
   */
  private static final int LAYOUT_FRAGMENTRENTEDNUMBERDETAILS = 54;

  private static final int LAYOUT_FRAGMENTRENTNUMBER = 53;

  private static final int LAYOUT_FRAGMENTREQUESTREDIRECT = 55;

  private static final int LAYOUT_FRAGMENTROOTPHONENUMBERS = 56;

  private static final int LAYOUT_FRAGMENTSERVICEDESCRIPTION = 57;

  private static final int LAYOUT_FRAGMENTSIMCARDINFO = 58;

  private static final int LAYOUT_FRAGMENTSIMRECOVERYDESCRIPTIONSTATIC = 59;

  private static final int LAYOUT_FRAGMENTSTARTMEMBERSHIP = 60;

  private static final int LAYOUT_FRAGMENTSWITCHLANGUAGE = 61;

  private static final int LAYOUT_FRAGMENTTABBAR = 62;

  private static final int LAYOUT_FRAGMENTTIPS = 63;

  private static final int LAYOUT_FRAGMENTVISACALCULATOR = 64;

  private static final int LAYOUT_FRAGMENTWEBCONTENT = 65;

  /**
   * Item layouts occupy 66 to 81. All of them fall in the second block, because (66-1)/50 and
   * (81-1)/50 both equal 1.
   */
  private static final int LAYOUT_ITEMAVAILABLENUMBER = 66;

  private static final int LAYOUT_ITEMCALLHISTORY = 67;

  private static final int LAYOUT_ITEMCLUBSERVICE = 68;

  private static final int LAYOUT_ITEMCONTACT = 69;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 70;

  private static final int LAYOUT_ITEMFAQCATEGORY = 71;

  private static final int LAYOUT_ITEMFAQSUBCATEGORY = 72;

  private static final int LAYOUT_ITEMINSURANCECONTACTS = 73;

  private static final int LAYOUT_ITEMINSURANCETINKOFF = 74;

  private static final int LAYOUT_ITEMINTERNETPACKAGE = 75;

  private static final int LAYOUT_ITEMINTERNETPACKAGEFOOTER = 76;

  private static final int LAYOUT_ITEMMAINMENU = 77;

  private static final int LAYOUT_ITEMPURCHASEDNUMBER = 78;

  private static final int LAYOUT_ITEMPURCHASEDPOLICY = 79;

  private static final int LAYOUT_ITEMRATE = 80;

  /**
   * The spelling matches the layout resource name, its tag string and its binding class. The
   * R.layout reference and the binding import stop compiling if the resource is renamed, but the
   * two tag literals are plain strings that the compiler cannot check.
   */
  private static final int LAYOUT_ITEMSWITCHLANGAUGE = 81;

  /**
   * Subfragment layouts take 82 to 88, and view layouts take 89 to 105.
   */
  private static final int LAYOUT_SUBFRAGMENTBALANCE = 82;

  private static final int LAYOUT_SUBFRAGMENTINTERNETPACKAGES = 83;

  private static final int LAYOUT_SUBFRAGMENTMAP = 84;

  private static final int LAYOUT_SUBFRAGMENTPASSPORTSTATUS = 85;

  private static final int LAYOUT_SUBFRAGMENTPHONENUMBER = 86;

  private static final int LAYOUT_SUBFRAGMENTRATES = 87;

  private static final int LAYOUT_SUBFRAGMENTUSERSTATUS = 88;

  private static final int LAYOUT_VIEWCALLHISTORY = 89;

  private static final int LAYOUT_VIEWCOUNTRY = 90;

  private static final int LAYOUT_VIEWDRIMCLUBADVANTAGE = 91;

  private static final int LAYOUT_VIEWINLINEBANNER = 92;

  private static final int LAYOUT_VIEWINSURANCEADVANTAGE = 93;

  private static final int LAYOUT_VIEWINSURANCECONTACT = 94;

  private static final int LAYOUT_VIEWINSURED = 95;

  private static final int LAYOUT_VIEWMEMBERSHIPLEVEL = 96;

  private static final int LAYOUT_VIEWMEMBERSHIPWARNING = 97;

  private static final int LAYOUT_VIEWMOREREDIRECTOPTIONS = 98;

  private static final int LAYOUT_VIEWPASSPORTINFO = 99;

  /**
   * (100-1)/50 = 1, so 100 is the highest number the second switch method handles.
   */
  private static final int LAYOUT_VIEWPLAYERCONTROLS = 100;

  /**
   * (101-1)/50 = 2, so this layout and the four after it go to internalGetViewDataBinding2.
   */
  private static final int LAYOUT_VIEWRENTNUMBERSUBSCRIPTIONPLAN = 101;

  private static final int LAYOUT_VIEWSWITCH = 102;

  private static final int LAYOUT_VIEWTIP = 103;

  private static final int LAYOUT_VIEWTRIPDATES = 104;

  /**
   * This is the highest internal number. A new layout numbered 106 would still route to the third
   * method, since (106-1)/50 = 2. Number 151 would give 3, which has no case in getDataBinder and
   * would return null until a fourth method and case are added.
   */
  private static final int LAYOUT_VIEWVISACALCULATORRESULT = 105;

  /**
   * Maps each R.layout resource id to its dense internal number. Resource ids are large, sparse
   * ints, so a SparseIntArray holds them with sorted keys, binary-search lookup and no boxing. The
   * 105 is only an initial capacity and equals the number of put calls below. The table is filled
   * once in the static initializer and only read afterwards within this class.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Every layout that has a case in a switch method needs an entry here. Without one, get
    // returns 0 and getDataBinder returns null for that layout instead of building its binding. If
    // two resource ids were equal, the later put would overwrite the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_active_call, LAYOUT_ACTIVITYACTIVECALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invalid_installation, LAYOUT_ACTIVITYINVALIDINSTALLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_license_agreement, LAYOUT_ACTIVITYLICENSEAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_location_permission, LAYOUT_ACTIVITYLOCATIONPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_app, LAYOUT_ACTIVITYRATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_call_quality, LAYOUT_DIALOGCALLQUALITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_insurance_banner, LAYOUT_DIALOGINSURANCEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_negative_feedback, LAYOUT_DIALOGNEGATIVEFEEDBACK);
    // This entry ties a resource name to the constant whose name differs, as noted at its
    // declaration; the value 10 is what routes it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_melrono, LAYOUT_FRAGMENTABOUTDRIMSIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_payment_method, LAYOUT_FRAGMENTADDPAYMENTMETHOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_app_settings, LAYOUT_FRAGMENTAPPSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_set_pin, LAYOUT_FRAGMENTAUTHSETPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_call_history, LAYOUT_FRAGMENTCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pass, LAYOUT_FRAGMENTCHANGEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_pin, LAYOUT_FRAGMENTCHANGEPIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_confirm_redirect, LAYOUT_FRAGMENTCONFIRMREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_card, LAYOUT_FRAGMENTCONTACTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_selection, LAYOUT_FRAGMENTCONTACTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drim_club_catalog, LAYOUT_FRAGMENTDRIMCLUBCATALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drim_club_promo, LAYOUT_FRAGMENTDRIMCLUBPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drim_club_services, LAYOUT_FRAGMENTDRIMCLUBSERVICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_drim_vpn_promo, LAYOUT_FRAGMENTDRIMVPNPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_article, LAYOUT_FRAGMENTFAQARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_faq_search, LAYOUT_FRAGMENTFAQSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feedback, LAYOUT_FRAGMENTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_contacts, LAYOUT_FRAGMENTINSURANCECONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_description, LAYOUT_FRAGMENTINSURANCEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_order, LAYOUT_FRAGMENTINSURANCEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_order_complete, LAYOUT_FRAGMENTINSURANCEORDERCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_order_step_1, LAYOUT_FRAGMENTINSURANCEORDERSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_order_step_2, LAYOUT_FRAGMENTINSURANCEORDERSTEP2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_order_step_3, LAYOUT_FRAGMENTINSURANCEORDERSTEP3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_promo, LAYOUT_FRAGMENTINSURANCEPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_package_details, LAYOUT_FRAGMENTINTERNETPACKAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_internet_packages_list, LAYOUT_FRAGMENTINTERNETPACKAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_main_menu, LAYOUT_FRAGMENTMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_membership_status, LAYOUT_FRAGMENTMEMBERSHIPSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_cards, LAYOUT_FRAGMENTMYCARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_passport, LAYOUT_FRAGMENTMYPASSPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_promo, LAYOUT_FRAGMENTORDERPROMO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_preferences, LAYOUT_FRAGMENTPREFERENCES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased_policies, LAYOUT_FRAGMENTPURCHASEDPOLICIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchased_policies_list, LAYOUT_FRAGMENTPURCHASEDPOLICIESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rates, LAYOUT_FRAGMENTRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rates_categories, LAYOUT_FRAGMENTRATESCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_reactivate_sim, LAYOUT_FRAGMENTREACTIVATESIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_redirect_complete, LAYOUT_FRAGMENTREDIRECTCOMPLETE);
    // The 53 entry is put before the 54 entry here, the reverse of how their constants are
    // declared. Put order is irrelevant, because SparseIntArray keeps its keys sorted by resource
    // id on each insert.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rent_number, LAYOUT_FRAGMENTRENTNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rented_number_details, LAYOUT_FRAGMENTRENTEDNUMBERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_request_redirect, LAYOUT_FRAGMENTREQUESTREDIRECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_root_phone_numbers, LAYOUT_FRAGMENTROOTPHONENUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_service_description, LAYOUT_FRAGMENTSERVICEDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_card_info, LAYOUT_FRAGMENTSIMCARDINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sim_recovery_description_static, LAYOUT_FRAGMENTSIMRECOVERYDESCRIPTIONSTATIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_start_membership, LAYOUT_FRAGMENTSTARTMEMBERSHIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_switch_language, LAYOUT_FRAGMENTSWITCHLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tab_bar, LAYOUT_FRAGMENTTABBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tips, LAYOUT_FRAGMENTTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_visa_calculator, LAYOUT_FRAGMENTVISACALCULATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_web_content, LAYOUT_FRAGMENTWEBCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_available_number, LAYOUT_ITEMAVAILABLENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_call_history, LAYOUT_ITEMCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_club_service, LAYOUT_ITEMCLUBSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_category, LAYOUT_ITEMFAQCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq_subcategory, LAYOUT_ITEMFAQSUBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_contacts, LAYOUT_ITEMINSURANCECONTACTS);
    // Internal number 74 lands in the second block, (74-1)/50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_insurance_tinkoff, LAYOUT_ITEMINSURANCETINKOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internet_package, LAYOUT_ITEMINTERNETPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_internet_package_footer, LAYOUT_ITEMINTERNETPACKAGEFOOTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_menu, LAYOUT_ITEMMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchased_number, LAYOUT_ITEMPURCHASEDNUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_purchased_policy, LAYOUT_ITEMPURCHASEDPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rate, LAYOUT_ITEMRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_switch_langauge, LAYOUT_ITEMSWITCHLANGAUGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subfragment_balance, LAYOUT_SUBFRAGMENTBALANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subfragment_internet_packages, LAYOUT_SUBFRAGMENTINTERNETPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subfragment_map, LAYOUT_SUBFRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subfragment_passport_status, LAYOUT_SUBFRAGMENTPASSPORTSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subfragment_phone_number, LAYOUT_SUBFRAGMENTPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subfragment_rates, LAYOUT_SUBFRAGMENTRATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subfragment_user_status, LAYOUT_SUBFRAGMENTUSERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_call_history, LAYOUT_VIEWCALLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_country, LAYOUT_VIEWCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_drim_club_advantage, LAYOUT_VIEWDRIMCLUBADVANTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_inline_banner, LAYOUT_VIEWINLINEBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_insurance_advantage, LAYOUT_VIEWINSURANCEADVANTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_insurance_contact, LAYOUT_VIEWINSURANCECONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_insured, LAYOUT_VIEWINSURED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_membership_level, LAYOUT_VIEWMEMBERSHIPLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_membership_warning, LAYOUT_VIEWMEMBERSHIPWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_more_redirect_options, LAYOUT_VIEWMOREREDIRECTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_passport_info, LAYOUT_VIEWPASSPORTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_player_controls, LAYOUT_VIEWPLAYERCONTROLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_rent_number_subscription_plan, LAYOUT_VIEWRENTNUMBERSUBSCRIPTIONPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_switch, LAYOUT_VIEWSWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_tip, LAYOUT_VIEWTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_trip_dates, LAYOUT_VIEWTRIPDATES);
    // This is the last of the 105 entries, matching the capacity given at construction.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_visa_calculator_result, LAYOUT_VIEWVISACALCULATORRESULT);
  }

  /**
   * Handles internal numbers 1 to 50. Each case compares the root view's tag with the one tag
   * string its layout is accepted under, then builds the matching binding from the given component
   * and view. A different tag throws IllegalArgumentException naming the layout and the tag
   * received. A number outside 1 to 50 matches no case and yields null. The caller has already
   * rejected a null tag, and equals on a string literal would return false for null anyway.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // internalId is the dense number from INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id. Passing
    // a raw resource id here would match no case and return null.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACTIVECALL: {
        // Trace: inflating activity_active_call gives internal number 1, and (1-1)/50 = 0 routes
        // it here. A root whose tag equals this literal yields an ActivityActiveCallBindingImpl.
        // Any other tag text, including a tag for a different layout, throws below.
        if ("layout/activity_active_call_0".equals(tag)) {
          return new ActivityActiveCallBindingImpl(component, view);
        }
        // Throwing instead of returning null makes a wrong tag fail at once. The tag may be any
        // Object, and concatenation renders it through String.valueOf, so even odd tags appear
        // readably in the message.
        throw new IllegalArgumentException("The tag for activity_active_call is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVALIDINSTALLATION: {
        if ("layout/activity_invalid_installation_0".equals(tag)) {
          return new ActivityInvalidInstallationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invalid_installation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLICENSEAGREEMENT: {
        if ("layout/activity_license_agreement_0".equals(tag)) {
          return new ActivityLicenseAgreementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_license_agreement is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATIONPERMISSION: {
        if ("layout/activity_location_permission_0".equals(tag)) {
          return new ActivityLocationPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_location_permission is invalid. Received: " + tag);
      }
      // activity_main gets number 5. As with every case, the binding is built directly from the
      // view already passed in; this method inflates nothing itself.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATEAPP: {
        if ("layout/activity_rate_app_0".equals(tag)) {
          return new ActivityRateAppBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rate_app is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALLQUALITY: {
        if ("layout/dialog_call_quality_0".equals(tag)) {
          return new DialogCallQualityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_call_quality is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGINSURANCEBANNER: {
        if ("layout/dialog_insurance_banner_0".equals(tag)) {
          return new DialogInsuranceBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_insurance_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNEGATIVEFEEDBACK: {
        if ("layout/dialog_negative_feedback_0".equals(tag)) {
          return new DialogNegativeFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_negative_feedback is invalid. Received: " + tag);
      }
      // This case is reached through the constant whose name differs from its layout. The tag
      // literal and the binding class both follow the layout's resource name.
      case  LAYOUT_FRAGMENTABOUTDRIMSIM: {
        if ("layout/fragment_about_melrono_0".equals(tag)) {
          return new FragmentAboutMelronoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_melrono is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTADDPAYMENTMETHOD: {
        if ("layout/fragment_add_payment_method_0".equals(tag)) {
          return new FragmentAddPaymentMethodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_payment_method is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAPPSETTINGS: {
        if ("layout/fragment_app_settings_0".equals(tag)) {
          return new FragmentAppSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_app_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAUTHSETPIN: {
        if ("layout/fragment_auth_set_pin_0".equals(tag)) {
          return new FragmentAuthSetPinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_auth_set_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCALLHISTORY: {
        if ("layout/fragment_call_history_0".equals(tag)) {
          return new FragmentCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_call_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPASS: {
        if ("layout/fragment_change_pass_0".equals(tag)) {
          return new FragmentChangePassBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pass is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHANGEPIN: {
        if ("layout/fragment_change_pin_0".equals(tag)) {
          return new FragmentChangePinBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_pin is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONFIRMREDIRECT: {
        if ("layout/fragment_confirm_redirect_0".equals(tag)) {
          return new FragmentConfirmRedirectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_redirect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTCARD: {
        if ("layout/fragment_contact_card_0".equals(tag)) {
          return new FragmentContactCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_card is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCONTACTSELECTION: {
        if ("layout/fragment_contact_selection_0".equals(tag)) {
          return new FragmentContactSelectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDASHBOARD: {
        if ("layout/fragment_dashboard_0".equals(tag)) {
          return new FragmentDashboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIMCLUBCATALOG: {
        if ("layout/fragment_drim_club_catalog_0".equals(tag)) {
          return new FragmentDrimClubCatalogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drim_club_catalog is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIMCLUBPROMO: {
        if ("layout/fragment_drim_club_promo_0".equals(tag)) {
          return new FragmentDrimClubPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drim_club_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIMCLUBSERVICES: {
        if ("layout/fragment_drim_club_services_0".equals(tag)) {
          return new FragmentDrimClubServicesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drim_club_services is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDRIMVPNPROMO: {
        if ("layout/fragment_drim_vpn_promo_0".equals(tag)) {
          return new FragmentDrimVpnPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drim_vpn_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQ: {
        // An exact comparison keeps this tag from accepting the longer fragment_faq_article or
        // fragment_faq_search tags. equals does no prefix matching.
        if ("layout/fragment_faq_0".equals(tag)) {
          return new FragmentFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQARTICLE: {
        if ("layout/fragment_faq_article_0".equals(tag)) {
          return new FragmentFaqArticleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_article is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFAQSEARCH: {
        if ("layout/fragment_faq_search_0".equals(tag)) {
          return new FragmentFaqSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_faq_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFEEDBACK: {
        if ("layout/fragment_feedback_0".equals(tag)) {
          return new FragmentFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCECONTACTS: {
        if ("layout/fragment_insurance_contacts_0".equals(tag)) {
          return new FragmentInsuranceContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEDESCRIPTION: {
        if ("layout/fragment_insurance_description_0".equals(tag)) {
          return new FragmentInsuranceDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_description is invalid. Received: " + tag);
      }
      // As with the FAQ cases, fragment_insurance_order and fragment_insurance_order_complete
      // share a prefix but have distinct tags. Each case accepts only its own tag.
      case  LAYOUT_FRAGMENTINSURANCEORDER: {
        if ("layout/fragment_insurance_order_0".equals(tag)) {
          return new FragmentInsuranceOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEORDERCOMPLETE: {
        if ("layout/fragment_insurance_order_complete_0".equals(tag)) {
          return new FragmentInsuranceOrderCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_order_complete is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEORDERSTEP1: {
        // The layout's own digit suffix is kept and _0 is appended after it, so step 1's tag ends
        // in step_1_0. The comparison is exact and case-sensitive.
        if ("layout/fragment_insurance_order_step_1_0".equals(tag)) {
          return new FragmentInsuranceOrderStep1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_order_step_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEORDERSTEP2: {
        if ("layout/fragment_insurance_order_step_2_0".equals(tag)) {
          return new FragmentInsuranceOrderStep2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_order_step_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEORDERSTEP3: {
        if ("layout/fragment_insurance_order_step_3_0".equals(tag)) {
          return new FragmentInsuranceOrderStep3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_order_step_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINSURANCEPROMO: {
        if ("layout/fragment_insurance_promo_0".equals(tag)) {
          return new FragmentInsurancePromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_insurance_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNETPACKAGEDETAILS: {
        if ("layout/fragment_internet_package_details_0".equals(tag)) {
          return new FragmentInternetPackageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_package_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNETPACKAGESLIST: {
        if ("layout/fragment_internet_packages_list_0".equals(tag)) {
          return new FragmentInternetPackagesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_packages_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMAINMENU: {
        if ("layout/fragment_main_menu_0".equals(tag)) {
          return new FragmentMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMEMBERSHIPSTATUS: {
        if ("layout/fragment_membership_status_0".equals(tag)) {
          return new FragmentMembershipStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_membership_status is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYCARDS: {
        if ("layout/fragment_my_cards_0".equals(tag)) {
          return new FragmentMyCardsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_cards is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPASSPORT: {
        if ("layout/fragment_my_passport_0".equals(tag)) {
          return new FragmentMyPassportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_passport is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(tag)) {
          return new FragmentNotificationSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERPROMO: {
        if ("layout/fragment_order_promo_0".equals(tag)) {
          return new FragmentOrderPromoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_promo is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPREFERENCES: {
        if ("layout/fragment_preferences_0".equals(tag)) {
          return new FragmentPreferencesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_preferences is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEDPOLICIES: {
        if ("layout/fragment_purchased_policies_0".equals(tag)) {
          return new FragmentPurchasedPoliciesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchased_policies is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPURCHASEDPOLICIESLIST: {
        if ("layout/fragment_purchased_policies_list_0".equals(tag)) {
          return new FragmentPurchasedPoliciesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_purchased_policies_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRATES: {
        if ("layout/fragment_rates_0".equals(tag)) {
          return new FragmentRatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rates is invalid. Received: " + tag);
      }
      // 50 is the last case in this method. A layout numbered 51 goes to
      // internalGetViewDataBinding1 and never reaches this switch.
      case  LAYOUT_FRAGMENTRATESCATEGORIES: {
        if ("layout/fragment_rates_categories_0".equals(tag)) {
          return new FragmentRatesCategoriesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rates_categories is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId lies outside this method's block. For numbers that come from
    // the lookup table, getDataBinder's (n-1)/50 routing prevents that, because every value from 1
    // to 50 has a case above.
    return null;
  }

  /**
   * Handles internal numbers 51 to 100: the tail of the fragment layouts, then all item and
   * subfragment layouts and most view layouts. The contract is the same as in
   * internalGetViewDataBinding0: build on an exact tag match, throw IllegalArgumentException on a
   * mismatch, and return null when the number is not in this block.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // 51 is the first case in this block: (51-1)/50 = 1.
      case  LAYOUT_FRAGMENTREACTIVATESIM: {
        if ("layout/fragment_reactivate_sim_0".equals(tag)) {
          return new FragmentReactivateSimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reactivate_sim is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREDIRECTCOMPLETE: {
        if ("layout/fragment_redirect_complete_0".equals(tag)) {
          return new FragmentRedirectCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_redirect_complete is invalid. Received: " + tag);
      }
      // Within a switch the order of the case labels does not affect which one runs, so listing 53
      // before 54 here is only for readability.
      case  LAYOUT_FRAGMENTRENTNUMBER: {
        if ("layout/fragment_rent_number_0".equals(tag)) {
          return new FragmentRentNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rent_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRENTEDNUMBERDETAILS: {
        // Trace: R.layout.fragment_rented_number_details looks up to 54, and (54-1)/50 = 1 routes
        // it here. A root tagged with exactly this string becomes a
        // FragmentRentedNumberDetailsBindingImpl.
        if ("layout/fragment_rented_number_details_0".equals(tag)) {
          return new FragmentRentedNumberDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_rented_number_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREQUESTREDIRECT: {
        if ("layout/fragment_request_redirect_0".equals(tag)) {
          return new FragmentRequestRedirectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_request_redirect is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTROOTPHONENUMBERS: {
        if ("layout/fragment_root_phone_numbers_0".equals(tag)) {
          return new FragmentRootPhoneNumbersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_root_phone_numbers is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSERVICEDESCRIPTION: {
        if ("layout/fragment_service_description_0".equals(tag)) {
          return new FragmentServiceDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_service_description is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMCARDINFO: {
        if ("layout/fragment_sim_card_info_0".equals(tag)) {
          return new FragmentSimCardInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sim_card_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSIMRECOVERYDESCRIPTIONSTATIC: {
        if ("layout/fragment_sim_recovery_description_static_0".equals(tag)) {
          return new FragmentSimRecoveryDescriptionStaticBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sim_recovery_description_static is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTARTMEMBERSHIP: {
        if ("layout/fragment_start_membership_0".equals(tag)) {
          return new FragmentStartMembershipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_start_membership is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSWITCHLANGUAGE: {
        if ("layout/fragment_switch_language_0".equals(tag)) {
          return new FragmentSwitchLanguageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_switch_language is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTABBAR: {
        if ("layout/fragment_tab_bar_0".equals(tag)) {
          return new FragmentTabBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIPS: {
        if ("layout/fragment_tips_0".equals(tag)) {
          return new FragmentTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVISACALCULATOR: {
        if ("layout/fragment_visa_calculator_0".equals(tag)) {
          return new FragmentVisaCalculatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_visa_calculator is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEBCONTENT: {
        // 65 is the last fragment layout, and the item layouts start right after it in the same
        // block.
        if ("layout/fragment_web_content_0".equals(tag)) {
          return new FragmentWebContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_web_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAVAILABLENUMBER: {
        if ("layout/item_available_number_0".equals(tag)) {
          return new ItemAvailableNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_available_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALLHISTORY: {
        if ("layout/item_call_history_0".equals(tag)) {
          return new ItemCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_call_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLUBSERVICE: {
        if ("layout/item_club_service_0".equals(tag)) {
          return new ItemClubServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_club_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(tag)) {
          return new ItemContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYCODE: {
        if ("layout/item_country_code_0".equals(tag)) {
          return new ItemCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQCATEGORY: {
        if ("layout/item_faq_category_0".equals(tag)) {
          return new ItemFaqCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQSUBCATEGORY: {
        if ("layout/item_faq_subcategory_0".equals(tag)) {
          return new ItemFaqSubcategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq_subcategory is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCECONTACTS: {
        if ("layout/item_insurance_contacts_0".equals(tag)) {
          return new ItemInsuranceContactsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINSURANCETINKOFF: {
        if ("layout/item_insurance_tinkoff_0".equals(tag)) {
          return new ItemInsuranceTinkoffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_insurance_tinkoff is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERNETPACKAGE: {
        if ("layout/item_internet_package_0".equals(tag)) {
          return new ItemInternetPackageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internet_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERNETPACKAGEFOOTER: {
        if ("layout/item_internet_package_footer_0".equals(tag)) {
          return new ItemInternetPackageFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_internet_package_footer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMAINMENU: {
        if ("layout/item_main_menu_0".equals(tag)) {
          return new ItemMainMenuBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_main_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEDNUMBER: {
        if ("layout/item_purchased_number_0".equals(tag)) {
          return new ItemPurchasedNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchased_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPURCHASEDPOLICY: {
        if ("layout/item_purchased_policy_0".equals(tag)) {
          return new ItemPurchasedPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_purchased_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRATE: {
        if ("layout/item_rate_0".equals(tag)) {
          return new ItemRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSWITCHLANGAUGE: {
        // The misspelled literal must stay identical to the key for this layout in
        // InnerLayoutIdLookup. Otherwise getLayoutId would report a layout whose own tag this case
        // then rejects.
        if ("layout/item_switch_langauge_0".equals(tag)) {
          return new ItemSwitchLangaugeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_switch_langauge is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBFRAGMENTBALANCE: {
        // 82 is the first subfragment layout. Like every case, it assumes the view passed in is
        // that layout's root.
        if ("layout/subfragment_balance_0".equals(tag)) {
          return new SubfragmentBalanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subfragment_balance is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBFRAGMENTINTERNETPACKAGES: {
        if ("layout/subfragment_internet_packages_0".equals(tag)) {
          return new SubfragmentInternetPackagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subfragment_internet_packages is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBFRAGMENTMAP: {
        if ("layout/subfragment_map_0".equals(tag)) {
          return new SubfragmentMapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subfragment_map is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBFRAGMENTPASSPORTSTATUS: {
        if ("layout/subfragment_passport_status_0".equals(tag)) {
          return new SubfragmentPassportStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subfragment_passport_status is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBFRAGMENTPHONENUMBER: {
        if ("layout/subfragment_phone_number_0".equals(tag)) {
          return new SubfragmentPhoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subfragment_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBFRAGMENTRATES: {
        if ("layout/subfragment_rates_0".equals(tag)) {
          return new SubfragmentRatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subfragment_rates is invalid. Received: " + tag);
      }
      case  LAYOUT_SUBFRAGMENTUSERSTATUS: {
        if ("layout/subfragment_user_status_0".equals(tag)) {
          return new SubfragmentUserStatusBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for subfragment_user_status is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCALLHISTORY: {
        // Number 89 opens the view layouts. They span this block and the next, because 100 ends
        // here.
        if ("layout/view_call_history_0".equals(tag)) {
          return new ViewCallHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_call_history is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUNTRY: {
        if ("layout/view_country_0".equals(tag)) {
          return new ViewCountryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_country is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRIMCLUBADVANTAGE: {
        if ("layout/view_drim_club_advantage_0".equals(tag)) {
          return new ViewDrimClubAdvantageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_drim_club_advantage is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINLINEBANNER: {
        if ("layout/view_inline_banner_0".equals(tag)) {
          return new ViewInlineBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_inline_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINSURANCEADVANTAGE: {
        if ("layout/view_insurance_advantage_0".equals(tag)) {
          return new ViewInsuranceAdvantageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insurance_advantage is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINSURANCECONTACT: {
        if ("layout/view_insurance_contact_0".equals(tag)) {
          return new ViewInsuranceContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insurance_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWINSURED: {
        if ("layout/view_insured_0".equals(tag)) {
          return new ViewInsuredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_insured is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERSHIPLEVEL: {
        if ("layout/view_membership_level_0".equals(tag)) {
          return new ViewMembershipLevelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_membership_level is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMEMBERSHIPWARNING: {
        if ("layout/view_membership_warning_0".equals(tag)) {
          return new ViewMembershipWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_membership_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWMOREREDIRECTOPTIONS: {
        if ("layout/view_more_redirect_options_0".equals(tag)) {
          return new ViewMoreRedirectOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_more_redirect_options is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPASSPORTINFO: {
        if ("layout/view_passport_info_0".equals(tag)) {
          return new ViewPassportInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_passport_info is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLAYERCONTROLS: {
        // Number 100 closes this block. view_rent_number_subscription_plan (101) and the numbers
        // after it are handled by internalGetViewDataBinding2.
        if ("layout/view_player_controls_0".equals(tag)) {
          return new ViewPlayerControlsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_player_controls is invalid. Received: " + tag);
      }
    }
    // The null here marks a number outside 51 to 100. The routing in getDataBinder never sends
    // such a number here, because every value in that range has a case above.
    return null;
  }

  /**
   * Handles the tail block, 101 to 105. The method exists because of the 50-per-method split, not
   * because these layouts are treated differently. The case pattern is the same as in the other
   * two methods.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWRENTNUMBERSUBSCRIPTIONPLAN: {
        // (101-1)/50 = 2 sends this first case of the block here.
        if ("layout/view_rent_number_subscription_plan_0".equals(tag)) {
          return new ViewRentNumberSubscriptionPlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_rent_number_subscription_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWSWITCH: {
        if ("layout/view_switch_0".equals(tag)) {
          return new ViewSwitchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_switch is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTIP: {
        if ("layout/view_tip_0".equals(tag)) {
          return new ViewTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWTRIPDATES: {
        if ("layout/view_trip_dates_0".equals(tag)) {
          return new ViewTripDatesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_trip_dates is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWVISACALCULATORRESULT: {
        // Number 105 is the highest: (105-1)/50 = 2.
        if ("layout/view_visa_calculator_result_0".equals(tag)) {
          return new ViewVisaCalculatorResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_visa_calculator_result is invalid. Received: " + tag);
      }
    }
    // Numbers 1 to 100 would fall through to here, but getDataBinder only sends quotient 2, that
    // is 101 and up.
    return null;
  }

  /**
   * Entry point for a single root view. It turns the resource id into an internal number, picks a
   * block method and gets the binding from it. An unknown layout id returns null rather than
   * throwing, which signals that the layout is not one of these. A known layout whose root has no
   * tag throws RuntimeException, and a wrong tag surfaces as IllegalArgumentException from the
   * block method.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and the test below reads that as an unknown
    // layout. A negative value cannot arise, because every stored value lies between 1 and 105.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and passed down, so the null test and the later string comparison
      // both see the same object.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is rejected here, before routing, so the block methods never receive null.
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50 per lookup method
      switch((localizedLayoutId-1)/50) {
        // Block 0 covers numbers 1 to 50; for example, 20 gives (20-1)/50 = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Block 1 covers numbers 51 to 100; for example, 87 gives 86/50 = 1.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        // Block 2 covers numbers 101 to 105; for example, 104 gives 103/50 = 2. With numbers
        // capped at 105, no other quotient occurs, so the switch has no default.
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the layout id has no entry in the table (internal number 0). Callers get null
    // instead of an exception.
    return null;
  }

  /**
   * Overload that takes several root views for one layout. For these layouts it only validates its
   * input and never builds a binding. A null or empty array returns null. A known layout whose
   * first view has no tag throws RuntimeException. Every other call returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes first so that views[0] below cannot throw on an empty array or dereference
    // a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the tags on the remaining views are not read.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, through InnerLayoutIdLookup.
   * It returns 0 for an unknown tag, the same "none" value the resource-id table uses. Example:
   * "layout/view_tip_0" returns R.layout.view_tip, while "layout/view_tip" without the suffix, or
   * a null tag, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // HashMap would accept null as a key, but returning early keeps a null tag from ever
      // reaching the map and gives the caller the plain 0.
      return 0;
    }
    // The first access to InnerLayoutIdLookup runs its static initializer, so the 105-entry map is
    // built on the first call here, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The explicit null test avoids the NullPointerException that auto-unboxing a missing entry
    // would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding property id to its name through InnerBrLookup. Ids 0 to 7 are known. Any other
   * id, including a negative one, gives null, because SparseArray.get returns null for a missing
   * key. Example: 4 returns "keyboardVisible".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here triggers InnerBrLookup's static initializer; later calls read the
    // finished table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns the mappers of other modules and libraries so their layouts can be bound alongside
   * these ones: one base-adapters mapper from the data binding library and ten mappers from other
   * modules under this application package. Every call builds a new list and new instances, and
   * nothing here caches them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the number of add calls below, so the list never grows while it
    // is filled. A twelfth mapper would still work and would only make the list grow once.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // The library's own mapper goes first, ahead of the module mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.melrono.design.blue.DataBinderMapperImpl());
    result.add(new com.melrono.ui.activation.DataBinderMapperImpl());
    result.add(new com.melrono.ui.auth.DataBinderMapperImpl());
    result.add(new com.melrono.ui.document.DataBinderMapperImpl());
    result.add(new com.melrono.ui.esim.DataBinderMapperImpl());
    result.add(new com.melrono.ui.order.DataBinderMapperImpl());
    result.add(new com.melrono.ui.payment.DataBinderMapperImpl());
    result.add(new com.melrono.ui.payment.history.DataBinderMapperImpl());
    result.add(new com.melrono.ui.promo.DataBinderMapperImpl());
    result.add(new com.melrono.ui.sms.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class for the property-name table. Under Java class initialization rules its table is
   * built only when convertBrIdToString first touches sKeys, and all mapper instances share it
   * from then on.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray stores small int keys without boxing. The 8 is an initial capacity and equals
     * the number of entries below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // Id 0 is "_all", the data binding library's name for a change that covers every property of
      // a bound object.
      sKeys.put(0, "_all");
      // Ids 1 to 7 follow the alphabetical order of their names, from "actionHandler" to
      // "userAgreement". This method returns exactly these strings for those ids.
      sKeys.put(1, "actionHandler");
      sKeys.put(2, "amount");
      sKeys.put(3, "category");
      sKeys.put(4, "keyboardVisible");
      sKeys.put(5, "layoutStatus");
      sKeys.put(6, "page");
      sKeys.put(7, "userAgreement");
    }
  }

  /**
   * Holder for the map that getLayoutId reads, built on first access in the same way as
   * InnerBrLookup. Its keys must be the same strings the switch cases compare tags against;
   * otherwise getLayoutId and getDataBinder would disagree about which tags are valid.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 105 is an initial capacity for HashMap. It is rounded up to 128 buckets, and with the
     * default 0.75 load factor the resize threshold is 96. The 97th put therefore doubles the
     * table once while the static initializer runs.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key is "layout/", then the resource name, then "_0", identical to the tag literal in
      // the matching switch case. Each value is the resource id, not the dense internal number.
      sKeys.put("layout/activity_active_call_0", R.layout.activity_active_call);
      sKeys.put("layout/activity_invalid_installation_0", R.layout.activity_invalid_installation);
      sKeys.put("layout/activity_license_agreement_0", R.layout.activity_license_agreement);
      sKeys.put("layout/activity_location_permission_0", R.layout.activity_location_permission);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_rate_app_0", R.layout.activity_rate_app);
      sKeys.put("layout/dialog_call_quality_0", R.layout.dialog_call_quality);
      sKeys.put("layout/dialog_insurance_banner_0", R.layout.dialog_insurance_banner);
      sKeys.put("layout/dialog_negative_feedback_0", R.layout.dialog_negative_feedback);
      // This key and the tag in case 10 both follow the resource name, not the differently named
      // constant.
      sKeys.put("layout/fragment_about_melrono_0", R.layout.fragment_about_melrono);
      sKeys.put("layout/fragment_add_payment_method_0", R.layout.fragment_add_payment_method);
      sKeys.put("layout/fragment_app_settings_0", R.layout.fragment_app_settings);
      sKeys.put("layout/fragment_auth_set_pin_0", R.layout.fragment_auth_set_pin);
      sKeys.put("layout/fragment_call_history_0", R.layout.fragment_call_history);
      sKeys.put("layout/fragment_change_pass_0", R.layout.fragment_change_pass);
      sKeys.put("layout/fragment_change_pin_0", R.layout.fragment_change_pin);
      sKeys.put("layout/fragment_confirm_redirect_0", R.layout.fragment_confirm_redirect);
      sKeys.put("layout/fragment_contact_card_0", R.layout.fragment_contact_card);
      sKeys.put("layout/fragment_contact_selection_0", R.layout.fragment_contact_selection);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_drim_club_catalog_0", R.layout.fragment_drim_club_catalog);
      sKeys.put("layout/fragment_drim_club_promo_0", R.layout.fragment_drim_club_promo);
      sKeys.put("layout/fragment_drim_club_services_0", R.layout.fragment_drim_club_services);
      sKeys.put("layout/fragment_drim_vpn_promo_0", R.layout.fragment_drim_vpn_promo);
      sKeys.put("layout/fragment_faq_0", R.layout.fragment_faq);
      sKeys.put("layout/fragment_faq_article_0", R.layout.fragment_faq_article);
      sKeys.put("layout/fragment_faq_search_0", R.layout.fragment_faq_search);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_insurance_contacts_0", R.layout.fragment_insurance_contacts);
      sKeys.put("layout/fragment_insurance_description_0", R.layout.fragment_insurance_description);
      sKeys.put("layout/fragment_insurance_order_0", R.layout.fragment_insurance_order);
      sKeys.put("layout/fragment_insurance_order_complete_0", R.layout.fragment_insurance_order_complete);
      // As in the switch case, the step digit comes before the _0, giving step_1_0, step_2_0 and
      // step_3_0.
      sKeys.put("layout/fragment_insurance_order_step_1_0", R.layout.fragment_insurance_order_step_1);
      sKeys.put("layout/fragment_insurance_order_step_2_0", R.layout.fragment_insurance_order_step_2);
      sKeys.put("layout/fragment_insurance_order_step_3_0", R.layout.fragment_insurance_order_step_3);
      sKeys.put("layout/fragment_insurance_promo_0", R.layout.fragment_insurance_promo);
      sKeys.put("layout/fragment_internet_package_details_0", R.layout.fragment_internet_package_details);
      sKeys.put("layout/fragment_internet_packages_list_0", R.layout.fragment_internet_packages_list);
      sKeys.put("layout/fragment_main_menu_0", R.layout.fragment_main_menu);
      sKeys.put("layout/fragment_membership_status_0", R.layout.fragment_membership_status);
      sKeys.put("layout/fragment_my_cards_0", R.layout.fragment_my_cards);
      sKeys.put("layout/fragment_my_passport_0", R.layout.fragment_my_passport);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_notification_settings_0", R.layout.fragment_notification_settings);
      sKeys.put("layout/fragment_order_promo_0", R.layout.fragment_order_promo);
      sKeys.put("layout/fragment_preferences_0", R.layout.fragment_preferences);
      sKeys.put("layout/fragment_purchased_policies_0", R.layout.fragment_purchased_policies);
      sKeys.put("layout/fragment_purchased_policies_list_0", R.layout.fragment_purchased_policies_list);
      sKeys.put("layout/fragment_rates_0", R.layout.fragment_rates);
      sKeys.put("layout/fragment_rates_categories_0", R.layout.fragment_rates_categories);
      sKeys.put("layout/fragment_reactivate_sim_0", R.layout.fragment_reactivate_sim);
      sKeys.put("layout/fragment_redirect_complete_0", R.layout.fragment_redirect_complete);
      sKeys.put("layout/fragment_rent_number_0", R.layout.fragment_rent_number);
      // Entry order here has no effect on lookups: HashMap places keys by hash, so the 53 and 54
      // layouts can appear in any relative order.
      sKeys.put("layout/fragment_rented_number_details_0", R.layout.fragment_rented_number_details);
      sKeys.put("layout/fragment_request_redirect_0", R.layout.fragment_request_redirect);
      sKeys.put("layout/fragment_root_phone_numbers_0", R.layout.fragment_root_phone_numbers);
      sKeys.put("layout/fragment_service_description_0", R.layout.fragment_service_description);
      sKeys.put("layout/fragment_sim_card_info_0", R.layout.fragment_sim_card_info);
      sKeys.put("layout/fragment_sim_recovery_description_static_0", R.layout.fragment_sim_recovery_description_static);
      sKeys.put("layout/fragment_start_membership_0", R.layout.fragment_start_membership);
      sKeys.put("layout/fragment_switch_language_0", R.layout.fragment_switch_language);
      sKeys.put("layout/fragment_tab_bar_0", R.layout.fragment_tab_bar);
      sKeys.put("layout/fragment_tips_0", R.layout.fragment_tips);
      sKeys.put("layout/fragment_visa_calculator_0", R.layout.fragment_visa_calculator);
      sKeys.put("layout/fragment_web_content_0", R.layout.fragment_web_content);
      sKeys.put("layout/item_available_number_0", R.layout.item_available_number);
      sKeys.put("layout/item_call_history_0", R.layout.item_call_history);
      sKeys.put("layout/item_club_service_0", R.layout.item_club_service);
      sKeys.put("layout/item_contact_0", R.layout.item_contact);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/item_faq_category_0", R.layout.item_faq_category);
      sKeys.put("layout/item_faq_subcategory_0", R.layout.item_faq_subcategory);
      sKeys.put("layout/item_insurance_contacts_0", R.layout.item_insurance_contacts);
      sKeys.put("layout/item_insurance_tinkoff_0", R.layout.item_insurance_tinkoff);
      sKeys.put("layout/item_internet_package_0", R.layout.item_internet_package);
      sKeys.put("layout/item_internet_package_footer_0", R.layout.item_internet_package_footer);
      sKeys.put("layout/item_main_menu_0", R.layout.item_main_menu);
      sKeys.put("layout/item_purchased_number_0", R.layout.item_purchased_number);
      sKeys.put("layout/item_purchased_policy_0", R.layout.item_purchased_policy);
      sKeys.put("layout/item_rate_0", R.layout.item_rate);
      // The key keeps the misspelling of the resource name, so lookups with a correctly spelled
      // tag return 0.
      sKeys.put("layout/item_switch_langauge_0", R.layout.item_switch_langauge);
      sKeys.put("layout/subfragment_balance_0", R.layout.subfragment_balance);
      sKeys.put("layout/subfragment_internet_packages_0", R.layout.subfragment_internet_packages);
      sKeys.put("layout/subfragment_map_0", R.layout.subfragment_map);
      sKeys.put("layout/subfragment_passport_status_0", R.layout.subfragment_passport_status);
      sKeys.put("layout/subfragment_phone_number_0", R.layout.subfragment_phone_number);
      sKeys.put("layout/subfragment_rates_0", R.layout.subfragment_rates);
      sKeys.put("layout/subfragment_user_status_0", R.layout.subfragment_user_status);
      sKeys.put("layout/view_call_history_0", R.layout.view_call_history);
      sKeys.put("layout/view_country_0", R.layout.view_country);
      sKeys.put("layout/view_drim_club_advantage_0", R.layout.view_drim_club_advantage);
      sKeys.put("layout/view_inline_banner_0", R.layout.view_inline_banner);
      sKeys.put("layout/view_insurance_advantage_0", R.layout.view_insurance_advantage);
      sKeys.put("layout/view_insurance_contact_0", R.layout.view_insurance_contact);
      sKeys.put("layout/view_insured_0", R.layout.view_insured);
      sKeys.put("layout/view_membership_level_0", R.layout.view_membership_level);
      sKeys.put("layout/view_membership_warning_0", R.layout.view_membership_warning);
      sKeys.put("layout/view_more_redirect_options_0", R.layout.view_more_redirect_options);
      sKeys.put("layout/view_passport_info_0", R.layout.view_passport_info);
      sKeys.put("layout/view_player_controls_0", R.layout.view_player_controls);
      sKeys.put("layout/view_rent_number_subscription_plan_0", R.layout.view_rent_number_subscription_plan);
      sKeys.put("layout/view_switch_0", R.layout.view_switch);
      sKeys.put("layout/view_tip_0", R.layout.view_tip);
      sKeys.put("layout/view_trip_dates_0", R.layout.view_trip_dates);
      // This is the last of the 105 keys, the same count as the resource-id table, so each layout
      // with a switch case can be found from both directions.
      sKeys.put("layout/view_visa_calculator_result_0", R.layout.view_visa_calculator_result);
    }
  }
}
