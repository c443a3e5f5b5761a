/*
 * Checks one pass of the rate-app flow through RateAppProvider. A request built from push data is
 * saved, marked as displayed, read back and cleared, and then a negative review is sent.
 * Afterwards no request is pending, and the test backend holds exactly one review for the account.
 * Each test gets a fresh session from setUp, and tearDown closes it.
 */
package com.melrono.model.rateapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.melrono.core.BaseApplication;
import com.melrono.model.NumbersTestSession;
import com.melrono.model.rateapp.storage.RateAppRequest;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rate-app request a push leaves, shown, then answered with a review. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class RateAppProviderTest {
    private NumbersTestSession mSession;
    private RateAppProvider mProvider;

    @Before
    public void setUp() {
        mSession = new NumbersTestSession("rate@example.com");
        // The provider is built on the session's api, database and user, so the backend the test
        // reads at the end is the one the provider sent to.
        mProvider = new RateAppProvider(mSession.api, mSession.database, mSession.user);
    }

    @After
    public void tearDown() {
        mSession.close();
    }

    @Test
    public void aNegativeReviewReachesTheBackendAndClearsTheRequest() throws Exception {
        Map<String, String> push = new HashMap<>();
        push.put("video", "v1");
        push.put("preview", "https://media.example/p.jpg");
        mProvider.savePendingRateRequest(new RateAppRequest(push)).blockingAwait();
        mProvider.markRateRequestDisplayed().blockingAwait();
        RateAppRequest pending = mProvider.getPendingRateRequest().blockingGet().get();
        assertEquals("v1", pending.getVideoId());
        // The display time is checked on the request read back from the provider, so
        // markRateRequestDisplayed must have written it to storage.
        assertNotNull(pending.getLastDisplay());

        // As RateAppActivity does for the bad-review button, once the feedback is typed.
        mProvider.clearRateRequest().blockingAwait();
        // The review is sent after the request has been cleared, so sending must not depend on a
        // pending request being present.
        mProvider.sendReview(false, "Too few countries").blockingAwait();

        assertFalse(mProvider.getPendingRateRequest().blockingGet().isPresent());
        // Reviews are read from the backend's account store by email, so the count reflects what
        // reached the server.
        List<JsonObject> reviews = mSession.backend.accounts().reviews("rate@example.com");
        assertEquals(1, reviews.size());
        assertFalse(reviews.get(0).get("positive").getAsBoolean());
        assertEquals("Too few countries", reviews.get(0).get("review").getAsString());
    }
}
