package com.bd.bnp.v2;

import android.app.Activity;
import android.app.TabActivity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The start, not a test (the test run leaves it out; ./start runs it): launches the app, shows
 * the tab named by -Dstart.tab (0 to 5, the first by default), saves target/screen.png and prints
 * the screen's visible texts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

	@Test
	public void start() throws Exception {
		final Activity main = Launcher.launch();
		((TabActivity) main).getTabHost().setCurrentTab(Integer.getInteger("start.tab", 0));
		// Never true, so it runs all 200 rounds, about 5 seconds, letting the feeds answer and the
		// ticker move.
		Launcher.waitFor(() -> false);

		View screen = main.getWindow().getDecorView();
		// 360x640 dp at xhdpi gives a 720x1280 pixel bitmap.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(bitmap));
		FileOutputStream out = new FileOutputStream("target/screen.png");
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();

		List<String> texts = new ArrayList<String>();
		Launcher.texts(screen, texts);
		for (String text : texts) {
			System.out.println(text);
		}
		System.out.println("Screen saved in target/screen.png");
	}
}
