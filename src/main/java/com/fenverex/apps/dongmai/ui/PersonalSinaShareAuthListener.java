package com.fenverex.apps.dongmai.ui;

import android.graphics.BitmapFactory;
import android.os.Bundle;

import com.umeng.socialize.a.a_2;
import com.umeng.socialize.bean.h;
import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.UMImage;

/**
 * After Sina auth succeeds, builds the share content with text and image and posts it.
 */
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
  public void a(h platform) {

  }

  @Override
  public void a(Bundle value, h platform) {
    SinaShareContent sinaContent = new SinaShareContent();
    sinaContent.d(shareText);
    sinaContent.a(new UMImage(fragment.q(), BitmapFactory.decodeFile(imagePath)));
    this.fragment.shareController.a(sinaContent);
    this.fragment.postToSina();
  }

  @Override
  public void a(a_2 e, h platform) {

  }

  @Override
  public void b(h platform) {

  }
}
