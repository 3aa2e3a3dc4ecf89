// Stand-in: the measurement SDK's internal class app.media.C1_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import java.util.concurrent.ConcurrentHashMap;

/** The measurement store: the apps it knows and their user properties; its work runs on one worker thread. */
public final class C1_2 {
	private final ConcurrentHashMap<String, I1_2> apps = new ConcurrentHashMap<>();
	private volatile Thread worker;

	/** Binds the store to the calling thread the first time; afterwards fails on any other thread. */
	public void A() {
		Thread current = Thread.currentThread();
		if (worker == null) {
			worker = current;
		} else if (worker != current) {
			throw new IllegalStateException("Call expected from worker thread");
		}
	}

	/** Makes [appId] known to the store. */
	public I1_2 add(String appId) {
		return apps.computeIfAbsent(appId, I1_2::new);
	}

	/** The app [appId], or null when the store doesn't know it. */
	public I1_2 O(String appId) {
		return apps.get(appId);
	}

	/** Sets the property [entry] names. */
	public void X(ne.f_2 entry, I1_2 app) {
		synchronized (app.properties) {
			app.properties.put(entry.i.name, entry.i.e());
		}
	}

	/** Clears the property [entry] names. */
	public void Y(ne.f_2 entry, I1_2 app) {
		synchronized (app.properties) {
			app.properties.remove(entry.i.name);
		}
	}
}
