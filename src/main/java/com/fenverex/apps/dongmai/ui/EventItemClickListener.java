/*
 * Passes the tapped row's position to EventFragment.trainItemClick; the row view and id are
 * ignored, so the fragment must map the position to its data itself.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.widget.AdapterView;

class EventItemClickListener implements AdapterView.OnItemClickListener {
    final EventFragment$$ViewInjector injector;
    final EventFragment fragment;

    EventItemClickListener(EventFragment$$ViewInjector injector, EventFragment fragment) {
        this.injector = injector;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        fragment.trainItemClick(position);
    }
}
