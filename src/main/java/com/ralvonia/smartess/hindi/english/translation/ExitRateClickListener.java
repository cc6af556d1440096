package com.ralvonia.smartess.hindi.english.translation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class ExitRateClickListener implements View.OnClickListener {

	final Activity_Exit activity;

	ExitRateClickListener(Activity_Exit activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Opens this app's own store page.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
	}
}
