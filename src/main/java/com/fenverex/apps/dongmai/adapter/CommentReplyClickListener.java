/*
 * Announces over the default EventBus that the comment at a fixed position should be replied to.
 * The event carries the commenter's user id and nickname.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.UserSimpleInfoBean;

import de.greenrobot.event.EventBus;

class CommentReplyClickListener implements View.OnClickListener{

    final CommentAdapter adapter;
    final int position;

    CommentReplyClickListener(CommentAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        UserSimpleInfoBean userInfo = adapter.userInfoMap.get(adapter.comments.get(position).getUserId());
        // Stays null when the adapter's user map has no entry for the commenter; the event is then
        // posted with a null nickname.
        String userNickName = null;
        if(userInfo != null) {
            userNickName = userInfo.getNickname();
        }

        EventBus.getDefault().post(new MessageEvent("comment_reply_action_state", adapter.comments.get(position).getUserId(), userNickName));
    }
}
