/*
 * Second step of WeChat login. It walks the profile map and copies the avatar, nickname, sex and
 * openid into the static LoginActivity.loginParams, logging each pair. It then calls
 * requestRegister on the activity reached through the SocializeAuthListener. A non-200 status or a
 * null map only logs the status.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Iterator;
import java.util.Map;

class WeixinDataListener implements SocializeListeners.UMDataListener {
    final SocializeAuthListener authListener;

    WeixinDataListener(SocializeAuthListener socializeAuthListener) {
        this.authListener = socializeAuthListener;
    }

    @Override
    public void onStart() {
        CommonUtils.showShortToast(this.authListener.activity, "获取平台数据开始...");
    }

    @Override
    public void onComplete(int status, Map<String, Object> info) {
        if (status == 200 && info != null) {
            StringBuilder temp = new StringBuilder();
            // An explicit iterator replaces a for-each; the loop below behaves the same way.
            Iterator<String> iterator = info.keySet().iterator();
            // The loop can leave only through the else branch once the iterator is exhausted, so
            // requestRegister runs once, after every key has been handled.
            while (true) {
                if (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    // WeChat names its avatar and nickname keys differently from QQ and Weibo, but
                    // they go into the same loginParams entries.
                    if ("headimgurl".equals(key)) {
                        LoginActivity.loginParams.put("headImage", info.get(key).toString());
                    } else if ("nickname".equals(key)) {
                        LoginActivity.loginParams.put("nickname", info.get(key).toString());
                    } else if ("sex".equals(key)) {
                        // The platform reports 1 for male; the app stores "0" for male and "1" for female.
                        if ("1".equals(info.get(key).toString())) {
                            LoginActivity.loginParams.put("sex", "0");
                        } else if ("0".equals(info.get(key).toString())) {
                            LoginActivity.loginParams.put("sex", "1");
                        }
                    } else if ("openid".equals(key)) {
                        LoginActivity.loginParams.put("openid", info.get(key).toString());
                    }
                    // Every entry is logged, matched or not. A null value throws on toString.
                    temp.append(key + "=" + info.get(key).toString() + "\r\n");
                } else {
                    LogUtil.e("WeiXin---->>>Data: ", temp.toString());
                    this.authListener.activity.requestRegister();
                    return;
                }
            }
        } else {
            // Registration is not requested on this path.
            LogUtil.e("TestData", "发生错误：" + status);
        }
    }
}
