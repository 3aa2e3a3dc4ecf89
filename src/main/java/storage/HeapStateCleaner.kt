package storage

import android.content.Context
import java.io.File

/** The legacy heap-state files found in the app's files directory, deleted once they have been migrated. */
class HeapStateCleaner(val context: Context) {
    var legacyFiles: List<File> = emptyList()

    fun deleteLegacyFiles() {
        legacyFiles.forEach { it.delete() }
        legacyFiles = emptyList()
    }
}
