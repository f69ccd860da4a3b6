// Stand-in for UMeng social's com.umeng.socialize.bean.SocializeConfig: holds what the app sets.
package com.umeng.socialize.bean;

import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.sso.UMSsoHandler;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SocializeConfig {
	final Map<Integer, UMSsoHandler> ssoHandlers = new HashMap<Integer, UMSsoHandler>();
	public final Set<SHARE_MEDIA> removed = EnumSet.noneOf(SHARE_MEDIA.class);
	public SHARE_MEDIA[] order = new SHARE_MEDIA[0];
	public final Set<SnsPostListener> listeners = new LinkedHashSet<SnsPostListener>();
	public String sinaCallbackUrl;
	public boolean toast = true;

	public void setSsoHandler(UMSsoHandler handler) {
		ssoHandlers.put(handler.requestCode, handler);
	}

	public UMSsoHandler getSsoHandler(int requestCode) {
		return ssoHandlers.get(requestCode);
	}

	public void removePlatform(SHARE_MEDIA... platforms) {
		removed.addAll(Arrays.asList(platforms));
	}

	public void setPlatformOrder(SHARE_MEDIA... platforms) {
		order = platforms;
	}

	public void closeToast() {
		toast = false;
	}

	public void setSinaCallbackUrl(String url) {
		sinaCallbackUrl = url;
	}

	public void registerListener(SnsPostListener listener) {
		listeners.add(listener);
	}

	public void unregisterListener(SnsPostListener listener) {
		listeners.remove(listener);
	}
}
