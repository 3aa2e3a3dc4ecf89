package app.tracking2

import app.util2.FileStorage
import logging.Logger
import java.io.File

/**
 * The legacy SDK's storage: a directory ([LegacyStorageBinding.path]) in the app's file storage,
 * which the cleanup adapters wipe.
 */
internal class LegacyStorageManager(val binding: LegacyStorageBinding) {
    companion object {
        val logger = Logger("LegacyStorageManager")
    }
}

/** Where the legacy storage lies: the file storage it is kept in and its directory. */
internal class LegacyStorageBinding(val fileStorage: FileStorage, val path: String)

/** Deletes the file, or the directory with all it holds. */
internal fun FileStorage.delete(file: File) {
    file.deleteRecursively()
}
