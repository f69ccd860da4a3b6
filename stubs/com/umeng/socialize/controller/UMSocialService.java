// Stand-in for UMeng social's com.umeng.socialize.controller.UMSocialService (sign-in and share).
// Sign-in reads the identity a platform would hand over from system properties, per platform p
// (wechat, qq, sina): umeng.login.<p>.uid (uid/openid; unset means sign-in fails with onError),
// umeng.login.<p>.name (screen name), umeng.login.<p>.avatar (avatar URL), umeng.login.<p>.gender.
// openShare shares to umeng.share.platform (a SHARE_MEDIA name) if set, else to the first platform
// of the set order. Shares always succeed (200); the last shared content is kept in lastShared.
// Callbacks arrive on the main thread after the calling code returns, as from the real SDK.
package com.umeng.socialize.controller;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeConfig;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners.SnsPostListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMAuthListener;
import com.umeng.socialize.controller.listener.SocializeListeners.UMDataListener;
import com.umeng.socialize.exception.SocializeException;
import com.umeng.socialize.media.BaseShareContent;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMSocialService {
	public static BaseShareContent lastShared;

	private static final Handler main = new Handler(Looper.getMainLooper());
	private final SocializeConfig config = new SocializeConfig();
	private final SocializeEntity entity;
	private final Map<SHARE_MEDIA, BaseShareContent> contents = new HashMap<SHARE_MEDIA, BaseShareContent>();

	UMSocialService(String descriptor) {
		entity = new SocializeEntity(descriptor);
	}

	public SocializeConfig getConfig() {
		return config;
	}

	public void setShareMedia(BaseShareContent content) {
		contents.put(content.getTargetPlatform(), content);
	}

	public void openShare(Activity activity, boolean forceLogin) {
		String chosen = System.getProperty("umeng.share.platform");
		share(chosen != null ? SHARE_MEDIA.valueOf(chosen) : config.order[0], null);
	}

	public void postShare(Context context, SHARE_MEDIA platform, SnsPostListener listener) {
		share(platform, listener);
	}

	private void share(final SHARE_MEDIA platform, final SnsPostListener listener) {
		main.post(new Runnable() {
			public void run() {
				lastShared = contents.get(platform);
				if (listener != null) {
					listener.onStart();
					listener.onComplete(platform, 200, entity);
				}
				for (SnsPostListener l : config.listeners) {
					l.onStart();
					l.onComplete(platform, 200, entity);
				}
			}
		});
	}

	public void doOauthVerify(Context context, final SHARE_MEDIA platform, final UMAuthListener listener) {
		final String uid = property(platform, "uid");
		main.post(new Runnable() {
			public void run() {
				listener.onStart(platform);
				if (uid == null) {
					listener.onError(new SocializeException("no " + platform + " identity"), platform);
					return;
				}
				Bundle value = new Bundle();
				value.putString("uid", uid);
				value.putString("openid", uid);
				listener.onComplete(value, platform);
			}
		});
	}

	public void getPlatformInfo(Context context, final SHARE_MEDIA platform, final UMDataListener listener) {
		final String uid = property(platform, "uid");
		final Map<String, Object> info = new HashMap<String, Object>();
		if (platform == SHARE_MEDIA.WEIXIN) {
			put(info, "openid", uid);
			put(info, "nickname", property(platform, "name"));
			put(info, "headimgurl", property(platform, "avatar"));
			put(info, "sex", property(platform, "gender"));
		} else {
			if (platform == SHARE_MEDIA.SINA) {
				put(info, "uid", uid);
			}
			put(info, "screen_name", property(platform, "name"));
			put(info, "profile_image_url", property(platform, "avatar"));
			put(info, "gender", property(platform, "gender"));
		}
		main.post(new Runnable() {
			public void run() {
				listener.onStart();
				listener.onComplete(uid != null ? 200 : -1, uid != null ? info : null);
			}
		});
	}

	private static String property(SHARE_MEDIA platform, String key) {
		String p = platform == SHARE_MEDIA.WEIXIN ? "wechat" : platform.name().toLowerCase(Locale.ROOT);
		return System.getProperty("umeng.login." + p + "." + key);
	}

	private static void put(Map<String, Object> info, String key, String value) {
		if (value != null) {
			info.put(key, value);
		}
	}
}
