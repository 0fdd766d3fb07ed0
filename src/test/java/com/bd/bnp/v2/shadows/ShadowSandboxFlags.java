package com.bd.bnp.v2.shadows;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Off, as on a device without SDK sandbox activities; else LocalActivityManager cannot start a child. */
@Implements(className = "com.android.sdksandbox.flags.Flags", isInAndroidSdk = false)
public class ShadowSandboxFlags {
	@Implementation
	protected static boolean sandboxActivitySdkBasedContext() {
		// Fixed false for every test, whatever the platform flag holds.
		return false;
	}
}
