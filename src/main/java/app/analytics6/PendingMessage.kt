/*
 * Immutable message record tied to an environment, user and session, ordered by sequenceNumber.
 * The companion's lazyConstant is built by Lazies.create from LongConstantLambda.INSTANCE, whose
 * invoke reads this same field.
 */
package app.analytics6

import lazyinit.Lazies
import lazyinit.LazyValue
import io.heap.core.common.proto.TrackProtos

data class PendingMessage(val environmentId: String,
                          val userId: String,
                          val sessionId: String,
                          val payload: TrackProtos.Message,
                          val sequenceNumber: Long)
{
    companion object {
        @JvmField
        val lazyConstant: LazyValue = Lazies.create(LongConstantLambda.INSTANCE)
    }
}
