/*
 * Runs pushes end to end. The backend produces push data for an incoming SMS or a missed call, and
 * deliver hands it to PushNotificationService. The posted notification is read from Robolectric's
 * NotificationManager shadow. Its content intent is followed, through SplashActivity when it
 * targets the splash, into MainActivity, where the fragment in the container is checked. setUp
 * signs in an account and reads its selected number, which is the recipient of every push.
 */
package com.melrono.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.ui.MainActivity;
import com.melrono.ui.SmsMessagesFragment;
import com.melrono.ui.splash.SplashActivity;
import com.melrono.ui.voip.contacts.ContactCardFragment;
import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stub.backend.BackendServer;

/** Pushes from the service, handed to the app's Firebase service, and the screens their notifications open. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationsTest {
    private BackendServer backend;
    private String myNumber;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, "push@example.com", 100000);
        myNumber = new UserStorageProvider().loadUser().getSelectedMsisdn();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /** Hands a push to PushNotificationService on a worker thread, as Firebase does, and waits until it is handled. */
    public static void deliver(Map<String, String> data) {
        // A new service is created for each delivery through Robolectric, so its onCreate has run
        // before onMessageReceived is called.
        PushNotificationService service = Robolectric.buildService(PushNotificationService.class).create().get();
        Bundle bundle = new Bundle();
        // RemoteMessage is built from a Bundle, so each data pair is copied in as a string extra.
        data.forEach(bundle::putString);
        Thread thread = new Thread(() -> service.onMessageReceived(new RemoteMessage(bundle)));
        thread.start();
        // Returns only once onMessageReceived has finished on its thread, so the notification has
        // been posted before the caller looks for it.
        TestApp.waitFor(() -> !thread.isAlive());
    }

    private static Notification waitForNotification() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // Polls until at least one notification is posted, then takes the last one in the shadow's
        // list.
        TestApp.waitFor(() -> !shadowOf(manager).getAllNotifications().isEmpty());
        List<Notification> all = shadowOf(manager).getAllNotifications();
        return all.get(all.size() - 1);
    }

    /** Taps the notification: through the splash when it targets it, to MainActivity at the notification's path. */
    private static MainActivity open(Notification notification) {
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        // A splash target is actually run, and the intent it starts replaces the original, so the
        // check below sees where the app finally leads.
        if (intent.getComponent().getClassName().equals(SplashActivity.class.getName())) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
            Intent[] next = new Intent[1];
            // The array is a holder because the lambda cannot assign a local variable. The intent
            // must be kept from the same poll that found it, since getNextStartedActivity removes
            // it from the queue.
            TestApp.waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
            intent = next[0];
        }
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestApp.idle();
        return main;
    }

    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    @Test
    public void smsNotificationOpensItsConversation() {
        deliver(backend.telephony().receiveSms(myNumber, "+3725550177", "See you at noon"));

        MainActivity main = open(waitForNotification());
        // The test waits for the conversation fragment to become the top one, and then for its
        // list to bind the single message.
        TestApp.waitFor(() -> top(main) instanceof SmsMessagesFragment);
        RecyclerView messages = top(main).getView().findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> messages.getChildCount() == 1);
        assertEquals("See you at noon", ((TextView) messages.getChildAt(0).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void missedCallNotificationOpensTheCallersCard() {
        deliver(backend.telephony().missedCall(myNumber, "+442079460001"));

        Notification notification = waitForNotification();
        // The notification text shows the caller's number formatted with spaces, not the
        // unformatted string the push carried.
        assertTrue(notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString().contains("+44 20 7946 0001"));
        MainActivity main = open(notification);
        assertTrue(top(main) instanceof ContactCardFragment);
        View card = top(main).getView();
        // The call history row becomes visible once the card's data has loaded; only then is the
        // number label checked.
        TestApp.waitFor(() -> card.findViewById(R.id.call_history_item).getVisibility() == View.VISIBLE);
        assertEquals("+44 20 7946 0001", ((TextView) card.findViewById(R.id.contact_number_lbl)).getText().toString());
    }
}
