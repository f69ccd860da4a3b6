/*
 * Binds the three views of CoachCenterFragment's layout to its fields. Each id goes through
 * findRequiredView, so a missing view fails during inject rather than later as a null field.
 * castView then converts the found view to the field's declared type.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;

public class CoachCenterFragment$$ViewInjector<T extends CoachCenterFragment> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_coach_center_swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.activity_coach_center_swipe_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.activity_coach_center_list_view, "field 'coachCenterListView'");
        target.coachCenterListView = finder.castView(view, R.id.activity_coach_center_list_view, "field 'coachCenterListView'");
        view = finder.findRequiredView(source, R.id.activity_coach_center_progress_wheel, "field 'progressWheel'");
        target.progressWheel = finder.castView(view, R.id.activity_coach_center_progress_wheel, "field 'progressWheel'");
    }

    /**
     * Clears the same three fields, so the fragment holds no view references after unbinding.
     */
    @Override public void reset(T target) {
        target.swipeRefreshLayout = null;
        target.coachCenterListView = null;
        target.progressWheel = null;
    }
}
