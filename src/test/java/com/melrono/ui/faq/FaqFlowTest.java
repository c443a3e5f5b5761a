/*
 * Exercises the FAQ section under Robolectric. It covers reading an article from a category, the
 * rating sheet that opens on the article and does not return once a vote is cast, and the sheet's
 * survival when the activity is recreated. It also covers the thread the article's timer callback
 * runs on, the search screen, and the unread-reply badge that push messages drive. setUp points
 * the rating config default at the local backend before signing in, so the votes can be read back
 * through backend.content(). The helpers act on whatever fragment sits in R.id.container and wait
 * on its RecyclerView, so each step works on the screen that the previous tap opened.
 */
package com.melrono.ui.faq;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.config.MelronoConfigConstants;
import com.melrono.core.BaseApplication;
import com.melrono.push.PushNotificationService;
import com.melrono.ui.MainActivity;
import com.melrono.ui.splash.SplashActivity;
import com.melrono.ui.views.BottomScrollBrowser;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stub.backend.BackendServer;

/** FAQ and support from MainActivity's /faq/ path, against the backend stand-in (ratings included). */
@RunWith(RobolectricTestRunner.class)
public class FaqFlowTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        // Ratings go to the chat service's host, here the stand-in.
        MelronoConfigConstants.FRESHCHAT_BASE_PATH.setDefaultValue(backend.baseUrl() + "app/services/app/webchat/YOUR_FRESHCHAT_APP_ID/");
        TestApp.signIn(backend, "faq@example.com", 100000);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Fragment top(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The list of the screen on top, once it shows at least n rows. */
    private static RecyclerView rows(MainActivity a, int n) {
        // The null checks cover a fragment that has no view yet or a layout without a list, and
        // the loop keeps waiting instead of failing.
        TestApp.waitFor(() -> {
            View v = top(a).getView();
            RecyclerView list = v == null ? null : v.findViewById(R.id.recycler_view);
            // Both the adapter count and the laid-out child count must reach n, so
            // findViewHolderForAdapterPosition returns a holder for every row below n rather than
            // null.
            return list != null && list.getAdapter().getItemCount() >= n && list.getChildCount() >= n;
        });
        // The list is looked up again because the lambda can only return a boolean.
        return top(a).getView().findViewById(R.id.recycler_view);
    }

    private static void tap(RecyclerView list, int row) {
        // Idling after the click lets the navigation or action it starts finish before the next
        // lookup.
        list.findViewHolderForAdapterPosition(row).itemView.performClick();
        TestApp.idle();
    }

    private static String title(RecyclerView list, int row) {
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.title)).getText().toString();
    }

    private static Toolbar toolbar(MainActivity a) {
        return a.findViewById(R.id.toolbar);
    }

    private static FaqArticleRateFragment rateSheet(Fragment article) {
        // The sheet is a child fragment of the article. This returns null while it has not
        // appeared yet and after it has closed.
        for (Fragment f : article.getChildFragmentManager().getFragments()) {
            if (f instanceof FaqArticleRateFragment) return (FaqArticleRateFragment) f;
        }
        return null;
    }

    @Test
    public void anArticleOfACategoryIsReadAndRated() throws InterruptedException {
        MainActivity a = TestApp.open("/faq/");
        // rows(a, 3) waits for three categories, and row 1, the second, holds the article used
        // below.
        tap(rows(a, 3), 1);
        RecyclerView articles = rows(a, 2);
        assertEquals("What is auto-refill?", title(articles, 1));
        tap(articles, 1);

        assertTrue(top(a) instanceof FaqArticleFragment);
        TestApp.waitFor(() -> "What is auto-refill?".contentEquals(a.getTitle()));
        // The rate sheet comes up after three seconds on the article.
        Fragment article = top(a);
        // The test waits for the dialog as well as the fragment, because the dialog becomes
        // non-null only after the fragment is added.
        TestApp.waitFor(() -> rateSheet(article) != null && rateSheet(article).getDialog() != null);
        rateSheet(article).getDialog().findViewById(R.id.positiveButton).performClick();
        // After the vote the sheet must be gone and a result dialog must be shown.
        TestApp.waitFor(() -> rateSheet(article) == null && ShadowDialog.getLatestDialog() != null);
        assertEquals(a.getString(R.string.Faq_UsefulDialog_SuccessMessage),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
        // After a single positive tap, the array the backend reports for these ids must be {1, 0}.
        assertArrayEquals(new int[]{1, 0}, backend.content().votes("2", "22"));

        // A rated article does not ask again.
        a.onBackPressed();
        tap(rows(a, 2), 1);
        // 3500 ms is longer than the three-second delay, so a sheet would have been scheduled by
        // now, and idle runs whatever was posted.
        Thread.sleep(3500);
        TestApp.idle();
        assertEquals(null, rateSheet(top(a)));
    }

    @Test
    public void theScreenTurnedWhileARatingIsSentShowsTheSheetAgain() {
        Intent intent = new Intent(BaseApplication.getContext(), MainActivity.class).putExtra(SplashActivity.INTENT_PARAM_INITIAL_PATH, "/faq/");
        // The activity is built through an ActivityController so the test can call recreate. The
        // initial-path extra starts it on /faq/.
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity a = screen.get();
        tap(rows(a, 3), 1);
        tap(rows(a, 2), 1);
        Fragment article = top(a);
        TestApp.waitFor(() -> rateSheet(article) != null && rateSheet(article).getDialog() != null);
        rateSheet(article).getDialog().findViewById(R.id.positiveButton).performClick();
        // The activity is recreated straight after the tap, while the rating request is still
        // under way.
        screen.recreate();
        TestApp.idle();

        // The restored article must hold the sheet again with its dialog showing, and no
        // "progress" fragment may be left behind.
        FaqArticleRateFragment sheet = rateSheet(top(screen.get()));
        assertTrue(sheet.getDialog().isShowing());
        assertEquals(null, sheet.getChildFragmentManager().findFragmentByTag("progress"));
    }

    @Test
    public void theArticleTimerTellsItsListenerOnTheMainThread() {
        MainActivity a = TestApp.open("/faq/");
        tap(rows(a, 3), 1);
        tap(rows(a, 2), 1);
        Fragment article = top(a);
        // Once the rate sheet is up (the article has set its own listeners), the timer runs again.
        TestApp.waitFor(() -> rateSheet(article) != null);
        BottomScrollBrowser web = article.getView().findViewById(R.id.web_view);
        // A one-element array lets the lambda record the looper it was called on.
        Looper[] told = new Looper[1];
        web.setTimerListener(() -> told[0] = Looper.myLooper());
        web.startTimer(10, TimeUnit.MILLISECONDS);
        TestApp.waitFor(() -> told[0] != null);
        // The listener must run on the main looper even though the timer fires after a delay.
        assertEquals(Looper.getMainLooper(), told[0]);
    }

    @Test
    public void aSearchFindsTheArticleHoldingTheWordsAndAnEmptyOneListsThemAll() {
        MainActivity a = TestApp.open("/faq/");
        rows(a, 3);
        // The search menu action replaces the list with FaqSearchFragment.
        toolbar(a).getMenu().performIdentifierAction(R.id.search, 0);
        TestApp.idle();
        assertTrue(top(a) instanceof FaqSearchFragment);
        SearchView search = (SearchView) toolbar(a).getMenu().findItem(R.id.search).getActionView();

        search.setQuery("below your threshold", false);
        // Words from one article's text must narrow the list to that single article.
        TestApp.waitFor(() -> rows(a, 1).getAdapter().getItemCount() == 1);
        assertEquals("What is auto-refill?", title(rows(a, 1), 0));

        search.setQuery("", false);
        // An empty query must list all seven articles again.
        TestApp.waitFor(() -> rows(a, 1).getAdapter().getItemCount() == 7);

        search.setQuery("no such words", false);
        // A query with no match shows the empty state and hides the list.
        TestApp.waitFor(() -> top(a).getView().findViewById(R.id.faq_empty_state_view).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, top(a).getView().findViewById(R.id.recycler_view).getVisibility());
    }

    @Test
    public void aSupportReplyIsCountedUntilTheChatIsOpened() {
        MainActivity a = TestApp.open("/faq/");
        rows(a, 3);
        TextView badge = a.findViewById(R.id.unread_messages_count);
        // Before any reply arrives, the badge is hidden.
        assertEquals(View.GONE, badge.getVisibility());

        Bundle reply = new Bundle();
        reply.putString("source", "freshchat_user");
        reply.putString("body", "Hello, how can we help?");
        // The service is created through Robolectric and onMessageReceived is called directly,
        // with a bundle whose source value marks it as a support reply.
        PushNotificationService push = Robolectric.buildService(PushNotificationService.class).create().get();
        push.onMessageReceived(new RemoteMessage(reply));
        // The first reply shows the badge with 1 and the second raises it to 2.
        TestApp.waitFor(() -> badge.getVisibility() == View.VISIBLE && "1".contentEquals(badge.getText()));
        push.onMessageReceived(new RemoteMessage(reply));
        TestApp.waitFor(() -> "2".contentEquals(badge.getText()));

        // Opening the chat reads the replies: the next one counts alone.
        a.findViewById(R.id.btn_support).performClick();
        TestApp.idle();
        push.onMessageReceived(new RemoteMessage(reply));
        // After the chat has been opened, the count starts again from 1.
        TestApp.waitFor(() -> "1".contentEquals(badge.getText()));
    }
}
