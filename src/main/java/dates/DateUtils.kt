package dates

import java.util.Date

object DateUtils {
    /** The current time (Sentry's clock). */
    @JvmStatic
    fun now(): Date = io.sentry.DateUtils.getCurrentDateTime()
}
