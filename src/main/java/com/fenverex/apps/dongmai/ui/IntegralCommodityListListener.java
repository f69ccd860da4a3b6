/*
 * Applies one page of commodity data to the shop screen. The refresh and loadMore flags, fixed
 * when the request is made, tell which indicator the load raised: neither for the first
 * full-screen load with the progress wheel, refresh for pull-to-refresh, loadMore for the list
 * footer. A successful page is stored on the activity, and its page number becomes the current
 * page. Its rows are then appended or replace the list, while a failure only takes the indicators
 * down and reports.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.IntegralCommodityResultBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

/* 获取商品列表的相应 */
class IntegralCommodityListListener implements Response.Listener<JSONObject> {
	final IntegralShopActivity activity;
	final boolean refresh;
	final boolean loadMore;

	IntegralCommodityListListener(IntegralShopActivity activity,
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
			ResultBean<IntegralCommodityResultBean> resultBody = objectMapper
					.readValue(response.toString(),
							new IntegralCommodityTypeReference(this));

			// Only the initial load showed the progress wheel, so only that case hides it here.
			if (!refresh && !loadMore) {
				activity.progressWheel.setVisibility(View.GONE);
			}

			if (resultBody != null && resultBody.isSuccess()) {
				activity.commodityResult = resultBody.getResult();
				if (activity.commodityResult != null) {
					// Syncing pageNumber with the server's page lets IntegralShopLoadMoreListener
					// compare it with getPageCount before asking for the next page.
					activity.pageNumber = activity.commodityResult.getPage();
				}

				// Appending needs refresh=false and loadMore=true; (true, true) and the initial
				// load both replace.
				if (!refresh && loadMore) {
					activity.integralShopListView.finishLoading();
					activity.appendCommodities();
				} else {
					if (activity.swipeRefreshLayout.isRefreshing()) {
						activity.swipeRefreshLayout.setRefreshing(false);
					}

					activity.refreshCommodities();
				}
			} else {
				// The footer is finished on failure too, so it doesn't stay showing after a
				// refused load-more.
				if (loadMore) {
					activity.integralShopListView.finishLoading();
				}
				if (activity.swipeRefreshLayout.isRefreshing()) {
					activity.swipeRefreshLayout.setRefreshing(false);
				}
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
			activity.progressWheel.setVisibility(View.GONE);
			if (activity.swipeRefreshLayout.isRefreshing()) {
				activity.swipeRefreshLayout.setRefreshing(false);
			}
			e.printStackTrace();
		}
	}
}
