/*
 * Sends clicks on a user photo list item's enter icon to that holder's enterIconClick, with
 * Butterknife's DebouncingOnClickListener filtering rapid repeat clicks.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class UserPhotoEnterIconClickListener extends DebouncingOnClickListener {
    final UserPhotoListAdapter$ViewHolder$$ViewInjector injector;
    final UserPhotoListAdapter.ViewHolder holder;

    UserPhotoEnterIconClickListener(UserPhotoListAdapter$ViewHolder$$ViewInjector injector, UserPhotoListAdapter.ViewHolder holder) {
        this.injector = injector;
        this.holder = holder;
    }

    @Override
    public void doClick(View view) {
        // The holder bound at construction receives the call; the view argument is ignored.
        this.holder.enterIconClick();
    }
}
