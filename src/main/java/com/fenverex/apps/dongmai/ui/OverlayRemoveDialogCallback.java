/*
 * Button callback for a confirm dialog on the image editing screen: confirming detaches the
 * current sticker view from the GPU image view, and cancelling does nothing beyond the default.
 */
package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;

class OverlayRemoveDialogCallback extends MaterialDialog.ButtonCallback {

	final EditImageActivity activity;
	
	OverlayRemoveDialogCallback(EditImageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onPositive(MaterialDialog dialog) {
		super.onPositive(dialog);
		if(activity.mGPUImageView != null && activity.stickerView != null){
			activity.mGPUImageView.removeView(activity.stickerView);
			// Clearing the field makes a later confirm skip removal instead of detaching again.
			activity.stickerView = null;
		}
	}

	@Override
	public void onNegative(MaterialDialog dialog) {
		super.onNegative(dialog);
	}
}
