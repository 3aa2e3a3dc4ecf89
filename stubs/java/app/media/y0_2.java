// Stand-in: the measurement SDK's internal class app.media.y0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;

/** Reads the app's Google app id from its resources. */
public final class y0_2 {
	private y0_2() {
	}

	/** The "google_app_id" string of [packageName]'s resources (the context's own package when empty); null when there is none. */
	public static String b(Context context, String packageName) {
		Resources resources = context.getResources();
		String owner = TextUtils.isEmpty(packageName) ? context.getPackageName() : packageName;
		int id = resources.getIdentifier("google_app_id", "string", owner);
		if (id == 0) {
			return null;
		}
		try {
			return resources.getString(id);
		} catch (Resources.NotFoundException e) {
			throw new IllegalStateException(e.toString());
		}
	}
}
