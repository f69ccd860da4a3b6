/*
 * Checks for a newer app version and, if the server reports one, shows an update dialog whose
 * choice can start a background apk download. checkUpdate stores the context and the manual flag,
 * then POSTs the current version code as JSON through Volley. The request's listeners receive this
 * manager. handleVersionResult reads versionBean and picks an optional dialog, a forced dialog, or
 * a toast for manual checks. startDownloadService passes versionBean to the download service.
 */
package com.fenverex.apps.dongmai.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.JsonObjectRequest;
import com.fenverex.apps.dongmai.AppConfig;
import com.fenverex.apps.dongmai.model.CheckVersionBean;
import com.fenverex.apps.dongmai.network.ApiEndpoints;
import com.fenverex.apps.dongmai.service.DownloadApkFileService;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 版本更新管理：查询新版本，弹出更新对话框，启动apk下载服务。
 */
public class UpdateManager {

    /**
     * Used for the dialog, the toast and the service intent; it is a strong reference, so keeping
     * a manager alive keeps its screen alive.
     */
    Context context;
    /**
     * Kept because the dialog is built with autoDismiss(false): its buttons do not close it, so
     * whatever handles them needs this handle to dismiss it.
     */
    MaterialDialog dialog;
    boolean manualCheck;
    /**
     * Must be filled before handleVersionResult or startDownloadService runs; both dereference it
     * without a null check.
     */
    CheckVersionBean versionBean;

    private UpdateManager() {
    }

    /**
     * 每个界面各用一个，不在界面关闭后仍持有它。
     */
    public static UpdateManager getInstance() {
        // Returns a fresh instance on every call, so one screen's context and flags never carry
        // over into another screen's check.
        return new UpdateManager();
    }

    /**
     * 向服务器提交当前版本号查询新版本；manualCheck为true（设置页手动检查）时没有新版本也提示用户。
     */
    public void checkUpdate(Context context, RequestQueue requestQueue, boolean manualCheck) {
        this.context = context;
        this.manualCheck = manualCheck;
        Map<String, String> map = new HashMap<String, String>();
        // new JSONObject(map) sends each value as a JSON string; for example, version code 12 goes
        // out as "12".
        map.put("versionCode", "" + AppConfig.VERSION_CODE);
        requestQueue.add(new JsonObjectRequest(Request.Method.POST, ApiEndpoints.findVersionUrl(), new JSONObject(map),
                new UpdateCheckListener(this), new VersionCheckErrorListener(this)));
        // Starts the queue's dispatchers so the request is sent even if the caller never started
        // the queue.
        requestQueue.start();
    }

    /**
     * updateType 2：可选更新；3：强制更新，取消即退出应用；其他：已是最新版本。
     */
    void handleVersionResult() {
        // 查询期间界面已关闭或已重建时不再弹出对话框。
        if (context instanceof Activity
                && (((Activity) context).isFinishing() || ((Activity) context).isChangingConfigurations())) {
            return;
        }
        int updateType = versionBean.getUpdateType();
        if (updateType == 2 || updateType == 3) {
            // cancelable(false) stops Back and outside taps from closing the dialog, so a forced
            // update can only be left through the callback's buttons.
            MaterialDialog.Builder builder = new MaterialDialog.Builder(context)
                    .title("发现新版本 " + versionBean.getTargetVersion())
                    .content(updateType == 2 ? "是否立即下载新版本？" : "当前版本已停止使用，请更新后继续使用。")
                    .positiveText("立即更新")
                    .negativeText(updateType == 2 ? "以后再说" : "退出应用")
                    .cancelable(false)
                    .autoDismiss(false)
                    .callback(new UpdateDialogCallback(this, updateType));
            // Only the optional dialog gets the key listener; the forced one has no key handling
            // of its own.
            if (updateType == 2) {
                builder.keyListener(new DialogKeyListener(this));
            }
            dialog = builder.show();
        } else if (manualCheck) {
            // Automatic checks stay silent for any other type, such as 0 or 1.
            CommonUtils.showShortToast(context, "当前已是最新版本");
        }
    }

    /**
     * 启动后台服务下载新版本apk。
     */
    void startDownloadService() {
        Intent intent = new Intent(context, DownloadApkFileService.class);
        // The service must read the data under this same key, checkVersionBean.
        intent.putExtra("checkVersionBean", versionBean);
        context.startService(intent);
    }
}
