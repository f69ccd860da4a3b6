/*
 * Wraps one MediaPlayer tied to a SurfaceView's holder. loadVideo resets the player and prepares
 * the source asynchronously, and onPrepared starts playback. play() starts a handler loop that
 * samples the position every 200 ms while the player is playing and stops itself once it is not.
 * Completion and release cancel the loop. The surface callbacks attach and detach the display as
 * the surface comes and goes.
 */
package com.fenverex.apps.dongmai.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ProgressBar;

import com.fenverex.apps.dongmai.model.MessageEvent;

import de.greenrobot.event.EventBus;

import java.io.IOException;

/**
 * Plays a video on a SurfaceView, starting as soon as it is prepared. While it plays it moves the
 * progress bar (in seconds) and posts "video_current_position_change_state" with the position in
 * whole seconds each time that changes; at the end it posts "video_play_on_completion_state".
 */
public class VideoPlayManager implements SurfaceHolder.Callback, MediaPlayer.OnPreparedListener,
        MediaPlayer.OnCompletionListener {

    private static final String TAG = "VideoPlayManager";
    private static final long TICK = 200;

    private final Context context;
    private final ProgressBar progressBar;
    /**
     * Created with no looper argument, so it posts to the thread that builds the manager; the tick
     * loop and progress bar updates run there.
     */
    private final Handler handler = new Handler();
    private MediaPlayer mediaPlayer;
    /**
     * Starting at -1 makes the first tick always post, even at second 0.
     */
    private int lastSecond = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                // Progress is in whole seconds, so the bar's max must also be in seconds. Example:
                // 12,900 ms sets 12 and posts 12 only if 12 was not posted last.
                int second = mediaPlayer.getCurrentPosition() / 1000;
                progressBar.setProgress(second);
                if (second != lastSecond) {
                    lastSecond = second;
                    EventBus.getDefault().post(new MessageEvent("video_current_position_change_state", second));
                }
                // The loop reposts itself only while playing, so pause ends it on the next tick
                // and play() restarts it.
                handler.postDelayed(this, TICK);
            }
        }
    };

    public VideoPlayManager(Context context, SurfaceView surfaceView, ProgressBar progressBar) {
        this.context = context;
        this.progressBar = progressBar;
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        surfaceView.getHolder().addCallback(this);
        // When the surface already exists, surfaceCreated will not arrive for this callback, so
        // the display is attached here at once.
        if (surfaceView.getHolder().getSurface() != null && surfaceView.getHolder().getSurface().isValid()) {
            mediaPlayer.setDisplay(surfaceView.getHolder());
        }
    }

    /**
     * Loads a local path or a URL; playback starts when it is prepared.
     */
    public void loadVideo(String path) {
        try {
            // reset lets the same player take a new source after an earlier one, whatever state it
            // was left in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(context, Uri.parse(path));
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            // A failed load is only logged; no event is posted and playback does not start.
            Log.e(TAG, "loadVideo: " + e.getMessage());
        }
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        play();
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        handler.removeCallbacks(tick);
        EventBus.getDefault().post(new MessageEvent("video_play_on_completion_state"));
    }

    public void play() {
        mediaPlayer.start();
        // Removing the tick first keeps a second loop from running alongside one already queued.
        handler.removeCallbacks(tick);
        handler.post(tick);
    }

    public void pause() {
        mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void seekTo(int millis) {
        mediaPlayer.seekTo(millis);
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * Frees the player; later calls to release() or isPlaying() are harmless.
     */
    public void release() {
        handler.removeCallbacks(tick);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }
}
