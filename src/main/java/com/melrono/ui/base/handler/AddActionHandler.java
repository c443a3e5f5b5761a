/*
 * Callback contract for a view's add action, receiving the clicked View.
 */
package com.melrono.ui.base.handler;

import android.view.View;

public interface AddActionHandler {

    void onAddClick(View v);
}
