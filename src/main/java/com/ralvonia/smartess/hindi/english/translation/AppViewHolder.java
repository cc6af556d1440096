/*
 * Caches one exit-list row's icon and name views; ExitAppAdapter stores it as the row's view tag.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.widget.ImageView;
import android.widget.TextView;

class AppViewHolder {
	ImageView icon;

	TextView name;
}
