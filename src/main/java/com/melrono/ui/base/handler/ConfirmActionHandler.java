/*
 * Callback contract for a view's confirm action, receiving the clicked View.
 */
package com.melrono.ui.base.handler;

import android.view.View;

public interface ConfirmActionHandler {

    void onConfirmClick(View v);
}
