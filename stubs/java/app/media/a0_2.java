// Stand-in: the measurement SDK's internal class app.media.a0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import android.content.SharedPreferences;
import android.os.Bundle;
import java.util.concurrent.TimeUnit;

/**
 * The measurement's stored values, in the preferences [m] (opened at the start; [S] whether they had
 * been opened before). [w] is the health monitor.
 */
public final class a0_2 extends MeasurementComponent {
	/** A flag kept in the preferences. */
	public final class StoredFlag {
		private final String key;

		StoredFlag(String key) {
			this.key = key;
		}

		public boolean a() {
			return K().getBoolean(key, false);
		}

		public void b(boolean value) {
			K().edit().putBoolean(key, value).apply();
		}
	}

	/** A bundle kept in the preferences (its string values). */
	public final class StoredBundle {
		private final String key;

		StoredBundle(String key) {
			this.key = key;
		}

		public Bundle n() {
			Bundle bundle = new Bundle();
			for (String entry : K().getStringSet(key, java.util.Collections.emptySet())) {
				int split = entry.indexOf('=');
				if (split > 0) {
					bundle.putString(entry.substring(0, split), entry.substring(split + 1));
				}
			}
			return bundle;
		}
	}

	private static final long SESSION_TIMEOUT = TimeUnit.MINUTES.toMillis(30);

	public SharedPreferences m;
	public boolean S;
	public m9.c_2 w;
	public final H4.a_2 H = new H4.a_2(this::K, "app_instance_id");
	public final G2.o0_2 G = new G2.o0_2(this::K, "first_open_time", 0L);
	public final G2.o0_2 R = new G2.o0_2(this::K, "session_id", 0L);
	public final G2.o0_2 lastActive = new G2.o0_2(this::K, "session_last_active", 0L);
	public final StoredFlag P = new StoredFlag("app_measurement_started");
	public final H4.a_2 W = new H4.a_2(this::K, "feature_rollouts");
	public final H4.a_2 X = new H4.a_2(this::K, "stored_debug_value");
	public final StoredBundle Z = new StoredBundle("default_event_parameters");

	public a0_2(l0_2 service) {
		super(service);
	}

	/** The measurement's preferences. */
	public SharedPreferences K() {
		return m;
	}

	/** The app's default preferences, where consent frameworks store their values. */
	public SharedPreferences L() {
		l0_2 service = (l0_2) e;
		return service.d.getSharedPreferences(service.d.getPackageName() + "_preferences", 0);
	}

	/** The stored consent (source 100 when none is stored). */
	public x0_2 N() {
		return x0_2.parse(K().getString("consent_settings", ""), K().getInt("consent_source", 100));
	}

	/** Stores [consent]. */
	public void storeConsent(x0_2 consent) {
		K().edit().putString("consent_settings", consent.code()).putInt("consent_source", consent.b).apply();
	}

	/** Stores whether collection waits for the app to turn it on. */
	public void P(boolean deferred) {
		K().edit().putBoolean("deferred_analytics_collection", deferred).apply();
	}

	/** Whether the session has timed out at [now]: no activity for 30 minutes. */
	public boolean Q(long now) {
		return now - lastActive.c() > SESSION_TIMEOUT;
	}
}
