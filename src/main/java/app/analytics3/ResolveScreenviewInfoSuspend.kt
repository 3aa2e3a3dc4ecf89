/*
 * Suspending wrapper whose run() delegates to EventCollector.resolveScreenviewInfo for the
 * collector.
 */
package app.analytics3

internal class ResolveScreenviewInfoSuspend(private val collector: EventCollector) {
    suspend fun run() {
        EventCollector.resolveScreenviewInfo(collector)
    }
}
