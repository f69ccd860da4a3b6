/*
 * Inflates its own layout once at construction and binds four views from it. bindData then sets
 * the tag text, hands the three icons to the fields TagView shares, adds the layout as a child and
 * calls showTag.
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

/**
 * A tag whose point sits at its right end, so the text runs to the left of the point.
 */
public class RightTagView extends TagView {

    @InjectView(R.id.layout_right_tag_view_tv_tag_name)
    TextView tvRightTagName;
    @InjectView(R.id.layout_right_tag_view_iv_white_point_icon)
    ImageView ivRightWhitePointIcon;
    @InjectView(R.id.layout_right_tag_view_iv_black_circle_icon)
    ImageView ivRightBlackCircleIcon;
    @InjectView(R.id.layout_right_tag_view_iv_black_circle_second_icon)
    ImageView ivRightSecondBlackCircleIcon;

    private View rootView;

    public RightTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with no parent, so the layout stays detached until bindData adds it.
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_right_tag_view, null);
        ButterKnife.inject(this, rootView);
    }

    @Override
    public void bindData(TagInfoBean t) {
        tvRightTagName.setText(t.getContent());
        blackCircleIcon = ivRightBlackCircleIcon;
        secondBlackCircleIcon = ivRightSecondBlackCircleIcon;
        whitePointIcon = ivRightWhitePointIcon;
        // rootView gains this view as its parent here, so bindData can run only once per instance;
        // a second addView of the same view throws.
        addView(rootView);
        showTag();
    }
}
