/*
 * Covers the social side of a training day against the test server: sharing a plan or a finished
 * day, paging and posting plan comments, paging the list of who trained a plan, and the update
 * prompt with its APK download. Most tests reach a day's detail through dayDetail, which logs a
 * given account in and walks from home to the first theme and then to the day. Effects on the
 * server are checked by posting to it directly, as shareRecords does. A failing page is set up
 * with failNext before a drag to the list's end asks for the next load.
 */
package com.fenverex.apps.dongmai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenverex.apps.dongmai.model.CommentListItemBean;
import com.fenverex.apps.dongmai.service.DownloadApkFileService;
import com.fenverex.apps.dongmai.ui.OtherPeopleInfoActivity;
import com.fenverex.apps.dongmai.util.StorageUtils;
import com.umeng.socialize.controller.UMSocialService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;

/** Train tab jobs from the start, logged in: share a plan or a finished day, plan comments, who trained a plan, app update. */
public class TrainSocialJobsTest extends AppTest {

    @Test
    public void shareAPlanOrAFinishedDay() throws Exception {
        // The share count is read before the top-bar share, so the wait ends once the server has
        // stored one more share record.
        String token = Host.storeLogin("13800000001", "123456").getTokenId();
        Activity detail = dayDetail("13800000001", 1);
        int shares = shareRecords(token);
        detail.findViewById(R.id.common_layout_iv_top_bar_right_icon).performClick();
        Host.waitUntil(() -> shareRecords(token) > shares);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        assertEquals("轻盈小蛮腰 第1天 唤醒核心", UMSocialService.lastShared.getShareContent());

        // with the day's video in the cache: play it to its end, then share from the finish overlay
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100000, 0));
        // The video is copied to the cache path first, so the play icon opens the player at once
        // and no download is needed.
        File video = new File(StorageUtils.getVideoCachePath("plan_101.mp4"));
        video.getParentFile().mkdirs();
        try (InputStream in = new URL(Host.server().baseUrl() + "files/plan_101.mp4").openStream()) {
            Files.copy(in, video.toPath());
        }
        detail.findViewById(R.id.activity_train_detail_iv_play_icon).performClick();
        Activity play = Host.next(detail);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(101));
        assertTrue(Host.texts(play).contains("完成了第1天的训练"));
        int before = shareRecords(token);
        play.findViewById(R.id.layout_video_play_float_share_iv_weixin).performClick();
        Host.waitUntil(play::isFinishing);
        assertEquals("小鹿完成了轻盈小蛮腰第1天的训练", UMSocialService.lastShared.getShareContent());
        assertTrue(shareRecords(token) > before);
    }

    @Test
    public void commentOnAPlanAndReply() throws Exception {
        String other = Host.storeLogin("13800000001", "123456").getTokenId();
        // Another account posts 21 comments on plan 103, one more than the 20 the first page is
        // expected to hold.
        for (int i = 1; i <= 21; i++) {
            Host.post("v1/video/planComment", "{\"token\":\"" + other + "\",\"planId\":\"103\",\"content\":\"第" + i + "条\"}");
        }
        Activity detail = dayDetail("13800000002", 3);
        detail.findViewById(R.id.activity_train_detail_ll_comment_container).performClick();
        Activity comments = Host.next(detail);
        ListView list = comments.findViewById(R.id.activity_comment_list_view_container);
        Host.waitUntil(() -> Host.texts(comments).contains("小鹿\n刚刚\n第21条"));
        // The adapter count minus one is compared with 20, the size of the first page.
        assertEquals(20, list.getAdapter().getCount() - 1);
        // The next page request fails once and must show an error toast; after scrolling back up,
        // dragging is retried until the oldest comment appears.
        Host.server().failNext("v1/video/planCommentList", 503);
        drag(list);
        Host.answered();
        assertEquals("获取信息失败", ShadowToast.getTextOfLatestToast());
        list.setSelection(0); // back up the list, to swipe to its end again
        Host.waitUntil(() -> {
            drag(list);
            return Host.texts(comments).contains("小鹿\n刚刚\n第1条");
        });

        // Sending with an empty input box only shows a toast; after a real send, the new comment
        // is expected at the top, above the newest earlier comment.
        comments.findViewById(R.id.layout_comment_tv_send_comment_content).performClick();
        Host.idle();
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        send(comments, "练完了");
        assertTrue(Host.texts(comments).contains("阿杰\n刚刚\n练完了\n小鹿\n刚刚\n第21条"));
        // Tapping a comment row sets the input hint to its author, and the reply then sent is
        // shown with the reply prefix.
        list.getChildAt(1).performClick();
        Host.idle();
        assertEquals("@小鹿", ((EditText) comments.findViewById(R.id.layout_comment_et_input_content)).getHint().toString());
        send(comments, "谢谢");
        assertTrue(Host.texts(comments).contains("阿杰\n刚刚\n回复@小鹿:谢谢\n阿杰\n刚刚\n练完了"));
    }

    @Test
    public void seeWhoTrainedAPlanAndOpenOneProfile() throws Exception {
        Activity detail = dayDetail("13800000001", 1);
        detail.findViewById(R.id.activity_train_detail_avatar_list_container).performClick();
        Activity trainees = Host.next(detail);
        Host.waitUntil(() -> Host.texts(trainees).contains("阿杰\n3天前\n完成\n轻盈小蛮腰,7天腰腹塑形\n第1天\n已经练习1次"));
        ListView list = trainees.findViewById(R.id.activity_video_user_train_list_view);
        // Scans the visible rows for the row with that name and taps its avatar, which opens the
        // profile screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.layout_video_user_train_list_tv_user_name);
            if (name != null && "阿杰".equals(name.getText().toString())) {
                list.getChildAt(i).findViewById(R.id.layout_video_user_train_list_iv_avatar_image).performClick();
            }
        }
        Activity profile = Host.next(trainees);
        assertTrue(profile instanceof OtherPeopleInfoActivity);
        Host.waitUntil(() -> Host.texts(profile).contains("个人主页\n阿杰\n"));
    }

    @Test
    public void whoTrainedAPlanPagesOnAfterAFailedPage() throws Exception {
        // A new account syncs plan 101 once and plan 102 twenty-one times, so the trainees list
        // for day 2 is expected to run past a first page of 20.
        String token = Host.register("13716000001", "123456", "nickname", "常练");
        Host.post("v1/video/syncPlan", "{\"token\":\"" + token + "\",\"planId\":\"101\"}");
        for (int i = 0; i < 21; i++) {
            Host.post("v1/video/syncPlan", "{\"token\":\"" + token + "\",\"planId\":\"102\"}");
        }
        Activity detail = dayDetail("13716000001", 2);
        detail.findViewById(R.id.activity_train_detail_avatar_list_container).performClick();
        Activity trainees = Host.next(detail);
        ListView list = trainees.findViewById(R.id.activity_video_user_train_list_view);
        Host.waitUntil(() -> list.getAdapter().getCount() - 1 == 20);
        // The next page fails once; after scrolling back up, a second drag must load more than 20
        // rows, so paging goes on after a failed page.
        Host.server().failNext("v1/video/videoUserDynamicList", 503);
        drag(list);
        Host.answered();
        list.setSelection(0);
        drag(list);
        Host.waitUntil(() -> list.getAdapter().getCount() - 1 > 20);
    }

    @Test
    public void updateTheAppOptionalForcedOrNone() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // External storage is reported as mounted so the APK can be written under the app
        // directory.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Host.storeLogin("13800000001", "123456");
        Activity home = Host.next(Host.launch());
        // The optional update dialog appears by itself once home opens; its positive button closes
        // the dialog and starts the APK download service.
        Host.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        MaterialDialog optional = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("发现新版本 1.4.4|是否立即下载新版本？", texts(optional));
        optional.getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        assertTrue(!optional.isShowing());

        // the host runs the service the app started; its thread downloads the APK and shows the progress notification
        Robolectric.buildService(DownloadApkFileService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        File apk = new File(StorageUtils.getAppDir(), "update/feilianbuke1.4.4.apk");
        // Polls for up to ten seconds of real time, because the service downloads on its own
        // thread and not on the main looper.
        for (long end = System.currentTimeMillis() + 10000; !apk.exists() && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // While the download runs, the first notification carries a custom progress view; applying
        // its RemoteViews must show progress above zero.
        Notification progress = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("正在下载新版本", progress.tickerText);
        View shown = progress.contentView.apply(app, new FrameLayout(app));
        assertTrue(((ProgressBar) shown.findViewById(R.id.update_apk_file_progress)).getProgress() > 0);
        // After the main looper runs, the notification must be gone and an install intent with the
        // APK's path and package MIME type must have been started.
        Host.idle();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(apk.getPath(), install.getData().getPath());
        assertTrue(apk.length() > 0);

        // publishVersion changes the server's version data; the finally block puts back (11, 2)
        // even if an assertion fails.
        Host.server().publishVersion(10, 2);
        try {
            Host.personalTab(home);
            home.findViewById(R.id.fragment_personal_top_bar_rl_setting_container).performClick();
            Activity settings = Host.next(home);
            settings.findViewById(R.id.activity_setting_rl_check_update_container).performClick();
            // With (10, 2) published, a manual check shows a toast; with (11, 3) it shows the
            // forced dialog, whose positive button starts the download while the dialog stays
            // open.
            Host.waitUntil(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));

            Host.server().publishVersion(11, 3);
            settings.findViewById(R.id.activity_setting_rl_check_update_container).performClick();
            Host.waitUntil(() -> ShadowDialog.getLatestDialog() != optional);
            MaterialDialog forced = (MaterialDialog) ShadowDialog.getLatestDialog();
            assertEquals("发现新版本 1.4.4|当前版本已停止使用，请更新后继续使用。", texts(forced));
            assertEquals("退出应用", forced.getActionButton(DialogAction.NEGATIVE).getText().toString());
            forced.getActionButton(DialogAction.POSITIVE).performClick();
            Host.idle();
            assertTrue(forced.isShowing());
            assertEquals(DownloadApkFileService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

            // the user leaves settings before the answer comes
            forced.dismiss();
            settings.findViewById(R.id.activity_setting_rl_check_update_container).performClick();
            settings.finish();
            Host.answered();
            // The check that is answered after settings has finished must show no new dialog, so
            // the latest dialog is still the forced one.
            assertSame(forced, ShadowDialog.getLatestDialog());
        } finally {
            Host.server().publishVersion(11, 2);
        }
    }

    /** Logs the account in, starts the app and opens the first theme, then the given day's detail once it has loaded. */
    private static Activity dayDetail(String account, int day) throws Exception {
        Host.storeLogin(account, "123456");
        Activity home = Host.next(Host.launch());
        Host.waitUntil(() -> Host.texts(home).contains("轻盈小蛮腰"));
        Activity theme = Host.next(click(home.findViewById(R.id.fragment_train_list_view), 0, home));
        ListView days = theme.findViewById(R.id.activity_theme_list_detail_ll_container);
        // Day labels use two digits, so day 3 waits for the label 第03天 before its row, at index
        // day minus one, is tapped.
        Host.waitUntil(() -> Host.texts(theme).contains(String.format("第%02d天", day)));
        Activity detail = Host.next(click(days, day - 1, theme));
        Host.waitUntil(() -> Host.texts(detail).contains("人在练"));
        return detail;
    }

    /**
     * Clicks a row by adapter position, subtracting getFirstVisiblePosition to find the visible
     * child, with idles before and after; it returns the given screen so the call can feed
     * Host.next.
     */
    private static Activity click(ListView list, int position, Activity screen) {
        Host.idle();
        list.performItemClick(list.getChildAt(position - list.getFirstVisiblePosition()), position, list.getItemIdAtPosition(position));
        Host.idle();
        return screen;
    }

    /** A finger drag up the list, to its end. */
    private static void drag(View view) {
        long t = SystemClock.uptimeMillis();
        // Starts in the middle, 10 pixels above the bottom, and moves 200 pixels up per step for
        // 20 steps, idling after each, then lifts 4000 pixels up; this fling scrolls the list to
        // its end.
        int x = view.getWidth() / 2, y = view.getHeight() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 20; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 200, 0));
            Host.idle();
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_UP, x, y - 4000, 0));
        Host.idle();
    }

    /** Types the text into the comment box, sends it, and scrolls to the top of the reloaded list. */
    private static void send(Activity comments, String text) throws InterruptedException {
        ListView list = comments.findViewById(R.id.activity_comment_list_view_container);
        ((EditText) comments.findViewById(R.id.layout_comment_et_input_content)).setText(text);
        comments.findViewById(R.id.layout_comment_tv_send_comment_content).performClick();
        // Waits until the first list item holds the sent text, which means the list has reloaded
        // with the new comment on top.
        Host.waitUntil(() -> ((CommentListItemBean) list.getItemAtPosition(0)).getContent().equals(text));
        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        list.setSelection(0);
        Host.idle();
    }

    private static String texts(MaterialDialog dialog) {
        // Joins title and content with a bar so that one assertion checks both.
        return dialog.getTitleView().getText() + "|" + dialog.getContentView().getText();
    }

    /** The user's score records for shares, as the stand-in stored them. */
    private static int shareRecords(String token) {
        // Asks the server for up to 1000 score records and counts the share label by splitting the
        // reply; a reply with the label twice inside it splits into three pieces and gives 2.
        // Checked exceptions are rethrown as IllegalStateException so the method can run inside
        // wait lambdas.
        try {
            String reply = Host.post("v1/userScore/listUserScoreRecord", "{\"token\":\"" + token + "\",\"pageSize\":\"1000\"}");
            return reply.split("分享训练").length - 1;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
