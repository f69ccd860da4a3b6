/*
 * Volley success handler for the theme progress request. It parses the reply as a ResultBean of
 * String, ignoring unknown fields, and on success calls requestThemeDetail(true) to load the theme
 * detail again. A failure code causes no reload. A parse error also causes no reload and prints a
 * stack trace.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.fenverex.apps.dongmai.model.ResultBean;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

import org.json.JSONObject;

class ThemeProgressResponseListener implements Response.Listener<JSONObject> {
  final ThemeListDetailActivity activity;

  ThemeProgressResponseListener(ThemeListDetailActivity activity) {
    this.activity = activity;
  }

  @Override public void onResponse(JSONObject jsonObject) {
    ObjectMapper objectMapper = new ObjectMapper();
    objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    try {
      ResultBean<String> resultBean =
          objectMapper.readValue(jsonObject.toString(), new ThemeProgressTypeReference(this));
      if (resultBean != null && resultBean.isSuccess()) {
        activity.requestThemeDetail(true);
      }
    } catch (IOException e) {
      e.printStackTrace();
    }
  }
}
