/*
 * Second step of QQ login. It copies the avatar, nickname and gender from the profile map into the
 * static LoginActivity.loginParams and logs every entry. It then calls requestRegister, by which
 * time QqAuthListener has already put the openid.
 */
package com.fenverex.apps.dongmai.ui;

import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.umeng.socialize.controller.listener.SocializeListeners;

import java.util.Map;

class QqDataListener implements SocializeListeners.UMDataListener {
    final QqAuthListener authListener;

    QqDataListener(QqAuthListener qqAuthListener) {
        this.authListener = qqAuthListener;
    }

    @Override
    public void onStart() {
        CommonUtils.showShortToast(this.authListener.activity, "获取平台数据开始...");
    }

    @Override
    public void onComplete(int status, Map<String, Object> info) {
        if (status == 200 && info != null) {
            StringBuilder temp = new StringBuilder();
            // Each key is checked against the names below; keys that match none are only logged. A
            // null value for any key throws on toString.
            for (String key : info.keySet()) {
                if ("profile_image_url".equals(key)) {
                    LoginActivity.loginParams.put("headImage", info.get(key).toString());
                } else if ("screen_name".equals(key)) {
                    LoginActivity.loginParams.put("nickname", info.get(key).toString());
                } else if ("gender".equals(key)) {
                    // QQ gives gender as text: "男" is stored as sex "0" and "女" as "1". Any other
                    // value leaves sex as it was.
                    if ("男".equals(info.get(key).toString())) {
                        LoginActivity.loginParams.put("sex", "0");
                    } else if ("女".equals(info.get(key).toString())) {
                        LoginActivity.loginParams.put("sex", "1");
                    }
                }
                temp.append(key + "=" + info.get(key).toString() + "\r\n");
            }
            LogUtil.e("QQ----->>>>TestData: ", temp.toString());
            this.authListener.activity.requestRegister();
            return;
        }
        // With a non-200 status or a null map, registration is not requested; only the status is
        // logged.
        LogUtil.e("TestData", "发生错误：" + status);
    }
}
