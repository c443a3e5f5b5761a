/*
 * Builds FaqProvider over an in-memory StaticDatabase and the test backend, after the backend
 * publishes one extra article. setUp waits until the FAQ resource reaches version 4, so every test
 * runs against the synced content. The tests cover text search that ignores markup, an empty
 * search against a miss, and ratings sent to the backend and remembered per article.
 */
package com.melrono.model.faq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.melrono.TestApp;
import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.ProdConfig;
import com.melrono.core.BaseApplication;
import com.melrono.model.database.StaticDatabase;
import com.melrono.model.faq.storage.FaqArticle;
import com.melrono.model.network.ServerApiProvider;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** The FAQ seeded from assets, synced with the backend stand-in, searched and rated. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class FaqProviderTest {
    private BackendServer mBackend;
    private StaticDatabase mDatabase;
    private FaqProvider mFaq;

    @Before
    public void setUp() throws Exception {
        mBackend = TestApp.startBackendForProviders();
        // Points this base path constant at the test backend, so the FAQ provider's requests reach
        // it.
        MelronoConfigConstants.FRESHCHAT_BASE_PATH.setDefaultValue(mBackend.baseUrl());
        // Published after the seed's version: only a sync with the backend brings it in.
        mBackend.content().publishArticle("en", "2", "23", "Paying abroad",
                "<style>p { color: grey; }</style><p>Cards from <b>any bank</b> work in every country.</p>");

        mDatabase = Room.inMemoryDatabaseBuilder(BaseApplication.getContext(), StaticDatabase.class).allowMainThreadQueries().build();
        mFaq = new FaqProvider(BaseApplication.getContext(), null, mDatabase,
                new ServerApiProvider(new ProdConfig()), null, null);
        // The constructor's sync runs without being awaited. Polling the current data version
        // keeps tests from running against the seed alone.
        TestApp.waitFor(() -> mFaq.getFaqNetworkResource().getCurrentData().getVersion() == 4);
    }

    @After
    public void tearDown() {
        mDatabase.close();
        mBackend.stop();
    }

    @Test
    public void aSearchFindsTheArticleWhoseTextHoldsTheWords() {
        List<FaqArticle> found = mFaq.loadFaqArticles("any bank work").blockingGet();
        assertEquals(1, found.size());
        // Id 23 is the article published in setUp, so this match can only come from the sync.
        assertEquals(23, found.get(0).getId());
        // Markup is not text: neither the tags nor the style block are searched.
        assertTrue(mFaq.loadFaqArticles("<b>").blockingGet().isEmpty());
        assertTrue(mFaq.loadFaqArticles("color").blockingGet().isEmpty());
    }

    @Test
    public void anEmptySearchListsEveryArticleAndAMissLeavesTheListEmpty() {
        // 8 is the article count after the sync. An empty query filters nothing.
        assertEquals(8, mFaq.loadFaqArticles("").blockingGet().size());
        assertTrue(mFaq.loadFaqArticles("parachute").blockingGet().isEmpty());
    }

    @Test
    public void aRatingIsStoredAndShown() {
        assertFalse(mFaq.isRated(2, 21).blockingGet());

        mFaq.rateArticle(2, 21, false).blockingAwait();

        // After a false rating, the backend records the votes {0, 1} for "2" and "21".
        assertArrayEquals(new int[] {0, 1}, mBackend.content().votes("2", "21"));
        assertTrue(mFaq.isRated(2, 21).blockingGet());
        // Ratings are kept per article: rating 21 leaves 22 unrated.
        assertFalse(mFaq.isRated(2, 22).blockingGet());
    }
}
