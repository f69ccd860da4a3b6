/*
 * Feeds a ListView of redeemable goods, one row per IntegralCommodityBean, from a list stored as
 * passed in. getView reuses rows through a tagged ViewHolder and loads the goods image. It writes
 * the name, cost, remaining quantity and description, then picks the exchange button background by
 * whether any quantity is left. Each bind gives the button a new IntegralShopItemClickListener
 * built from this adapter and the row position.
 */
package com.fenverex.apps.dongmai.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.IntegralCommodityBean;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;

/**
 * Title : 积分商城的适配器.
 *
 */

public class IntegralShopAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Package-visible, unlike the other fields, so code in the same package can read the listener
     * set with setItemClickListener.
     */
    ShopItemClickListener itemClickListener;
    /**
     * getCount and getView read this list directly on every call.
     */
    private ArrayList<IntegralCommodityBean> goods;

    public IntegralShopAdapter(Context context, ArrayList<IntegralCommodityBean> goods) {
        inflater = LayoutInflater.from(context);
        this.goods = goods;
    }

    @Override
    public int getCount() {
        return goods.size();
    }

    @Override
    public Object getItem(int position) {
        return goods.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder tagged once; a recycled row reuses the tagged
        // holder.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_integral_shop_list_view_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String goodsImage = goods.get(position).getGoodsImage();
        // With no image URL the recycled row's picture is cleared.
        if (goodsImage != null && !"".equals(goodsImage)) {
            holder.goodsImage.setImageURI(Uri.parse(goodsImage));
        } else {
            holder.goodsImage.setImageURI((Uri) null);
        }
        holder.tvGoodsName.setText(goods.get(position).getGoodsName());
        // Example: an amount of 50 shows as 消耗: 50积分, and a goodsNum of 3 shows as 数量: 3份.
        holder.tvCastScore.setText("消耗: " + goods.get(position).getAmount() + "积分");
        holder.tvGoodsNum.setText("数量: " + goods.get(position).getGoodsNum() + "份");
        holder.tvGoodsContent.setText(goods.get(position).getGoodsDesc());
        // A quantity of zero or below selects the default button background; any positive quantity
        // selects the other one.
        if (goods.get(position).getGoodsNum() <= 0) {
            holder.btExchange.setBackgroundResource(R.drawable.integral_shop_exchange_default_icon);
        } else {
            holder.btExchange.setBackgroundResource(R.drawable.integral_shop_exchange_succeed_icon);
        }
        // 兑换按钮点击事件
        holder.btExchange.setOnClickListener(new IntegralShopItemClickListener(this, position));
        return convertView;
    }

    class ViewHolder {

        @InjectView(R.id.layout_integral_shop_list_iv_goods_image)
        SimpleDraweeView goodsImage;
        @InjectView(R.id.layout_integral_shop_tv_goods_content)
        TextView tvGoodsContent;
        @InjectView(R.id.layout_integral_shop_bt_exchange)
        Button btExchange;
        @InjectView(R.id.layout_integral_shop_list_view_item_tv_cast_score)
        TextView tvCastScore;
        @InjectView(R.id.layout_integral_shop_list_view_item_tv_goods_num)
        TextView tvGoodsNum;
        @InjectView(R.id.layout_integral_shop_list_view_item_tv_goods_name)
        TextView tvGoodsName;

        public ViewHolder(View convertView) {
            ButterKnife.inject(this, convertView);
        }
    }

    public void setItemClickListener(ShopItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface ShopItemClickListener {
        void onItemClick(View view, int position);
    }
}
