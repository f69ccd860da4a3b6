/*
 * Routes clicks on a horizontal video strip item's photo to that holder's photoItemClick, after
 * Butterknife's DebouncingOnClickListener filters rapid repeat clicks.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HorizontalScrollVideoPhotoClickListener extends DebouncingOnClickListener {
    final HorizontalScrollVideoAdapter$ViewHolder$$ViewInjector injector;
    final HorizontalScrollVideoAdapter.ViewHolder holder;

    HorizontalScrollVideoPhotoClickListener(HorizontalScrollVideoAdapter$ViewHolder$$ViewInjector injector, HorizontalScrollVideoAdapter.ViewHolder holder) {
        this.injector = injector;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is ignored; the holder captured at construction decides the target.
        this.holder.photoItemClick();
    }
}
