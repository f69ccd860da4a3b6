package com.fenverex.apps.dongmai.ui;

class CoachArticleCommentErrorListener implements com.android.volley.t.a_2 {
  final CoachArticleCommentActivity activity;

  CoachArticleCommentErrorListener(CoachArticleCommentActivity activity) {
    this.activity = activity;
  }

  @Override
  public void a(com.android.volley.y error) {
  }
}
