/*
 * Groups a thread pool reference with shared constants: the JVM's available processor count, a
 * seconds time unit and a logger named "ThreadExecutor".
 */
package app.util2;

import app.debuglog.Logger2;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ExecutorHolder {
    public ThreadPoolExecutor executor;
    public static final int processorCount = Runtime.getRuntime().availableProcessors();
    public static final TimeUnit timeUnit = TimeUnit.SECONDS;
    public static final Logger2 log = new Logger2("ThreadExecutor");
}
