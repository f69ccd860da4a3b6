/*
 * ButterKnife click handler for WebViewActivity that calls back() on the target; the injector
 * reference is held but not read, and clicks pass through the debouncing base class.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WebViewBackClickListener extends DebouncingOnClickListener {
    final WebViewActivity$$ViewInjector injector;
    final WebViewActivity activity;

    WebViewBackClickListener(WebViewActivity$$ViewInjector webViewActivity$$ViewInjector, WebViewActivity target) {
        injector = webViewActivity$$ViewInjector;
        activity = target;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
