/*
 * Sends clicks on a sticker item to its view holder's itemClick once Butterknife's
 * DebouncingOnClickListener has filtered rapid repeat clicks.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class StickersItemClickListener extends DebouncingOnClickListener {
    final StickersAdapter$ViewHolder$$ViewInjector injector;
    final StickersAdapter.ViewHolder holder;

    StickersItemClickListener(StickersAdapter$ViewHolder$$ViewInjector injector, StickersAdapter.ViewHolder holder) {
        this.injector = injector;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is not consulted.
        this.holder.itemClick();
    }
}
