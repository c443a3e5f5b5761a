/*
 * Tracks whether the user has passed the pin lock, keeping the pin, its enabled flag and the last
 * unlock time in the user preferences. A process lifecycle observer is added on create and removed
 * on destroy. It recomputes the unlocked state each time the app comes to the foreground and
 * stamps the last pin time when the app leaves, which the timeout in shouldQueryPinCode is
 * measured from.
 */
package com.melrono.model.pincode;

import android.text.TextUtils;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.melrono.config.MelronoConfigConstants;
import com.melrono.config.IConfig;
import com.melrono.core.MainSchedulers;
import com.melrono.di.BaseProvider;
import com.melrono.model.preferences.IUserPreferenceProvider;

public class PinCodeProvider extends BaseProvider implements IPinCodeProvider {
    private final IUserPreferenceProvider mUserPreferenceProvider;
    private final IConfig mConfig;
    /**
     * True after a successful unlock or pin set in the current foreground session; only onStop
     * reads it.
     */
    private boolean mUnlocked;

    private LifecycleObserver mLifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onStart(LifecycleOwner owner) {
            // Unlocked only while the pin is on and the timeout has not yet run out.
            mUnlocked = isPinEnabled() && !shouldQueryPinCode();
        }

        @Override
        public void onStop(LifecycleOwner owner) {
            if (mUnlocked) {
                // Stamping the time on leaving makes the timeout count from when the app went to
                // the background.
                mUserPreferenceProvider.setLastPinDate(System.currentTimeMillis());
            }
        }
    };

    public PinCodeProvider(IUserPreferenceProvider userPreferenceProvider, IConfig config) {
        mUserPreferenceProvider = userPreferenceProvider;
        mConfig = config;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Process lifecycle observers must be added on the main thread; once added, the lifecycle
        // replays events up to its current state, so onStart runs at once if the app is already
        // visible.
        MainSchedulers.getUiScheduler().scheduleDirect(() -> ProcessLifecycleOwner.get().getLifecycle().addObserver(mLifecycleObserver));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MainSchedulers.getUiScheduler().scheduleDirect(() -> ProcessLifecycleOwner.get().getLifecycle().removeObserver(mLifecycleObserver));
    }

    @Override
    public boolean isPinEnabled() {
        return mUserPreferenceProvider.isPinEnabled();
    }

    @Override
    public void setPinEnabled(boolean enabled) {
        mUserPreferenceProvider.setPinEnabled(enabled);
    }

    @Override
    public void setPinCode(String password) {
        mUserPreferenceProvider.setPin(password);
        // An empty or null pin also turns the pin switch off in the preferences, so the session is
        // marked locked.
        if (!TextUtils.isEmpty(password)) {
            mUserPreferenceProvider.setLastPinDate(System.currentTimeMillis());
            mUnlocked = true;
        } else {
            mUnlocked = false;
        }
    }

    @Override
    public String getPinCode() {
        return mUserPreferenceProvider.getPin();
    }

    @Override
    public void unlockPinCode() {
        // Does nothing while the pin is off, so no unlock time is recorded.
        if (isPinEnabled()) {
            mUserPreferenceProvider.setLastPinDate(System.currentTimeMillis());
            mUnlocked = true;
        }
    }

    @Override
    public boolean shouldQueryPinCode() {
        // Example: a delay constant of 30 gives 30000 ms; with the last unlock at 1000000 ms and
        // now at 1045000 ms, 45000 exceeds it, so the pin is asked. With no stored date the
        // default 0 makes the elapsed time the whole current epoch time.
        return isPinEnabled() && System.currentTimeMillis() - mUserPreferenceProvider.getLastPinDate() > mConfig.getIntConstant(MelronoConfigConstants.PIN_DELAY) * 1000;
    }
}
