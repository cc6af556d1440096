package com.ralvonia.smartess.hindi.english.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void splashHandsOverToMainActivityListingTheTypes() {
		Splash_Screen splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());

		MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
		LinearLayout list = (LinearLayout) main.scrollView.getChildAt(0);
		assertEquals(4, list.getChildCount());
		assertEquals("Animals", ((TextView) ((LinearLayout) list.getChildAt(0)).getChildAt(1)).getText().toString());
	}
}
