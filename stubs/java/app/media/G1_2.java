// Stand-in: the measurement SDK's internal class app.media.G1_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.internal.measurement.L_2;
import java.util.concurrent.atomic.AtomicLong;

/** The measurement's helpers: [v] holds the random id drawn at the start. */
public final class G1_2 extends MeasurementComponent {
	public final AtomicLong v = new AtomicLong();

	public G1_2(l0_2 service) {
		super(service);
	}

	/** Whether [appId] is the debug app named for faster event logging. */
	public boolean g0(String appId, String debugApp) {
		return appId != null && !appId.isEmpty() && appId.equals(debugApp);
	}

	/** 1 when the platform can hand over trigger URIs (Android 13 and above), else 0. */
	public long b0() {
		return Build.VERSION.SDK_INT >= 33 ? 1L : 0L;
	}

	/** Whether the app holds [permission]. */
	public boolean d0(String permission) {
		return ((l0_2) e).d.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
	}

	/** Whether the measurement receiver is declared and enabled. */
	public static boolean w0(Context context) {
		try {
			return context.getPackageManager().getReceiverInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0).enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** Whether the measurement service is declared and enabled. */
	public static boolean Z(Context context) {
		try {
			return context.getPackageManager().getServiceInfo(new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0).enabled;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

	/** Whether [name] is a valid [kind] name: a letter, then letters, digits or _, at most 40 characters. */
	public boolean H0(String kind, String name) {
		boolean valid = name != null && !name.isEmpty() && name.length() <= 40 && Character.isLetter(name.charAt(0)) && name.matches("[A-Za-z0-9_]+");
		if (!valid) {
			((l0_2) e).w.G.g(name, "Invalid " + kind + " name");
		}
		return valid;
	}

	/** Hands [value] to [receiver] under "r". */
	public void p0(L_2 receiver, long value) {
		Bundle result = new Bundle();
		result.putLong("r", value);
		try {
			receiver.x(result);
		} catch (RemoteException e) {
			((l0_2) this.e).w.J.g(e, "Error returning long value to wrapper");
		}
	}
}
