/*
 * Gives every app test one frame: Host.server() runs before the class's first test and
 * Host.settle() after each test. A subclass's static server() hides this one.
 */
package com.fenverex.apps.dongmai;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tests' frame: Robolectric, the server stand-in before the first test, and the app settled after each test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @BeforeClass
    public static void server() throws Exception {
        Host.server();
    }

    @After
    public void settle() throws Exception {
        Host.settle();
    }
}
