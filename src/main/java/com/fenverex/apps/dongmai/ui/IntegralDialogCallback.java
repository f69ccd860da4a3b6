/*
 * Keeps a TrainFragment reference for as long as the dialog holds the callback. MaterialDialog
 * calls onPositive or onNegative when the matching button is tapped.
 */
package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog callback for the training list; both buttons do only the default handling.
 */
class IntegralDialogCallback extends MaterialDialog.ButtonCallback {

    final TrainFragment fragment;

    IntegralDialogCallback(TrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
    }
}
