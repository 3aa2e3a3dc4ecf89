// Stand-in: the measurement SDK's internal class app.media.C0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import android.os.Handler;
import android.os.Looper;

/** Work of [owner] run once after a delay: kind 2 rereads the consent framework's values; kind 0 fetches trigger URIs. */
public final class C0_2 extends ne.p_2 {
	private final M0_2 owner;
	private final l0_2 service;
	private final int kind;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public C0_2(M0_2 owner, l0_2 service, int kind) {
		this.owner = owner;
		this.service = service;
		this.kind = kind;
	}

	/** Runs the work after [delayMillis]; a new schedule replaces the old one. */
	public void b(long delayMillis) {
		handler.removeCallbacksAndMessages(null);
		c = System.currentTimeMillis();
		handler.postDelayed(() -> {
			if (c != 0L) {
				c = 0L;
				service.G.schedule(this::a);
			}
		}, delayMillis);
	}

	@Override
	public void a() {
		if (kind == 2) {
			owner.M();
		} else {
			// The platform's trigger URIs can't be had here: none are fetched.
			service.w.N.f("No trigger URIs to fetch");
		}
	}
}
