/*
 * Plays a video from a URL in the launching Intent on a SurfaceView, through one MediaPlayer.
 * onCreate binds the views; initialize then reads the URL, builds the player with its listeners
 * and starts an asynchronous prepare. onPrepared sets the seek bar range, starts playback while
 * autoPlay is still true and starts a repeating timer task. On completion, autoPlay is switched
 * off and the same URL is prepared again, so the replay waits for a play click. releasePlayer
 * cancels the timer and frees the player, and it can be reached from the back key, finish and
 * onDestroy; once mediaPlayer is null, every player method returns early.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.LogUtil;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class StreamMediaPlayActivity extends Activity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, SurfaceHolder.Callback, SeekBar.OnSeekBarChangeListener {

    /**
     * Timer period in milliseconds; with the initial delay of 0, the first run happens
     * immediately.
     */
    private static final int PROGRESS_UPDATE_INTERVAL = 1000;

    @InjectView(R.id.activity_stream_media_play_surface_view_container) SurfaceView surfaceView;
    @InjectView(R.id.activity_stream_media_play_rl_play_icon_container) RelativeLayout rlPlayStateContainer;
    @InjectView(R.id.activity_stream_media_play_rl_control_container) RelativeLayout rlPlayControlContainer;
    @InjectView(R.id.activity_stream_media_play_iv_play_icon) ImageView ivPlayIcon;
    @InjectView(R.id.activity_stream_media_play_iv_pause_icon) ImageView ivPauseIcon;
    @InjectView(R.id.activity_stream_media_play_seek_bar_container) SeekBar seekBar;
    @InjectView(R.id.activity_media_play_rl_loading_container) RelativeLayout rlLoadingContainer;

    private SurfaceHolder surfaceHolder;
    private String videoUrl;

    private Timer progressTimer;
    private TimerTask progressTask;
    /**
     * True until the first completion; once false, onPrepared neither hides the loading view nor
     * starts the player.
     */
    private boolean autoPlay;
    private int progress;

    MediaPlayer mediaPlayer;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stream_media_play);
        ButterKnife.inject(this);

        initialize();
    }

    private void initialize() {

        // Set before initMediaPlayer, because the prepare started there reports back to
        // onPrepared, which reads this flag.
        autoPlay = true;

        // Without extras or a "videoUrl" entry, videoUrl stays null and prepareVideo returns
        // without loading anything.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            videoUrl = extras.getString("videoUrl");
            LogUtil.e("StreamMediaPlayActivity--->>", videoUrl);
        }

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        initMediaPlayer();

        ivPlayIcon.setOnClickListener(new PlayClickListener(this));
        ivPauseIcon.setOnClickListener(new PauseClickListener(this));
        rlLoadingContainer.setOnTouchListener(new ConsumeTouchListener(this));
    }

    private void initMediaPlayer() {
        // The player is created further down in this same method, so it already exists when
        // surfaceCreated later hands it the holder through setDisplay.
        surfaceHolder = surfaceView.getHolder();
        surfaceView.setKeepScreenOn(true);
        surfaceHolder.addCallback(this);
        seekBar.setOnSeekBarChangeListener(this);

        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setLooping(false);

        prepareVideo(videoUrl);
    }

    /**
     * reset returns the player to idle, which lets onCompletion load the same URL again.
     * prepareAsync returns at once, and the outcome arrives in onPrepared or onError. An
     * IOException from setDataSource is only printed, and the screen stays as it was.
     */
    public void prepareVideo(final String videoUrl) {

        if (videoUrl == null || mediaPlayer == null) return;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(videoUrl);
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void play() {
        if (mediaPlayer == null) return;
        mediaPlayer.start();
    }

    /**
     * Returns -1 when there is no player, so callers can tell this apart from a real position of
     * 0.
     */
    public int getPosition() {
        return mediaPlayer != null ? mediaPlayer.getCurrentPosition() : -1;
    }

    public void pause() {
        if (mediaPlayer == null) return;
        mediaPlayer.pause();
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * The timer and task are cancelled before the player is released, so the repeating task stops
     * first. Setting mediaPlayer to null makes later calls from finish or onDestroy return at the
     * first check.
     */
    public void releasePlayer() {
        if (mediaPlayer == null) return;
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        if (progressTask != null) {
            progressTask.cancel();
        }
        try {
            mediaPlayer.stop();
        } catch (IllegalStateException e) {
            // stop is not allowed while preparing or in the error state; release still frees the player.
        }
        mediaPlayer.release();
        mediaPlayer = null;
    }

    public void seekTo(int milliseconds) {
        if (mediaPlayer == null) return;
        mediaPlayer.seekTo(milliseconds);
    }

    /**
     * The -1 returned without a player would also reach seekBar.setMax in onPrepared, but
     * onPrepared only runs while a player exists.
     */
    public int getDuration() {
        return mediaPlayer != null ? mediaPlayer.getDuration() : -1;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The seek bar range is the duration in milliseconds, so a progress value is directly a
        // seek position. For example, a 90000 ms video gives a range of 0 to 90000.
        seekBar.setMax(getDuration());
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();
        // A width or height of 0 means there is no video size. The method returns before starting
        // playback or the timer, and the loading view stays visible.
        if (videoWidth == 0 || videoHeight == 0)
            return;

        if (autoPlay) {
            rlLoadingContainer.setVisibility(View.GONE);
            mediaPlayer.start();
        }

        // Each prepare creates a new Timer and cancels the one before, so a replay runs a single
        // timer.
        startProgressTimer();
    }

    /**
     * The task runs on the Timer's own background thread, not on the UI thread, once every
     * PROGRESS_UPDATE_INTERVAL.
     */
    private void startProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        progressTimer = new Timer();
        progressTask = new ProgressUpdateTask(this);
        progressTimer.schedule(progressTask, 0, PROGRESS_UPDATE_INTERVAL);
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        // Rewinds the bar, then prepares again with autoPlay off, so onPrepared restarts the timer
        // but not playback. The icons are swapped so the play icon is shown.
        if (seekBar != null) {
            autoPlay = false;
            seekBar.setProgress(0);
            prepareVideo(videoUrl);
            ivPauseIcon.setVisibility(View.GONE);
            ivPlayIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The holder is attached only once the surface exists; before that, the player has nothing
        // to draw on.
        if (mediaPlayer != null)
            mediaPlayer.setDisplay(surfaceHolder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i2, int i3) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {

    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // Returning true keeps MediaPlayer from also calling onCompletion, which would reload the video.
        return true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean isFromUser) {
        // Only drags by the user seek. setProgress calls made by code arrive with isFromUser
        // false, so they never move the player.
        if (mediaPlayer != null && isFromUser) {
            seekTo(i);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Releases before super handles the key; when that ends in finish, the override below
        // finds mediaPlayer already null.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mediaPlayer != null) {
                releasePlayer();
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void finish() {
        // The activity is marked finishing first, and the player is then released if it still
        // exists.
        super.finish();
        if (mediaPlayer != null) {
            releasePlayer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only while playing and shows the play icon, so the user has to resume by hand
        // after returning.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            ivPauseIcon.setVisibility(View.GONE);
            ivPlayIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // Runs before super; it does nothing if the back key or finish already released the
        // player.
        releasePlayer();
        super.onDestroy();
    }
}
