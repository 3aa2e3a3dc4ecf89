// Stand-in: the measurement SDK's internal class app.media.K_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import java.util.List;

/**
 * The app's identity: package [m], installer [G], version name [v] and code [w], label [H], google
 * app id [O], safelisted events [L], instant app [N] (1 or 0); [K] the SDK version bundled with the
 * app, [J] the loaded module's version.
 */
public final class K_2 extends MeasurementComponent {
	public final long K;
	public final long J;
	public String m;
	public String G;
	public String v;
	public int w;
	public String H;
	public long I;
	public String O;
	public List L;
	public int N;

	public K_2(l0_2 service, long sdkVersion, long moduleVersion) {
		super(service);
		this.K = sdkVersion;
		this.J = moduleVersion;
	}

	/** The app's package. */
	public String M() {
		return m;
	}

	/** The google app id. */
	public String N() {
		return O;
	}
}
