package com.melrono.ui.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A basic abstraction for a customizable view that displays a {@link Throwable} raised by a {@link com.melrono.model.base.NetworkResource}.
 */
public abstract class BaseNetworkResourceErrorView extends FrameLayout {

    public BaseNetworkResourceErrorView(@NonNull Context context) {
        super(context);
    }

    /**
     * The layout inflater calls this two-argument constructor, so subclasses declared in XML
     * depend on it.
     */
    public BaseNetworkResourceErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseNetworkResourceErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The four-argument FrameLayout constructor exists only from API 21.
     */
    public BaseNetworkResourceErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Set the error instance that will be processed by the error view. Implementations should then update the view state
     * accordingly to display the correct error messaging.
     *
     * @param error instance of {@link Throwable}, may represent an error raised by a {@link com.melrono.model.base.NetworkResource}.
     */
    public abstract void setError(Throwable error);
}
