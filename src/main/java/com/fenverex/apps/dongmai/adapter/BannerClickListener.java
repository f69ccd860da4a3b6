/*
 * Routes a tap on one banner slot to a screen chosen by that banner's type. Type 0 opens coach
 * details keyed by the banner's relation id, type 2 opens a theme list detail keyed by the same
 * id, and type 4 opens a web page using the banner's URL and name. Each of these branches first
 * logs an analytics event, then checks connectivity and shows a toast instead of navigating when
 * the network is down. Any other type does nothing. The banner list and context are read from the
 * adapter at click time, not copied into the listener.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Intent;
import android.view.View;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.network.NetworkUtils;
import com.fenverex.apps.dongmai.ui.CoachDetailInfoActivity;
import com.fenverex.apps.dongmai.ui.ThemeListDetailActivity;
import com.fenverex.apps.dongmai.ui.WebViewActivity;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.umeng.analytics.MobclickAgent;

class BannerClickListener implements View.OnClickListener{

    /**
     * Supplies the banner list and the context used for analytics, toasts and starting activities.
     */
    final BannerImageAdapter adapter;
    /**
     * Index into the adapter's banner list, fixed when the listener is created; it must still be
     * in range when the click arrives or get throws.
     */
    final int position;

    BannerClickListener(BannerImageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        int type = adapter.banners.get(position).getBannerType();

        if (type == 0) {

            MobclickAgent.onEvent(adapter.context, "coach_banner_coach_detail_info_click");

            // The analytics event is already sent by this point, so a tap is counted even when
            // navigation is refused for lack of network.
            if (!NetworkUtils.isNetworkAvailable(adapter.context)) {
                CommonUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.app_network_not_available_notice_title_name));

            } else {
                Intent intent = new Intent(adapter.context, CoachDetailInfoActivity.class);
                // Passes the relation id under the key "authId"; the theme branch passes the same
                // id under "themeId".
                intent.putExtra("authId", adapter.banners.get(position).getRelationId());
                adapter.context.startActivity(intent);
            }

        } else if (type == 2) {

            MobclickAgent.onEvent(adapter.context, "coach_banner_theme_list_detail_click");

            if (!NetworkUtils.isNetworkAvailable(adapter.context)) {
                CommonUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.app_network_not_available_notice_title_name));

            } else {
                Intent intent = new Intent(adapter.context, ThemeListDetailActivity.class);
                intent.putExtra("themeId", adapter.banners.get(position).getRelationId());
                adapter.context.startActivity(intent);
            }

        } else if (type == 4) {

            MobclickAgent.onEvent(adapter.context, "coach_banner_h5_event_info_click");

            if (!NetworkUtils.isNetworkAvailable(adapter.context)) {
                CommonUtils.showToast(adapter.context, adapter.context.getResources().getString(R.string.app_network_not_available_notice_title_name));

            } else {
                // Unlike the other branches, this one passes the banner's URL and display name
                // rather than its relation id.
                Intent intent = new Intent(adapter.context, WebViewActivity.class);
                intent.putExtra("url", adapter.banners.get(position).getUrl());
                intent.putExtra("title", adapter.banners.get(position).getBannerName());
                adapter.context.startActivity(intent);
            }
        }

    }
}
