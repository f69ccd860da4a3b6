/*
 * Feeds a list view from a list of IntegralRecordBean, one row per record in list order. getView
 * inflates a row only when no recycled view is given, and keeps a ViewHolder in the view's tag so
 * later binds skip the view lookups. It then fills in the time, the text and the signed score.
 * ButterKnife fills the holder's fields when the holder is built.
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
import com.fenverex.apps.dongmai.model.IntegralRecordBean;
import com.fenverex.apps.dongmai.util.DateFormats;

import java.util.ArrayList;

/**
 * Points history rows: when, what for, and how many points were gained or spent.
 */
public class IntegralRecordAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<IntegralRecordBean> records;

    public IntegralRecordAdapter(Context context, ArrayList<IntegralRecordBean> records) {
        inflater = LayoutInflater.from(context);
        this.records = records;
    }

    @Override
    public int getCount() {
        return records.size();
    }

    @Override
    public Object getItem(int position) {
        return records.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_integral_record_list_view_item, parent, false);
            holder = new ViewHolder(convertView);
            // The tag is how a recycled convertView gets its holder back in the else branch;
            // without it, getTag would give null there.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IntegralRecordBean record = records.get(position);
        holder.tvRecordTime.setText(DateFormats.DOT_DATE_FORMAT.format(record.getAddTime()));
        holder.tvRecordDesc.setText(record.getContent());
        // The score must be non-null, because unboxing a null Long into a long throws.
        long score = record.getScore();
        // Only positive values get a plus sign; a negative value already prints its minus. For
        // example, 5 gives +5, -3 gives -3 and 0 gives 0.
        holder.tvRecordScore.setText((score > 0 ? "+" : "") + score);
        return convertView;
    }

    class ViewHolder {

        @InjectView(R.id.layout_integral_record_tv_time)
        TextView tvRecordTime;
        @InjectView(R.id.layout_integral_record_tv_desc)
        TextView tvRecordDesc;
        @InjectView(R.id.layout_integral_record_tv_score)
        TextView tvRecordScore;

        /**
         * The holder must be built on the inflated row, since inject finds its three views inside
         * convertView.
         */
        public ViewHolder(View convertView) {
            ButterKnife.inject(this, convertView);
        }
    }
}
