/*
 * Callback contract for a view's submit action, receiving the clicked View.
 */
package com.melrono.ui.base.handler;

import android.view.View;

public interface SubmitActionHandler {

    void onSubmitClick(View v);
}
