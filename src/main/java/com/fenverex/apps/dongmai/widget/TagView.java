/*
 * Gives photo tags a shared pulsing marker and long-press handling; subclasses add the layout.
 * bindTagInfo passes straight to the subclass's bindData, which assigns the three icon fields that
 * showTag() then animates. The long-press listener reads the bean stored by setData at the moment
 * of the press, not the one passed to bindTagInfo.
 */
package com.fenverex.apps.dongmai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.fenverex.apps.dongmai.model.TagInfoBean;

/**
 * A text tag on a photo. Subclasses inflate their layout, point the icon fields at its views in
 * bindData and call showTag(). A long press is passed to the listener with the tag's data.
 */
public abstract class TagView extends FrameLayout {

    protected ImageView blackCircleIcon;
    protected ImageView secondBlackCircleIcon;
    protected ImageView whitePointIcon;

    /**
     * Only setData writes this, so a long press reports null until setData has been called.
     */
    private TagInfoBean tagInfo;
    private TagViewLongClickListener longClickListener;

    public TagView(Context context) {
        super(context);
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public abstract void bindData(TagInfoBean t);

    public void setData(TagInfoBean t) {
        tagInfo = t;
    }

    /**
     * Fills the tag's views; call once per tag, as bindData adds the layout each time.
     */
    public void bindTagInfo(TagInfoBean t) {
        bindData(t);
    }

    public void setTagViewLongClickListener(TagViewLongClickListener l) {
        longClickListener = l;
        // The listener returns true, so the long press is consumed and no click follows it.
        setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                longClickListener.onTagLongClick(v, tagInfo);
                return true;
            }
        });
    }

    /**
     * Shows the white point and lets the two black circles around it pulse.
     */
    public void showTag() {
        // The icon fields must be assigned by bindData before this, or these calls fail.
        whitePointIcon.setVisibility(View.VISIBLE);
        pulse(blackCircleIcon, 0);
        // The second circle starts 600 ms later, half of the 1200 ms cycle, so the two rings are
        // out of step.
        pulse(secondBlackCircleIcon, 600);
    }

    private void pulse(ImageView icon, long delay) {
        // The scale runs from half size to one and a half times size about the icon's own centre.
        ScaleAnimation animation = new ScaleAnimation(0.5f, 1.5f, 0.5f, 1.5f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(1200);
        animation.setStartOffset(delay);
        animation.setRepeatCount(Animation.INFINITE);
        icon.setVisibility(View.VISIBLE);
        icon.startAnimation(animation);
    }

    public interface TagViewLongClickListener {
        void onTagLongClick(View v, TagInfoBean tagInfoBean);
    }
}
