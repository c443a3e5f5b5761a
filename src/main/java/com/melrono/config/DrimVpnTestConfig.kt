/*
 * Extends TestConfig but writes no default values into the preferences editor.
 */
package com.melrono.config

import android.content.SharedPreferences

class DrimVpnTestConfig : TestConfig() {
    override fun setDefaultValues(defaultValuesEditor: SharedPreferences.Editor) {
    }
}
