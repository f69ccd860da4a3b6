/*
 * Fills the six view fields of a timeline row holder from a row view, and empties them again.
 * ButterKnife finds this class by its name when TimeLineCenterViewHolder's constructor calls
 * ButterKnife.inject(this, view), and then runs inject; reset is the reverse step. Each field goes
 * through the same two calls: a lookup that requires the id to be present, then a cast to the
 * field's declared type.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class TimeLineAdapter$TimeLineCenterViewHolder$$ViewInjector<T extends TimeLineAdapter.TimeLineCenterViewHolder> implements ButterKnife.Injector<T> {
  /**
   * source is the row view passed to the holder. The quoted field text in each call is what
   * ButterKnife puts into its error when an id is absent or the view has the wrong type, so inject
   * fails at the first missing view rather than leaving a null field.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_personal_dynamic_list_view_item_fl_time_line_container, "field 'flTimeLineContainer'");
    target.flTimeLineContainer = finder.castView(view, R.id.fragment_personal_dynamic_list_view_item_fl_time_line_container, "field 'flTimeLineContainer'");
    view = finder.findRequiredView(source, R.id.fragment_personal_dynamic_list_view_item_iv_time_line_center, "field 'ivTimeLine'");
    target.ivTimeLine = finder.castView(view, R.id.fragment_personal_dynamic_list_view_item_iv_time_line_center, "field 'ivTimeLine'");
    view = finder.findRequiredView(source, R.id.fragment_personal_dynamic_list_view_item_bt_time_point, "field 'btTimePoint'");
    target.btTimePoint = finder.castView(view, R.id.fragment_personal_dynamic_list_view_item_bt_time_point, "field 'btTimePoint'");
    view = finder.findRequiredView(source, R.id.fragment_personal_dynamic_list_view_item_rl_message_container, "field 'rlMessageContainer'");
    target.rlMessageContainer = finder.castView(view, R.id.fragment_personal_dynamic_list_view_item_rl_message_container, "field 'rlMessageContainer'");
    view = finder.findRequiredView(source, R.id.fragment_personal_dynamic_list_view_item_tv_message, "field 'tvMessageContent'");
    target.tvMessageContent = finder.castView(view, R.id.fragment_personal_dynamic_list_view_item_tv_message, "field 'tvMessageContent'");
    view = finder.findRequiredView(source, R.id.fragment_personal_dynamic_list_view_item_rl_link_url, "field 'rlMessageLinkUrl'");
    target.rlMessageLinkUrl = finder.castView(view, R.id.fragment_personal_dynamic_list_view_item_rl_link_url, "field 'rlMessageLinkUrl'");
  }

  @Override public void reset(T target) {
    target.flTimeLineContainer = null;
    target.ivTimeLine = null;
    target.btTimePoint = null;
    target.rlMessageContainer = null;
    target.tvMessageContent = null;
    target.rlMessageLinkUrl = null;
  }
}
