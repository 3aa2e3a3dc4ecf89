// Stand-in: the measurement SDK's internal class app.media.I1_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import java.util.LinkedHashMap;
import java.util.Map;

/** One app known to the measurement store: its id and its user properties by name. */
public final class I1_2 {
	public final String appId;
	public final Map<String, Object> properties = new LinkedHashMap<>();

	public I1_2(String appId) {
		this.appId = appId;
	}
}
