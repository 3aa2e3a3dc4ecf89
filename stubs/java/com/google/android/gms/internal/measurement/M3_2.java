// Stand-in: the measurement SDK's internal class com.google.android.gms.internal.measurement.M3_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package com.google.android.gms.internal.measurement;

/** The trigger flags' group: the callers touch it before reading a trigger flag; there is nothing to load here. */
public final class M3_2 {
	private M3_2() {
	}

	public static void a() {
	}
}
