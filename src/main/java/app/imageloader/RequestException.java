/*
 * Unchecked exception that carries only a message; there is no constructor that takes a cause.
 */
package app.imageloader;

public final class RequestException extends RuntimeException {
    public RequestException(String str) {
        super(str);
    }
}
