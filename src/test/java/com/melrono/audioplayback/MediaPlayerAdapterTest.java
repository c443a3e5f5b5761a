/*
 * Drives the course player against Robolectric's media player shadow and checks the playback
 * states and positions that it reports to its listener. One test goes through play, pause and
 * stop. The other checks that a seek made while paused does not carry over to the next track or
 * survive a stop. Each test registers its URLs with the shadow before playing, and the listener
 * callbacks write into one-element arrays that the test then asserts on.
 */
package com.melrono.audioplayback;

import static org.junit.Assert.assertEquals;

import android.net.Uri;
import android.support.v4.media.session.PlaybackStateCompat;

import com.melrono.TestApp;
import com.melrono.audioplayback.players.MediaPlayerAdapter;
import com.melrono.core.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** The course player takes the audio focus to play, and reports playing and paused to the session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class MediaPlayerAdapterTest {

    @Test
    public void playsAndPauses() throws InterruptedException {
        String url = "https://media.melrono.example/club/audio-calm.mp3";
        // The shadow can only prepare a data source that has registered media info.
        // MediaInfo(60000, 0) describes a 60 s track with no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // A one-element array lets the anonymous listener store the latest reported state for the
        // test to read.
        int[] state = {PlaybackStateCompat.STATE_NONE};
        MediaPlayerAdapter player = new MediaPlayerAdapter(BaseApplication.getContext(), new PlaybackInfoListener() {
            @Override public void onDurationChange(int duration) { }
            @Override public void onPlaybackStateChange(PlaybackStateCompat s) { state[0] = s.getState(); }
        });

        player.play(Uri.parse(url));
        // The test does not assume that play() returns already playing. waitFor runs the main
        // looper until the adapter says it is playing.
        TestApp.waitFor(player::isPlaying);
        assertEquals(PlaybackStateCompat.STATE_PLAYING, state[0]);

        // Pause and stop are asserted right after the call, without running the looper, so both
        // must report to the listener synchronously.
        player.pause();
        assertEquals(PlaybackStateCompat.STATE_PAUSED, state[0]);
        player.stop();
        assertEquals(PlaybackStateCompat.STATE_STOPPED, state[0]);
    }

    @Test
    public void seekWhilePausedStaysWithItsTrack() {
        String calm = "https://media.melrono.example/club/audio-calm.mp3";
        String focus = "https://media.melrono.example/club/audio-focus.mp3";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(calm), new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(focus), new ShadowMediaPlayer.MediaInfo(60000, 0));
        long[] position = {0};
        MediaPlayerAdapter player = new MediaPlayerAdapter(BaseApplication.getContext(), new PlaybackInfoListener() {
            @Override public void onDurationChange(int duration) { }
            @Override public void onPlaybackStateChange(PlaybackStateCompat s) { position[0] = s.getPosition(); }
        });

        player.play(Uri.parse(calm));
        TestApp.waitFor(player::isPlaying);
        player.pause();
        // A seek while paused must still report a state carrying the new position, 30000 ms.
        player.seekTo(30000);
        assertEquals(30000, position[0]);

        // Another track starts at its own beginning.
        player.play(Uri.parse(focus));
        assertEquals(0, position[0]);

        // Pausing a stopped player after a seek is no crash.
        player.pause();
        player.seekTo(20000);
        player.stop();
        player.pause();
        // The last report carries position 0, so the 20000 ms seek made before stop is not kept.
        assertEquals(0, position[0]);
    }
}
