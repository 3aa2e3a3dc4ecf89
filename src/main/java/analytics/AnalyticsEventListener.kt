package analytics

import android.os.Bundle

/** Told of each analytics event that the app logs, with the event's parameters. */
interface AnalyticsEventListener {
    fun logAnalyticsEvent(props: Bundle?)
}
