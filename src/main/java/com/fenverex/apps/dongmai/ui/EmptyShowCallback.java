package com.fenverex.apps.dongmai.ui;

/**
 * Show callback that does nothing.
 */
class EmptyShowCallback implements com.a.a.v {
    final EditUserInfoActivity activity;

    EmptyShowCallback(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(com.a.a.b dialog) {

    }
}
