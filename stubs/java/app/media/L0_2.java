// Stand-in: the measurement SDK's internal class app.media.L0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import android.content.SharedPreferences;

/** Listens to the app's preferences: a change of a consent framework's value (IABTCF_*) has [owner] reread them. */
public final class L0_2 implements SharedPreferences.OnSharedPreferenceChangeListener {
	private final M0_2 owner;

	public L0_2(M0_2 owner) {
		this.owner = owner;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
		if (key != null && key.startsWith("IABTCF_")) {
			if (owner.W != null) {
				owner.W.b(500L);
			} else {
				owner.M();
			}
		}
	}
}
