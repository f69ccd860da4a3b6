// Stand-in for UMeng social's com.umeng.socialize.bean.SHARE_MEDIA (the platforms the app uses).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
	QQ, QZONE, SINA, TENCENT, WEIXIN, WEIXIN_CIRCLE
}
