/*
 * Reacts to the end of a social share started from a CoachArticleCommentActivity. A status of 200
 * shows a success toast taken from string resources and then calls fetchArticleInfo, so the
 * activity reloads the article after every successful share. Any other status does nothing, and
 * onStart has an empty body.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class CoachArticleShareListener implements SocializeListeners.SnsPostListener {
    final CoachArticleCommentActivity activity;

    CoachArticleShareListener(CoachArticleCommentActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public void onComplete(SHARE_MEDIA media, int i, SocializeEntity entity)
    {
        if(i == 200)
        {
            CommonUtils.showShortToast(activity, activity.getResources().getString(R.string.share_success_show_toast_text));
            if(media != SHARE_MEDIA.QZONE && media != SHARE_MEDIA.WEIXIN && media != SHARE_MEDIA.WEIXIN_CIRCLE) {
                if(media == SHARE_MEDIA.SINA)
                    ;
            }
            activity.fetchArticleInfo();
        }
    }

    @Override
    public void onStart() {
    }
}
