package app.api.errors;

/**
 * Base class for the project-specific exceptions
  */
public class AppException extends Throwable {
    /**
     * Extends Throwable, not Exception, so catch (Exception) never catches any subclass.
     */
    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }
}
