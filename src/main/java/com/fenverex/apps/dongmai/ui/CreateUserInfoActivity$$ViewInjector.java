/*
 * Binds the profile-setup screen's views onto a CreateUserInfoActivity. Each id is looked up in
 * source, cast and stored in the matching field. The avatar, both gender buttons, the submit
 * button and a back container get click listeners that receive this injector and the target. reset
 * clears only the field references.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class CreateUserInfoActivity$$ViewInjector<T extends com.fenverex.apps.dongmai.ui.CreateUserInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView and castView put the quoted description into the error they throw when a
    // view is missing or of the wrong type, so a layout mismatch fails during inject.
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_bar_left_button, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.common_layout_iv_top_bar_left_button, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'");
    target.tvTopBarTitleName = finder.castView(view, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'");
    // One lookup serves both purposes: the same view object fills btAvatar and then gets the
    // listener.
    view = finder.findRequiredView(source, 2131624089, "field 'btAvatar' and method 'selectAvatar'");
    target.btAvatar = finder.castView(view, 2131624089, "field 'btAvatar'");
    view.setOnClickListener(
      new CreateUserInfoActivityAvatarClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.activity_create_user_info_material_edit_text_nick_name, "field 'etNickName'");
    target.etNickName = finder.castView(view, R.id.activity_create_user_info_material_edit_text_nick_name, "field 'etNickName'");
    // Each gender view is stored in its own field and gets its own listener, so the two are
    // handled independently.
    view = finder.findRequiredView(source, 2131624093, "field 'btSexMale' and method 'switchToMale'");
    target.btSexMale = finder.castView(view, 2131624093, "field 'btSexMale'");
    view.setOnClickListener(
      new CreateUserInfoActivityMaleClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624094, "field 'btSexFemale' and method 'switchToFemale'");
    target.btSexFemale = finder.castView(view, 2131624094, "field 'btSexFemale'");
    view.setOnClickListener(
      new CreateUserInfoActivityFemaleClickListener(this, target)
    );
    view = finder.findRequiredView(source, 2131624095, "field 'btSubmit' and method 'submit'");
    target.btSubmit = finder.castView(view, 2131624095, "field 'btSubmit'");
    view.setOnClickListener(
      new CreateUserInfoActivitySubmitClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.activity_create_user_info_rl_all_container, "field 'rlAllContainer'");
    target.rlAllContainer = finder.castView(view, R.id.activity_create_user_info_rl_all_container, "field 'rlAllContainer'");
    // The back listener goes on a separate view with no field; ivBack itself is only stored, never
    // given a listener here.
    view = finder.findRequiredView(source, 2131624098, "method 'back'");
    view.setOnClickListener(
      new CreateUserInfoActivityBackClickListener(this, target)
    );
  }

  /**
   * Listeners attached in inject remain on their views after reset; only the eight fields are
   * nulled.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.tvTopBarTitleName = null;
    target.btAvatar = null;
    target.etNickName = null;
    target.btSexMale = null;
    target.btSexFemale = null;
    target.btSubmit = null;
    target.rlAllContainer = null;
  }
}
