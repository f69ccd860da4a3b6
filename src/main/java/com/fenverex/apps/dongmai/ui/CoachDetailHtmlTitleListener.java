/*
 * Parses an HTML reply with jsoup, stores the head's title text as shareTitle on
 * CoachDetailInfoActivity, then posts an EventBus event saying parsing is complete.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;

import de.greenrobot.event.EventBus;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

class CoachDetailHtmlTitleListener  implements Response.Listener<String> {
    final CoachDetailInfoActivity activity;

    CoachDetailHtmlTitleListener(CoachDetailInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(String response_str) {
        Document doc = Jsoup.parse(response_str);
        // With no title tag, text() of the empty element list gives an empty string rather than
        // null.
        activity.shareTitle = doc.head().getElementsByTag("title").text();
        EventBus.getDefault().post(new MessageEvent("coach_detail_info_list_parse_html_complete"));
    }
}
