package com.bd.bnp.v2.shadows;

import android.app.Activity;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

/**
 * Android's getParent(), the group that started this child, where Robolectric's gives null; and
 * Android's finish() of a child, which hands it to its group.
 */
@Implements(Activity.class)
public class ShadowParentActivity extends ShadowActivity {
	@RealObject
	private Activity real;

	@Implementation
	protected Activity getParent() {
		return ReflectionHelpers.getField(real, "mParent");
	}

	@Implementation
	protected void finish() {
		if (getParent() != null) {
			// Without this, a child's finish would end only the child, and
			// MyActivityGroup.finishFromChild would never run.
			getParent().finishFromChild(real);
		} else {
			super.finish();
		}
	}
}
