/*
 * Background task for the exit screen. It calls activity.fetchLinks(), then rebuilds
 * activity.appList as a random ordering of activity.exitLinks, with drawnIndices recording which
 * positions have been taken. Afterwards it posts message 0 to activity.handler, or 99 if anything
 * threw. The activity learns the result through its handler, not through onPostExecute, which only
 * calls the base method.
 */
package com.ralvonia.smartess.hindi.english.translation;

import android.os.AsyncTask;

import java.util.ArrayList;
import java.util.Random;

class ShuffleTask extends AsyncTask {

	final Activity_Exit activity;

	ShuffleTask(Activity_Exit activity) {
		this.activity = activity;
	}

	protected void finishShuffle(Void result) {
		super.onPostExecute(result);
	}

	protected Void shuffleItems(Void... params) {

		try {

			activity.fetchLinks();

			// With no links, appList and drawnIndices keep their previous contents and message 0
			// is still sent.
			if (activity.exitLinks.size() > 0) {
				Random random = new Random();

				activity.appList = new ArrayList(activity.exitLinks.size());

				activity.drawnIndices = new ArrayList(activity.exitLinks.size());

				int i = 0;

				// Draw random indices until every link has been added once
				while (i < activity.exitLinks.size()) {

					// Draws are rejected until an unused index comes up: with three links, draws
					// 2, 2, 0, 1 give appList as links 2, 0, 1.
					int randomNumber = random.nextInt(activity.exitLinks.size());

					if (activity.drawnIndices.contains(randomNumber)) {

						if (activity.drawnIndices.contains(randomNumber))
							continue;
					} else {
						activity.drawnIndices.add(randomNumber);

						AppItem item = (AppItem) activity.exitLinks
								.get(randomNumber);

						activity.appList.add(item);

						++i;
						continue;
					}
				}

			}
			activity.handler.sendMessage(activity.handler.obtainMessage(0));
		} catch (Exception e) {
			activity.handler.sendMessage(activity.handler.obtainMessage(99));
		}

		return null;
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return shuffleItems();
	}

	@Override
	protected void onPostExecute(Object result) {
		finishShuffle((Void) result);
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
