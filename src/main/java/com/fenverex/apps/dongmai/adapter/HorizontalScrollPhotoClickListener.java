/*
 * Forwards a tap on a photo item to its holder's photoItemClick. DebouncingOnClickListener decides
 * which taps reach doClick.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HorizontalScrollPhotoClickListener extends DebouncingOnClickListener {

    /**
     * Holder that receives the forwarded tap.
     */
    final HorizontalScrollPhotoAdapter.ViewHolder holder;
    final HorizontalScrollPhotoAdapter$ViewHolder$$ViewInjector injector;

    HorizontalScrollPhotoClickListener(HorizontalScrollPhotoAdapter$ViewHolder$$ViewInjector injector, HorizontalScrollPhotoAdapter.ViewHolder holder) {
        this.injector = injector;
        this.holder = holder;
    }

    @Override public void doClick(View v) {
        holder.photoItemClick();
    }
}
