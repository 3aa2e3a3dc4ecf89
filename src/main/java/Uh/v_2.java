package Uh;

/** A registration held by a registry; [m] is set once it is removed. */
public final class v_2 {
	public boolean m;
	public final Object listener;

	public v_2(Object listener) {
		this.listener = listener;
	}
}
