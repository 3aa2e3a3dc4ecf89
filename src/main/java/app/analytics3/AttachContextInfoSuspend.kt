/*
 * Suspending wrapper whose run() delegates to EventCollector.attachContextInfo on the collector.
 */
package app.analytics3

internal class AttachContextInfoSuspend(private val collector: EventCollector) {
    suspend fun run() {
        EventCollector.attachContextInfo(collector)
    }
}
