/*
 * Scrolls the sink to the page for the current cached snapshot, passing requestCode along; does
 * nothing while the value is null.
 */
package app.compose.screens

import app.bridge.CachedSnapshot
import app.stream.PageSink
import app.stream.ValueState
import app.support3.AppUtils

class ValueRetryCoroutine(
    private val valueFlow: ValueState<CachedSnapshot?>,
    private val sink: PageSink,
    private val requestCode: Int
) {
    suspend operator fun invoke() {
        valueFlow.value?.let { matchedSnapshot ->
            AppUtils.scrollToPage(sink, mapping = matchedSnapshot, requestCode = requestCode)
        }
    }
}
