package app.runner;

/** A registration held by a registry; [m] is set once it is removed. */
public final class ListenerRegistration {
	public boolean m;
	public final Object listener;

	public ListenerRegistration(Object listener) {
		this.listener = listener;
	}
}
