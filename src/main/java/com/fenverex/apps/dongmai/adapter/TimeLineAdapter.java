/*
 * Feeds a ListView with a personal timeline: a fixed top row followed by one row per DynamicBean.
 * getCount adds one for the top row, getItemViewType gives type 0 to position 0 and type 1 to the
 * rest, and getView inflates or reuses the matching layout through a holder stored in the view's
 * tag. Center rows read the bean at position minus one and fill in its time, text and link area.
 * The top row's image shows only when the list is non-empty.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.DynamicBean;

import java.util.ArrayList;

/**
 * 个人动态列表  Time Line  Adapter
 * 根据type 不同 显示不同的内容
 * 0 网络链接不显示
 * 2 网络链接显示
 * {@link com.fenverex.apps.dongmai.model.DynamicBean}
 */

public class TimeLineAdapter extends BaseAdapter {
    /*
        ListView 的第一个条目代表着 TimeLine Start
        Item 的类型有 两种
        viewTypeTop  用于第一行
        viewTypeItem 用于其余各行
     */
    private Context context;

    /**
     * The two type values must stay in the range 0 to viewTypeCount - 1, because the ListView uses
     * them to index its recycled views.
     */
    private int viewTypeTop = 0;
    private int viewTypeItem = 1;
    /**
     * View Type Count
     */
    private static final int viewTypeCount = 2;
    /**
     * Held by reference, not copied, so changes the caller makes to this list appear in the rows
     * the next time they are drawn.
     */
    ArrayList<DynamicBean> dynamics;
    private LayoutInflater inflater;

    public TimeLineAdapter(Context context, ArrayList<DynamicBean> dynamics) {
        this.context = context;
        this.dynamics = dynamics;
        // Cache the LayoutInflate to avoid asking for a new one each
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // One extra for the top row: an empty list still yields a count of 1, showing only the
        // start of the timeline.
        return dynamics.size() + 1;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, boxed as an Integer, not a bean.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {

        return position == 0 ? viewTypeTop : viewTypeItem;
    }

    @Override
    public int getViewTypeCount() {
        return viewTypeCount;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeLineTopViewHolder timeLineTopViewHolder = null;
        TimeLineCenterViewHolder timeLineCenterViewHolder = null;

        int itemViewType = getItemViewType(position);
        if (convertView == null) {

            if (itemViewType == viewTypeTop) {
                convertView = inflater
                        .inflate(
                                R.layout.fragment_personal_dynamic_list_view_item_time_line_top,
                                null);
                timeLineTopViewHolder = new TimeLineTopViewHolder(convertView);
                convertView.setTag(timeLineTopViewHolder);

            } else if (itemViewType == viewTypeItem) {
                convertView = inflater
                        .inflate(
                                R.layout.fragment_personal_dynamic_list_view_item,
                                null);
                timeLineCenterViewHolder = new TimeLineCenterViewHolder(
                        convertView);
                convertView.setTag(timeLineCenterViewHolder);

            }

        } else {

            // The cast holds because the ListView passes back only views made for the same item
            // type, so a top-row view carries a TimeLineTopViewHolder tag.
            if (itemViewType == viewTypeTop) {

                timeLineTopViewHolder = (TimeLineTopViewHolder) convertView
                        .getTag();

            } else if (itemViewType == viewTypeItem) {
                timeLineCenterViewHolder = (TimeLineCenterViewHolder) convertView
                        .getTag();

            }

        }

        if (itemViewType == viewTypeItem) {
            // Row 0 is the top row, so list indices lag positions by one: position 3 shows
            // dynamics.get(2).
            int type = dynamics.get(position - 1).getDynamicType();

            //不显示链接
            if (type == 0) {
                timeLineCenterViewHolder.rlMessageLinkUrl.setVisibility(View.GONE);

            } else if (type == 2) {
                //显示URL 链接,  链接URL
                timeLineCenterViewHolder.rlMessageLinkUrl.setVisibility(View.VISIBLE);
            }

            timeLineCenterViewHolder.btTimePoint.setText(dynamics.get(position - 1)
                    .getBeforeCreateTime());
            timeLineCenterViewHolder.tvMessageContent
                    .setText(dynamics.get(position - 1).getContent());

            // A new listener is set on every bind, so a recycled row does not keep the position of
            // the row it showed before. The listener gets the adapter and the ListView position,
            // not the list index.
            timeLineCenterViewHolder.rlMessageLinkUrl.setOnClickListener(new TimeLineShareClickListener(this, position));


        } else if (itemViewType == viewTypeTop) {
            // With no dynamics the top image is hidden. Visibility is set in both branches because
            // the view may be reused.
            if (dynamics.size() == 0)
                timeLineTopViewHolder.ivTimeLineTop.setVisibility(View.GONE);
            else
                timeLineTopViewHolder.ivTimeLineTop.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static class TimeLineTopViewHolder {
        @InjectView(R.id.fragment_personal_dynamic_list_view_item_iv_time_line_top)
        ImageView ivTimeLineTop;

        public TimeLineTopViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }

    static class TimeLineCenterViewHolder {
        @InjectView(R.id.fragment_personal_dynamic_list_view_item_fl_time_line_container)
        FrameLayout flTimeLineContainer;
        @InjectView(R.id.fragment_personal_dynamic_list_view_item_iv_time_line_center)
        ImageView ivTimeLine;
        @InjectView(R.id.fragment_personal_dynamic_list_view_item_bt_time_point)
        Button btTimePoint;
        @InjectView(R.id.fragment_personal_dynamic_list_view_item_rl_message_container)
        RelativeLayout rlMessageContainer;
        @InjectView(R.id.fragment_personal_dynamic_list_view_item_tv_message)
        TextView tvMessageContent;
        @InjectView(R.id.fragment_personal_dynamic_list_view_item_rl_link_url)
        RelativeLayout rlMessageLinkUrl;

        public TimeLineCenterViewHolder(View view) {
            ButterKnife.inject(this, view);
        }
    }
}
