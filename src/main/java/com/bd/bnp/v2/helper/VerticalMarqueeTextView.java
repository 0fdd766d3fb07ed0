package com.bd.bnp.v2.helper;

import android.content.Context;
import android.text.Layout;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView that scrolls its text upward by itself, a pixel a step, and starts again from the
 * top once the last line has gone by. It scrolls until pauseMarquee, again after resumeMarquee,
 * and never again once stopped.
 */
public class VerticalMarqueeTextView extends TextView {
	/**
	 * Milliseconds per pixel: 25 pixels a second, about 50 in two seconds.
	 */
	private static final int STEP_DELAY = 40;

	private boolean paused = false;
	private boolean stopped = false;

	private final Runnable step = new Runnable() {
		@Override
		public void run() {
			Layout layout = getLayout();
			// Before the first layout there is no height to compare against, so it keeps
			// scrolling.
			if (layout != null && getScrollY() >= layout.getHeight()) {
				scrollTo(0, 0);
			} else {
				scrollBy(0, 1);
			}
			postDelayed(this, STEP_DELAY);
		}
	};

	public VerticalMarqueeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		postDelayed(step, STEP_DELAY);
	}

	public void pauseMarquee() {
		paused = true;
		removeCallbacks(step);
	}

	public void resumeMarquee() {
		if (!stopped) {
			paused = false;
			// Dropping the pending step first keeps a single chain of steps, not two running at
			// double speed.
			removeCallbacks(step);
			postDelayed(step, STEP_DELAY);
		}
	}

	public boolean isPaused() {
		return paused;
	}

	/**
	 * Ends a paused ticker for good. TextView itself calls this method whenever it makes a new
	 * layout, so a running ticker goes on.
	 */
	public void stopMarquee() {
		stopped = paused;
	}
}
