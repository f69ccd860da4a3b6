/*
 * Countdown for the player's sleep overlay: each tick writes the remaining whole seconds,
 * formatted as minutes and seconds, into tvFloatSleepCountDownTimer, and reaching zero hides
 * rlFloatSleepViewContainer.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.util.RepeatingCountDown;

/**
 * 播放器页面睡眠倒计时定时器
 */
class SleepCountDownTimer extends RepeatingCountDown {
    final VideoPlayActivity activity;

    SleepCountDownTimer(VideoPlayActivity activity, long totalSeconds, long tickTime) {
        super(totalSeconds, tickTime);
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the fraction, e.g. 59999 ms shows as 59 seconds.
        int second = (int) (millisUntilFinished / 1000);
        LogUtil.e("onTick---->>> ", second + "");
        activity.tvFloatSleepCountDownTimer.setText(CommonUtils.formatMinutesSeconds(second));
        // A tick reporting zero hides the overlay here too, and onFinish repeats the check; the
        // visibility test makes a second hide do nothing.
        if (second == 0 && activity.rlFloatSleepViewContainer.getVisibility() == View.VISIBLE) {
            activity.rlFloatSleepViewContainer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFinish() {
        if (activity.rlFloatSleepViewContainer.getVisibility() == View.VISIBLE) {
            activity.rlFloatSleepViewContainer.setVisibility(View.GONE);
        }
    }
}
