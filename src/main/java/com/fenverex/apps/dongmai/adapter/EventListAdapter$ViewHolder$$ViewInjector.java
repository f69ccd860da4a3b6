/*
 * Binds the five views of one event row into an EventListAdapter.ViewHolder and clears them again.
 * inject finds each view by id in the source, checks its type and assigns it to the matching
 * field. reset nulls the same five fields.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class EventListAdapter$ViewHolder$$ViewInjector<T extends EventListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming eventBackgroundImage if the row layout lacks
    // this id. Each later lookup behaves the same way for its own field.
    view = finder.findRequiredView(source, R.id.fragment_event_list_item_event_fresco_container, "field 'eventBackgroundImage'");
    // castView reports a type mismatch, with the field's name, before the plain cast on the next
    // line assigns the view.
    finder.castView(view, R.id.fragment_event_list_item_event_fresco_container, "field 'eventBackgroundImage'");
    target.eventBackgroundImage = (SimpleDraweeView) view;
    view = finder.findRequiredView(source, R.id.fragment_event_list_item_tv_add_num, "field 'tvEventAddNum'");
    finder.castView(view, R.id.fragment_event_list_item_tv_add_num, "field 'tvEventAddNum'");
    target.tvEventAddNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_event_list_item_iv_add_praise_icon, "field 'ivAddPraiseIcon'");
    finder.castView(view, R.id.fragment_event_list_item_iv_add_praise_icon, "field 'ivAddPraiseIcon'");
    target.ivAddPraiseIcon = (ImageView) view;
    view = finder.findRequiredView(source, R.id.fragment_event_list_item_tv_praise_num, "field 'tvEventPraiseNum'");
    finder.castView(view, R.id.fragment_event_list_item_tv_praise_num, "field 'tvEventPraiseNum'");
    target.tvEventPraiseNum = (TextView) view;
    view = finder.findRequiredView(source, R.id.fragment_event_list_item_tv_event_name, "field 'tvEventName'");
    finder.castView(view, R.id.fragment_event_list_item_tv_event_name, "field 'tvEventName'");
    target.tvEventName = (TextView) view;
  }

  /**
   * After reset every holder field is null until inject runs again.
   */
  @Override public void reset(T target) {
    target.eventBackgroundImage = null;
    target.tvEventAddNum = null;
    target.ivAddPraiseIcon = null;
    target.tvEventPraiseNum = null;
    target.tvEventName = null;
  }
}
