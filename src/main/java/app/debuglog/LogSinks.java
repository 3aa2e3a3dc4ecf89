/*
 * Sends log calls to android.util.Log through one priority gate. forTarget turns the target into a
 * minimum priority, and every level method goes through write, which drops messages below that
 * minimum and appends the stack trace when a throwable is given. publicLog skips the gate.
 */
package app.debuglog;

import android.util.Log;

/**
 * The log backends by target: PUBLIC writes only errors and public messages, CS_IN_APP adds info
 * and warnings, DEBUG writes everything down to verbose. Messages go to the platform log.
 */
public final class LogSinks implements LogSink {
    private final int minPriority;

    private LogSinks(int minPriority) {
        this.minPriority = minPriority;
    }

    public static LogSink forTarget(LogTarget target) {
        // Slot 1 keeps only errors and slot 2 keeps info and up. Every other slot value gets
        // VERBOSE, the lowest priority, so nothing is dropped.
        switch (LogTargetSwitchMap.$SwitchMap$debuglog$LogTarget[target.ordinal()]) {
            case 1:
                return new LogSinks(Log.ERROR);
            case 2:
                return new LogSinks(Log.INFO);
            default:
                return new LogSinks(Log.VERBOSE);
        }
    }

    private int write(int priority, String tag, String message, Throwable throwable) {
        // Log priorities rise from VERBOSE (2) to ERROR (6). An INFO sink (4) therefore drops a
        // DEBUG message (3) and returns 0, as though nothing was written.
        if (priority < minPriority) {
            return 0;
        }
        String text = throwable == null ? message : message + '\n' + Log.getStackTraceString(throwable);
        // Log.println returns the number of bytes written, and each level method passes that count
        // back.
        return Log.println(priority, tag, text);
    }

    @Override
    public int debug(String tag, String message) {
        return write(Log.DEBUG, tag, message, null);
    }

    @Override
    public int debugVerbose(String tag, String message) {
        return write(Log.VERBOSE, tag, message, null);
    }

    @Override
    public int debugWithThrowable(String tag, String message, Throwable throwable) {
        return write(Log.DEBUG, tag, message, throwable);
    }

    @Override
    public int error(String tag, String message) {
        return write(Log.ERROR, tag, message, null);
    }

    @Override
    public int errorWithThrowable(String tag, String message, Throwable throwable) {
        return write(Log.ERROR, tag, message, throwable);
    }

    @Override
    public int info(String tag, String message) {
        return write(Log.INFO, tag, message, null);
    }

    /** Public messages are meant for the app's developer and are written for every target. */
    @Override
    public int publicLog(String message) {
        return Log.println(Log.INFO, "CSLIB", message);
    }

    @Override
    public int verbose(String tag, String message) {
        return write(Log.VERBOSE, tag, message, null);
    }

    @Override
    public int warnWithThrowable(String tag, String message, Throwable throwable) {
        return write(Log.WARN, tag, message, throwable);
    }
}
