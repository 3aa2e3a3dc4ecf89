package app.navigation.listeners

import androidx.compose.runtime.snapshots.Snapshot

/**
 * The app's snapshot apply observers: each ((changed set, snapshot) -> Unit) in [observers] is
 * called, through Compose's public Snapshot.registerApplyObserver, whenever a snapshot applies.
 * The list is swapped as a whole under [lock], never changed in place.
 */
object ApplyObservers {
    @JvmField
    val lock = Any()

    @JvmField
    @Volatile
    var observers: List<Any?> = emptyList()

    init {
        Snapshot.registerApplyObserver { changed, snapshot ->
            @Suppress("UNCHECKED_CAST")
            for (observer in observers) (observer as (Set<Any>, Snapshot) -> Unit).invoke(changed, snapshot)
        }
    }
}
