// Stand-in for appcompat-v7 22's internal TintManager, which rey material 1.2.1 was built against and which
// appcompat-v7 28 no longer holds: hands out the drawables it is asked for, untinted.
package android.support.v7.internal.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class TintManager {

    private final Context context;

    TintManager(Context context) {
        this.context = context;
    }

    public Drawable getDrawable(int id) {
        return context.getDrawable(id);
    }
}
