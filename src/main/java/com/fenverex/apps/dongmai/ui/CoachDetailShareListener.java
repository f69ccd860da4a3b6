/*
 * Reacts to the end of a social share. When the SDK reports status 200, it shows a success toast
 * and then calls reportShare on CoachDetailInfoActivity.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class CoachDetailShareListener implements SocializeListeners.SnsPostListener {

    final CoachDetailInfoActivity activity;
    CoachDetailShareListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int eCode, SocializeEntity entity) {
        // Only 200 counts as success; any other status is ignored, with no toast and no report.
        if (eCode == 200) {
            CommonUtils.showShortToast(activity, activity.getResources().getString(R.string.share_success_show_toast_text));
            if (SHARE_MEDIA.QZONE.equals(share_media)) {

            } else if (SHARE_MEDIA.WEIXIN.equals(share_media)) {

            } else if (SHARE_MEDIA.WEIXIN_CIRCLE.equals(share_media)) {

            } else if (SHARE_MEDIA.SINA.equals(share_media)) {

            }

            activity.reportShare();
        }
    }
}
