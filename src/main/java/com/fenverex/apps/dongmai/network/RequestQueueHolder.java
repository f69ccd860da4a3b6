package com.fenverex.apps.dongmai.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * for RequestQueue access.
 *
 */
public class RequestQueueHolder {
	
	/**
	 * Volatile so the double-checked locking below shares a fully built queue across threads.
	 */
	private static volatile RequestQueue requestQueue;
	
	/**
	 * Get the RequestQueue singleton.
	 * @param context can be the activity or application context.
	 */
	public static RequestQueue getRequestQueue(Context context) {
		if(requestQueue == null) {
			synchronized(RequestQueueHolder.class) {
				if(requestQueue == null) {
					// Uses the application context so the shared queue does not hold on to the
					// activity that first asked for it.
					requestQueue = Volley.newRequestQueue(context.getApplicationContext());
				}
			}
		}
		return requestQueue;
	}
}
