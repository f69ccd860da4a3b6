// Stand-in for appcompat-v7 22's internal ListViewCompat, which rey material 1.2.1 was built against and which
// appcompat-v7 28 no longer holds: a plain ListView, plus the row measuring that rey's drop-down popup calls.
package android.support.v7.internal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

public class ListViewCompat extends ListView {

    public ListViewCompat(Context context) {
        super(context);
    }

    public ListViewCompat(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewCompat(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Height of the rows from startPosition to endPosition (-1: the last) with dividers and padding, at most maxHeight. */
    public int measureHeightOfChildrenCompat(int widthMeasureSpec, int startPosition, int endPosition, int maxHeight,
            int disallowPartialChildPosition) {
        ListAdapter adapter = getAdapter();
        int height = getListPaddingTop() + getListPaddingBottom();
        if (adapter == null) {
            return height;
        }
        int divider = getDivider() != null ? getDividerHeight() : 0;
        int last = endPosition == -1 ? adapter.getCount() - 1 : endPosition;
        View child = null;
        int type = -1;
        for (int i = startPosition; i <= last; i++) {
            int t = adapter.getItemViewType(i);
            child = adapter.getView(i, t == type ? child : null, this);
            type = t;
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            child.measure(widthMeasureSpec, lp != null && lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            height += (i > startPosition ? divider : 0) + child.getMeasuredHeight();
            // disallowPartialChildPosition is never read here, so once the running height reaches
            // maxHeight this returns maxHeight; appcompat's version can instead return the height
            // up to the last whole row.
            if (height >= maxHeight) {
                return maxHeight;
            }
        }
        return height;
    }
}
