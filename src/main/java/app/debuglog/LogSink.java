/*
 * Declares the backend that Logger2 forwards each log call to; every method except publicLog takes
 * a tag, and each returns an int.
 */
package app.debuglog;

public interface LogSink {
    int debug(String tag, String message);

    int debugVerbose(String tag, String message);

    int debugWithThrowable(String tag, String message, Throwable throwable);

    int error(String tag, String message);

    int errorWithThrowable(String tag, String message, Throwable throwable);

    int info(String tag, String message);

    int publicLog(String message);

    int verbose(String tag, String message);

    int warnWithThrowable(String tag, String message, Throwable throwable);
}
