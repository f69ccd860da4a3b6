/*
 * Parses a Volley JSON reply for another user's dynamic list into ResultBean<DynamicResultBean>
 * using Jackson. It stores the result and its page number on the activity, then either appends to
 * the list or rebuilds it. The refresh and loadMore flags, fixed when the listener is built,
 * decide which loading indicator to stop and which activity method fills the list. A failed result
 * either opens the login screen (code 101001106) or shows the server's message.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.DynamicResultBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class OtherPeopleDynamicResponseListener
    implements Response.Listener<JSONObject> {
  private final OtherPeopleInfoActivity activity;
  /**
   * refresh is set for a pull-to-refresh and loadMore for a footer load; both false means a first
   * load shown behind the progress wheel.
   */
  private final boolean refresh;
  private final boolean loadMore;

  OtherPeopleDynamicResponseListener(OtherPeopleInfoActivity activity, boolean refresh,
      boolean loadMore) {
    this.activity = activity;
    this.refresh = refresh;
    this.loadMore = loadMore;
  }

  @Override
  public void onResponse(JSONObject response) {
    ObjectMapper mapper = new ObjectMapper();
    // Unknown JSON fields are skipped, so extra server fields do not push the reply into the
    // IOException branch.
    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    if (!refresh && !loadMore) {
      activity.progressWheel.setVisibility(View.GONE);
    }
    try {
      LogUtil.e("DynamicListMessage--->", response.toString());
      ResultBean<DynamicResultBean> resultBean =
          mapper.readValue(response.toString(), new OtherPeopleDynamicTypeReference(this));
      if (null != resultBean && resultBean.isSuccess()) {
        activity.dynamicResult = resultBean.getResult();
        activity.page = activity.dynamicResult.getPage();
        // Only a pure load-more appends; a refresh, a first load, or both flags set all rebuild
        // the list from dynamicResult.
        if (!refresh && loadMore) {
          activity.lvDynamicList.finishLoading();
          activity.appendDynamics();
        } else {
          if (activity.userDynamicSwipeRefreshLayout.isRefreshing()) {
            activity.userDynamicSwipeRefreshLayout.setRefreshing(false);
          }
          activity.refreshDynamics();
        }
      } else if (null != resultBean && resultBean.getCode() == 101001106) {
        stopLoadingIndicators();
        CommonUtils.startLoginActivity(activity);
      } else if (null != resultBean) {
        stopLoadingIndicators();
        CommonUtils.showShortToast(activity, resultBean.getMessage());
      }
    } catch (IOException e) {
      if (activity.userDynamicSwipeRefreshLayout.isRefreshing()) {
        activity.userDynamicSwipeRefreshLayout.setRefreshing(false);
      }
      e.printStackTrace();
    }
  }

  /**
   * Stops any indicator this request may have started: the list footer only when loadMore was set,
   * and the swipe spinner whenever it still shows.
   */
  private void stopLoadingIndicators() {
    if (loadMore) {
      activity.lvDynamicList.finishLoading();
    }
    if (activity.userDynamicSwipeRefreshLayout.isRefreshing()) {
      activity.userDynamicSwipeRefreshLayout.setRefreshing(false);
    }
  }
}
