package app.api.errors;

/**
 * Exception which carries an error status code
 */
public class HttpStatusException extends AppException {
    public int statusCode;

    public HttpStatusException(int statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Returns the code as decimal text, so 404 gives "404".
     */
    @Override
    final public String getMessage() {
        return "" + statusCode;
    }
}
