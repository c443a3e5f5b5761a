/*
 * Tests SmsProvider with an in-memory Room database and a local BackendServer. It covers a sent
 * message appearing in its conversation and in the conversations list, and deleting the newest
 * message so the stored conversation's latest falls back to the previous one. It also checks that
 * an incoming-SMS push delivered twice counts as unread only once. setUp signs in over HTTP to get
 * a real User, exposes it through a proxy IUserProvider, and passes a push receiver proxy that
 * returns null for every call. tearDown closes the database and stops the server.
 */
package com.melrono.model.sms;

import static com.melrono.TestApp.waitFor;
import static org.junit.Assert.assertEquals;

import androidx.room.Room;

import com.melrono.TestApp;
import com.melrono.config.ProdConfig;
import com.melrono.core.BaseApplication;
import com.melrono.model.database.MainDatabase;
import com.melrono.model.database.RoomDatabaseWrapper;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.network.ServerApiProvider;
import com.melrono.model.network.deserializers.MoneyDeserializer;
import com.melrono.model.payment.Money;
import com.melrono.model.sms.storage.Sms;
import com.melrono.model.sms.storage.SmsConversation;
import com.melrono.model.sms.storage.SmsConversationWithLatestMessage;
import com.melrono.model.sms.storage.SmsDirection;
import com.melrono.model.sms.storage.SmsSenderId;
import com.melrono.model.user.authorization.api.AuthorizationApi;
import com.melrono.model.user.authorization.api.SignInRequest;
import com.melrono.model.user.profile.IUserProvider;
import com.melrono.model.user.profile.storage.User;
import com.melrono.push.IPushReceiver;

import com.google.gson.GsonBuilder;

import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stub.backend.BackendServer;

/** The app's SmsProvider over the SMS tables, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class SmsProviderTest {
    private BackendServer mBackend;
    private MainDatabase mDatabase;
    private SmsProvider mProvider;
    private PhoneNumber mMyNumber;

    @Before
    public void setUp() {
        mBackend = TestApp.startBackendForProviders();
        // Creates an active subscriber on the backend; the returned value becomes this account's
        // own number, the sender of every message sent below.
        mMyNumber = new PhoneNumber(mBackend.accounts().activeSubscriber("sms@example.com", "secret1", 100000), true);

        ServerApiProvider api = new ServerApiProvider(new ProdConfig());
        // Signs in through AuthorizationApi with MoneyDeserializer registered for Money, and wraps
        // the reply in the User the provider acts for.
        User user = new User(api.createApi(AuthorizationApi.class, null, new GsonBuilder().registerTypeAdapter(Money.class, new MoneyDeserializer()))
                .signIn(new SignInRequest("sms@example.com", "secret1")).blockingGet());
        // The proxy answers only getUser, with the signed-in user; every other IUserProvider
        // method returns null.
        IUserProvider userProvider = (IUserProvider) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IUserProvider.class}, (proxy, method, args) -> method.getName().equals("getUser") ? user : null);
        // allowMainThreadQueries lets the test block on provider calls and read the DAO directly
        // from the test thread without Room rejecting main-thread access.
        mDatabase = Room.inMemoryDatabaseBuilder(BaseApplication.getContext(), MainDatabase.class).allowMainThreadQueries().build();
        mProvider = new SmsProvider(userProvider, api,
                (IPushReceiver) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{IPushReceiver.class}, (proxy, method, args) -> null),
                new RoomDatabaseWrapper(mDatabase));
    }

    @After
    public void tearDown() {
        mDatabase.close();
        mBackend.stop();
    }

    /**
     * Sends through the backend and returns the conversation from the reply. The deletion test
     * sends three messages to one number and relies on them landing in one conversation.
     */
    private SmsConversation send(String to, String text) {
        return mProvider.sendMessage(mMyNumber, new SmsSenderId(to), text).blockingGet().getConversation();
    }

    private List<Sms> messages(SmsConversation conversation) throws InterruptedException {
        // update starts a refresh. The wait polls the first emitted state until it is no longer
        // updating, and the helper then returns whatever data the resource holds.
        mProvider.getMessagesList(conversation).update();
        waitFor(() -> !mProvider.getMessagesList(conversation).getObservable().blockingFirst().getState().isUpdating());
        return mProvider.getMessagesList(conversation).getCurrentData();
    }

    @Test
    public void sentSmsShowsInItsConversation() throws Exception {
        SmsConversation conversation = send("+3725550101", "Hello there");

        List<Sms> messages = messages(conversation);
        assertEquals(1, messages.size());
        assertEquals("Hello there", messages.get(0).getContent());
        assertEquals(SmsDirection.OUTGOING, messages.get(0).getDirection());

        mProvider.getConversationsList().update();
        // The list can be null or empty before the refresh lands, so both are checked before its
        // first item is read.
        waitFor(() -> mProvider.getConversationsList().getCurrentData() != null
                && !mProvider.getConversationsList().getCurrentData().isEmpty());
        SmsConversationWithLatestMessage listed = mProvider.getConversationsList().getCurrentData().get(0);
        assertEquals(conversation.getNumber(), listed.getConversation().getNumber());
        assertEquals("Hello there", listed.getLatestSms().getContent());
    }

    @Test
    public void deletingAMessageMakesTheNewestRemainingOneLatest() throws Exception {
        // The service dates messages to the second.
        send("+3725550102", "first");
        // Each sleep of just over a second gives the next message a later timestamp, so "second"
        // is unambiguously the newest once "third" is deleted.
        Thread.sleep(1100);
        send("+3725550102", "second");
        Thread.sleep(1100);
        SmsConversation conversation = send("+3725550102", "third");
        List<Sms> messages = messages(conversation);
        // The test expects the list to be oldest first, so the last message is the one just sent,
        // as the next assertion confirms.
        Sms third = messages.get(messages.size() - 1);
        assertEquals("third", third.getContent());

        mProvider.deleteMessage(conversation, third).blockingAwait();

        // Reads the conversation row straight from the DAO, so the check covers what deleteMessage
        // wrote to storage.
        SmsConversationWithLatestMessage stored = mDatabase.getSmsDao().getConversations().get(0);
        assertEquals("second", stored.getLatestSms().getContent());
    }

    @Test
    public void onlyANewIncomingSmsRaisesTheUnreadCount() {
        Map<String, String> push = new HashMap<>();
        push.put("type", "incoming-sms");
        // The conversation payload is JSON starting at zero unread, with one incoming unread
        // message addressed to this account's own number.
        push.put("conversation", "{\"id\":77,\"phone\":\"+3725550103\",\"count_unread\":0,\"latest_sms\":{\"id\":501,"
                + "\"phone_from\":\"+3725550103\",\"phone_to\":\"+" + mMyNumber.getNumberDigits() + "\",\"created_at\":\"2024-05-01T10:00:00+00:00\","
                + "\"message\":\"Hi\",\"direction\":\"incoming\",\"status\":\"unread\"}}");

        // The same push, with the same message id, is delivered twice.
        SmsConversation conversation = mProvider.receiveSmsNotification(push);
        mProvider.receiveSmsNotification(push);

        // After two deliveries the count is 1: it starts from the push's zero and only the first,
        // new message adds to it.
        assertEquals(1, mDatabase.getSmsDao().getConversation(conversation.getNumber()).getUnreadCount());
        assertEquals(1, mProvider.loadUnreadMessages(conversation).blockingGet().size());
    }
}
