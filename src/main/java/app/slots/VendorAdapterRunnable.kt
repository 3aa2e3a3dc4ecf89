/*
 * Runs deferred work for VendorAdapter by kind. Kind 0 reselects the pending item, kinds 1 and 2
 * smooth-scroll to scrollPosition, and any other kind sets ready.
 */
package app.slots

class VendorAdapterRunnable(
    private val owner: VendorAdapter,
    private val kind: Int
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> owner.selectPendingItem()

            1 -> owner.recyclerView.smoothScrollToPosition(owner.scrollPosition!!)

            2 -> owner.recyclerView.smoothScrollToPosition(owner.scrollPosition!!)

            else -> owner.ready = true
        }
    }
}
