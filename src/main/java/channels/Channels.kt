package channels

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel

/** The buffer size of a channel made with the default capacity (kotlinx's defaultBuffer property). */
object ChannelDefaults {
    @JvmField
    val capacity: Int = System.getProperty("kotlinx.coroutines.channels.defaultBuffer")?.toIntOrNull() ?: 64

}

/** A channel with a buffer of [capacity] elements (0 rendezvous, Int.MAX_VALUE unbounded) that suspends when full. */
open class ArrayChannel internal constructor(channel: Channel<Any?>) : Channel<Any?> by channel {
    constructor(capacity: Int) : this(Channel(capacity))
}

/** A channel whose full buffer of [capacity] elements drops the oldest or newest on a send, as [overflow] says. */
class DroppingChannel(capacity: Int, overflow: BufferOverflow) : ArrayChannel(Channel(capacity, overflow))
