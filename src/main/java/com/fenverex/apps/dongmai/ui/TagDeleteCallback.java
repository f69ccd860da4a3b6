/*
 * Confirms deleting one tag: the constructor captures that tag's data bean and view, and the
 * positive button removes the bean from tagInfoList, the view from tagViews and the view from the
 * image container, keeping the three in step. When mGPUImageView is null, all three are left
 * untouched.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenverex.apps.dongmai.model.TagInfoBean;

class TagDeleteCallback extends MaterialDialog.ButtonCallback {
    final EditImageActivity activity;
    final TagInfoBean tagBean;
    final View tagView;

    TagDeleteCallback(EditImageActivity activity, TagInfoBean tagBean, View tagView) {
        this.activity = activity;
        this.tagBean = tagBean;
        this.tagView = tagView;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        if (activity.mGPUImageView != null) {
            //移除信息
            activity.tagInfoList.remove(tagBean);
            //移除视图
            activity.tagViews.remove(tagView);
            activity.mGPUImageView.removeView(tagView);
        }
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
    }
}
