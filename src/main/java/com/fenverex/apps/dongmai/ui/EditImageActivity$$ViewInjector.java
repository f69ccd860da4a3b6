/*
 * Connects the EditImageActivity layout to the activity's fields and click handlers.
 * ButterKnife.inject(this) runs inject, which looks up each view by id in the source, casts it
 * into the matching target field, and sets debounced click listeners that call the activity's
 * handler methods. Every lookup is required, so the layout must contain all of these ids. reset
 * undoes only the field assignments and leaves the listeners attached to the views.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.fenverex.apps.dongmai.R;

/**
 * T is bounded by EditImageActivity so inject can write its fields directly; those fields must not
 * be private, because this class assigns them from outside the activity.
 */
public class EditImageActivity$$ViewInjector<T extends com.fenverex.apps.dongmai.ui.EditImageActivity> implements ButterKnife.Injector<T> {
    /**
     * The source is the object whose view tree is searched, here the activity itself. The single
     * local view is reused for each id, so each cast and listener must use the lookup directly
     * above it.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // The description string is only used to build the error message when the id is absent.
      // findRequiredView throws in that case instead of returning null, so a renamed or removed id
      // fails at injection time.
      view = finder.findRequiredView(source, R.id.activity_main_gpu_image_view_container, "field 'mGPUImageView' and method 'gpuImageClick'");
      // castView throws if the found view is not the declared field type. This view gets both a
      // field and a click handler, which is why its description names both.
      target.mGPUImageView = finder.castView(view, R.id.activity_main_gpu_image_view_container, "field 'mGPUImageView'");
      // DebouncingOnClickListener drops a click that arrives while any debounced listener is still
      // disabled by a previous click. It re-enables them on a later pass of the main thread, so a
      // double tap calls gpuImageClick only once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.gpuImageClick();
        }
      });
      // The next block of ids only fills fields and sets no listeners. Their click behaviour, if
      // any, is set by the activity itself.
      view = finder.findRequiredView(source, R.id.activity_main_recycler_view_filter, "field 'filterRecyclerView'");
      target.filterRecyclerView = finder.castView(view, R.id.activity_main_recycler_view_filter, "field 'filterRecyclerView'");
      view = finder.findRequiredView(source, R.id.activity_main_recycler_view_stickers, "field 'stickersRecyclerView'");
      target.stickersRecyclerView = finder.castView(view, R.id.activity_main_recycler_view_stickers, "field 'stickersRecyclerView'");
      view = finder.findRequiredView(source, R.id.main_activity_rl_bottom_text_title_container, "field 'rlBottomTitleContainer'");
      target.rlBottomTitleContainer = finder.castView(view, R.id.main_activity_rl_bottom_text_title_container, "field 'rlBottomTitleContainer'");
      view = finder.findRequiredView(source, R.id.activity_main_rl_bottom_stickers, "field 'rlBottomStickersContainer'");
      target.rlBottomStickersContainer = finder.castView(view, R.id.activity_main_rl_bottom_stickers, "field 'rlBottomStickersContainer'");
      view = finder.findRequiredView(source, R.id.activity_edit_image_tv_top_bar_title_name, "field 'tvTopBarTitleName'");
      target.tvTopBarTitleName = finder.castView(view, R.id.activity_edit_image_tv_top_bar_title_name, "field 'tvTopBarTitleName'");
      // A tap on the stickers tab header calls switchToStickers. That method returns early when
      // the stickers tab is already current, so repeat taps are harmless.
      view = finder.findRequiredView(source, R.id.activity_main_rl_stickers_container, "field 'rlStickersContainer' and method 'switchToStickers'");
      target.rlStickersContainer = finder.castView(view, R.id.activity_main_rl_stickers_container, "field 'rlStickersContainer'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.switchToStickers();
        }
      });
      view = finder.findRequiredView(source, R.id.activity_main_rl_filter_container, "field 'rlFilterContainer' and method 'switchToFilter'");
      target.rlFilterContainer = finder.castView(view, R.id.activity_main_rl_filter_container, "field 'rlFilterContainer'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.switchToFilter();
        }
      });
      view = finder.findRequiredView(source, R.id.activity_main_tv_stickers_title_name, "field 'tvStickersTitleName'");
      target.tvStickersTitleName = finder.castView(view, R.id.activity_main_tv_stickers_title_name, "field 'tvStickersTitleName'");
      view = finder.findRequiredView(source, R.id.activity_main_tv_filter_title_name, "field 'tvFilterTitleName'");
      target.tvFilterTitleName = finder.castView(view, R.id.activity_main_tv_filter_title_name, "field 'tvFilterTitleName'");
      view = finder.findRequiredView(source, R.id.activity_main_rl_layout_tag_container, "field 'rlTagLayoutContainer'");
      target.rlTagLayoutContainer = finder.castView(view, R.id.activity_main_rl_layout_tag_container, "field 'rlTagLayoutContainer'");
      view = finder.findRequiredView(source, R.id.activity_main_rl_customer_tag_container, "field 'rlCustomerTagContainer'");
      target.rlCustomerTagContainer = finder.castView(view, R.id.activity_main_rl_customer_tag_container, "field 'rlCustomerTagContainer'");
      view = finder.findRequiredView(source, R.id.activity_main_rl_local_tag_container, "field 'rlLocalTagContainer'");
      target.rlLocalTagContainer = finder.castView(view, R.id.activity_main_rl_local_tag_container, "field 'rlLocalTagContainer'");
      view = finder.findRequiredView(source, R.id.activity_edit_image_ll_stickers_tag_container, "field 'llStickersTagContainer'");
      target.llStickersTagContainer = finder.castView(view, R.id.activity_edit_image_ll_stickers_tag_container, "field 'llStickersTagContainer'");
      // The three category headers, food, challenge and show, each both fill a field and call
      // their own switch method. That method recolours all three headers.
      view = finder.findRequiredView(source, R.id.activity_edit_image_stickers_tag_food, "field 'rlFoodStickersTagContainer' and method 'switchToFoodStickersTag'");
      target.rlFoodStickersTagContainer = finder.castView(view, R.id.activity_edit_image_stickers_tag_food, "field 'rlFoodStickersTagContainer'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.switchToFoodStickersTag();
        }
      });
      view = finder.findRequiredView(source, R.id.activity_edit_image_stickers_tag_challenge, "field 'rlChallengeStickersTagContainer' and method 'switchToChallengeStickersTag'");
      target.rlChallengeStickersTagContainer = finder.castView(view, R.id.activity_edit_image_stickers_tag_challenge, "field 'rlChallengeStickersTagContainer'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.switchToChallengeStickersTag();
        }
      });
      view = finder.findRequiredView(source, R.id.activity_edit_image_stickers_tag_show, "field 'rlShowStickersTagContainer' and method 'switchToShowStickersTag'");
      target.rlShowStickersTagContainer = finder.castView(view, R.id.activity_edit_image_stickers_tag_show, "field 'rlShowStickersTagContainer'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.switchToShowStickersTag();
        }
      });
      view = finder.findRequiredView(source, R.id.activity_edit_image_tv_food_stickers_tag, "field 'tvFoodStickersTag'");
      target.tvFoodStickersTag = finder.castView(view, R.id.activity_edit_image_tv_food_stickers_tag, "field 'tvFoodStickersTag'");
      view = finder.findRequiredView(source, R.id.activity_edit_image_tv_challenge_stickers_tag, "field 'tvChallengeStickersTag'");
      target.tvChallengeStickersTag = finder.castView(view, R.id.activity_edit_image_tv_challenge_stickers_tag, "field 'tvChallengeStickersTag'");
      view = finder.findRequiredView(source, R.id.activity_edit_image_tv_show_stickers_tag, "field 'tvShowStickersTag'");
      target.tvShowStickersTag = finder.castView(view, R.id.activity_edit_image_tv_show_stickers_tag, "field 'tvShowStickersTag'");
      // This binding and the three after it are click-only. The view is used for the listener and
      // then dropped, so the activity has no field for it and reset has nothing to clear.
      view = finder.findRequiredView(source, R.id.activity_main_tag_layout_iv_custom_tag_background, "method 'customTagClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.customTagClick();
        }
      });
      view = finder.findRequiredView(source, R.id.activity_main_tag_layout_iv_local_tag_background, "method 'localTagClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.localTagClick();
        }
      });
      // The top-left container routes to back, and the next-step container below routes to
      // nextClick. The next-step id carries another screen's prefix but must still exist in this
      // layout.
      view = finder.findRequiredView(source, R.id.activity_edit_image_rl_top_left_container, "method 'back'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.back();
        }
      });
      view = finder.findRequiredView(source, R.id.activity_crop_image_view_rl_next_step_container, "method 'nextClick'");
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.nextClick();
        }
      });
    }

    /**
     * reset nulls the same 20 fields that inject assigned, so the activity no longer holds view
     * references. It leaves the click listeners on the views, and those listeners still hold the
     * target.
     */
    @Override public void reset(T target) {
      target.mGPUImageView = null;
      target.filterRecyclerView = null;
      target.stickersRecyclerView = null;
      target.rlBottomTitleContainer = null;
      target.rlBottomStickersContainer = null;
      target.tvTopBarTitleName = null;
      target.rlStickersContainer = null;
      target.rlFilterContainer = null;
      target.tvStickersTitleName = null;
      target.tvFilterTitleName = null;
      target.rlTagLayoutContainer = null;
      target.rlCustomerTagContainer = null;
      target.rlLocalTagContainer = null;
      target.llStickersTagContainer = null;
      target.rlFoodStickersTagContainer = null;
      target.rlChallengeStickersTagContainer = null;
      target.rlShowStickersTagContainer = null;
      target.tvFoodStickersTag = null;
      target.tvChallengeStickersTag = null;
      target.tvShowStickersTag = null;
    }
  }
