package compose.focus

/** Keeps the observers that want to hear of a change and runs them when told to. */
class ObserverHolder {
    val observers: MutableList<() -> Unit> = ArrayList()

    companion object {
        @JvmStatic
        fun notifyObservers(holder: ObserverHolder) {
            holder.observers.toList().forEach { it() }
        }
    }
}
