// Stand-in: the measurement SDK's internal class app.media.g1_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import android.os.Bundle;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

/** The app instance's own values: its instance id and its default event parameters; it needs no set-up. */
public final class g1_2 extends MeasurementComponent {
	private String appInstanceId;
	private Bundle defaultParameters = new Bundle();

	public g1_2(l0_2 service) {
		super(service);
	}

	@Override
	public void I() {
		super.I();
		initialized();
	}

	/** Forgets the app instance id (a new one is made when asked). */
	public synchronized void O() {
		appInstanceId = null;
	}

	/** Forgets the default event parameters. */
	public synchronized void M() {
		defaultParameters = new Bundle();
	}

	/** Puts the app instance id into [result], making one first when there is none. */
	public synchronized void K(AtomicReference<String> result) {
		if (appInstanceId == null) {
			appInstanceId = UUID.randomUUID().toString().replace("-", "");
		}
		result.set(appInstanceId);
	}

	/** Sets the default event parameters. */
	public synchronized void L(Bundle parameters) {
		defaultParameters = parameters == null ? new Bundle() : new Bundle(parameters);
	}

	public synchronized Bundle defaultParameters() {
		return new Bundle(defaultParameters);
	}
}
