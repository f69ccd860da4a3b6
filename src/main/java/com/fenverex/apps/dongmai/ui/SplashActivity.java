/*
 * Shows a splash layout for two seconds and then picks the next screen from the saved login token:
 * HomeActivity when one exists, WelcomeActivity otherwise. A Handler delay drives the wait, and
 * onDestroy clears it so a destroyed splash never navigates.
 */
package com.fenverex.apps.dongmai.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.umeng.analytics.MobclickAgent;

public class SplashActivity extends Activity {

    /**
     * Created during activity construction on the main thread, so its posted runnables run on the
     * main thread where starting activities is allowed.
     */
    private final Handler handler = new Handler();

    //------------------------------------------------------------------------------------------//

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.inject(this);
        // The splash stays up for two seconds without blocking the main thread, then moves on.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkLoginAndNavigate();
            }
        }, 2000L);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("SplashActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("SplashActivity");
        MobclickAgent.onPause(this);
    }

    //------------------------------------------------------------------------------------------//

    private void checkLoginAndNavigate() {
        UserPreferences userPreferences =
                UserPreferences.getInstance(this, "login_info_preferences");
        // The token is read from the same "login_info_preferences" store that the settings screen
        // uses for its requests.
        String token = userPreferences.getTokenId();

        // Null and empty strings both count as logged out; any other value, however short, goes to
        // HomeActivity.
        if (token == null || "".equals(token)) {
            Intent intent = new Intent(SplashActivity.this, WelcomeActivity.class);
            startActivity(intent);
            // Finishing right after starting the next screen removes the splash from the back
            // stack, so back never returns to it.
            finish();
        } else {
            Intent intent = new Intent(SplashActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        }
    }

    //------------------------------------------------------------------------------------------//

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaving the splash before the two seconds are up starts no next screen.
        handler.removeCallbacksAndMessages(null);
    }
}
