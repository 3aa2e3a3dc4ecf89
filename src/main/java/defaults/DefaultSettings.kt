package defaults

import settings.Settings
import time.TimeProvider

/** The settings used until the server's arrive: valid for an hour. */
object DefaultSettings {
    @JvmStatic
    fun create(timeProvider: TimeProvider?): Settings {
        val now = timeProvider?.currentTimeMillis() ?: System.currentTimeMillis()
        return Settings(now + 3600 * 1000L, 3600)
    }
}
