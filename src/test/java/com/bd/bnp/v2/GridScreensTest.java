/*
 * Tests of the three grid tabs: each checks the header and every tile's name and image in order,
 * then taps tiles, checking that some leave the screen as it is and others open a further screen
 * inside the same tab.
 */
package com.bd.bnp.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bd.bnp.v2.activity.VideoArchiveActivity;
import com.bd.bnp.v2.activitygroup.AdviceSubGroupActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class GridScreensTest {

	/**
	 * Launches a fresh app and switches tab; the idle lets the tab's group start its first screen
	 * before the caller reads it.
	 */
	static Activity openTab(int tab) throws Exception {
		Activity main = Launcher.launch();
		((TabActivity) main).getTabHost().setCurrentTab(tab);
		Launcher.idle();
		return main;
	}

	/** Checks the shown screen's header and its tiles, names with images in order. */
	static GridView checkGrid(Activity screen, int gridId, String header, String[] names, int[] images) {
		assertEquals(header, ((TextView) screen.findViewById(R.id.txtHeader)).getText().toString());
		GridView grid = (GridView) screen.findViewById(gridId);
		// Every tile must be laid out as a child of the grid for this count to match.
		assertEquals(names.length, grid.getChildCount());
		for (int i = 0; i < names.length; i++) {
			assertEquals(names[i], ((TextView) grid.getChildAt(i).findViewById(R.id.item_text)).getText().toString());
			ImageView image = (ImageView) grid.getChildAt(i).findViewById(R.id.item_image);
			// The image is compared by the resource id its drawable was made from.
			assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
		}
		return grid;
	}

	static void tapTile(GridView grid, int tile) {
		grid.performItemClick(grid.getChildAt(tile), tile, tile);
		Launcher.idle();
	}

	@Test
	public void messageGridShowsItsTiles() throws Exception {
		Activity main = openTab(3);
		checkGrid(Launcher.screen(main), R.id.gridViewMessage, "মেসেজ",
				new String[] { "স্ক্রিপ্ট মেসেজ", "অডিও মেসেজ", "ভিডিও মেসেজ" },
				new int[] { R.drawable.message_script2, R.drawable.message_audio2, R.drawable.message_video2 });
	}

	@Test
	public void archiveVideoTileOpensTheVideoListInsideTheTab() throws Exception {
		// Only the video feed is given items.
		HttpServer server = Launcher.serveFeeds(null, null,
				"[{\"title\":\"V1\",\"imageurl\":\"\",\"newsUrl\":\"http://video.example/1\"}]");
		try {
			Activity main = openTab(4);
			Activity archive = Launcher.screen(main);
			GridView grid = checkGrid(archive, R.id.gridViewArchive, "আর্কাইভ",
					new String[] { "ফটো", "ভিডিও", "লাইব্রেরি" },
					new int[] { R.drawable.archive_photo2, R.drawable.archive_video2, R.drawable.archive_library2 });
			// Tiles 0 and 2 must open nothing: the archive grid is still the shown screen after
			// both taps.
			tapTile(grid, 0);
			tapTile(grid, 2);
			assertSame(archive, Launcher.screen(main));

			tapTile(grid, 1);
			assertEquals(VideoArchiveActivity.class, Launcher.screen(main).getClass());
			// Tab 0 makes openList only wait for the video feed without switching tabs; the list
			// shows its header and the one served item, V1.
			assertEquals(Arrays.asList("ভিডিও", "V1"), FeedListTest.openList(main, 0));
			// Row 1 is the first item, row 0 being the list's header.
			Intent view = FeedListTest.tapRow(main, 1);
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals("http://video.example/1", view.getDataString());
		} finally {
			Launcher.stopFeeds(server);
		}
	}

	@Test
	public void moreAdviceTileOpensTheAdviceGridInsideTheTab() throws Exception {
		Activity main = openTab(5);
		Activity more = Launcher.screen(main);
		GridView grid = checkGrid(more, R.id.gridViewMore, "বিবিধ",
				new String[] { "পরামর্শ", "অনলাইন লিংক", "যোগাযোগ", "আভিযোগ" },
				new int[] { R.drawable.more_advice2, R.drawable.more_onlinelink2, R.drawable.more_contact2,
						R.drawable.more_complain2 });
		// Tiles 1 to 3 must open nothing; only tile 0 leads on.
		tapTile(grid, 1);
		tapTile(grid, 2);
		tapTile(grid, 3);
		assertSame(more, Launcher.screen(main));

		tapTile(grid, 0);
		Activity advice = Launcher.screen(main);
		// The advice grid opens as the tab's current screen, with its own header and four tiles.
		assertEquals(AdviceSubGroupActivity.class, advice.getClass());
		checkGrid(advice, R.id.gridViewAdvice, "পরামর্শ",
				new String[] { "কৃষি", "মেডিক্যাল", "পর্যটন", "প্রকৌশল" },
				new int[] { R.drawable.advice_agriculture2, R.drawable.advice_medical2, R.drawable.advice_tourism2,
						R.drawable.advice_engineering2 });
	}
}
