// Stand-in: the measurement SDK's internal class ne.p_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package ne;

/** Work run once after a delay: [c] is when it was scheduled (0 when not scheduled), [a] is the work. */
public abstract class p_2 {
	public volatile long c;

	public abstract void a();
}
