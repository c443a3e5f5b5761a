/*
 * Checks PinCodeProvider over one fixed user's preferences: a new PIN is not asked for at once, it
 * is asked once the last PIN date is older than the delay, unlocking stops the prompt, and setting
 * an empty PIN turns the lock off.
 */
package com.melrono.model.pincode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melrono.config.ProdConfig;
import com.melrono.core.BaseApplication;
import com.melrono.model.preferences.UserPreferenceProvider;
import com.melrono.model.user.profile.storage.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** PIN lock rules over the signed-in user's own preferences. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class PinCodeProviderTest {
    private final UserPreferenceProvider mPreferences =
            new UserPreferenceProvider(BaseApplication.getContext(), new User("pin@mail.example", "token"));
    private final PinCodeProvider mPin = new PinCodeProvider(mPreferences, new ProdConfig());

    @Test
    public void pinIsAskedOnceTheDelayHasPassed() {
        mPin.setPinCode("1234");
        mPin.setPinEnabled(true);
        assertEquals("1234", mPin.getPinCode());
        // Setting the PIN counts as recent, so no prompt yet.
        assertFalse(mPin.shouldQueryPinCode());

        // PIN_DELAY is 300 s
        mPreferences.setLastPinDate(System.currentTimeMillis() - 301_000);
        assertTrue(mPin.shouldQueryPinCode());

        mPin.unlockPinCode();
        // After unlocking, no prompt even though the stored date was past the delay.
        assertFalse(mPin.shouldQueryPinCode());
    }

    @Test
    public void clearingThePinTurnsTheLockOff() {
        mPin.setPinCode("1234");
        mPin.setPinEnabled(true);

        // An empty PIN switches the lock off, so nothing is asked afterwards.
        mPin.setPinCode("");

        assertFalse(mPin.isPinEnabled());
        assertFalse(mPin.shouldQueryPinCode());
    }
}
