/*
 * Debounced click handler on another user's profile screen. Each accepted tap calls
 * switchToDynamicListView on the activity; the DebouncingOnClickListener base drops quick repeat
 * taps first.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OtherPeopleDynamicClickListener extends DebouncingOnClickListener {
    final OtherPeopleInfoActivity$$ViewInjector viewInjector;
    final OtherPeopleInfoActivity activity;

    OtherPeopleDynamicClickListener(OtherPeopleInfoActivity$$ViewInjector otherPeopleInfoActivity$$ViewInjector, OtherPeopleInfoActivity otherPeopleInfoActivity) {
        this.viewInjector = otherPeopleInfoActivity$$ViewInjector;
        this.activity = otherPeopleInfoActivity;
    }

    @Override
    public void doClick(View p0) {
        this.activity.switchToDynamicListView();
    }
}
