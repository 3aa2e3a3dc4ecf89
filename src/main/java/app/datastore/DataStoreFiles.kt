package app.datastore

import java.io.File

/** The data store files that ContextFactory hands out (cases 4 and 5, the sessions' data stores). */
object DataStoreFiles {
    /** Readies [file] for its data store before it is handed out: its folder is made if missing. */
    @JvmStatic
    fun prepare(file: File) {
        file.parentFile?.mkdirs()
    }
}
