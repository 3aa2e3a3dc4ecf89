package app.channels

import kotlinx.coroutines.channels.ProducerScope

/** The producer scope of a callback flow, as the file observer's flow receives it. */
typealias ChannelHolder = ProducerScope<Any?>

/** The same scope, read for the channel it sends into. */
typealias ChannelProducer = ProducerScope<Any?>
