// Stand-in: the measurement SDK's internal class app.ui3.E0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.ui3;

import app.media.MeasurementComponent;
import app.media.a0_2;
import app.media.l0_2;
import app.media.w0_2;

/** Holds the stored debug value (a0_2.X), which may only stay while analytics storage is allowed. */
public final class E0_2 extends MeasurementComponent {
	public E0_2(l0_2 service) {
		super(service);
	}

	/** Whether analytics storage is denied. */
	public boolean x() {
		a0_2 prefs = ((l0_2) e).v;
		return prefs.K() != null && !prefs.N().i(w0_2.ANALYTICS_STORAGE);
	}

	/** Whether a debug value is stored. */
	public boolean v() {
		a0_2 prefs = ((l0_2) e).v;
		return prefs.K() != null && prefs.X.j() != null;
	}
}
