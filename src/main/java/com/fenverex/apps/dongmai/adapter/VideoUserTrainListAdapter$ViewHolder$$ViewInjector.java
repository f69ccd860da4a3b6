/*
 * Binds the seven views of a training list row to a VideoUserTrainListAdapter ViewHolder by id.
 * These are an avatar, the user name, the completion time, the practice count and three parts of
 * the completion text. inject finds each required view, casts it to the field's type and assigns
 * it; reset sets the same seven fields back to null. No click handling is wired here; the adapter
 * attaches its listeners while binding.
 */
package com.fenverex.apps.dongmai.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.fenverex.apps.dongmai.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class VideoUserTrainListAdapter$ViewHolder$$ViewInjector<T extends VideoUserTrainListAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView throws with the quoted field description if the id is absent from the
    // source, so the row layout must contain all seven ids.
    view = finder.findRequiredView(source, R.id.layout_video_user_train_list_iv_avatar_image, "field 'userAvatar'");
    // castView reports the id and description when the found view does not match the declared
    // field type.
    target.userAvatar = (SimpleDraweeView) finder.castView(view, R.id.layout_video_user_train_list_iv_avatar_image, "field 'userAvatar'");
    view = finder.findRequiredView(source, R.id.layout_video_user_train_list_tv_user_name, "field 'tvUsername'");
    target.tvUsername = (TextView) finder.castView(view, R.id.layout_video_user_train_list_tv_user_name, "field 'tvUsername'");
    view = finder.findRequiredView(source, R.id.layout_video_user_train_list_tv_complete_time, "field 'tvCompleteTime'");
    target.tvCompleteTime = (TextView) finder.castView(view, R.id.layout_video_user_train_list_tv_complete_time, "field 'tvCompleteTime'");
    view = finder.findRequiredView(source, R.id.layout_video_user_train_list_tv_train_times, "field 'tvTrainTimes'");
    target.tvTrainTimes = (TextView) finder.castView(view, R.id.layout_video_user_train_list_tv_train_times, "field 'tvTrainTimes'");
    view = finder.findRequiredView(source, R.id.layout_video_user_train_list_tv_complete_text_one, "field 'tvCompleteTextOne'");
    target.tvCompleteTextOne = (TextView) finder.castView(view, R.id.layout_video_user_train_list_tv_complete_text_one, "field 'tvCompleteTextOne'");
    // These second and third text parts are the ones the adapter fills with the colored theme name
    // and the day label.
    view = finder.findRequiredView(source, R.id.layout_video_user_train_list_tv_complete_text_two, "field 'tvCompleteTwo'");
    target.tvCompleteTwo = (TextView) finder.castView(view, R.id.layout_video_user_train_list_tv_complete_text_two, "field 'tvCompleteTwo'");
    view = finder.findRequiredView(source, R.id.layout_video_user_train_list_tv_complete_text_three, "field 'tvCompleteThree'");
    target.tvCompleteThree = (TextView) finder.castView(view, R.id.layout_video_user_train_list_tv_complete_text_three, "field 'tvCompleteThree'");
  }

  @Override public void reset(T target) {
    // Releases every view reference that inject assigned.
    target.userAvatar = null;
    target.tvUsername = null;
    target.tvCompleteTime = null;
    target.tvTrainTimes = null;
    target.tvCompleteTextOne = null;
    target.tvCompleteTwo = null;
    target.tvCompleteThree = null;
  }
}
