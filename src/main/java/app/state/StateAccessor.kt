package app.state

/** The survey engine's state accessor (written: no file holds it): one per process. */
class StateAccessor private constructor() {
    companion object {
        private val instance = StateAccessor()

        @JvmStatic
        fun getInstance(): StateAccessor = instance
    }
}
