/*
 * Countdown for the whole session: each tick shows the remaining whole seconds in
 * tvTotalTimeValue, and finishing cancels the activity's actionCountDown.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.RepeatingCountDown;

class TotalTimeCountDownTimer extends RepeatingCountDown {
    final VideoPlayActivity activity;

    TotalTimeCountDownTimer(VideoPlayActivity activity, long totalSeconds, long tickTime) {
        super(totalSeconds, tickTime);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        /** 统计总共训练的时间 **/
        int second = (int) (millisUntilFinished / 1000);
        activity.tvTotalTimeValue.setText(CommonUtils.formatMinutesSeconds(second));
    }

    @Override
    public void onFinish() {
        // actionCountDown has no null check, so it must be set before this timer finishes.
        activity.actionCountDown.cancel();
    }
}
