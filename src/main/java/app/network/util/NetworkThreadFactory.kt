package app.network.util

import java.util.concurrent.ThreadFactory

/** Makes the network pool's threads: daemon threads named after the pool, one number each. */
class NetworkThreadFactory(private val name: String) : ThreadFactory {
    private var count = 0

    @Synchronized
    override fun newThread(r: Runnable): Thread = Thread(r, name + "-" + (++count)).also { it.isDaemon = true }
}
