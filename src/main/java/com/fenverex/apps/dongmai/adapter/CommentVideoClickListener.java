/*
 * Starts the stream player with the video of the comment adapter's one article, whatever row the
 * click came from.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Intent;
import android.view.View;

import com.fenverex.apps.dongmai.ui.StreamMediaPlayActivity;

class CommentVideoClickListener implements View.OnClickListener {
    final CoachArticleCommentAdapter adapter;

    CommentVideoClickListener(CoachArticleCommentAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, StreamMediaPlayActivity.class);
        // The URL goes under the extra key videoUrl, as in the article list.
        intent.putExtra("videoUrl", this.adapter.article.getVideoUrl());
        this.adapter.context.startActivity(intent);
    }
}
