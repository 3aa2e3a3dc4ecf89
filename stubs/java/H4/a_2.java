// Stand-in: the measurement SDK's internal class H4.a_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package H4;

import android.content.SharedPreferences;
import java.util.function.Supplier;

/** A text kept in preferences under [key]; null while unset. */
public final class a_2 {
	private final Supplier<SharedPreferences> preferences;
	private final String key;

	public a_2(Supplier<SharedPreferences> preferences, String key) {
		this.preferences = preferences;
		this.key = key;
	}

	public String j() {
		return preferences.get().getString(key, null);
	}

	/** Stores [value]; null removes it. */
	public void k(String value) {
		SharedPreferences.Editor editor = preferences.get().edit();
		if (value == null) {
			editor.remove(key);
		} else {
			editor.putString(key, value);
		}
		editor.apply();
	}
}
