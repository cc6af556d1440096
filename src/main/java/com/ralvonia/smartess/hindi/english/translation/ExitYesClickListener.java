/*
 * Handles the exit screen's Yes button by handing over to the activity's onBackPressed.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.view.View;

class ExitYesClickListener implements View.OnClickListener {

	final Activity_Exit activity;

	ExitYesClickListener(Activity_Exit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Leaves the app the same way Back on the exit screen does.
		activity.onBackPressed();
	}
}
