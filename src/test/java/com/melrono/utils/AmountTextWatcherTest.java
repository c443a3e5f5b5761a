/*
 * Feeds six strings to AmountTextWatcher and checks that only "3" and "12" reach the listener, in
 * input order. The empty string, "-1", "1.5" and the eleven-digit value are all dropped.
 */
package com.melrono.utils;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import com.melrono.core.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AmountTextWatcherTest {

    @Test
    public void onlyWholeNumbersReachTheListener() {
        List<String> amounts = new ArrayList<>();
        AmountTextWatcher watcher = new AmountTextWatcher(amounts::add);
        for (String text : new String[] {"", "3", "-1", "1.5", "12", "99999999999"}) {
            watcher.afterTextChanged(new SpannableStringBuilder(text));
        }
        assertEquals(List.of("3", "12"), amounts);
    }
}
