/*
 * Lists the internet packages, buys the cheapest one from the balance and checks the result three
 * ways. The bought package comes back activated with its full size remaining. The backend balance
 * drops by the price. A fresh list marks only that package as active.
 */
package com.melrono.model.drimclub.internetpackage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melrono.core.BaseApplication;
import com.melrono.model.NumbersTestSession;
import com.melrono.model.drimclub.internetpackage.storage.InternetPackage;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Internet packages listed and one bought from the balance, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class InternetPackageProviderTest {
    private static final String EMAIL = "packages@example.com";
    private final NumbersTestSession mSession = new NumbersTestSession(EMAIL);

    @After
    public void tearDown() {
        mSession.close();
    }

    @Test
    public void activatedPackageIsPaidFromTheBalanceAndListedActive() throws InterruptedException {
        InternetPackageProvider provider = new InternetPackageProvider(mSession.user, mSession.api, mSession.database);
        List<InternetPackage> packages = NumbersTestSession.await(provider.getInternetPackagesListNetworkResource().update()).getData();
        InternetPackage cheapest = packages.get(0);
        // Prices are compared by server value. On a tie the earlier package in the list is kept.
        for (InternetPackage p : packages) if (p.getPrice().getServerValue() < cheapest.getPrice().getServerValue()) cheapest = p;

        InternetPackage active = NumbersTestSession.await(provider.activatePackage(cheapest));

        assertTrue(active.isActivated());
        assertEquals(cheapest.getPacketSizeBytes(), active.getRemainingBytes());
        // The session starts every subscriber at 100000, so a price of 30000, for example, leaves
        // a balance of 70000.
        assertEquals(100000 - cheapest.getPrice().getServerValue(), (long) mSession.backend.accounts().balance(EMAIL));
        List<InternetPackage> listed = NumbersTestSession.await(provider.getInternetPackagesListNetworkResource().update()).getData();
        // For each listed package, isActivated must be true exactly when its id matches the bought
        // one.
        for (InternetPackage p : listed) assertEquals(p.getId() == cheapest.getId(), p.isActivated());
    }
}
