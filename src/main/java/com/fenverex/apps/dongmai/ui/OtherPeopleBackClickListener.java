/*
 * Debounced click handler on another user's profile screen. DebouncingOnClickListener drops rapid
 * repeat taps before doClick runs, and each accepted tap calls the activity's back().
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherPeopleBackClickListener extends DebouncingOnClickListener {
    final OtherPeopleInfoActivity$$ViewInjector viewInjector;
    final OtherPeopleInfoActivity activity;

    OtherPeopleBackClickListener(OtherPeopleInfoActivity$$ViewInjector otherPeopleInfoActivity$$ViewInjector, OtherPeopleInfoActivity otherPeopleInfoActivity) {
        this.viewInjector = otherPeopleInfoActivity$$ViewInjector;
        this.activity = otherPeopleInfoActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.back();
    }
}
