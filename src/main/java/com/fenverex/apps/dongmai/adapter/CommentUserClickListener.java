/*
 * Posts an EventBus event asking to open the profile of the user who wrote the comment at a fixed
 * adapter position.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import com.fenverex.apps.dongmai.model.MessageEvent;

import de.greenrobot.event.EventBus;

class CommentUserClickListener implements View.OnClickListener{

    final CommentAdapter adapter;
    final int position;

    CommentUserClickListener(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // Read from the adapter's comment list at click time, so it reflects the list as it stands
        // then.
        long userId = adapter.comments.get(position).getUserId();
        EventBus.getDefault().post(new MessageEvent("comment_enter_user_info_detail_state", userId));
    }
}
