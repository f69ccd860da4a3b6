/*
 * Single-choice handler for the sex list: it toasts the chosen label and writes that label text,
 * not its position, into tvSexValue, so later reads of that view get the displayed text.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenverex.apps.dongmai.util.CommonUtils;

class SexListSelectCallback implements MaterialDialog.ListCallbackSingleChoice {
    final EditUserInfoActivity activity;

    SexListSelectCallback(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onSelection(MaterialDialog dialog, View view, int position, CharSequence text) {
        CommonUtils.showShortToast(activity, text.toString());
        activity.tvSexValue.setText(text.toString());
        return false;
    }
}
