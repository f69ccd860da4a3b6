/*
 * Binds the publish layout's preview image, caption input and three share checkboxes into
 * PublishPhotoActivity, and attaches click listeners for the back and upload areas. Each view is
 * fetched with findRequiredView, whose description string names the target in the error raised
 * when the view is absent, then cast with castView. reset nulls the five fields, leaving the
 * listeners on their views.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;

public class PublishPhotoActivity$$ViewInjector<T extends PublishPhotoActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.ivSourceImage = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.activity_publish_photo_iv_source_image, "field 'ivSourceImage'"), R.id.activity_publish_photo_iv_source_image, "field 'ivSourceImage'");
        target.etInputContent = (EditText) finder.castView((View) finder.findRequiredView(source, R.id.activity_publish_et_content, "field 'etInputContent'"), R.id.activity_publish_et_content, "field 'etInputContent'");

        target.cbShareToSina = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.activity_publish_photo_cb_sina, "field 'cbShareToSina'"), R.id.activity_publish_photo_cb_sina, "field 'cbShareToSina'");
        target.cbShareToWeixinCircle = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.activity_publish_photo_cb_weixin_circle, "field 'cbShareToWeixinCircle'"), R.id.activity_publish_photo_cb_weixin_circle, "field 'cbShareToWeixinCircle'");
        target.cbShareToQzone = (CheckBox) finder.castView((View) finder.findRequiredView(source, R.id.activity_publish_photo_cb_qzone, "field 'cbShareToQzone'"), R.id.activity_publish_photo_cb_qzone, "field 'cbShareToQzone'");

        // The back and upload containers are looked up only to attach listeners; no field stores
        // them.
        View view = (View) finder.findRequiredView(source, R.id.activity_publish_photo_rl_top_left_container, "method 'back'");
        view.setOnClickListener(new PublishPhotoBackClickListener(this, target));

        // The same local is reused for the second listener-only view.
        view = (View) finder.findRequiredView(source, R.id.activity_publish_photo_view_rl_next_step_container, "method 'uploadPhoto'");
        view.setOnClickListener(new PublishPhotoUploadClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        target.ivSourceImage = null;
        target.etInputContent = null;

        target.cbShareToSina = null;
        target.cbShareToWeixinCircle = null;
        target.cbShareToQzone = null;

    }
}
