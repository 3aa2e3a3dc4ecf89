package app.async

/** Holds beacon events back until the push setup has started the beacon receiver ([ready]). */
class PendingEventQueue private constructor() {
    @JvmField
    var ready = false

    companion object {
        private val instance = PendingEventQueue()

        @JvmStatic
        fun getInstance(): PendingEventQueue = instance
    }
}
