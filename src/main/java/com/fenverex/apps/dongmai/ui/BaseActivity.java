/*
 * Parent of these screens; it only forwards onCreate to Activity and adds no behaviour.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.os.Bundle;

public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
