/*
 * Shows the user agreement page in a WebView. onCreate sets the layout, binds the views, then
 * initViews sets the title, turns on DOM storage, wide viewport, file access and JavaScript, and
 * loads the agreement URL. The nested client loads every link in the same view and hides the
 * progress wheel once a page finishes. Resume and pause report the page to Umeng analytics under
 * one fixed name.
 */
package com.fenverex.apps.dongmai.ui;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.widget.ProgressWheel;

/**
 *
 * 使用协议
 */
public class AgreementActivity extends BaseActivity {

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopTitleName;

    @InjectView(R.id.activity_agreement_web_view_container)
    WebView webView;

    @InjectView(R.id.activity_agreement_view_progress_wheel)
    ProgressWheel progressWheel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must exist before inject looks up the bound views, and initViews needs those
        // fields set, so this order is required.
        setContentView(R.layout.activity_agreement);
        ButterKnife.inject(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        com.umeng.analytics.MobclickAgent.onPageStart("AgreementActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("AgreementActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back() {
        finish();
    }

    private void initViews() {
        tvTopTitleName.setText(getResources().getString(R.string.activity_setting_user_protocol_title_name));
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new AgreementWebViewClient());
        webView.loadUrl(ApiEndpoints.agreementUrl());
    }


    final class AgreementWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Every URL, whatever its scheme, is loaded back into this same WebView, and returning
            // true keeps the WebView from handling it a second time; unlike the about page, tel:
            // links are not sent to the dialer.
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The wheel is hidden after the first finished load; onPageStarted never shows it
            // again, so later navigations have no progress indicator.
            progressWheel.setVisibility(View.GONE);
        }
    }
}
