package app.runner;

import android.os.Handler;
import android.os.Looper;

/** Hands events to its receiver [d] on the main thread (DispatchRunnable kind 12 delivers one). */
public final class MainThreadEventPoster {
	/** Takes the events. */
	public interface Receiver {
		void f(PostedEvent event);
	}

	public final Receiver d;
	private final Handler handler = new Handler(Looper.getMainLooper());

	public MainThreadEventPoster(Receiver receiver) {
		this.d = receiver;
	}

	public void post(PostedEvent event) {
		handler.post(new DispatchRunnable(12, event, this));
	}
}
