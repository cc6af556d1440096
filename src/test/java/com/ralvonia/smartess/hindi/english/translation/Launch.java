/*
 * Drives the app from Splash_Screen to MainActivity and, optionally, to Activity_Exit, printing
 * what each screen shows to standard output for a person to read. mainActivity idles past the
 * splash's delay and builds MainActivity from the intent the splash started. exitScreen does the
 * same with the intent that Back produces, then polls until the grid gets an adapter. print and
 * text flatten each row's views into one line.
 */
package com.ralvonia.smartess.hindi.english.translation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here. `mvn -q test -Dtest=Launch#start` launches
 * Splash_Screen, which hands over to MainActivity, whose rows are printed one a line;
 * `-Dtest=Launch#exitScreen` then presses Back there and prints the apps of the exit screen, read
 * from the links server that -Dexitlinks.url names. Not a test: it checks nothing, and surefire
 * runs it only when it is named.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		mainActivity();
	}

	@Test
	public void exitScreen() throws InterruptedException {
		MainActivity main = mainActivity();
		main.onBackPressed();
		Activity exit = Robolectric.buildActivity(Activity_Exit.class, shadowOf(main).getNextStartedActivity())
				.setup().get();
		GridView grid = (GridView) exit.findViewById(R.id.gridView_exit);
		// Waits at most 100 rounds of 100 ms, about 10 s. If no adapter comes, the grid has no
		// children and an empty list is printed, not an error.
		for (int i = 0; i < 100 && grid.getAdapter() == null; i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		print(exit, grid);
	}

	private static MainActivity mainActivity() {
		Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
		// Ten simulated seconds must cover the splash's delayed hand-over; if nothing was started,
		// next is null and the following line throws.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println(splash.getLocalClassName() + " started " + next.getComponent().getShortClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		print(main, (ViewGroup) main.scrollView.getChildAt(0));
		return main;
	}

	private static void print(Activity activity, ViewGroup rows) {
		System.out.println(activity.getLocalClassName() + " shows:");
		for (int i = 0; i < rows.getChildCount(); i++) {
			System.out.println("  " + text(rows.getChildAt(i)));
		}
	}

	/** The texts of a row's TextViews, joined by a space. */
	private static String text(View view) {
		if (view instanceof TextView) {
			return ((TextView) view).getText().toString();
		}
		String text = "";
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				// Recursion collects nested text depth first. trim drops the leading space of the
				// first piece and the trailing space left by children without text, such as an
				// ImageView.
				text = (text + " " + text(((ViewGroup) view).getChildAt(i))).trim();
			}
		}
		return text;
	}
}
