/*
 * Binds FindPasswordActivity's back icon, title, account input, code input, password input and
 * code button from the source. It also attaches click listeners to the code button, the top-bar
 * back container and the next button. Each listener is built from this injector and the activity.
 * Each findRequiredView call passes a description of the field or method, which the finder uses in
 * its error report when a view is absent. The code button is the only view that is both stored in
 * a field and made clickable.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.rengwuxian.materialedittext.MaterialEditText;

public class FindPasswordActivity$$ViewInjector<T extends FindPasswordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivBack = finder.castView((View) finder.findRequiredView(source, R.id.common_layout_iv_top_bar_left_button, "field 'ivBack'"), R.id.common_layout_iv_top_bar_left_button, "field 'ivBack'");
    target.tvTopBarTitleName = finder.castView((View) finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'"), R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'");
    target.etInputAccount = finder.castView((View) finder.findRequiredView(source, R.id.activity_find_password_material_edit_text_account, "field 'etInputAccount'"), R.id.activity_find_password_material_edit_text_account, "field 'etInputAccount'");
    target.etInputValidcode = finder.castView((View) finder.findRequiredView(source, R.id.activity_find_password_input_valid_code, "field 'etInputValidcode'"), R.id.activity_find_password_input_valid_code, "field 'etInputValidcode'");
    target.etInputPassword = finder.castView((View) finder.findRequiredView(source, R.id.activity_find_password_material_edit_text_input_password, "field 'etInputPassword'"), R.id.activity_find_password_material_edit_text_input_password, "field 'etInputPassword'");
    View view;
    // One lookup serves two roles: the result becomes the btValidCode field and also receives the
    // click listener for getValidCode.
    view = finder.findRequiredView(source, R.id.activity_find_password_bt_get_valid_code, "field 'btValidCode' and method 'getValidCode'");
    target.btValidCode = finder.castView(view, R.id.activity_find_password_bt_get_valid_code, "field 'btValidCode'");
    view.setOnClickListener(new FindPasswordValidCodeClickListener(this, target));
    // The back click goes on the container, not on the ivBack image bound above, so taps anywhere
    // in that area finish the screen.
    view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
    view.setOnClickListener(new FindPasswordBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.activity_find_password_bt_next, "method 'submit'");
    view.setOnClickListener(new FindPasswordSubmitClickListener(this, target));
  }

  /**
   * Clears only the six fields. The click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.ivBack = null;
    target.tvTopBarTitleName = null;
    target.etInputAccount = null;
    target.etInputValidcode = null;
    target.etInputPassword = null;
    target.btValidCode = null;
  }
}
