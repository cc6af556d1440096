/*
 * Click handler on the exit screen that starts MainActivity and then finishes Activity_Exit, so
 * the exit screen leaves the back stack.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.content.Intent;
import android.view.View;

class ExitHomeClickListener implements View.OnClickListener {

	final Activity_Exit activity;

	ExitHomeClickListener(Activity_Exit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity.getApplicationContext(),
				MainActivity.class);
		activity.startActivity(intent);
		activity.finish();
	}
}
