/*
 * Tests of the tab frame: the six tab labels and each tab's first screen, then the Back stack
 * inside a tab, where a child opens in place of the menu, Back returns to the menu and a second
 * Back leaves the app.
 */
package com.bd.bnp.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.TabActivity;
import android.widget.TabHost;
import android.widget.TextView;

import com.bd.bnp.v2.activity.ArchiveActivity;
import com.bd.bnp.v2.activity.BNPActivity;
import com.bd.bnp.v2.activity.KarmaShuchiActivity;
import com.bd.bnp.v2.activity.MediaActivity;
import com.bd.bnp.v2.activity.MessageActivity;
import com.bd.bnp.v2.activity.MoreActivity;
import com.bd.bnp.v2.activity.ZiaurRahmanActivity;
import com.bd.bnp.v2.activitygroup.BNPGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachTabShowsItsLabelAndItsGroupsFirstScreen() throws Exception {
		Activity main = Launcher.launch();
		TabHost tabHost = ((TabActivity) main).getTabHost();
		List<String> labels = new ArrayList<String>();
		// Labels are read from the title view of each tab indicator, in tab order.
		for (int i = 0; i < tabHost.getTabWidget().getTabCount(); i++) {
			labels.add(((TextView) tabHost.getTabWidget().getChildTabViewAt(i)
					.findViewById(android.R.id.title)).getText().toString());
		}
		assertEquals(Arrays.asList("বিএনপি", "কর্মসুচী", "মিডিয়া", "মেসেজ", "আর্কাইভ", "বিবিধ"), labels);

		Class<?>[] screens = { BNPActivity.class, KarmaShuchiActivity.class, MediaActivity.class,
				MessageActivity.class, ArchiveActivity.class, MoreActivity.class };
		for (int i = 0; i < screens.length; i++) {
			// The idle lets the newly shown group start its first screen before it is checked.
			tabHost.setCurrentTab(i);
			Launcher.idle();
			assertEquals(screens[i], Launcher.screen(main).getClass());
			// isShown checks that the screen's window is in the visible view tree, not just that
			// the activity exists.
			assertTrue(Launcher.screen(main).getWindow().getDecorView().isShown());
		}
	}

	@Test
	public void childOpensInsideItsTabAndBackReturnsThenLeaves() throws Exception {
		Activity main = Launcher.launch();
		Activity menu = Launcher.screen(main);
		menu.findViewById(R.id.btnZia).performClick();
		Launcher.idle();

		Activity child = Launcher.screen(main);
		assertEquals(ZiaurRahmanActivity.class, child.getClass());
		// The page runs as a child of the tab's group, not as a separate activity over the tab
		// frame.
		assertTrue(child.getParent() instanceof BNPGroupActivity);
		assertTrue(child.getWindow().getDecorView().isShown());
		assertFalse(menu.getWindow().getDecorView().isShown());

		// With two screens in the group, Back destroys the page and restarts the menu's id, which
		// gives back the same menu instance.
		Launcher.pressBack(main);
		assertSame(menu, Launcher.screen(main));
		assertTrue(menu.getWindow().getDecorView().isShown());
		assertTrue(child.isDestroyed());
		assertFalse(main.isFinishing());

		// With only the menu left, Back finishes the group, and the tab activity finishes with it.
		Launcher.pressBack(main);
		assertTrue(main.isFinishing());
	}
}
