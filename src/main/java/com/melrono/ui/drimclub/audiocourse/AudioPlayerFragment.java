/*
 * Shows one audio course and plays it through a media browser connection to MusicService. The
 * course arrives through the base class's network resource in onDataChanged, which fills the
 * description, seeds the duration and subscribes to the course's download status. Membership
 * results decide whether the download button is shown. Play and seek first call
 * prepareCourseAudio, which gives the player the downloaded file when one exists and the stream
 * URL otherwise, and records that choice in mPreparedSource. Player metadata tells whether the
 * loaded track is this course, and playback state callbacks update the play icon, seek bar and
 * time labels only while it is.
 */
package com.melrono.ui.drimclub.audiocourse;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melrono.R;
import com.melrono.audioplayback.MediaBrowserHelper;
import com.melrono.audioplayback.MusicService;
import com.melrono.core.MainSchedulers;
import com.melrono.databinding.ViewPlayerControlsBinding;
import com.melrono.di.Injector;
import com.melrono.model.base.NetworkResource;
import com.melrono.model.drimclub.audiocourse.IAudioCourseProvider;
import com.melrono.model.drimclub.audiocourse.storage.AudioCourse;
import com.melrono.model.drimclub.audiocourse.storage.AudioCourseNetworkResource;
import com.melrono.model.drimclub.audiocourse.storage.AudioDownloadStatus;
import com.melrono.model.drimclub.catalog.storage.ClubService;
import com.melrono.model.drimclub.membership.storage.MembershipLevel;
import com.melrono.ui.drimclub.ServiceDescriptionFragment;
import com.melrono.ui.views.NetworkResourceErrorView;
import com.melrono.utils.InternetConnectionUtils;
import com.melrono.utils.LocaleUtils;
import com.squareup.picasso.Picasso;

import java.io.File;

import javax.inject.Inject;

/**
 * Player screen for a single audio course, built on the shared service description layout with
 * player controls added to its action container.
 */
public class AudioPlayerFragment extends ServiceDescriptionFragment<AudioCourse> {
    private static final String ARGUMENT_AUDIO_COURSE_ID = "audio_course_id";

    @Inject
    IAudioCourseProvider mAudioCourseProvider;

    /**
     * Taken from the club service's data id; compared against the player's current media id to
     * decide whether the player callbacks concern this course.
     */
    private String mAudioCourseId;
    private AudioCourseNetworkResource mCourseNetworkResource;
    private AudioCourse mCourse;

    private MediaBrowserHelper mMediaBrowserHelper;
    /**
     * Mirrors the last playback state seen for this course; the play/pause button uses it to
     * choose between pause and prepare-then-play.
     */
    private boolean mIsPlaying;
    /**
     * Media id of the track the player reports; equals mAudioCourseId while the player holds this
     * course or holds nothing.
     */
    private String mPlayingMediaId;
    /**
     * Track length in milliseconds, first taken from the course and then replaced by the player's
     * metadata; 0 means unknown and turns off seeking and buffer display.
     */
    private long mDuration;
    /**
     * True while the user drags the seek bar, so playback state updates do not move the thumb
     * under the finger.
     */
    private boolean mTrackingSeekBar;
    private ViewPlayerControlsBinding mPlayerControlsBinding;
    private boolean mCourseUnlocked;
    private AudioDownloadStatus mDownloadStatus;
    /**
     * Set only while the download status reports a finished download; when non-null,
     * prepareCourseAudio plays this file instead of streaming.
     */
    private File mAudioCourseLocalFile;
    /**
     * Null until the player has been given a URI for this course; a non-null value makes
     * prepareCourseAudio do nothing.
     */
    private PreparedSource mPreparedSource;

    /**
     * The course id is the service's data id, kept under its own argument key next to the service
     * id.
     */
    public static AudioPlayerFragment newInstance(ClubService clubService) {
        Bundle extras = new Bundle();
        extras.putString("club_service_id", clubService.getId());
        extras.putString(ARGUMENT_AUDIO_COURSE_ID, clubService.getDataId());

        AudioPlayerFragment fragment = new AudioPlayerFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before the provider is used on the next lines.
        Injector.userComponent().inject(this);

        mAudioCourseId = getArguments().getString(ARGUMENT_AUDIO_COURSE_ID);
        mCourseNetworkResource = mAudioCourseProvider.getAudioCourseNetworkResource(mAudioCourseId);

        // The callback is registered here, before onStart connects the helper.
        mMediaBrowserHelper = new MediaBrowserConnection(getContext());
        mMediaBrowserHelper.registerCallback(new MediaBrowserListener());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Adds the player controls to the base layout's action container; mBinding is used only
        // after the super call above.
        mPlayerControlsBinding = ViewPlayerControlsBinding.inflate(inflater, mBinding.actionContainer, true);

        ((ConstraintLayout.LayoutParams) mBinding.actionContainer.getLayoutParams()).verticalBias = 1;

        mPlayerControlsBinding.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Setting the flag first stops playback updates from resetting the thumb during
                // the drag.
                mTrackingSeekBar = true;

                // Prepares a source so that the seek issued when the drag ends has a track to act
                // on.
                if (mPreparedSource == null) {
                    prepareCourseAudio();
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                mTrackingSeekBar = false;

                // With no known duration a percentage cannot become a position, so the thumb snaps
                // back to the start.
                if (mDuration == 0) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // The animated overload exists only from API 24.
                        mPlayerControlsBinding.seekBar.setProgress(0,true);
                    }
                    else {
                        mPlayerControlsBinding.seekBar.setProgress(0);
                    }
                }
                else {
                    // Seek bar progress is a percentage of the track duration
                    long seekTo = Math.round(seekBar.getProgress() * mDuration / 100.0);
                    mMediaBrowserHelper.getTransportControls().seekTo(seekTo);
                }
            }
        });

        mPlayerControlsBinding.playPauseButton.setOnClickListener(button -> {
            if (mIsPlaying) {
                mMediaBrowserHelper.getTransportControls().pause();
            }
            else {
                // Does nothing when a source is already prepared, so resuming continues the same
                // track.
                prepareCourseAudio();

                mMediaBrowserHelper.getTransportControls().play();
            }
        });

        // mDuration is usually still 0 here; the float division gives NaN and Math.round(NaN) is
        // 0, so the bar starts empty.
        updateProgress(0, mDuration);
        updatePlayButton(false);

        return mBinding.getRoot();
    }

    @Override
    public String getTitle() {
        // The title is unknown until the course has loaded.
        if (mCourse == null) {
            return null;
        }

        return mCourse.getTitle();
    }

    @Override
    protected NetworkResource<?, AudioCourse> getNetworkResource() {
        return mCourseNetworkResource;
    }

    @Override
    protected SwipeRefreshLayout getSwipeRefreshLayout() {
        return mBinding.pullToUpdate;
    }

    @Override
    protected View getDataView() {
        return mBinding.dataView;
    }

    @Override
    protected NetworkResourceErrorView getErrorView() {
        return mBinding.errorView;
    }

    @Override
    protected View getEmptyDataView() {
        return null;
    }

    @Override
    protected boolean isDataEmpty(AudioCourse data) {
        // Every loaded course counts as data, so no empty-data view is supplied.
        return false;
    }

    @Override
    protected void onDataChanged(AudioCourse data) {
        mCourse = data;

        // Provisional length, used until the player's metadata supplies one.
        mDuration = data.getDurationMs();

        getRoutingActivity().setTitle(mCourse.getTitle());

        updateProgress(0, mDuration);
        updateCourseDescription();
        subscribeToAudioCourseDownloadStatus();
    }

    @Override
    protected void onMembershipDetailsLoaded(MembershipLevel minimalLevel, MembershipLevel membershipLevel) {
        super.onMembershipDetailsLoaded(minimalLevel, membershipLevel);

        // The download button stays hidden until this is true and a download status has arrived.
        mCourseUnlocked = isServiceAllowed();

        refreshDownloadButton();
    }

    @Override
    public void onStart() {
        super.onStart();

        mMediaBrowserHelper.onStart();

        // When the course arrived before this start, the description and download subscriptions
        // are set up again here; otherwise onDataChanged does it.
        if (mCourse != null) {
            updateCourseDescription();
            subscribeToAudioCourseDownloadStatus();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        mMediaBrowserHelper.onStop();
    }

    private void prepareCourseAudio() {
        // Both the player connection and the loaded course are needed to build the media request.
        if (!mMediaBrowserHelper.isConnected() || mCourse == null) {
            return;
        }

        // A source is prepared at most once; refreshDownloadButton clears or switches this value
        // when the download state changes.
        if (mPreparedSource != null) {
            return;
        }

        final Bundle extras = new Bundle();
        // The media id set here is what the player later reports back in its metadata.
        extras.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, mCourse.getId());
        extras.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, mCourse.getTitle());

        // Prefer the downloaded file over streaming when available
        if (mAudioCourseLocalFile != null) {
            mPreparedSource = PreparedSource.LOCAL_FILE;
            mMediaBrowserHelper.getTransportControls().prepareFromUri(Uri.fromFile(mAudioCourseLocalFile), extras);
        }
        else {
            mPreparedSource = PreparedSource.NETWORK;
            mMediaBrowserHelper.getTransportControls().prepareFromUri(Uri.parse(mCourse.getAudioFileUrl()), extras);
        }
    }

    private void subscribeToAudioCourseDownloadStatus() {
        // Download status is delivered on the UI thread because it updates the action button.
        mDisposeOnStop.add(
                mAudioCourseProvider.getAudioDownloadStatus(mCourse).observeOn(MainSchedulers.getUiScheduler()).subscribe(downloadStatus -> {
                    mDownloadStatus = downloadStatus;
                    refreshDownloadButton();
                })
        );

        mDisposeOnStop.add(
                mAudioCourseProvider.getAudioDownloadErrorStream(mCourse).subscribe(error -> {
                    AlertDialog.Builder errorDialog = new AlertDialog.Builder(getContext());

                    // A network exists, so the failure is reported as a generic connection error
                    // with only an OK button.
                    if (InternetConnectionUtils.isNetworkAvailable(getContext())) {
                        errorDialog.setMessage(R.string.Generic_ConnectionError);
                        errorDialog.setPositiveButton(R.string.Generic_Ok, null);
                    }
                    else {
                        errorDialog.setMessage(R.string.Generic_NoInternet);
                        // Without a network, the dialog offers to open the wireless settings
                        // screen.
                        errorDialog.setPositiveButton(R.string.Generic_Settings, (dialog, which) -> {
                            getContext().startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                        });
                        errorDialog.setNegativeButton(R.string.Generic_Cancel, null);
                    }

                    errorDialog.create().show();
                })
        );
    }

    private void refreshDownloadButton() {
        // Locked courses never get download controls, and nothing is drawn before the first status
        // arrives.
        if (!mCourseUnlocked || mDownloadStatus == null) {
            return;
        }

        if (mDownloadStatus.isDownloaded()) {
            // Later prepareCourseAudio calls will use this file.
            mAudioCourseLocalFile = mDownloadStatus.getFile();

            // Only the recorded source changes here; the player is not given a new URI.
            if (mPreparedSource == PreparedSource.NETWORK) {
                mPreparedSource = PreparedSource.LOCAL_FILE;
            }

            mBinding.actionButton.setVisibility(View.VISIBLE);
            mBinding.actionButton.setBackgroundColor(getResources().getColor(R.color.colorDisabledControl));

            mBinding.actionProgress.setVisibility(View.GONE);

            mBinding.actionButton.setText(R.string.AudioPlayback_Download_Delete);
            mBinding.actionButton.setOnClickListener(button -> {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.Generic_Warning)
                        .setMessage(R.string.AudioPlayback_Download_DeleteConfirm)
                        .setPositiveButton(R.string.Generic_Delete, (dialog, which) -> {
                            // The local file is cleared before the delete, so the next prepare
                            // falls back to streaming.
                            mAudioCourseLocalFile = null;
                            mAudioCourseProvider.deleteAudioDownload(mCourse);
                        })
                        .setNegativeButton(R.string.Generic_Cancel, null)
                        .create()
                        .show();
            });
        }
        else if (mDownloadStatus.isDownloading()) {
            mBinding.actionButton.setVisibility(View.VISIBLE);
            mBinding.actionButton.setBackgroundColor(getResources().getColor(R.color.colorDisabledControl));

            mBinding.actionProgress.setVisibility(View.VISIBLE);

            // While downloading, the button shows only the progress indicator; a tap asks whether
            // to cancel.
            mBinding.actionButton.setText("");
            mBinding.actionButton.setOnClickListener(button -> {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.Generic_Warning)
                        .setMessage(R.string.AudioPlayback_Download_CancelConfirm)
                        .setPositiveButton(R.string.Generic_Cancel, (dialog, which) -> {
                            mAudioCourseProvider.cancelAudioDownload(mCourse);
                        })
                        .create()
                        .show();
            });
        }
        else {
            // A source prepared from a file that no longer counts as downloaded is dropped, so the
            // next play or seek prepares the stream.
            if (mPreparedSource == PreparedSource.LOCAL_FILE) {
                mPreparedSource = null;
            }

            mBinding.actionButton.setVisibility(View.VISIBLE);
            mBinding.actionButton.setBackgroundColor(getResources().getColor(R.color.colorPrimary));

            mBinding.actionProgress.setVisibility(View.GONE);

            mBinding.actionButton.setText(R.string.AudioPlayback_Download);
            mBinding.actionButton.setOnClickListener(button -> {
                // Each tap starts a download for the loaded course; the button changes when the
                // provider reports a new status.
                mAudioCourseProvider.startAudioDownload(mCourse);
            });
        }
    }

    private void updateCourseDescription() {
        Picasso.get()
                .load(Uri.parse(mCourse.getPromoImage()))
                .into(mBinding.image);

        mBinding.subtitle.setText(mCourse.getSubtitle());
        mBinding.description.setText(mCourse.getDescription());
    }

    private void updatePlayButton(boolean playing) {
        if (playing) {
            mPlayerControlsBinding.playPauseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_pause_black));
        }
        else {
            mPlayerControlsBinding.playPauseButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_play_black));
        }
    }

    /**
     * Example: 3725 s gives 62 minutes and 5 seconds, then 1 hour 2 minutes, shown as "1:02:05";
     * 125 s has no hours and shows "02:05".
     */
    private String formatTime(long timeSeconds) {
        long seconds = timeSeconds % 60;
        long minutes = timeSeconds / 60;

        long minsFormat = minutes % 60;
        long hoursFormat = minutes / 60;

        if (hoursFormat == 0) {
            return String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%02d:%02d", minsFormat, seconds);
        }
        else {
            return String.format(LocaleUtils.getSelectedLocaleOrDefault(), "%d:%02d:%02d", hoursFormat, minsFormat, seconds);
        }
    }

    /**
     * Both arguments are in milliseconds; the labels show whole seconds.
     */
    private void updateProgress(long position, long duration) {
        mPlayerControlsBinding.position.setText(formatTime(position / 1000));
        mPlayerControlsBinding.duration.setText(formatTime(duration / 1000));

        // Example: position 30000 and duration 120000 give progress 25; a zero duration gives NaN,
        // which rounds to 0.
        int progress = Math.round(((float) position / (float) duration) * 100);
        mPlayerControlsBinding.seekBar.setProgress(progress);
    }

    private void onPlayerMetadataChanged(MediaMetadataCompat metadata) {
        // A missing object or a missing media id both count as no metadata.
        boolean hasMetadata = metadata != null && metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) != null;
        String playingMediaId = hasMetadata ? metadata.getString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID) : null;

        // Another track is loaded in the player: keep the controls of this course inactive
        if (!hasMetadata || TextUtils.equals(playingMediaId, mAudioCourseId)) {
            // An empty player is treated as ready for this course, so the controls stay active.
            mPlayingMediaId = mAudioCourseId;

            if (metadata != null) {
                // MediaMetadataCompat.getLong returns 0 when no duration is set, which disables
                // seeking until a later update.
                mDuration = metadata.getLong(MediaMetadataCompat.METADATA_KEY_DURATION);
            }

            mPlayerControlsBinding.seekBar.setEnabled(true);
        }
        else {
            // Recording the other media id makes onPlaybackStateChanged ignore that track's state.
            mPlayingMediaId = playingMediaId;
            mPlayerControlsBinding.seekBar.setEnabled(false);
            updateProgress(0, mDuration);

            updatePlayButton(false);
        }
    }

    /**
     * Records which kind of URI the player was given for this course.
     */
    private enum PreparedSource {
        NETWORK,
        LOCAL_FILE
    }

    /**
     * Connects to MusicService and syncs the controls with whatever track the player already holds
     * once the connection is up.
     */
    private class MediaBrowserConnection extends MediaBrowserHelper {
        private MediaBrowserConnection(Context context) {
            super(context, MusicService.class);
        }

        @Override
        protected void onConnected(MediaControllerCompat mediaController) {
            onPlayerMetadataChanged(mediaController.getMetadata());
        }
    }

    private class MediaBrowserListener extends MediaControllerCompat.Callback {
        @Override
        public void onPlaybackStateChanged(PlaybackStateCompat state) {
            // States for another track, or before any metadata has been seen, leave this course's
            // controls untouched.
            if (state == null || !TextUtils.equals(mPlayingMediaId, mAudioCourseId)) {
                return;
            }

            boolean isPlaying = state.getState() == PlaybackStateCompat.STATE_PLAYING;

            // The icon is redrawn only when the playing state actually flips.
            if (mIsPlaying != isPlaying) {
                mIsPlaying = isPlaying;

                updatePlayButton(mIsPlaying);
            }

            if (!mTrackingSeekBar) {
                updateProgress(state.getPosition(), mDuration);

                if (mDuration != 0) {
                    // Example: 60000 ms buffered of a 120000 ms track gives secondary progress 50.
                    mPlayerControlsBinding.seekBar.setSecondaryProgress(Math.round((state.getBufferedPosition() / (float) mDuration) * 100));
                }
            }
        }

        @Override
        public void onMetadataChanged(MediaMetadataCompat metadata) {
            onPlayerMetadataChanged(metadata);
        }
    }
}
