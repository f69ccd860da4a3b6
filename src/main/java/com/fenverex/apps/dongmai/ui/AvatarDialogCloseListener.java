/*
 * Cancel callback for a DialogPlus dialog on the user-info creation screen; cancelling runs no
 * code here and changes nothing.
 */
package com.fenverex.apps.dongmai.ui;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;

class AvatarDialogCloseListener implements OnCancelListener
{
	final CreateUserInfoActivity activity;
	
	AvatarDialogCloseListener(CreateUserInfoActivity activity){
		this.activity = activity;		
	}
	
	
	@Override
	public void onCancel(DialogPlus dialog) {
	}
	
}
