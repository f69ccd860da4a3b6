/*
 * Shows a list of events in a ListView, one row per event, with a banner image, a praise count and
 * a praise icon. getView recycles rows through a ViewHolder kept in the view's tag and loads the
 * banner from its URL. It then writes the praise count, capped for display, and attaches a click
 * listener on the praise icon that carries the adapter and the row position.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.EventBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

public class EventListAdapter extends BaseAdapter {

    private LayoutInflater inflater;

    /**
     * Held by reference from the constructor and read again on every getView call.
     */
    ArrayList<EventBean> events;

    public EventListAdapter(Context context, ArrayList<EventBean> events) {
        this.events = events;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return events.size();
    }

    @Override
    public Object getItem(int position) {
        return events.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when events are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder vh = null;
        if (view == null) {
            // Inflated without a parent, so the layout params on the row layout's root are not
            // resolved against the list.
            view = inflater.inflate(R.layout.layout_event_list_item_view, null);
            vh = new ViewHolder(view);
            view.setTag(vh);
        } else {
            vh = (ViewHolder) view.getTag();
        }

        String eventBanner = events.get(position).getActivityBanner();
        // A null or empty banner is not handed to Uri.parse and keeps
        // whatever image the recycled row already shows.
        if (eventBanner != null && !"".equals(eventBanner)) {
            vh.eventBackgroundImage.setImageURI(Uri.parse(eventBanner));
        }

        // Counts of 100000 or more show as "100000+": 123456 shows "100000+", while 99999 shows
        // "99999".
        if (events.get(position).getUp() >= 100000) {
            vh.tvEventPraiseNum.setText("100000+");
        } else {
            // The cast to long makes the text a whole number before it is joined with the empty
            // string.
            vh.tvEventPraiseNum.setText((long) events.get(position).getUp() + "");
        }

        // A new listener per bind keeps the click tied to the position this row now shows.
        vh.ivAddPraiseIcon.setOnClickListener(new EventPraiseClickListener(this,position));

        return view;

    }

    static class ViewHolder {

        @InjectView(R.id.fragment_event_list_item_event_fresco_container)
        SimpleDraweeView eventBackgroundImage;

        @InjectView(R.id.fragment_event_list_item_tv_event_name)
        TextView tvEventName;

        @InjectView(R.id.fragment_event_list_item_tv_add_num)
        TextView tvEventAddNum;

        @InjectView(R.id.fragment_event_list_item_iv_add_praise_icon)
        ImageView ivAddPraiseIcon;

        @InjectView(R.id.fragment_event_list_item_tv_praise_num)
        TextView tvEventPraiseNum;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
