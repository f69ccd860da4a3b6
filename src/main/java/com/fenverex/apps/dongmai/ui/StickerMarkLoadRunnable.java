/*
 * Runnable that selects the sticker at a group and child index on the image editing screen,
 * records it as the chosen sticker, and loads its image with Glide, posting a success event once
 * the bitmap is set on the activity.
 */
package com.fenverex.apps.dongmai.ui;

import com.bumptech.glide.Glide;
import com.fenverex.apps.dongmai.model.MessageEvent;

import de.greenrobot.event.EventBus;

import java.util.concurrent.ExecutionException;

class StickerMarkLoadRunnable implements Runnable {

	final EditImageActivity activity;
	final int groupIndex;
	final int childIndex;
	
	StickerMarkLoadRunnable(EditImageActivity activity,int groupIndex,int childIndex){
		this.activity = activity;
		this.groupIndex = groupIndex;
		this.childIndex = childIndex;
	}
	
	@Override
	public void run() {
		// Both indices must be in range for stickersByType; the bean is stored even when its URL
		// is null or empty, which skips the load.
		String iconUrl  = activity.stickersByType.get(groupIndex).get(childIndex).getMarkUrl();
		activity.stickersTagBean = activity.stickersByType.get(groupIndex).get(childIndex);			
		if(iconUrl != null && !"".equals(iconUrl)){
			try {
				// blocking load of the full-size sticker bitmap
				activity.stickerBitmap = Glide.with(activity).load(iconUrl).asBitmap().into(-1, -1).get();
				// Readers of stickerBitmap learn it is ready only through this event; an interrupt
				// or failed load posts nothing and is only logged.
				EventBus.getDefault().post(new MessageEvent("load_stickers_succeed_state"));
			} catch (InterruptedException e) {
				e.printStackTrace();
			} catch (ExecutionException e) {
				e.printStackTrace();
			}									
		}
	}
}
