// Stand-in: the measurement SDK's internal class app.media.t0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

/** A part of the measurement that runs its work on the measurement worker (DispatchRunnable kind 24 runs a delayed task there). */
public interface t0_2 {
	/** The worker the part's tasks run on. */
	MeasurementWorker b();

	/** Fails when the part is not ready for work. */
	void c();
}
