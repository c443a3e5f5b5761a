/*
 * Rents a number in a country on a paid plan and then cancels it, checking the charge in the
 * backend balance. The provider gets a dynamic IUserProvider proxy and a BalanceProvider over the
 * session's database. It loads an offered number, subscribes to one of its plans, loads the rented
 * number back and cancels the subscription.
 */
package com.melrono.model.phonerent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.melrono.core.BaseApplication;
import com.melrono.model.NumbersTestSession;
import com.melrono.model.payment.balance.BalanceProvider;
import com.melrono.model.phonerent.storage.AvailableRentedNumber;
import com.melrono.model.phonerent.storage.RentedNumber;
import com.melrono.model.phonerent.storage.RentedNumberStatus;
import com.melrono.model.phonerent.storage.RentedNumberSubscriptionPlan;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.utils.country.Country;

import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Renting a number with a plan and cancelling it through the app's PhoneRentProvider, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PhoneRentProviderTest {
    private NumbersTestSession mSession;
    private PhoneRentProvider mProvider;

    @Before
    public void setUp() {
        mSession = new NumbersTestSession("rent@example.com");
        // The proxy answers getUser with the session user and returns null for every other method,
        // so the provider here may only call getUser.
        IUserProvider users = (IUserProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IUserProvider.class}, (proxy, method, args) -> method.getName().equals("getUser") ? mSession.user : null);
        mProvider = new PhoneRentProvider(users, mSession.api, mSession.database.getWrapper(),
                new BalanceProvider(mSession.database.getWrapper(), mSession.user, mSession.api));
    }

    @After
    public void tearDown() {
        mSession.close();
    }

    @Test
    public void aRentedNumberIsChargedAndCanBeCancelled() throws Exception {
        AvailableRentedNumber offered = mProvider.loadAvailableNumber(new Country(1, "EE", "Estonia")).blockingGet();
        // get(1) takes the second offered plan, so the offer must list at least two plans.
        RentedNumberSubscriptionPlan month = offered.getSubscriptionPlans().get(1);

        // NumbersTestSession.await waits for the subscription Single and returns the rented
        // number.
        RentedNumber rented = NumbersTestSession.await(mProvider.subscribeToNumber(offered, month));

        assertEquals(offered.getPhoneNumber(), rented.getPhoneNumber());
        assertEquals(RentedNumberStatus.ACTIVE, rented.getStatus());
        assertEquals(month, rented.getNextPlan());
        // The plan costs 30000, taken from the account's starting balance of 100000.
        assertEquals(Long.valueOf(100000 - 30000), mSession.backend.accounts().balance("rent@example.com"));
        // Loading the number again must give an object equal to the one the subscription returned.
        assertEquals(rented, mProvider.loadRentedNumber(rented.getPhoneNumber()).blockingGet());

        RentedNumber cancelled = mProvider.cancelSubscription(rented).blockingGet();
        // Cancelling leaves the number ACTIVE and only clears the next plan.
        assertEquals(RentedNumberStatus.ACTIVE, cancelled.getStatus());
        assertNull(cancelled.getNextPlan());
    }
}
