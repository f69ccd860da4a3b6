package com.fenverex.apps.dongmai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.ui.OtherPeopleInfoActivity;
import com.fenverex.apps.dongmai.ui.PhotoListDetailActivity;
import com.fenverex.apps.dongmai.ui.SettingActivity;
import com.fenverex.apps.dongmai.ui.UserPhotoWaterfallListActivity;
import com.fenverex.apps.dongmai.util.Md5Util;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.umeng.socialize.controller.UMSocialService;

import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Personal tab's jobs, from the app's start against the server stand-in, logged in. */
public class PersonalJobsTest extends AppTest {

    /**
     * One shared mapper for api: it writes request bodies and reads replies as plain maps, so JSON
     * numbers arrive as Integer or Long and objects as nested maps.
     */
    private static final ObjectMapper JSON = new ObjectMapper();
    private static String token1001, token1002;

    /** Posts on the stand-in as its users would from their phones: enough for more than one page. */
    @BeforeClass
    public static void server() throws Exception {
        Host.server();
        token1001 = login("13800000001");
        token1002 = login("13800000002");
        // Twenty-two posts under tag 3: more than the 21 cells the grid's first page holds in
        // photosOfOneTag, so loading a further page is exercised.
        for (int i = 1; i <= 22; i++) {
            publish(token1001, 3, "挑战 " + i);
        }
        // Sixteen posts under tag 2 for the second account, which the other-user tests look for by
        // their texts and count.
        for (int i = 1; i <= 16; i++) {
            publish(token1002, 2, "午餐 " + i);
        }
    }

    @Test
    public void ownProfileTab() throws Exception {
        Activity home = personalTab("13800000001");
        Map<String, Object> info = result(api("v1/user/findUserInformation", "token", token1001));
        // Both texts arrive through asynchronous replies, so the test waits for them before
        // reading the screen once.
        Host.waitUntil(() -> Host.texts(home).contains(info.get("trainNum") + "次") && Host.texts(home).contains("秀"));
        String texts = Host.texts(home);
        // The screen shows training time in whole minutes; integer division matches it, e.g. 3700
        // seconds gives "61分钟".
        assertTrue(texts, texts.contains("小鹿") && texts.contains((Integer) info.get("trainSeconds") / 60 + "分钟")
                && texts.contains(info.get("continueTrainDay") + "天") && texts.contains("秀") && texts.contains("美食"));
        // The tag group checked next sits further down the group list, so it is scrolled into view
        // first.
        scrollToEnd(home.findViewById(R.id.fragment_personal_photo_list_view));
        assertTrue(Host.texts(home).contains("挑战"));

        click(home, R.id.fragment_personal_rl_dynamic_list_switch_bar_container);
        ListView timeline = home.findViewById(R.id.fragment_personal_user_dynamic_list_view);
        // Waits for a seeded post on the timeline's first page before paging.
        Host.waitUntil(() -> Host.texts(home).contains("发布了照片: 挑战 22"));
        // The swipe sits inside the wait so that each pass loads one more page, until the training
        // entry near the timeline's end shows.
        Host.waitUntil(() -> {
            scrollToEnd(timeline);
            return Host.texts(home).contains("完成了轻盈小蛮腰第1天的训练");
        });

        // Published after the timeline has loaded, so it can only appear if the pull reloads the
        // first page.
        publish(token1001, 1, "刷新后可见");
        pullToRefresh(timeline);
        Host.waitUntil(() -> Host.texts(home).contains("发布了照片: 刷新后可见"));
    }

    @Test
    public void notices() throws Exception {
        // A number of its own gives this test a new account with no notices yet.
        String phone = "13714000001";
        String token = register(phone, "通知用户");
        Activity home = personalTab(phone);
        click(home, R.id.fragment_personal_top_bar_rl_notice_container);
        Activity notices = Host.next(home);
        Host.waitUntil(() -> Host.texts(notices).contains("暂无通知"));
        // Finished so that the next tap opens a new notice screen which loads the replies below.
        notices.finish();

        // Twenty-one replies, one more than the page of 20 checked at the end; the reply targets
        // the new user's id, read from getUserInfo as "u" on each pass.
        for (int i = 1; i <= 21; i++) {
            api("v1/video/planComment", "token", token1002, "planId", "202", "content", "回复 " + i,
                    "toUserId", result(api("v1/user/getUserInfo", "token", token)).get("u"));
        }
        click(home, R.id.fragment_personal_top_bar_rl_notice_container);
        Activity list = Host.next(home);
        Host.waitUntil(() -> Host.texts(list).contains("阿杰回复了你: 回复 21"));
        assertFalse(Host.texts(list).contains("暂无通知"));
        ListView rows = list.findViewById(R.id.activity_notice_list_view_container);
        failedNextPage(rows, "v1/user/findNoticeList");
        scrollToEnd(rows);
        // The trailing newline matches the row "回复 1" alone, not "回复 10" through "回复 19", which
        // share its prefix.
        Host.waitUntil(() -> Host.texts(list).contains("阿杰回复了你: 回复 1\n"));
        pullToRefresh(rows);
        // A refresh drops back to one page: the adapter count minus its footer rows must be 20.
        Host.waitUntil(() -> rows.getAdapter().getCount() - rows.getFooterViewsCount() == 20);
    }

    @Test
    public void settings() throws Exception {
        String phone = "13714000002";
        String token = register(phone, "设置用户");
        Activity home = personalTab(phone);
        click(home, R.id.fragment_personal_top_bar_rl_setting_container);
        SettingActivity settings = (SettingActivity) Host.next(home);
        Host.waitUntil(() -> Host.texts(settings).contains("设置用户"));
        com.rey.material.widget.Switch train = settings.findViewById(R.id.activity_setting_per_day_train_notice_switch_bar);
        com.rey.material.widget.Switch wifi = settings.findViewById(R.id.activity_setting_wifi_state_switch_bar);
        // Both switches start checked for a new account.
        assertTrue(train.isChecked() && wifi.isChecked());

        // The setting taps store 1 in this preference file and uncheck their switches, as the
        // checks below require.
        UserPreferences stored = UserPreferences.getInstance(settings, "user_setting_info_state_preferences");
        click(settings, R.id.activity_setting_rl_per_day_notice_container);
        Host.waitUntil(() -> stored.getTrainNoticeSwitch() == 1);
        click(settings, R.id.activity_setting_rl_wifi_state_container);
        Host.waitUntil(() -> stored.getWifiNoticeSwitch() == 1);
        assertFalse(train.isChecked() || wifi.isChecked());
        Map<?, ?> stand = (Map<?, ?>) result(api("v1/user/getUserInfo", "token", token)).get("userSettingModel");
        assertTrue(stand.toString(), stand.get("train").equals(1) && stand.get("wifi").equals(1));

        // Clearing asks for confirmation in a dialog; only its positive button clears, after which
        // the toast and the 0.0MB value are checked.
        click(settings, R.id.activity_setting_rl_clear_cache_container);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        assertEquals("缓存已清空", ShadowToast.getTextOfLatestToast());
        assertEquals("0.0MB", ((TextView) settings.findViewById(R.id.activity_setting_item_clear_cache_tv_value)).getText());

        click(settings, R.id.activity_setting_rl_about_us_container);
        assertPage(Host.next(settings), R.id.activity_about_web_view_container, ApiEndpoints.aboutUrl(), "关于我们");
        click(settings, R.id.activity_setting_rl_user_protocol_container);
        assertPage(Host.next(settings), R.id.activity_agreement_web_view_container, ApiEndpoints.agreementUrl(), "用户协议");

        click(settings, R.id.activity_setting_rl_welcome_container);
        Activity welcome = Host.next(settings);
        // The video URI is set asynchronously, so the test waits for it before checking its file
        // name.
        Host.waitUntil(() -> shadowOf((android.widget.VideoView) welcome.findViewById(R.id.activity_welcome_video_view_container)).getVideoURIString() != null);
        assertTrue(shadowOf((android.widget.VideoView) welcome.findViewById(R.id.activity_welcome_video_view_container)).getVideoURIString().endsWith("welcome.mp4"));
        // Replayed for a logged-in user, the welcome screen must not show the 注册 text.
        assertFalse(Host.texts(welcome).contains("注册"));
    }

    @Test
    public void editProfile() throws Exception {
        String phone = "13714000003";
        String token = register(phone, "编辑用户");
        Activity home = personalTab(phone);
        click(home, R.id.fragment_personal_top_bar_rl_setting_container);
        Activity settings = Host.next(home);
        Host.waitUntil(() -> Host.texts(settings).contains("编辑用户"));
        click(settings, R.id.activity_setting_rl_user_info_container);
        Activity edit = Host.next(settings);

        // The next upload is made to fail, so the first pick must show the failure toast and a
        // second pick must then succeed.
        Host.server().failNext("v1/image/uploadImage", 200);
        pickAvatar(edit);
        Host.waitUntil(() -> "上传头像失败,请重新上传".equals(ShadowToast.getTextOfLatestToast()));
        pickAvatar(edit);
        Host.waitUntil(() -> "上传头像成功".equals(ShadowToast.getTextOfLatestToast()));

        click(edit, R.id.activity_edit_user_info_rl_nickname_container);
        MaterialDialog nickname = (MaterialDialog) ShadowDialog.getLatestDialog();
        nickname.getInputEditText().setText("新名字");
        nickname.getActionButton(DialogAction.POSITIVE).performClick();
        click(edit, R.id.activity_edit_user_info_rl_sex_container);
        MaterialDialog sex = (MaterialDialog) ShadowDialog.getLatestDialog();
        // clickText climbs from the matching text to its list row and performs an item click on
        // it.
        clickText(sex.getWindow().getDecorView(), "女");
        sex.getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        click(edit, R.id.activity_edit_user_info_rl_birthday_container);
        // The birthday picker is shown as a DialogFragment, the first in the activity's support
        // fragment manager; its dialog is taken from there.
        com.rey.material.app.DatePickerDialog birthday = (com.rey.material.app.DatePickerDialog)
                ((android.support.v4.app.DialogFragment) ((android.support.v4.app.FragmentActivity) edit)
                        .getSupportFragmentManager().getFragments().get(0)).getDialog();
        // date takes day, month and year; the later check reads back "1990-06-15", so month 5 here
        // stands for June.
        birthday.date(15, 5, 1990);
        clickText(birthday.getWindow().getDecorView(), "确定");
        pickInSpinner(edit, R.id.activity_edit_user_info_spinner_height, "172cm");
        pickInSpinner(edit, R.id.activity_edit_user_info_spinner_weight, "58kg");
        String texts = Host.texts(edit);
        assertTrue(texts, texts.contains("新名字") && texts.contains("女") && texts.contains("1990"));

        // The top bar's right text saves; the settings screen then shows the new name, and the
        // edit screen finishes.
        click(edit, R.id.common_layout_rl_top_bar_right_text_container);
        Host.waitUntil(() -> Host.texts(settings).contains("新名字"));
        assertTrue(edit.isFinishing());
        Map<String, Object> user = result(api("v1/user/getUserInfo", "token", token));
        assertEquals(1, user.get("sex"));
        assertEquals("172", user.get("height"));
        assertEquals("58", user.get("weight"));
        // %tF formats the stored birthday as year-month-day, so the check holds whatever date type
        // the reply maps to, as long as %tF accepts it.
        assertEquals("1990-06-15", String.format("%tF", user.get("birthday")));
        assertTrue(String.valueOf(user.get("headImage")).startsWith(Host.server().baseUrl() + "files/up"));

        // Saving again with no changes must leave the stored birthday unchanged.
        click(settings, R.id.activity_setting_rl_user_info_container);
        Activity again = Host.next(settings);
        click(again, R.id.common_layout_rl_top_bar_right_text_container);
        Host.waitUntil(again::isFinishing);
        user = result(api("v1/user/getUserInfo", "token", token));
        assertEquals("1990-06-15", String.format("%tF", user.get("birthday")));
    }

    @Test
    public void feedback() throws Exception {
        Activity home = personalTab("13800000003");
        click(home, R.id.fragment_personal_top_bar_rl_setting_container);
        Activity settings = Host.next(home);
        click(settings, R.id.activity_setting_rl_user_feedback_container);
        Activity feedback = Host.next(settings);
        android.widget.EditText input = feedback.findViewById(R.id.activity_feedback_et_input_content);
        // Content of spaces only is refused with a toast, and the screen stays open.
        input.setText("   ");
        click(feedback, R.id.activity_feedback_iv_send);
        assertEquals("输入内容不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        input.setText("希望增加拉伸课程");
        click(feedback, R.id.activity_feedback_iv_send);
        Host.waitUntil(feedback::isFinishing);
        assertEquals("反馈成功", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.server().feedbacks().contains("希望增加拉伸课程"));
    }

    @Test
    public void otherUserProfileFromAComment() throws Exception {
        Activity other = otherProfileFromAComment();
        assertTrue(other instanceof OtherPeopleInfoActivity);
        Map<String, Object> info = result(api("v1/user/findUserInformation", "token", token1002));
        Host.waitUntil(() -> Host.texts(other).contains("阿杰") && Host.texts(other).contains("美食"));
        String texts = Host.texts(other);
        assertTrue(texts, texts.contains(info.get("trainNum") + "次") && texts.contains((Integer) info.get("trainSeconds") / 60 + "分钟"));
        // The checked group lies further down the other user's group list.
        scrollToEnd(other.findViewById(R.id.activity_other_people_info_photo_list_view));
        assertTrue(Host.texts(other).contains("挑战"));

        click(other, R.id.activity_other_people_info_rl_dynamic_list_switch_bar_container);
        Host.waitUntil(() -> Host.texts(other).contains("发布了照片: 午餐 16"));
        failedNextPage(other.findViewById(R.id.activity_other_people_info_user_dynamic_list_view), "v1/user/findOrtherUserDynamicList");
        scrollToEnd(other.findViewById(R.id.activity_other_people_info_user_dynamic_list_view));
        Host.waitUntil(() -> Host.texts(other).contains("完成了轻盈小蛮腰第1天的训练"));
    }

    @Test
    public void photosOfOneTag() throws Exception {
        Activity home = personalTab("13800000001");
        Activity grid = openGroup(home, R.id.fragment_personal_photo_list_view, "挑战");
        RecyclerView cells = grid.findViewById(R.id.activity_user_photo_list_view_item_recycler_view_container);
        // The grid's first page holds 21 cells of the 22 seeded posts.
        Host.waitUntil(() -> cells.getAdapter().getItemCount() == 21);
        failedNextPage(cells, "v1/up/tagListUserPublic");
        scrollToEnd(cells);
        // The full count is asked for in one page of 1000, so it includes every post of the tag,
        // whichever tests ran before.
        int all = photos("token", token1001, "3");
        Host.waitUntil(() -> cells.getAdapter().getItemCount() == all);
        // More than 21 shows that the grid really loaded a further page.
        assertTrue(all > 21);

        Activity other = otherProfileFromAComment();
        Host.waitUntil(() -> Host.texts(other).contains("美食"));
        Activity otherGrid = openGroup(other, R.id.activity_other_people_info_photo_list_view, "美食");
        RecyclerView otherCells = otherGrid.findViewById(R.id.activity_user_photo_list_view_item_recycler_view_container);
        // Another user's photos are asked for by user id instead of a token.
        int others = photos("userId", "1002", "2");
        Host.waitUntil(() -> otherCells.getAdapter().getItemCount() == others);
        assertTrue(others >= 16);
    }

    @Test
    public void onePhotoPost() throws Exception {
        // Published here so that this test can delete it without touching other tests' counts.
        publish(token1001, 1, "要删除的照片");
        Activity home = personalTab("13800000001");
        Activity grid = openGroup(home, R.id.fragment_personal_photo_list_view, "秀");
        RecyclerView cells = grid.findViewById(R.id.activity_user_photo_list_view_item_recycler_view_container);
        int before = photos("token", token1001, "1");
        Host.waitUntil(() -> cells.getAdapter().getItemCount() == before);
        // Same wait as click: taps closer than 500 ms apart are dropped.
        Thread.sleep(550);
        // The detail wait below confirms that the first cell is the post just published.
        cells.getChildAt(0).findViewById(R.id.layout_user_photo_staggered_grid_view_item_recycler_view_iv_icon).performClick();
        Host.idle();
        Activity detail = Host.next(grid);
        assertTrue(detail instanceof PhotoListDetailActivity);
        Host.waitUntil(() -> Host.texts(detail).contains("要删除的照片"));

        // Cleared first so the wait below sees only this screen's share.
        UMSocialService.lastShared = null;
        click(detail, R.id.activity_photo_list_detail_iv_share);
        Host.waitUntil(() -> UMSocialService.lastShared != null);
        assertEquals("要删除的照片", UMSocialService.lastShared.getShareContent());

        click(detail, R.id.activity_photo_list_detail_iv_delete);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.waitUntil(detail::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        Host.waitUntil(() -> cells.getAdapter().getItemCount() == before - 1);
        assertEquals(before - 1, photos("token", token1001, "1"));
        RecyclerView groups = home.findViewById(R.id.fragment_personal_photo_list_view);
        Host.waitUntil(() -> ((RecyclerView) groups.getChildAt(0).findViewById(R.id.layout_user_photo_list_view_item_recycler_view_container))
                .getAdapter().getItemCount() == before - 1);
    }

    // ---- helpers ----

    /** Train tab, theme, day 1, its comments, and the avatar of 阿杰's comment. */
    private static Activity otherProfileFromAComment() throws Exception {
        // Logs in the first seeded account and follows from the launcher to the home screen.
        Host.storeLogin("13800000001", "123456");
        Activity home = Host.next(Host.launch());
        Host.waitUntil(() -> Host.texts(home).contains("轻盈小蛮腰"));
        clickText(home.getWindow().getDecorView(), "轻盈小蛮腰");
        Activity theme = Host.next(home);
        Host.waitUntil(() -> Host.texts(theme).contains("第01天"));
        clickText(theme.getWindow().getDecorView(), "第01天");
        Activity plan = Host.next(theme);
        Host.waitUntil(() -> Host.texts(plan).contains("唤醒核心"));
        click(plan, R.id.activity_train_detail_ll_comment_container);
        Activity comments = Host.next(plan);
        Host.waitUntil(() -> Host.texts(comments).contains("第一天就出汗了"));
        // Climbs from the comment's text to the ListView's direct child, its row, so the avatar
        // tapped is that comment's and not another's.
        View row = find(comments.getWindow().getDecorView(), "第一天就出汗了");
        while (!(row.getParent() instanceof ListView)) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.layout_comment_iv_avatar_image).performClick();
        Host.idle();
        return Host.next(comments);
    }

    private static Activity personalTab(String phone) throws Exception {
        // The login is stored before launch; Host.next then follows to whatever the launcher
        // started after its two seconds.
        Host.storeLogin(phone, "123456");
        return Host.personalTab(Host.next(Host.launch()));
    }

    /** Picks a photo from the gallery as the avatar and crops it, which uploads it. */
    private static void pickAvatar(Activity edit) throws Exception {
        click(edit, R.id.activity_edit_user_info_avatar);
        clickText(edit.getWindow().getDecorView(), "从相册选择");
        // The gallery pick is faked: its intent is checked, a 200-pixel PNG is written to the
        // cache dir and handed back as the result.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        java.io.File photo = new java.io.File(edit.getCacheDir(), "picked.png");
        writePng(photo, 200);
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The app then starts a crop with an output URI; the test writes a 75-pixel PNG there as
        // the cropper would, and returns OK.
        ShadowActivity.IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        writePng(new java.io.File(output.getPath()), 75);
        shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
    }

    /** A swipe to the end of the list while the stand-in is out of service for the next page, then a little way back. */
    private static void failedNextPage(View list, String path) throws Exception {
        Host.server().failNext(path, 503);
        scrollToEnd(list);
        // Waits until the failed request has been answered, so the app has handled the failure
        // before the list moves back.
        Host.answered();
        // Dragging from 20% to 80% of the height moves a little back up, so the next scrollToEnd
        // is a new swipe to the end.
        drag(list, list.getHeight() * 0.2f, list.getHeight() * 0.8f);
        Host.answered();
    }

    private static void click(Activity activity, int id) throws InterruptedException {
        Thread.sleep(550); // the app drops taps closer than 500 ms
        activity.findViewById(id).performClick();
        Host.idle();
    }

    private static void drag(View view, float fromY, float toY) {
        // All events share this down time; moves follow every 20 ms and the up comes at 400 ms.
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, fromY, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten evenly spaced moves: from y 800 to y 200, step 5 is at 500.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, fromY + (toY - fromY) * i / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x, toY, 0));
        Host.idle();
    }

    /** Swipes up on the list until its last row shows, and once more there, as a user does to see more. */
    private static void scrollToEnd(View list) {
        // At most 40 swipes keep a list that never stops scrolling from looping forever; the extra
        // swipe after them is made at the end.
        for (int i = 0; i < 40 && list.canScrollVertically(1); i++) {
            drag(list, list.getHeight() * 0.8f, list.getHeight() * 0.2f);
        }
        drag(list, list.getHeight() * 0.8f, list.getHeight() * 0.2f);
    }

    /** Back at the list's top, a pull on its refresh layout: the layout hands it to the listener the screen set. */
    private static void pullToRefresh(View list) throws Exception {
        // Scrolls back to the top first, as a user would before pulling.
        for (int i = 0; i < 40 && list.canScrollVertically(-1); i++) {
            drag(list, list.getHeight() * 0.2f, list.getHeight() * 0.8f);
        }
        // The refresh layout must be the list's direct parent; its stored listener is called
        // directly, as a real pull would call it.
        java.lang.reflect.Field listener = android.support.v4.widget.SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((android.support.v4.widget.SwipeRefreshLayout.OnRefreshListener) listener.get(list.getParent())).onRefresh();
        Host.idle();
    }

    private static void assertPage(Activity page, int webViewId, String url, String title) throws Exception {
        assertEquals(url, shadowOf((android.webkit.WebView) page.findViewById(webViewId)).getLastLoadedUrl());
        HttpURLConnection http = (HttpURLConnection) new URL(url).openConnection();
        assertTrue(new String(http.getInputStream().readAllBytes(), "UTF-8").contains("<title>" + title + "</title>"));
    }

    /** Taps the "more" icon of the photo group with this title and follows to its grid. */
    private static Activity openGroup(Activity activity, int groupListId, String title) throws Exception {
        RecyclerView groups = activity.findViewById(groupListId);
        // The group rows arrive with a reply, so the list is empty until then.
        Host.waitUntil(() -> groups.getChildCount() > 0);
        // Up to 10 swipes until a view with exactly this title is laid out.
        for (int i = 0; i < 10 && find(groups, title) == null; i++) {
            drag(groups, groups.getHeight() * 0.8f, groups.getHeight() * 0.2f);
        }
        View row = find(groups, title);
        // Climbs to the group list's direct child, so the icon found next belongs to this group's
        // row.
        while (row.getParent() != groups) {
            row = (View) row.getParent();
        }
        Thread.sleep(550);
        row.findViewById(R.id.layout_user_photo_list_view_rl_enter_detail_icon).performClick();
        Host.idle();
        Activity grid = Host.next(activity);
        assertTrue(grid instanceof UserPhotoWaterfallListActivity);
        return grid;
    }

    /** How many photos of the tag the stand-in holds for the user (given by "token" or "userId"). */
    private static int photos(String key, String user, String tag) throws Exception {
        // A page size of 1000 returns every photo of the tag in one reply, whose list length is
        // the count.
        return ((List<?>) result(api("v1/up/tagListUserPublic", key, user, "tag", tag, "page", "1", "pageSize", "1000")).get("list")).size();
    }

    /** Taps the view under root that shows exactly this text: its list row, or the nearest clickable view. */
    private static void clickText(View root, String text) throws InterruptedException {
        View view = find(root, text);
        assertTrue("no " + text, view != null);
        Thread.sleep(550);
        // Stops at the first ancestor that is an adapter row or clickable, whichever comes first.
        while (!(view.getParent() instanceof android.widget.AdapterView) && !view.isClickable()) {
            view = (View) view.getParent();
        }
        if (view.getParent() instanceof android.widget.AdapterView) {
            android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) view.getParent();
            // Adapter rows are tapped with performItemClick, which reaches the list's item click
            // listener with the row's position and id.
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
        Host.idle();
    }

    private static View find(View view, String text) {
        // Matches only a TextView whose whole text equals the given one, not one that merely
        // contains it.
        return Host.find(view, v -> v instanceof TextView && text.equals(((TextView) v).getText().toString()));
    }

    /** Opens the spinner's list and taps the item. */
    private static void pickInSpinner(Activity activity, int id, String item) throws InterruptedException {
        click(activity, id);
        // The spinner's list opens in a popup, the latest one the application shadow recorded.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView list = Host.find(popup.getContentView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.setSelection(i);
                Host.idle();
                // setSelection brings the item on screen; children are indexed from the first
                // visible row, so item 30 with 25 first visible is child 5.
                list.getChildAt(i - list.getFirstVisiblePosition()).performClick();
                Host.idle();
                return;
            }
        }
        throw new AssertionError("no " + item);
    }

    private static void writePng(java.io.File file, int size) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank square bitmap of the given size, written as PNG.
            android.graphics.Bitmap.createBitmap(size, size, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Arguments come as key, value pairs in order; an odd count fails on the missing value.
     */
    static Map<String, Object> api(String path, Object... kv) throws Exception {
        Map<String, Object> body = new java.util.LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            body.put((String) kv[i], kv[i + 1]);
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> reply = JSON.readValue(Host.post(path, JSON.writeValueAsString(body)), Map.class);
        return reply;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> result(Map<String, Object> reply) {
        // Fails with the whole reply as message unless success is true, then returns its result
        // object.
        assertTrue(String.valueOf(reply), Boolean.TRUE.equals(reply.get("success")));
        return (Map<String, Object>) reply.get("result");
    }

    private static String login(String phone) throws Exception {
        // The password is sent as its MD5 hash, as the app sends it.
        return (String) result(api("v1/user/login", "account", phone, "password", Md5Util.md5("123456"))).get("tokenId");
    }

    private static String register(String phone, String nickname) throws Exception {
        // Every account registered by these tests gets the password 123456, the one personalTab
        // logs in with.
        return Host.register(phone, "123456", "nickname", nickname, "headImage", "", "sex", "0", "registerSource", "1");
    }

    private static void publish(String token, int tag, String content) throws Exception {
        // The image URL is built from the content's hash, so posts with different texts usually
        // get different URLs; hashCode may be negative, which gives a minus sign in the name.
        api("v1/up/saveUserPublic", "token", token, "tag", "" + tag, "markId", "" + tag, "content", content,
                "imageMap", Map.of(Host.server().baseUrl() + "files/post" + content.hashCode() + ".jpg", List.of()));
    }
}
