package app.runner;

/** A request to a bound service that failed (timed out, or the connection was lost). */
public final class ServiceRequestException extends Exception {
	public ServiceRequestException(String message, Throwable cause) {
		super(message, cause);
	}
}
