// Stand-in: the measurement SDK's internal class app.media.x0_2 that DispatchRunnable's measurement cases call (the SDK isn't served); written from those callers.
package app.media;

import java.util.EnumMap;
import java.util.Map;

/** A consent state: each storage kind's status, and [b], the source it came from (a lower number is a stronger source). */
public final class x0_2 {
	private final EnumMap<w0_2, ConsentStatus> statuses = new EnumMap<>(w0_2.class);
	public final int b;

	public x0_2(Map<w0_2, ConsentStatus> statuses, int source) {
		this.statuses.putAll(statuses);
		this.b = source;
	}

	/** Nothing consented to yet. */
	public x0_2(int source) {
		this.b = source;
	}

	/** Whether a value from [source] may replace one stored from [storedSource]. */
	public static boolean l(int source, int storedSource) {
		return source <= storedSource;
	}

	/** The stored form: one code per storage kind in order (1 granted, 0 denied, - unset). */
	public String code() {
		StringBuilder codes = new StringBuilder();
		for (w0_2 kind : w0_2.values()) {
			ConsentStatus status = statuses.get(kind);
			codes.append(status == ConsentStatus.GRANTED ? '1' : status == ConsentStatus.DENIED ? '0' : '-');
		}
		return codes.toString();
	}

	/** Reads what [code] stored. */
	public static x0_2 parse(String code, int source) {
		EnumMap<w0_2, ConsentStatus> statuses = new EnumMap<>(w0_2.class);
		w0_2[] kinds = w0_2.values();
		for (int index = 0; index < Math.min(kinds.length, code.length()); index++) {
			statuses.put(kinds[index], ConsentCodes.statusFor(code.charAt(index)));
		}
		return new x0_2(statuses, source);
	}

	/** Whether [kind] may be used: only a denial forbids it. */
	public boolean i(w0_2 kind) {
		ConsentStatus status = statuses.get(kind);
		return status != ConsentStatus.DENIED;
	}
}
