/*
 * CountDownTimer for the RegisterActivity verification-code button. Each tick shows the remaining
 * seconds in the button label. When it finishes, it restores the default label and sets
 * canRequestValidCode back to true.
 */
package com.fenverex.apps.dongmai.ui;

import android.os.CountDownTimer;

import com.fenverex.apps.dongmai.R;

class RegisterCountDownTimer extends CountDownTimer {
    final RegisterActivity activity;

    RegisterCountDownTimer(RegisterActivity activity1, long l, long l1) {
        super(l, l1);
        activity = activity1;
    }

    @Override
    public void onFinish() {
        activity.canRequestValidCode = true;
        activity.btGetValidCode.setText(R.string.activity_register_valid_number_title_name);
    }

    @Override
    public void onTick(long l) {
        // l is the milliseconds left, so integer division turns 59,500 into 59.
        String s = (new StringBuilder()).append("重获验证码(").append(l / 1000L).append(")").toString();
        activity.btGetValidCode.setText(s);
    }
}
