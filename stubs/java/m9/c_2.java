// Stand-in: the measurement SDK's internal class m9.c_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package m9;

/**
 * A health monitor kept in preferences: [v] is the preferences' owner, [e], [i] and [m] the keys of
 * its start time, count and value, [d] its period in milliseconds.
 */
public final class c_2 {
	public Object v;
	public String e;
	public String i;
	public String m;
	public long d;
}
