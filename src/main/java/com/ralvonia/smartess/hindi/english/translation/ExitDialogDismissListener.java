/*
 * Dialog button handler that dismisses the AlertDialog passed to its constructor rather than the
 * interface given to onClick; the stored activity isn't used here.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.app.AlertDialog;
import android.content.DialogInterface;

class ExitDialogDismissListener implements DialogInterface.OnClickListener {

	private final AlertDialog dialog;
	final Activity_Exit activity;

	ExitDialogDismissListener(Activity_Exit activity,
			AlertDialog alertDialog) {
		this.activity = activity;
		this.dialog = alertDialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		 this.dialog.dismiss();
	}

}
