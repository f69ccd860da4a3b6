/*
 * Restyles HomeActivity's top bar and tab labels when the selected tab changes. The tab id is
 * matched against tabTags[0], [1] and [2]. Each match records an Umeng analytics event and resets
 * exitPressCount to 0. It then colours the chosen tab's label with
 * app_top_bar_title_background_color and gives the other two the unselected text colour. An id
 * that matches no tag changes nothing.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.widget.TabHost;

import com.fenverex.apps.dongmai.R;

class HomeTabChangeListener implements TabHost.OnTabChangeListener{
    final HomeActivity activity;
    HomeTabChangeListener(HomeActivity activity){
        this.activity = activity;
    }
    @Override
    public void onTabChanged(String tabId) {
        if (activity.tabTags[0].equals(tabId)) {
            com.umeng.analytics.MobclickAgent.onEvent(activity, "train_tab_click");
            // Every branch clears exitPressCount, so a count built up before a tab switch starts
            // over from zero.
            activity.exitPressCount = 0;
            activity.rlTopBarContainer.setVisibility(View.VISIBLE);
            activity.tvTopbarContent.setVisibility(View.VISIBLE);
            // The first two tabs show the top bar, each with its own title string. The third tab
            // hides the bar.
            activity.tvTopbarContent.setText(activity.getResources().getString(R.string.fragment_train_top_bar_title_name));
            activity.trainHolder.tvTrainTitleName.setTextColor(activity.getResources().getColor(R.color.app_top_bar_title_background_color));
            activity.eventHolder.tvEventTitleName.setTextColor(activity.getResources().getColor(R.color.activity_setting_item_edit_user_info_text_color));
            activity.personalHolder.tvPersonalTitleName.setTextColor(activity.getResources().getColor(R.color.activity_setting_item_edit_user_info_text_color));
        } else if (activity.tabTags[1].equals(tabId)) {
            com.umeng.analytics.MobclickAgent.onEvent(activity, "event_tab_click");
            activity.exitPressCount = 0;
            activity.rlTopBarContainer.setVisibility(View.VISIBLE);
            activity.tvTopbarContent.setVisibility(View.VISIBLE);
            activity.tvTopbarContent.setText(activity.getResources().getString(R.string.fragment_coach_center_top_bar_title_name));
            activity.eventHolder.tvEventTitleName.setTextColor(activity.getResources().getColor(R.color.app_top_bar_title_background_color));
            activity.trainHolder.tvTrainTitleName.setTextColor(activity.getResources().getColor(R.color.activity_setting_item_edit_user_info_text_color));
            activity.personalHolder.tvPersonalTitleName.setTextColor(activity.getResources().getColor(R.color.activity_setting_item_edit_user_info_text_color));
        } else if (activity.tabTags[2].equals(tabId)) {
            com.umeng.analytics.MobclickAgent.onEvent(activity, "personal_tab_click");
            activity.exitPressCount = 0;
            // GONE also removes the bar's space from the layout. tvTopbarContent is left as it is,
            // and the first two branches make both the bar and its text visible again when the
            // user switches back.
            activity.rlTopBarContainer.setVisibility(View.GONE);
            activity.personalHolder.tvPersonalTitleName.setTextColor(activity.getResources().getColor(R.color.app_top_bar_title_background_color));
            activity.trainHolder.tvTrainTitleName.setTextColor(activity.getResources().getColor(R.color.activity_setting_item_edit_user_info_text_color));
            activity.eventHolder.tvEventTitleName.setTextColor(activity.getResources().getColor(R.color.activity_setting_item_edit_user_info_text_color));
        }
    }
}
