/*
 * Posts an open_time_line_share_activity MessageEvent on the default EventBus carrying the URL of
 * the clicked row's dynamic, leaving the response to subscribers.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import com.fenverex.apps.dongmai.model.DynamicBean;
import com.fenverex.apps.dongmai.model.MessageEvent;

import de.greenrobot.event.EventBus;

class TimeLineShareClickListener implements View.OnClickListener {
    final TimeLineAdapter adapter;
    final int position;

    TimeLineShareClickListener(TimeLineAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Row 1 reads dynamics[0], so row positions run one above list indexes.
        EventBus.getDefault().post(new MessageEvent("open_time_line_share_activity", ((DynamicBean) this.adapter.dynamics.get(this.position - 1)).getUrl()));
    }
}
