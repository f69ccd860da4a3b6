/*
 * Shows notices in a ListView, each row giving a notice's content and its time formatted with the
 * shared dot date format. getView inflates a row once and tags it with a ViewHolder whose views
 * ButterKnife injects. When the row is reused, only the two texts are rewritten. The notice list
 * is kept as passed in and read on every call.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.NoticeBean;
import com.fenverex.apps.dongmai.util.DateFormats;

import java.util.ArrayList;

/**
 * 通知列表适配器
 */
public class NoticeAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<NoticeBean> notices;

    public NoticeAdapter(Context context, ArrayList<NoticeBean> notices) {
        inflater = LayoutInflater.from(context);
        this.notices = notices;
    }

    @Override
    public int getCount() {
        return notices.size();
    }

    @Override
    public Object getItem(int position) {
        return notices.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index serves as the id, so an id follows the position and not the notice.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // No parent is given, so layout attributes on the row root are not resolved against
            // the list.
            convertView = inflater.inflate(R.layout.layout_notice_list_view_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tvNoticeContent.setText(notices.get(position).getContent());
        // getNoticeTime is passed straight to the shared format, the same one the exchange record
        // rows use.
        holder.tvPublishTime.setText(DateFormats.DOT_DATE_FORMAT.format(notices.get(position).getNoticeTime()));
        return convertView;
    }

    /**
     * Static, since it needs nothing from the adapter instance; it only holds the two injected
     * views.
     */
    static class ViewHolder {
        @InjectView(R.id.activity_notice_list_view_item_tv_content)
        TextView tvNoticeContent;
        @InjectView(R.id.activity_notice_list_view_item_tv_publish_time)
        TextView tvPublishTime;

        public ViewHolder(View convertView) {
            ButterKnife.inject(this, convertView);
        }
    }
}
