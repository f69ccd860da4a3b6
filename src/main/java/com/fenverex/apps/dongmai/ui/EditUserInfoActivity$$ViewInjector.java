/*
 * ButterKnife injector for EditUserInfoActivity. inject looks up each required view in the source
 * and stores the title, save label, avatar, profile text views and both spinners in their fields.
 * It then attaches debouncing click listeners that forward to the activity's handler methods. A
 * single local view variable is reused for every lookup, so each listener is set on the view found
 * just before it. reset nulls the ten view fields but leaves the listeners attached.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class EditUserInfoActivity$$ViewInjector<T extends EditUserInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'");
    target.tvTopbarTitleName = finder.castView(view, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'");
    // The save label is only stored here; clicks on it are taken by the surrounding container that
    // is bound to saveUserInfo further down.
    view = finder.findRequiredView(source, R.id.common_layout_tv_top_bar_right, "field 'tvSaveUserInfo'");
    target.tvSaveUserInfo = finder.castView(view, R.id.common_layout_tv_top_bar_right, "field 'tvSaveUserInfo'");
    // The avatar is both a field and a click target, so one lookup serves both, and the
    // description names both uses for the failure a missing id would raise.
    view = finder.findRequiredView(source, R.id.activity_edit_user_info_avatar, "field 'userAvatar' and method 'modifyAvatar'");
    target.userAvatar = finder.castView(view, R.id.activity_edit_user_info_avatar, "field 'userAvatar'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.modifyAvatar();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_edit_user_info_tv_nickname_content, "field 'tvNickName'");
    target.tvNickName = finder.castView(view, R.id.activity_edit_user_info_tv_nickname_content, "field 'tvNickName'");
    view = finder.findRequiredView(source, R.id.activity_edit_user_info_tv_sex_content, "field 'tvSexValue'");
    target.tvSexValue = finder.castView(view, R.id.activity_edit_user_info_tv_sex_content, "field 'tvSexValue'");
    view = finder.findRequiredView(source, R.id.activity_edit_user_info_tv_birthday_content, "field 'tvBirthdayContent'");
    target.tvBirthdayContent = finder.castView(view, R.id.activity_edit_user_info_tv_birthday_content, "field 'tvBirthdayContent'");
    view = finder.findRequiredView(source, R.id.activity_edit_user_info_tv_height_content, "field 'tvHeightContent'");
    target.tvHeightContent = finder.castView(view, R.id.activity_edit_user_info_tv_height_content, "field 'tvHeightContent'");
    view = finder.findRequiredView(source, R.id.activity_edit_user_info_tv_weight_content, "field 'tvWeightContent'");
    target.tvWeightContent = finder.castView(view, R.id.activity_edit_user_info_tv_weight_content, "field 'tvWeightContent'");
    // The spinners are only stored as fields, and no click handler is bound to them here; their
    // selection listeners are set by the activity in initView.
    view = finder.findRequiredView(source, R.id.activity_edit_user_info_spinner_height, "field 'heightSpinner'");
    target.heightSpinner = finder.castView(view, R.id.activity_edit_user_info_spinner_height, "field 'heightSpinner'");
    view = finder.findRequiredView(source, R.id.activity_edit_user_info_spinner_weight, "field 'weightSpinner'");
    target.weightSpinner = finder.castView(view, R.id.activity_edit_user_info_spinner_weight, "field 'weightSpinner'");
    // Back is bound to the same shared top-bar container id that CropImageActivity's injector
    // uses, here calling this activity's back().
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.back();
      }
    });
    // Birthday, nickname and sex clicks are bound to the row containers rather than to the text
    // views stored above, so a tap anywhere on a row reaches the handler.
    view = finder.findRequiredView(source, R.id.activity_edit_user_info_rl_birthday_container, "method 'choiceDateTime'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.choiceDateTime();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_edit_user_info_rl_nickname_container, "method 'modifyNickname'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.modifyNickname();
      }
    });
    view = finder.findRequiredView(source, R.id.activity_edit_user_info_rl_sex_container, "method 'modifySex'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.modifySex();
      }
    });
    view = finder.findRequiredView(source, R.id.common_layout_rl_top_bar_right_text_container, "method 'saveUserInfo'");
    ((View) view).setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.saveUserInfo();
      }
    });
  }

  @Override public void reset(T target) {
    target.tvTopbarTitleName = null;
    target.tvSaveUserInfo = null;
    target.userAvatar = null;
    target.tvNickName = null;
    target.tvSexValue = null;
    target.tvBirthdayContent = null;
    target.tvHeightContent = null;
    target.tvWeightContent = null;
    target.heightSpinner = null;
    target.weightSpinner = null;
  }
}
