/*
 * Binds LoginActivity's title, register label and two input fields by id. It wires seven clickable
 * views to the activity's back, login, findPassword, register and three third-party login methods
 * through debounced click listeners. reset nulls the four view fields only.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenverex.apps.dongmai.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.tvTopBarTitleName = finder.castView(finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'"), R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'");
    View view;
    // The top-bar right view is looked up once and serves both as the tvRegister field and as the
    // register click target. That is why the failure description names both uses.
    view = finder.findRequiredView(source, R.id.common_layout_tv_top_bar_right, "field 'tvRegister' and method 'register'");
    target.tvRegister = finder.castView(view, R.id.common_layout_tv_top_bar_right, "field 'tvRegister'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.register();
        }
      });
    // The input fields are cast to the field's type. The layout must hold these ids, or inject
    // fails with the quoted description.
    target.etInputAccount = finder.castView(finder.findRequiredView(source, R.id.activity_login_material_edit_text_input_username, "field 'etInputAccount'"), R.id.activity_login_material_edit_text_input_username, "field 'etInputAccount'");
    target.etInputPassword = finder.castView(finder.findRequiredView(source, R.id.activity_login_material_edit_text_input_password, "field 'etInputPassword'"), R.id.activity_login_material_edit_text_input_password, "field 'etInputPassword'");
    finder.<View>findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'")
        .setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.back();
            }
          });
    // A quick second tap on the login button is dropped by the debouncer, which keeps a double tap
    // from calling login() twice.
    finder.<View>findRequiredView(source, R.id.activity_login_bt_login, "method 'login'")
        .setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.login();
            }
          });
    finder.<View>findRequiredView(source, R.id.activity_login_tv_find_password, "method 'findPassword'")
        .setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.findPassword();
            }
          });
    // Each third-party button only calls its activity method; the choice of platform is made
    // there.
    finder.<View>findRequiredView(source, R.id.activity_login_bt_third_login_weixin, "method 'thirdWeixinLogin'")
        .setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.thirdWeixinLogin();
            }
          });
    finder.<View>findRequiredView(source, R.id.activity_login_bt_third_login_qq, "method 'thirdQQLogin'")
        .setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.thirdQQLogin();
            }
          });
    finder.<View>findRequiredView(source, R.id.activity_login_bt_third_login_weibo, "method 'thirdWeiboLogin'")
        .setOnClickListener(
          new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
              target.thirdWeiboLogin();
            }
          });
  }

  /**
   * Listeners attached in inject stay on their views after this; only the view references are
   * dropped.
   */
  @Override public void reset(T target) {
    target.tvTopBarTitleName = null;
    target.tvRegister = null;
    target.etInputAccount = null;
    target.etInputPassword = null;
  }
}
