/*
 * Reports a tap on a training list row's theme by posting a
 * video_user_train_list_click_theme_state MessageEvent on the default EventBus with that row's
 * theme id.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.VideoUserTrainListBean;

import de.greenrobot.event.EventBus;

class VideoUserTrainThemeClickListener implements View.OnClickListener {
    final VideoUserTrainListAdapter adapter;
    final int position;

    VideoUserTrainThemeClickListener(VideoUserTrainListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Position indexes trainList with no offset; intValue unboxes the theme id, so a null id
        // throws NullPointerException here.
        EventBus.getDefault().post(new MessageEvent("video_user_train_list_click_theme_state", ((VideoUserTrainListBean) this.adapter.trainList.get(this.position)).getThemeId().intValue()));
    }
}
