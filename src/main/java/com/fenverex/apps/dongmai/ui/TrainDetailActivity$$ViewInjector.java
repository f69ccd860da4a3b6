/*
 * Connects TrainDetailActivity to its layout. inject looks up each required view by id in the
 * given source, casts it to the type of the target field and stores it. It also attaches click
 * listeners, each built from this injector and the target, to five of the views. Three of those
 * views are stored and given a listener from a single lookup, and two container ids get only a
 * listener. reset sets every injected field back to null and leaves the listeners on the views.
 * ButterKnife.inject(this) in the activity's onCreate runs inject after the layout is set.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.widget.CircleProgress;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The type parameter accepts TrainDetailActivity and its subclasses. The fields it writes must not
 * be private, because this class assigns them directly from the same package.
 */
public class TrainDetailActivity$$ViewInjector<T extends TrainDetailActivity> implements ButterKnife.Injector<T> {
    /**
     * For an Activity target, the source is the activity itself and the finder searches its
     * content view, so setContentView must already have run.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        // Holds a looked-up view when it is needed twice, once for the field and once for its
        // listener. It is reused for each such id.
        View view;
        // findRequiredView throws when the id is missing from the layout, quoting the description
        // string. castView throws when the view is not of the field's type. A layout change
        // therefore breaks injection here rather than at first use.
        target.topBannerBackground = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_top_banner_background, "field 'topBannerBackground'"), R.id.activity_train_detail_top_banner_background, "field 'topBannerBackground'");
        target.ivBack = finder.castView((View) finder.findRequiredView(source, R.id.common_layout_iv_top_bar_left_button, "field 'ivBack'"), R.id.common_layout_iv_top_bar_left_button, "field 'ivBack'");
        target.rlTopBarContainer = finder.castView((View) finder.findRequiredView(source, R.id.activity_register_rl_top_bar_container, "field 'rlTopBarContainer'"), R.id.activity_register_rl_top_bar_container, "field 'rlTopBarContainer'");
        // One lookup serves both the field and the click listener. The description names both, so
        // an error message points to each binding.
        view = (View) finder.findRequiredView(source, R.id.activity_train_detail_avatar_list_container, "field 'flAvatarContainer' and method 'videoUserTrainList'");
        target.flAvatarContainer = finder.castView(view, R.id.activity_train_detail_avatar_list_container, "field 'flAvatarContainer'");
        // The listener receives this injector and the target. The matching handler in the
        // activity, per its @OnClick id, is videoUserTrainList.
        view.setOnClickListener(new VideoListClickListener(this, target));
        target.tvTopbarTitleName = finder.castView((View) finder.findRequiredView(source, R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'"), R.id.common_layout_tv_top_bar_center_title_name, "field 'tvTopbarTitleName'");
        view = (View) finder.findRequiredView(source, R.id.common_layout_iv_top_bar_right_icon, "field 'ivShareIcon' and method 'share'");
        target.ivShareIcon = finder.castView(view, R.id.common_layout_iv_top_bar_right_icon, "field 'ivShareIcon'");
        // Paired with share() in the activity through the same id.
        view.setOnClickListener(new ShareClickListener(this, target));
        target.tvTotalTime = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_tv_total_time_value, "field 'tvTotalTime'"), R.id.activity_train_detail_tv_total_time_value, "field 'tvTotalTime'");
        target.tvStrengthValue = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_tv_strength_value, "field 'tvStrengthValue'"), R.id.activity_train_detail_tv_strength_value, "field 'tvStrengthValue'");
        target.tvActionNum = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_tv_action_num_value, "field 'tvActionNum'"), R.id.activity_train_detail_tv_action_num_value, "field 'tvActionNum'");
        target.tvTrainPeopleNum = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_tv_train_people_number, "field 'tvTrainPeopleNum'"), R.id.activity_train_detail_tv_train_people_number, "field 'tvTrainPeopleNum'");
        target.tvTrainName = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_tv_train_name, "field 'tvTrainName'"), R.id.activity_train_detail_tv_train_name, "field 'tvTrainName'");
        target.tvTrainDescription = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_tv_train_description, "field 'tvTrainDescription'"), R.id.activity_train_detail_tv_train_description, "field 'tvTrainDescription'");
        target.tvCommentValue = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_tv_comment_value, "field 'tvCommentValue'"), R.id.activity_train_detail_tv_comment_value, "field 'tvCommentValue'");
        view = (View) finder.findRequiredView(source, R.id.activity_train_detail_iv_play_icon, "field 'ivPlayBar' and method 'playVideo'");
        target.ivPlayBar = finder.castView(view, R.id.activity_train_detail_iv_play_icon, "field 'ivPlayBar'");
        // Paired with playVideo through the same id.
        view.setOnClickListener(new PlayVideoClickListener(this, target));
        // Stored as the custom CircleProgress type, so the layout view with this id must be that
        // class or a subclass.
        target.downloadProgressBar = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_download_progress_bar, "field 'downloadProgressBar'"), R.id.activity_train_detail_download_progress_bar, "field 'downloadProgressBar'");
        // The ten avatar fields are looked up one by one in slot order. Every one is required, so
        // all ten ids must exist in the layout even when fewer avatars are shown.
        target.roundedImageViewOne = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_avatar_list_view_one, "field 'roundedImageViewOne'"), R.id.activity_train_detail_avatar_list_view_one, "field 'roundedImageViewOne'");
        target.roundedImageViewTwo = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_avatar_list_view_two, "field 'roundedImageViewTwo'"), R.id.activity_train_detail_avatar_list_view_two, "field 'roundedImageViewTwo'");
        target.roundedImageViewThree = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_avatar_list_view_three, "field 'roundedImageViewThree'"), R.id.activity_train_detail_avatar_list_view_three, "field 'roundedImageViewThree'");
        target.roundedImageViewFour = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_avatar_list_view_four, "field 'roundedImageViewFour'"), R.id.activity_train_detail_avatar_list_view_four, "field 'roundedImageViewFour'");
        target.roundedImageViewFive = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_avatar_list_view_five, "field 'roundedImageViewFive'"), R.id.activity_train_detail_avatar_list_view_five, "field 'roundedImageViewFive'");
        target.roundedImageViewSix = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_avatar_list_view_six, "field 'roundedImageViewSix'"), R.id.activity_train_detail_avatar_list_view_six, "field 'roundedImageViewSix'");
        target.roundedImageViewSeven = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_avatar_list_view_seven, "field 'roundedImageViewSeven'"), R.id.activity_train_detail_avatar_list_view_seven, "field 'roundedImageViewSeven'");
        target.roundedImageViewEight = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_avatar_list_view_eight, "field 'roundedImageViewEight'"), R.id.activity_train_detail_avatar_list_view_eight, "field 'roundedImageViewEight'");
        target.roundedImageViewNine = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_avatar_list_view_nine, "field 'roundedImageViewNine'"), R.id.activity_train_detail_avatar_list_view_nine, "field 'roundedImageViewNine'");
        target.roundedImageViewTen = finder.castView((View) finder.findRequiredView(source, R.id.activity_train_detail_avatar_list_view_ten, "field 'roundedImageViewTen'"), R.id.activity_train_detail_avatar_list_view_ten, "field 'roundedImageViewTen'");
        // No field is bound for this container; it only gets a listener, paired with back(). The
        // tap area for going back is therefore the container rather than ivBack.
        view = (View) finder.findRequiredView(source, R.id.common_layout_iv_top_left_rl_container, "method 'back'");
        view.setOnClickListener(new TrainDetailBackClickListener(this, target));
        // Also listener-only, paired with startCommentActivity.
        view = (View) finder.findRequiredView(source, R.id.activity_train_detail_ll_comment_container, "method 'startCommentActivity'");
        view.setOnClickListener(new CommentClickListener(this, target));
    }

    /**
     * Clears exactly the 25 fields that inject set. The views keep the listeners attached in
     * inject.
     */
    @Override public void reset(T target) {
        target.topBannerBackground = null;
        target.ivBack = null;
        target.rlTopBarContainer = null;
        target.flAvatarContainer = null;
        target.tvTopbarTitleName = null;
        target.ivShareIcon = null;
        target.tvTotalTime = null;
        target.tvStrengthValue = null;
        target.tvActionNum = null;
        target.tvTrainPeopleNum = null;
        target.tvTrainName = null;
        target.tvTrainDescription = null;
        target.tvCommentValue = null;
        target.ivPlayBar = null;
        target.downloadProgressBar = null;
        target.roundedImageViewOne = null;
        target.roundedImageViewTwo = null;
        target.roundedImageViewThree = null;
        target.roundedImageViewFour = null;
        target.roundedImageViewFive = null;
        target.roundedImageViewSix = null;
        target.roundedImageViewSeven = null;
        target.roundedImageViewEight = null;
        target.roundedImageViewNine = null;
        target.roundedImageViewTen = null;
    }
}
