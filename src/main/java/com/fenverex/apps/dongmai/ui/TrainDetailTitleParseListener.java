/*
 * Parses a fetched HTML page with Jsoup, stores the text of its head title as the activity's share
 * title, then posts the cut_screen_image_succeed event on the default EventBus.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.MessageEvent;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import de.greenrobot.event.EventBus;

class TrainDetailTitleParseListener implements Response.Listener<String> {

    final TrainDetailActivity activity;

    TrainDetailTitleParseListener(TrainDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String html) {

        final Document document = Jsoup.parse(html);

        // With no title tag, text() gives an empty string.
        activity.shareTitle = document.head().getElementsByTag("title").text();

        EventBus.getDefault().post(new MessageEvent("cut_screen_image_succeed"));
    }
}
