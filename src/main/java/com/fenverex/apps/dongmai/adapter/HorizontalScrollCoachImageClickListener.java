/*
 * Forwards a tap on a coach image item to its view holder's itemClick. The debouncing base class
 * calls doClick only for the taps it lets through.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class HorizontalScrollCoachImageClickListener extends DebouncingOnClickListener {

    /**
     * Holder whose itemClick handles the forwarded tap.
     */
    final HorizontalScrollCoachImageAdapter.ViewHolder holder;
    final HorizontalScrollCoachImageAdapter$ViewHolder$$ViewInjector injector;

    HorizontalScrollCoachImageClickListener(HorizontalScrollCoachImageAdapter$ViewHolder$$ViewInjector injector, HorizontalScrollCoachImageAdapter.ViewHolder holder) {
        this.injector = injector;
        this.holder = holder;
    }

    @Override public void doClick(View v) {
        holder.itemClick();
    }
}
