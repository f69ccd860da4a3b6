/*
 * Binds WelcomeActivity's video view and bottom button container, and attaches debounced click
 * handlers for register, login and the three third-party login buttons. Each lookup uses
 * findRequiredView, which fails with the given description when the layout lacks the id. The two
 * fields are also cast to their declared types with castView. The buttons are bound only for
 * clicks, so reset clears just the two fields and leaves the listeners on their views.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.widget.FVideoView;

public class WelcomeActivity$$ViewInjector<T extends WelcomeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_welcome_video_view_container, "field 'videoView'");
    target.videoView = (FVideoView) finder.castView(view, R.id.activity_welcome_video_view_container, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.activity_welcome_ll_bottom_button_container, "field 'llBottomButtonContainer'");
    target.llBottomButtonContainer = (LinearLayout) finder.castView(view, R.id.activity_welcome_ll_bottom_button_container, "field 'llBottomButtonContainer'");
    // Each button gets its own DebouncingOnClickListener, which ignores further clicks until the
    // pending one has been dispatched, so a fast double tap is not delivered twice.
    view = finder.findRequiredView(source, R.id.activity_welcome_bt_register, "method 'register'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.register();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_welcome_bt_login, "method 'login'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.login();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_welcome_other_weixin_iv_login, "method 'thirdWeixinLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.thirdWeixinLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_welcome_other_qq_iv_login, "method 'thirdQQLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.thirdQQLogin();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_welcome_other_sina_login, "method 'thirdWeiboLogin'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View v) {
          target.thirdWeiboLogin();
        }
      });
  }

  @Override public void reset(T target) {
    target.videoView = null;
    target.llBottomButtonContainer = null;
  }
}
