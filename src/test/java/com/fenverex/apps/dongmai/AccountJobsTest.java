/*
 * Robolectric tests that drive the account screens from app launch. Each test finds views by id,
 * types into them and clicks them, then checks the next screen, the latest toast and what the app
 * stored in its login_info_preferences store. type only sets text, so nothing happens until a
 * following click. click idles through Host after each tap so queued work and server replies land
 * before the next assertion. ApiServer.lastCode gives the code issued for a phone, and
 * Host.server().failNext makes the next call to a path fail, to show the app recovers.
 */
package com.fenverex.apps.dongmai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.ui.AgreementActivity;
import com.fenverex.apps.dongmai.ui.CreateUserInfoActivity;
import com.fenverex.apps.dongmai.ui.HomeActivity;
import com.fenverex.apps.dongmai.ui.LoginActivity;
import com.fenverex.apps.dongmai.ui.RegisterActivity;
import com.fenverex.apps.dongmai.ui.SettingActivity;
import com.fenverex.apps.dongmai.ui.WelcomeActivity;
import com.fenverex.apps.dongmai.util.UserPreferences;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import apiserver.ApiServer;

/** Register, log in, third-party sign-in, reset password, log out and an expired token, from the app's start. */
public class AccountJobsTest extends AppTest {

    @Test
    public void register() throws Exception {
        // The launch is expected to land on the welcome screen, since no login is stored at this
        // point.
        Activity welcome = Host.next(Host.launch());
        click(welcome, R.id.activity_welcome_bt_register);
        Activity register = Host.next(welcome);
        assertTrue(register instanceof RegisterActivity);

        click(register, R.id.activity_register_tv_user_protocol_link);
        Activity agreement = Host.next(register);
        assertTrue(agreement instanceof AgreementActivity);
        String page = shadowOf((WebView) agreement.findViewById(R.id.activity_agreement_web_view_container)).getLastLoadedUrl();
        // Only the tail of the URL is checked, so the assertion holds whatever base URL the server
        // runs on.
        assertTrue(page, page.endsWith("web/agreement"));

        // Each test uses its own phone number (121, 122, 123), so registrations and issued codes
        // in one test do not collide with another's.
        String phone = "13900000121";
        type(register, R.id.activity_register_material_edit_text_phone_number, phone);
        click(register, R.id.activity_register_bt_get_valid_code);
        TextView getCode = register.findViewById(R.id.activity_register_bt_get_valid_code);
        // The button label turns into a countdown only after the code request succeeds, so waiting
        // on it waits for the reply.
        Host.waitUntil(() -> getCode.getText().toString().startsWith("重获验证码("));
        assertTrue(toast(), toast().startsWith("验证码已发送"));
        // Advancing the main looper clock by 60 s runs the whole countdown, after which the button
        // must show its original label again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertEquals(register.getString(R.string.activity_register_valid_number_title_name), getCode.getText().toString());
        // Reads the code the server issued for this phone, so the test never has to guess one.
        type(register, R.id.activity_register_material_check_number, ApiServer.lastCode(phone));
        // abc123 has six characters, the shortest length accepted; the next test shows that abc12
        // is refused.
        type(register, R.id.activity_register_material_password, "abc123");
        click(register, R.id.activity_register_bt_next);
        Activity create = Host.next(register);
        assertTrue(create instanceof CreateUserInfoActivity);

        type(create, R.id.activity_create_user_info_material_edit_text_nick_name, "新来的");
        click(create, R.id.activity_create_user_info_bt_sex_female);
        // Makes the first avatar upload fail with HTTP 200 and a failed reply. The app must then
        // show its failure toast and still accept a second pick.
        Host.server().failNext("v1/image/uploadImage", 200);
        pickAvatarFromGallery(create);
        Host.waitUntil(() -> "上传头像失败,请重新上传".equals(toast()));
        pickAvatarFromGallery(create);
        Host.waitUntil(() -> "上传头像成功".equals(toast()));
        click(create, R.id.activity_create_user_info_bt_submit);
        // The create screen finishes only after the submit reply, so waiting on isFinishing also
        // waits for the server.
        Host.waitUntil(create::isFinishing);

        assertTrue(Host.next(create) instanceof HomeActivity);
        // The welcome and register screens must be finishing too, which leaves home as the only
        // open screen of the sign-up chain.
        assertTrue(register.isFinishing() && welcome.isFinishing());
        UserInfoBean stored = login().getUserInfo();
        assertEquals(phone, stored.getAccount());
        assertEquals("新来的", stored.getNickname());
        // Choosing female on the create screen stores the value 1.
        assertEquals(1, stored.getSex());
        // The head image must be an uploaded file under /files/, not the default avatar.
        assertTrue(stored.getHeadImage(), stored.getHeadImage().contains("/files/") && !stored.getHeadImage().contains("avatar_default"));
        assertTrue(stored.getTokenId() != null);
    }

    @Test
    public void registerRefusesAShortPasswordNoAgreementAndAWrongCode() throws Exception {
        Activity welcome = Host.next(Host.launch());
        click(welcome, R.id.activity_welcome_bt_register);
        Activity register = Host.next(welcome);
        String phone = "13900000122";
        type(register, R.id.activity_register_material_edit_text_phone_number, phone);
        click(register, R.id.activity_register_bt_get_valid_code);
        Host.waitUntil(() -> toast().startsWith("验证码已发送"));
        // Picks a code that is certain to differ from the issued one: 0000, or 1111 when the
        // issued code happens to be 0000.
        String wrong = ApiServer.lastCode(phone).equals("0000") ? "1111" : "0000";
        type(register, R.id.activity_register_material_check_number, wrong);
        // abc12 has five characters, one short of the 6–16 range, so the length check refuses it
        // before anything else.
        type(register, R.id.activity_register_material_password, "abc12");
        click(register, R.id.activity_register_bt_next);
        assertEquals("密码长度6-16位", toast());
        type(register, R.id.activity_register_material_password, "abc123");
        // The consent box starts out checked, so this tap unchecks it; the next tap at 206 checks
        // it again.
        click(register, R.id.activity_register_rb_container);
        click(register, R.id.activity_register_bt_next);
        assertTrue(toast(), toast().startsWith("同意") && toast().endsWith("协议"));
        // No screen may start while the agreement is not accepted.
        assertNull(shadowOf(register).getNextStartedActivity());

        click(register, R.id.activity_register_rb_container);
        // With a wrong code the register screen still moves on; the code is rejected only when the
        // profile is submitted on the next screen.
        click(register, R.id.activity_register_bt_next);
        Activity create = Host.next(register);
        type(create, R.id.activity_create_user_info_material_edit_text_nick_name, "错码");
        click(create, R.id.activity_create_user_info_bt_submit);
        Host.waitUntil(() -> "验证码错误".equals(toast()));
        assertFalse(create.isFinishing());
        // No token was stored, so the failed registration left the user logged out.
        assertNull(login().getTokenId());
    }

    @Test
    public void logIn() throws Exception {
        Activity welcome = Host.next(Host.launch());
        click(welcome, R.id.activity_welcome_bt_login);
        Activity login = Host.next(welcome);
        // 13800000001 is a seeded account whose password is 123456, so the first attempt with
        // 654321 must be refused.
        type(login, R.id.activity_login_material_edit_text_input_username, "13800000001");
        type(login, R.id.activity_login_material_edit_text_input_password, "654321");
        click(login, R.id.activity_login_bt_login);
        Host.waitUntil(() -> "账号或密码错误".equals(toast()));
        // A refused login keeps the login screen open for another try.
        assertFalse(login.isFinishing());

        type(login, R.id.activity_login_material_edit_text_input_password, "123456");
        click(login, R.id.activity_login_bt_login);
        Host.waitUntil(login::isFinishing);
        assertEquals("登录成功", toast());
        assertTrue(Host.next(login) instanceof HomeActivity);
        assertTrue(welcome.isFinishing());
        assertEquals("13800000001", login().getAccount());
        assertTrue(login().getTokenId() != null);
    }

    @Test
    public void thirdPartySignIn() throws Exception {
        // Each row holds a platform key, the gender that platform's sign-in reports, and the sex
        // the app must store for it. Traced: wechat "1" stores 0, qq "女" stores 1, and sina "0"
        // stores 1.
        String[][] platforms = {{"wechat", "1", "0"}, {"qq", "女", "1"}, {"sina", "0", "1"}};
        // Column 0 holds the welcome screen's button and column 1 the login screen's button for
        // the same platform row.
        int[][] buttons = {{R.id.activity_welcome_other_weixin_iv_login, R.id.activity_login_bt_third_login_weixin},
                {R.id.activity_welcome_other_qq_iv_login, R.id.activity_login_bt_third_login_qq},
                {R.id.activity_welcome_other_sina_login, R.id.activity_login_bt_third_login_weibo}};
        // Six runs in all: three platforms, each started once from welcome and once from login.
        for (int p = 0; p < 3; p++) {
            for (int fromLogin = 0; fromLogin < 2; fromLogin++) {
                String key = "umeng.login." + platforms[p][0] + ".";
                // The umeng.login.<platform>.* properties set the account that sign-in returns in
                // this run. Values such as uid-00 and uid-01 keep every run a distinct user, and
                // the nickname check shows that name reaches the stored profile.
                System.setProperty(key + "uid", "uid-" + p + fromLogin);
                System.setProperty(key + "name", "友" + p + fromLogin);
                System.setProperty(key + "gender", platforms[p][1]);
                // Clears the stored login before every run, so the launch lands on welcome instead
                // of home.
                login().clearAll();
                Activity welcome = Host.next(Host.launch());
                Activity screen = welcome;
                if (fromLogin == 1) {
                    click(welcome, R.id.activity_welcome_bt_login);
                    screen = Host.next(welcome);
                }
                click(screen, buttons[p][fromLogin]);
                Host.waitUntil(screen::isFinishing);
                assertTrue(Host.next(screen) instanceof HomeActivity);
                assertTrue(welcome.isFinishing());
                UserInfoBean stored = login().getUserInfo();
                assertEquals("友" + p + fromLogin, stored.getNickname());
                assertEquals(Integer.parseInt(platforms[p][2]), stored.getSex());
                assertTrue(stored.getTokenId() != null);
            }
        }
    }

    @Test
    public void resetPassword() throws Exception {
        String phone = "13900000123";
        // Creates the account first, so the reset has an existing account to work on.
        Host.register(phone, "abc123", "nickname", phone);
        Activity welcome = Host.next(Host.launch());
        click(welcome, R.id.activity_welcome_bt_login);
        Activity login = Host.next(welcome);
        click(login, R.id.activity_login_tv_find_password);
        Activity find = Host.next(login);
        type(find, R.id.activity_find_password_material_edit_text_account, phone);
        click(find, R.id.activity_find_password_bt_get_valid_code);
        Host.waitUntil(() -> toast().startsWith("验证码已发送"));
        type(find, R.id.activity_find_password_input_valid_code, ApiServer.lastCode(phone));
        type(find, R.id.activity_find_password_material_edit_text_input_password, "xyz789");
        click(find, R.id.activity_find_password_bt_next);
        Host.waitUntil(find::isFinishing);
        assertEquals("找回密码成功", toast());
        // Robolectric does not deliver activity results on its own, so the find screen's result
        // code and intent are handed to login by hand. Login then fills in the username from them.
        shadowOf(login).receiveResult(shadowOf(login).getNextStartedActivityForResult().intent,
                shadowOf(find).getResultCode(), shadowOf(find).getResultIntent());
        assertEquals(phone, ((TextView) login.findViewById(R.id.activity_login_material_edit_text_input_username)).getText().toString());

        // Logging in with the new password shows the reset reached the server.
        type(login, R.id.activity_login_material_edit_text_input_password, "xyz789");
        click(login, R.id.activity_login_bt_login);
        Host.waitUntil(login::isFinishing);
        assertTrue(Host.next(login) instanceof HomeActivity);
        assertEquals(phone, login().getAccount());
    }

    @Test
    public void logOut() throws Exception {
        // A stored login makes the launch go straight to home.
        Host.storeLogin("13800000002", "123456");
        Activity home = Host.next(Host.launch());
        Host.personalTab(home);
        click(home, R.id.fragment_personal_top_bar_rl_setting_container);
        Activity setting = Host.next(home);
        assertTrue(setting instanceof SettingActivity);
        click(setting, R.id.activity_setting_rl_logout_container);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        Host.idle();
        assertNull(login().getTokenId());
        // Logging out closes both open screens and starts welcome afresh.
        assertTrue(setting.isFinishing() && home.isFinishing());
        assertTrue(Host.next(setting) instanceof WelcomeActivity);
    }

    @Test
    public void unknownTokenSendsToLogin() throws Exception {
        UserInfoBean user = Host.storeLogin("13800000003", "123456");
        // Replaces the stored token with one the server never issued, so the personal tab's
        // request is refused.
        user.setTokenId("forgotten");
        login().saveUserInfo(user);
        Activity home = Host.next(Host.launch());
        Host.personalTab(home);
        // The app reacts to the refused token by finishing home and opening login.
        Host.waitUntil(home::isFinishing);
        Activity login = Host.next(home);
        assertTrue(login instanceof LoginActivity);

        type(login, R.id.activity_login_material_edit_text_input_username, "13800000001");
        type(login, R.id.activity_login_material_edit_text_input_password, "123456");
        click(login, R.id.activity_login_bt_login);
        Host.waitUntil(login::isFinishing);
        // A new login replaces the stored account with the one just entered.
        assertEquals("13800000001", login().getAccount());
    }

    /**
     * Walks through the avatar flow as the system would. It picks the first photo source, answers
     * the gallery request with a 120 x 90 red PNG, then answers the crop request with a 90 x 90
     * JPEG cut from x 15 to 105 of that image, written to the output URI the app chose.
     */
    private static void pickAvatarFromGallery(Activity create) throws Exception {
        click(create, R.id.activity_create_user_info_bt_take_photo);
        ListView items = Host.find(create.getWindow().getDecorView(), ListView.class);
        // Position 0 is the choice that leads to the gallery request answered below.
        items.performItemClick(items.getChildAt(0), 0, 0);
        Host.idle();
        IntentForResult pick = shadowOf(create).getNextStartedActivityForResult();
        File image = new File(create.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(120, 90, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(image)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(create).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        Host.idle();
        IntentForResult crop = shadowOf(create).getNextStartedActivityForResult();
        create.getPackageManager().getActivityInfo(crop.intent.getComponent(), 0); // declared, or Android would refuse it
        Uri output = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The app reads the crop from the output URI it named, so the file must exist there before
        // the result arrives.
        try (FileOutputStream out = new FileOutputStream(output.getPath())) {
            Bitmap.createBitmap(bitmap, 15, 0, 90, 90).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(create).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, output));
        Host.idle();
    }

    /**
     * Opens the same preferences file the app keeps its login in, through the test's application
     * context.
     */
    private static UserPreferences login() {
        return UserPreferences.getInstance(RuntimeEnvironment.getApplication(), "login_info_preferences");
    }

    private static void click(Activity activity, int id) {
        // The idle after each click lets handlers and posted replies run before the test goes on.
        activity.findViewById(id).performClick();
        Host.idle();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static String toast() {
        // String.valueOf turns a missing toast into the text "null", so startsWith checks fail
        // instead of throwing.
        return String.valueOf(ShadowToast.getTextOfLatestToast());
    }
}
