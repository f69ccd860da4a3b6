/*
 * Receives an HTML page as a string, takes the text of the title tags in its head as the share
 * title and loads a default drawable as the share image. It then posts an EventBus event named
 * after the chosen share target.
 */
package com.fenverex.apps.dongmai.ui;

import android.graphics.BitmapFactory;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.MessageEvent;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

import de.greenrobot.event.EventBus;

class ShareUrlResponseListener implements Response.Listener<String> {
    final VideoPlayActivity activity;
    /**
     * Compared against four fixed target strings in onResponse; any other value still sets the
     * title and image but posts no event.
     */
    final String shareTarget;

    ShareUrlResponseListener(VideoPlayActivity activity, String shareTarget) {
        this.activity = activity;
        this.shareTarget = shareTarget;
    }

    @Override
    public void onResponse(String response) {
        Document document = Jsoup.parse(response);
        activity.shareTitle = document.head().getElementsByTag("title").text();
        activity.shareImage = BitmapFactory.decodeResource(activity.getResources(), R.drawable.layout_float_share_background_default_icon);
        // Title and image are stored before the event is posted, so they are already in place when
        // it is handled.
        if ("share_to_wei_xin_circle".equals(shareTarget)) {
            EventBus.getDefault().post(new MessageEvent("share_to_wei_xin_circle"));
        } else if ("share_to_wei_xin".equals(shareTarget)) {
            EventBus.getDefault().post(new MessageEvent("share_to_wei_xin"));
        } else if ("share_to_sina".equals(shareTarget)) {
            EventBus.getDefault().post(new MessageEvent("share_to_sina"));
        } else if ("share_to_qzone".equals(shareTarget)) {
            EventBus.getDefault().post(new MessageEvent("share_to_qzone"));
        }
    }
}
