/*
 * Builds a text/plain ACTION_SEND intent from MainActivity's productName and sharedText fields and
 * launches it through a chooser.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.content.Intent;
import android.view.View;

class ShareClickListener implements View.OnClickListener {

	final MainActivity activity;

	ShareClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Shares the detail on screen as plain text, with the product's name as the subject.
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.setType("text/plain");
		intent.putExtra(Intent.EXTRA_SUBJECT, activity.productName);
		intent.putExtra(Intent.EXTRA_TEXT, activity.sharedText);
		// The chooser makes the user pick the target app each time instead of reusing a default
		// one.
		activity.startActivity(Intent.createChooser(intent, "Share via"));
	}
}
