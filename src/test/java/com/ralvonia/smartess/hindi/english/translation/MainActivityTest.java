/*
 * Exercises MainActivity through the app's real start. Each test first runs Splash_Screen, idles
 * past its delay and builds MainActivity from the intent it started, then taps views by id to walk
 * through types, sub-types, products and details. Screens are checked through the rows of the
 * LinearLayout inside scrollView, whose child 1 is each row's name, and through the
 * SharedPreferences that the splash seeds and the activity updates. The tests expect product rows
 * to have id 700 plus the product id and remove icons 2000 plus it: Parrot is 704 and is saved as
 * "[4]".
 */
package com.ralvonia.smartess.hindi.english.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * Kept so that restart can build MainActivity from the intents this splash started;
	 * getNextStartedActivity consumes each one it returns.
	 */
	private Splash_Screen splash;
	private MainActivity main;
	private SharedPreferences preferences;

	/** Starts the app as it starts: Splash_Screen writes the defaults and hands over. */
	@Before
	public void startApp() {
		splash = Robolectric.buildActivity(Splash_Screen.class).setup().get();
		// Four simulated seconds must cover the splash's delay, or restart gets no hand-over
		// intent.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
		main = restart();
		// Uses the same name the splash writes under; mode 0 is MODE_PRIVATE.
		preferences = main.getSharedPreferences(Splash_Screen.PREF_NAME, 0);
	}

	private MainActivity restart() {
		MainActivity activity = Robolectric.buildActivity(MainActivity.class,
				shadowOf(splash).getNextStartedActivity()).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private LinearLayout screen() {
		return (LinearLayout) main.scrollView.getChildAt(0);
	}

	private LinearLayout row(int index) {
		return (LinearLayout) screen().getChildAt(index);
	}

	private String rowNames() {
		String names = "";
		for (int i = 0; i < screen().getChildCount(); i++) {
			// Every row must have a TextView as child 1, or the cast fails; each name ends with
			// ';', as in "Animals;Birds;".
			names += ((TextView) row(i).getChildAt(1)).getText() + ";";
		}
		return names;
	}

	private void tap(int... viewIds) {
		for (int id : viewIds) {
			// performClick returns false when the view has no click listener, which fails the
			// test; an id not on screen makes findViewById return null and throws.
			assertTrue("no view " + id, main.findViewById(id).performClick());
		}
	}

	/** Selects an item of the toolbar's own menu, the one that the app shows and changes. */
	private void selectMenu(int itemId) {
		((Toolbar) main.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(itemId, 0);
	}

	private int drawableOf(View view) {
		// Returns the resource id the shadow recorded when the drawable was created, taken from an
		// ImageView's image or otherwise from the view's background.
		return shadowOf(view instanceof ImageView ? ((ImageView) view).getDrawable() : view.getBackground())
				.getCreatedFromResId();
	}

	private static boolean visible(View view) {
		return view.getVisibility() == View.VISIBLE;
	}

	@Test
	public void splashWritesTheDefaultsAndMainActivityListsTheTypesWithTheirTiles() {
		// The splash stores all three settings as strings: night mode off, size 18 and an empty
		// bookmark list written as "[]".
		assertEquals("false", preferences.getString("night_mode", null));
		assertEquals("18", preferences.getString("font_size", null));
		assertEquals("[]", preferences.getString("bookmark", null));
		assertTrue(splash.isFinishing());

		assertEquals("Animals;Birds;Colours;Drinks;", rowNames());
		// A height above zero shows that layout ran and the list was given room on screen.
		assertTrue("the list has no room on screen", main.scrollView.getHeight() > 0);
		// Row i must carry tiles[i] as its first child's drawable, in the order the rows are
		// listed.
		int[] tiles = {R.drawable.lial, R.drawable.libr, R.drawable.lich, R.drawable.lide};
		for (int i = 0; i < tiles.length; i++) {
			assertEquals(tiles[i], drawableOf(row(i).getChildAt(0)));
		}
	}

	@Test
	public void backOnTheSplashLeavesTheAppWithoutOpeningMainActivityLater() {
		ActivityController<Splash_Screen> controller = Robolectric.buildActivity(Splash_Screen.class).setup();
		Splash_Screen left = controller.get();
		left.onBackPressed();
		// The activity is taken through pause, stop and destroy before any time passes, and ten
		// simulated seconds must then go by with no activity started.
		controller.pause().stop().destroy();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		assertEquals(null, shadowOf(left).getNextStartedActivity());
	}

	@Test
	public void anEmptyTypeTableGivesNoRecordsFoundAndKeepsTheList() {
		// Flags 0 is OPEN_READWRITE, so the delete reaches the file MainActivity reads.
		SQLiteDatabase database = SQLiteDatabase.openDatabase(main.getDatabasePath("forall.db").getPath(), null, 0);
		database.execSQL("DELETE FROM PRODUCT_TYPE");
		database.close();

		main.showProductTypes();
		assertEquals("No Records Found", ShadowToast.getTextOfLatestToast());
		// On an empty result the toast is shown and the rows already on screen are left as they
		// were.
		assertEquals("Animals;Birds;Colours;Drinks;", rowNames());
	}

	@Test
	public void aTypeRowListsItsSubTypesOrItsProductsOrNoRecords() {
		// Type 101 has sub-types, 102 has products directly and 103 has neither; Back returns to
		// the type list between them.
		tap(101);
		assertEquals("Wild Animals;Pets;", rowNames());

		main.onBackPressed();
		tap(102);
		assertEquals("Parrot;Sparrow;", rowNames());

		main.onBackPressed();
		tap(103);
		assertEquals("No Records Found", ShadowToast.getTextOfLatestToast());
		assertEquals("Animals;Birds;Colours;Drinks;", rowNames());
	}

	@Test
	public void aSubTypeRowListsItsProductsWithTheirImageOrLetterTile() {
		tap(101, 201);
		// Lion has its own image. Elephant has none, so its tile is the letter E on lial, the same
		// drawable as the Animals row.
		assertEquals("Lion;Elephant;", rowNames());
		assertEquals(R.drawable.lion, drawableOf(row(0).getChildAt(0)));
		assertEquals("E", ((TextView) row(1).getChildAt(0)).getText().toString());
		assertEquals(R.drawable.lial, drawableOf(row(1).getChildAt(0)));

		// Parrot has only its Hindi image, which the row shows.
		main.onBackPressed();
		// Two Backs: products to sub-types, then sub-types to types.
		main.onBackPressed();
		tap(102);
		assertEquals(R.drawable.parrot_hi, drawableOf(row(0).getChildAt(0)));
	}

	@Test
	public void aProductRowShowsItsDetailWithTheControlsItNeeds() {
		tap(101, 201, 701);
		LinearLayout detail = screen();
		// Five children, in order: name, English image, English text, Hindi image and Hindi text;
		// the texts are trimmed before comparing.
		assertEquals(5, detail.getChildCount());
		assertEquals("Lion", ((TextView) detail.getChildAt(0)).getText().toString());
		assertEquals(R.drawable.lion, drawableOf(detail.getChildAt(1)));
		assertEquals("The lion is a big wild cat.", ((TextView) detail.getChildAt(2)).getText().toString().trim());
		assertEquals(R.drawable.lion_hi, drawableOf(detail.getChildAt(3)));
		assertEquals("शेर एक बड़ी जंगली बिल्ली है।", ((TextView) detail.getChildAt(4)).getText().toString().trim());
		assertTrue(visible(main.findViewById(R.id.text_increase)) && visible(main.findViewById(R.id.text_decrease)));
		assertTrue(visible(main.findViewById(R.id.share)) && visible(main.bookmarkButton));
		assertTrue(main.bookmarkButton.isClickable());

		// Coffee has an image and no description: no font controls.
		main.onBackPressed();
		main.onBackPressed();
		main.onBackPressed();
		main.onBackPressed();
		tap(104, 203, 707);
		// Coffee's detail has just its name and one image; with no text to size, the font buttons
		// hide while bookmark stays.
		assertEquals(2, screen().getChildCount());
		assertFalse(visible(main.findViewById(R.id.text_increase)));
		assertTrue(visible(main.bookmarkButton));
	}

	@Test
	public void theBookmarkButtonSavesTheProductAndGreysOutAlsoOnItsNextVisit() {
		tap(102, 704, R.id.bookmark);
		assertEquals("[4]", preferences.getString("bookmark", null));
		// A saved product's button is no longer clickable, and is tinted #AEAEAE.
		assertFalse(main.bookmarkButton.isClickable());

		main.onBackPressed();
		tap(705);
		// Sparrow is not saved and keeps a live button, so the state is set per product on each
		// visit.
		assertTrue(main.bookmarkButton.isClickable());
		main.onBackPressed();
		tap(704);
		assertFalse(main.bookmarkButton.isClickable());
		assertEquals(Color.parseColor("#AEAEAE"), main.bookmarkButton.getBackgroundTintList().getDefaultColor());
	}

	@Test
	public void theBookmarkListOpensItsProductsAndBackReturnsToTheBrowseScreen() {
		selectMenu(R.id.action_bookmark_list);
		// With no bookmarks, the menu shows the toast instead of opening a list.
		assertEquals("No Records Found", ShadowToast.getTextOfLatestToast());

		tap(104, 203, 706, R.id.bookmark);
		main.onBackPressed();
		tap(707, R.id.bookmark);
		main.onBackPressed();
		// Saves Tea (706) and Coffee (707), then leaves Tea's detail open, so the list is opened
		// from over a detail.
		tap(706);

		selectMenu(R.id.action_bookmark_list);
		assertEquals("Tea;Coffee;", rowNames());
		// Each saved row has a remove icon as child 2, with id 2000 plus the product id (2006 for
		// Tea) and drawn with clbl.
		assertEquals(2006, row(0).getChildAt(2).getId());
		assertEquals(R.drawable.clbl, drawableOf(row(0).getChildAt(2)));
		Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
		// While the list is shown, its own menu item and the detail controls are hidden.
		assertFalse(toolbar.getMenu().findItem(R.id.action_bookmark_list).isVisible());
		assertFalse(visible(main.bookmarkButton) || visible(main.findViewById(R.id.share))
				|| visible(main.findViewById(R.id.text_increase)));

		tap(707);
		assertEquals("Coffee", ((TextView) screen().getChildAt(0)).getText().toString());
		// Back from a detail opened from the list returns to the list; Back from the list returns
		// to the detail it was opened over, Tea, with the menu item shown again.
		main.onBackPressed();
		assertEquals("Tea;Coffee;", rowNames());
		main.onBackPressed();
		assertEquals("Tea", ((TextView) screen().getChildAt(0)).getText().toString());
		assertTrue(toolbar.getMenu().findItem(R.id.action_bookmark_list).isVisible());
		// The bookmark button of the detail returned to is that product's.
		assertFalse(main.bookmarkButton.isClickable());
	}

	@Test
	public void theRemoveIconDropsTheBookmarkAndItsRow() {
		// Saves Lion (701) and Elephant (702), product ids 1 and 2.
		tap(101, 201, 701, R.id.bookmark);
		main.onBackPressed();
		tap(702, R.id.bookmark);
		selectMenu(R.id.action_bookmark_list);
		assertEquals("Lion;Elephant;", rowNames());

		// 2001 is Lion's remove icon: id 1 leaves the preference, which becomes "[2]", and its row
		// disappears at once.
		tap(2001);
		assertEquals("[2]", preferences.getString("bookmark", null));
		assertEquals("Elephant;", rowNames());
	}

	@Test
	public void theShareButtonSendsTheDetailTextThroughAChooser() {
		tap(102, 704, R.id.share);
		Intent chooser = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the real send intent under EXTRA_INTENT.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		// Parrot has only the Hindi description, so that is what is shared.
		assertEquals("तोता बोलने वाला पक्षी है।", send.getStringExtra(Intent.EXTRA_TEXT).trim());
		assertEquals("Parrot", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void theFontButtonsStepTheDescriptionSizeBetween18And30() {
		tap(101, 201, 701);
		TextView description = (TextView) screen().getChildAt(2);
		// Thirteen presses from 18 would reach 31, so the size must stop at 30, and the saved
		// value and both description views must follow it.
		for (int i = 0; i < 13; i++) {
			tap(R.id.text_increase);
		}
		assertEquals("30", preferences.getString("font_size", null));
		assertEquals(sp(30), description.getTextSize(), 0.01f);
		assertEquals(sp(30), ((TextView) screen().getChildAt(4)).getTextSize(), 0.01f);

		// One press down gives 29; twelve more would reach 17, so the floor of 18 must hold.
		tap(R.id.text_decrease);
		assertEquals("29", preferences.getString("font_size", null));
		for (int i = 0; i < 12; i++) {
			tap(R.id.text_decrease);
		}
		assertEquals("18", preferences.getString("font_size", null));
		assertEquals(sp(18), description.getTextSize(), 0.01f);
	}

	private float sp(int size) {
		// Converts sp to pixels with the test display's metrics, which is the unit
		// TextView.getTextSize reports.
		return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, main.getResources().getDisplayMetrics());
	}

	@Test
	public void nightModeFlipsIsSavedRedrawsTheScreenAndSurvivesARestart() {
		Toolbar toolbar = (Toolbar) main.findViewById(R.id.toolbar);
		// Night mode is toggled on a sub-type list, which must be redrawn in place with white
		// names instead of being reset to the types.
		tap(101);
		selectMenu(R.id.action_night_mode);
		assertEquals("true", preferences.getString("night_mode", null));
		assertEquals("Disable Night Mode", toolbar.getMenu().findItem(R.id.action_night_mode).getTitle().toString());
		assertEquals("Wild Animals;Pets;", rowNames());
		assertEquals(Color.WHITE, ((TextView) row(0).getChildAt(1)).getCurrentTextColor());

		// A fresh MainActivity must read night_mode back from preferences and apply it, menu title
		// included.
		main = restart();
		toolbar = (Toolbar) main.findViewById(R.id.toolbar);
		assertEquals(Color.WHITE, ((TextView) row(0).getChildAt(1)).getCurrentTextColor());
		assertEquals("Disable Night Mode", toolbar.getMenu().findItem(R.id.action_night_mode).getTitle().toString());

		selectMenu(R.id.action_night_mode);
		assertEquals("false", preferences.getString("night_mode", null));
		assertEquals("Enable Night Mode", toolbar.getMenu().findItem(R.id.action_night_mode).getTitle().toString());
		// Turning it off must restore black text on the same rows.
		assertEquals(Color.BLACK, ((TextView) row(0).getChildAt(1)).getCurrentTextColor());
	}

	@Test
	public void backWalksUpEachLevelAndLeavesForTheExitScreenAtTheTop() {
		// Products straight from a type go back to the type list.
		tap(102, 704);
		main.onBackPressed();
		assertEquals("Parrot;Sparrow;", rowNames());
		main.onBackPressed();
		assertEquals("Animals;Birds;Colours;Drinks;", rowNames());

		tap(101, 201, 701);
		main.onBackPressed();
		assertEquals("Lion;Elephant;", rowNames());
		assertFalse(visible(main.bookmarkButton));
		main.onBackPressed();
		assertEquals("Wild Animals;Pets;", rowNames());
		main.onBackPressed();
		assertEquals("Animals;Birds;Colours;Drinks;", rowNames());

		// Back at the type list starts Activity_Exit and finishes MainActivity.
		main.onBackPressed();
		Intent exit = shadowOf(main).getNextStartedActivity();
		assertEquals(Activity_Exit.class.getName(), exit.getComponent().getClassName());
		assertTrue(main.isFinishing());
	}

	@Test
	public void logProductTypesLogsEveryTypeName() {
		main.logProductTypes();
		// All type names must be concatenated in row order into one message under the tag "test".
		assertEquals("AnimalsBirdsColoursDrinks", ShadowLog.getLogsForTag("test").get(0).msg);
	}
}
