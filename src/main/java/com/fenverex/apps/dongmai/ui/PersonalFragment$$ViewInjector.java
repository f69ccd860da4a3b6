/*
 * Binds PersonalFragment's views and clicks. inject looks up each view by id in the inflated
 * layout, casts it to the field's type and stores it. It then attaches listeners that call the
 * fragment's click handlers. reset drops the view references again. inject can only run once the
 * layout exists, as in PersonalFragment right after inflating. Each quoted description names a
 * field or method and appears in the error when a view is missing or the cast fails.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

/**
 * T is bounded by PersonalFragment, so this code can write the fragment's package-private fields
 * directly without reflection.
 */
public class PersonalFragment$$ViewInjector<T extends com.fenverex.apps.dongmai.ui.PersonalFragment> implements ButterKnife.Injector<T> {
  /**
   * source is the root view given to ButterKnife.inject, and finder decides how ids are looked up
   * in it.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    // One variable is reused for every lookup, so each listener must be attached before view is
    // assigned the next control.
    View view;
    // findRequiredView throws rather than returning null, so a layout without this id fails at
    // inject time instead of later in the fragment.
    view = finder.findRequiredView(source, R.id.fragment_personal_top_banner_avatar, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, R.id.fragment_personal_top_banner_avatar, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.fragment_personal_tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.fragment_personal_tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.fragment_personal_top_banner_tv_complete_num_value, "field 'tvTrainCompleteTimes'");
    target.tvTrainCompleteTimes = finder.castView(view, R.id.fragment_personal_top_banner_tv_complete_num_value, "field 'tvTrainCompleteTimes'");
    view = finder.findRequiredView(source, R.id.fragment_personal_top_banner_tv_train_time_value, "field 'tvTrainTotalTime'");
    target.tvTrainTotalTime = finder.castView(view, R.id.fragment_personal_top_banner_tv_train_time_value, "field 'tvTrainTotalTime'");
    view = finder.findRequiredView(source, R.id.fragment_personal_top_banner_tv_train_num_value, "field 'tvTrainDays'");
    target.tvTrainDays = finder.castView(view, R.id.fragment_personal_top_banner_tv_train_num_value, "field 'tvTrainDays'");
    view = finder.findRequiredView(source, R.id.fragment_personal_rl_user_photo_list_switch_bar_container, "field 'rlUserPhotoListSwitchBar' and method 'switchToUserPhotoListView'");
    target.rlUserPhotoListSwitchBar = finder.castView(view, R.id.fragment_personal_rl_user_photo_list_switch_bar_container, "field 'rlUserPhotoListSwitchBar'");
    // The listener gets this injector and the fragment; by its description, a click on the photo
    // tab bar ends in switchToUserPhotoListView.
    view.setOnClickListener(
      new PersonalPhotoListClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.fragment_personal_rl_dynamic_list_switch_bar_container, "field 'rlDynamicListSwitchBar' and method 'switchToDynamicListView'");
    target.rlDynamicListSwitchBar = finder.castView(view, R.id.fragment_personal_rl_dynamic_list_switch_bar_container, "field 'rlDynamicListSwitchBar'");
    // The same pattern for the timeline tab bar, whose description names switchToDynamicListView.
    view.setOnClickListener(
      new PersonalDynamicClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.fragment_personal_photo_list_swipe_refresh_layout, "field 'userPhotoSwipeRefreshLayout'");
    target.userPhotoSwipeRefreshLayout = finder.castView(view, R.id.fragment_personal_photo_list_swipe_refresh_layout, "field 'userPhotoSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fragment_personal_photo_list_view, "field 'photoListRecyclerView'");
    target.photoListRecyclerView = finder.castView(view, R.id.fragment_personal_photo_list_view, "field 'photoListRecyclerView'");
    view = finder.findRequiredView(source, R.id.fragment_personal_time_line_swipe_refresh_layout, "field 'timeLineSwipeRefreshLayout'");
    target.timeLineSwipeRefreshLayout = finder.castView(view, R.id.fragment_personal_time_line_swipe_refresh_layout, "field 'timeLineSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.fragment_personal_user_dynamic_list_view, "field 'lvDynamicList'");
    target.lvDynamicList = finder.castView(view, R.id.fragment_personal_user_dynamic_list_view, "field 'lvDynamicList'");
    view = finder.findRequiredView(source, R.id.fragment_personal_dynamic_view_progress_wheel, "field 'progressWheel'");
    target.progressWheel = finder.castView(view, R.id.fragment_personal_dynamic_view_progress_wheel, "field 'progressWheel'");
    view = finder.findRequiredView(source, R.id.fragment_personal_iv_user_photo_bar_icon, "field 'ivUserPhotoListSwitchBarIcon'");
    target.ivUserPhotoListSwitchBarIcon = finder.castView(view, R.id.fragment_personal_iv_user_photo_bar_icon, "field 'ivUserPhotoListSwitchBarIcon'");
    view = finder.findRequiredView(source, R.id.fragment_personal_iv_dynamic_bar_icon, "field 'ivDynamicListSwitchBarIcon'");
    target.ivDynamicListSwitchBarIcon = finder.castView(view, R.id.fragment_personal_iv_dynamic_bar_icon, "field 'ivDynamicListSwitchBarIcon'");
    // The notice, setting and take-photo containers have only a click binding and no field, so
    // nothing is stored for them and reset leaves them alone.
    view = finder.findRequiredView(source, R.id.fragment_personal_top_bar_rl_notice_container, "method 'noticeActivity'");
    view.setOnClickListener(
      new PersonalNoticeClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.fragment_personal_top_bar_rl_setting_container, "method 'startSettingActivity'");
    view.setOnClickListener(
      new PersonalSettingClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.fragment_personal_rl_take_photo_container, "method 'startTakePhoto'");
    view.setOnClickListener(
      new PersonalTakePhotoClickListener(this, target)
    );
  }

  /**
   * Clears every field that inject set, but does not remove the click listeners, which still hold
   * the fragment.
   */
  @Override public void reset(T target) {
    target.userAvatar = null;
    target.tvUserName = null;
    target.tvTrainCompleteTimes = null;
    target.tvTrainTotalTime = null;
    target.tvTrainDays = null;
    target.rlUserPhotoListSwitchBar = null;
    target.rlDynamicListSwitchBar = null;
    target.userPhotoSwipeRefreshLayout = null;
    target.photoListRecyclerView = null;
    target.timeLineSwipeRefreshLayout = null;
    target.lvDynamicList = null;
    target.progressWheel = null;
    target.ivUserPhotoListSwitchBarIcon = null;
    target.ivDynamicListSwitchBarIcon = null;
  }
}
