package channels

import coroutines.SuspendTask
import kotlinx.coroutines.CoroutineScope

/** The scope a callback flow's producer runs in. */
typealias SendScope = CoroutineScope

/** A producer scope with the channel it sends into. */
typealias ChannelSendScope = kotlinx.coroutines.channels.ProducerScope<Any?>

/** Sends [value] into the producer's channel, suspending until the channel takes it. */
class BlockingSendTask(val sendScope: ChannelSendScope, val value: Any?, val continuation: Any?) : SuspendTask {
    override suspend fun run(scope: CoroutineScope): Any? {
        sendScope.channel.send(value)
        return Unit
    }
}
