// Stand-in for appcompat-v7 22's internal ViewUtils, which rey material 1.2.1 was built against and which
// appcompat-v7 28 no longer holds.
package android.support.v7.internal.widget;

import android.view.View;

public class ViewUtils {

    public static boolean isLayoutRtl(View view) {
        return view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }
}
