// Stand-in: the measurement SDK's internal class app.media.A0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import com.google.android.gms.internal.measurement.U_2;

/** What the measurement starts with: [c] the SDK version bundled with the app, [d] the launch parameters (may be null). */
public final class A0_2 {
	public final long c;
	public final U_2 d;

	public A0_2(long sdkVersion, U_2 launchParams) {
		this.c = sdkVersion;
		this.d = launchParams;
	}
}
