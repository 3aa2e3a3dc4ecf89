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
