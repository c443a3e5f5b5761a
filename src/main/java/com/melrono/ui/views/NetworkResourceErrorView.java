package com.melrono.ui.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melrono.R;
import com.melrono.design.blue.databinding.ViewNetworkResourceErrorBinding;
import com.melrono.model.network.errors.ServerErrorException;
import com.melrono.ui.base.BaseNetworkResourceErrorView;

/**
 * Shows why a resource could not be loaded, with a retry button. The button clicks this view, so a
 * click listener set on the view (NetworkResourceFragment sets one) does the retry.
 */
public class NetworkResourceErrorView extends BaseNetworkResourceErrorView {

    private ViewNetworkResourceErrorBinding mBinding;

    public NetworkResourceErrorView(@NonNull Context context) {
        super(context);
        inflateLayout(context);
    }

    public NetworkResourceErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public NetworkResourceErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    public NetworkResourceErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context);
    }

    private void inflateLayout(@NonNull Context context) {
        mBinding = ViewNetworkResourceErrorBinding.inflate(LayoutInflater.from(context), this, true);
        mBinding.button.setOnClickListener(v -> performClick());
    }

    /**
     * Server errors carry a message for the user (server text, no internet, connection error);
     * anything else shows the generic text.
     */
    @Override
    public void setError(Throwable error) {
        String message = error instanceof ServerErrorException ? error.getMessage() : null;
        if (TextUtils.isEmpty(message)) {
            mBinding.message.setText(R.string.Generic_UnknownError);
        } else {
            mBinding.message.setText(message);
        }
    }
}
