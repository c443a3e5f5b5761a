/*
 * Backs configuration with a private shared preferences file named config, so values can be
 * changed at runtime through setConstant and are kept. The constructor lets the subclass seed
 * values into a single editor and applies it once. setDefaultValue skips any key the file already
 * holds, so stored values win over seeds. Getters return the stored value and fall back to the
 * constant's default when the key is absent.
 */
package com.melrono.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.melrono.core.BaseApplication;

public abstract class TestConfig implements IConfig {

    private final SharedPreferences mPreferences;

    public TestConfig() {
        // BaseApplication's context must already be available when a config is constructed.
        mPreferences = BaseApplication.getContext().getSharedPreferences("config", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPreferences.edit();
        // The overridden method runs before subclass field initializers, so seeding code may use
        // only its arguments and inherited members.
        setDefaultValues(editor);
        // apply updates the in-memory preferences at once and writes the file in the background.
        editor.apply();
    }

    protected void setDefaultValue(SharedPreferences.Editor editor, IConfig.Constant constant, Object value) {
        String key = constant.getKey();
        // The check reads the file, not the editor, so two seeds for the same key in one batch
        // both reach the editor and the later one wins.
        if (!mPreferences.contains(key)) {
            if (constant.getValueClass() == String.class) {
                editor.putString(key, (String) value);
            } else if (constant.getValueClass() == Integer.class) {
                editor.putInt(key, (Integer) value);
            } else if (constant.getValueClass() == Boolean.class) {
                editor.putBoolean(key, (Boolean) value);
            } else {
                // Only String, Integer and Boolean constants are supported; any other class aborts
                // construction.
                throw new RuntimeException("Unknown value class: " + constant.getValueClass().getSimpleName());
            }
        }
    }

    protected abstract void setDefaultValues(SharedPreferences.Editor editor);

    @Override
    public String getStringConstant(IConfig.Constant constant) {
        return mPreferences.getString(constant.getKey(), (String) constant.getDefaultValue());
    }

    @Override
    public int getIntConstant(IConfig.Constant constant) {
        // A stored value of another type makes getInt throw ClassCastException; a missing key with
        // a null default fails on unboxing.
        return mPreferences.getInt(constant.getKey(), (int) constant.getDefaultValue());
    }

    @Override
    public boolean getBooleanConstant(IConfig.Constant constant) {
        return mPreferences.getBoolean(constant.getKey(), (boolean) constant.getDefaultValue());
    }

    /**
     * Unlike setDefaultValue, this overwrites any stored value and applies it at once.
     */
    public void setConstant(IConfig.Constant constant, Object value) {
        String key = constant.getKey();
        SharedPreferences.Editor editor = mPreferences.edit();
        if (constant.getValueClass() == String.class) {
            editor.putString(key, (String) value);
        } else if (constant.getValueClass() == Integer.class) {
            editor.putInt(key, (Integer) value);
        } else if (constant.getValueClass() == Boolean.class) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            throw new RuntimeException("Unknown value class: " + constant.getValueClass().getSimpleName());
        }
        editor.apply();
    }
}
