/*
 * Binds the photo picker layout's views into the activity's fields and hooks three clickable areas
 * to its handlers through listener objects. Each view is found by id with findRequiredView, whose
 * description string names the field or method in the error ButterKnife raises when the view is
 * absent. castView then converts the view to the field's type. inject must run before the activity
 * touches these fields, and reset clears the four view fields afterwards.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class PhotoPickerActivity$$ViewInjector<T extends PhotoPickerActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.photoPickerRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.activity_pick_recycler_view_container, "field 'photoPickerRecyclerView'"), R.id.activity_pick_recycler_view_container, "field 'photoPickerRecyclerView'");
        target.tvPhotoDirectoryName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_pick_tv_photo_directory_name, "field 'tvPhotoDirectoryName'"), R.id.activity_pick_tv_photo_directory_name, "field 'tvPhotoDirectoryName'");
        target.tvPhotoNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.activity_pick_tv_photo_number, "field 'tvPhotoNumber'"), R.id.activity_pick_tv_photo_number, "field 'tvPhotoNumber'");
        // One lookup serves both the field and the click handler, so the bound RelativeLayout is
        // the same view that receives clicks.
        View view = (View) finder.findRequiredView(source, R.id.activity_pick_rl_bottom_choice_photo_directory_container, "field 'rlBottomChoicePhotoDirectory' and method 'bottomChoiceClick'");
        target.rlBottomChoicePhotoDirectory = (RelativeLayout) finder.castView(view, R.id.activity_pick_rl_bottom_choice_photo_directory_container, "field 'rlBottomChoicePhotoDirectory'");
        view.setOnClickListener(new PhotoPickerBottomClickListener(this, target));
        // This view and the back container below are only given click listeners; no field keeps
        // them.
        view = (View) finder.findRequiredView(source, R.id.activity_pick_rl_photo_directory_choice_container, "method 'choicePhotoDirectory'");
        view.setOnClickListener(new PhotoPickerDirectoryClickListener(this, target));
        view = (View) finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
        view.setOnClickListener(new PhotoPickerBackClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.photoPickerRecyclerView = null;
        target.tvPhotoDirectoryName = null;
        target.tvPhotoNumber = null;
        target.rlBottomChoicePhotoDirectory = null;
    }
}
