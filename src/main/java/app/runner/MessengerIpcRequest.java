package app.runner;

import android.os.Bundle;
import com.google.android.gms.tasks.TaskCompletionSource;

/** One request to the bound service: its id, what it carries and the task its answer completes. */
public final class MessengerIpcRequest {
	public final int a;
	public final Bundle data;
	public final TaskCompletionSource<Bundle> result = new TaskCompletionSource<>();

	public MessengerIpcRequest(int id, Bundle data) {
		this.a = id;
		this.data = data;
	}

	/** Fails the request. */
	public void b(Exception failure) {
		result.trySetException(failure);
	}
}
