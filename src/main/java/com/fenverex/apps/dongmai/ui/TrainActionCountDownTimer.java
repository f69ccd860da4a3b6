/*
 * Countdown for one training action: each tick stores the remaining whole seconds in
 * pausedActionTime and shows them formatted, and finishing cancels trainCountDown if one exists.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.RepeatingCountDown;

class TrainActionCountDownTimer extends RepeatingCountDown {
    final VideoPlayActivity activity;

    TrainActionCountDownTimer(VideoPlayActivity activity, long totalSeconds, long tickTime) {
        super(totalSeconds, tickTime);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // pausedActionTime keeps the latest remaining value, e.g. 7 after a tick at 7400 ms.
        activity.pausedActionTime = (int) (millisUntilFinished / 1000);
        activity.tvSingleTrainActionTime.setText(CommonUtils.formatMinutesSeconds(activity.pausedActionTime));
    }

    @Override
    public void onFinish() {
        if (activity.trainCountDown != null) {
            activity.trainCountDown.cancel();
        }
    }
}
