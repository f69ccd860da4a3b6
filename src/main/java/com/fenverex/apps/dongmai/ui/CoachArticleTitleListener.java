/*
 * Handles the HTML page returned for a coach article. Jsoup parses it, and the text of the title
 * elements in the head is stored on the activity as shareTitle. An EventBus message then announces
 * that parsing is complete.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.android.volley.Response;

import de.greenrobot.event.EventBus;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

class CoachArticleTitleListener implements Response.Listener<String> {
    final CoachArticleCommentActivity activity;

    CoachArticleTitleListener(CoachArticleCommentActivity coachArticleCommentActivity) {
        this.activity = coachArticleCommentActivity;
    }

    @Override
    public void onResponse(String response) {
        Document doc = Jsoup.parse(response);
        this.activity.shareTitle = doc.head().getElementsByTag("title").text();
        // The post comes after the assignment, so subscribers to this event already see the new
        // shareTitle.
        EventBus.getDefault().post(new MessageEvent("coach_article_comment_info_list_parse_html_complete"));
    }
}
