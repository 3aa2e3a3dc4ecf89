// Stand-in: the analytics SDK's log, with one logger per level; it writes to the Android log.
package measurement;

import android.util.Log;

public final class MeasurementLog {
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void logWithArg(Object arg, String message) {
            Log.println(priority, TAG, message + ": " + arg);
        }

        public void logWithArgs(String message, Object first, Object second) {
            Log.println(priority, TAG, message + ": " + first + ", " + second);
        }

        public void logWithThreeArgs(Object first, Object second, Object third, String message) {
            Log.println(priority, TAG, message + ": " + first + ", " + second + ", " + third);
        }
    }

    private static final String TAG = "Measurement";

    public final Level verbose = new Level(Log.VERBOSE);
    public final Level warn = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);

    /** Wraps a value for logging. */
    public static Object wrap(Object value) {
        return String.valueOf(value);
    }
}
