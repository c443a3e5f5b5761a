/*
 * Builds a NetworkResourceErrorView outside any activity and checks the message it shows for a
 * server error and for any other exception. It then checks that its button passes a click on to
 * the click listener set on the view itself.
 */
package com.melrono.ui.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;

import com.melrono.R;
import com.melrono.core.BaseApplication;
import com.melrono.model.network.errors.ServerError;
import com.melrono.model.network.errors.ServerErrorException;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class NetworkResourceErrorViewTest {

    @Test
    public void showsServerMessageOrGenericTextAndRetriesThroughViewClick() throws Exception {
        // With no activity, the application context is wrapped in the app theme so the view's
        // styled widgets have theme attributes to resolve.
        Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
        NetworkResourceErrorView view = new NetworkResourceErrorView(context);
        TextView message = view.findViewById(R.id.message);

        // For a ServerErrorException, the "message" field of the server's JSON is shown as it is.
        view.setError(new ServerErrorException(new ServerError(400, new JSONObject("{\"message\":\"Card expired\"}"))));
        assertEquals("Card expired", message.getText().toString());

        // Another kind of exception shows the generic unknown-error string, not its own message
        // such as "internal detail".
        view.setError(new IllegalStateException("internal detail"));
        assertEquals(context.getString(R.string.Generic_UnknownError), message.getText().toString());

        // A one-element array lets the lambda record the click, since a lambda can only capture
        // effectively final locals.
        boolean[] retried = {false};
        view.setOnClickListener(v -> retried[0] = true);
        ((Button) view.findViewById(R.id.button)).performClick();
        assertTrue(retried[0]);
    }
}
