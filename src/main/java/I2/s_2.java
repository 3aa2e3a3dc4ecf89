package I2;

/** A request to a bound service that failed (timed out, or the connection was lost). */
public final class s_2 extends Exception {
	public s_2(String message, Throwable cause) {
		super(message, cause);
	}
}
