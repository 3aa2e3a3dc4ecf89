// Stand-in: the measurement SDK's internal class app.media.T_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import Ch.a_2;
import android.util.Log;

/** The measurement log's levels (tag "FA"): errors G, H; warnings J, L; info M; debug N; verbose O. */
public final class T_2 {
	private static final String TAG = "FA";
	public final a_2 G = new a_2(TAG, Log.ERROR);
	public final a_2 H = new a_2(TAG, Log.ERROR);
	public final a_2 J = new a_2(TAG, Log.WARN);
	public final a_2 L = new a_2(TAG, Log.WARN);
	public final a_2 M = new a_2(TAG, Log.INFO);
	public final a_2 N = new a_2(TAG, Log.DEBUG);
	public final a_2 O = new a_2(TAG, Log.VERBOSE);

	/** An app id as it may appear in the log: only its first characters. */
	public static Object O(String appId) {
		if (appId == null) {
			return null;
		}
		return appId.length() <= 4 ? appId : appId.substring(0, 4) + "...";
	}
}
