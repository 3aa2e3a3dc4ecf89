package performance

import app.debuglog.Logger2

/**
 * Creates a logger for reading stat file.
 */
internal object StatLoggerFactory : () -> Logger2 {
    /**
     * Passed to lazy, so the logger is built on first error only.
     */
    override fun invoke(): Logger2 = Logger2("PerformanceDataProviderStat")
}
