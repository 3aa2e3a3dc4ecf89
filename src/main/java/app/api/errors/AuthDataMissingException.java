package app.api.errors;

/**
 * Exception which indicates that valid auth data cant be found
 */
public class AuthDataMissingException extends AppException {
    /**
     * Final fixed text: subclasses cannot override it, and no other message is returned.
     */
    @Override
    final public String getMessage() {
        return "Couldn't find valid auth data";
    }
}
