/*
 * Sends clicks on an image filter item to its view holder's itemClick, with Butterknife's
 * DebouncingOnClickListener dropping rapid repeat clicks first.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ImageFilterItemClickListener extends DebouncingOnClickListener {
    final ImageFilterAdapter$ViewHolder$$ViewInjector injector;
    final ImageFilterAdapter.ViewHolder holder;

    ImageFilterItemClickListener(ImageFilterAdapter$ViewHolder$$ViewInjector injector, ImageFilterAdapter.ViewHolder holder) {
        this.injector = injector;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The holder bound at construction decides what is handled.
        this.holder.itemClick();
    }
}
