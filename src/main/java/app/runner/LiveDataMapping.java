package app.runner;

import androidx.arch.core.util.Function;
import androidx.lifecycle.MediatorLiveData;

/** Maps each input onto the output live data, publishing only changed values; DispatchRunnable (kind 2) does one mapping under the lock. */
public final class LiveDataMapping {
	public final Object i = new Object();
	public final Function m;
	/** The value last published. */
	public Object d;
	public final MediatorLiveData v;

	public LiveDataMapping(Function mapping, MediatorLiveData output) {
		this.m = mapping;
		this.v = output;
	}
}
