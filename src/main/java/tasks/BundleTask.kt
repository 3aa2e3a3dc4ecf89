package tasks

import android.os.Bundle
import java.util.concurrent.ConcurrentLinkedQueue

/**
 * An event handed to the measurement worker: [owner] logged [name] with [params] for [appId]. Run
 * on the worker, it joins the events waiting to be sent, in the order they ran.
 */
class BundleTask(
    @JvmField val owner: Any?,
    @JvmField val appId: String?,
    @JvmField val name: String?,
    @JvmField val params: Bundle?,
    @JvmField val kind: Int,
    @JvmField val flag: Boolean,
) : Runnable {
    override fun run() {
        pending.add(this)
    }

    companion object {
        /** The events run so far and not yet sent. */
        @JvmField
        val pending = ConcurrentLinkedQueue<BundleTask>()
    }
}
