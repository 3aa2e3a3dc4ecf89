/*
 * Exposes LegacyStorageManager's file wipe through the StorageCleaner interface.
 */
package app.tracking2

import app.storage.StorageCleaner
import java.io.File

/**
 * Adapter that lets LegacyStorageManager act as a StorageCleaner.
 */
internal class StorageCleanupAdapter(
    private val legacyStorage: LegacyStorageManager
) : StorageCleaner {

    override fun clean() {
        // run makes fileStorage and path refer to the binding's members.
        legacyStorage.binding.run {
            fileStorage.delete(File(path))
        }
        // Logs this message after the delete call returns.
        LegacyStorageManager.logger.info("Wiped storage.")
    }
}
