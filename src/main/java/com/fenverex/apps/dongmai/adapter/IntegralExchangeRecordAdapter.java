/*
 * Lists exchange records in a ListView, one row per IntegralExchangeBean, from a list stored as
 * passed in and not copied. getView recycles rows through a ViewHolder kept in each row's tag. It
 * fills in the pay time and the trade number. The goods type decides the description label and
 * whether the address is shown, and the order status selects a status text.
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
import com.fenverex.apps.dongmai.model.IntegralExchangeBean;
import com.fenverex.apps.dongmai.util.DateFormats;

import java.util.ArrayList;

public class IntegralExchangeRecordAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<IntegralExchangeBean> records;

    public IntegralExchangeRecordAdapter(Context context, ArrayList<IntegralExchangeBean> records) {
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
        // The row index doubles as the id, so an id follows the position rather than the record
        // when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a row inflates it and stores its holder as the tag; later calls reuse
        // that holder instead of injecting again.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_integral_exchange_list_view_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        long payTime = records.get(position).getPayTime();
        // payTime is a long passed straight to the shared dot date format.
        holder.tvExchangeRecordTime.setText(DateFormats.DOT_DATE_FORMAT.format(payTime));
        holder.tvExchangeRecordNum.setText("交易号: " + records.get(position).getTradeNo());
        /*获取商品类型  1:实物 0:虚拟*/
        int goodsType = records.get(position).getUserScoreGoodsModel().getGoodsType();
        // Type 0 labels the text as the exchange flow and type 1 as logistics info. For any other
        // type, the text left from the row's previous record stays.
        if (goodsType == 0) {
            holder.tvExchangeRecordDesc.setText("兑换流程: " + records.get(position).getLogisticsInfo());
        } else if (goodsType == 1) {
            holder.tvExchangeRecordDesc.setText("物流信息: " + records.get(position).getLogisticsInfo());
        }
        // Type 0 hides the address; type 1 shows it and sets its text. Any other type keeps the
        // recycled visibility and text.
        if (goodsType == 0) {
            holder.tvReceiveAddress.setVisibility(View.GONE);
        } else if (goodsType == 1){
            holder.tvReceiveAddress.setVisibility(View.VISIBLE);
            holder.tvReceiveAddress.setText(records.get(position).getAddress());
        }
        int orderStatus = records.get(position).getOrderStatus();
        // Only statuses 0, 1 and 2 set a text (exchanged and awaiting confirmation, shipping,
        // completed); any other status leaves the previous row's text.
        if (orderStatus == 0) holder.tvExchangeRecordOrderState.setText("订单状态: 已兑换,待确认交易");
        else if (orderStatus == 1) holder.tvExchangeRecordOrderState.setText("订单状态: 发货中");
        else if (orderStatus == 2) holder.tvExchangeRecordOrderState.setText("订单状态: 交易完成");
        return convertView;
    }

    /**
     * Holds the row's injected TextViews so getView avoids looking them up on each call.
     */
    class ViewHolder {

        @InjectView(R.id.layout_integral_exchange_record_tv_time)
        TextView tvExchangeRecordTime;
        @InjectView(R.id.layout_integral_exchange_record_tv_exchange_code)
        TextView tvExchangeRecordNum;
        @InjectView(R.id.layout_integral_exchange_record_tv_cast_score_desc)
        TextView tvExchangeRecordDesc;
        @InjectView(R.id.layout_integral_exchange_record_tv_receive_address)
        TextView tvReceiveAddress;
        @InjectView(R.id.layout_integral_exchange_record_tv_order_state)
        TextView tvExchangeRecordOrderState;

        public ViewHolder(View convertView) {
            ButterKnife.inject(this, convertView);
        }
    }
}
