/*
 * Second step of Sina Weibo login. It copies the avatar, nickname, gender and uid from the profile
 * map into the static LoginActivity.loginParams and logs every pair. It then calls requestRegister
 * on the activity held by SinaAuthListener.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class SinaDataListener implements SocializeListeners.UMDataListener {
    final SinaAuthListener authListener;

    SinaDataListener(SinaAuthListener sinaAuthListener) {
        this.authListener = sinaAuthListener;
    }

    @Override
    public void onStart() {
        CommonUtils.showShortToast(this.authListener.activity, "获取平台数据开始...");
    }

    @Override
    public void onComplete(int status, Map<String, Object> info) {
        if (status == 200 && info != null) {
            StringBuilder temp = new StringBuilder();
            // Keys that match none of the names are only logged. A null value for any key throws
            // on toString.
            for (String key : info.keySet()) {
                if ("profile_image_url".equals(key)) {
                    LoginActivity.loginParams.put("headImage", info.get(key).toString());
                } else if ("screen_name".equals(key)) {
                    LoginActivity.loginParams.put("nickname", info.get(key).toString());
                } else if ("gender".equals(key)) {
                    // Weibo sends gender as "1" or "0". "1" is stored as sex "0" and "0" as "1",
                    // so Weibo's "1" matches the "0" used for the other platforms' male value. Any
                    // other value leaves sex unset.
                    if ("1".equals(info.get(key).toString())) {
                        LoginActivity.loginParams.put("sex", "0");
                    } else if ("0".equals(info.get(key).toString())) {
                        LoginActivity.loginParams.put("sex", "1");
                    }
                } else if ("uid".equals(key)) {
                    LoginActivity.loginParams.put("openid", info.get(key).toString());
                }
                temp.append(key + "=" + info.get(key).toString() + "\r\n");
            }
            LogUtil.e("Weibo----->>>>TestData: ", temp.toString());
            this.authListener.activity.requestRegister();
            return;
        }
        // With a non-200 status or a null map, registration is skipped and only the status is
        // logged.
        LogUtil.e("TestData", "发生错误：" + status);
    }
}
