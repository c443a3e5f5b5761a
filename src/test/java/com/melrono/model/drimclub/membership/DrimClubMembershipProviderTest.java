/*
 * Subscribes to club membership levels through DrimClubMembershipProvider, with each test getting
 * a fresh session and a provider built over it. level picks a level by its cost as the server
 * sends it. One test checks that a level costing more than the balance fails, leaves the balance
 * untouched and leaves the subscriber a non-member. The other checks that an affordable level
 * makes the subscriber a member and takes its cost from the balance.
 */
package com.melrono.model.drimclub.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrono.TestApp;
import com.melrono.core.BaseApplication;
import com.melrono.model.NumbersTestSession;
import com.melrono.model.drimclub.catalog.DrimClubCatalogProvider;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.model.drimclub.membership.storage.MembershipStatusWithDependencies;
import com.melrono.model.network.errors.ServerErrorException;

import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Club membership paid from the balance, through the app's provider, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class DrimClubMembershipProviderTest {
    private static final String EMAIL = "club@example.com";

    private NumbersTestSession mSession;
    private DrimClubMembershipProvider mProvider;

    @Before
    public void setUp() {
        // 10 EUR on the balance: the monthly level (5 EUR) fits, the yearly one (50 EUR) does not.
        mSession = new NumbersTestSession(EMAIL);
        DrimClubCatalogProvider catalog = new DrimClubCatalogProvider(mSession.user, mSession.api, mSession.database);
        mProvider = new DrimClubMembershipProvider(mSession.user, mSession.api, mSession.database, catalog);
    }

    @After
    public void tearDown() {
        mSession.close();
    }

    /**
     * The levels are fetched again on each call. The first level whose server cost matches exactly
     * is returned, and if none matches the test fails with an AssertionError.
     */
    private MembershipLevel level(long cost) throws InterruptedException {
        List<MembershipLevel> levels = NumbersTestSession.await(mProvider.getMembershipLevelsNetworkResource().update()).getData();
        for (MembershipLevel level : levels) {
            if (level.getCost().getServerValue() == cost) return level;
        }
        throw new AssertionError("no level costing " + cost);
    }

    @Test
    public void membershipTooDearForTheBalanceIsRefused() throws InterruptedException {
        // 500000 is more than the 100000 balance. The error is awaited on the observer, because
        // await would fail the test on it.
        TestObserver<MembershipStatusWithDependencies> result = mProvider.subscribe(level(500000)).test();
        TestApp.waitFor(() -> result.errorCount() + result.valueCount() > 0);
        result.assertError(ServerErrorException.class);
        // A refused subscription takes nothing from the balance.
        assertEquals(100000L, (long) mSession.backend.accounts().balance(EMAIL));
        // The status is fetched from the server, so it reflects the refusal rather than a cached
        // value.
        MembershipStatusWithDependencies status = NumbersTestSession.await(mProvider.getMembershipStatusNetworkResource().update()).getData();
        assertFalse(status.getMembershipStatus().isMember());
    }

    @Test
    public void membershipIsPaidFromTheBalance() throws InterruptedException {
        MembershipLevel monthly = level(50000);
        MembershipStatusWithDependencies status = NumbersTestSession.await(mProvider.subscribe(monthly));
        assertTrue(status.getMembershipStatus().isMember());
        assertEquals(monthly.getId(), status.getMembershipLevel().getId());
        // 100000 minus the level's cost of 50000 leaves 50000.
        assertEquals(50000L, (long) mSession.backend.accounts().balance(EMAIL));
    }
}
