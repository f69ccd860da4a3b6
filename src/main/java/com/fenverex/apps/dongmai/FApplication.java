package com.fenverex.apps.dongmai;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.r;
import com.android.volley.v;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.network.RequestQueueHolder;
import com.fenverex.apps.dongmai.util.ThreadPoolManager;
import com.facebook.drawee.a.a.b;
import com.loopj.android.http.AsyncHttpClient;
import com.umeng.a.g;

public class FApplication extends Application {

	public static r requestQueue;
	public static AsyncHttpClient httpClient;
	public static UserInfoBean userInfo;
	public static v retryPolicy;
	/**
	 * Set in onCreate; getInstance returns null before that.
	 */
	private static FApplication instance;
	
	// user phone code
	public static String phoneId = null;

	@Override
	public void onCreate() {
		super.onCreate();
		initialize();
	}

	public static FApplication getInstance() {
		return instance;
	}

	private void initialize() {
		instance = this;
		// Shared retry policy built once at startup.
		retryPolicy = new com.android.volley.e(50000,0,1.0f);
		requestQueue = RequestQueueHolder.getRequestQueue(getApplicationContext());
		httpClient = new AsyncHttpClient();

		// jpush
		JPushInterface.setDebugMode(false);
		JPushInterface.init(this);
		
		b.a(getApplicationContext());
		
		com.umeng.a.a_2.a(true);
		g.d(this);
		g.d(false);
   	 	
		// Runs on a pool thread, so phoneId stays null until PhoneIdTask finishes.
		initPhoneId();

		copyWelcomeVideo();
	}

	private void copyWelcomeVideo() {
		ThreadPoolManager.getInstance().execute(
			new WelcomeVideoTask(FApplication.this)
		);
	}
	
	private void initPhoneId() {
		ThreadPoolManager.getInstance().execute(
			new PhoneIdTask(FApplication.this)
		);
	}

	/**
	 * Uses phoneId at call time. PhoneIdTask calls this only after setting it.
	 */
	public void bindPushAlias() {
		JPushInterface.setAlias(FApplication.this, FApplication.phoneId, 
			new JPushAliasCallback(FApplication.this)
		);
	}

}
