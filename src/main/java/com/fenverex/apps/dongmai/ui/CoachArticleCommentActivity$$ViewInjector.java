/*
 * Binds the comment screen's views and click handlers for CoachArticleCommentActivity through
 * ButterKnife. inject looks up eight required views in the source through the finder, casts each
 * to its field type, stores it on the target and attaches click listeners to three views. reset
 * clears the same eight fields. inject must run before the activity touches any injected field,
 * and reset undoes only the field assignments, leaving the listeners on the views.
 */
package com.fenverex.apps.dongmai.ui;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.widget.LoadMoreListView;
import com.fenverex.apps.dongmai.widget.ProgressWheel;

/**
 * Generic over T so the same injector serves CoachArticleCommentActivity and any subclass; every
 * field it writes is package-visible on that activity.
 */
public class CoachArticleCommentActivity$$ViewInjector<T extends CoachArticleCommentActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(final ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the given description when the id is absent from the source,
        // so a layout missing any of these ids stops injection at that view. castView then checks
        // that the view has the field's type and reuses the description in its error.
        target.rlRootContainer = (RelativeLayout) finder.castView((View) finder.findRequiredView(
                source, R.id.activity_coach_article_comment_root_container,
                "field 'rlRootContainer'"), R.id.activity_coach_article_comment_root_container,
                "field 'rlRootContainer'");
        target.tvTopBarTitleName = (TextView) finder.castView((View) finder.findRequiredView(
                source, R.id.common_layout_tv_top_bar_center_title_name,
                "field 'tvTopBarTitleName'"), R.id.common_layout_tv_top_bar_center_title_name,
                "field 'tvTopBarTitleName'");
        target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView((View) finder
                .findRequiredView(
                source, R.id.activity_coach_article_comment_swipe_refresh_layout,
                "field 'swipeRefreshLayout'"),
                R.id.activity_coach_article_comment_swipe_refresh_layout,
                "field 'swipeRefreshLayout'");
        target.coachArticleCommentListView = (LoadMoreListView) finder.castView((View) finder
                .findRequiredView(
                source, R.id.activity_coach_article_comment_list_view,
                "field 'coachArticleCommentListView'"),
                R.id.activity_coach_article_comment_list_view, "field 'coachArticleCommentListView'");
        target.progressWheel = (ProgressWheel) finder.castView((View) finder.findRequiredView(source,
                R.id.activity_coach_article_comment_progress_wheel, "field 'progressWheel'"),
                R.id.activity_coach_article_comment_progress_wheel, "field 'progressWheel'");
        target.rlSendCommentContainer = (RelativeLayout) finder.castView((View) finder
                .findRequiredView
                        (source, R.id.activity_coach_article_comment_send_comment_container,
                                "field 'rlSendCommentContainer'"),
                R.id.activity_coach_article_comment_send_comment_container, "field " +
                        "'rlSendCommentContainer'");
        // Holds the raw view from the latest lookup so a listener can be attached after its cast
        // result has been stored in the field.
        View view;
        // The assignment inside the argument captures the same view that is cast into
        // etInputComment; the description also names clickCommentInput, the activity method bound
        // to this id.
        target.etInputComment = (EditText) finder.castView((view = (View) finder.findRequiredView(
                source, R.id.layout_comment_et_input_content,
                "field 'etInputComment' and method 'clickCommentInput'")),
                R.id.layout_comment_et_input_content, "field 'etInputComment'");
        // Each listener receives both this injector and the target, and a new one is built on
        // every inject call.
        view.setOnClickListener(new CoachArticleCommentClickListener(this, target));
        target.ivSend = (ImageView) finder.castView((view = (View) finder.findRequiredView
                        (source, R.id.layout_comment_tv_send_comment_content,
                                "field 'ivSend' and method 'sendComment'")),
                R.id.layout_comment_tv_send_comment_content, "field 'ivSend'");
        view.setOnClickListener(new SendCommentClickListener(this, target));
        // The back container has no field, so it is only looked up, not cast, and is used just to
        // receive a listener.
        view = (View) finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container,
                "method 'back'");
        view.setOnClickListener(new CoachArticleCommentBackClickListener(this, target));
    }

    @Override
    public void reset(T target) {
        // Clears only the eight fields set by inject; the three click listeners stay on their
        // views.
        target.rlRootContainer = null;
        target.tvTopBarTitleName = null;
        target.swipeRefreshLayout = null;
        target.coachArticleCommentListView = null;
        target.progressWheel = null;
        target.rlSendCommentContainer = null;
        target.etInputComment = null;
        target.ivSend = null;
    }
}
