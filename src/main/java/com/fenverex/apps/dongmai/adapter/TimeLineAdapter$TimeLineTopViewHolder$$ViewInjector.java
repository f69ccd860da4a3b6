/*
 * Binds the single ImageView field of the timeline's top-row holder from its view and clears it in
 * reset, working like the center-row binder but for the layout used only at position zero.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class TimeLineAdapter$TimeLineTopViewHolder$$ViewInjector<T extends TimeLineAdapter.TimeLineTopViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_personal_dynamic_list_view_item_iv_time_line_top, "field 'ivTimeLineTop'");
    target.ivTimeLineTop = finder.castView(view, R.id.fragment_personal_dynamic_list_view_item_iv_time_line_top, "field 'ivTimeLineTop'");
  }

  @Override public void reset(T target) {
    target.ivTimeLineTop = null;
  }
}
