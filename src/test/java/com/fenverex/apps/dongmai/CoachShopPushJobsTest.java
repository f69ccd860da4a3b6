/*
 * Robolectric tests for the coach centre, coach pages, article comments, coach video playback, a
 * banner web page, the points shop and tapped push notifications, each driven from launch. row()
 * checks a list row by selecting its position and forcing a measure and layout, so the row exists
 * as a child view. scrollToEnd drives paging by reporting a fling and selecting the last row.
 * nextPageAfterAFailure fails the next page request once and waits for the count to grow, so a
 * pass shows the app retried. decoder() runs before each test: it gives every media source a
 * length and captures each created ShadowMediaPlayer in player for assertPlays.
 */
package com.fenverex.apps.dongmai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenverex.apps.dongmai.ui.CoachDetailInfoActivity;
import com.fenverex.apps.dongmai.ui.HomeActivity;
import com.fenverex.apps.dongmai.ui.StreamMediaPlayActivity;
import com.fenverex.apps.dongmai.ui.ThemeListDetailActivity;
import com.fenverex.apps.dongmai.ui.WebViewActivity;
import com.umeng.socialize.controller.UMSocialService;

import cn.jpush.android.api.JPushInterface;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/** Coach centre, coach pages, article comments, coach video, web page, points shop and push, from the app's start. */
public class CoachShopPushJobsTest extends AppTest {

    /**
     * Static so the create-listener lambda can write it. It holds the most recently created
     * player, which is the one belonging to the screen assertPlays has just opened.
     */
    private static ShadowMediaPlayer player;

    @Before
    public void decoder() {
        // Every data source gets a duration of 5000 ms and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(5000, 0));
        // Without this listener the test could not reach the shadow of a player the app creates
        // internally.
        ShadowMediaPlayer.setCreateListener((media, shadow) -> player = shadow);
    }

    @Test
    public void coachCentreShowsBannersAndPagedCoaches() throws Exception {
        HomeActivity home = coachCentre();
        // Each kind of banner opens a different screen, carrying its id or URL as an intent extra.
        tapBanner(home, 0);
        assertOpens(home, CoachDetailInfoActivity.class, "authId", 1);
        tapBanner(home, 1);
        assertOpens(home, ThemeListDetailActivity.class, "themeId", 2);
        tapBanner(home, 2);
        assertOpens(home, WebViewActivity.class, "url", Host.server().baseUrl() + "files/event1.html");

        ListView list = home.findViewById(R.id.activity_coach_center_list_view);
        assertEquals(22, list.getCount());
        // a next page that fails, on the way or in the reply, is asked for again
        nextPageAfterAFailure(list, "v1/userColumn/userAuthList", 503, 23);
        // Coach 21 only arrives with the second page, so this shows the retried page was appended.
        assertTrue(Host.texts(home), Host.texts(home).contains("教练 21"));
        // Only the first two coaches have tags; rows that the list recycles from theirs show none of them.
        for (int i = 3; i < list.getCount(); i++) {
            // Rows of another layout have no tag container, so null counts as showing no tags.
            ViewGroup tags = row(list, i).findViewById(R.id.layout_coach_center_ll_tag_container);
            assertTrue(tags == null || tags.getChildCount() == 0);
        }
        // A fresh coach centre repeats paging with a failed 200 reply instead of an HTTP error.
        nextPageAfterAFailure(coachCentre().findViewById(R.id.activity_coach_center_list_view), "v1/userColumn/userAuthList", 200, 23);
    }

    @Test
    public void coachPageShowsHeaderAndPagedArticlesAndLikesAndShares() throws Exception {
        Activity page = coachPage();
        ListView list = page.findViewById(R.id.activity_coach_detail_info_list_view);
        String texts = Host.texts(page);
        assertTrue(texts, texts.contains("Coach Lin") && texts.contains("训练前请充分热身") && texts.contains("正确的平板支撑姿势"));
        // Row 3 is a video item, and its description line carries the video title.
        assertEquals("5 分钟腹部燃脂", text(row(list, 3), R.id.layout_coach_detail_list_video_item_tv_coach_desc));

        // Tapping once raises the likes from 12 to 13, and tapping again takes them back to 12, so
        // the same control toggles.
        tap(row(list, 1).findViewById(R.id.layout_coach_detail_list_article_item_ll_praise_container));
        Host.waitUntil(() -> "13".equals(text(row(list, 1), R.id.layout_coach_detail_list_article_item_tv_praise_value)));
        tap(row(list, 1).findViewById(R.id.layout_coach_detail_list_article_item_ll_praise_container));
        Host.waitUntil(() -> "12".equals(text(row(list, 1), R.id.layout_coach_detail_list_article_item_tv_praise_value)));

        // Sharing raises the share count to 4 and leaves what was shared in
        // UMSocialService.lastShared, which the following asserts read.
        tap(row(list, 1).findViewById(R.id.layout_coach_detail_list_article_item_ll_share_container));
        Host.waitUntil(() -> "4".equals(text(row(list, 1), R.id.layout_coach_detail_list_article_item_tv_share)));
        assertEquals("Coach Lin: 训练前请充分热身, 避免拉伤。", UMSocialService.lastShared.getTitle());
        // The shared link carries the article's columnId, 11.
        assertTrue(UMSocialService.lastShared.getTargetUrl().endsWith("userColumn/shareColumn?columnId=11"));

        nextPageAfterAFailure(list, "v1/userColumn/userColumnList", 503, 23);
        assertTrue(Host.texts(page).contains("训练小贴士 21"));
    }

    @Test
    public void articleCommentsPageAndTakeACommentAndAReply() throws Exception {
        Activity page = coachPage();
        // The edit control of an article row opens that article's comment page.
        tap(row(page.findViewById(R.id.activity_coach_detail_info_list_view), 1).findViewById(R.id.layout_coach_detail_list_article_item_ll_edit_container));
        Activity comments = Host.next(page);
        ListView list = comments.findViewById(R.id.activity_coach_article_comment_list_view);
        Host.waitUntil(() -> list.getCount() == 22);
        assertTrue(Host.texts(comments).contains("不客气, 坚持就好"));
        // The fling loads the second page of comments, taking the count from 22 to 23.
        scrollToEnd(list);
        Host.waitUntil(() -> list.getCount() == 23);
        assertTrue(Host.texts(comments).contains("打卡第 1 天"));

        send(comments, "动作标准吗");
        // A comment with no target is addressed to the coach and appears as row 1, so the newest
        // comment is shown first.
        Host.waitUntil(() -> text(row(list, 1), R.id.layout_coach_article_comment_tv_reply_content).equals("回复@Coach Lin:动作标准吗"));
        // Tapping a comment row makes its author the reply target, shown as the input's hint.
        tap(row(list, 4));
        assertEquals("@阿杰", ((TextView) comments.findViewById(R.id.layout_comment_et_input_content)).getHint().toString());
        send(comments, "一起加油");
        Host.waitUntil(() -> text(row(list, 1), R.id.layout_coach_article_comment_tv_reply_content).equals("回复@阿杰:一起加油"));
        // The new reply appears under the logged-in seed account's name.
        assertEquals("小鹿", text(row(list, 1), R.id.layout_coach_article_comment_tv_user_name));
    }

    @Test
    @Config(shadows = SizedVideo.class)
    public void coachVideoFromACardOrAnArticleIsPreparedAndPlayed() throws Exception {
        String base = Host.server().baseUrl();
        HomeActivity home = coachCentre();
        ViewGroup strip = row(home.findViewById(R.id.activity_coach_center_list_view), 1).findViewById(R.id.layout_coach_center_list_view_item_recycler_view_container);
        // Clicks the second card of the horizontal strip in row 1, whose video is coach1.mp4.
        strip.getChildAt(1).findViewById(R.id.layout_coach_video_list_view_item_recycler_view_iv_icon).performClick();
        assertPlays(Host.next(home), base + "files/coach1.mp4");

        Activity page = coachPage();
        row(page.findViewById(R.id.activity_coach_detail_info_list_view), 3).findViewById(R.id.layout_coach_detail_list_video_item_coach_video).performClick();
        assertPlays(Host.next(page), base + "files/col13.mp4");
    }

    /** The stand-in's files as a decoder would read them: a video of 640 x 360. */
    @Implements(MediaPlayer.class)
    public static class SizedVideo extends ShadowMediaPlayer {
        /**
         * These fixed sizes give any code that sizes the player a 16:9 frame, 640 by 360.
         */
        @Implementation
        protected int getVideoWidth() {
            return 640;
        }

        @Implementation
        protected int getVideoHeight() {
            return 360;
        }
    }

    /**
     * The data source is compared in the form ShadowMediaPlayer stores it, and the STARTED state
     * shows playback was both prepared and begun. finish() closes the player screen before the
     * next step.
     */
    private static void assertPlays(Activity screen, String url) {
        assertTrue(screen instanceof StreamMediaPlayActivity);
        assertEquals(DataSource.toDataSource(url), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        screen.finish();
    }

    @Test
    public void bannerWebPageLoadsFromTheStandInAndShares() throws Exception {
        HomeActivity home = coachCentre();
        tapBanner(home, 2);
        WebViewActivity page = (WebViewActivity) Host.next(home);
        WebView web = page.findViewById(R.id.activity_web_view);
        String url = shadowOf(web).getLastLoadedUrl();
        assertEquals(Host.server().baseUrl() + "files/event1.html", url);
        // What the browser does: it fetches the page, and the app's script hands the page to its bridge.
        String html = new String(new URL(url).openStream().readAllBytes(), StandardCharsets.UTF_8);
        // Robolectric's WebView loads nothing, so onPageFinished is called by hand. The fetched
        // HTML is then passed to the HtmlViewer interface, as the page script would pass it.
        shadowOf(web).getWebViewClient().onPageFinished(web, url);
        ((WebViewActivity.HtmlSourceInterface) shadowOf(web).getJavascriptInterface("HtmlViewer")).showHTML(html);

        // The top bar's right icon shares the page, using text taken from the HTML handed over
        // above and the loaded URL.
        tap(page.findViewById(R.id.common_layout_iv_top_bar_right_icon));
        assertEquals("夏日燃脂挑战", UMSocialService.lastShared.getShareContent());
        assertEquals(url, UMSocialService.lastShared.getTargetUrl());
    }

    @Test
    public void pointsShopFromSettingsExchangesAndShowsOrdersAndHistory() throws Exception {
        // Tab 2 is the personal tab, which holds the settings control.
        HomeActivity home = home(2);
        home.findViewById(R.id.fragment_personal_top_bar_rl_setting_container).performClick();
        Activity settings = Host.next(home);
        settings.findViewById(R.id.activity_setting_rl_integral_shop_container).performClick();
        Activity shop = Host.next(settings);
        TextView balance = shop.findViewById(R.id.activity_integral_shop_tv_integral_value);
        ListView goods = shop.findViewById(R.id.activity_integral_shop_list_view);
        // The balance and the goods list load separately, so the test waits until both have
        // arrived; the first page of goods gives 21 rows.
        Host.waitUntil(() -> balance.length() > 0 && goods.getCount() == 21);
        // The starting balance is read rather than assumed, so the later check is relative: one
        // exchange must leave exactly 50 points fewer.
        long points = Long.parseLong(balance.getText().toString());
        scrollToEnd(goods);
        Host.waitUntil(() -> goods.getCount() == 22);
        assertTrue(Host.texts(shop).contains("积分好礼 21"));

        // Row 1's goods cost more than this account has, so the exchange is refused with a toast
        // and no dialog.
        tap(row(goods, 1).findViewById(R.id.layout_integral_shop_bt_exchange));
        assertEquals("您的积分不够兑换商品", ShadowToast.getTextOfLatestToast());
        // Row 2 is affordable, and its exchange first asks for confirmation.
        tap(row(goods, 2).findViewById(R.id.layout_integral_shop_bt_exchange));
        MaterialDialog confirm = (MaterialDialog) ShadowDialog.getLatestDialog();
        confirm.getActionButton(DialogAction.POSITIVE).performClick();
        // The orders screen opens only after the exchange reply arrives.
        Host.waitUntil(() -> shadowOf(shop).peekNextStartedActivity() != null);
        Activity orders = Host.next(shop);
        Host.waitUntil(() -> Host.texts(orders).contains("订单状态: 已兑换,待确认交易"));
        Host.waitUntil(() -> balance.getText().toString().equals("" + (points - 50)));
        // Row 2's stock falls to 0, so a second exchange is refused as sold out.
        Host.waitUntil(() -> "数量: 0份".equals(text(row(goods, 2), R.id.layout_integral_shop_list_view_item_tv_goods_num)));
        tap(row(goods, 2).findViewById(R.id.layout_integral_shop_bt_exchange));
        assertEquals("商品已兑换完", ShadowToast.getTextOfLatestToast());

        shop.findViewById(R.id.activity_integral_shop_bt_score_record).performClick();
        Activity history = Host.next(shop);
        // (?s) lets .* span lines. The history must list the exchange followed by a line of digits
        // and dots and then -50.
        Host.waitUntil(() -> Host.texts(history).matches("(?s).*兑换: 训练课程券\n[0-9.]+\n-50\n.*"));
    }

    @Test
    public void pointsHistoryAndOrdersPageOnAfterAFailedPage() throws Exception {
        // register returns the new account's token, which the posts below send directly.
        String saver = Host.register("13715000001", "123456", "nickname", "积分用户");
        // Twenty shares leave enough records for the history to need more than one page.
        for (int i = 0; i < 20; i++) {
            Host.post("v1/web/shareSuccess", "{\"token\":\"" + saver + "\",\"planId\":\"101\"}");
        }
        Activity shop = pointsShop("13715000001");
        // Pages the history twice, from a fresh history screen each time: once after an HTTP 503
        // and once after a failed 200 reply.
        for (int status : new int[] {503, 200}) {
            tap(shop.findViewById(R.id.activity_integral_shop_bt_score_record));
            Activity history = Host.next(shop);
            ListView records = history.findViewById(R.id.activity_integral_record_list_view);
            Host.waitUntil(() -> records.getCount() == 21);
            nextPageAfterAFailure(records, "v1/userScore/listUserScoreRecord", status, 22);
            history.finish();
        }

        String buyer = Host.register("13715000002", "123456", "nickname", "兑换用户");
        // The shares give points for the 21 exchanges of goods 1 that follow, which leave more
        // than one page of orders.
        for (int i = 0; i < 400; i++) {
            Host.post("v1/web/shareSuccess", "{\"token\":\"" + buyer + "\",\"planId\":\"101\"}");
        }
        for (int i = 0; i < 21; i++) {
            Host.post("v1/userScore/exchange", "{\"token\":\"" + buyer + "\",\"scoreGoodsId\":\"1\"}");
        }
        shop = pointsShop("13715000002");
        tap(shop.findViewById(R.id.activity_integral_shop_bt_exchange_record));
        Activity orders = Host.next(shop);
        ListView rows = orders.findViewById(R.id.activity_integral_exchange_record_list_view);
        Host.waitUntil(() -> rows.getCount() == 21);
        nextPageAfterAFailure(rows, "v1/userScore/listUserScoreOrder", 503, 22);
    }

    @Test
    public void tappedPushNotificationOpensHome() throws Exception {
        // A stored login, so the home screen that opens can load its content.
        Host.storeLogin("13800000001", "123456");
        Context app = RuntimeEnvironment.getApplication();
        // What the push SDK broadcasts to the app when its notification is tapped.
        Intent opened = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName()).setPackage(app.getPackageName());
        // The alert text must reach home's intent unchanged.
        opened.putExtra("cn.jpush.android.ALERT", "新主题「翘臀计划」已上线");
        app.sendBroadcast(opened);
        Host.idle();
        // No screen was open before the broadcast, so no starting screen is passed.
        Activity home = Host.next(null);
        assertTrue(home instanceof HomeActivity);
        assertEquals("新主题「翘臀计划」已上线", home.getIntent().getStringExtra("cn.jpush.android.ALERT"));
        // Home then loads its content as it does after a normal launch.
        Host.waitUntil(() -> Host.texts(home).contains("轻盈小蛮腰"));
    }

    /** The points shop of the account, from the start through its settings. */
    private static Activity pointsShop(String account) throws Exception {
        // Logging in with the given account means the launch lands on home and the shop shows that
        // account's points.
        Host.storeLogin(account, "123456");
        HomeActivity home = (HomeActivity) Host.next(Host.launch());
        Host.personalTab(home).findViewById(R.id.fragment_personal_top_bar_rl_setting_container).performClick();
        Activity settings = Host.next(home);
        settings.findViewById(R.id.activity_setting_rl_integral_shop_container).performClick();
        return Host.next(settings);
    }

    /** The first coach's page, opened from the coach list, with its header and first page of articles. */
    private static Activity coachPage() throws Exception {
        HomeActivity home = coachCentre();
        ListView coaches = home.findViewById(R.id.activity_coach_center_list_view);
        // performItemClick sends position 1 to the list's item listener, as a tap on that row
        // would.
        coaches.performItemClick(row(coaches, 1), 1, 1);
        Activity page = Host.next(home);
        ListView list = page.findViewById(R.id.activity_coach_detail_info_list_view);
        // The header and the first page of articles (22 rows) load separately, so the test waits
        // for both.
        Host.waitUntil(() -> list.getCount() == 22 && Host.texts(page).contains("国家认证健身教练"));
        return page;
    }

    private static void send(Activity comments, String text) throws InterruptedException {
        ((TextView) comments.findViewById(R.id.layout_comment_et_input_content)).setText(text);
        tap(comments.findViewById(R.id.layout_comment_tv_send_comment_content));
    }

    private static HomeActivity coachCentre() throws Exception {
        HomeActivity home = home(1);
        // Ready once a coach name and at least one banner are shown, so tapBanner has children to
        // click.
        Host.waitUntil(() -> Host.texts(home).contains("Coach Lin") && banners(home) > 0);
        return home;
    }

    /** Home for the logged-in seed user, on the tab that the user taps. */
    private static HomeActivity home(int tab) throws Exception {
        Host.storeLogin("13800000001", "123456");
        HomeActivity home = (HomeActivity) Host.next(Host.launch());
        ((TabHost) home.findViewById(R.id.activity_home_fragment_tab_host)).getTabWidget().getChildTabViewAt(tab).performClick();
        Host.idle();
        return home;
    }

    /** The list's row at a position, scrolled into view. */
    private static View row(ListView list, int position) {
        // setSelection alone does not create the row; the forced measure and layout at the list's
        // current size attach it as a child. Children are indexed from the first visible position:
        // for example, position 3 with first visible 2 is child 1.
        list.setSelection(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
        list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
        return list.getChildAt(position - list.getFirstVisiblePosition());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** A tap after the app's guard against double taps (half a second) has passed. */
    private static void tap(View view) throws InterruptedException {
        // A pause of 500 ms of real time, matching the app's double-tap guard; with a shorter
        // pause the tap could be ignored.
        Thread.sleep(500);
        view.performClick();
        Host.idle();
    }

    /** Taps the banner at a place of the carousel, which moves on by itself every 4 s. */
    private static int banners(HomeActivity home) {
        ViewGroup flow = home.findViewById(R.id.layout_coach_center_banner_view_flow);
        // Returns 0 while the banner flow is not yet in the layout, so callers can poll it.
        return flow == null ? 0 : flow.getChildCount();
    }

    private static void tapBanner(HomeActivity home, int index) {
        ViewGroup flow = home.findViewById(R.id.layout_coach_center_banner_view_flow);
        // A banner past the ones created so far needs the carousel to move on, so the main looper
        // is idled for 5 s first.
        if (index >= flow.getChildCount()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        }
        flow.getChildAt(index).performClick();
    }

    private static void assertOpens(Activity from, Class<? extends Activity> screen, String key, Object value) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Checks the started screen's class and the one extra that carries the target; for
        // example, authId 1 for a coach.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(value, intent.getExtras().get(key));
    }

    /** A fling to the end of the list while the stand-in fails the next page (an HTTP status, or a failed reply for 200): the app asks again. */
    private static void nextPageAfterAFailure(ListView list, String path, int status, int count) throws Exception {
        // The failure is set before the fling so that it hits the very next page request; waiting
        // for the grown count then shows a retry happened.
        Host.server().failNext(path, status);
        scrollToEnd(list);
        Host.waitUntil(() -> list.getCount() == count);
    }

    /** A user's fling to the end of a list. */
    private static void scrollToEnd(ListView list) {
        ((AbsListView.OnScrollListener) list).onScrollStateChanged(list, AbsListView.OnScrollListener.SCROLL_STATE_FLING);
        // After the reported fling, selecting the last row puts the list at its end, where the app
        // asks for the next page.
        list.setSelection(list.getCount() - 1);
        Host.idle();
    }
}


