package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.m;

/**
 * Dialog callbacks. Confirming removes the current sticker overlay from the GPU image view and
 * clears stickerView.
 */
class OverlayRemoveDialogCallback extends m.b {

	final EditImageActivity activity;
	
	OverlayRemoveDialogCallback(EditImageActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void b(m dialog) {
		super.b(dialog);
		// Checking both fields for null makes a repeated confirm do nothing.
		if(activity.mGPUImageView != null && activity.stickerView != null){
			activity.mGPUImageView.removeView(activity.stickerView);
			activity.stickerView = null;
		}
	}

	@Override
	public void c(m dialog) {
		super.c(dialog);
	}
}
