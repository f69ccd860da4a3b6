/*
 * Binds the two TextView fields of a SecondPopupDialog to views looked up by resource id in a
 * given source, and clears them again in reset, so inject must run before those fields are read.
 */
package com.fenverex.apps.dongmai.util;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class SecondPopupDialog$$ViewInjector<T extends com.fenverex.apps.dongmai.util.SecondPopupDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws, naming the field, when the id is not found, so a
    // layout missing either button stops the injection.
    view = finder.findRequiredView(source, R.id.layout_second_popup_dialog_tv_continue_load_button, "field 'tvContinue'");
    target.tvContinue = finder.castView(view, R.id.layout_second_popup_dialog_tv_continue_load_button, "field 'tvContinue'");
    view = finder.findRequiredView(source, R.id.layout_second_popup_dialog_tv_alter_load_button, "field 'tvAlterContinue'");
    target.tvAlterContinue = finder.castView(view, R.id.layout_second_popup_dialog_tv_alter_load_button, "field 'tvAlterContinue'");
  }

  /**
   * Nulls both fields so the target keeps no view references after unbinding.
   */
  @Override public void reset(T target) {
    target.tvContinue = null;
    target.tvAlterContinue = null;
  }
}
