// Stand-in: the measurement SDK's internal class ne.d_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package ne;

import android.os.Looper;

/** Thread checks. */
public final class d_2 {
	private d_2() {
	}

	/** Whether the caller runs on the main thread. */
	public static boolean g() {
		return Looper.myLooper() == Looper.getMainLooper();
	}
}
