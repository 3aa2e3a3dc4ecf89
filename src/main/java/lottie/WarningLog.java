/*
 * Logs warnings under the tag "LOTTIE" through SentryLogcatAdapter. Each distinct message text is
 * logged only once, tracked in LogState.warnedMessages.
 */
package lottie;

import io.sentry.android.core.SentryLogcatAdapter;

public abstract class WarningLog {

  public static final LogState state = new LogState();

  public static void init() {
    state.getClass();
  }

  public static void warnOnce(String message) {
    state.getClass();
    // Messages are compared by text alone, so the first throwable passed with a message is the
    // only one logged.
    if (LogState.warnedMessages.contains(message)) {
      return;
    }
    SentryLogcatAdapter.w("LOTTIE", message, null);
    LogState.warnedMessages.add(message);
  }

  public static void warnOnceWithThrowable(String message, Throwable tr) {
    state.getClass();
    if (LogState.warnedMessages.contains(message)) {
      return;
    }
    SentryLogcatAdapter.w("LOTTIE", message, tr);
    LogState.warnedMessages.add(message);
  }
}
