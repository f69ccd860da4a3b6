/*
 * Forwards a click on an integral shop row to the adapter's item click listener with the stored
 * row position.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import com.fenverex.apps.dongmai.util.CommonUtils;

class IntegralShopItemClickListener implements View.OnClickListener {
    final IntegralShopAdapter adapter;
    final int position;

    IntegralShopItemClickListener(IntegralShopAdapter adapter, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public void onClick(View v) {
        // Clicks judged too quick by CommonUtils.isFastDoubleClick are dropped.
        if (!CommonUtils.isFastDoubleClick()) {
            this.adapter.itemClickListener.onItemClick(v, position);
        }
    }
}
