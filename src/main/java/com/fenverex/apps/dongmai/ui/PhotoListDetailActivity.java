/*
 * Shows one photo post fetched from the server, lays its tags over the square photo, and offers
 * delete and share. onCreate reads the userPublicId, isOther and userId extras, binds the views,
 * registers on EventBus, sets up the share handlers and requests the post. photoBean and
 * shareBitmap are package-visible so reply and task objects outside this class can fill them;
 * bindData, share and the share event all read photoBean. Sharing takes two steps: share() starts
 * a background bitmap load, and onEventMainThread builds the share content when the matching event
 * arrives.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.FApplication;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.TagInfoBean;
import com.fenverex.apps.dongmai.model.UserPhotoBean;
import com.fenverex.apps.dongmai.model.UserPhotoCompareBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.TextMeasureUtil;
import com.fenverex.apps.dongmai.util.ThreadPoolManager;
import com.fenverex.apps.dongmai.util.UserPreferences;
import com.fenverex.apps.dongmai.widget.LeftTagView;
import com.fenverex.apps.dongmai.widget.RightTagView;
import com.fenverex.apps.dongmai.widget.TagView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.UMSsoHandler;
import com.umeng.socialize.weixin.controller.UMWXHandler;
import com.umeng.socialize.weixin.media.CircleShareContent;
import com.umeng.socialize.weixin.media.WeiXinShareContent;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * One photo post: the square photo with its tags and text. The own post can be deleted after a
 * confirm; any post can be shared as its image.
 */
public class PhotoListDetailActivity extends BaseActivity {

    /**
     * The view fields bound in onCreate must not be private, because the injector assigns them
     * directly and sets them back to null in reset.
     */
    @InjectView(R.id.common_layout_tv_top_bar_center_title_name)
    TextView tvTopbarTitleName;

    @InjectView(R.id.activity_photo_list_detail_iv_photo)
    SimpleDraweeView ivPhoto;

    @InjectView(R.id.activity_photo_list_detail_fl_tag_container)
    FrameLayout flTagContainer;

    @InjectView(R.id.activity_photo_list_detail_tv_content)
    TextView tvContent;

    @InjectView(R.id.activity_photo_list_detail_iv_delete)
    ImageView ivDelete;

    /**
     * One share controller per activity; onEventMainThread fills its config with the platform
     * order, content, SSO handler and post listener.
     */
    private final UMSocialService shareController = UMServiceFactory.getUMSocialService("com.umeng.share");

    /**
     * Registered with the share config on every share event and unregistered in onDestroy.
     */
    private SocializeListeners.SnsPostListener shareListener = new PhotoListDetailSharePostListener(this);

    private RequestQueue requestQueue;

    /**
     * userPublicId names the post. isOther picks between another user's post, which sends userId
     * and hides delete, and the own post, which sends the login token.
     */
    private long userPublicId;
    private boolean isOther;
    private long userId;

    /**
     * Stays null until the detail reply has been handled; share() checks it before starting a
     * load.
     */
    UserPhotoBean photoBean;

    /** The image to share, loaded off the main thread by PhotoListDetailShareBitmapTask. */
    Bitmap shareBitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_list_detail);
        ButterKnife.inject(this);
        // Paired with the unregister in onDestroy; while registered, the screen receives
        // share-ready and token-expiry events.
        EventBus.getDefault().register(this);
        Bundle extras = getIntent().getExtras();
        // Without extras the fields keep 0, false and 0, so the screen treats post 0 as the user's
        // own and shows delete.
        if (extras != null) {
            userPublicId = extras.getLong("userPublicId");
            isOther = extras.getBoolean("isOther");
            userId = extras.getLong("userId");
        }
        tvTopbarTitleName.setText(R.string.activity_photo_list_detail_title_name);
        // Only the owner may delete a post.
        ivDelete.setVisibility(isOther ? View.GONE : View.VISIBLE);
        // The photos are cropped square, so the photo is shown as wide as it is high.
        ivPhoto.getLayoutParams().height = getResources().getDisplayMetrics().widthPixels;
        // Uses the queue shared across the app, not one of its own.
        requestQueue = FApplication.requestQueue;
        initShareSdk();
        loadPhotoInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name given here must match the one in onPageEnd, so analytics pair the two
        // calls.
        MobclickAgent.onPageStart("PhotoListDetailActivity");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("PhotoListDetailActivity");
        MobclickAgent.onPause(this);
    }

    /**
     * Registers four platforms: WeChat Moments (setToCircle true), WeChat chat, QZone and Sina;
     * onEventMainThread later chooses their order.
     */
    private void initShareSdk() {
        UMWXHandler weixinCircleHandler = new UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        weixinCircleHandler.setToCircle(true);
        weixinCircleHandler.addToSocialSDK();
        new UMWXHandler(this, "YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET").addToSocialSDK();
        new QZoneSsoHandler(this, "YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY").addToSocialSDK();
        new SinaSsoHandler(this).addToSocialSDK();
    }

    /**
     * Read again from the "login_info_preferences" store on each call, so a newly saved login is
     * picked up.
     */
    private String token() {
        return UserPreferences.getInstance(this, "login_info_preferences").getTokenId();
    }

    /** Another user's post is asked for with their userId, the own one with the login token. */
    private void loadPhotoInfo() {
        // Offline, only a toast is shown and nothing retries, so the screen stays empty until it
        // is opened again.
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            // The map holds only strings, so the long id is sent as a JSON string; for example, 42
            // becomes "42".
            params.put("userPublicId", "" + userPublicId);
            if (isOther) {
                params.put("userId", "" + userId);
            } else {
                params.put("token", token());
            }
            // POST with a JSON body; the success and error replies go to listener objects that
            // hold this activity.
            requestQueue.add(new JsonObjectRequest(Request.Method.POST, ApiEndpoints.detailUserPublicUrl(),
                    new JSONObject(params), new PhotoInfoResponseListener(this), new PhotoInfoErrorListener(this)));
            requestQueue.start();
        }
    }

    private UserPhotoCompareBean firstImage() {
        ArrayList<UserPhotoCompareBean> images = photoBean.getAtlasModelList();
        return images != null && images.size() > 0 ? images.get(0) : null;
    }

    /**
     * The text is set before the image check, so a post with no images still shows its content.
     * Clearing the container first keeps a repeated call from duplicating tags.
     */
    final void bindData() {
        tvContent.setText(photoBean.getContent());
        UserPhotoCompareBean image = firstImage();
        if (image == null) {
            return;
        }
        // A null or empty URL leaves the current image in place.
        if (image.getImageUrl() != null && !"".equals(image.getImageUrl())) {
            ivPhoto.setImageURI(Uri.parse(image.getImageUrl()));
        }
        flTagContainer.removeAllViews();
        if (image.getImageTagModelList() != null) {
            for (TagInfoBean tagInfo : image.getImageTagModelList()) {
                addTagView(tagInfo);
            }
        }
    }

    /**
     * Places a tag where it was set on the photo. As on the editing screen, a tag that would run
     * off the right edge points the other way and ends at its point.
     */
    private void addTagView(TagInfoBean tagInfo) {
        // Positions are stored as fractions of the photo. The photo is shown as a square with the
        // screen's width, so x and y both scale by width; for example, width 1080 and position
        // (0.5, 0.25) give tagX 540 and tagY 270.
        int imageWidth = getResources().getDisplayMetrics().widthPixels;
        float density = getResources().getDisplayMetrics().density;
        float tagX = tagInfo.getPositionX() * imageWidth;
        float tagY = tagInfo.getPositionY() * imageWidth;
        tagInfo.setTagDirection(TextMeasureUtil.getTextDirection(tagInfo.getContent(), tagX, imageWidth, density));
        TagView tag;
        // With direction 0 the tag starts 20 px left of the point; from tagX 540 that gives a
        // margin of 520.
        if (tagInfo.getTagDirection().getDirection() == 0) {
            tagInfo.setLeftMargin((int) (tagX - 20));
            tag = new LeftTagView(this, null);
        } else {
            // A reversed tag must end at the point, so its width is the text width at 12*density
            // plus 30*density, and 24 px more is taken off. With density 3 and a text width of 120
            // the tag is 210 wide, giving 540 - 210 - 24 = 306.
            float textWidth = TextMeasureUtil.measureTextWidth(tagInfo.getContent(), 12 * density);
            tagInfo.setLeftMargin((int) (tagX - (int) (textWidth + 30 * density) - 24));
            tag = new RightTagView(this, null);
        }
        // The 35 px shift is raw pixels, not scaled by density; tagY 270 gives a top margin of
        // 235.
        tagInfo.setTopMargin((int) (tagY - 35));
        tag.setData(tagInfo);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(tagInfo.getLeftMargin(), tagInfo.getTopMargin(), 0, 0);
        tag.bindTagInfo(tagInfo);
        flTagContainer.addView(tag, params);
    }

    @OnClick(R.id.common_layout_iv_top_left_rl_container)
    public void back() {
        finish();
    }

    /** A tap on the photo shows or hides its tags. */
    @OnClick(R.id.activity_photo_list_detail_iv_photo)
    public void imageClick() {
        // Hides only the tag layer; the photo stays visible.
        flTagContainer.setVisibility(flTagContainer.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    @OnClick(R.id.activity_photo_list_detail_iv_delete)
    public void deleteClick() {
        // The dialog's button labels reuse the confirm and cancel strings of the birthday picker.
        new MaterialDialog.Builder(this)
                .content(R.string.activity_photo_list_detail_delete_dialog_content)
                .positiveText(R.string.activity_edit_user_info_choice_birthday_confirm)
                .negativeText(R.string.activity_edit_user_info_choice_birthday_cancel)
                .callback(new PhotoListDetailDeleteDialogCallback(this))
                .show();
    }

    /**
     * Always sends the login token with the post id, whatever isOther was.
     */
    final void deletePhoto() {
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else {
            HashMap<String, String> params = new HashMap<String, String>();
            params.put("token", token());
            params.put("userPublicId", "" + userPublicId);
            requestQueue.add(new JsonObjectRequest(Request.Method.POST, ApiEndpoints.deleteUserPublicUrl(),
                    new JSONObject(params), new PhotoDeleteResponseListener(this), new PhotoDeleteErrorListener(this)));
            requestQueue.start();
        }
    }

    /** Loads the image for sharing; the share panel opens on "photo_list_detail_share_state". */
    @OnClick(R.id.activity_photo_list_detail_iv_share)
    public void share() {
        // With no post loaded yet, or a post with no image, a tap does nothing.
        if (photoBean == null || firstImage() == null) {
            return;
        }
        if (!NetworkUtils.isNetworkAvailable(this)) {
            CommonUtils.showShortToast(this, getResources().getString(R.string.app_network_not_available_notice_title_name));
        } else if (!CommonUtils.isFastDoubleClick()) {
            // The download runs on a pool thread, so the main thread is not blocked.
            ThreadPoolManager.getInstance().execute(new PhotoListDetailShareBitmapTask(this, firstImage().getImageUrl()));
        }
    }

    /**
     * EventBus delivers to onEventMainThread on the main thread, so the UI work here is allowed.
     * Messages other than the two checked are ignored.
     */
    public void onEventMainThread(MessageEvent event) {
        if ("photo_list_detail_share_state".equals(event.message)) {
            String shareText = photoBean.getContent();
            // QQ and Tencent are removed from the panel; the four remaining platforms are listed
            // in a fixed order.
            shareController.getConfig().removePlatform(SHARE_MEDIA.QQ, SHARE_MEDIA.TENCENT);
            shareController.getConfig().setPlatformOrder(SHARE_MEDIA.WEIXIN_CIRCLE,
                    SHARE_MEDIA.WEIXIN, SHARE_MEDIA.QZONE, SHARE_MEDIA.SINA);
            // Each platform gets its own content object with the same text and the loaded bitmap.
            CircleShareContent circleContent = new CircleShareContent();
            circleContent.setShareContent(shareText);
            circleContent.setShareImage(new UMImage(this, shareBitmap));
            shareController.setShareMedia(circleContent);
            WeiXinShareContent weixinContent = new WeiXinShareContent();
            weixinContent.setShareContent(shareText);
            weixinContent.setShareImage(new UMImage(this, shareBitmap));
            shareController.setShareMedia(weixinContent);
            QZoneShareContent qzoneContent = new QZoneShareContent();
            qzoneContent.setShareContent(shareText);
            qzoneContent.setShareImage(new UMImage(this, shareBitmap));
            shareController.setShareMedia(qzoneContent);
            SinaShareContent sinaContent = new SinaShareContent();
            sinaContent.setShareContent(shareText);
            sinaContent.setShareImage(new UMImage(this, shareBitmap));
            shareController.setShareMedia(sinaContent);
            // Set on the config so that onActivityResult can find it by request code when Sina
            // login returns.
            shareController.getConfig().setSsoHandler(new SinaSsoHandler());
            shareController.openShare(this, false);
            shareController.getConfig().registerListener(shareListener);
        } else if ("close_self_by_token_overdue".equals(event.message)) {
            finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A platform's login reply comes back through the activity result. getSsoHandler returns
        // null when the request code is not a share login, and then nothing is forwarded.
        UMSsoHandler ssoHandler = shareController.getConfig().getSsoHandler(requestCode);
        if (ssoHandler != null) {
            ssoHandler.authorizeCallBack(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here stops events reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
        shareController.getConfig().unregisterListener(shareListener);
    }
}
