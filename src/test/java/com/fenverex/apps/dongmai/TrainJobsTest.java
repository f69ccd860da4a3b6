/*
 * Exercises the Train tab end to end against the test server: the theme list with its progress
 * labels, a theme's days with their locks, a day's plan detail, the resumable video download and
 * the player. Each test begins with freshLogin, which registers a new numbered account, so each
 * test in a run starts from its own progress. It then walks the screens with openTheme and
 * openDay. Progress is advanced on the server through sync. The download service and the media
 * player are driven by hand: runDownload builds the service that was started, and play gives the
 * media player shadow a video length before the player activity starts.
 */
package com.fenverex.apps.dongmai;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo.DetailedState;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenverex.apps.dongmai.model.DownloadInfo;
import com.fenverex.apps.dongmai.service.DownloadService;
import com.fenverex.apps.dongmai.util.StorageUtils;

/** The Train tab's jobs: themes, a theme's days, a day's plan, the video download and the training video. */
public class TrainJobsTest extends AppTest {

    /**
     * Counter behind freshLogin's phone numbers; it is static, so it keeps rising across the tests
     * of one run and gives each test a distinct account.
     */
    private static int accounts;

    @Test
    public void themesListShowsProgressAndPullRefreshes() throws Exception {
        String token = freshLogin();
        Activity home = Host.next(Host.launch());
        Host.waitUntil(() -> Host.texts(home).contains("翘臀计划"));
        // A fresh account has finished zero of two days, so the card shows 0/2 with a text in
        // place of a percentage.
        assertTrue(Host.texts(home), Host.texts(home).contains("翘臀计划\n5天臀腿训练\n") && Host.texts(home).contains("0/2\n( 快来练我 )"));

        // Syncing plan 201 on the server marks the first of the theme's two days as done, so the
        // pulled refresh must show 1/2, which is 50%.
        sync(token, 201);
        pull(home.findViewById(R.id.activity_train_swipe_refresh_layout));
        Host.waitUntil(() -> Host.texts(home).contains("1/2\n( 50% )"));

        // the user leaves while a refresh is on its way, and the refresh fails
        Host.server().failNext("v1/video/themeList", 503);
        // The refresh listener is read from the layout's private field and called directly, so a
        // refresh starts without a drag and the activity can be destroyed while the request is
        // still pending.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.activity_train_swipe_refresh_layout))).onRefresh();
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(home);
        // The failing 503 reply is handled only after the activity has been destroyed, which is
        // the case this part of the test covers.
        Host.answered();
    }

    @Test
    public void themeDetailLocksDaysPastProgressStartsTheNextDayAndReplaysAFinishedTheme() throws Exception {
        String token = freshLogin();
        // Reports an active Wi-Fi connection, so starting a download opens no confirmation dialog
        // and the service start can be read right after the click.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        Activity home = Host.next(Host.launch());
        Activity theme = openTheme(home, 1);
        String texts = Host.texts(theme);
        assertTrue(texts, texts.contains("臀腿训练\n打造紧致臀腿。\n第01天") && texts.contains("第02天") && texts.contains("开始第1天训练"));
        // Day 0 is open and day 1 is locked because the new account has finished no day yet; the
        // drawable each row's indicator was created from tells the two apart.
        assertEquals(R.drawable.theme_list_detail_item_enter_icon, icon(theme, 0));
        assertEquals(R.drawable.theme_list_detail_item_lock_icon, icon(theme, 1));
        ListView days = theme.findViewById(R.id.activity_theme_list_detail_ll_container);
        days.performItemClick(days.getChildAt(1), 1, 1);
        assertEquals("尚未解锁,请先练完第1天", ShadowToast.getTextOfLatestToast());

        theme.findViewById(R.id.activity_video_list_detail_ll_bottom_bar_start).performClick();
        // The start bar asks the download service for the first day's video, plan 201, and a
        // progress area appears on the theme screen.
        assertEquals("plan_201.mp4", download().getFileName());
        assertTrue(theme.findViewById(R.id.activity_theme_detail_list_item_fl_progress_container).isShown());

        // With plans 201 and 202 both synced, the theme is complete: reopening it shows the
        // restart label, and starting again downloads day 1's video once more.
        sync(token, 201);
        sync(token, 202);
        theme.finish();
        Activity finished = openTheme(home, 1);
        assertTrue(Host.texts(finished).contains("重新开始训练"));
        finished.findViewById(R.id.activity_video_list_detail_ll_bottom_bar_start).performClick();
        Host.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedService() != null);
        assertEquals("plan_201.mp4", download().getFileName());
        assertEquals("开始第1天训练", ((TextView) finished.findViewById(R.id.activity_video_list_detail_tv_start_title_name)).getText());
    }

    @Test
    public void dayPlanDetailShowsTimeStrengthActionsTraineesAndComments() throws Exception {
        String token = freshLogin();
        // The plan is first read straight from the server, so the expected trainee and comment
        // counts come from the same data the screen shows.
        Map<String, Object> plan = (Map<String, Object>) post("v1/video/planDetail", "{\"token\":\"" + token + "\",\"planId\":\"101\",\"themeId\":\"1\"}").get("result");
        int trainees = ((List<?>) plan.get("userSimpleInfoModelList")).size();
        Activity day = openDay(openTheme(Host.next(Host.launch()), 0), 0);
        Host.waitUntil(() -> Host.texts(day).contains("唤醒核心"));
        String texts = Host.texts(day);
        assertTrue(texts, texts.contains("第1天") && texts.contains("1分") && texts.contains("初级") && texts.contains("2个")
                && texts.contains(plan.get("planPeople") + "人在练") && texts.contains("激活腹部肌群。") && texts.contains("(" + plan.get("commentCount") + ")"));
        // The avatar row's first child holds one view per trainee slot; counting only the shown
        // views gives how many avatars the screen displays.
        ViewGroup avatars = (ViewGroup) ((ViewGroup) day.findViewById(R.id.activity_train_detail_avatar_list_container)).getChildAt(0);
        int shown = 0;
        for (int i = 0; i < avatars.getChildCount(); i++) {
            shown += avatars.getChildAt(i).isShown() ? 1 : 0;
        }
        assertTrue(trainees >= 2);
        // The expected count is the trainee count when it is ten or less, and zero above ten; for
        // example, 3 trainees give 3 shown avatars and 12 give none.
        assertEquals(trainees <= 10 ? trainees : 0, shown);
    }

    @Test
    public void videoDownloadAsksOffWifiResumesWithRangeAndReportsProgress() throws Exception {
        freshLogin();
        Activity theme = openTheme(Host.next(Host.launch()), 1);
        Activity day = openDay(theme, 0);
        Host.waitUntil(() -> Host.texts(day).contains("臀部激活"));
        // The full video is fetched directly from the server so it can be compared with the file
        // the app ends up with.
        byte[] video = get(Host.server().baseUrl() + "files/plan_201.mp4");
        // The first 20000 bytes are written as a partial file at the cache path plus .download, so
        // the download must resume from byte 20000 and append the rest.
        File part = new File(StorageUtils.getVideoCachePath("plan_201.mp4") + ".download");
        part.getParentFile().mkdirs();
        Files.write(part.toPath(), Arrays.copyOf(video, 20000));

        day.findViewById(R.id.activity_train_detail_iv_play_icon).performClick();
        // No Wi-Fi network is set in this test, so tapping play opens a confirmation dialog, and
        // its positive button lets the download start.
        MaterialDialog prompt = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(prompt.isShowing());
        prompt.getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        assertTrue(day.findViewById(R.id.activity_train_detail_download_progress_bar).isShown());
        runDownload();
        // Once the service has stopped, the day screen starts the player; the cached file must
        // equal the fetched bytes, and the theme screen underneath must show 100% loaded.
        Host.waitUntil(() -> shadowOf(day).peekNextStartedActivity() != null);
        assertArrayEquals(video, Files.readAllBytes(new File(StorageUtils.getVideoCachePath("plan_201.mp4")).toPath()));
        assertEquals("加载100%", ((TextView) theme.findViewById(R.id.activity_theme_detail_list_item_tv_text_progress)).getText());
        assertTrue(day.findViewById(R.id.activity_train_detail_iv_play_icon).isShown());

        // The video is given a length of 100 seconds; a single tap on the video area shows the
        // pause overlay, and its quit button finishes the player.
        Activity player = play(day, 100);
        tap(player.findViewById(R.id.activity_video_play_fl_video_zone_container));
        assertTrue(player.findViewById(R.id.layout_video_play_float_pause_view_rl_include_container).isShown());
        click(player, R.id.layout_video_play_float_pause_iv_quit);
        assertTrue(player.isFinishing());
    }

    @Test
    public void videoPlayCountsActionsPausesAndOnCompletionSyncsAndAdvancesTheLists() throws Exception {
        freshLogin();
        Activity home = Host.next(Host.launch());
        Activity theme = openTheme(home, 1);
        theme.findViewById(R.id.activity_video_list_detail_ll_bottom_bar_start).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        runDownload();
        Host.waitUntil(() -> shadowOf(theme).peekNextStartedActivity() != null);
        // The player starts on the first of the day's two actions.
        Activity player = play(theme, 100);
        TextView count = player.findViewById(R.id.activity_video_play_tv_train_action_value);
        assertEquals("1/2", count.getText().toString());
        assertTrue(Host.texts(player), Host.texts(player).contains("臀桥"));

        // Going back from the first action only shows a toast; stepping forward and then back
        // moves the counter between 1/2 and 2/2.
        click(player, R.id.activity_video_play_iv_before_button);
        assertEquals("已经是第一个动作了", ShadowToast.getTextOfLatestToast());
        click(player, R.id.activity_video_play_iv_next_button);
        assertEquals("2/2", count.getText().toString());
        click(player, R.id.activity_video_play_iv_before_button);
        assertEquals("1/2", count.getText().toString());

        // A tap pauses playback and shows the overlay with the current action's name; continue
        // hides the overlay again.
        tap(player.findViewById(R.id.activity_video_play_fl_video_zone_container));
        View pause = player.findViewById(R.id.layout_video_play_float_pause_view_rl_include_container);
        assertTrue(pause.isShown() && Host.texts(player).contains("臀桥"));
        click(player, R.id.layout_video_play_float_pause_iv_continue);
        assertTrue(!pause.isShown());

        // With the 100-second video, 60 seconds of clock take playback into the second action, and
        // 50 more run past its end, which brings up the finish screen with the expected texts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals("2/2", count.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(50));
        String done = Host.texts(player);
        assertTrue(done, done.contains("完成了第1天的训练") && done.contains("1分钟") && done.contains("\n80\n"));
        TextView start = theme.findViewById(R.id.activity_video_list_detail_tv_start_title_name);
        // Completion syncs the day to the server, so the theme screen's start label moves on to
        // day 2 and the home card reaches 1/2 at 50%.
        Host.waitUntil(() -> start.getText().toString().equals("开始第2天训练") && Host.texts(home).contains("1/2\n( 50% )"));

        // The next day, downloaded from its own screen, starts one player, and none from the theme screen under it.
        player.finish();
        Activity day = openDay(theme, 1);
        Host.waitUntil(() -> Host.texts(day).contains("腿部线条"));
        day.findViewById(R.id.activity_train_detail_iv_play_icon).performClick();
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        runDownload();
        Host.waitUntil(() -> shadowOf(day).getNextStartedActivity() != null);
        // The theme screen under the day screen must not have started an activity of its own from
        // this download.
        assertNull(shadowOf(theme).getNextStartedActivity());
    }

    /** Taps a theme card on the Train tab and returns the theme's screen once its days show. */
    private static Activity openTheme(Activity home, int position) throws Exception {
        Host.waitUntil(() -> Host.texts(home).contains("翘臀计划"));
        ListView themes = home.findViewById(R.id.fragment_train_list_view);
        // performItemClick needs the row view, the adapter position and an id; here the position
        // also serves as the id, and getChildAt(position) matches the row only while the list is
        // scrolled to the top.
        themes.performItemClick(themes.getChildAt(position), position, position);
        Activity theme = Host.next(home);
        Host.waitUntil(() -> Host.texts(theme).contains("第01天"));
        return theme;
    }

    /**
     * Taps a day row on the theme screen and returns the screen that row starts, without waiting
     * for its content; callers wait for the text they need.
     */
    private static Activity openDay(Activity theme, int position) throws Exception {
        ListView days = theme.findViewById(R.id.activity_theme_list_detail_ll_container);
        days.performItemClick(days.getChildAt(position), position, position);
        return Host.next(theme);
    }

    /**
     * Returns the resource id that the row's indicator background was created from, read through
     * the drawable's shadow.
     */
    private static int icon(Activity theme, int position) {
        ListView days = theme.findViewById(R.id.activity_theme_list_detail_ll_container);
        return shadowOf(days.getChildAt(position).findViewById(R.id.activity_theme_list_detail_iv_indicate_icon).getBackground()).getCreatedFromResId();
    }

    /** The download that the app asked for, as the service would receive it. */
    private static DownloadInfo download() {
        // getNextStartedService removes the intent from the application's queue, so each call
        // consumes one service start; the assertion checks that the start targets DownloadService.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(DownloadService.class.getName(), intent.getComponent().getClassName());
        return (DownloadInfo) intent.getSerializableExtra("downloadInfo");
    }

    /** Runs the download service that the app started, as Android would, and waits until it has stopped. */
    private static void runDownload() throws Exception {
        // This consumes the service intent, so it must follow the click or dialog that started the
        // download; startCommand(0, 1) delivers the intent with start id 1, and the wait polls
        // until the service has called stopSelf.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        DownloadService service = Robolectric.buildService(DownloadService.class, intent).create().startCommand(0, 1).get();
        Host.waitUntil(() -> shadowOf(service).isStoppedBySelf());
    }

    /**
     * Starts the player that the screen asked for. The stand-in's videos hold no frames, so the host tells the
     * media player shadow the video's length; the player then plays it as the clock runs.
     */
    private static Activity play(Activity from, int seconds) throws Exception {
        // peekNextStartedActivity leaves the activity intent in the queue for the next step.
        Intent intent = shadowOf(from).peekNextStartedActivity();
        Uri video = Uri.parse(intent.getStringExtra("videoPath"));
        // The length is keyed by the data source built from the videoPath extra, so it must be
        // registered before the player prepares that URI; 100 seconds becomes 100000 ms.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), video), new ShadowMediaPlayer.MediaInfo(seconds * 1000, 0));
        Activity player = Host.next(from);
        // Half a second of clock lets the player's start-up work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        return player;
    }

    /**
     * Clicks the view, then runs half a second of main-looper time so delayed work from the click
     * has run before the caller checks anything.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** A single tap on the view, confirmed once the double-tap time has passed. */
    private static void tap(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 50, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 50, 50, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /**
     * Reads the whole response body of the URL into memory.
     */
    private static byte[] get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * Marks the plan as trained for the account through the server's sync endpoint; post fails the
     * test unless the reply reports success.
     */
    private static void sync(String token, int planId) throws Exception {
        post("v1/video/syncPlan", "{\"token\":\"" + token + "\",\"planId\":\"" + planId + "\"}");
    }

    /** Registers a new account on the stand-in and stores its login; returns its token. */
    private static String freshLogin() throws Exception {
        // The counter gives 13913 followed by six digits; the first account, for example, is
        // 13913000001.
        String phone = "13913" + String.format("%06d", ++accounts);
        // The avatar URL points to a file under the server's files path, named after the phone
        // number.
        Host.register(phone, "123456", "nickname", "练习" + accounts, "headImage", Host.server().baseUrl() + "files/avatar_" + phone + ".png", "sex", "1");
        return Host.storeLogin(phone, "123456").getTokenId();
    }

    private static Map<String, Object> post(String path, String json) throws Exception {
        // Jackson parses the reply into a plain map; success must be the Boolean true, and the
        // whole map becomes the failure message.
        Map<String, Object> reply = new ObjectMapper().readValue(Host.post(path, json), Map.class);
        assertEquals(reply.toString(), true, reply.get("success"));
        return reply;
    }

    /**
     * Drags a finger down the view, as a pull to refresh. Robolectric runs view animations without the draw pass that
     * ends them with View.onAnimationEnd, so the host makes that call on the spinner once its animation has run.
     */
    private static void pull(ViewGroup swipe) throws Exception {
        long t = SystemClock.uptimeMillis();
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        // Nine moves, from y 50 down to 450 in 50-pixel steps, each 50 ms later in event time than
        // the last.
        for (int y = 50; y <= 450; y += 50) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 100, 450, 0));
        // A second of clock lets the spinner's animation run before its end callback is called.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (int i = 0; i < swipe.getChildCount(); i++) {
            // The spinner is matched by its class's simple name, and its onAnimationEnd is invoked
            // through reflection.
            if (swipe.getChildAt(i).getClass().getSimpleName().equals("CircleImageView")) {
                Method end = swipe.getChildAt(i).getClass().getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(swipe.getChildAt(i));
            }
        }
    }
}
