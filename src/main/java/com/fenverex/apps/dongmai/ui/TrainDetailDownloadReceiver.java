/*
 * Broadcast receiver that drives the detail screen's download UI from the int TAG extra. It
 * updates the progress bar while downloading. When the download ends, it swaps back to the play
 * button and plays the local video, and another tag only clears the started flag.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.fenverex.apps.dongmai.model.DownloadInfo;

class TrainDetailDownloadReceiver extends BroadcastReceiver {

    final TrainDetailActivity activity;

    TrainDetailDownloadReceiver(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // A missing TAG yields 0, which matches no case and does nothing.
        final int flag = intent.getIntExtra("TAG", 0);  //获取接收到的TAG标志并根据其进行相应的操作

        final DownloadInfo infoTemp = (DownloadInfo) intent.getExtras().getSerializable(
                "courseInfoList");

        switch (flag) {
            case 272: // download progress
                if(infoTemp!=null){
                    activity.downloadProgressBar.setProgress(infoTemp.getFilePorgress());
                }
                break;
            case 274: // download finished
                // The downloadStarted check, cleared at once, makes the finish handling run only
                // once per started download.
                if(activity.downloadStarted){
                    activity.downloadStarted = false;
                    activity.ivPlayBar.setVisibility(View.VISIBLE);
                    activity.downloadProgressBar.setVisibility(View.GONE);
                    activity.playLocalVideo();
                }
                break;
            case 276:
                activity.downloadStarted = false;
                break;
        }
    }
}
