/*
 * Binds the four views of a user photo list row onto a UserPhotoListAdapter ViewHolder and wires
 * the detail icon's click back to the holder. inject looks each view up by id and casts it to the
 * field's type; reset nulls the same four fields.
 */
package com.fenverex.apps.dongmai.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class UserPhotoListAdapter$ViewHolder$$ViewInjector<T extends UserPhotoListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description when the id is missing, so every
    // id used here must exist in the row layout.
    view = finder.findRequiredView(source, R.id.layout_user_photo_list_view_rl_head_item_container, "field 'rlUserPhotoListViewHeaderContainer'");
    // castView reports the id and description when the found view does not match the field's type.
    target.rlUserPhotoListViewHeaderContainer = (RelativeLayout) finder.castView(view, R.id.layout_user_photo_list_view_rl_head_item_container, "field 'rlUserPhotoListViewHeaderContainer'");
    view = finder.findRequiredView(source, R.id.layout_user_photo_list_view_tv_head_item_title_name, "field 'tvUserPhotoHeaderTitleName'");
    target.tvUserPhotoHeaderTitleName = (TextView) finder.castView(view, R.id.layout_user_photo_list_view_tv_head_item_title_name, "field 'tvUserPhotoHeaderTitleName'");
    view = finder.findRequiredView(source, R.id.layout_user_photo_list_view_rl_enter_detail_icon, "field 'rlUserPhotoEnterIcon' and method 'enterIconClick'");
    target.rlUserPhotoEnterIcon = (RelativeLayout) finder.castView(view, R.id.layout_user_photo_list_view_rl_enter_detail_icon, "field 'rlUserPhotoEnterIcon'");
    // A tap on the enter icon goes through UserPhotoEnterIconClickListener, which is given this
    // injector and the holder.
    view.setOnClickListener(new UserPhotoEnterIconClickListener(this, target));
    view = finder.findRequiredView(source, R.id.layout_user_photo_list_view_item_recycler_view_container, "field 'photoRecyclerView'");
    target.photoRecyclerView = (RecyclerView) finder.castView(view, R.id.layout_user_photo_list_view_item_recycler_view_container, "field 'photoRecyclerView'");
  }

  @Override public void reset(T target) {
    // Clears exactly the fields set by inject, so the holder no longer references those views.
    target.rlUserPhotoListViewHeaderContainer = null;
    target.tvUserPhotoHeaderTitleName = null;
    target.rlUserPhotoEnterIcon = null;
    target.photoRecyclerView = null;
  }
}
