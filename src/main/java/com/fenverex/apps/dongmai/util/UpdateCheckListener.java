/*
 * Volley success callback for the version check. It parses the JSON reply into
 * ResultBean<CheckVersionBean>; on success it stores the result on UpdateManager and calls
 * handleVersionResult. A reply marked unsuccessful shows the failure toast only for manual checks,
 * while a parse error shows it every time.
 */
package com.fenverex.apps.dongmai.util;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.CheckVersionBean;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

/**
 * 版本校检结果处理侦听器
 */
class UpdateCheckListener implements Response.Listener<JSONObject> {

    final UpdateManager updateManager;

    UpdateCheckListener(final UpdateManager updateManager) {
        this.updateManager = updateManager;
    }

    @Override
    public void onResponse(JSONObject response) {
        //decode json
        LogUtil.e("checkVersion:---->", response.toString());
        final ObjectMapper objectMapper = new ObjectMapper();
        // Ignoring unknown fields keeps readValue from throwing when the reply has fields the
        // model lacks.
        objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        ResultBean<CheckVersionBean> resultBean = null;
        try {
            // The type token is needed because a plain class literal would lose the
            // CheckVersionBean type argument.
            resultBean = objectMapper.readValue(response.toString(), new CheckVersionTypeReference(this));
            if (resultBean != null && resultBean.isSuccess()) {
                // versionBean is assigned first so it is already in place when handleVersionResult
                // runs.
                updateManager.versionBean = resultBean.getResult();
                updateManager.handleVersionResult();
            } else {
                //版本校检失败
                if (updateManager.manualCheck) {
                    CommonUtils.showShortToast(updateManager.context, updateManager.context.getResources().getString(R.string.layout_check_version_fail_notice_title_name));
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            CommonUtils.showShortToast(updateManager.context, updateManager.context.getResources().getString(R.string.layout_check_version_fail_notice_title_name));
        }
    }

}
