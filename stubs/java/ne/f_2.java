// Stand-in: the measurement SDK's internal class ne.f_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package ne;

/** A user property set (or cleared) for the app [d]: its name and the value [i] holds (null clears it). */
public final class f_2 {
	/** A property's value. */
	public static final class Value {
		public final String name;
		private final Object value;

		public Value(String name, Object value) {
			this.name = name;
			this.value = value;
		}

		public Object e() {
			return value;
		}
	}

	public final String d;
	public final Value i;

	public f_2(String appId, Value value) {
		this.d = appId;
		this.i = value;
	}
}
