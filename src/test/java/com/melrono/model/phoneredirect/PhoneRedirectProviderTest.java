/*
 * Links an outside phone number through PhoneRedirectProvider against the backend. A request
 * creates an unconfirmed LinkedNumber, and confirming it with the code the backend issued marks it
 * confirmed both in the locally held copy and in the server list. A wrong code must end in an
 * error and leave the stored number unconfirmed. NumbersTestSession supplies backend, API,
 * database and signed-in user, and setUp passes null for two constructor arguments.
 */
package com.melrono.model.phoneredirect;

import static com.melrono.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrono.core.BaseApplication;
import com.melrono.model.NumbersTestSession;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.phoneredirect.storage.LinkedNumber;
import com.melrono.model.phoneredirect.storage.LinkedNumbersListNetworkResource;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Linking an outside number through the app's PhoneRedirectProvider, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PhoneRedirectProviderTest {
    private NumbersTestSession mSession;
    private PhoneRedirectProvider mProvider;

    @Before
    public void setUp() {
        mSession = new NumbersTestSession("link@example.com");
        mProvider = new PhoneRedirectProvider(mSession.database, null, mSession.api, mSession.user, null);
    }

    @After
    public void tearDown() {
        mSession.close();
    }

    @Test
    public void aRequestedNumberIsLinkedOnceConfirmedWithItsCode() throws Exception {
        // The request returns the created link, still unconfirmed.
        LinkedNumber requested = mProvider.requestPhoneNumberRedirect(new PhoneNumber("+3725550123", true)).blockingGet();
        assertFalse(requested.isConfirmed());

        // linkCode reads from the backend the code it issued for this number, so the confirmation
        // uses the right code.
        LinkedNumber confirmed = mProvider.confirmPhoneNumberRedirect(requested, mSession.backend.telephony().linkCode("+3725550123")).blockingGet();

        assertTrue(confirmed.isConfirmed());
        // getLinkedNumber reads the stored copy by id, which must now be confirmed too.
        assertTrue(mProvider.getLinkedNumber(requested.getId()).isConfirmed());
        LinkedNumbersListNetworkResource list = mProvider.getLinkedNumbersListNetworkResource();
        // update() runs without being awaited here, so waitFor polls the resource's latest state
        // until it stops updating.
        list.update();
        waitFor(() -> !list.getObservable().blockingFirst().getState().isUpdating());
        assertEquals(1, list.getCurrentData().size());
        // The listed entry must carry the gateway number returned by the confirmation.
        assertEquals(confirmed.getGatewayNumber(), list.getCurrentData().get(0).getGatewayNumber());
    }

    @Test
    public void aWrongCodeLeavesTheNumberUnconfirmed() throws Exception {
        LinkedNumber requested = mProvider.requestPhoneNumberRedirect(new PhoneNumber("+3725550124", true)).blockingGet();

        // 0000 is not the issued code; awaitTerminalEvent blocks until the call errors.
        TestObserver<LinkedNumber> wrong = mProvider.confirmPhoneNumberRedirect(requested, "0000").test();
        wrong.awaitTerminalEvent();

        wrong.assertError(ServerErrorException.class);
        // The server's error text comes through as the exception message.
        assertEquals("The confirmation code is wrong", wrong.errors().get(0).getMessage());
        assertFalse(mProvider.getLinkedNumber(requested.getId()).isConfirmed());
    }
}
