/*
 * Builds one PromoApi client and shares it between the two referrer resources and the two direct
 * server calls. The constructor registers a Money deserializer on a fresh Gson builder before it
 * creates the API, so reply fields typed Money can be parsed. Both resources are created right
 * away, and the getters return those same instances. The two Completable methods wrap their string
 * in a request body, post it, and drop the JSON reply, keeping only success or error.
 */
package com.melrono.model.promo;

import com.melrono.di.BaseProvider;
import com.melrono.model.database.IDatabase;
import com.melrono.model.network.IServerApiProvider;
import com.melrono.model.network.deserializers.MoneyDeserializer;
import com.melrono.model.payment.Money;
import com.melrono.model.promo.api.PromoApi;
import com.melrono.model.promo.api.PromoCodeRequest;
import com.melrono.model.promo.api.ReferrerSourceRequest;
import com.melrono.model.promo.storage.ReferrerLinkNetworkResource;
import com.melrono.model.promo.storage.ReferrerStatsNetworkResource;
import com.melrono.model.user.profile.storage.User;
import com.google.gson.GsonBuilder;

import io.reactivex.Completable;

public class PromoProvider extends BaseProvider implements IPromoProvider {

    private final IDatabase mMainDatabase;
    private final IServerApiProvider mServerApiProvider;
    private final User mCurrentUser;

    private PromoApi mApi;
    private ReferrerLinkNetworkResource mReferrerLinkNetworkResource;
    private ReferrerStatsNetworkResource mReferrerStatsNetworkResource;

    public PromoProvider(IDatabase mainDatabase, IServerApiProvider serverApiProvider, User currentUser) {
        mMainDatabase = mainDatabase;
        mServerApiProvider = serverApiProvider;
        mCurrentUser = currentUser;

        GsonBuilder gsonBuilder = new GsonBuilder();
        gsonBuilder.registerTypeAdapter(Money.class, new MoneyDeserializer());

        // The current user and the Money-aware Gson builder are passed in together, and the
        // resulting client is reused by every call in this class.
        mApi = mServerApiProvider.createApi(PromoApi.class, mCurrentUser, gsonBuilder);
        mReferrerLinkNetworkResource = new ReferrerLinkNetworkResource(mMainDatabase, mApi);
        mReferrerStatsNetworkResource = new ReferrerStatsNetworkResource(mMainDatabase, mApi);
    }

    @Override
    public ReferrerLinkNetworkResource getReferrerLinkNetworkResource() {
        return mReferrerLinkNetworkResource;
    }

    @Override
    public ReferrerStatsNetworkResource getReferrerStatsNetworkResource() {
        return mReferrerStatsNetworkResource;
    }

    @Override
    public Completable setReferrerSource(String deepLink) {
        // toCompletable discards the JsonElement reply, so subscribers learn only whether the POST
        // succeeded or failed.
        return mApi.sendReferrerSource(new ReferrerSourceRequest(deepLink)).toCompletable();
    }

    @Override
    public Completable activatePromoCode(String promoCode) {
        // As with the referrer source, only completion or error reaches the caller; any reply
        // content is ignored.
        return mApi.activatePromoCode(new PromoCodeRequest(promoCode)).toCompletable();
    }
}
