// A stand-in for PageIndicatorView (com.romandanylyk:pageindicatorview was published on JCenter only).
// The app only names the type in its bindings; layouts inflate it. It draws nothing.
package com.rd;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class PageIndicatorView extends View {
    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
