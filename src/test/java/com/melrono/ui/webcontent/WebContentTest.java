/*
 * Checks, under Robolectric, that a page the backend adds to the side menu opens from the main
 * screen and talks to the app through its bridge. setUp starts a fresh backend, registers two menu
 * pages and signs a user in. tearDown stops the backend so no test sees another's state. The test
 * goes from the splash screen to the main screen, clicks the menu row, and reads the HTML file the
 * WebView loaded. It then calls the AppBridge getters directly and follows the page's top-up link
 * into the refill screen and back.
 */
package com.melrono.ui.webcontent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.model.pathguard.storage.AppMenuItem;
import com.melrono.ui.MainActivity;
import com.melrono.ui.MainMenuAdapter;
import com.melrono.ui.payment.RefillFragment;
import com.melrono.ui.splash.SplashActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.BackendServer;

/** A web page the server adds to the side menu, shown by WebContentFragment with its AppBridge. */
@RunWith(RobolectricTestRunner.class)
public class WebContentTest {
    private BackendServer backend;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        backend.content().setMenu();
        // This page's only link is the refill URL that the test later hands to
        // shouldOverrideUrlLoading, so its address must match the one asserted there.
        backend.content().addMenuPage("/hotels/", "Hotels", "<h1>Hotels near you</h1><a href=\"https://store.example/refill?amount=5\">Top up</a>");
        backend.content().addMenuPage("/concierge/", "Concierge", "<h1>Concierge</h1>");
        TestApp.signIn(backend, "web@example.com", 100000);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * Returns whatever fragment currently fills R.id.container, which the assertions treat as the
     * screen on show.
     */
    private static Fragment top(MainActivity a) {
        return a.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The side-menu row of a path, once the server menu is shown. */
    private static RecyclerView.ViewHolder menuRow(MainActivity a, String path) {
        RecyclerView menu = a.findViewById(R.id.main_menu);
        MainMenuAdapter adapter = (MainMenuAdapter) menu.getAdapter();
        // This is a one-element array because the lambda can only capture effectively final
        // locals. It stays -1 until some item's path matches, and a later duplicate path wins.
        int[] row = {-1};
        // The condition is false until the menu from the server has reached the adapter with this
        // path in it.
        TestApp.waitFor(() -> {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                AppMenuItem item = adapter.getMenuItem(i);
                if (item != null && path.equals(item.getPath())) row[0] = i;
            }
            return row[0] >= 0;
        });
        // The row is scrolled into view and the layout is run first, because
        // findViewHolderForAdapterPosition gives null for a row that is not laid out.
        menu.scrollToPosition(row[0]);
        TestApp.idle();
        return menu.findViewHolderForAdapterPosition(row[0]);
    }

    @Test
    public void aServerMenuPageIsShownWithItsBridge() throws Exception {
        // The splash loads the server's menu and hands on to the main screen.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The intent the splash started is captured and reused, so MainActivity starts with
        // whatever extras the splash put in it.
        Intent[] main = new Intent[1];
        TestApp.waitFor(() -> (main[0] = shadowOf(splash).getNextStartedActivity()) != null);
        MainActivity a = Robolectric.buildActivity(MainActivity.class, main[0]).setup().get();
        menuRow(a, "/hotels/").itemView.performClick();
        TestApp.idle();
        assertTrue(top(a) instanceof WebContentFragment);
        assertEquals("Hotels", a.getTitle().toString());

        // Robolectric's WebView does not render pages; it only records the last URL it was asked
        // to load.
        WebView web = top(a).getView().findViewById(R.id.web_view);
        TestApp.waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        // The loaded URL is a file URI, so the page body is checked by reading that file back as
        // UTF-8.
        File page = new File(Uri.parse(shadowOf(web).getLastLoadedUrl()).getPath());
        assertTrue(new String(Files.readAllBytes(page.toPath()), StandardCharsets.UTF_8).contains("Hotels near you"));

        // The object registered under the name "AppBridge" is called the way page JavaScript would
        // call it.
        AppBridge bridge = (AppBridge) shadowOf(web).getJavascriptInterface("AppBridge");
        assertFalse(bridge.getUserToken().isEmpty());
        assertTrue(bridge.getMsisdn().length() > 5);
        assertEquals("android", bridge.getPlatform());
        assertEquals("1", bridge.getAppBridgeVersion());

        // The page's top-up link opens the app's own refill screen; the bridge's close leaves it.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://store.example/refill?amount=5"));
        // A true result means the app handled the link itself instead of the WebView. Idling lets
        // the fragment change to the refill screen happen.
        TestApp.idle();
        assertTrue(top(a) instanceof RefillFragment);
        // Closing through the bridge while the refill screen is on top returns to the web page,
        // not past it.
        bridge.close();
        TestApp.idle();
        assertTrue(top(a) instanceof WebContentFragment);
    }
}
