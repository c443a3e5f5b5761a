/*
 * Two users share one backend: the referrer's NumbersTestSession, and a friend account created on
 * that backend with its own in-memory database and PromoProvider. The first test reads the
 * referrer's link, has the friend activate the code taken from the link's last path segment, and
 * expects one hit in every stats period. The second feeds a hand-written statistics reply into
 * updateWithResponse to check that only the periods present in it become rows.
 */
package com.melrono.model.promo;

import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.melrono.core.BaseApplication;
import com.melrono.model.NumbersTestSession;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.network.deserializers.MoneyDeserializer;
import com.melrono.model.payment.Money;
import com.melrono.model.promo.api.ReferrerStatisticsResponse;
import com.melrono.model.promo.storage.ReferrerLink;
import com.melrono.model.promo.storage.ReferrerLinkType;
import com.melrono.model.promo.storage.ReferrerStats;
import com.melrono.model.promo.storage.ReferrerStatsPeriod;
import com.melrono.model.user.authorization.api.AuthorizationApi;
import com.melrono.model.user.authorization.api.SignInRequest;
import com.melrono.model.user.profile.storage.User;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The referral link one user shares, and the stats it earns when a friend uses it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PromoProviderTest {
    private NumbersTestSession mReferrer;
    private MainDatabase mFriendDatabase;
    private PromoProvider mFriend;

    @Before
    public void setUp() {
        mReferrer = new NumbersTestSession("referrer@example.com");
        // The friend account starts with balance 0 on the referrer's backend.
        mReferrer.backend.accounts().activeSubscriber("friend@example.com", "secret1", 0);
        User friend = new User(mReferrer.api.createApi(AuthorizationApi.class, null, new GsonBuilder().registerTypeAdapter(Money.class, new MoneyDeserializer()))
                .signIn(new SignInRequest("friend@example.com", "secret1")).blockingGet());
        mFriendDatabase = Room.inMemoryDatabaseBuilder(BaseApplication.getContext(), MainDatabase.class).allowMainThreadQueries().build();
        // The friend's provider reuses the session's api object but has its own database and User.
        mFriend = new PromoProvider(mFriendDatabase.getWrapper(), mReferrer.api, friend);
    }

    @After
    public void tearDown() {
        mFriendDatabase.close();
        mReferrer.close();
    }

    @Test
    public void aFriendUsingTheSharedCodeCountsInTheReferrerStats() throws Exception {
        PromoProvider promo = new PromoProvider(mReferrer.database.getWrapper(), mReferrer.api, mReferrer.user);
        ReferrerLink link = NumbersTestSession.await(promo.getReferrerLinkNetworkResource().update()).getData();
        assertEquals(ReferrerLinkType.INVITE, link.getReferrerType());
        // An invite link carrying a reward of 5 whole units.
        assertEquals(5, link.getReferrerReward().getWholeUnits());

        // The code is the text after the last slash; a link ending in /abc gives abc.
        mFriend.activatePromoCode(link.getLink().substring(link.getLink().lastIndexOf('/') + 1)).blockingAwait();

        List<ReferrerStats> stats = NumbersTestSession.await(promo.getReferrerStatsNetworkResource().update()).getData();
        // Seven periods come back, and each one counts the friend's single hit and no SIM orders.
        assertEquals(7, stats.size());
        for (ReferrerStats period : stats) {
            // The period name is the assertion message, so a failure shows which period was wrong.
            assertEquals(period.getPeriod().name(), 1, period.getHits());
            assertEquals(0, period.getSimOrders());
        }
    }

    @Test
    public void aReplyWithoutSomePeriodsKeepsTheOthers() throws Exception {
        // The reply holds only the all key, which must become the single ALL_TIME row.
        ReferrerStatisticsResponse reply = new Gson().fromJson("{\"all\": {\"hits\": 2, \"sum_remunerations\": \"5.00\"}}", ReferrerStatisticsResponse.class);

        // updateWithResponse takes the given reply rather than asking the server.
        List<ReferrerStats> stats = NumbersTestSession.await(mFriend.getReferrerStatsNetworkResource().updateWithResponse(reply)).getData();
        assertEquals(1, stats.size());
        assertEquals(ReferrerStatsPeriod.ALL_TIME, stats.get(0).getPeriod());
        assertEquals(2, stats.get(0).getHits());
    }
}
