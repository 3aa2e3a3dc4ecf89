/*
 * Wraps a flow so its collectors receive only the non-null values, in their order.
 */
package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filterNotNull

/** The values of [source] without its nulls. */
class NotNullFlow(private val source: Flow<Any?>, private val kind: Int) : Flow<Any> {
    override suspend fun collect(collector: FlowCollector<Any>) {
        // Each call to collect runs source anew.
        source.filterNotNull().collect(collector)
    }
}
