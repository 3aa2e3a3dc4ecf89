// Stand-in: the measurement SDK's internal class G2.o0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package G2;

import android.content.SharedPreferences;
import java.util.function.Supplier;

/** A number kept in preferences under [key] ([defaultValue] while unset). */
public final class o0_2 {
	private final Supplier<SharedPreferences> preferences;
	private final String key;
	private final long defaultValue;

	public o0_2(Supplier<SharedPreferences> preferences, String key, long defaultValue) {
		this.preferences = preferences;
		this.key = key;
		this.defaultValue = defaultValue;
	}

	public long c() {
		return preferences.get().getLong(key, defaultValue);
	}

	public void d(long value) {
		preferences.get().edit().putLong(key, value).apply();
	}
}
