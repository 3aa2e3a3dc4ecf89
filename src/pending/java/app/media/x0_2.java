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

	/** Whether [kind] may be used: only a denial forbids it. */
	public boolean i(w0_2 kind) {
		ConsentStatus status = statuses.get(kind);
		return status != ConsentStatus.DENIED;
	}
}
