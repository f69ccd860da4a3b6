/*
 * Applies one page of integral records to the record screen, handled the same way as the commodity
 * list. The refresh and loadMore flags set at request time decide which indicator to clear and
 * whether the page is appended or replaces the list. On every failure path, page is read back from
 * the last stored result, so a page number changed before the request returns to the page last
 * received.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.IntegralRecordResultBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class IntegralRecordListListener implements Response.Listener<JSONObject> {
	final IntegralRecordActivity activity;
	final boolean refresh;
	final boolean loadMore;

	IntegralRecordListListener(IntegralRecordActivity activity,
			boolean refresh, boolean loadMore) {
		this.activity = activity;
		this.refresh = refresh;
		this.loadMore = loadMore;
	}

	@Override
	public void onResponse(JSONObject response) {
		ObjectMapper objectMapper = new ObjectMapper();
		objectMapper.configure(
				DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

		try {
			LogUtil.e("IntegralShopListActivity--->", response.toString());
			ResultBean<IntegralRecordResultBean> resultBody = objectMapper
					.readValue(response.toString(),
							new IntegralRecordTypeReference(this));

			if (!refresh && !loadMore) {
				activity.progressWheel.setVisibility(View.GONE);
			}

			if (resultBody != null && resultBody.isSuccess()) {
				// resultBean is replaced only on success, and a null result leaves page untouched.
				activity.resultBean = resultBody.getResult();
				if (activity.resultBean != null) {
					activity.page = activity.resultBean.getPage();
				}

				// Only refresh=false with loadMore=true appends; every other combination, the
				// first load included, replaces the rows.
				if (!refresh && loadMore) {
					activity.integralRecordListView.finishLoading();
					activity.appendRecords();
				} else {
					if (activity.integralRecordSwipeRefreshLayout.isRefreshing()) {
						activity.integralRecordSwipeRefreshLayout
								.setRefreshing(false);
					}

					activity.replaceRecords();
				}
			} else {
				if (loadMore) {
					activity.integralRecordListView.finishLoading();
				}
				if (activity.integralRecordSwipeRefreshLayout.isRefreshing()) {
					activity.integralRecordSwipeRefreshLayout.setRefreshing(false);
				}
				// Example: if page was set to 3 but the stored result says 2, a refused request
				// puts page back to 2, matching the rows on screen.
				if (activity.resultBean != null) {
					activity.page = activity.resultBean.getPage();
				}
				// Result code 101001106 sends the user to login and posts
				// close_self_by_token_overdue; any other refusal toasts the server message; a null
				// body shows nothing.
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
			// A parse failure still clears the wheel, the refresh spinner and the load-more footer,
			// so none stays on screen, and puts page back to the last page shown.
			activity.progressWheel.setVisibility(View.GONE);
			if (activity.integralRecordSwipeRefreshLayout.isRefreshing()) {
				activity.integralRecordSwipeRefreshLayout.setRefreshing(false);
			}
			activity.integralRecordListView.finishLoading();
			if (activity.resultBean != null) {
				activity.page = activity.resultBean.getPage();
			}
			e.printStackTrace();
		}
	}
}
