/*
 * Registered on the comment input. Only afterTextChanged does any work; the other two callbacks
 * are required by TextWatcher and left empty.
 */
package com.fenverex.apps.dongmai.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the comment input: the send icon is shown selected while there is text to send.
 */
class CoachArticleCommentTextWatcher implements TextWatcher {
    final CoachArticleCommentActivity activity;

    CoachArticleCommentTextWatcher(CoachArticleCommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs after every edit, so clearing the field deselects the icon at once; a field holding
        // only spaces still counts as text.
        activity.ivSend.setSelected(s.length() > 0);
    }
}
