// Stand-in: the measurement SDK's internal class app.media.n1_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

/** The measurement's sessions: [w] starts one. */
public final class n1_2 extends MeasurementComponent {
	/** Starts sessions: a session id is its start time in seconds, kept with the time of the last activity. */
	public final class Sessions {
		public void z() {
			a0_2 prefs = ((l0_2) e).v;
			long now = System.currentTimeMillis();
			if (prefs.Q(now) || prefs.R.c() == 0L) {
				prefs.R.d(now / 1000L);
			}
			prefs.lastActive.d(now);
		}
	}

	public final Sessions w = new Sessions();

	public n1_2(l0_2 service) {
		super(service);
	}
}
