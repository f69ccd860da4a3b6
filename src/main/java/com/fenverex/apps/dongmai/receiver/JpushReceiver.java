/*
 * Handles JPush broadcasts. It acts only when the user opens a notification: it then launches
 * HomeActivity and passes along all the push extras. Every other action is ignored.
 */
package com.fenverex.apps.dongmai.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.jpush.android.api.JPushInterface;

import com.fenverex.apps.dongmai.ui.HomeActivity;

public class JpushReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		//推送的通知被点击了
		
		if(JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())){
			//跳转到首页
			Intent jumpHomeActivity = new Intent(context , HomeActivity.class);
			// The extras bundle is forwarded unchanged so that HomeActivity can read the push
			// payload.
			jumpHomeActivity.putExtras(bundle);
			//清除首页之上的activity，并以新任务启动
			jumpHomeActivity.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			// A receiver has no activity task, so FLAG_ACTIVITY_NEW_TASK is required to start an
			// activity from it. CLEAR_TOP closes the activities above an existing HomeActivity
			// instead of stacking a new copy.
			context.startActivity(jumpHomeActivity);
		}
		
	}

}
