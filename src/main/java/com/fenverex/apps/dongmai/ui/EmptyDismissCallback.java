package com.fenverex.apps.dongmai.ui;

/**
 * Dismiss callback that does nothing.
 */
class EmptyDismissCallback implements com.a.a.x {
    final EditUserInfoActivity activity;

    EmptyDismissCallback(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.b dialog) {

    }
}
