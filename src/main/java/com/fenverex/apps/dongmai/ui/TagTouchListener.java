/*
 * Tracks a finger on one tag view in EditImageActivity, converting raw screen coordinates into the
 * image's space by subtracting the status bar and top bar heights. Down records the start point
 * and clears tagClickLocked; each move sets that flag once the finger has moved more than one
 * pixel on either axis, stores the new point and asks the activity to clamp the tag; up saves the
 * view's left and top as fractions of the image size in the tag bean. Returning false leaves each
 * event to the view's own handling.
 */
package com.fenverex.apps.dongmai.ui;

import android.view.MotionEvent;
import android.view.View;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.TagInfoBean;
import com.fenverex.apps.dongmai.util.ImageUtils;
import com.fenverex.apps.dongmai.util.LogUtil;
import com.fenverex.apps.dongmai.util.TextMeasureUtil;

/**
 * 给标签添加触碰事件
 */
class TagTouchListener implements View.OnTouchListener {
    final EditImageActivity activity;
    final TagInfoBean tagBean;

    TagTouchListener(EditImageActivity activity, TagInfoBean tagBean) {
        this.activity = activity;
        this.tagBean = tagBean;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                activity.tagClickLocked = false;
                int app_bar_h = ImageUtils.dimenToPx(activity,
                        activity.getResources().getDimension(R.dimen.app_top_bar_height));
                activity.downX = event.getRawX();
                //View坐标系的位置应该被减去状态栏跟标题栏统一坐标系
                activity.downY = event.getRawY() - TextMeasureUtil.getStatusBarHeight(activity) - app_bar_h;
                break;
            case MotionEvent.ACTION_MOVE:
                int app_bar_h2 = ImageUtils.dimenToPx(activity,
                        activity.getResources().getDimension(R.dimen.app_top_bar_height));
                //View坐标系的位置应该被减去状态栏跟标题栏统一坐标系
                float x2 = event.getRawX();
                float y2 = event.getRawY() - TextMeasureUtil.getStatusBarHeight(activity) - app_bar_h2;
                //判断是否移动了，如果移动了在抬起事件的时候就不会有点击的动作
                float moveX = Math.abs(x2 - activity.downX);
                float moveY = Math.abs(y2 - activity.downY);
                LogUtil.e("TagView-->>moveX: ", moveX + "-->moveY: " + moveY);
                if (moveX > 1.0f || moveY > 1.0f) {
                    activity.tagClickLocked = true;
                }
                int app_bar_h3 = ImageUtils.dimenToPx(activity,
                        activity.getResources().getDimension(R.dimen.app_top_bar_height));
                //View坐标系的位置应该被减去状态栏跟标题栏统一坐标系
                activity.moveX = event.getRawX();
                activity.moveY = event.getRawY() - TextMeasureUtil.getStatusBarHeight(activity) - app_bar_h3;
                activity.clampTagPosition(v, tagBean);
                // Carrying the move point forward as the new down point makes the next move's
                // delta measure only the latest step, not the distance from the press.
                activity.downX = activity.moveX;
                activity.downY = activity.moveY;
                break;
            case MotionEvent.ACTION_UP:
                //保留当前标签的位置
                float marginLeft = Float.valueOf(v.getLeft()) / activity.imageWidth;
                float marginTop = Float.valueOf(v.getTop()) / activity.imageHeight;
                tagBean.setPositionX(marginLeft);
                tagBean.setPositionY(marginTop);
                break;
        }
        return false;
    }

}
