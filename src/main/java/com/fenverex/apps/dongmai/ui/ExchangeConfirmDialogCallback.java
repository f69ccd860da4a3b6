/*
 * MaterialDialog button callback for confirming a shop exchange; it carries the action code and
 * list position chosen when the dialog was built.
 */
package com.fenverex.apps.dongmai.ui;

import com.afollestad.materialdialogs.MaterialDialog;

class ExchangeConfirmDialogCallback extends MaterialDialog.ButtonCallback {
	final IntegralShopActivity activity;
	final int action;
	final int position;

	ExchangeConfirmDialogCallback(IntegralShopActivity activity, int action,
			int position) {
		this.activity = activity;
		this.action = action;
		this.position = position;
	}

	@Override
	public void onPositive(MaterialDialog dialog) {
		super.onPositive(dialog);
		// Only action 0 triggers an exchange, using the stored position; the negative button just
		// runs the base callback.
		if (action == 0) {
			activity.exchangeCommodity(position);
		} else if (action == 1) {
		}
	}

	@Override
	public void onNegative(MaterialDialog dialog) {
		super.onNegative(dialog);
	}
}
