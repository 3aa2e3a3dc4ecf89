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
