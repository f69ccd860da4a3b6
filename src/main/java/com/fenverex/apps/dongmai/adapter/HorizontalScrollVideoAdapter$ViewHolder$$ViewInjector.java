/*
 * Binds the three views of a coach video row to a HorizontalScrollVideoAdapter.ViewHolder and
 * sends taps on the thumbnail to its photoItemClick method. reset drops those view references
 * again.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenverex.apps.dongmai.R;

public class HorizontalScrollVideoAdapter$ViewHolder$$ViewInjector<T extends com.fenverex.apps.dongmai.adapter.HorizontalScrollVideoAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error quoting this description when the id is absent from the
    // row, so the row layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.layout_coach_video_list_view_item_recycler_view_iv_icon, "field 'coachVideoImage' and method 'photoItemClick'");
    target.coachVideoImage = finder.castView(view, R.id.layout_coach_video_list_view_item_recycler_view_iv_icon, "field 'coachVideoImage'");
    // The debouncing listener suppresses clicks that arrive in quick succession, so a burst of
    // taps does not fire photoItemClick repeatedly.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.photoItemClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_coach_video_list_view_item_rl_container, "field 'rlImageContainer'");
    target.rlImageContainer = finder.castView(view, R.id.layout_coach_video_list_view_item_rl_container, "field 'rlImageContainer'");
    view = finder.findRequiredView(source, R.id.layout_coach_video_list_view_item_video_play_icon, "field 'ivVideoPlayIcon'");
    target.ivVideoPlayIcon = finder.castView(view, R.id.layout_coach_video_list_view_item_video_play_icon, "field 'ivVideoPlayIcon'");
  }

  /**
   * Only the three fields are nulled; the click listener stays attached to the thumbnail view.
   */
  @Override public void reset(T target) {
    target.coachVideoImage = null;
    target.rlImageContainer = null;
    target.ivVideoPlayIcon = null;
  }
}
