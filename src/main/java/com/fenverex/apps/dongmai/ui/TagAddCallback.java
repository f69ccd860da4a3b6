/*
 * Turns the text entered in the add-tag dialog into a TagInfoBean placed at the last touch point
 * on the image, then adds it through addTagView. The tag's position is stored as a fraction of
 * image width and height, and TextMeasureUtil picks a direction that decides whether the tag's
 * left edge sits near the touch point or is pushed left by the tag's measured width. Input that is
 * empty after trimming adds nothing.
 */
package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenverex.apps.dongmai.model.TagInfoBean;
import com.fenverex.apps.dongmai.util.TextMeasureUtil;

class TagAddCallback extends MaterialDialog.ButtonCallback {
    final EditImageActivity activity;

    TagAddCallback(EditImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPositive(MaterialDialog dialog) {
        super.onPositive(dialog);
        //添加对话框
        activity.tagContent = dialog.getInputEditText().getText().toString().trim();
        if(!"".equals(activity.tagContent)) {
            TagInfoBean tagInfo = new TagInfoBean();
            tagInfo.setContent(activity.tagContent);
            // For touchX 360 on an image 720 wide, positionX is 0.5.
            tagInfo.setPositionX(activity.touchX / activity.imageWidth);
            tagInfo.setPositionY(activity.touchY / activity.imageHeight);
            tagInfo.setTagDirection(TextMeasureUtil.getTextDirection(tagInfo.getContent(),
                    activity.touchX, activity.imageWidth, activity.density));
            //添加标签控件，通过去测量标签的宽度分别在图片两边
            if (tagInfo.getTagDirection().getDirection() == 0) {
                tagInfo.setLeftMargin((int) (activity.touchX - 20));
                tagInfo.setTopMargin((int) (activity.touchY - 35));
                tagInfo.setRightMargin(0);
                tagInfo.setBottomMargin(0);
                activity.addTagView(tagInfo);
            } else {
                float textWidth = TextMeasureUtil.measureTextWidth(tagInfo.getContent(), 12 * activity.density);
                float leftSpace = 30 * activity.density;//+30代表左右的padding
                int tagWidth = (int) (textWidth + leftSpace);
                //当前触点距右边的距离
                float rightSpace = activity.imageWidth - activity.touchX;
                // Example: density 2 and text 100 wide give tagWidth 100 + 60 = 160; with
                // imageWidth 720 and touchX 600, rightSpace is 120, so leftMargin is 720 - 160 -
                // 24 - 120 = 416.
                tagInfo.setLeftMargin((int) (activity.imageWidth - tagWidth - 24 - rightSpace));
                tagInfo.setTopMargin((int) (activity.touchY - 35));
                tagInfo.setRightMargin(0);
                tagInfo.setBottomMargin(0);
                activity.addTagView(tagInfo);
            }
        }
    }

    @Override
    public void onNegative(MaterialDialog dialog) {
        super.onNegative(dialog);
    }
}
