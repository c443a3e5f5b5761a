package com.melrono.ui.drimclub;

import static com.melrono.ui.drimclub.ClubViews.openService;
import static com.melrono.ui.drimclub.ClubViews.tap;
import static com.melrono.ui.drimclub.ClubViews.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.media.MediaMetadataCompat;
import android.view.View;
import android.widget.TextView;

import androidx.media.MediaBrowserServiceCompat;

import com.melrono.R;
import com.melrono.TestApp;
import com.melrono.audioplayback.MusicService;
import com.melrono.core.BaseApplication;
import com.melrono.ui.MainActivity;
import com.melrono.ui.drimclub.audiocourse.AudioPlayerFragment;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stub.backend.BackendServer;

/** The club's audio course: its player screen, joined to MusicService, which plays and pauses it with its notification. */
@RunWith(RobolectricTestRunner.class)
public class AudioCourseTest {
    private static final String EMAIL = "listener@example.com";
    private static final String AUDIO = "https://media.melrono.example/club/audio-calm.mp3";

    private BackendServer backend;
    private MusicService service;

    @Before
    public void setUp() {
        backend = TestApp.startBackend();
        TestApp.signIn(backend, EMAIL, 100000);
        backend.club().join(EMAIL, 1);
        // What Android does when the screen binds the media browser service: the service starts and hands over its binder.
        Context app = BaseApplication.getContext();
        Intent bind = new Intent(MediaBrowserServiceCompat.SERVICE_INTERFACE).setComponent(new ComponentName(app, MusicService.class));
        service = Robolectric.buildService(MusicService.class, bind).create().get();
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(bind.getComponent(), service.onBind(bind));
        // The course's audio as the stream would deliver it: 21 minutes.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(AUDIO), new ShadowMediaPlayer.MediaInfo(1260000, 0));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static Notification notification() {
        NotificationManager manager = (NotificationManager) BaseApplication.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getNotification(412);
    }

    @Test
    public void coursePageConnectsToThePlayerService() {
        MainActivity activity = openService(null, "Partners", "Calm flight audio course");
        View page = waitForScreen(activity, AudioPlayerFragment.class).getView();

        TestApp.waitFor(() -> "Seven short lessons".contentEquals(((TextView) page.findViewById(R.id.subtitle)).getText()));
        assertEquals("21:00", ((TextView) page.findViewById(R.id.duration)).getText().toString());
        // Play goes to MusicService's session (the button throws while the screen is not connected to it).
        tap(page.findViewById(R.id.play_pause_button));
    }

    /**
     * Robolectric's media session does not pass a controller's commands on to the session, so the
     * commands the screen sends (prepare, play, pause) are handed to the service's session callback.
     */
    @Test
    public void servicePlaysAndPausesWithItsNotification() throws ReflectiveOperationException {
        Field field = MusicService.class.getDeclaredField("mCallback");
        field.setAccessible(true);
        MusicService.MediaSessionCallback session = (MusicService.MediaSessionCallback) field.get(service);
        Bundle course = new Bundle();
        course.putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, "1");
        course.putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, "Calm flight");

        session.onPrepareFromUri(Uri.parse(AUDIO), course);
        session.onPlay();
        TestApp.waitFor(() -> notification() != null);
        assertEquals("Calm flight", notification().extras.getString(Notification.EXTRA_TITLE));
        assertEquals(service.getString(R.string.AudioPlayback_Pause), notification().actions[0].title.toString());

        session.onPause();
        assertEquals(service.getString(R.string.AudioPlayback_Play), notification().actions[0].title.toString());
    }
}
