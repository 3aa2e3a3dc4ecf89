package app.storage

/** Clears a storage that is no longer used. */
interface StorageCleaner {
    fun clean()
}

/** Wipes a storage that is no longer used. */
interface StorageWiper {
    fun wipe()
}
