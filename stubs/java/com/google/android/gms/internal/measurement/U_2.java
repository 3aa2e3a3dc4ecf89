// Stand-in: the measurement SDK's internal class com.google.android.gms.internal.measurement.U_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

/** The measurement's launch parameters: [d] the loaded module's version, [m] extra settings (may be null). */
public final class U_2 {
	public final long d;
	public final Bundle m;

	public U_2(long moduleVersion, Bundle extras) {
		this.d = moduleVersion;
		this.m = extras;
	}
}
