/*
 * Runs the payment providers against the local BackendServer, with an active subscriber and one
 * card already saved there. setUp signs in and builds the cards, balance and manual top-up
 * providers over an in-memory Room database. It then fetches the card list so mCard holds that
 * saved card. Each test sets billing flags (paid, bank verification required) before acting, then
 * checks both what the providers return and the backend's own balance and charge records. Money
 * values compare as whole euros, while the backend balance is a raw long in which 1 euro is 10000.
 */
package com.melrono.model.payment;

import static com.melrono.TestApp.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.room.Room;

import com.melrono.TestApp;
import com.melrono.config.ProdConfig;
import com.melrono.core.BaseApplication;
import com.melrono.model.database.IDatabase;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.RoomDatabaseWrapper;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.network.deserializers.MoneyDeserializer;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.model.payment.autorefill.AutorefillSettingsProvider;
import com.melrono.model.payment.autorefill.storage.AutorefillSettings;
import com.melrono.model.payment.balance.BalanceProvider;
import com.melrono.model.payment.cards.PaymentCardsProvider;
import com.melrono.model.payment.cards.storage.Card;
import com.melrono.model.payment.history.PaymentHistoryProvider;
import com.melrono.model.payment.history.storage.PaymentHistoryItem;
import com.melrono.model.payment.history.storage.PaymentHistoryNetworkResource;
import com.melrono.model.payment.manualrefill.ManualRefillProvider;
import com.melrono.model.user.authorization.api.AuthorizationApi;
import com.melrono.model.user.authorization.api.SignInRequest;
import com.melrono.model.user.profile.storage.User;
import com.google.gson.GsonBuilder;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** Top-ups, saved cards, auto top-up and the history through the app's payment providers, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PaymentProvidersTest {
    private static final String EMAIL = "pay@example.com";
    private static final long START = 50000; // 5.00 EUR

    private BackendServer mBackend;
    private MainDatabase mDatabase;
    private ServerApiProvider mApi;
    private User mUser;
    private IDatabase mDb;
    private PaymentCardsProvider mCards;
    private BalanceProvider mBalance;
    private ManualRefillProvider mRefill;
    private Card mCard;

    @Before
    public void setUp() throws Exception {
        mBackend = TestApp.startBackendForProviders();
        mBackend.accounts().activeSubscriber(EMAIL, "secret1", START);
        // A card saved by an earlier payment: paying with it needs no call to Stripe.
        mBackend.billing().saveCard(EMAIL, "visa", "4242");

        mApi = new ServerApiProvider(new ProdConfig());
        // MoneyDeserializer is registered so the Money fields of the sign-in reply parse, and the
        // User is built from that whole reply.
        GsonBuilder gson = new GsonBuilder().registerTypeAdapter(Money.class, new MoneyDeserializer());
        mUser = new User(mApi.createApi(AuthorizationApi.class, null, gson).signIn(new SignInRequest(EMAIL, "secret1")).blockingGet());
        // allowMainThreadQueries lets the test call the card DAO directly on its own thread.
        mDatabase = Room.inMemoryDatabaseBuilder(BaseApplication.getContext(), MainDatabase.class).allowMainThreadQueries().build();
        mDb = new RoomDatabaseWrapper(mDatabase);
        mCards = new PaymentCardsProvider(mDb, mApi, mUser);
        mBalance = new BalanceProvider(mDb, mUser, mApi);
        // The top-up provider shares mCards, mBalance and mDb, and the paid test later reads the
        // balance through that same mBalance.
        mRefill = new ManualRefillProvider(mCards, new PaymentProvider(), new ProdConfig(), mUser, mApi, mBalance, mDb);
        // The list is fetched from the server, so get(0) is the single card saved above.
        List<? extends Card> cards = await(mCards.getCardsNetworkResource().update()).getData();
        mCard = cards.get(0);
    }

    @After
    public void tearDown() {
        mDatabase.close();
        mBackend.stop();
    }

    /** Runs a Single off the main thread while the main looper (the app's UI scheduler) turns. */
    private static <T> T await(Single<T> single) throws InterruptedException {
        // Subscribes on io, polls until a value or an error arrives, then fails the test on any
        // error.
        TestObserver<T> observer = single.subscribeOn(Schedulers.io()).test();
        waitFor(() -> observer.valueCount() + observer.errorCount() > 0);
        observer.assertNoErrors();
        return observer.values().get(0);
    }

    /**
     * Requires exactly one error, so a Single that emits a value fails the test here.
     */
    private static Throwable failure(Single<?> single) throws InterruptedException {
        TestObserver<?> observer = single.subscribeOn(Schedulers.io()).test();
        waitFor(() -> observer.valueCount() + observer.errorCount() > 0);
        assertEquals(1, observer.errorCount());
        return observer.errors().get(0);
    }

    /**
     * Builds a new operation on each call; fromWholeUnits(10) is ten euros, which the backend
     * books as 100000.
     */
    private Single<?> topUp(int euros) {
        return mRefill.createPaymentOperation(new PaymentMethod(mCard), Money.fromWholeUnits(euros)).send();
    }

    @Test
    public void aPaidTopUpRaisesTheBalanceShownAndShowsInTheHistory() throws Exception {
        mBackend.billing().setPaid(true);

        // Paid is set first, so the charge succeeds and credits the account.
        await(topUp(10));

        // 50000 + 100000 = 150000, that is 5 + 10 = 15 euros, which the Money assert below shows
        // on the provider side.
        assertEquals(Long.valueOf(START + 100000), mBackend.accounts().balance(EMAIL));
        // The balance resource may still be empty right after the top-up, so it is polled until it
        // holds data.
        waitFor(() -> mBalance.getBalanceNetworkResource().getCurrentData() != null);
        assertEquals(Money.fromWholeUnits(15), mBalance.getBalanceNetworkResource().getCurrentData().getAmount());

        // A fresh history provider over the same database and user reads the server's history.
        PaymentHistoryNetworkResource history = new PaymentHistoryProvider(mDb, mApi, mUser).getPaymentHistoryNetworkResource();
        // The top-up is the only history entry, so it is first.
        PaymentHistoryItem item = await(history.update()).getData().get(0);
        assertEquals(PaymentHistoryItem.Type.RECHARGE, item.getType());
        assertEquals(Money.fromWholeUnits(10), item.getCharge());
        assertEquals("4242", item.getRechargeDescription().getCardLast4());
    }

    @Test
    public void anUnpaidTopUpIsRefusedAndTheBalanceStays() throws Exception {
        // Billing is left unpaid, so the charge is declined and the reason text must say so.
        Throwable error = failure(topUp(10));

        assertTrue(error instanceof ServerErrorException);
        assertTrue(((ServerErrorException) error).getServerError().getMessage().contains("declined"));
        assertEquals(Long.valueOf(START), mBackend.accounts().balance(EMAIL));
    }

    @Test
    public void anAmountBelowTheMinimumIsRefused() throws Exception {
        mBackend.billing().setPaid(true);

        // Zero euros is below the minimum and is refused before any charge is recorded, so the
        // charges list stays empty.
        Throwable error = failure(topUp(0));

        assertTrue(error instanceof ServerErrorException);
        assertEquals(Long.valueOf(START), mBackend.accounts().balance(EMAIL));
        assertTrue(mBackend.billing().charges().isEmpty());
    }

    @Test
    public void aTopUpTheBankMustVerifyGoesThroughWhenSentAgainAfterVerification() throws Exception {
        mBackend.billing().setPaid(true);
        mBackend.billing().setRequire3ds(true);
        // Kept in a variable so the very same Single can be subscribed a second time after
        // verification.
        Single<?> operation = topUp(10);

        // The first send ends in SecurityVerificationRequired carrying a payment-intent client
        // secret, and the balance stays untouched.
        Throwable error = failure(operation);
        assertTrue(error instanceof SecurityVerificationRequired);
        assertEquals(ClientSecret.Type.PAYMENT_INTENT, ((SecurityVerificationRequired) error).getClientSecret().getType());
        assertEquals(Long.valueOf(START), mBackend.accounts().balance(EMAIL));

        // Card3dsActivity answered RESULT_OK: the same operation is sent again, under the same key.
        await(operation);
        // A charges size of 1 after two sends shows the second send did not book another charge.
        assertEquals(Long.valueOf(START + 100000), mBackend.accounts().balance(EMAIL));
        assertEquals(1, mBackend.billing().charges().size());
    }

    @Test
    public void aRemovedCardLeavesTheAccountAndTheStoredList() throws Exception {
        // blockingAwait waits for the removal, after which the card must be gone both from the
        // local DAO and from the server list.
        mCards.removeCard(mCard).blockingAwait();

        assertNull(mDatabase.getCardDao().getCard(mCard.getId()));
        assertTrue(await(mCards.getCardsNetworkResource().update()).getData().isEmpty());
    }

    @Test
    public void autoTopUpIsSwitchedOnWithItsAmountsAndOffAgain() throws Exception {
        mBackend.billing().setPaid(true);
        // Billing is set to paid before the autofill operation is sent with the saved card.
        AutorefillSettingsProvider provider = new AutorefillSettingsProvider(mDb, mApi, mUser, mCards, new PaymentProvider(), new ProdConfig());
        // Asks for auto top-up on, 20 euros per refill, a 3 euro limit and mCard's id.
        AutorefillSettings wanted = new AutorefillSettings(0, true, Money.fromWholeUnits(20), Money.fromWholeUnits(3), mCard.getId());

        await(provider.createAutofillOperation(new PaymentMethod(mCard), wanted).send());

        // Read straight after await, so the send must already have stored the settings in the
        // resource when it completes.
        AutorefillSettings stored = provider.getAutorefillSettingsNetworkResource().getCurrentData();
        assertTrue(stored.isAutorechargeEnabled());
        assertEquals(Money.fromWholeUnits(20), stored.getAutorechargeAmount());
        assertEquals(Money.fromWholeUnits(3), stored.getAutorechargeLimit());
        assertEquals(mCard.getId(), stored.getCardId());

        // disableAutorefill returns the updated settings, which must now show auto top-up off.
        assertFalse(await(provider.disableAutorefill()).isAutorechargeEnabled());
    }
}
