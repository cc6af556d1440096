/*
 * Opens the store page of the app in the tapped grid cell of the exit screen, taking the package
 * name from the AppItem at the tapped position.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;

class ExitItemClickListener implements AdapterView.OnItemClickListener {

	final Activity_Exit activity;
	/**
	 * Must hold AppItem entries in the grid's order: position indexes it directly, and any other
	 * element type fails the cast.
	 */
	final ArrayList items;

	ExitItemClickListener(Activity_Exit activity, ArrayList items) {
		this.activity = activity;
		this.items = items;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// An item's subtitle is its package name, so this opens that app's store page.
		AppItem item = (AppItem) items.get(position);
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + item.getSubtitle())));
	}
}
