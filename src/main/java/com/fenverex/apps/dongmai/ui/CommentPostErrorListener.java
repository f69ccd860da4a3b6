/*
 * An error listener bound to a CoachArticleCommentActivity; Volley calls onErrorResponse when the
 * request fails.
 */
package com.fenverex.apps.dongmai.ui;

class CommentPostErrorListener implements com.android.volley.Response.ErrorListener {
  final CoachArticleCommentActivity activity;

  CommentPostErrorListener(CoachArticleCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onErrorResponse(com.android.volley.VolleyError error) {
  }
}
