/*
 * Tag label drawn on the left. It inflates its own layout, binds the name text and three icons,
 * then hands the icons to the TagView base before showing the tag.
 */
package com.fenverex.apps.dongmai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;
import com.fenverex.apps.dongmai.model.TagInfoBean;

public class LeftTagView extends TagView {

    @InjectView(R.id.layout_left_tag_view_tv_tag_name)
    TextView tvLeftTagName;
    @InjectView(R.id.layout_left_tag_view_iv_white_point_icon)
    ImageView ivLeftWhitePointIcon;
    @InjectView(R.id.layout_left_tag_view_iv_black_circle_icon)
    ImageView ivLeftBlackCircleIcon;
    @InjectView(R.id.layout_left_tag_view_iv_black_circle_second_icon)
    ImageView ivLeftSecondBlackCircleIcon;

    private View rootView;

    public LeftTagView(Context context) {
        super(context);
    }

    /**
     * bindData needs an instance built through this constructor, because it is the only one that
     * inflates the layout and injects the fields.
     */
    public LeftTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent, so the view is only attached later, by bindData's addView.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_left_tag_view, null);
        ButterKnife.inject(this, rootView);
    }

    @Override
    public void bindData(TagInfoBean t) {
        tvLeftTagName.setText(t.getContent());
        blackCircleIcon = ivLeftBlackCircleIcon;
        secondBlackCircleIcon = ivLeftSecondBlackCircleIcon;
        whitePointIcon = ivLeftWhitePointIcon;
        // rootView gains this view as its parent here, so a second bindData call on the same
        // instance would throw on the repeated addView.
        addView(rootView);
        showTag();
    }
}
