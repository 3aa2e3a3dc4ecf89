// Stand-in: the measurement SDK's internal class B2.B_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package B2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import app.media.l0_2;

/** The app receiver: logs the measurement broadcasts (triggers or batches available) it gets. */
public final class B_2 extends BroadcastReceiver {
	private final l0_2 service;

	public B_2(l0_2 service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		service.w.N.g(intent == null ? null : intent.getAction(), "App receiver called");
	}
}
