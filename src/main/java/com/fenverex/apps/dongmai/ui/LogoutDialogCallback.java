/*
 * Logout confirmation dialog callback for the settings screen. Confirming clears every entry in
 * the login info preferences, opens the welcome screen and finishes settings. Cancelling runs only
 * the default handling.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenverex.apps.dongmai.util.UserPreferences;

class LogoutDialogCallback extends MaterialDialog.ButtonCallback {
  final SettingActivity activity;

  LogoutDialogCallback(SettingActivity activity) {
    this.activity = activity;
  }

  @Override public void onPositive(MaterialDialog dialog) {
    super.onPositive(dialog);
    UserPreferences.getInstance(activity, "login_info_preferences").clearAll();
    Intent intent = new Intent(activity, WelcomeActivity.class);
    activity.startActivity(intent);
    // Finishing after starting the welcome screen means Back from the welcome screen does not
    // return to settings.
    activity.finish();
  }

  @Override public void onNegative(MaterialDialog dialog) {
    super.onNegative(dialog);
  }
}
