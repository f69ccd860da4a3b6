/*
 * Drives the app from its launch screens under Robolectric: the splash screen's delayed hand-off,
 * then the screen that follows with and without a stored login. The splash test runs on the main
 * looper's virtual clock, so the next activity appears only after two seconds are idled. The other
 * two tests use Host to launch the app, step to the following screen and read its visible text.
 */
package com.fenverex.apps.dongmai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import com.fenverex.apps.dongmai.ui.HomeActivity;
import com.fenverex.apps.dongmai.ui.SplashActivity;
import com.fenverex.apps.dongmai.ui.WelcomeActivity;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The start from the manifest's launcher, with and without a stored login. */
public class StartTest extends AppTest {

    @Test
    public void splashShowsForTwoSecondsWithoutHoldingTheMainThread() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Nothing has started before the clock moves, so the hand-off is scheduled on the looper
        // and is not done inline during setup.
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(WelcomeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutLoginWelcomeOffersRegisterLoginAndThirdParty() throws Exception {
        Activity screen = Host.next(Host.launch());
        assertTrue(screen instanceof WelcomeActivity);
        String texts = Host.texts(screen);
        assertTrue(texts, texts.contains("注册") && texts.contains("登录") && texts.contains("微信"));
    }

    @Test
    public void withStoredLoginHomeShowsTheThemesOfTheServer() throws Exception {
        Host.storeLogin("13800000001", "123456");
        Activity screen = Host.next(Host.launch());
        assertTrue(screen instanceof HomeActivity);
        // Theme names arrive from the server asynchronously, so the test waits for one before it
        // reads the full text.
        Host.waitUntil(() -> Host.texts(screen).contains("轻盈小蛮腰"));
        String texts = Host.texts(screen);
        assertTrue(texts, texts.contains("训练") && texts.contains("教练") && texts.contains("我的"));
        assertEquals("训练", ((TextView) screen.findViewById(R.id.activity_home_tv_top_bar_center_title_name)).getText().toString());
    }
}
