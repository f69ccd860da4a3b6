/*
 * Sends clicks on the photo picker's take photo cell to that holder's itemClick, after
 * Butterknife's DebouncingOnClickListener filters rapid repeats.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class TakePhotoClickListener extends DebouncingOnClickListener {
    final PhotoPickerAdapter$TakePhotoViewHolder$$ViewInjector injector;
    final PhotoPickerAdapter.TakePhotoViewHolder holder;

    TakePhotoClickListener(PhotoPickerAdapter$TakePhotoViewHolder$$ViewInjector injector, PhotoPickerAdapter.TakePhotoViewHolder holder) {
        this.injector = injector;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The holder captured at construction receives every accepted click.
        this.holder.itemClick();
    }
}
