package signal

import kotlinx.coroutines.channels.Channel
import java.util.concurrent.atomic.AtomicBoolean

/** A conflated channel of signals; sent holds whether one is waiting to be taken. */
class SignalChannel {
    val channel = Channel<Unit>(Channel.CONFLATED)

    fun emit(value: Unit) {
        channel.trySend(value)
    }

    companion object {
        @JvmField
        val sent = AtomicBoolean(false)
    }
}
