package app.tracking2

import app.storage.StorageWiper
import java.io.File

/**
 * StorageCleanupDelegate
 *
 * Adapter that lets LegacyStorageManager act as a StorageWiper.
 */
internal class StorageCleanupDelegate(
    private val legacyStorage: LegacyStorageManager
) : StorageWiper {

    /**
     * Mirrors StorageCleanupAdapter.clean for StorageWiper; keep both in step when changing
     * either.
     */
    override fun wipe() {
        legacyStorage.binding.run {
            fileStorage.delete(File(path))
        }
        LegacyStorageManager.logger.info("Wiped storage.")
    }
}
