/*
 * Runs on the Looper it was created with and, for message code 0 only, shows the activity's
 * appList in its grid when non-empty; other codes are ignored.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.os.Handler;
import android.os.Message;

class ExitHandler extends Handler {

	final Activity_Exit activity;

	ExitHandler(Activity_Exit activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {

		switch (message.what) {

		case 0:

			if (activity.appList.size() > 0) {
				activity.showExitLinks(activity.appList);
			}
			break;

		}
	}
}
