/*
 * Handles taps in the avatar options dialog by row position. Row 0 opens the gallery image picker,
 * row 1 launches the camera writing into a fresh file kept on the activity, and row 2 only closes
 * the dialog. Picker and camera results return to the activity under request codes 104 and 103.
 */
package com.fenverex.apps.dongmai.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;
import com.fenverex.apps.dongmai.util.ImageUtils;

import java.io.IOException;

class AvatarPickItemListener implements OnItemClickListener
{
	final CreateUserInfoActivity activity;
	
	AvatarPickItemListener(CreateUserInfoActivity activity){
		this.activity = activity;		
	}
	
	
	@Override
	public void onItemClick(DialogPlus dialog,Object item,View view,int position) {
		// Positions above 2 match no case, so the dialog then stays open.
		switch(position){
			case 0:
				Intent photoPickerIntent = new Intent(Intent.ACTION_PICK);
				photoPickerIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
				activity.startActivityForResult(photoPickerIntent,104);
				dialog.dismiss();
				break;
			case 1:
				Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
				try {
					// The file is stored on the activity, where it stays reachable after the
					// camera returns; the camera starts only if creation succeeds and some app
					// resolves the intent.
					activity.cameraFile = ImageUtils.createImageFile();
					if(activity.cameraFile != null){
						takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.cameraFile));
						if (takePictureIntent.resolveActivity(activity.getPackageManager()) != null) {
							activity.startActivityForResult(takePictureIntent,103);
						}
					}

				} catch (IOException e) {
					e.printStackTrace();
				}
				// The dialog closes even when file creation failed or no camera app was found; the
				// user sees only that nothing opened.
				dialog.dismiss();
				break;
			case 2:
				dialog.dismiss();
				break;
		}
	}


	}
