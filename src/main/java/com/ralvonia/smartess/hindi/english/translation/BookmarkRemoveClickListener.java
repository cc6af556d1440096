/*
 * Removes one bookmark when its remove control is clicked. The control's id minus 2000 is the
 * product id, and every equal entry is dropped from the JSON array text in activity.bookmarks. The
 * result is saved under "bookmark", and the control's parent row is taken out of its container.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.view.ViewManager;

import org.json.JSONArray;
import org.json.JSONException;

class BookmarkRemoveClickListener implements View.OnClickListener {

	final MainActivity activity;

	BookmarkRemoveClickListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		try {

			JSONArray jsonArray = new JSONArray(activity.bookmarks);
			JSONArray newJsonArray = new JSONArray();

			for (int i = 0; i < jsonArray.length(); i++) {

				// Id 2012 removes product 12, and duplicate entries of 12 all go.
				if (jsonArray.getInt(i) != (v.getId() - 2000)) {

					newJsonArray.put(jsonArray.getInt(i));

				}
			}

			activity.bookmarks = newJsonArray.toString();

			SharedPreferences.Editor editor = activity.preferences.edit();
			editor.putString("bookmark", activity.bookmarks);
			editor.commit();

		
				((ViewManager) v.getParent().getParent()).removeView((View) v.getParent());			

			Log.d("check", activity.bookmarks);

		} catch (JSONException e) {
			e.printStackTrace();
			
			activity.showToast("Error Removing Bookmark");
		}

	}
}
