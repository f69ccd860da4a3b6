/*
 * Binds the views of OtherPeopleInfoActivity's layout to its fields and connects three clickable
 * areas to its methods; reset drops the field references again. inject looks up each id in source
 * through the finder, which requires the view to exist, casts it to the field's declared type and
 * stores it on the target. For the two switch-bar containers and the back container it also
 * installs a debouncing click listener that calls the matching target method. The quoted
 * description passed with each lookup names the binding in the error reported when the view is
 * missing or of the wrong type.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenverex.apps.dongmai.R;

/**
 * Bounding T by the activity type lets the same binder serve the activity or any subclass, since
 * it only touches fields and methods the activity declares.
 */
public class OtherPeopleInfoActivity$$ViewInjector<T extends com.fenverex.apps.dongmai.ui.OtherPeopleInfoActivity> implements ButterKnife.Injector<T> {

  /**
   * One local view is reused for every lookup; each findRequiredView is immediately followed by
   * castView for the same id, so the cast always applies to the view just found. The layout must
   * already be set on source, or the first missing id stops binding there.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_other_people_info_top_banner_avatar, "field 'userAvatar'");
    target.userAvatar = finder.castView(view, R.id.activity_other_people_info_top_banner_avatar, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.activity_other_people_info_tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.activity_other_people_info_tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.activity_other_people_info_top_banner_tv_complete_num_value, "field 'tvTrainCompleteTimes'");
    target.tvTrainCompleteTimes = finder.castView(view, R.id.activity_other_people_info_top_banner_tv_complete_num_value, "field 'tvTrainCompleteTimes'");
    view = finder.findRequiredView(source, R.id.activity_other_people_info_top_banner_tv_train_time_value, "field 'tvTrainTotalTime'");
    target.tvTrainTotalTime = finder.castView(view, R.id.activity_other_people_info_top_banner_tv_train_time_value, "field 'tvTrainTotalTime'");
    view = finder.findRequiredView(source, R.id.activity_other_people_info_top_banner_tv_train_num_value, "field 'tvTrainDays'");
    target.tvTrainDays = finder.castView(view, R.id.activity_other_people_info_top_banner_tv_train_num_value, "field 'tvTrainDays'");
    // The description names both the field and the method because this one view is stored and also
    // given a click listener, so a missing view affects both bindings.
    view = finder.findRequiredView(source, R.id.activity_other_people_info_rl_user_photo_list_switch_bar_container, "field 'rlUserPhotoListSwitchBar' and method 'switchToUserPhotoListView'");
    target.rlUserPhotoListSwitchBar = finder.castView(view, R.id.activity_other_people_info_rl_user_photo_list_switch_bar_container, "field 'rlUserPhotoListSwitchBar'");
    // DebouncingOnClickListener filters clicks that arrive in quick succession, so a double tap on
    // the bar runs switchToUserPhotoListView once; the listener keeps a reference to target for as
    // long as the view holds it.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.switchToUserPhotoListView();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_other_people_info_rl_dynamic_list_switch_bar_container, "field 'rlDynamicListSwitchBar' and method 'switchToDynamicListView'");
    target.rlDynamicListSwitchBar = finder.castView(view, R.id.activity_other_people_info_rl_dynamic_list_switch_bar_container, "field 'rlDynamicListSwitchBar'");
    // Same arrangement as the photo bar, routing a click to switchToDynamicListView instead.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.switchToDynamicListView();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_other_people_info_photo_list_swipe_refresh_layout, "field 'photoListSwipeRefreshLayout'");
    target.photoListSwipeRefreshLayout = finder.castView(view, R.id.activity_other_people_info_photo_list_swipe_refresh_layout, "field 'photoListSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_other_people_info_photo_list_view, "field 'photoListRecyclerView'");
    target.photoListRecyclerView = finder.castView(view, R.id.activity_other_people_info_photo_list_view, "field 'photoListRecyclerView'");
    view = finder.findRequiredView(source, R.id.activity_other_people_info_time_line_swipe_refresh_layout, "field 'userDynamicSwipeRefreshLayout'");
    target.userDynamicSwipeRefreshLayout = finder.castView(view, R.id.activity_other_people_info_time_line_swipe_refresh_layout, "field 'userDynamicSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.activity_other_people_info_user_dynamic_list_view, "field 'lvDynamicList'");
    target.lvDynamicList = finder.castView(view, R.id.activity_other_people_info_user_dynamic_list_view, "field 'lvDynamicList'");
    view = finder.findRequiredView(source, R.id.activity_other_people_info_dynamic_view_progress_wheel, "field 'progressWheel'");
    target.progressWheel = finder.castView(view, R.id.activity_other_people_info_dynamic_view_progress_wheel, "field 'progressWheel'");
    view = finder.findRequiredView(source, R.id.activity_other_people_info_iv_user_photo_bar_icon, "field 'ivUserPhotoListSwitchBarIcon'");
    target.ivUserPhotoListSwitchBarIcon = finder.castView(view, R.id.activity_other_people_info_iv_user_photo_bar_icon, "field 'ivUserPhotoListSwitchBarIcon'");
    view = finder.findRequiredView(source, R.id.activity_other_people_info_iv_dynamic_bar_icon, "field 'ivDynamicListSwitchBarIcon'");
    target.ivDynamicListSwitchBarIcon = finder.castView(view, R.id.activity_other_people_info_iv_dynamic_bar_icon, "field 'ivDynamicListSwitchBarIcon'");
    // The back container is looked up only to attach its listener; no field receives it, which is
    // why reset has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.activity_other_people_info_top_bar_rl_back_container, "method 'back'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.back();
        }
      });
  }

  /**
   * Sets to null each of the fourteen fields inject assigned; the click listeners set on the views
   * are left in place, so reset alone does not detach them.
   */
  @Override public void reset(T target) {
    target.userAvatar = null;
    target.tvUserName = null;
    target.tvTrainCompleteTimes = null;
    target.tvTrainTotalTime = null;
    target.tvTrainDays = null;
    target.rlUserPhotoListSwitchBar = null;
    target.rlDynamicListSwitchBar = null;
    target.photoListSwipeRefreshLayout = null;
    target.photoListRecyclerView = null;
    target.userDynamicSwipeRefreshLayout = null;
    target.lvDynamicList = null;
    target.progressWheel = null;
    target.ivUserPhotoListSwitchBarIcon = null;
    target.ivDynamicListSwitchBarIcon = null;
  }
}
