package com.ralvonia.smartess.hindi.english.translation;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric, its host here: `mvn -q test -Dtest=Launch`. Splash_Screen is
 * launched and hands over to MainActivity, whose rows are printed one a line. Not a test: it
 * checks nothing, and surefire runs it only when it is named.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() {
		Activity splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println(splash.getLocalClassName() + " started " + next.getComponent().getShortClassName());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		System.out.println(main.getLocalClassName() + " shows:");
		ViewGroup rows = (ViewGroup) main.scrollView.getChildAt(0);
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
				text = (text + " " + text(((ViewGroup) view).getChildAt(i))).trim();
			}
		}
		return text;
	}
}
