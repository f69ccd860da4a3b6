/*
 * Keeps one shared helper that shows a rounded-corner Dialog with the second-popup layout and lets
 * callers dismiss it or ask whether it is visible. getInstance creates the shared object on first
 * use, and show builds and stores the Dialog that dismiss and isShowing later check.
 */
package com.fenverex.apps.dongmai.util;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import butterknife.InjectView;

import com.fenverex.apps.dongmai.R;

public class SecondPopupDialog {

    private static SecondPopupDialog instance = null;

    private Dialog dialog;

    /**
     * ButterKnife fields must not be private so that the injector class in the same package can
     * assign them.
     */
    @InjectView(R.id.layout_second_popup_dialog_tv_continue_load_button)
    TextView tvContinue;
    @InjectView(R.id.layout_second_popup_dialog_tv_alter_load_button)
    TextView tvAlterContinue;

    private SecondPopupDialog() {}

    public static SecondPopupDialog getInstance() {
        if (instance == null) {
            instance = new SecondPopupDialog();
        }
        return instance;
    }

    public Dialog show(Context context) {
        // Each call builds a new Dialog and overwrites the stored one, so dismiss and isShowing
        // act only on the latest.
        dialog = new Dialog(context, R.style.RoundedCornerDialog);
        dialog.setContentView(R.layout.layout_second_popup_dialog_view);
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        // The null check lets dismiss be called before any show without failing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }
}
