/*
 * Stores the dialog's input text, untrimmed, in activity.tagContent; TagAddCallback's positive
 * handler also writes that field with the trimmed edit-box text.
 */
package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;

class TagInputCallback implements MaterialDialog.InputCallback {
    final EditImageActivity activity;

    TagInputCallback(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInput(MaterialDialog dialog, CharSequence input) {
        activity.tagContent = input.toString();
    }
}
