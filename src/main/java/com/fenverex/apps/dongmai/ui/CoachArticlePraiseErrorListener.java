/*
 * Handles a failed praise request by showing a short toast only. The article's praise flag and
 * count stay as they were, since only CoachArticlePraiseListener's success path changes them.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class CoachArticlePraiseErrorListener implements Response.ErrorListener {

    final CoachDetailInfoActivity activity;

    CoachArticlePraiseErrorListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonUtils.showShortToast(activity, "点赞失败");
    }
}
