/*
 * Drives the SMS tab of MainActivity under Robolectric against a BackendServer that each test
 * starts and stops. setUp signs a user in, keeps the user's selected number as the receiving side
 * and a rented number as the sending side, and puts one contact in the address book.
 * newConversation reaches a conversation through the contact picker, and send types and sends only
 * once the conversation shows the rented number. The tests then read the message list, and after
 * going back they read the conversation list on the SMS tab.
 */
package com.melrono.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.entities.PhoneNumber;
import com.melrono.model.user.profile.UserStorageProvider;
import com.melrono.ui.voip.AddressBook;
import com.melrono.ui.voip.CallsTest;
import com.melrono.ui.voip.contacts.ContactSelectionFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** SMS from the main screen's SMS tab: conversations, a conversation's messages, sending and deleting. */
@RunWith(RobolectricTestRunner.class)
public class SmsTest {
    private static final String EMAIL = "sms@example.com";
    private BackendServer backend;
    /**
     * Selected MSISDN of the signed-in user; the delete test delivers incoming SMS to it.
     */
    private String myNumber;
    /**
     * Rented number, raw form; send() compares its decorated form with the header, and the
     * own-number test picks it as the recipient.
     */
    private String smsNumber;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, EMAIL, 100000);
        myNumber = new UserStorageProvider().loadUser().getSelectedMsisdn();
        // SMS go out from a rented number.
        smsNumber = backend.telephony().rentedNumber(EMAIL, "EE");
        // Granted before the contact picker opens, so it can read the contact installed below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        // The only contact, found by newConversation with the filter "Anna".
        AddressBook.install("Anna Tamm", "+372 5555 0101");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The fragment now in R.id.container, i.e. the screen on top; the tests wait on its type to
     * follow navigation.
     */
    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /**
     * Throws ClassCastException if the view under id is not a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The SMS tab, then "new" and the contact picker, which opens the conversation with the picked contact. */
    private static SmsMessagesFragment newConversation(MainActivity main, String filter, String row) {
        CallsTest.tab(main, R.id.sms);
        shadowOf(main).clickMenuItem(R.id.add_conversation);
        // Lets the menu click's fragment transaction run; before that, top() is not yet the
        // ContactSelectionFragment the cast needs.
        TestApp.idle();
        View picker = ((ContactSelectionFragment) top(main)).getView();
        ((EditText) picker.findViewById(R.id.filter_edit)).setText(filter);
        RecyclerView contacts = picker.findViewById(R.id.recycler_view);
        // Waits until the filter leaves exactly one row whose name contains row, so getChildAt(0)
        // is the wanted contact; for example "Anna" leaves only "Anna Tamm".
        TestApp.waitFor(() -> contacts.getChildCount() == 1 && text(contacts.getChildAt(0), R.id.contact_name).contains(row));
        contacts.getChildAt(0).findViewById(R.id.container).performClick();
        // The conversation opens asynchronously, so the cast waits for it.
        TestApp.waitFor(() -> top(main) instanceof SmsMessagesFragment);
        return (SmsMessagesFragment) top(main);
    }

    /**
     * Scans only the rows now attached to the RecyclerView and returns the first exact text match,
     * or fails the test naming the text.
     */
    private static View row(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i), id).equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    private void send(SmsMessagesFragment conversation, String text) {
        // Waits until the header shows the rented number in decorated form, so the send happens
        // only after the conversation has its sender.
        TestApp.waitFor(() -> text(conversation.getView(), R.id.my_number).equals(new PhoneNumber(smsNumber, true).getDecoratedNumber()));
        ((EditText) conversation.getView().findViewById(R.id.input_field)).setText(text);
        conversation.getView().findViewById(R.id.send_button).performClick();
        // Runs the click's queued work before the caller asserts.
        TestApp.idle();
    }

    @Test
    public void sentSmsShowsInItsConversation() {
        MainActivity main = TestApp.open(null);
        SmsMessagesFragment conversation = newConversation(main, "Anna", "Anna Tamm");
        send(conversation, "Hello Anna");

        RecyclerView messages = conversation.getView().findViewById(R.id.recycler_view);
        // Exactly one message row with the sent text; the input field is then emptied.
        TestApp.waitFor(() -> messages.getChildCount() == 1 && text(messages.getChildAt(0), R.id.text).equals("Hello Anna"));
        assertEquals("", text(conversation.getView(), R.id.input_field));

        // Back to the SMS tab, where the one conversation previews the sent text and is titled
        // with the contact's name.
        main.onBackPressed();
        TestApp.idle();
        RecyclerView conversations = CallsTest.tab(main, R.id.sms).getView().findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> conversations.getChildCount() == 1 && text(conversations.getChildAt(0), R.id.latest_sms_text).equals("Hello Anna"));
        assertEquals("Anna Tamm", text(conversations.getChildAt(0), R.id.title));
    }

    @Test
    public void anEmptyMessageOrOwnNumberIsNotSent() {
        MainActivity main = TestApp.open(null);
        SmsMessagesFragment conversation = newConversation(main, "Anna", "Anna Tamm");
        // A whitespace-only text; the send button is still visible afterwards.
        send(conversation, "   ");
        assertEquals(View.VISIBLE, conversation.getView().findViewById(R.id.send_button).getVisibility());

        main.onBackPressed();
        TestApp.idle();
        // Filtering by "+" and the rented number finds the row showing that number decorated, so
        // this conversation is with the sending number itself.
        conversation = newConversation(main, "+" + smsNumber, new PhoneNumber(smsNumber, true).getDecoratedNumber());
        send(conversation, "Hello me");
        // Sending to one's own number shows a dialog with the Sms_WrongOpponentNumber_Title text,
        // adds no message row and leaves the balance at the 100000 given to signIn.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(main.getString(R.string.Sms_WrongOpponentNumber_Title), text(dialog.getWindow().getDecorView(), android.R.id.message));
        assertEquals(0, ((RecyclerView) conversation.getView().findViewById(R.id.recycler_view)).getChildCount());
        assertEquals(Long.valueOf(100000), backend.accounts().balance(EMAIL));
    }

    @Test
    public void deletingTheLatestMessageShowsThePreviousOneInTheList() throws InterruptedException {
        // Both SMS come from the contact's number to myNumber before the app opens, so the list
        // starts with one conversation of two messages.
        backend.telephony().receiveSms(myNumber, "+3725550101", "first");
        // The service dates messages to the second.
        Thread.sleep(1100);
        // With timestamps at least a second apart, "second" is the latest message in the
        // conversation.
        backend.telephony().receiveSms(myNumber, "+3725550101", "second");
        MainActivity main = TestApp.open(null);
        RecyclerView conversations = CallsTest.tab(main, R.id.sms).getView().findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> conversations.getChildCount() == 1);
        conversations.getChildAt(0).findViewById(R.id.container).performClick();
        TestApp.idle();

        RecyclerView messages = top(main).getView().findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> messages.getChildCount() == 2);
        // The long click opens a menu dialog; the wait for one row shows that item 0 removes the
        // message.
        row(messages, R.id.text, "second").findViewById(R.id.container).performLongClick();
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu.getListView()).performItemClick(0);
        TestApp.waitFor(() -> messages.getChildCount() == 1);

        // Back on the list, the conversation's preview falls back to "first".
        main.onBackPressed();
        TestApp.idle();
        RecyclerView list = CallsTest.tab(main, R.id.sms).getView().findViewById(R.id.recycler_view);
        TestApp.waitFor(() -> list.getChildCount() == 1 && text(list.getChildAt(0), R.id.latest_sms_text).equals("first"));
    }
}
