/*
 * Sends clicks on a photo picker's pick cell to that holder's itemClick, with Butterknife's
 * DebouncingOnClickListener filtering rapid repeat clicks first.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PickPhotoClickListener extends DebouncingOnClickListener {
    final PhotoPickerAdapter$PickPhotoViewHolder$$ViewInjector injector;
    final PhotoPickerAdapter.PickPhotoViewHolder holder;

    PickPhotoClickListener(PhotoPickerAdapter$PickPhotoViewHolder$$ViewInjector injector, PhotoPickerAdapter.PickPhotoViewHolder holder) {
        this.injector = injector;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The target holder is fixed when the listener is built.
        this.holder.itemClick();
    }
}
