/*
 * Click handler for the back control of CoachArticleCommentActivity. ButterKnife's debouncing base
 * class drops rapid repeat clicks and passes the rest to doClick, which calls the activity's
 * back().
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CoachArticleCommentBackClickListener extends DebouncingOnClickListener {
    final CoachArticleCommentActivity$$ViewInjector injector;
    final CoachArticleCommentActivity activity;
    CoachArticleCommentBackClickListener(CoachArticleCommentActivity$$ViewInjector injector, CoachArticleCommentActivity activity){
        this.injector = injector;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.back();
    }
}
