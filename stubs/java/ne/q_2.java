// Stand-in: the measurement SDK's internal class ne.q_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package ne;

import android.os.Bundle;
import app.media.ConsentStatus;
import app.media.w0_2;
import java.util.EnumMap;
import java.util.Map;

/** The ad-user-data consent with [a], the source it came from (100 when none is stored). */
public final class q_2 {
	public final int a;
	public final EnumMap<w0_2, ConsentStatus> e = new EnumMap<>(w0_2.class);
	public final Boolean dmaRegion;
	public final String displayText;

	public q_2(Map<w0_2, ConsentStatus> statuses, int source, Boolean dmaRegion, String displayText) {
		this.e.putAll(statuses);
		this.a = source;
		this.dmaRegion = dmaRegion;
		this.displayText = displayText;
	}

	public q_2(Boolean adUserData, int source, Boolean dmaRegion, String displayText) {
		this.e.put(w0_2.AD_USER_DATA, adUserData == null ? ConsentStatus.UNINITIALIZED : adUserData ? ConsentStatus.GRANTED : ConsentStatus.DENIED);
		this.a = source;
		this.dmaRegion = dmaRegion;
		this.displayText = displayText;
	}

	/** Reads what [toString] stored ("source:code", code 1 granted, 0 denied, - unset); none gives source 100. */
	public static q_2 b(String stored) {
		if (stored == null || stored.indexOf(':') < 0) {
			return new q_2((Boolean) null, 100, null, null);
		}
		String[] parts = stored.split(":", 2);
		int source;
		try {
			source = Integer.parseInt(parts[0]);
		} catch (NumberFormatException e) {
			return new q_2((Boolean) null, 100, null, null);
		}
		Map<w0_2, ConsentStatus> statuses = new EnumMap<>(w0_2.class);
		statuses.put(w0_2.AD_USER_DATA, parts[1].isEmpty() ? ConsentStatus.UNINITIALIZED : app.media.ConsentCodes.statusFor(parts[1].charAt(0)));
		return new q_2(statuses, source, null, null);
	}

	/** The consent a bundle gives under "ad_user_data" ("granted" or "denied"). */
	public static q_2 c(int source, Bundle bundle) {
		String value = bundle == null ? null : bundle.getString("ad_user_data");
		Boolean granted = "granted".equals(value) ? Boolean.TRUE : "denied".equals(value) ? Boolean.FALSE : null;
		return new q_2(granted, source, null, null);
	}

	@Override
	public String toString() {
		ConsentStatus status = e.get(w0_2.AD_USER_DATA);
		String code = status == ConsentStatus.GRANTED ? "1" : status == ConsentStatus.DENIED ? "0" : "-";
		return a + ":" + code;
	}
}
