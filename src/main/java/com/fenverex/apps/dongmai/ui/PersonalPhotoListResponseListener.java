/*
 * Parses the personal photo list reply into ResultBean<ArrayList<UserPhotoResultBean>>. It always
 * hides the wheel and the swipe spinner before looking at the result, so every outcome clears
 * them. On success it stores the photos and rebuilds the list with the refresh flag. On code
 * 101001106 it opens login and posts a close_self_by_token_overdue event on the default EventBus;
 * on any other failure it shows the server message.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserPhotoResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONObject;

class PersonalPhotoListResponseListener
    implements Response.Listener<JSONObject> {
  private final PersonalFragment fragment;
  private final boolean refresh;

  PersonalPhotoListResponseListener(PersonalFragment fragment, boolean refresh) {
    this.fragment = fragment;
    this.refresh = refresh;
  }

  @Override
  public void onResponse(JSONObject response) {
    ObjectMapper mapper = new ObjectMapper();
    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    try {
      LogUtil.e("photoInfoList--->", response.toString());
      ResultBean<ArrayList<UserPhotoResultBean>> resultBean =
          mapper.readValue(response.toString(), new PersonalPhotoListTypeReference(this));
      // Indicators are cleared before branching, so the login and message paths need no cleanup of
      // their own.
      fragment.progressWheel.setVisibility(View.GONE);
      if (fragment.userPhotoSwipeRefreshLayout.isRefreshing()) {
        fragment.userPhotoSwipeRefreshLayout.setRefreshing(false);
      }
      if (null != resultBean && resultBean.isSuccess()) {
        fragment.photoResults = resultBean.getResult();
        fragment.refreshUserPhotoList(refresh);
      } else if (null != resultBean && resultBean.getCode() == 101001106) {
        CommonUtils.startLoginActivity(fragment.getActivity());
        de.greenrobot.event.EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
      } else if (null != resultBean) {
        CommonUtils.showShortToast(fragment.getActivity(), resultBean.getMessage());
      }
    } catch (IOException e) {
      fragment.progressWheel.setVisibility(View.GONE);
      if (fragment.userPhotoSwipeRefreshLayout.isRefreshing()) {
        fragment.userPhotoSwipeRefreshLayout.setRefreshing(false);
      }
    }
  }
}
