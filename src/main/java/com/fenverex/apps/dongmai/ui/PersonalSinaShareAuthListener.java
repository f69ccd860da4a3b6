/*
 * Authorization callback for sharing to Sina. Only a completed authorization builds the share
 * content and posts it; start, error and cancel do nothing, so a failed or cancelled authorization
 * shares nothing.
 */
package com.fenverex.apps.dongmai.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;

class PersonalSinaShareAuthListener implements SocializeListeners.UMAuthListener {
  private final PersonalFragment fragment;
  private final String shareText;
  private final String imagePath;

  PersonalSinaShareAuthListener(PersonalFragment fragment, String shareText, String imagePath) {
    this.fragment = fragment;
    this.shareText = shareText;
    this.imagePath = imagePath;
  }

  @Override
  public void onStart(SHARE_MEDIA platform) {

  }

  @Override
  public void onComplete(Bundle value, SHARE_MEDIA platform) {
    SinaShareContent sinaContent = new SinaShareContent();
    sinaContent.setShareContent(shareText);
    // BitmapFactory.decodeFile returns null when the file at imagePath cannot be decoded.
    sinaContent.setShareImage(new UMImage(fragment.getActivity(), BitmapFactory.decodeFile(imagePath)));
    // The content must be set on the fragment's shareController before postToSina, so the post
    // carries this text and image.
    this.fragment.shareController.setShareMedia(sinaContent);
    this.fragment.postToSina();
  }

  @Override
  public void onError(SocializeException e, SHARE_MEDIA platform) {

  }

  @Override
  public void onCancel(SHARE_MEDIA platform) {

  }
}
