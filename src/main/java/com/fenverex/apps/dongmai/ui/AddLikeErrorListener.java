/*
 * Volley error callback for EventFragment's add-like request: any failure only shows a short toast
 * on the fragment's activity and leaves the list unchanged.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.fenverex.apps.dongmai.util.CommonUtils;

class AddLikeErrorListener implements Response.ErrorListener {
    final EventFragment fragment;

    AddLikeErrorListener(EventFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        CommonUtils.showShortToast(fragment.getActivity(), "添加赞失败");
    }
}
