/*
 * Volley success handler for the theme detail request. It hides the loading wheel, parses the JSON
 * into a ResultBean of ThemeResultBean and stores the result on the activity as themeResult. It
 * then fills the banner, sets the start button by finish state, and populates the list with the
 * refresh flag given at construction. The expired-token code sends the user to login and posts a
 * close event, and any other failure shows the server message in a toast. DownloadProgressReceiver
 * later reads themeResult to label the training day, so it relies on this assignment.
 */
package com.fenverex.apps.dongmai.ui;

import android.net.Uri;
import android.view.View;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.MessageEvent;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fenverex.apps.dongmai.model.ThemePlanBean;
import com.fenverex.apps.dongmai.model.ThemeResultBean;
import com.fenverex.apps.dongmai.util.CommonUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.util.StorageUtils;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import org.json.JSONObject;

class ThemeDetailResponseListener implements Response.Listener<JSONObject> {
  final ThemeListDetailActivity activity;
  /**
   * Forwarded unchanged to populateList once the reply succeeds with a non-null result.
   */
  final boolean refresh;

  ThemeDetailResponseListener(ThemeListDetailActivity activity, boolean refresh) {
    this.activity = activity;
    this.refresh = refresh;
  }

  @Override public void onResponse(JSONObject jsonObject) {
    // The wheel is hidden before parsing, so it disappears for every reply, including failures and
    // parse errors.
    activity.progressWheel.setVisibility(View.GONE);
    LogUtil.log("ThemeListDetailActivity:---->json", jsonObject.toString());
    ObjectMapper objectMapper = new ObjectMapper();
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    try {
      ResultBean<ThemeResultBean> resultBean =
          objectMapper.readValue(jsonObject.toString(), new ThemeDetailTypeReference(this));
      if (resultBean.isSuccess()) {
        // The field is overwritten even when the result is null, which drops any earlier result.
        activity.themeResult = resultBean.getResult();
        // The null check covers only the banner. The getFinish checks below repeat the null check
        // themselves.
        if (activity.themeResult != null) {
          // The banner texts and background all come from the result's theme model, so a
          // successful result must carry one.
          activity.tvTopBannerContent.setText(activity.themeResult.getThemeModel().getThemeDesc());
          activity.tvTopBarTitleName.setText(activity.themeResult.getThemeModel().getThemeTitle());
          activity.topBannerBackground.setImageURI(
              Uri.parse(activity.themeResult.getThemeModel().getThemeBg()));
        }
        // A finish value of 1 shows the restart label, and 0 shows the day label; any other value
        // leaves the button as it was.
        if (activity.themeResult != null && activity.themeResult.getFinish() == 1) {
          activity.llStartTitleContainer.setBackgroundResource(
              R.color.activity_train_list_view_start_background_color);
          activity.tvStartTitleName.setTextColor(
              activity.getResources().getColor(R.color.activity_setting_item_background_color));
          activity.tvStartTitleName.setText("重新开始训练");
        } else if (activity.themeResult != null && activity.themeResult.getFinish() == 0) {
          // progress indexes the plan list directly, so it must lie between 0 and the list size
          // minus one; with progress 2 the third plan's file name is the one checked in the video
          // cache.
          boolean isVideoExisted = StorageUtils.isVideoCacheFileExists(
              ((ThemePlanBean) activity.themeResult.getThemePlanModelList()
                  .get(activity.themeResult.getProgress()))
                  .getPlanFileName());
          if (isVideoExisted) {
            activity.llStartTitleContainer.setBackgroundResource(
                R.color.activity_train_list_view_start_background_color);
            activity.tvStartTitleName.setTextColor(
                activity.getResources().getColor(R.color.activity_setting_item_background_color));
            activity.tvStartTitleName.setText(
                "开始第" + (activity.themeResult.getProgress() + 1) + "天训练");
          } else {
            activity.llStartTitleContainer.setBackgroundResource(
                R.color.activity_train_list_view_start_background_color);
            activity.tvStartTitleName.setTextColor(
                activity.getResources().getColor(R.color.activity_setting_item_background_color));
            activity.tvStartTitleName.setText(
                "开始第" + (activity.themeResult.getProgress() + 1) + "天训练");
          }
        }

        // The list is populated only when the reply succeeds with a result.
        if (activity.themeResult != null) {
          activity.populateList(refresh);
        }
      } else if (resultBean.getCode() == 101001106) {
        // token expired: go back to login and close open screens
        CommonUtils.startLoginActivity(activity);
        EventBus.getDefault().post(new MessageEvent("close_self_by_token_overdue"));
      } else {
        CommonUtils.showShortToast(activity, resultBean.getMessage());
      }
    } catch (IOException e) {
      // A parse failure only prints the stack trace; the wheel is already hidden and themeResult
      // keeps its earlier value.
      e.printStackTrace();
    }
  }
}
