/*
 * Reports a tap on a training list row's avatar by posting a
 * video_user_train_list_click_avatar_state MessageEvent on the default EventBus with that row's
 * user id.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.VideoUserTrainListBean;

import de.greenrobot.event.EventBus;

class VideoUserTrainAvatarClickListener implements View.OnClickListener {
    final VideoUserTrainListAdapter adapter;
    final int position;

    VideoUserTrainAvatarClickListener(VideoUserTrainListAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // No row offset here: position indexes trainList directly, so row 0 reads trainList[0].
        EventBus.getDefault().post(new MessageEvent("video_user_train_list_click_avatar_state", ((VideoUserTrainListBean) this.adapter.trainList.get(this.position)).getUserId()));
    }
}
