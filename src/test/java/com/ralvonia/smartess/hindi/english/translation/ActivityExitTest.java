/*
 * Runs Activity_Exit under Robolectric against a local ExitLinksServer process, started once for
 * the class, and checks the grid it fills, its buttons, and the offline and unreachable-server
 * cases. Each test calls open, which passes the URL through the exitlinks.url system property. It
 * runs the screen's background work on a single-thread executor that it then waits to drain, and
 * idles the main looper so that results posted back are applied before any assertion. All tests
 * share the one server, which is destroyed after the last of them.
 */
package com.ralvonia.smartess.hindi.english.translation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Paths;
import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class ActivityExitTest {

	/**
	 * The app's own package name: no grid item may carry it, and Rate must open its store page.
	 */
	private static final String PACKAGE = "com.ralvonia.smartess.hindi.english.translation";

	/**
	 * Set by startServer and destroyed by stopServer; every test in the class uses this one
	 * process.
	 */
	private static Process server;
	private static String serverUrl;

	/** Starts the links server stand-in, stubs/exitlinks, on a free loopback port. */
	@BeforeClass
	public static void startServer() throws Exception {
		int port = freePort();
		// The JDK's java launcher runs the single source file directly, with the port as its only
		// argument. The path is relative, so the tests must run from the project root, and
		// inheritIO mixes the server's output into the test output.
		server = new ProcessBuilder(Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"stubs/exitlinks/ExitLinksServer.java", String.valueOf(port)).inheritIO().start();
		serverUrl = "http://127.0.0.1:" + port + "/exit/exitlinks.php";
		// Tries to connect up to 301 times, 100 ms apart, which is about 30 s. It rethrows the
		// last failure once tries reaches 300. A successful connect only shows that the port is
		// listening; the socket is closed at once.
		for (int tries = 0; ; tries++) {
			try (Socket socket = new Socket("127.0.0.1", port)) {
				return;
			} catch (IOException e) {
				if (tries == 300) {
					throw e;
				}
				Thread.sleep(100);
			}
		}
	}

	@AfterClass
	public static void stopServer() {
		// destroy asks the process to terminate and returns without waiting for it to exit.
		server.destroy();
	}

	/**
	 * Binding port 0 lets the OS pick a free port. The socket is closed on return, so the number
	 * is free for the server, or, in the unreachable test, is a port nothing listens on.
	 */
	private static int freePort() throws IOException {
		try (ServerSocket socket = new ServerSocket(0)) {
			return socket.getLocalPort();
		}
	}

	/** Opens the exit screen against url and waits for ShuffleTask to end in the background. */
	private static Activity_Exit open(String url) throws InterruptedException {
		// The property is never cleared, so it stays set for later tests, and each open overwrites
		// it.
		System.setProperty("exitlinks.url", url);
		ExecutorService background = Executors.newSingleThreadExecutor();
		// AsyncTasks started from here on run on this one thread, so shutting it down and awaiting
		// termination below waits for exactly their background work; each open replaces the
		// override.
		ShadowPausedAsyncTask.overrideExecutor(background);
		Activity_Exit exit = Robolectric.buildActivity(Activity_Exit.class).setup().get();
		// Tasks submitted during setup() still run after shutdown; awaitTermination fails the test
		// if they have not ended within 30 s.
		background.shutdown();
		assertTrue(background.awaitTermination(30, TimeUnit.SECONDS));
		// AsyncTask results are posted to the main thread, and the paused looper runs them only
		// when idled, so this applies them before the caller inspects the views.
		shadowOf(Looper.getMainLooper()).idle();
		return exit;
	}

	/**
	 * Child indices count visible cells, so they equal adapter positions only while the first cell
	 * is on screen; child 0 is the icon and child 1 the name.
	 */
	private static LinearLayout cell(GridView grid, int position) {
		return (LinearLayout) grid.getChildAt(position);
	}

	@Test
	public void theGridShowsEveryOtherAppOfTheServerShuffledWithItsIcon() throws Exception {
		Activity_Exit exit = open(serverUrl);
		GridView grid = (GridView) exit.findViewById(R.id.gridView_exit);
		assertEquals(3, grid.getAdapter().getCount());
		// exitLinks and appList must hold the same items in any order, and the names are compared
		// as a set, so the shuffle order itself is never asserted.
		assertTrue(exit.appList.containsAll(exit.exitLinks) && exit.appList.size() == exit.exitLinks.size());

		HashSet<String> names = new HashSet<String>();
		for (int i = 0; i < grid.getChildCount(); i++) {
			names.add(((TextView) cell(grid, i).getChildAt(1)).getText().toString());
			assertFalse(PACKAGE.equals(((AppItem) grid.getAdapter().getItem(i)).getSubtitle()));
		}
		assertEquals(new HashSet<String>(Arrays.asList("Hindi Word Quiz", "English Grammar", "Daily Idioms")), names);

		// Icons arrive after the grid does, so each cell is polled up to 300 times, 100 ms apart,
		// idling the main looper so that posted image loads get applied.
		for (int i = 0; i < grid.getChildCount(); i++) {
			ImageView icon = (ImageView) cell(grid, i).getChildAt(0);
			for (int tries = 0; icon.getDrawable() == null && tries < 300; tries++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			assertNotNull("icon " + i, icon.getDrawable());
		}
	}

	@Test
	public void aGridItemOpensThatAppsStorePage() throws Exception {
		Activity_Exit exit = open(serverUrl);
		GridView grid = (GridView) exit.findViewById(R.id.gridView_exit);
		// Clicks position 2 with id 2; the expected URL is built from appList's third entry, the
		// list the listener is expected to index.
		grid.performItemClick(cell(grid, 2), 2, 2);
		Intent intent = shadowOf(exit).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("market://details?id=" + ((AppItem) exit.appList.get(2)).getSubtitle(), intent.getDataString());
	}

	@Test
	public void rateOpensThisAppsStorePageAndNoGoesBackToMainActivity() throws Exception {
		Activity_Exit exit = open(serverUrl);
		exit.findViewById(R.id.btn_rate).performClick();
		// getNextStartedActivity consumes the intent it returns, so the next call sees only the
		// one started by No.
		assertEquals("market://details?id=" + PACKAGE, shadowOf(exit).getNextStartedActivity().getDataString());

		exit.findViewById(R.id.btn_no).performClick();
		assertEquals(MainActivity.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
		assertTrue(exit.isFinishing());
	}

	@Test
	public void yesEndsTheProcess() throws Exception {
		Activity_Exit exit = open(serverUrl);
		// This manager allows everything except exit, which it turns into an exception, so
		// System.exit cannot end the JVM that runs the tests.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission permission) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("System.exit(" + status + ")");
			}
		});
		try {
			exit.findViewById(R.id.btn_yes).performClick();
			// Reached only if the click returned without calling System.exit.
			fail("System.exit was not called");
		} catch (SecurityException e) {
			assertEquals("System.exit(0)", e.getMessage());
		} finally {
			// Cleared in finally so that System.exit keeps working for later tests even when an
			// assertion above fails.
			System.setSecurityManager(null);
		}
		// System.exit threw during the click, so these two checks pass only if the process kill,
		// which Robolectric records instead of performing, and finish both ran before it.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		assertTrue(exit.isFinishing());
	}

	@Test
	public void withNoNetworkNothingIsFetchedAndOnlyOkDismissesTheAlert() throws Exception {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network is how the shadow reports having no connection, so the screen must
		// skip the fetch entirely.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Activity_Exit exit = open(serverUrl);
		// The offline state expected is no adapter at all, not an empty one.
		assertNull(((GridView) exit.findViewById(R.id.gridView_exit)).getAdapter());
		assertTrue(exit.exitLinks.isEmpty());

		AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Please Connect Internet !!!!", shadowOf(alert).getMessage().toString());
		// Back must leave the alert open; only the positive button may dismiss it.
		alert.onBackPressed();
		assertTrue(alert.isShowing());
		alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Idles first so that any work the click posted runs before the check.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(alert.isShowing());
	}

	@Test
	public void anUnreachableServerLeavesTheGridEmpty() throws Exception {
		// Connecting to a port nothing listens on fails, and the screen must stay open, with an
		// empty appList and no adapter.
		Activity_Exit exit = open("http://127.0.0.1:" + freePort() + "/exit/exitlinks.php");
		assertNull(((GridView) exit.findViewById(R.id.gridView_exit)).getAdapter());
		assertEquals(new ArrayList<Object>(), exit.appList);
		assertFalse(exit.isFinishing());
	}
}
