/*
 * Acts as a one-argument function whose branch is fixed by type. Type 0 builds a
 * MeasurementApiImpl on the MeasurementManager for the stored context. Any other type makes sure
 * the Heap API exists and passes it to HeapHolder.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package ads.measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import heap.HeapHolder
import io.heap.core.Heap
import sdk.init.CoreComponents

class MeasurementSetup(
    val context: Context,
    val type: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        if (type == 0) {
            // The argument is only type-checked, and a wrong type throws ClassCastException. The
            // manager comes from the stored context.
            p1 as Context
            val manager = MeasurementManager.get(this.context)
            return MeasurementApiImpl(manager)
        } else {
            p1 as CoreComponents
            // Creates the Heap API under the holder's lock and hands it over once it exists
            val api = synchronized(HeapHolder.lock) {
                Heap.ensureHeapApiCreated(this.context)
                // If no Heap API exists after creation, invoke returns Unit at once and HeapHolder
                // is never initialized.
                Heap.heapApi ?: return Unit
            }
            synchronized(HeapHolder.lock) {}
            HeapHolder.initialize(api)
            return Unit
        }
    }
}
