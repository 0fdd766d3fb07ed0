/*
 * Tests of the first tab: each menu button opens a page inside the tab that loads a bundled HTML
 * file behind a loading dialog, one button opens nothing, and the news ticker scrolls or stands
 * still as its tab is shown or left. Every test starts the app through Launcher and reads the
 * current screen with Launcher.screen.
 */
package com.bd.bnp.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.os.Looper;
import android.webkit.WebView;

import com.bd.bnp.v2.activity.GothontantraActivity;
import com.bd.bnp.v2.activity.KhaledaZiaActivity;
import com.bd.bnp.v2.activity.MirzaFakhrulActivity;
import com.bd.bnp.v2.activity.TarekZiaActivity;
import com.bd.bnp.v2.activity.ZiaurRahmanActivity;
import com.bd.bnp.v2.helper.VerticalMarqueeTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;

@RunWith(RobolectricTestRunner.class)
public class BnpActivityTest {

	@Test
	public void eachButtonOpensItsPageInsideTheTab() throws Exception {
		Activity main = Launcher.launch();
		Activity menu = Launcher.screen(main);
		// The three arrays run in parallel: button i must open pages[i], which loads assets[i].
		int[] buttons = { R.id.btnBNP, R.id.btnZia, R.id.btnKhaleda, R.id.btnTareq, R.id.btnFakhrul };
		Class<?>[] pages = { GothontantraActivity.class, ZiaurRahmanActivity.class,
				KhaledaZiaActivity.class, TarekZiaActivity.class, MirzaFakhrulActivity.class };
		String[] assets = { "bnp", "ziaur_rahman", "khaleda_zia", "tarek", "fakhrul" };
		for (int i = 0; i < buttons.length; i++) {
			menu.findViewById(buttons[i]).performClick();
			Launcher.idle();
			Activity page = Launcher.screen(main);
			assertEquals(pages[i], page.getClass());

			WebView webView = (WebView) page.findViewById(R.id.webView1);
			String url = "file:///android_asset/html/" + assets[i] + ".html";
			assertEquals(url, shadowOf(webView).getLastLoadedUrl());
			InputStream asset = page.getAssets().open("html/" + assets[i] + ".html");
			// Checks that the asset itself exists and reads as HTML, not only that its URL was
			// requested; the \A delimiter makes next() return the whole file.
			assertTrue(new Scanner(asset, "UTF-8").useDelimiter("\\A").next().contains("<title>"));

			Dialog loading = ShadowDialog.getLatestDialog();
			assertTrue(loading.isShowing());
			// The WebView never finishes loading by itself here, so the page's own client is
			// called directly to prove it closes the dialog.
			shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
			assertFalse(loading.isShowing());

			// Back must show the very same menu instance, so each loop step starts from the menu
			// again.
			Launcher.pressBack(main);
			assertSame(menu, Launcher.screen(main));
		}
	}

	@Test
	public void organisationButtonOpensNothing() throws Exception {
		Activity main = Launcher.launch();
		Activity menu = Launcher.screen(main);
		menu.findViewById(R.id.btnSongothon).performClick();
		Launcher.idle();
		assertSame(menu, Launcher.screen(main));
	}

	@Test
	public void tickerScrollsWhileResumedAndStandsStillWhilePaused() throws Exception {
		Activity main = Launcher.launch();
		VerticalMarqueeTextView ticker = (VerticalMarqueeTextView) Launcher.screen(main)
				.findViewById(R.id.txtLatestNews);
		// At one pixel every 40 ms, two seconds of looper time run about 50 steps, enough to move
		// scrollY off 0.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		int scrolled = ticker.getScrollY();
		assertNotEquals(0, scrolled);

		((TabActivity) main).getTabHost().setCurrentTab(3);
		Launcher.idle();
		// Leaving tab 0 must pause the ticker, so two more seconds leave scrollY where it was.
		assertTrue(ticker.isPaused());
		int pausedAt = ticker.getScrollY();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertEquals(pausedAt, ticker.getScrollY());

		((TabActivity) main).getTabHost().setCurrentTab(0);
		// Back on tab 0 the ticker must be moving again.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertNotEquals(pausedAt, ticker.getScrollY());
	}
}
