package app.runner;

import io.sentry.android.core.performance.AppStartMetrics;
import io.sentry.android.core.performance.TimeSpan;

/**
 * Posted by DispatchRunnable kind 21 one main-loop turn after the app's first idle moment. Where
 * no activity has come up by then (no activity lifecycle span recorded), the start ran without a
 * screen, and the app-start span still open ends at the first idle uptime.
 */
public final class HeadlessStartCheck implements Runnable {
	private final AppStartMetrics metrics;
	private final long firstIdleUptimeMs;

	public HeadlessStartCheck(AppStartMetrics metrics, long firstIdleUptimeMs) {
		this.metrics = metrics;
		this.firstIdleUptimeMs = firstIdleUptimeMs;
	}

	@Override
	public void run() {
		TimeSpan appStart = metrics.getAppStartTimeSpan();
		if (metrics.getActivityLifecycleTimeSpans().isEmpty() && appStart.hasStarted() && appStart.hasNotStopped()) {
			appStart.setStoppedAt(firstIdleUptimeMs);
		}
	}
}
