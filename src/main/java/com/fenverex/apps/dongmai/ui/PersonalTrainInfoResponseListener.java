/*
 * Parses the user's training information reply into ResultBean<UserTrainInfoBean>. On success it
 * stores the result as the fragment's userInfo and redraws the views that show it. On code
 * 101001106 it opens login and posts a close_self_by_token_overdue event on the default EventBus;
 * on any other non-null failure it shows the server message. A parse error is only printed.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.UserTrainInfoBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class PersonalTrainInfoResponseListener
    implements Response.Listener<JSONObject> {
  private final PersonalFragment fragment;

  PersonalTrainInfoResponseListener(PersonalFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(JSONObject response) {
    ObjectMapper mapper = new ObjectMapper();
    mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    try {
      LogUtil.e("PersonalFragment--->", response.toString());
      ResultBean<UserTrainInfoBean> resultBean =
          mapper.readValue(response.toString(), new PersonalTrainInfoTypeReference(this));
      if (null != resultBean && resultBean.isSuccess()) {
        fragment.userInfo = resultBean.getResult();
        fragment.updateUserInfoViews();
      } else if (null != resultBean && resultBean.getCode() == 101001106) {
        CommonUtils.startLoginActivity(fragment.getActivity());
        de.greenrobot.event.EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
      } else if (null != resultBean) {
        CommonUtils.showShortToast(fragment.getActivity(), resultBean.getMessage());
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
