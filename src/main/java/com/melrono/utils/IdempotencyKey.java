/*
 * Keeps a random UUID string that stays the same across repeated attempts of one operation, along
 * with a snapshot of string key/value arguments. Callers store the arguments with saveArguments,
 * later ask hasArgumentsChanged with the new arguments, and call resetKey when a fresh UUID is
 * needed. saveState and the static restoreState carry both through a Bundle.
 */
package com.melrono.utils;

import android.os.Bundle;

import java.util.UUID;

/**
 * Идемпотентный ключ
 */
public class IdempotencyKey {
    private static final String KEY_KEY = "IdempotencyKey_KEY";
    private static final String KEY_ARGUMENTS = "IdempotencyKey_ARGUMENTS";

    private String mKey;
    /**
     * Null until saveArguments or restoreState supplies it; while null, hasArgumentsChanged always
     * reports a change.
     */
    private Bundle mArguments;

    public IdempotencyKey() {
        resetKey();
    }

    public String getKey() {
        return mKey;
    }

    public void resetKey() {
        mKey = UUID.randomUUID().toString();
    }

    /**
     * Arguments are flat key/value pairs; a repeated key keeps its last value, so
     * ("a","1","a","2") stores a=2 once.
     */
    public void saveArguments(String... arguments) {
        mArguments = new Bundle();

        if (arguments.length % 2 == 1) {
            throw new IllegalArgumentException("Odd number of arguments");
        }

        for (int i = 0 ; i < arguments.length ; i += 2) {
            String key = arguments[i];
            String value = arguments[i + 1];

            mArguments.putString(key, value);
        }
    }

    public boolean hasArgumentsChanged(String... arguments) {
        if (mArguments == null) {
            return true;
        }

        if (arguments.length % 2 == 1) {
            throw new IllegalArgumentException("Odd number of arguments");
        }

        // Each pair is one entry, so ("a","1","b","2") counts 2 and differs from a one-entry
        // snapshot.
        if (arguments.length / 2 != mArguments.size()) {
            return true;
        }

        for (int i = 0 ; i < arguments.length ; i += 2) {
            String key = arguments[i];
            String value = arguments[i + 1];

            if (!mArguments.containsKey(key) || !mArguments.getString(key).equals(value)) {
                return true;
            }
        }

        return false;
    }

    /**
     * The arguments entry is written only when a snapshot exists, so a restored key without one
     * again treats any arguments as changed.
     */
    public void saveState(Bundle bundle) {
        bundle.putString(KEY_KEY, mKey);
        if (mArguments != null) {
            bundle.putBundle(KEY_ARGUMENTS, mArguments);
        }
    }

    public static IdempotencyKey restoreState(Bundle bundle) {
        if (bundle == null || !bundle.containsKey(KEY_KEY)) {
            return null;
        }

        // The constructor's fresh UUID is discarded at once in favour of the saved key.
        IdempotencyKey idempotencyKey = new IdempotencyKey();
        idempotencyKey.mKey = bundle.getString(KEY_KEY);

        if (bundle.containsKey(KEY_ARGUMENTS)) {
            idempotencyKey.mArguments = bundle.getBundle(KEY_ARGUMENTS);
        }

        return idempotencyKey;
    }
}
