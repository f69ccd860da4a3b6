/*
 * Binds six views of a shop row to IntegralShopAdapter.ViewHolder: goods image, description,
 * exchange button, cost, quantity and name. reset nulls those six fields.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class IntegralShopAdapter$ViewHolder$$ViewInjector<T extends com.fenverex.apps.dongmai.adapter.IntegralShopAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is missing, so the row
    // layout must contain all six ids.
    view = finder.findRequiredView(source, R.id.layout_integral_shop_list_iv_goods_image, "field 'goodsImage'");
    target.goodsImage = finder.castView(view, R.id.layout_integral_shop_list_iv_goods_image, "field 'goodsImage'");
    view = finder.findRequiredView(source, R.id.layout_integral_shop_tv_goods_content, "field 'tvGoodsContent'");
    target.tvGoodsContent = finder.castView(view, R.id.layout_integral_shop_tv_goods_content, "field 'tvGoodsContent'");
    // Only the field is injected here; the adapter's getView sets the button's click listener for
    // each row.
    view = finder.findRequiredView(source, R.id.layout_integral_shop_bt_exchange, "field 'btExchange'");
    target.btExchange = finder.castView(view, R.id.layout_integral_shop_bt_exchange, "field 'btExchange'");
    view = finder.findRequiredView(source, R.id.layout_integral_shop_list_view_item_tv_cast_score, "field 'tvCastScore'");
    target.tvCastScore = finder.castView(view, R.id.layout_integral_shop_list_view_item_tv_cast_score, "field 'tvCastScore'");
    view = finder.findRequiredView(source, R.id.layout_integral_shop_list_view_item_tv_goods_num, "field 'tvGoodsNum'");
    target.tvGoodsNum = finder.castView(view, R.id.layout_integral_shop_list_view_item_tv_goods_num, "field 'tvGoodsNum'");
    view = finder.findRequiredView(source, R.id.layout_integral_shop_list_view_item_tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.layout_integral_shop_list_view_item_tv_goods_name, "field 'tvGoodsName'");
  }

  /**
   * Clearing the references leaves the views themselves and their listeners untouched.
   */
  @Override public void reset(T target) {
    target.goodsImage = null;
    target.tvGoodsContent = null;
    target.btExchange = null;
    target.tvCastScore = null;
    target.tvGoodsNum = null;
    target.tvGoodsName = null;
  }
}
