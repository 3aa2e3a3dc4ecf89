// Stand-in: the measurement SDK's internal class ne.r_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package ne;

import app.media.MeasurementComponent;
import app.media.l0_2;

/** The first part the measurement starts; it needs no set-up. */
public final class r_2 extends MeasurementComponent {
	public r_2(l0_2 service) {
		super(service);
	}

	/** Counts the part and marks it initialized. */
	public void J() {
		I();
		initialized();
	}
}
