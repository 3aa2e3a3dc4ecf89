// Stand-in: the measurement SDK's internal class app.media.M0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import android.content.SharedPreferences;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The measurement's consent and collection state: [H] the cached app instance id, [V] the listener
 * on the app's consent-framework preferences, [W] the task that rereads them, [M] the trigger-URI
 * fetch, [S] the stored debug value's holder.
 */
public final class M0_2 extends MeasurementComponent {
	public final AtomicReference<String> H = new AtomicReference<>();
	public final app.ui3.E0_2 S;
	public L0_2 V;
	public C0_2 W;
	public C0_2 M;
	private volatile x0_2 consent;
	private volatile String tcfString;
	private volatile boolean collecting;

	public M0_2(l0_2 service) {
		super(service);
		this.S = new app.ui3.E0_2(service);
	}

	/** Takes [newConsent]; stores it too when [store] is set. */
	public void b0(x0_2 newConsent, boolean store) {
		consent = newConsent;
		if (store) {
			((l0_2) e).v.storeConsent(newConsent);
		}
	}

	/** Applies [current] as the consent in force. */
	public void K(x0_2 current) {
		consent = current;
	}

	public x0_2 consent() {
		return consent;
	}

	/** Takes the ad-user-data consent [dma]; stores it too when [store] is set. */
	public void a0(ne.q_2 dma, boolean store) {
		if (store) {
			((l0_2) e).v.K().edit().putString("dma_consent_settings", dma.toString()).apply();
		}
	}

	/** Rereads the consent framework's string from the app's preferences. */
	public void M() {
		SharedPreferences preferences = ((l0_2) e).v.L();
		String current = preferences.getString("IABTCF_TCString", null);
		if (current == null ? tcfString != null : !current.equals(tcfString)) {
			tcfString = current;
			((l0_2) e).w.N.f("TCF string changed");
		}
	}

	public String tcfString() {
		return tcfString;
	}

	/** Starts collecting. */
	public void S() {
		collecting = true;
		((l0_2) e).w.O.f("Measurement collection started");
	}

	public boolean collecting() {
		return collecting;
	}

	/** Turns collection on or off as the app asks ([enabled] null forgets the choice); stored when [store] is set. */
	public void W(boolean store, Boolean enabled) {
		collecting = enabled == null || enabled;
		if (store) {
			SharedPreferences.Editor editor = ((l0_2) e).v.K().edit();
			if (enabled == null) {
				editor.remove("measurement_enabled");
			} else {
				editor.putBoolean("measurement_enabled", enabled);
			}
			editor.apply();
		}
	}
}
