/*
 * Works like ValueRetryCoroutine but passes the snapshot and requestCode to AppUtils.scrollToPage
 * by position; a null value skips the scroll.
 */
package app.compose.screens

import app.bridge.CachedSnapshot
import app.stream.PageSink
import app.stream.ValueState
import app.support3.AppUtils

class ValueRetryCoroutineAlt(
    private val valueFlow: ValueState<CachedSnapshot?>,
    private val sink: PageSink,
    private val requestCode: Int
) {
    suspend operator fun invoke() {
        valueFlow.value?.let { mapping ->
            AppUtils.scrollToPage(sink, mapping, requestCode)
        }
    }
}
