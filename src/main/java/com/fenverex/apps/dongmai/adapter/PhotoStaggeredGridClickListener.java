/*
 * Sends clicks on a staggered photo grid cell to its view holder's itemClick, after Butterknife's
 * DebouncingOnClickListener filters rapid repeat clicks.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PhotoStaggeredGridClickListener extends DebouncingOnClickListener {
    final PhotoStaggeredGridAdapter$ViewHolder$$ViewInjector injector;
    final PhotoStaggeredGridAdapter.ViewHolder holder;

    PhotoStaggeredGridClickListener(PhotoStaggeredGridAdapter$ViewHolder$$ViewInjector injector, PhotoStaggeredGridAdapter.ViewHolder holder) {
        this.injector = injector;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored; the holder captured at construction is the target.
        this.holder.itemClick();
    }
}
