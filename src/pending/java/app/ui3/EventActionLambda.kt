/*
 * Runs one of nine actions with a stored string on an untyped target, chosen by actionKind. Each
 * branch casts target, so a target of the wrong type throws ClassCastException. Kinds 0 to 4 and 7
 * use f1.B_2, kinds 5 and 6 cast to hh.c_2 and then app.recording.A_2, and any other kind uses
 * kd.z_2.
 */
package app.ui3

import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEnvelopeProtos.Event
import com.solraren.proto.unifiedanalytics.ingest.v1.UnifiedAnalyticsEventsProtos.ContainerAppearedEvent
import java.util.Date
import kotlin.Unit

class EventActionLambda(
    val actionValue: String,
    val actionKind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(target: Any?) {
        val value = actionValue
        when (actionKind) {
            0 -> {
                target as f1.B_2
                target.a(f1.x_2.d, value)
            }

            1 -> {
                target as f1.B_2
                target.a(
                    f1.x_2.C,
                    listOf(h1.g_2(6, value, null)),
                )
                // Kind 1 passes the value inside a one-item list, then calls f1.z_2.c with 0,
                // where kind 2 uses 5.
                f1.z_2.c(target, 0)
            }

            2 -> {
                target as f1.B_2
                f1.z_2.b(target, value)
                f1.z_2.c(target, 5)
            }

            3 -> {
                target as f1.B_2
                target.a(f1.x_2.d, value)
                target.a(f1.x_2.u, 0.0f)
            }

            4 -> f1.z_2.b(target as f1.B_2, value)
            5 -> {
                val api = target as hh.c_2
                val date = Date()
                val heap = api as app.recording.A_2
                // An empty actionValue only logs a message and sets nothing. Kind 6 has no such
                // check.
                if (value.length == 0) {
                    yh.a_2.a("Heap.identify was called with an empty string and the identity will not be set.")
                } else {
                    val stateManager = heap.r()
                    // The state manager call and the Uc.d_2 record share one time, the current
                    // epoch milliseconds from a single Date.
                    val time = date.time
                    bd.g_2.a("SDKStateManager: identify called with identity '$value'")
                    stateManager.i(time, Uc.d_2(value, 0, time))
                }
            }

            6 -> {
                val api = target as hh.c_2
                val date = Date()
                val heap = api as app.recording.A_2
                val stateManager = heap.r()
                val time = date.time
                // This differs from kind 5 only by passing 1 instead of 0 to Uc.d_2 and by not
                // checking for an empty value.
                stateManager.i(time, Uc.d_2(value, 1, time))
            }

            7 -> {
                target as f1.B_2
                target.a(f1.x_2.M, value)
            }

            else -> {
                // Builds a ContainerAppearedEvent holding the value, then hands it to Event.b
                // together with the target's Event.
                val eventBuilder: com.google.protobuf.V_2 = target as kd.z_2
                val builder: com.google.protobuf.V_2 = ContainerAppearedEvent.newBuilder()
                builder.c()
                ContainerAppearedEvent.b(builder.e as ContainerAppearedEvent, value)
                val event = builder.a() as ContainerAppearedEvent
                eventBuilder.c()
                Event.b(eventBuilder.e as Event, event)
            }
        }
    }
}
