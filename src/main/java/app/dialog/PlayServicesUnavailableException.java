/*
 * Checked exception with a fixed message that also carries the integer error code it was raised
 * with.
 */
package app.dialog;

public final class PlayServicesUnavailableException extends Exception {
    public final int errorCode;

    public PlayServicesUnavailableException(int errorCode) {
        super("Google Play Services not available");
        this.errorCode = errorCode;
    }
}
