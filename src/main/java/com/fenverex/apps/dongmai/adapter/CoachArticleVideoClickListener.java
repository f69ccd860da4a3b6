/*
 * Opens the stream player for the clicked row's article video, reading the article at the stored
 * row position minus one.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Intent;
import android.view.View;

import com.fenverex.apps.dongmai.model.CoachArticleBean;
import com.fenverex.apps.dongmai.ui.StreamMediaPlayActivity;

class CoachArticleVideoClickListener implements View.OnClickListener {
    final CoachArticleAdapter adapter;
    final int position;

    CoachArticleVideoClickListener(CoachArticleAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(this.adapter.context, StreamMediaPlayActivity.class);
        // Passes the video URL under the extra key videoUrl; the row offset means row 1 reads
        // articles[0].
        intent.putExtra("videoUrl", ((CoachArticleBean) this.adapter.articles.get(this.position - 1)).getVideoUrl());
        this.adapter.context.startActivity(intent);
    }
}
