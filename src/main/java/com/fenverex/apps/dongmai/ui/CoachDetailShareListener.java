package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.h;
import com.umeng.socialize.bean.n;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * Share callback. Only eCode 200 counts as success; any other code does nothing.
 */
class CoachDetailShareListener implements SocializeListeners.SnsPostListener {

    final CoachDetailInfoActivity activity;
    CoachDetailShareListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void a() {

    }

    @Override
    public void a(h share_media, int eCode, n entity) {
        if (eCode == 200) {
            CommonUtils.showShortToast(activity, activity.getResources().getString(R.string.share_success_show_toast_text));
            // No network branch does anything yet; every successful share reaches reportShare()
            // the same way.
            if (h.QZONE.equals(share_media)) {

            } else if (h.WEIXIN.equals(share_media)) {

            } else if (h.WEIXIN_CIRCLE.equals(share_media)) {

            } else if (h.SINA.equals(share_media)) {

            }

            activity.reportShare();
        }
    }
}
