/*
 * Handles the avatar-source dialog by item position: position 0 opens the image picker with
 * request code 104, position 1 creates an image file and launches a camera app with request code
 * 103 writing into it, and position 2 only closes the dialog. The activity's result handling must
 * tell the two request codes apart.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.fenverex.apps.dongmai.util.ImageUtils;

import java.io.IOException;

class AvatarSourceChoiceCallback implements com.orhanobut.dialogplus.OnItemClickListener {
    final EditUserInfoActivity activity;

    AvatarSourceChoiceCallback(EditUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(com.orhanobut.dialogplus.DialogPlus dialog, Object tag, View itemView, int which) {
        switch (which) {
            case 0:
                //本地图库
                Intent loalIntent = new Intent(Intent.ACTION_PICK);
                loalIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                activity.startActivityForResult(loalIntent, 104);
                dialog.dismiss();
                break;

            case 1:
                //照相获取
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                try {
                    // On IOException this assignment never happens, so activity.cameraFile keeps
                    // its previous value and nothing is launched.
                    activity.cameraFile = ImageUtils.createImageFile();
                    if (activity.cameraFile != null) {
                        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.cameraFile));
                        // If no installed app handles the capture intent, nothing starts, yet
                        // cameraFile stays set and the dialog still closes.
                        if (cameraIntent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivityForResult(cameraIntent, 103);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
                break;

            case 2:
                dialog.dismiss();
                break;
        }
    }
}
