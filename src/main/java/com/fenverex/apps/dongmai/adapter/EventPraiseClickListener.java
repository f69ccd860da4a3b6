/*
 * Turns a tap on an event's praise control into an EventBus message. The message carries the list
 * position and that event's activity id, and subscribers perform the praise.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.util.CommonUtils;

import de.greenrobot.event.EventBus;

class EventPraiseClickListener implements View.OnClickListener{

    final EventListAdapter adapter;
    final int position;

    EventPraiseClickListener(EventListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        //做用户点击过快处理
        if (!CommonUtils.isFastDoubleClick()) {
            // Posted only when the tap is not judged a fast double click, so rapid repeat taps
            // send a single event.
            EventBus.getDefault().post(new MessageEvent("event_list_item_add_praise_state",position , adapter.events.get(position).getActivityId()));
        }
    }
}
