/*
 * Forwards a list item click on the train fragment to trainItemClick; only the clicked position is
 * passed on, not the view or the row id.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.widget.AdapterView;

class TrainFragmentItemClickListener implements AdapterView.OnItemClickListener {

    final TrainFragment$$ViewInjector injector;
    final TrainFragment fragment;

    TrainFragmentItemClickListener(TrainFragment$$ViewInjector injector,
                                   TrainFragment fragment) {
        this.injector = injector;
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        fragment.trainItemClick(position);
    }
}
