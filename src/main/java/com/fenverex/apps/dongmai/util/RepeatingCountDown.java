/*
 * Wraps a single android CountDownTimer and forwards its callbacks to the subclass, so the same
 * instance can be cancelled and started again.
 */
package com.fenverex.apps.dongmai.util;

import android.os.CountDownTimer;

/**
 * 倒计时：每隔countDownInterval回调onTick，到时回调onFinish；start返回自身，取消后可再次start。
 */
public abstract class RepeatingCountDown {

    /**
     * Created once in the constructor; every start reuses its duration and interval.
     */
    private final CountDownTimer timer;

    public RepeatingCountDown(long millisInFuture, long countDownInterval) {
        timer = new CountDownTimer(millisInFuture, countDownInterval) {
            @Override
            public void onTick(long millisUntilFinished) {
                RepeatingCountDown.this.onTick(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                RepeatingCountDown.this.onFinish();
            }
        };
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();

    public RepeatingCountDown start() {
        timer.start();
        // Returning this allows construction and start in one expression.
        return this;
    }

    public void cancel() {
        timer.cancel();
    }
}
