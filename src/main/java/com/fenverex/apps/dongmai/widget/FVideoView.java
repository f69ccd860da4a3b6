/*
 * Video view that measures to the space its parent offers instead of to its own size, and inherits
 * all playback behaviour unchanged.
 */
package com.fenverex.apps.dongmai.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class FVideoView extends VideoView {

    public FVideoView(Context context) {
        super(context);
    }

    public FVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FVideoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The size argument is the raw spec, so under an EXACTLY or AT_MOST spec of 1080 wide the
        // result is 1080, ignoring the video's aspect ratio.
        setMeasuredDimension(getDefaultSize(widthMeasureSpec, widthMeasureSpec), getDefaultSize(heightMeasureSpec, heightMeasureSpec));
    }
}
