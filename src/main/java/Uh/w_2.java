package Uh;

import app.runner.DispatchRunnable;
import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The registrations [d] of a registry; removal (DispatchRunnable kind 13) marks a registration removed first. */
public final class w_2 {
	public final Collection<v_2> d = new ConcurrentLinkedQueue<>();

	public v_2 add(Object listener) {
		v_2 registration = new v_2(listener);
		d.add(registration);
		return registration;
	}

	/** A task that removes [registration] when run. */
	public Runnable remover(v_2 registration) {
		return new DispatchRunnable(13, registration, this);
	}
}
