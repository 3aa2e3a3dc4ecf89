// Stand-in: the measurement SDK's internal class ne.i_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package ne;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import app.media.C_2;
import app.media.ConsentStatus;
import app.media.MeasurementComponent;
import app.media.l0_2;

/** The measurement's configuration: the app's manifest metadata and the flags; [m] is the debug app named for faster logging (none here). */
public final class i_2 extends MeasurementComponent {
	public String m;
	private Bundle metadata;

	public i_2(l0_2 service) {
		super(service);
	}

	/** Loads the manifest metadata. */
	public void L() {
		metadata = R();
	}

	/** The app's manifest metadata; null when it can't be read. */
	public Bundle R() {
		Context context = ((l0_2) e).d;
		try {
			PackageManager packageManager = context.getPackageManager();
			return packageManager == null ? null : packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}

	private Bundle metadata() {
		return metadata != null ? metadata : R();
	}

	/** A boolean metadata value; null when unset. */
	public Boolean S(String key) {
		Bundle bundle = metadata();
		return bundle != null && bundle.containsKey(key) ? Boolean.valueOf(bundle.getBoolean(key)) : null;
	}

	/** A consent default from the metadata; unset is UNINITIALIZED ([fromResources] is not told apart here). */
	public ConsentStatus V(String key, boolean fromResources) {
		Boolean value = S(key);
		return value == null ? ConsentStatus.UNINITIALIZED : value ? ConsentStatus.GRANTED : ConsentStatus.DENIED;
	}

	/** A boolean flag for the app [appId] (null for the default app). */
	public boolean Q(String appId, C_2.Flag<Boolean> flag) {
		return flag.a(appId);
	}

	/** Whether the manifest sets collection on or off (then no deferral is stored). */
	public boolean T() {
		return S("firebase_analytics_collection_enabled") != null;
	}

	/** Whether the app is the measurement's host package itself, which declares no app receiver or service. */
	public boolean J() {
		return "com.google.android.gms".equals(((l0_2) e).d.getPackageName());
	}
}
