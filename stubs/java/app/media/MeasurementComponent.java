// Stand-in: the measurement SDK's components' common part that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

/** A part of the measurement service [e]: [i] is set once it has initialized. */
public abstract class MeasurementComponent {
	public final Object e;
	public boolean i;

	protected MeasurementComponent(l0_2 service) {
		this.e = service;
	}

	/** Counts the part among those the service expects to initialize. */
	public void I() {
		((l0_2) e).a0++;
	}

	/** Marks the part initialized (once). */
	protected final void initialized() {
		if (i) {
			throw new IllegalStateException("Can't initialize twice");
		}
		((l0_2) e).c0.incrementAndGet();
		i = true;
	}

	/** Fails unless called on the measurement worker thread. */
	public void G() {
		((l0_2) e).G.checkOnWorkerThread();
	}
}
