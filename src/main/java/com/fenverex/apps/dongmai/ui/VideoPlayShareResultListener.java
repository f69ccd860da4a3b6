/*
 * Receives the social SDK's post result for a share started on the player page. A 200 code shows a
 * success toast and turns the platform into a numeric channel that is passed to reportShare. The
 * page stays open on that path.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Share-result callback for the player page: on success it reports the channel, on any other code
 * it closes the page.
 */
class VideoPlayShareResultListener implements SocializeListeners.SnsPostListener {
    /**
     * Supplies the resources for the toast and is the target of reportShare and finish.
     */
    final VideoPlayActivity activity;

    VideoPlayShareResultListener(VideoPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
        // Only code 200 counts as success; every other code finishes the activity.
        if (eCode == 200) {
            CommonUtils.showShortToast(activity, activity.getResources().getString(R.string.share_success_show_toast_text));
            // Any platform not listed below is reported with shareType 0.
            int shareType = 0;//分享渠道标识 1 QQ空间  2 微信/微信朋友圈  3 新浪微博
            if(SHARE_MEDIA.QZONE.equals(platform)){
                shareType = 1;
            } else if (SHARE_MEDIA.WEIXIN.equals(platform) || SHARE_MEDIA.WEIXIN_CIRCLE.equals(platform)) {
                // WeChat chat and WeChat Moments both map to channel 2, so the reported value does
                // not separate them.
                shareType = 2;
            } else if (SHARE_MEDIA.SINA.equals(platform)) {
                shareType = 3;
            }
            activity.reportShare(shareType);
        } else {
            // A failed or cancelled share closes the player page without reporting anything.
            activity.finish();
        }
    }
}
