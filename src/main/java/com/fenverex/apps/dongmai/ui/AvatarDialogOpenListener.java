package com.fenverex.apps.dongmai.ui;

import com.a.a.b;
import com.a.a.x;

/**
 * Open callback for the avatar dialog. It has no effect.
 */
class AvatarDialogOpenListener implements x
{
	final CreateUserInfoActivity activity;
	
	AvatarDialogOpenListener(CreateUserInfoActivity activity){
		this.activity = activity;		
	}
	
	
	@Override
	public void a(b dialog) {
	}
}
