// Stand-in: the measurement SDK's internal class Ch.a_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package Ch;

import android.util.Log;

/** One level of a log: each message goes to logcat under [tag] at [priority]. */
public final class a_2 {
	private final String tag;
	private final int priority;

	public a_2(String tag, int priority) {
		this.tag = tag;
		this.priority = priority;
	}

	public void f(String message) {
		Log.println(priority, tag, String.valueOf(message));
	}

	public void g(Object arg, String message) {
		Log.println(priority, tag, message + ": " + arg);
	}

	public void h(String message, Object arg1, Object arg2) {
		Log.println(priority, tag, message + ": " + arg1 + ", " + arg2);
	}
}
