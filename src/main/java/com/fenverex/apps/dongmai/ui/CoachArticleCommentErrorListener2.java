package com.fenverex.apps.dongmai.ui;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener that ignores request failures.
 */
class CoachArticleCommentErrorListener2
    implements Response.ErrorListener {
  private final CoachArticleCommentActivity activity;

  CoachArticleCommentErrorListener2(CoachArticleCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(VolleyError error) {

  }
}
