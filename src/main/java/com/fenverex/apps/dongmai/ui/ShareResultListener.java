/*
 * Reacts to the end of a social share started from TrainDetailActivity: on a 200 result it shows a
 * success toast, maps the platform to a numeric share type and reports that number back through
 * reportShare.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareResultListener implements SocializeListeners.SnsPostListener {

    final TrainDetailActivity activity;

    ShareResultListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int eCode, SocializeEntity entity) {
        // The default 0 stays when the platform is none of the mapped ones, and 0 is still
        // reported.
        int shareType = 0; // 1=qzone;2=weixin;3=sina
        // Any other code is ignored: no toast and no report.
        if (eCode == 200) {
            CommonUtils.showShortToast(activity, activity.getResources().getString(R.string.share_success_show_toast_text));
            if (SHARE_MEDIA.QZONE.equals(platform)) {
                shareType = 1;
            } else if (SHARE_MEDIA.WEIXIN.equals(platform) || SHARE_MEDIA.WEIXIN_CIRCLE.equals(platform)) {
                shareType = 2;
            } else if (SHARE_MEDIA.SINA.equals(platform)) {
                shareType = 3;
            }

            activity.reportShare(shareType);
        }
    }
}
