package app.flow

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow

/** Sends every value of [flow] into the producer's channel. */
class FlowCollectLambda(
    val flow: Flow<Any?>,
) : suspend (ProducerScope<Any>) -> Unit {

    override suspend fun invoke(channelHolder: ProducerScope<Any>) {
        // Id 0 forwards each value into the channel, with nulls sent as NULL, because the channel
        // cannot carry null.
        flow.collect(StateEventCollector(0, channelHolder))
    }
}
