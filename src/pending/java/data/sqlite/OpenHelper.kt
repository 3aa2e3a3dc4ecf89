/*
 * Implements SupportOpenHelper by building a RepositoryHolder on the first writable or readable
 * request and passing later calls to it. walEnabled records the last requested write-ahead logging
 * state, so a holder built later still starts with that state.
 */
package data.sqlite

import android.content.Context
import util.lazyValue
import support.sqlite.DatabaseCallback
import database.SupportOpenHelper

class OpenHelper(
    val context: Context,
    override val databaseName: String?,
    val callback: DatabaseCallback,
    val inMemory: Boolean,
    val enableCallbacks: Boolean,
) : SupportOpenHelper {
    /**
     * Applying walEnabled right after construction makes a setWriteAheadLoggingEnabled call made
     * before first use take effect.
     */
    val lazyHelper = lazyValue {
        RepositoryHolder(context, databaseName, callback, inMemory, enableCallbacks)
            .also { it.setWriteAheadLoggingEnabled(walEnabled) }
    }

    override fun writableDatabase() = lazyHelper.value.openDatabase(false)

    override fun readableDatabase() = lazyHelper.value.openDatabase(true)

    override fun close() {
        // Closing without any database request never creates a holder just to close it.
        if (lazyHelper.isInitialized) lazyHelper.value.close()
    }

    // Last requested write-ahead logging state
    var walEnabled = false

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        if (lazyHelper.isInitialized) lazyHelper.value.setWriteAheadLoggingEnabled(enabled)
        // The flag is updated in both branches, so it always matches the last call, whether or not
        // a holder exists yet.
        walEnabled = enabled
    }
}
