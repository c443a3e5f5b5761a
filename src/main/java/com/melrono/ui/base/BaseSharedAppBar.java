/*
 * Abstract toolbar wrapper: subclasses supply the Toolbar and its title handling, while show and
 * hide switch its visibility between VISIBLE and GONE.
 */
package com.melrono.ui.base;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

public abstract class BaseSharedAppBar {

    public abstract Toolbar getToolbar();

    public abstract void setTitle(CharSequence title);

    public abstract void setTitle(int titleResId);

    public void show() {
        getToolbar().setVisibility(View.VISIBLE);
    }

    public void hide() {
        getToolbar().setVisibility(View.GONE);
    }
}
