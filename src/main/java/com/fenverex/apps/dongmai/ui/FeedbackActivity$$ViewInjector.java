/*
 * Binds FeedbackActivity's title text view and comment input from the source, and attaches click
 * listeners to the top-bar back container and the send icon. Each listener is built from this
 * injector and the activity. The clickable views are local only and are not stored in fields, so
 * reset clears just the two bound fields.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class FeedbackActivity$$ViewInjector<T extends FeedbackActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTopbarTitleName = finder.castView((View) finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'"), R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'");
    target.etInputComment = finder.castView((View) finder.findRequiredView(source, R.id.activity_feedback_et_input_content, "field 'etInputComment'"), R.id.activity_feedback_et_input_content, "field 'etInputComment'");
    View view;
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
    view.setOnClickListener(new FeedbackBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.activity_feedback_iv_send, "method 'send'");
    view.setOnClickListener(new FeedbackSendClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.tvTopbarTitleName = null;
    target.etInputComment = null;
  }
}
