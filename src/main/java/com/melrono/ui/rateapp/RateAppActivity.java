/*
 * Runs a rate-the-app screen that shows a cued YouTube video behind a preview image and lets the
 * user rate the app well or badly, or skip. The caller starts it through startActivity, which puts
 * the video id and preview URL into the intent; the player is then initialized in onCreate, and
 * when initialization succeeds loadVideo reads both extras back. Each onStart marks the rate
 * request as displayed. A good rating sends the review and opens the store page. A bad rating
 * first asks for written feedback in a dialog, then sends it and shows a thank-you message;
 * dismissing that message closes the screen.
 */
package com.melrono.ui.rateapp;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.melrono.R;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.ActivityRateAppBinding;
import com.melrono.di.Injector;
import com.melrono.model.rateapp.IRateAppProvider;
import com.melrono.model.rateapp.storage.RateAppRequest;
import com.melrono.ui.alerts.AlertDialogFragment;
import com.melrono.ui.base.BaseActivity;
import com.melrono.utils.TextInputUtils;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragment;
import com.squareup.picasso.Picasso;

import javax.inject.Inject;

import timber.log.Timber;

public class RateAppActivity extends BaseActivity
        implements YouTubePlayer.OnInitializedListener, YouTubePlayer.OnFullscreenListener {
    /**
     * Extra keys written by startActivity and read back in loadVideo; both sides must use the same
     * constants.
     */
    private static final String INTENT_PARAM_VIDEO_ID = "video_id";
    private static final String INTENT_PARAM_PREVIEW_URL = "preview_url";

    /**
     * Filled by Injector.userComponent() in onCreate and used later by onStart and sendReview.
     */
    @Inject IRateAppProvider mRateAppProvider;

    private ActivityRateAppBinding mBinding;

    private YouTubePlayerSupportFragment mYouTubeFragment;
    /**
     * Stays null until onInitializationSuccess assigns it, so the preview click handler relies on
     * initialization having succeeded first.
     */
    private YouTubePlayer mYouTubePlayer;

    /**
     * Copies only the video id and preview URL out of the request; nothing else from it reaches
     * the activity.
     */
    public static void startActivity (Context context, RateAppRequest rateAppRequest) {
        Intent intent = new Intent(context, RateAppActivity.class);
        intent.putExtra(INTENT_PARAM_VIDEO_ID, rateAppRequest.getVideoId());
        intent.putExtra(INTENT_PARAM_PREVIEW_URL, rateAppRequest.getPreviewUrl());

        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onStart subscribes to mRateAppProvider.
        Injector.userComponent().inject(this);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_rate_app);
        setSupportActionBar(mBinding.toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle(R.string.RateUs_Title);

        mYouTubeFragment = (YouTubePlayerSupportFragment) getSupportFragmentManager()
                .findFragmentById(R.id.youtube_fragment);

        // Initialization is asynchronous, and its result arrives in either onInitializationSuccess
        // or onInitializationFailure.
        mYouTubeFragment.initialize(DEVELOPER_KEY, this);

        // INVISIBLE keeps the layout space; both views stay hidden until the player is ready.
        mBinding.youtubeFragmentContainer.setVisibility(View.INVISIBLE);
        mBinding.previewGroup.setVisibility(View.INVISIBLE);

        // Hiding the preview overlay reveals the player underneath, which then starts the video
        // that loadVideo cued.
        mBinding.preview.setOnClickListener(v -> {
            mBinding.previewGroup.setVisibility(View.GONE);
            mYouTubePlayer.play();
            mYouTubePlayer.addFullscreenControlFlag(4);
        });

        mBinding.badReviewButton.setOnClickListener(v -> onRateNegativeSelected());
        mBinding.goodReviewButton.setOnClickListener(v -> onRatePositiveSelected());
        mBinding.skip.setOnClickListener(v -> finish());
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The returned Disposable is not kept, so the call runs on the database scheduler with
        // nothing to cancel it. Because it is in onStart, it runs again each time the screen comes
        // back to the foreground.
        mRateAppProvider.markRateRequestDisplayed()
                .subscribeOn(MainSchedulers.getDatabaseScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe();
    }

    @Override public void onInitializationSuccess (YouTubePlayer.Provider provider,
            YouTubePlayer youTubePlayer, boolean wasRestored) {
        Timber.d("YouTube initialized");

        mYouTubePlayer = youTubePlayer;
        mYouTubePlayer.setOnFullscreenListener(this);

        // When the player restored its own state, the video is already loaded, so only the
        // container is shown; otherwise the video is cued and the preview overlay is shown over
        // it.
        if (!wasRestored) {
            loadVideo();
        } else {
            mBinding.youtubeFragmentContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override public void onInitializationFailure (YouTubePlayer.Provider provider,
            YouTubeInitializationResult youTubeInitializationResult) {
        Timber.e("Failed to initialize YouTube: " + youTubeInitializationResult);
        // Both views stay INVISIBLE, so the layout keeps their space while showing nothing.
        mBinding.youtubeFragmentContainer.setVisibility(View.INVISIBLE);
        mBinding.previewGroup.setVisibility(View.INVISIBLE);
    }

    /**
     * cueVideo loads the video without playing it, so playback starts only from the preview click.
     * fit and centerCrop scale the image to fill the preview view.
     */
    private void loadVideo () {
        mBinding.youtubeFragmentContainer.setVisibility(View.VISIBLE);
        mBinding.previewGroup.setVisibility(View.VISIBLE);

        Picasso.get()
                .load(Uri.parse(getIntent().getStringExtra(INTENT_PARAM_PREVIEW_URL)))
                .fit()
                .centerCrop()
                .into(mBinding.preview);

        mYouTubePlayer.cueVideo(getIntent().getStringExtra(INTENT_PARAM_VIDEO_ID));
    }

    @Override public void onFullscreen (boolean isFullscreen) {
        // Leaving fullscreen locks the activity to portrait; entering fullscreen leaves the
        // orientation unchanged.
        if (!isFullscreen) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override public boolean onOptionsItemSelected (MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Each of the three ways out calls the callback once: the positive button passes the trimmed
     * text, which can be empty, while the negative button and cancelling by back or outside touch
     * pass null. dismiss() does not fire the cancel listener, so the buttons do not call the
     * callback twice.
     */
    private void promtFeedback (OnFeedbackReceivedListener callback) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_negative_feedback, null);
        EditText editText = view.findViewById(R.id.edit_text);
        Button positiveButton = view.findViewById(R.id.positive_button);
        Button negativeButton = view.findViewById(R.id.negative_button);

        AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(view)
                .setOnCancelListener(dialog1 -> {
                    callback.onFeedbackReceived(null);
                })
                .setCancelable(true)
                .create();

        positiveButton.setOnClickListener(v -> {
            callback.onFeedbackReceived(editText.getText().toString().trim());
            dialog.dismiss();
            TextInputUtils.hideKeyboard(this);
        });

        negativeButton.setOnClickListener(v -> {
            callback.onFeedbackReceived(null);
            dialog.dismiss();
            TextInputUtils.hideKeyboard(this);
        });

        dialog.show();
    }

    /**
     * blockingAwait holds the calling thread until the stored request is cleared, so the request
     * is gone before the review is sent. The send is resubscribed up to 3 more times on error, and
     * a final failure is only logged.
     */
    private void sendReview (boolean likes, String feedback) {
        mRateAppProvider
                .clearRateRequest()
                .blockingAwait();

        mRateAppProvider
                .sendReview(likes, feedback)
                .retry(3)
                .subscribeOn(MainSchedulers.getNetworkScheduler())
                .observeOn(MainSchedulers.getUiScheduler())
                .subscribe(() -> {}, e -> Timber.e(e, "Failed to send app rate"))
                .isDisposed();
    }

    private void onRateNegativeSelected () {
        promtFeedback(feedback -> {
            sendReview(false, feedback);
            // The thank-you message appears as soon as the send has been started, not when it
            // completes; the screen finishes when the message is dismissed.
            AlertDialogFragment.showSimpleMessage(this, R.string.RateUs_Review_ThankYou,
                    dialogInterface -> finish());
        });
    }

    private void onRatePositiveSelected () {
        // The review is sent with no feedback text before the user is sent to the store.
        sendReview(true, null);

        Uri uri = Uri.parse("market://details?id=com.melrono");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NO_HISTORY keeps the store screen out of the history stack, and NEW_DOCUMENT with
        // MULTIPLE_TASK opens it in a separate task.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                | Intent.FLAG_ACTIVITY_NEW_DOCUMENT | Intent.FLAG_ACTIVITY_MULTIPLE_TASK);

        try {
            startActivity(goToMarket);
            finish();
        } catch (ActivityNotFoundException e) {
            AlertDialogFragment.showSimpleMessage(this, R.string.RateUs_Review_ThankYou,
                    dialogInterface -> finish());
        }
    }

    /**
     * Receives null when the user declines or cancels the feedback dialog.
     */
    private interface OnFeedbackReceivedListener {
        void onFeedbackReceived (String feedback);
    }

    private static final String DEVELOPER_KEY = "YOUR_YOUTUBE_API_KEY";
}
