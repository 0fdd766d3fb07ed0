/*
 * Tests of the feed lists: each test serves JSON items from a local HTTP server through
 * Launcher.serveFeeds, launches the app, opens a tab and compares the texts the list shows, then
 * taps rows. openList and tapRow are also used by GridScreensTest.
 */
package com.bd.bnp.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.ListView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FeedListTest {
	/**
	 * 85 characters: the programs list keeps the first 75 and adds "...", while the media list
	 * keeps all 85 and adds "...".
	 */
	private static final String LONG = "0123456789012345678901234567890123456789012345678901234567890123456789012345678901234";
	private static final String MEDIA = "\u09ae\u09bf\u09a1\u09bf\u09df\u09be \u09a8\u09bf\u0989\u099c";
	private HttpServer server;

	/**
	 * Clears the proxy properties after each test so they never reach the next one.
	 */
	@After
	public void stopFeeds() {
		Launcher.stopFeeds(server);
	}

	/** Opens a tab, waits for its feed to be answered and returns the list's shown texts. */
	static List<String> openList(Activity main, int tab) throws Exception {
		if (tab > 0) {
			((TabActivity) main).getTabHost().setCurrentTab(tab);
		}
		// Feed answers arrive from Volley's threads, so the looper runs against the real clock
		// until the loading dialog closes, then once more for what is left.
		Launcher.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
		Launcher.idle();
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		ListView list = (ListView) Launcher.screen(main).findViewById(R.id.listImageAndText);
		// Position 0 is the list's non-clickable first row, so items start at position 1.
		assertFalse(list.getAdapter().isEnabled(0));
		List<String> texts = new ArrayList<String>();
		Launcher.texts(list, texts);
		return texts;
	}

	static Intent tapRow(Activity main, int row) {
		ListView list = (ListView) Launcher.screen(main).findViewById(R.id.listImageAndText);
		list.performItemClick(list.getChildAt(row), row, row);
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	@Test
	public void programsShowInOrderSkippingBadEntriesAndTapPrintsKeyId() throws Exception {
		// The middle entry lacks keyId and must be left out, giving A at row 1 and B at row 2; B's
		// five-character detail still gets "...".
		server = Launcher.serveFeeds("[{\"keyId\":\"7\",\"title\":\"A\",\"imageurl\":\"\",\"detail\":\"" + LONG
				+ "\",\"date\":\"d1\"}, {\"title\":\"no keyId\",\"imageurl\":\"\",\"detail\":\"x\",\"date\":\"d\"},"
				+ " {\"keyId\":\"8\",\"title\":\"B\",\"imageurl\":\"\",\"detail\":\"short\",\"date\":\"d2\"}]", null, null);
		Activity main = Launcher.launch();
		assertEquals(Arrays.asList("কর্মসুচী", "A", LONG.substring(0, 75) + "...", "d1", "B", "short...", "d2"),
				openList(main, 1));

		// A programs tap prints its keyId to standard output, so System.out is swapped for a
		// buffer and restored in finally.
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		try {
			tapRow(main, 2);
		} finally {
			System.setOut(out);
		}
		assertEquals("8", printed.toString().trim());
	}

	@Test
	public void mediaNewsShowsItemsAndTapOpensTheLink() throws Exception {
		server = Launcher.serveFeeds(null, "[{\"title\":\"N\",\"imageurl\":\"\",\"detail\":\"" + LONG
				+ "\",\"newsUrl\":\"http://news.example/1\",\"date\":\"d1\"}]", null);
		Activity main = Launcher.launch();
		assertEquals(Arrays.asList(MEDIA, "N", LONG + "...", "d1"), openList(main, 2));

		Intent view = tapRow(main, 1);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals("http://news.example/1", view.getDataString());
	}

	@Test
	public void feedWithoutTheExpectedKeysShowsAnErrorToastAndNoRows() throws Exception {
		// "{}" makes the item value an object rather than a list, which the app reports in a toast
		// starting "Error: ".
		server = Launcher.serveFeeds("{}", null, null);
		Activity main = Launcher.launch();
		assertEquals(Arrays.asList("কর্মসুচী"), openList(main, 1));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Error: "));
	}

	@Test
	public void failedRequestShowsAToastAndNoRows() throws Exception {
		// No feed has a file, so the server answers 404 and the app shows one toast and only the
		// header.
		server = Launcher.serveFeeds(null, null, null);
		Activity main = Launcher.launch();
		assertEquals(Arrays.asList(MEDIA), openList(main, 2));
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
