package ne;

/** Work run once after a delay: [c] is when it was scheduled (0 when not scheduled), [a] is the work. */
public abstract class p_2 {
	public volatile long c;

	public abstract void a();
}
