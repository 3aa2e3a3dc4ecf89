// Stand-in: the measurement SDK's internal class app.media.l0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import android.content.Context;
import com.google.android.gms.common.util.Clock;
import com.google.android.gms.common.util.DefaultClock;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The measurement service: the app's context [d], its parts, its log [w] and worker [G]. [a0] counts
 * the parts expected to initialize, [c0] those that did; [V] is set once the start has run.
 */
public final class l0_2 {
	public final Context d;
	/** The package whose google_app_id is read; null for the app's own. */
	public final String P;
	/** When the service was first created (the first-open time it persists). */
	public final long d0;
	public final Clock K = DefaultClock.getInstance();
	public final T_2 w = new T_2();
	public final MeasurementWorker G = new MeasurementWorker();
	public final AtomicInteger c0 = new AtomicInteger();
	public int a0;
	public boolean V;
	public final ne.i_2 m;
	public final a0_2 v;
	public final G1_2 I;
	public final M0_2 M;
	public final n1_2 H;
	public ne.r_2 S;
	public K_2 T;
	public M_2 Q;
	public g1_2 R;
	public R0_2 U;

	public l0_2(Context context, String packageName) {
		this.d = context;
		this.P = packageName;
		this.d0 = K.currentTimeMillis();
		this.m = new ne.i_2(this);
		this.v = new a0_2(this);
		v.I();
		this.I = new G1_2(this);
		I.I();
		this.M = new M0_2(this);
		this.H = new n1_2(this);
	}

	/** Fails when [component] was never created. */
	public static void l(Object component) {
		if (component == null) {
			throw new IllegalStateException("Component not created");
		}
	}

	public static void k(Object component) {
		l(component);
	}

	public static void j(Object component) {
		l(component);
	}

	public static void i(Object component) {
		l(component);
	}

	/**
	 * Why measurement is off: 0 on; 1 deactivated by the manifest; 3 turned off by the app
	 * (measurement_enabled false); 4 disabled by the manifest.
	 */
	public int g() {
		if (Boolean.TRUE.equals(m.S("firebase_analytics_collection_deactivated"))) {
			return 1;
		}
		if (v.m != null && v.m.contains("measurement_enabled") && !v.m.getBoolean("measurement_enabled", true)) {
			return 3;
		}
		if (Boolean.FALSE.equals(m.S("firebase_analytics_collection_enabled"))) {
			return 4;
		}
		return 0;
	}

	/** Whether measurement is on. */
	public boolean d() {
		return g() == 0;
	}

	/** Whether uploads are possible: the app may use the network. */
	public boolean h() {
		return I.d0("android.permission.INTERNET") && I.d0("android.permission.ACCESS_NETWORK_STATE");
	}

	/** The app's identity. */
	public K_2 q() {
		return T;
	}

	/** The stored measurement data. */
	public M_2 n() {
		return Q;
	}

	/** The app instance's own values. */
	public g1_2 o() {
		return R;
	}
}
