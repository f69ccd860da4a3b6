package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;

/**
 * Dialog callback for the training list; both buttons do only the default handling.
 */
class TrainFragmentDialogCallback extends MaterialDialog.ButtonCallback {

    final TrainFragment fragment;

    TrainFragmentDialogCallback(TrainFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void b(MaterialDialog dialog) {
        super.b(dialog);
    }

    @Override
    public void c(MaterialDialog dialog) {
        super.c(dialog);
    }
}
