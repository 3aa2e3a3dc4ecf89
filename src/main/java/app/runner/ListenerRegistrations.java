package app.runner;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/** The registrations [d] of a registry; removal (DispatchRunnable kind 13) marks a registration removed first. */
public final class ListenerRegistrations {
	public final Collection<ListenerRegistration> d = new ConcurrentLinkedQueue<>();

	public ListenerRegistration add(Object listener) {
		ListenerRegistration registration = new ListenerRegistration(listener);
		d.add(registration);
		return registration;
	}

	/** A task that removes [registration] when run. */
	public Runnable remover(ListenerRegistration registration) {
		return new DispatchRunnable(13, registration, this);
	}
}
