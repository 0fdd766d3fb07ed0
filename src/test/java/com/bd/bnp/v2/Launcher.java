package com.bd.bnp.v2;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import feedserver.FeedServer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

/** Starts the app as Android does, from the manifest's launcher activity, and reads its screens. */
public class Launcher {

	public static Activity launch() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		@SuppressWarnings("unchecked")
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		Activity main = Robolectric.buildActivity(cls, intent).setup().get();
		idle();
		return main;
	}

	/** The screen shown in the current tab: the current child of that tab's group. */
	public static Activity screen(Activity main) {
		// Both casts fail unless the tab content is an ActivityGroup.
		return ((ActivityGroup) ((ActivityGroup) main).getCurrentActivity()).getCurrentActivity();
	}

	/**
	 * Starts the feed stand-in on a free loopback port with the given item files (null: none),
	 * and points the app's feed hosts at it.
	 */
	public static HttpServer serveFeeds(String programs, String media, String video) throws Exception {
		File data = Files.createTempDirectory("feeds").toFile();
		String[] names = { "karmashuchi", "medianews", "videoarchive" };
		String[] items = { programs, media, video };
		for (int i = 0; i < names.length; i++) {
			if (items[i] != null) {
				Files.write(new File(data, names[i] + ".json").toPath(), items[i].getBytes("UTF-8"));
			}
		}
		// Port 0 takes any free port.
		HttpServer server = FeedServer.start(0, data);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		return server;
	}

	/** Stops the feed stand-in and lets the app's feed hosts go direct again. */
	public static void stopFeeds(HttpServer server) {
		// Also clears the proxy, so it must run even when a test fails.
		server.stop(0);
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** The Back key, pressed and let go on the app's window. */
	public static void pressBack(Activity main) {
		// Both are needed: Activity handles Back on key up, and only after it saw the matching key
		// down.
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		main.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		idle();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Runs the main looper, its clock going on with the real one, until the condition holds: for
	 * answers that come from other threads.
	 */
	public static void waitFor(Callable<Boolean> condition) throws Exception {
		// At most 200 rounds of 25 ms, about 5 seconds. It returns without failing, so callers
		// assert afterwards.
		for (int i = 0; i < 200 && !condition.call(); i++) {
			// The real sleep lets other threads answer; idleFor moves the looper clock by the same
			// time.
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
		}
	}

	/** The texts of the shown text views under a view, in order. */
	public static void texts(View view, List<String> out) {
		// A hidden view hides its whole subtree. Empty texts are skipped.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			out.add(((TextView) view).getText().toString());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				texts(((ViewGroup) view).getChildAt(i), out);
			}
		}
	}
}
