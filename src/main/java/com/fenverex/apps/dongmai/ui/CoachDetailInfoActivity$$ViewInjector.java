/*
 * Binds the four views of CoachDetailInfoActivity's layout to its fields and wires the back
 * container's click. Each id is looked up with findRequiredView, so a missing view fails during
 * inject and never leaves a null field. castView then converts each view to its field's type. The
 * back container is not stored in a field; only the click listener attached to it refers to the
 * activity.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;

public class CoachDetailInfoActivity$$ViewInjector<T extends CoachDetailInfoActivity> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.activity_coach_detail_info_swipe_refresh_layout, "field 'swipeRefreshLayout'");
        target.swipeRefreshLayout = finder.castView(view, R.id.activity_coach_detail_info_swipe_refresh_layout, "field 'swipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.activity_coach_detail_info_list_view, "field 'coachLoadMoreListView'");
        target.coachLoadMoreListView = finder.castView(view, R.id.activity_coach_detail_info_list_view, "field 'coachLoadMoreListView'");
        view = finder.findRequiredView(source, R.id.activity_coach_detail_info_progress_wheel, "field 'progressWheel'");
        target.progressWheel = finder.castView(view, R.id.activity_coach_detail_info_progress_wheel, "field 'progressWheel'");
        view = finder.findRequiredView(source, R.id.activity_coach_detail_info_rl_top_container, "field 'rlTopBarContainer'");
        target.rlTopBarContainer = finder.castView(view, R.id.activity_coach_detail_info_rl_top_container, "field 'rlTopBarContainer'");
        view = finder.findRequiredView(source, R.id.activity_coach_detail_info_rl_back_container, "method 'back'");
        // The listener is built from this injector and the target activity.
        view.setOnClickListener(new CoachDetailBackClickListener(this, target));
    }

    /**
     * Clears only the four fields; the click listener stays attached to the back view.
     */
    @Override public void reset(T target) {
        target.swipeRefreshLayout = null;
        target.coachLoadMoreListView = null;
        target.progressWheel = null;
        target.rlTopBarContainer = null;
    }

}
