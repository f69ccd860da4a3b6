/*
 * Handles a successful Volley banner request for CoachCenterFragment. Jackson re-reads the
 * response JSON into a typed ResultBean. Depending on the outcome, the listener refreshes the
 * fragment's banner adapter, sends the user to login, or shows the server's message. A parse
 * failure is only printed, and the banners stay unchanged.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.BannerInfoResultBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class CoachCenterBannerListener implements com.android.volley.Response.Listener<JSONObject> {
  final CoachCenterFragment fragment;

  CoachCenterBannerListener(CoachCenterFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResponse(JSONObject response) {
      ObjectMapper objectMapper = new ObjectMapper();
      // Without this setting, any field the server sends beyond the bean's properties would make
      // readValue throw and drop the whole response.
      objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
      try{
          LogUtil.e("BannerActivity--->", response.toString());
          ResultBean<BannerInfoResultBean> json = objectMapper.readValue(response.toString(), new BannerResultTypeReference(this));
          if(json != null && json.isSuccess()){
              BannerInfoResultBean  bannerInfoResultBean = json.getResult();
              if(bannerInfoResultBean != null){
                  // A success with a null result skips this block and leaves the current banners
                  // in place.
                  fragment.adapter.setBannerList(bannerInfoResultBean.getList());
                  fragment.adapter.notifyDataSetChanged();
              }
          } else if(json != null && json.getCode() == 101001106){
              // For result code 101001106, the login screen is opened and a
              // close_self_by_token_overdue event is posted to EventBus subscribers.
              CommonUtils.startLoginActivity(fragment.getActivity());
              EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
          } else if(json != null){
              CommonUtils.showShortToast(fragment.getActivity(), json.getMessage());
          }
      } catch (IOException e){
          e.printStackTrace();
      }
  }
}
