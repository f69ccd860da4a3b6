/*
 * Shows the about page in a WebView. onCreate sets the layout, binds the views, then runs
 * initViews, which sets the title, turns on DOM storage, file access, wide viewport and
 * JavaScript, and loads the about URL. The nested client sends tel: links to the dialer, loads
 * http and https links in the same view, and hides the progress wheel when a page finishes. Resume
 * and pause report the page to Umeng analytics.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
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
 * 关于我们
 */
public class AboutActivity extends BaseActivity {

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopTitleName;

    @InjectView(R.id.activity_about_web_view_container)
    WebView webView;

    @InjectView(R.id.activity_about_view_progress_wheel)
    ProgressWheel progressWheel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, which finds each bound view inside it; initViews
        // comes last because it uses those fields.
        setContentView(R.layout.activity_about);
        ButterKnife.inject(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This page name must match the one passed to onPageEnd in onPause so the two calls pair
        // up.
        com.umeng.analytics.MobclickAgent.onPageStart("AboutActivity");
        com.umeng.analytics.MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        com.umeng.analytics.MobclickAgent.onPageEnd("AboutActivity");
        com.umeng.analytics.MobclickAgent.onPause(this);
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back() {
        finish();
    }

    private void initViews() {
        tvTopTitleName.setText(getResources().getString(R.string.activity_setting_about_us_title_name));
        WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new AboutWebViewClient());
        webView.loadUrl(ApiEndpoints.aboutUrl());
    }


    final class AboutWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url.startsWith("tel:")) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse(url));
                startActivity(intent);
            } else if (url.startsWith("http:") || url.startsWith("https:")) {
                view.loadUrl(url);
            }
            return true;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            progressWheel.setVisibility(View.GONE);
        }
    }

}
