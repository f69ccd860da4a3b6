/*
 * Handles the server's reply to a commodity exchange by parsing the JSON into a
 * ResultBean<String>. On success it reloads the user's score and the first commodity page, then
 * opens the exchange record screen. On refusal it either sends the user to login and broadcasts a
 * close event, or toasts the server message.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class ExchangeResultListener implements Response.Listener<JSONObject> {
	final IntegralShopActivity activity;

	ExchangeResultListener(IntegralShopActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onResponse(JSONObject response) {
		ObjectMapper objectMapper = new ObjectMapper();
		// Unknown JSON fields are ignored, so extra server properties don't make the parse throw.
		objectMapper.configure(
				DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
		try {
			LogUtil.e("IntegralExchange--->", response.toString());
			ResultBean<String> resultBody = objectMapper.readValue(
					response.toString(), new StringResultTypeReference(this));

			if (resultBody != null && resultBody.isSuccess()) {
				CommonUtils.showShortToast(activity, "兑换成功");

				/* 更新个人积分 */
				activity.loadUserScore();

				/* 更新商品列表 */
				activity.pageNumber = 1;
				// refresh=true and loadMore=false take the replace path in
				// IntegralCommodityListListener, so page 1 replaces the list instead of being
				// appended.
				activity.loadCommodities(true, false);

				/* 跳转到兑换记录 */
				activity.startActivity(new Intent(activity,
						IntegralExchangeRecordActivity.class));
			} else {
				// Result code 101001106 goes to login and posts close_self_by_token_overdue; a
				// null body shows nothing.
				if (resultBody != null
						&& resultBody.getCode() == 101001106) {
					CommonUtils.startLoginActivity(activity);
					EventBus.getDefault().post(
							new MessageEvent("close_self_by_token_overdue"));
				} else if (resultBody != null) {
					CommonUtils.showShortToast(activity,
							resultBody.getMessage());
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
