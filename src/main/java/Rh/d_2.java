package Rh;

import android.os.Handler;
import android.os.Looper;
import app.runner.DispatchRunnable;

/** Hands events to its receiver [d] on the main thread (DispatchRunnable kind 12 delivers one). */
public final class d_2 {
	/** Takes the events. */
	public interface Receiver {
		void f(w_2 event);
	}

	public final Receiver d;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public d_2(Receiver receiver) {
		this.d = receiver;
	}

	public void post(w_2 event) {
		handler.post(new DispatchRunnable(12, event, this));
	}
}
