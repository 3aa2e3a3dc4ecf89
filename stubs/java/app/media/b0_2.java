// Stand-in: the measurement SDK's internal class app.media.b0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

/** A request to the install referrer service for the package [d], made by [e]. */
public final class b0_2 {
	/** The one asking: [d] is the measurement service. */
	public static final class Requester {
		public final l0_2 d;

		public Requester(l0_2 service) {
			this.d = service;
		}
	}

	public final String d;
	public final Requester e;

	public b0_2(Requester requester, String packageName) {
		this.e = requester;
		this.d = packageName;
	}
}
