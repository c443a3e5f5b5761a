/*
 * Chooses which fragment to open for the club's entry point, its membership screen and each
 * catalog service. Each choice rests on the membership status cached in the membership provider's
 * network resource, and the entry point also checks a stored promotion-visited flag. No method
 * here starts a load: each reads getCurrentData() at call time, so the result reflects whatever
 * status was last cached.
 */
package com.melrono.ui.drimclub;

import com.melrono.analytics.ConsolidatedAnalytics;
import com.melrono.di.Injector;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.membership.IDrimClubMembershipProvider;
import com.melrono.model.drimclub.membership.storage.MembershipStatusWithDependencies;
import com.melrono.model.preferences.IUserPreferenceProvider;
import com.melrono.ui.base.BaseFragment;
import com.melrono.ui.drimclub.audiocourse.AudioPlayerFragment;
import com.melrono.ui.drimclub.catalog.DrimClubCatalogFragment;
import com.melrono.ui.drimclub.coupon.CouponFragment;
import com.melrono.ui.drimclub.insurancecashback.InsuranceCashbackFragment;
import com.melrono.ui.drimclub.internetpackage.InternetPackagesListFragment;
import com.melrono.ui.drimclub.membership.MembershipStatusFragment;
import com.melrono.ui.drimclub.membership.StartMembershipFragment;
import com.melrono.ui.drimclub.promo.DrimClubPromoFragment;
import com.melrono.ui.drimclub.referrerbonus.ReferrerBonusFragment;
import com.melrono.ui.drimclub.simrecovery.SimRecoveryDescriptionFragment;
import com.melrono.ui.drimclub.telephony.TelephonyDiscountFragment;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorDescriptionFragment;
import com.melrono.ui.drimclub.visacalculator.VisaCalculatorFragment;

import javax.inject.Inject;

public class DrimClubRouter {

    /**
     * Supplies the promotion-visited flag that only getEntryFragment reads.
     */
    @Inject
    IUserPreferenceProvider mUserPreferenceProvider;

    /**
     * Its membership status network resource is the one source of membership data for all three
     * routing methods.
     */
    @Inject
    IDrimClubMembershipProvider mClubMembershipProvider;

    public DrimClubRouter() {
        // Injection runs in the constructor, so both fields are set before any routing method can
        // be called.
        Injector.userComponent().inject(this);
    }

    public BaseFragment getEntryFragment() {
        MembershipStatusWithDependencies info = mClubMembershipProvider.getMembershipStatusNetworkResource().getCurrentData();
        // Null cached data counts as not a member, so before the first load the promo screen is
        // shown, once: after it was visited non-members go straight to the catalog.
        if ((info == null || !info.getMembershipStatus().isMember()) && !mUserPreferenceProvider.isDrimClubPromotionVisited()) {
            return new DrimClubPromoFragment();
        } else {
            return new DrimClubCatalogFragment();
        }
    }

    /**
     * Null cached data is treated as not a member, so before the first status load this opens the
     * join screen rather than the status screen.
     */
    public BaseFragment getMembershipFragment() {
        MembershipStatusWithDependencies info = mClubMembershipProvider.getMembershipStatusNetworkResource().getCurrentData();
        if (info == null || !info.getMembershipStatus().isMember()) {
            return StartMembershipFragment.newInstance();
        } else {
            return MembershipStatusFragment.newInstance();
        }
    }

    public BaseFragment getServiceFragment(ClubService service) {
        // The view is logged on every call, including for a type that has no case below.
        ConsolidatedAnalytics.getInstance().trackDrimclubServiceView(service.getType().toString(), service.getDataId());
        MembershipStatusWithDependencies currentMembershipData = mClubMembershipProvider.getMembershipStatusNetworkResource().getCurrentData();
        switch (service.getType()) {
            // Only this case checks membership: members get the working calculator, while everyone
            // else gets the description screen with false as its first argument, including when no
            // status is cached yet.
            case SHENGEN_CALCULATOR: {
                if (currentMembershipData != null && currentMembershipData.getMembershipStatus().isMember()) {
                    return VisaCalculatorFragment.newInstance(service);
                } else {
                    return VisaCalculatorDescriptionFragment.newInstance(false, service);
                }
            }
            case AUDIO_COURSE: {
                return AudioPlayerFragment.newInstance(service);
            }
            case INTERNET_PACKAGE: {
                // Unlike every other case, the service object is not passed on.
                return InternetPackagesListFragment.newInstance();
            }
            case INSURANCE_CASHBACK: {
                return InsuranceCashbackFragment.newInstance(service);
            }
            case INCOMING_CALLS_DISCOUNT: {
                return TelephonyDiscountFragment.newInstance(service);
            }
            case COUPON: {
                return CouponFragment.newInstance(service);
            }
            case ENHANCED_REFERRER_REMUNERATION: {
                return ReferrerBonusFragment.newInstance(service);
            }
            case SIM_RECOVERY: {
                return SimRecoveryDescriptionFragment.newInstance(service);
            }
        }
        // Types without a case reach this line, so callers receive null for them.
        return null;
    }
}
