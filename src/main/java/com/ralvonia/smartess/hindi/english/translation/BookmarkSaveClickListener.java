/*
 * Bookmarks the product currently shown. activity.productId is appended to the JSON array text in
 * activity.bookmarks, and the text is saved under "bookmark". The bookmark button is then greyed
 * and made unclickable, so the same screen can't add the product again.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

import org.json.JSONArray;

class BookmarkSaveClickListener implements View.OnClickListener {

	final MainActivity activity;

	BookmarkSaveClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		try {

			// Throws if bookmarks is not JSON array text; the catch then shows an error and
			// nothing is saved.
			JSONArray jsonArray = new JSONArray(activity.bookmarks);

			jsonArray.put(activity.productId);

			activity.bookmarks = jsonArray.toString();

			SharedPreferences.Editor editor = activity.preferences.edit();
			editor.putString("bookmark", activity.bookmarks);
			// commit() writes synchronously, so the saved list is stored before the button
			// changes.
			editor.commit();

			activity.bookmarkButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#AEAEAE")));
			activity.bookmarkButton.setClickable(false);

			Log.d("check", activity.bookmarks);

		} catch (Exception ex) {

			ex.toString();
			
			activity.showToast("Error Saving Bookmark");

		}

	}
}
