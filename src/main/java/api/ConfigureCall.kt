package api

import app.handlers.AnalyticsConfiguration
import legacy.ExperienceAnalytics

/** The public API's configure call: makes [configuration] the one Experience Analytics uses. */
class ConfigureCall(val configuration: AnalyticsConfiguration) : Runnable {
    override fun run() {
        ExperienceAnalytics.configuration = configuration
    }
}
