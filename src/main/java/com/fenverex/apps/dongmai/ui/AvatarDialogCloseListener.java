package com.fenverex.apps.dongmai.ui;

import com.a.a.b;
import com.a.a.v;

/**
 * Close callback for the avatar dialog. It has no effect.
 */
class AvatarDialogCloseListener implements v
{
	final CreateUserInfoActivity activity;
	
	AvatarDialogCloseListener(CreateUserInfoActivity activity){
		this.activity = activity;		
	}
	
	
	@Override
	public void a(b dialog) {
	}
	
}
