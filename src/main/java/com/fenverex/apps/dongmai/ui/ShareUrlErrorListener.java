/*
 * Since onErrorResponse does nothing, a failed request gives no toast, log or retry, and the
 * activity keeps its current state.
 */
package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that ignores request failures.
 */
class ShareUrlErrorListener
    implements Response.ErrorListener {
  private final CoachArticleCommentActivity activity;

  ShareUrlErrorListener(CoachArticleCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
