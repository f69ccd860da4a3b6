/*
 * Runs the app once from its launcher under Robolectric, as a manual start rather than a check:
 * the server is started once for the class, an optional login is stored, and the screen that
 * follows the splash is printed with its texts and saved as a picture. Nothing is asserted.
 */
package com.fenverex.apps.dongmai;

import android.app.Activity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app as Android would (the README's start command): the server stand-in, the application and the launcher
 * from the manifest, then the screen that the launcher opens. Prints that screen with its texts and draws it into
 * target/screen.png. -Dlogin=account:password stores that login first.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @Test
    public void start() throws Exception {
        String login = System.getProperty("login");
        if (login != null) {
            // The property is split at every colon and only the first two parts are used:
            // login=13800000001:123456 stores account 13800000001 with password 123456. A value
            // with no colon throws ArrayIndexOutOfBoundsException, and a password that holds a
            // colon is cut off at it.
            Host.storeLogin(login.split(":")[0], login.split(":")[1]);
        }
        Activity splash = Host.launch();
        Activity screen = Host.next(splash);
        Thread.sleep(1000);
        Host.idle();
        System.out.println("Screen: " + screen.getClass().getSimpleName() + "\n" + Host.texts(screen));
        Host.picture(screen, "target/screen.png");
    }
}
