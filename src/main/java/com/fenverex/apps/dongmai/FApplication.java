/*
 * Sets up process-wide objects in static fields when the application is created: a Volley request
 * queue and retry policy, an async HTTP client and a shared Gson, and it initializes the push,
 * image and analytics libraries. It then submits two tasks to a shared thread pool. One settles a
 * device identifier in phoneId and binds it as the push alias, and the other copies a bundled
 * welcome video. phoneId stays null until the identifier task assigns it.
 */
package com.fenverex.apps.dongmai;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.RequestQueue;
import com.android.volley.RetryPolicy;
import com.fenverex.apps.dongmai.model.UserInfoBean;
import com.fenverex.apps.dongmai.network.RequestQueueHolder;
import com.fenverex.apps.dongmai.util.ThreadPoolManager;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.umeng.analytics.MobclickAgent;

public class FApplication extends Application {

	public static RequestQueue requestQueue;
	public static AsyncHttpClient httpClient;
	public static UserInfoBean userInfo;
	public static RetryPolicy retryPolicy;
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

	private static final Gson gson = new Gson();

	public static Gson getGsonInstance() {
		return gson;
	}

	private void initialize() {
		// Set first so getInstance returns this object to any code run after this point.
		instance = this;
		// DefaultRetryPolicy arguments: a 50000 ms initial timeout, 0 retries and a backoff
		// multiplier of 1.0.
		retryPolicy = new com.android.volley.DefaultRetryPolicy(50000,0,1.0f);
		requestQueue = RequestQueueHolder.getRequestQueue(getApplicationContext());
		httpClient = new AsyncHttpClient();

		// jpush
		JPushInterface.setDebugMode(false);
		JPushInterface.init(this);
		
		Fresco.initialize(getApplicationContext());
		
		com.umeng.analytics.AnalyticsConfig.enableEncrypt(true);
		MobclickAgent.updateOnlineConfig(this);
		MobclickAgent.openActivityDurationTrack(false);
   	 	
		// Both tasks run asynchronously, so initialize returns before either has finished.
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
	 * Passes whatever phoneId holds at call time, so it has to run after the identifier has been
	 * assigned.
	 */
	public void bindPushAlias() {
		JPushInterface.setAlias(FApplication.this, FApplication.phoneId, 
			new JPushAliasCallback(FApplication.this)
		);
	}

}
