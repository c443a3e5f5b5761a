/*
 * Reports whether autostart can be restricted and tries to open its settings screen.
 */
package com.melrono.model.autostart;

import android.content.Context;

import androidx.annotation.NonNull;

public interface IAutostartProvider {

    boolean isAutostartRestrictionPossible();

    boolean openAutostartSettings(@NonNull Context context);
}
