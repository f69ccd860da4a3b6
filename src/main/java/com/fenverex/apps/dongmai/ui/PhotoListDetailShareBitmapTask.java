/*
 * Loads the image at imageUrl into the activity's shareBitmap with Glide and then posts a
 * photo_list_detail_share_state event. The event tells listeners that the bitmap is ready.
 */
package com.fenverex.apps.dongmai.ui;

import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.fenverex.apps.dongmai.model.MessageEvent;

import java.util.concurrent.ExecutionException;

class PhotoListDetailShareBitmapTask implements Runnable {
  private final PhotoListDetailActivity activity;
  private final String imageUrl;

  PhotoListDetailShareBitmapTask(PhotoListDetailActivity _this, String imageUrl) {
    this.activity = _this;
    this.imageUrl = imageUrl;
  }

  @Override
  public void run() {
    try {
      // get() blocks until Glide finishes, so this task must not run on the main thread.
      activity.shareBitmap = (Bitmap) Glide.with(this.activity)
          .load(this.imageUrl)
          .asBitmap()
          .into(-1, -1).get();
      de.greenrobot.event.EventBus.getDefault().post(new MessageEvent("photo_list_detail_share_state"));
    } catch (InterruptedException e) {
      e.printStackTrace();
    } catch (ExecutionException e2) {
      e2.printStackTrace();
    }
  }
}
