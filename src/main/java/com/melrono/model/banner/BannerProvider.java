/*
 * Picks at most one banner to show, drawing on A/B test state, a pending insurance request and a
 * pending rate-app request. A time throttle is checked first and can short-circuit everything.
 * Otherwise the three sources are zipped and each candidate is filtered into a map. The first
 * entry in BannerType order is then chosen, and the time of that choice is remembered for the next
 * throttle check.
 */
package com.melrono.model.banner;

import androidx.annotation.NonNull;

import com.annimon.stream.Optional;
import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.IConfig;
import com.melrono.di.BaseProvider;
import com.melrono.model.abtesting.IAbTestingProvider;
import com.melrono.model.abtesting.storage.AbTestType;
import com.melrono.model.insurance.IInsuranceProvider;
import com.melrono.model.insurance.storage.BannerRequest;
import com.melrono.model.rateapp.IRateAppProvider;
import com.melrono.model.rateapp.storage.RateAppRequest;

import io.reactivex.Single;

import java.util.EnumMap;
import java.util.Map;

import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class BannerProvider extends BaseProvider implements IBannerProvider {

    private final IConfig mConfig;
    private final IAbTestingProvider mAbTestingProvider;
    private final IInsuranceProvider mInsuranceProvider;
    private final IRateAppProvider mRateAppProvider;

    /**
     * Time of the last call that selected a banner; it is null until the first selection, and
     * while null the throttle is off.
     */
    private LocalDateTime mLastBanner;

    public BannerProvider(IConfig config, IAbTestingProvider abTestingProvider, IInsuranceProvider insuranceProvider,
                          IRateAppProvider rateAppProvider) {
        mConfig = config;
        mAbTestingProvider = abTestingProvider;
        mInsuranceProvider = insuranceProvider;
        mRateAppProvider = rateAppProvider;
    }

    @NonNull
    @Override
    public Single<Optional<ShowBannerRequest>> calculateNextBannerRequest() {
        Timber.d("Reached banner display point");
        // Checked when the method is called, not when the Single is subscribed. Example: with a
        // 600-second minimum and a last banner at 12:00, a call at 12:05 sees 12:10 after now and
        // returns empty.
        if (mLastBanner != null && mLastBanner
                .plusSeconds(mConfig.getIntConstant(MelronoConfigConstants.BANNER_MIN_INTERVAL))
                .isAfter(LocalDateTime.now())) {
            Timber.d("Previous banner was displayed recently, skipping");
            return Single.just(Optional.empty());
        }
        // zip emits only after all three sources succeed, so the A/B refresh finishes before
        // isAbTestActive is read below; an error in any source fails the whole Single.
        return Single.zip(mAbTestingProvider.getAbTestsListNetworkResource().updateIfNeeded(),
                mInsuranceProvider.getPendingBannerRequest(), mRateAppProvider.getPendingRateRequest(), (snapshot, insuranceRequest, rateAppRequest) -> {
                    Map<BannerType, ShowBannerRequest> availableBanners = new EnumMap<>(BannerType.class);
                    if (insuranceRequest.isPresent()) {
                        Timber.d("Insurance banner is available");
                        BannerRequest request = insuranceRequest.get();
                        // An insurance banner needs its A/B test to be active and must never have
                        // been displayed before.
                        if (!mAbTestingProvider.isAbTestActive(AbTestType.OFFER_INSURANCE)) {
                            Timber.w("Skipping insurance banner because insurance is not available");
                        } else if (request.isDisplayed()) {
                            Timber.w("Skipping insurance banner because it was already displayed once");
                        } else {
                            availableBanners.put(BannerType.INSURANCE, request);
                        }
                    }
                    if (rateAppRequest.isPresent()) {
                        Timber.d("Rate app banner is available");
                        RateAppRequest request = rateAppRequest.get();
                        // Blocked while lastDisplay plus BANNER_APP_RATE_SKIP seconds is not
                        // before now; a request never displayed passes. Example: a skip of 86400,
                        // a last display at 09:00 yesterday and now 08:00 today give 09:00 today,
                        // which is not before now, so the banner is skipped.
                        if (request.getLastDisplay() != null &&
                                !request.getLastDisplay().plusSeconds(mConfig.getIntConstant(MelronoConfigConstants.BANNER_APP_RATE_SKIP)).isBefore(LocalDateTime.now())) {
                            Timber.w("Skipping rate app banner because it was recently skipped");
                        } else {
                            availableBanners.put(BannerType.RATE_APP, request);
                        }
                    }
                    return availableBanners;
                }

        ).map(availableBanners -> {
            ShowBannerRequest resultBanner = null;
            // Scanning in declaration order makes RATE_APP win over INSURANCE when both are
            // available.
            for (BannerType availableBanner : BannerType.values()) {
                if (availableBanners.containsKey(availableBanner)) {
                    resultBanner = availableBanners.get(availableBanner);
                    break;
                }
            }
            if (resultBanner == null) {
                Timber.d("No banner to display");
            } else {
                Timber.d("Selected banner of type: " + resultBanner.getBannerType());
            }
            return Optional.ofNullable(resultBanner);

        }).doOnSuccess(result -> {
            if (result.isPresent()) {
                mLastBanner = LocalDateTime.now();
            }
        });
    }
}
