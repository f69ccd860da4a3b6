package com.fenverex.apps.dongmai;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.android.volley.RequestQueue;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.util.Md5Util;
import com.fenverex.apps.dongmai.util.UserPreferences;

import apiserver.ApiServer;

/**
 * The host's part of Android for runs and tests: the server stand-in that the app is pointed at, the launcher activity
 * from the manifest, the activities that the app starts, and the main looper.
 */
public final class Host {

    private static ApiServer server;
    private static final List<Activity> started = new ArrayList<>();

    /** Starts the stand-in once per run and points ApiEndpoints.BASE_URL at it (before the app's classes load). */
    public static synchronized ApiServer server() throws Exception {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("dongmai.baseUrl", server.baseUrl());
        }
        return server;
    }

    /** Logs the account in on the stand-in and stores the login as the app's login screen does. */
    public static UserInfoBean storeLogin(String account, String password) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(ApiEndpoints.loginUrl()).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        String encrypted = Md5Util.md5(password);
        http.getOutputStream().write(("{\"account\":\"" + account + "\",\"password\":\"" + encrypted + "\"}").getBytes("UTF-8"));
        ObjectMapper mapper = new ObjectMapper().configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        ResultBean<UserInfoBean> reply = mapper.readValue(http.getInputStream(), new TypeReference<ResultBean<UserInfoBean>>() { });
        UserInfoBean user = reply.getResult();
        user.setPassword(encrypted);
        UserPreferences.getInstance(RuntimeEnvironment.getApplication(), "login_info_preferences").saveUserInfo(user);
        return user;
    }

    /** Posts the JSON body to the stand-in at the path below its base URL, as the app does, and returns the reply. */
    public static String post(String path, String json) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(server().baseUrl() + path).openConnection();
        http.setDoOutput(true);
        http.setRequestProperty("Content-Type", "application/json");
        http.getOutputStream().write(json.getBytes("UTF-8"));
        return new String(http.getInputStream().readAllBytes(), "UTF-8");
    }

    /**
     * Registers a new account on the stand-in as the app's register screens do: a code, then the account with the
     * further fields (name, value, ...). Fails unless both requests succeed; returns the account's token.
     */
    public static String register(String account, String password, Object... fields) throws Exception {
        succeeded(post("v1/user/sendCode", "{\"account\":\"" + account + "\",\"sendCodeType\":\"0\"}"));
        Map<String, Object> body = new LinkedHashMap<>(Map.of("account", account, "password", Md5Util.md5(password),
                "code", ApiServer.lastCode(account)));
        for (int i = 0; i < fields.length; i += 2) {
            body.put((String) fields[i], fields[i + 1]);
        }
        return succeeded(post("v1/user/register", new ObjectMapper().writeValueAsString(body))).get("result").get("tokenId").asText();
    }

    private static JsonNode succeeded(String reply) throws Exception {
        JsonNode node = new ObjectMapper().readTree(reply);
        if (!node.path("success").asBoolean()) {
            throw new AssertionError(reply);
        }
        return node;
    }

    /** Starts the activity that the manifest names as launcher, as Android does, and waits out its two seconds. */
    public static Activity launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Activity launcher = start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        return launcher;
    }

    /** Creates, starts and resumes the activity that the intent names, then lets the main looper run. */
    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        started.add(activity);
        idle();
        return activity;
    }

    /** Starts the activity that the given one (or the application, when null) asked for last; null if none. */
    public static Activity next(Activity from) throws Exception {
        Intent intent = from == null ? shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()
                : shadowOf(from).getNextStartedActivity();
        return intent == null ? null : start(intent);
    }

    /** Taps the home screen's Personal tab (its third), then lets the main looper run; returns the home screen. */
    public static Activity personalTab(Activity home) {
        ((TabHost) home.findViewById(R.id.activity_home_fragment_tab_host)).getTabWidget().getChildAt(2).performClick();
        idle();
        return home;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lets the app's requests in flight finish before a test ends. Robolectric drops the main looper's messages between
     * tests, and a Volley request whose reply was never delivered holds back every later request for the same URL.
     * Then the screens that Host started end, so that none of them hears the next test's events.
     */
    public static void settle() throws Exception {
        answered();
        for (Activity activity : started) {
            if (!activity.isDestroyed()) {
                InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
            }
        }
        started.clear();
        idle();
    }

    /** Runs the main looper until the app has had the answers to all the requests that it sent. */
    public static void answered() throws Exception {
        Field field = RequestQueue.class.getDeclaredField("mCurrentRequests");
        field.setAccessible(true);
        Set<?> current = (Set<?>) field.get(FApplication.requestQueue);
        waitUntil(() -> {
            synchronized (current) {
                return current.isEmpty();
            }
        });
    }

    /** Runs the main looper until the condition holds, as replies from the stand-in arrive; fails after 20 s. */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for the app");
            }
            idle();
            Thread.sleep(20);
        }
    }

    /** The texts that the screen shows, one per visible TextView, in layout order. */
    public static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The first view under the given one (itself included, depth first) that is of the type; null if none. */
    public static <T> T find(View view, Class<T> type) {
        return type.cast(find(view, type::isInstance));
    }

    /** The first view under the given one (itself included, depth first) that matches; null if none. */
    public static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), match);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Draws the screen into a PNG file (real pixels under Robolectric's native graphics mode). */
    public static void picture(Activity activity, String file) throws Exception {
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
