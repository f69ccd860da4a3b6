/*
 * Countdown for FindPasswordActivity's valid-code button. Each tick shows the remaining whole
 * seconds on the button. When it finishes, it restores the button's label and sets codeSending to
 * true.
 */
package com.fenverex.apps.dongmai.ui;

import android.os.CountDownTimer;

import com.fenverex.apps.dongmai.R;

class ValidCodeCountDownTimer extends CountDownTimer{
    final FindPasswordActivity activity;
    ValidCodeCountDownTimer(FindPasswordActivity activity,long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }
    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates the remaining time, so for example 59500 ms shows as 59.
        activity.btValidCode.setText("重获验证码(" + millisUntilFinished / 1000 + ")");
    }

    @Override
    public void onFinish() {
        activity.codeSending = true;
        activity.btValidCode.setText(R.string.activity_register_valid_number_title_name);
    }
}
