/*
 * Debounced click handler wired by the ButterKnife injector for WebViewActivity; each accepted
 * click calls share() on the target, with the injector held alongside it.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewShareClickListener extends DebouncingOnClickListener {
    final WebViewActivity$$ViewInjector injector;
    final WebViewActivity activity;

    WebViewShareClickListener(WebViewActivity$$ViewInjector webViewActivity$$ViewInjector, WebViewActivity target) {
        injector = webViewActivity$$ViewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.share();
    }
}
