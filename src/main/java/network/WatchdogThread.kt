package network

import app.platform.PlatformBridge

/**
 * The thread that times out the nodes of PlatformBridge's timeout queue: it takes each node whose
 * time has come and calls its timedOut(); after the queue stayed empty for the idle period it
 * drops the head and ends, and the next scheduled timeout starts a new one.
 */
class WatchdogThread(name: String) : Thread(name) {
    override fun run() {
        while (true) {
            try {
                var timedOut: TimeoutNode?
                TimeoutNode.lock.lock()
                try {
                    timedOut = PlatformBridge.awaitNextTimeout()
                    if (timedOut === TimeoutNode.head) {
                        TimeoutNode.head = null
                        return
                    }
                } finally {
                    TimeoutNode.lock.unlock()
                }
                timedOut?.timedOut()
            } catch (ignored: InterruptedException) {
            }
        }
    }
}
