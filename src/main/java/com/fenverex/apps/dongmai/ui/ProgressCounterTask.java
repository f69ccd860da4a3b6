/*
 * Timer task that counts played seconds for VideoPlayActivity and broadcasts a progress text. Each
 * run while isPaused is false adds one to playedSeconds, splits the total with
 * splitMinutesSeconds, joins the two parts with a colon and posts the text as a
 * video_process_counter_state event.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.MessageEvent;

import java.util.TimerTask;

import de.greenrobot.event.EventBus;

class ProgressCounterTask extends TimerTask {
    final VideoPlayActivity activity;

    ProgressCounterTask(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // While paused the run is skipped entirely, so playedSeconds stops growing.
        if (!activity.isPaused) {
            activity.playedSeconds += 1;
            int[] splits = activity.splitMinutesSeconds(activity.playedSeconds);
            if (activity.minuteBuffer != null && activity.secondBuffer != null) {
                String trainProgressCounter = activity.minuteBuffer.append(splits[0]).append(":").append(activity.secondBuffer).append(splits[1]).toString();
                EventBus.getDefault().post(new MessageEvent("video_process_counter_state", trainProgressCounter));
            }
        }
    }
}
