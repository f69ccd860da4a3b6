/*
 * Binds RegisterActivity's annotated views and click handlers to a view hierarchy. inject looks up
 * each id in source through the ButterKnife Finder and casts the view into the matching
 * package-visible field of target. For the four clickable ids it also attaches a listener that
 * calls back into the activity, while reset later clears only the fields. The activity's
 * ButterKnife.inject(this) call in onCreate drives inject, so setContentView has to run before it
 * or the lookups have no layout to search.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class RegisterActivity$$ViewInjector<T extends RegisterActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, and each setOnClickListener acts on whichever view
        // was found last, so a lookup and its listener must stay next to each other.
        View view;
        // findRequiredView fails with the quoted description in its message when the id is absent
        // from source, so every binding here is mandatory; castView then checks the view against
        // the field's declared type.
        view = finder.findRequiredView(source, R.id.common_layout_iv_top_bar_left_button, "field 'ivBack'");
        target.ivBack = finder.castView(view, R.id.common_layout_iv_top_bar_left_button, "field 'ivBack'");
        view = finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'");
        target.tvTopBarTitleName = finder.castView(view, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopBarTitleName'");
        view = finder.findRequiredView(source, R.id.activity_register_material_edit_text_phone_number, "field 'etInputPhoneNumber'");
        target.etInputPhoneNumber = finder.castView(view, R.id.activity_register_material_edit_text_phone_number, "field 'etInputPhoneNumber'");
        view = finder.findRequiredView(source, R.id.activity_register_material_check_number, "field 'etInputValidCode'");
        target.etInputValidCode = finder.castView(view, R.id.activity_register_material_check_number, "field 'etInputValidCode'");
        // This id backs both a field and a click handler, which is why the description names both;
        // the listener below goes on the same view instance that the field receives.
        view = finder.findRequiredView(source, R.id.activity_register_bt_get_valid_code, "field 'btGetValidCode' and method 'getValidCode'");
        target.btGetValidCode = finder.castView(view, R.id.activity_register_bt_get_valid_code, "field 'btGetValidCode'");
        // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the
        // main thread after the first one, so a fast double tap calls getValidCode once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.getValidCode();
                    }
                });
        view = finder.findRequiredView(source, R.id.activity_register_material_password, "field 'etInputPassword'");
        target.etInputPassword = finder.castView(view, R.id.activity_register_material_password, "field 'etInputPassword'");
        view = finder.findRequiredView(source, R.id.activity_register_rb_container, "field 'cbUserProtocol'");
        target.cbUserProtocol = finder.castView(view, R.id.activity_register_rb_container, "field 'cbUserProtocol'");
        view = finder.findRequiredView(source, R.id.activity_register_bt_next, "field 'btRegisterNext' and method 'registerNext'");
        target.btRegisterNext = finder.castView(view, R.id.activity_register_bt_next, "field 'btRegisterNext'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.registerNext();
                    }
                });
        // The back container and the protocol link get only click handlers and have no field, so
        // reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.back();
                    }
                });
        view = finder.findRequiredView(source, R.id.activity_register_tv_user_protocol_link, "method 'openUserProtocol'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.openUserProtocol();
                    }
                });
    }
    /**
     * Nulls the eight view fields so the activity no longer references the views; the click
     * listeners stay attached to the views themselves.
     */
    @Override public void reset(T target) {
        target.ivBack = null;
        target.tvTopBarTitleName = null;
        target.etInputPhoneNumber = null;
        target.etInputValidCode = null;
        target.btGetValidCode = null;
        target.etInputPassword = null;
        target.cbUserProtocol = null;
        target.btRegisterNext = null;
    }
}
