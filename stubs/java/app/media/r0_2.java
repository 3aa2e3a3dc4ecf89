// Stand-in: the measurement SDK's internal class app.media.r0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

/** Hands work to the measurement store [d] (DispatchRunnable kind 27 sets or clears a user property there). */
public final class r0_2 {
	public final C1_2 d;

	public r0_2(C1_2 store) {
		this.d = store;
	}
}
