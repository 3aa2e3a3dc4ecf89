// Stand-in: the measurement SDK's internal class app.media.M_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The measurement's stored data, kept in a map; it needs no set-up. */
public final class M_2 extends MeasurementComponent {
	public final Map<String, Object> rows = new ConcurrentHashMap<>();

	public M_2(l0_2 service) {
		super(service);
	}

	@Override
	public void I() {
		super.I();
		initialized();
	}

	/** Drops all stored data. */
	public void K() {
		rows.clear();
	}
}
