/*
 * Dismiss callback for a DialogPlus dialog on the user-info creation screen; dismissing runs no
 * code here and changes no state.
 */
package com.fenverex.apps.dongmai.ui;

import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnDismissListener;

class AvatarDialogOpenListener implements OnDismissListener
{
	final CreateUserInfoActivity activity;
	
	AvatarDialogOpenListener(CreateUserInfoActivity activity){
		this.activity = activity;		
	}
	
	
	@Override
	public void onDismiss(DialogPlus dialog) {
	}
}
