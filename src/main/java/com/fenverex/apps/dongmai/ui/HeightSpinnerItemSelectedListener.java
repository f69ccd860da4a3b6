/*
 * Each selection overwrites EditUserInfoActivity.heightIndex with the spinner position; the view
 * and id arguments are ignored.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.rey.material.widget.Spinner;

/**
 * Stores the picked position as the activity's height index.
 */
class HeightSpinnerItemSelectedListener implements Spinner.OnItemSelectedListener {
    final EditUserInfoActivity activity;

    HeightSpinnerItemSelectedListener(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(Spinner parent, View view, int position, long id) {
        // Positions count from zero, so picking the first entry stores 0.
        activity.heightIndex = position;
    }
}
