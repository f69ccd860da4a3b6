/*
 * Debounced click handler for the notice screen's back control. DebouncingOnClickListener filters
 * out rapid repeat taps before doClick runs, and each accepted tap calls back() on the activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NoticeBackClickListener extends DebouncingOnClickListener {
    final NoticeActivity$$ViewInjector viewInjector;
    final NoticeActivity activity;

    NoticeBackClickListener(NoticeActivity$$ViewInjector noticeActivity$$ViewInjector, NoticeActivity noticeActivity) {
        this.viewInjector = noticeActivity$$ViewInjector;
        this.activity = noticeActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.back();
    }
}
