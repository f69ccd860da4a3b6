/*
 * Spinner callback for the edit-profile screen. The raw position is stored, so turning it into a
 * weight value happens wherever weightIndex is read.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.rey.material.widget.Spinner;

/**
 * Stores the picked position as the activity's weight index.
 */
class WeightSpinnerItemSelectedListener implements Spinner.OnItemSelectedListener {
    final EditUserInfoActivity activity;

    WeightSpinnerItemSelectedListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(Spinner parent, View view, int position, long id) {
        activity.weightIndex = position;
    }
}
