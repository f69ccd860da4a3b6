/*
 * Shows a web page passed in the url and title intent extras and lets the user share it through
 * the Umeng social SDK. When each page finishes, injected script hands the page's HTML to
 * HtmlSourceInterface, which stores its title text in pageTitle. Tapping share loads a fixed
 * bitmap and posts an EventBus event that this same activity receives on the main thread. That
 * handler builds share content for four platforms from pageTitle, the bitmap and the original url.
 * SSO results come back through onActivityResult, and onDestroy detaches the WebView before
 * destroying it.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.widget.ProgressWheel;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import de.greenrobot.event.EventBus;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class WebViewActivity extends BaseActivity {

    /**
     * Set once from the intent and used as the share target, even after the user follows links to
     * other pages inside the WebView.
     */
    private String url;
    private String title;
    /**
     * Assigned in share() before its event is posted, so it is filled by the time
     * onEventMainThread builds the share images.
     */
    private Bitmap shareBitmap;

    @InjectView(R.id.activity_web_view_rl_container)
    RelativeLayout rlWholeContainer;

    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopBarTitleName;

    @InjectView(R.id.common_layout_iv_top_bar_right_icon)
    ImageView ivShareIcon;

    @InjectView(R.id.activity_register_rl_top_bar_container)
    RelativeLayout rlTopBarContainer;

    @InjectView(R.id.activity_web_view)
    WebView webView;

    @InjectView(R.id.activity_web_view_progress_wheel)
    ProgressWheel  progressWheel;

    /**********友盟分享*************/
    private com.umeng.socialize.weixin.controller.UMWXHandler weixinSessionApi;
    private com.umeng.socialize.weixin.controller.UMWXHandler weixinTimelineApi;
    private com.umeng.socialize.sso.QZoneSsoHandler qqApi;
    private com.umeng.socialize.sso.SinaSsoHandler sinaApi;
    private final UMSocialService shareController = com.umeng.socialize.controller.UMServiceFactory.getUMSocialService("com.umeng.share");
    /**********友盟分享*************/

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        // Injection must come before initWebView, which uses the title view, share icon and
        // WebView at once.
        ButterKnife.inject(this);
        // Registration lets this activity receive its own share event in onEventMainThread;
        // onDestroy undoes it.
        EventBus.getDefault().register(this);
        initWebView();
        initShareSdks();
	    LogUtil.e("WebViewActivity----->", "onCreate");
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("WebViewActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("WebViewActivity");
        MobclickAgent.onPause(this);
    }

    private void initShareSdks(){
        weixinSessionApi = new com.umeng.socialize.weixin.controller.UMWXHandler(this,"YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
        // Only this first handler is switched to the circle target; the second one below keeps the
        // default target.
        weixinSessionApi.setToCircle(true);
        weixinSessionApi.addToSocialSDK();
        weixinSessionApi.showCompressToast(false);

        weixinTimelineApi = new com.umeng.socialize.weixin.controller.UMWXHandler(this,"YOUR_WEIXIN_APP_ID","YOUR_WEIXIN_APP_SECRET");
        weixinTimelineApi.addToSocialSDK();
        weixinTimelineApi.showCompressToast(false);

        qqApi = new com.umeng.socialize.sso.QZoneSsoHandler(this,"YOUR_QQ_APP_ID","YOUR_QQ_APP_KEY");
        qqApi.addToSocialSDK();

        sinaApi = new com.umeng.socialize.sso.SinaSsoHandler(this);
        sinaApi.addToSocialSDK();
    }

    private void initWebView(){
        //获取要显示的URL
        url = getIntent().getStringExtra("url");
        //获取传递过来的标题
        title = getIntent().getStringExtra("title");

        // A missing or empty title extra falls back to the app name.
        if(title != null && !"".equals(title)){
            tvTopBarTitleName.setText(title);
        } else {
            tvTopBarTitleName.setText(getResources().getString(R.string.app_name));
        }

        //显示分享按钮
        ivShareIcon.setVisibility(View.VISIBLE);

        //WebView操作
        final WebSettings webSettings = webView.getSettings();
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        // JavaScript must be on for the javascript: URL run in onPageFinished and for the
        // HtmlViewer bridge to be callable.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        // The bridge is exposed to page script as window.HtmlViewer, and only methods annotated
        // with @JavascriptInterface, here showHTML, are callable from the page.
        webView.addJavascriptInterface(new HtmlSourceInterface(), "HtmlViewer");
        webView.setWebViewClient(new PageLoadClient());
        webView.loadUrl(url);
    }

    /**
     * Written by showHTML after each page load and null until the first page finishes;
     * onEventMainThread substitutes a default text when it is null or empty.
     */
    private String pageTitle;

    public class HtmlSourceInterface {
        @JavascriptInterface
        public void showHTML(String html) {
            Document document = Jsoup.parse(html);
            // text() joins the text of all matching title elements and gives an empty string when
            // the head has none.
            Elements titleElements = document.head().getElementsByTag("title");
            pageTitle = titleElements.text();
            LogUtil.e("htmlTitleName:--> ", pageTitle);
        }
    }

    final class PageLoadClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            Log.d("WebView", "onPageStarted");
            super.onPageStarted(view, url, favicon);
        }
        @Override
        public void onPageFinished(WebView view, String url) {
            Log.d("WebView", "onPageFinished ");
            // Hands the page's HTML to HtmlSourceInterface so its title can be used for sharing
            view.loadUrl("javascript:window.HtmlViewer.showHTML('<html>'+document.getElementsByTagName('html')[0].innerHTML+'</html>');");
            super.onPageFinished(view, url);
            progressWheel.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back(){
        this.finish();
    }

    /**
     * 点击分享
     */
    @OnClick(R.id.common_layout_iv_top_bar_right_icon)
    public void share(){
        MobclickAgent.onEvent(WebViewActivity.this, "event_detail_share_click");
        // A fixed drawable is the share image, not anything taken from the page.
        shareBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.layout_float_share_background_default_icon);
        // The event goes through EventBus back to onEventMainThread in this activity, which does
        // the actual sharing on the main thread.
        EventBus.getDefault().post(new MessageEvent("cut_screen_image_succeed"));
    }

    public void onEventMainThread(MessageEvent messageEvent){
        if("cut_screen_image_succeed".equals(messageEvent.message)){
            // Covers a share before the first page has finished and a page without a title
            // element.
            if (pageTitle == null || "".equals(pageTitle)) pageTitle = "90%的网友都在用“非练不可”APP练马甲线";
            // QQ and TENCENT are removed from the panel, and setPlatformOrder gives the display
            // order of the four remaining targets.
            shareController.getConfig().removePlatform(com.umeng.socialize.bean.SHARE_MEDIA.QQ, com.umeng.socialize.bean.SHARE_MEDIA.TENCENT);
            shareController.getConfig().closeToast();
            shareController.getConfig().setPlatformOrder(com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN_CIRCLE
                    ,com.umeng.socialize.bean.SHARE_MEDIA.WEIXIN
                    ,com.umeng.socialize.bean.SHARE_MEDIA.QZONE
                    ,com.umeng.socialize.bean.SHARE_MEDIA.SINA);

            CircleShareContent circleMedia = new CircleShareContent();
            circleMedia.setShareContent(pageTitle);
            circleMedia.setTitle(pageTitle);
            circleMedia.setShareImage(new UMImage(this, shareBitmap));
            circleMedia.setTargetUrl(url);
            shareController.setShareMedia(circleMedia);

            WeiXinShareContent weixinContent = new WeiXinShareContent();
            weixinContent.setShareContent(pageTitle);
            weixinContent.setShareImage(new UMImage(this, shareBitmap));
            weixinContent.setTargetUrl(url);
            shareController.setShareMedia(weixinContent);

            QZoneShareContent qzone = new QZoneShareContent();
            qzone.setTitle(pageTitle);
            qzone.setShareContent(pageTitle);
            qzone.setShareImage(new UMImage(this, shareBitmap));
            qzone.setTargetUrl(url);
            shareController.setShareMedia(qzone);

            SinaShareContent sinaContent = new SinaShareContent();
            // Sina content sets no separate target url, so the link is appended to the text
            // itself.
            sinaContent.setShareContent(pageTitle + "详情点我 -> " + url);
            sinaContent.setShareImage(new UMImage(this, shareBitmap));
            shareController.setShareMedia(sinaContent);

            // Set on the controller's config so onActivityResult can look it up by request code.
            shareController.getConfig().setSsoHandler(new com.umeng.socialize.sso.SinaSsoHandler());

            shareController.openShare(this, false);
            shareController.getConfig().registerListener(snsPostListener);
        }
    }

    /**
     * Kept in a field so the same instance registered in onEventMainThread can be unregistered in
     * onDestroy.
     */
    private SocializeListeners.SnsPostListener snsPostListener = new WebViewShareResultListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An SSO login started from the share panel returns as an activity result. The config maps
        // the request code to its handler, and null means the result belongs to none of them.
        com.umeng.socialize.sso.UMSsoHandler ssoHandler = shareController.getConfig().getSsoHandler(requestCode);
        //当该Activity接收到回调的时候需要调用
        if(ssoHandler != null){
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        shareController.getConfig().unregisterListener(snsPostListener);
        // Removing the WebView from its container before destroy() detaches it from the view tree
        // first.
        rlWholeContainer.removeView(webView);
        webView.destroy();
    }
}
