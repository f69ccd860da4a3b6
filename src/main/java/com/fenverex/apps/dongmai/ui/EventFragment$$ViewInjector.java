/*
 * Binds EventFragment's swipe-refresh layout and list view from the given source, and attaches an
 * EventItemClickListener to the list. That listener is built from this injector and the fragment.
 * The list view is looked up once and used both as the field value and as the click target, and
 * reset later clears both view fields.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class EventFragment$$ViewInjector<T extends EventFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.swipeRefreshLayout = finder.castView((View) finder.findRequiredView(source, R.id.fragment_event_swipe_refresh_layout, "field 'swipeRefreshLayout'"), R.id.fragment_event_swipe_refresh_layout, "field 'swipeRefreshLayout'");
    View view;
    view = finder.findRequiredView(source, R.id.fragment_event_list_view, "field 'eventListView' and method 'trainItemClick'");
    target.eventListView = finder.castView(view, R.id.fragment_event_list_view, "field 'eventListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new EventItemClickListener(this, target));
  }

  @Override public void reset(T target) {
    target.swipeRefreshLayout = null;
    target.eventListView = null;
  }
}
