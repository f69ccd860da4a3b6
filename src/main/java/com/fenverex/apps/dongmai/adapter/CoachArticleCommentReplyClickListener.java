/*
 * Posts a reply request on the default EventBus when a comment row is tapped. Each event carries
 * the column id of the comment item one row back and the comment id. It then carries either the
 * reply target's user id and nickname, or 0 with the default nickname.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import com.fenverex.apps.dongmai.model.CoachArticleCommentItemBean;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.util.LogUtil;

import de.greenrobot.event.EventBus;

class CoachArticleCommentReplyClickListener implements View.OnClickListener {
    final CoachArticleCommentAdapter adapter;
    final String defaultNickName;
    final Integer finalCommentId;
    final Integer finalReplyUserId;
    final String nickName;
    final int position;

    /**
     * The argument order differs from the field order: replyUserId, nickName, row position,
     * commentId, then defaultNickName.
     */
    CoachArticleCommentReplyClickListener(CoachArticleCommentAdapter adapter, Integer replyUserId, String nickName, int i, Integer commentId, String defaultNickName) {
        this.adapter = adapter;
        this.finalReplyUserId = replyUserId;
        this.nickName = nickName;
        this.position = i;
        this.finalCommentId = commentId;
        this.defaultNickName = defaultNickName;
    }

    /**
     * Both branches post the same message name, so a subscriber can tell them apart only by the
     * state field: 0 for a reply to the comment itself, otherwise the target user id.
     */
    @Override
    public void onClick(View v) {
        // Without a reply target the reply goes to the comment itself.
        if (this.finalReplyUserId == null || "0".equals("" + this.finalReplyUserId)) {
            // commentItems lags row positions by one, so row 1 reads item 0; finalCommentId must
            // be non-null or unboxing throws.
            EventBus.getDefault().post(new MessageEvent("coach_article_comment_reply_action_state", Long.valueOf(((CoachArticleCommentItemBean) this.adapter.commentItems.get(this.position - 1)).getColumnId().longValue()), Long.valueOf(this.finalCommentId.longValue()), Long.valueOf(0L), this.defaultNickName));
            // Returning here stops the second post from running, so each tap sends exactly one
            // event.
            return;
        }
        // The nickname is logged only on the branch with a real target, before that event is
        // posted.
        LogUtil.log("finalNickName--->", this.nickName);
        // With a real reply target, the event carries that user's id and nickname instead of the
        // defaults.
        EventBus.getDefault().post(new MessageEvent("coach_article_comment_reply_action_state", Long.valueOf(((CoachArticleCommentItemBean) this.adapter.commentItems.get(this.position - 1)).getColumnId().longValue()), Long.valueOf(this.finalCommentId.longValue()), Long.valueOf(this.finalReplyUserId.longValue()), this.nickName));
    }
}
