/*
 * Binds the stream player screen's seven views into the activity's fields and clears them again.
 * inject looks up each id under source through the Finder, casts the view to the field's type and
 * stores it on target. reset nulls the same seven fields, so it pairs with inject.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class StreamMediaPlayActivity$$ViewInjector<T extends StreamMediaPlayActivity> implements ButterKnife.Injector<T> {
  /**
   * Must run after the layout is set on source, because findRequiredView throws when an id is not
   * found. The quoted description only goes into that error message, naming the field that failed.
   */
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each pair of calls reuses the local view variable: one lookup by id, then a cast of that
    // same view under the same id.
    view = finder.findRequiredView(source, R.id.activity_stream_media_play_surface_view_container, "field 'surfaceView'");
    target.surfaceView = finder.castView(view, R.id.activity_stream_media_play_surface_view_container, "field 'surfaceView'");
    view = finder.findRequiredView(source, R.id.activity_stream_media_play_rl_play_icon_container, "field 'rlPlayStateContainer'");
    target.rlPlayStateContainer = finder.castView(view, R.id.activity_stream_media_play_rl_play_icon_container, "field 'rlPlayStateContainer'");
    view = finder.findRequiredView(source, R.id.activity_stream_media_play_rl_control_container, "field 'rlPlayControlContainer'");
    target.rlPlayControlContainer = finder.castView(view, R.id.activity_stream_media_play_rl_control_container, "field 'rlPlayControlContainer'");
    view = finder.findRequiredView(source, R.id.activity_stream_media_play_iv_play_icon, "field 'ivPlayIcon'");
    target.ivPlayIcon = finder.castView(view, R.id.activity_stream_media_play_iv_play_icon, "field 'ivPlayIcon'");
    view = finder.findRequiredView(source, R.id.activity_stream_media_play_iv_pause_icon, "field 'ivPauseIcon'");
    target.ivPauseIcon = finder.castView(view, R.id.activity_stream_media_play_iv_pause_icon, "field 'ivPauseIcon'");
    view = finder.findRequiredView(source, R.id.activity_stream_media_play_seek_bar_container, "field 'seekBar'");
    target.seekBar = finder.castView(view, R.id.activity_stream_media_play_seek_bar_container, "field 'seekBar'");
    view = finder.findRequiredView(source, R.id.activity_media_play_rl_loading_container, "field 'rlLoadingContainer'");
    target.rlLoadingContainer = finder.castView(view, R.id.activity_media_play_rl_loading_container, "field 'rlLoadingContainer'");
  }

  /**
   * Only clears field references; it does not touch the views themselves or any listeners set on
   * them.
   */
  @Override public void reset(T target) {
    target.surfaceView = null;
    target.rlPlayStateContainer = null;
    target.rlPlayControlContainer = null;
    target.ivPlayIcon = null;
    target.ivPauseIcon = null;
    target.seekBar = null;
    target.rlLoadingContainer = null;
  }
}
