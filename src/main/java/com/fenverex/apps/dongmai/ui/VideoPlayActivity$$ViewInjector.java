/*
 * Binds the video play screen's layout to a VideoPlayActivity. inject looks up each required view
 * in the given source, casts it to the field's type and stores it on the target, then attaches
 * debounced click listeners that call the target's action methods. reset clears only the stored
 * view references. inject has to run after the layout, including its overlay parts, is in place,
 * because each lookup is required. Until it runs the target's view fields are null. After reset,
 * the click listeners stay on the views and still call into the target.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The class is generic over any VideoPlayActivity subtype, so one binder serves subclasses too.
 * ButterKnife finds this class by appending the $$ViewInjector suffix to the target's class name.
 */
public class VideoPlayActivity$$ViewInjector<T extends com.fenverex.apps.dongmai.ui.VideoPlayActivity> implements ButterKnife.Injector<T> {
    /**
     * source is whatever the finder searches, an activity or a view. findRequiredView throws when
     * an id is absent, and the quoted description names the field or method that needed it. The
     * first missing view therefore stops binding, and every later field stays unassigned. target
     * is final because the anonymous click listeners below capture it.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each find/cast pair overwrites it first, so no
        // value carries from one binding to the next.
        View view;
        view = finder.findRequiredView(source, R.id.activity_video_play_file_progress_bar, "field 'videoProgressBar'");
        // castView casts to the type of the assignment target, here a ProgressBar. A layout
        // element of another type fails with an error that names this field.
        target.videoProgressBar = finder.castView(view, R.id.activity_video_play_file_progress_bar, "field 'videoProgressBar'");
        view = finder.findRequiredView(source, R.id.activity_video_play_train_action_progress, "field 'trainActionProgressBar'");
        target.trainActionProgressBar = finder.castView(view, R.id.activity_video_play_train_action_progress, "field 'trainActionProgressBar'");
        view = finder.findRequiredView(source, R.id.activity_video_play_tv_video_total_time_value, "field 'tvTotalTimeValue'");
        target.tvTotalTimeValue = finder.castView(view, R.id.activity_video_play_tv_video_total_time_value, "field 'tvTotalTimeValue'");
        view = finder.findRequiredView(source, R.id.activity_video_play_tv_train_action_value, "field 'tvTrainActionValue'");
        target.tvTrainActionValue = finder.castView(view, R.id.activity_video_play_tv_train_action_value, "field 'tvTrainActionValue'");
        view = finder.findRequiredView(source, R.id.activity_video_play_tv_single_train_action_time, "field 'tvSingleTrainActionTime'");
        target.tvSingleTrainActionTime = finder.castView(view, R.id.activity_video_play_tv_single_train_action_time, "field 'tvSingleTrainActionTime'");
        view = finder.findRequiredView(source, R.id.activity_video_play_surface_view_container, "field 'surfaceView'");
        // The id is named as a container, but the cast follows the field type, so the element
        // behind it must be a SurfaceView.
        target.surfaceView = finder.castView(view, R.id.activity_video_play_surface_view_container, "field 'surfaceView'");
        view = finder.findRequiredView(source, R.id.activity_video_play_fl_video_zone_container, "field 'flVideoZoneContainer'");
        target.flVideoZoneContainer = finder.castView(view, R.id.activity_video_play_fl_video_zone_container, "field 'flVideoZoneContainer'");
        view = finder.findRequiredView(source, R.id.activity_video_play_fl_progress_bar_container, "field 'progressBarContainer'");
        target.progressBarContainer = finder.castView(view, R.id.activity_video_play_fl_progress_bar_container, "field 'progressBarContainer'");
        view = finder.findRequiredView(source, R.id.activity_video_play_ll_whole_container, "field 'wholeContainer'");
        target.wholeContainer = finder.castView(view, R.id.activity_video_play_ll_whole_container, "field 'wholeContainer'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_sleep_view_rl_include_container, "field 'rlFloatSleepViewContainer'");
        // From here on the ids belong to the sleep, pause and share overlay layouts. They resolve
        // through the same source, so those overlays must already be inside the inflated hierarchy
        // when inject runs.
        target.rlFloatSleepViewContainer = finder.castView(view, R.id.layout_video_play_float_sleep_view_rl_include_container, "field 'rlFloatSleepViewContainer'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_sleep_view_avatar, "field 'floatSleepCoachAvatar'");
        // The layout element must be a Fresco SimpleDraweeView for this cast to succeed, because
        // the field has that type.
        target.floatSleepCoachAvatar = finder.castView(view, R.id.layout_video_play_float_sleep_view_avatar, "field 'floatSleepCoachAvatar'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_sleep_view_tv_action_name, "field 'tvFloatSleepActionName'");
        target.tvFloatSleepActionName = finder.castView(view, R.id.layout_video_play_float_sleep_view_tv_action_name, "field 'tvFloatSleepActionName'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_sleep_view_tv_coach, "field 'tvFloatSleepCoachName'");
        target.tvFloatSleepCoachName = finder.castView(view, R.id.layout_video_play_float_sleep_view_tv_coach, "field 'tvFloatSleepCoachName'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_sleep_view_tv_first_title_name, "field 'tvFloatSleepFirstTitleName'");
        target.tvFloatSleepFirstTitleName = finder.castView(view, R.id.layout_video_play_float_sleep_view_tv_first_title_name, "field 'tvFloatSleepFirstTitleName'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_sleep_view_tv_second_title_name, "field 'tvFloatSleepSecondTitleName'");
        target.tvFloatSleepSecondTitleName = finder.castView(view, R.id.layout_video_play_float_sleep_view_tv_second_title_name, "field 'tvFloatSleepSecondTitleName'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_sleep_view_tv_count_down_timer, "field 'tvFloatSleepCountDownTimer'");
        target.tvFloatSleepCountDownTimer = finder.castView(view, R.id.layout_video_play_float_sleep_view_tv_count_down_timer, "field 'tvFloatSleepCountDownTimer'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_pause_view_rl_include_container, "field 'rlFloatPauseViewContainer'");
        target.rlFloatPauseViewContainer = finder.castView(view, R.id.layout_video_play_float_pause_view_rl_include_container, "field 'rlFloatPauseViewContainer'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_pause_tv_saying_title_name, "field 'tvFloatPauseSayingTitleName'");
        target.tvFloatPauseSayingTitleName = finder.castView(view, R.id.layout_video_play_float_pause_tv_saying_title_name, "field 'tvFloatPauseSayingTitleName'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_pause_tv_saying_author, "field 'tvFloatPauseSayingAuthor'");
        target.tvFloatPauseSayingAuthor = finder.castView(view, R.id.layout_video_play_float_pause_tv_saying_author, "field 'tvFloatPauseSayingAuthor'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_pause_tv_current_action_text_content, "field 'tvFloatPauseCurrentActionContent'");
        target.tvFloatPauseCurrentActionContent = finder.castView(view, R.id.layout_video_play_float_pause_tv_current_action_text_content, "field 'tvFloatPauseCurrentActionContent'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_share_view_rl_include_container, "field 'rlFloatShareViewContainer'");
        target.rlFloatShareViewContainer = finder.castView(view, R.id.layout_video_play_float_share_view_rl_include_container, "field 'rlFloatShareViewContainer'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_share_view_tv_train_number_value, "field 'tvFloatShareViewTrainNum'");
        target.tvFloatShareViewTrainNum = finder.castView(view, R.id.layout_video_play_float_share_view_tv_train_number_value, "field 'tvFloatShareViewTrainNum'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_share_tv_train_time, "field 'tvFloatShareViewTrainTime'");
        target.tvFloatShareViewTrainTime = finder.castView(view, R.id.layout_video_play_float_share_tv_train_time, "field 'tvFloatShareViewTrainTime'");
        view = finder.findRequiredView(source, R.id.layout_video_play_float_share_tv_calorie, "field 'tvFloatShareViewTrainCalorie'");
        target.tvFloatShareViewTrainCalorie = finder.castView(view, R.id.layout_video_play_float_share_tv_calorie, "field 'tvFloatShareViewTrainCalorie'");
        // From here on each view is looked up only to attach a listener. No field keeps these nine
        // views, which is why reset has nothing to clear for them.
        view = finder.findRequiredView(source, R.id.activity_video_play_iv_before_button, "method 'beforeTrainAction'");
        // ButterKnife's DebouncingOnClickListener drops further clicks until the main thread has
        // run again. A quick double tap on previous or next therefore triggers one seek, not two.
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    // doClick ignores the clicked view. The target method takes no arguments and
                    // runs on the main thread, where click events are delivered.
                    target.beforeTrainAction();
                }
            });
        view = finder.findRequiredView(source, R.id.activity_video_play_iv_next_button, "method 'nextTrainAction'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    target.nextTrainAction();
                }
            });
        view = finder.findRequiredView(source, R.id.layout_video_play_float_share_view_iv_close, "method 'closeFloatShare'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    target.closeFloatShare();
                }
            });
        // The four share buttons differ only in which target method they call. Each of those
        // methods starts a share request tagged for one platform.
        view = finder.findRequiredView(source, R.id.layout_video_play_float_share_iv_weixin_circle, "method 'floatShareToWeiXinCircle'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    target.floatShareToWeiXinCircle();
                }
            });
        view = finder.findRequiredView(source, R.id.layout_video_play_float_share_iv_weixin, "method 'floatShareToWeiXin'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    target.floatShareToWeiXin();
                }
            });
        view = finder.findRequiredView(source, R.id.layout_video_play_float_share_iv_sina, "method 'floatShareToSina'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    target.floatShareToSina();
                }
            });
        view = finder.findRequiredView(source, R.id.layout_video_play_float_share_iv_qzone, "method 'floatShareToQzone'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    target.floatShareToQzone();
                }
            });
        // The pause overlay's continue and quit buttons come last. Like every binding here, they
        // are required, so the pause overlay must be present too.
        view = finder.findRequiredView(source, R.id.layout_video_play_float_pause_iv_continue, "method 'floatPauseViewContinue'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    target.floatPauseViewContinue();
                }
            });
        view = finder.findRequiredView(source, R.id.layout_video_play_float_pause_iv_quit, "method 'floatPauseViewQuit'");
        view.setOnClickListener(
            new butterknife.internal.DebouncingOnClickListener() {
                @Override public void doClick(
                    android.view.View v
                ) {
                    target.floatPauseViewQuit();
                }
            });
    }

    /**
     * Nulls exactly the 24 fields that inject assigned, in the same order. The views themselves
     * stay attached with their listeners, and target code that reads these fields afterwards gets
     * null.
     */
    @Override public void reset(T target) {
        target.videoProgressBar = null;
        target.trainActionProgressBar = null;
        target.tvTotalTimeValue = null;
        target.tvTrainActionValue = null;
        target.tvSingleTrainActionTime = null;
        target.surfaceView = null;
        target.flVideoZoneContainer = null;
        target.progressBarContainer = null;
        target.wholeContainer = null;
        target.rlFloatSleepViewContainer = null;
        target.floatSleepCoachAvatar = null;
        target.tvFloatSleepActionName = null;
        target.tvFloatSleepCoachName = null;
        target.tvFloatSleepFirstTitleName = null;
        target.tvFloatSleepSecondTitleName = null;
        target.tvFloatSleepCountDownTimer = null;
        target.rlFloatPauseViewContainer = null;
        target.tvFloatPauseSayingTitleName = null;
        target.tvFloatPauseSayingAuthor = null;
        target.tvFloatPauseCurrentActionContent = null;
        target.rlFloatShareViewContainer = null;
        target.tvFloatShareViewTrainNum = null;
        target.tvFloatShareViewTrainTime = null;
        target.tvFloatShareViewTrainCalorie = null;
    }
}
