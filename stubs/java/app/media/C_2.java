// Stand-in: the measurement SDK's internal class app.media.C_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import app.flags.FlagRegistry;

/** The measurement start's flags: each reads its value from the flag registry, else its default. */
public final class C_2 {
	/** A named flag with its default. */
	public static final class Flag<T> {
		public final String name;
		private final T defaultValue;

		public Flag(String name, T defaultValue) {
			this.name = name;
			this.defaultValue = defaultValue;
		}

		/** The flag's value (the app id, when given, does not change it here). */
		@SuppressWarnings("unchecked")
		public T a(Object appId) {
			Object value = FlagRegistry.flags.get(name);
			return value != null ? (T) value : defaultValue;
		}
	}

	/** How long the health monitor's period lasts, in milliseconds (one day). */
	public static final Flag<Long> d = new Flag<>("measurement.health_monitor.period_millis", 86400000L);
	/** Whether trigger URIs are fetched. */
	public static final Flag<Boolean> Q0 = new Flag<>("measurement.triggers.enabled", Boolean.FALSE);
	/** The delay of the scheduled upload job, in milliseconds. */
	public static final Flag<Long> C = new Flag<>("measurement.upload.job_delay_millis", 60000L);
	/** How long after boot trigger URIs are first fetched, in seconds. */
	public static final Flag<Integer> x0 = new Flag<>("measurement.triggers.boot_delay_seconds", 60);

	private C_2() {
	}
}
