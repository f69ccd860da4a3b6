/*
 * Binds the sticker cell's image view to StickersAdapter.ViewHolder.ivStickersIcon and sets a
 * StickersItemClickListener, built from this injector and the target, as its click listener. reset
 * only nulls the field.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class StickersAdapter$ViewHolder$$ViewInjector<T extends StickersAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_stickers_recycler_item_view_iv_icon, "field 'ivStickersIcon' and method 'itemClick'");
    target.ivStickersIcon = finder.castView(view, R.id.layout_stickers_recycler_item_view_iv_icon, "field 'ivStickersIcon'");
    view.setOnClickListener(new StickersItemClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.ivStickersIcon = null;
  }
}
