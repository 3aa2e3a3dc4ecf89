package app.api.errors;

import app.account.response.AuthResponse;

/**
 * Exception which carries the status code of a response
 */
public class ResponseStatusException extends AppException {
    public int statusCode;

    /**
     * The code is read once here; a null response throws NullPointerException.
     */
    public ResponseStatusException(AuthResponse response) {
        this.statusCode = response.getErrorCode();
    }

    @Override
    final public String getMessage() {
        return "" + statusCode;
    }
}
