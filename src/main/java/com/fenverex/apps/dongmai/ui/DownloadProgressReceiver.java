/*
 * Broadcast receiver that drives the theme detail screen's download UI from intents carrying an
 * int under "TAG" and a serialized DownloadInfo under "courseInfoList". Progress events update the
 * bar and percent label. A finish event swaps the progress area for the start button, labels it
 * with the next training day and plays the local video. A failure event only clears the screen's
 * downloading flag. The receiver writes the activity's view fields directly, so those views must
 * be set before any broadcast arrives.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.DownloadInfo;
import com.fenverex.apps.dongmai.util.LogUtil;

class DownloadProgressReceiver extends BroadcastReceiver {
  final ThemeListDetailActivity activity;

  DownloadProgressReceiver(ThemeListDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onReceive(Context context, Intent intent) {
    // A missing TAG reads as 0, which falls to the default branch and is ignored.
    int flag = intent.getIntExtra("TAG", 0);
    // getExtras() is read before the switch, so every intent needs an extras bundle; the
    // DownloadInfo itself may be absent and is checked only in the progress branch.
    DownloadInfo downloadInfo = (DownloadInfo) intent.getExtras().getSerializable("courseInfoList");
    switch (flag) {
      case 272: // download progress
        if (downloadInfo != null) {
          activity.progressBar.setProgress(downloadInfo.getFilePorgress());
          activity.tvProgressValue.setText("加载" + downloadInfo.getFilePorgress() + "%");
        }

        break;
      case 274: // download finished
        LogUtil.e("download_finish: ", "finish-->3333");
        // The finish UI is applied only while the activity flag downloading is set, and clears it, so
        // a finish event for another screen's download is ignored.
        if (activity.downloading) {
          activity.downloading = false;
          activity.flProgressContainer.setVisibility(View.GONE);
          activity.llStartTitleContainer.setVisibility(View.VISIBLE);
          activity.llStartTitleContainer.setBackgroundResource(
              R.color.activity_train_list_view_start_background_color);
          activity.tvStartTitleName.setTextColor(
              activity.getResources().getColor(R.color.activity_setting_item_background_color));
          // The label shows progress + 1, so a progress of 0 reads as day 1 and a progress of 4 as
          // day 5.
          activity.tvStartTitleName.setText(
              "开始第" + (activity.themeResult.getProgress() + 1) + "天训练");
          activity.playLocalVideo();
        }
        break;
      case 276: // download failed
        // Only the flag is cleared and the views are left as they were, so a later finish event
        // skips the finish UI.
        activity.downloading = false;
        break;
      default:
        break;
    }
  }
}
