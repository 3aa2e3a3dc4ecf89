/*
 * Gives a SQLiteOpenHelper over a database that ships prebuilt in assets instead of being built
 * with SQL, so onCreate and onUpgrade stay empty. When constructed, it copies the asset to the
 * database path if the file is missing or the FeatureConfig version code is higher than the one
 * stored in shared preferences. The new version is stored only after a successful copy. The copy
 * is written to a temp file in the cache directory and then renamed into place, or copied there if
 * the rename fails.
 */
package resource.db

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import app.media.FeatureConfig
import io.sentry.instrumentation.file.SentryFileOutputStream
import java.io.File
import java.io.FileOutputStream
import logging.ErrorLogger

internal class ResourceMapDatabaseHelper(
    private val context: Context,
) : SQLiteOpenHelper(
    context.applicationContext,
    DATABASE_NAME,
    null, // no cursor factory
    FeatureConfig.versionCode(context).coerceAtLeast(1), // Must be > 0
) {

    private val databaseFile: File = context.getDatabasePath(DATABASE_NAME)

    init {
        synchronized(this) {
            val gmsCoreVersion = FeatureConfig.versionCode(context)
            val prefs = context.getSharedPreferences("heap_res_db_prefs", Context.MODE_PRIVATE)
            // The default of -1 makes the first run treat any version code of 0 or more as newer.
            val lastInstalledVersion = prefs.getInt("last_installed_version", -1)

            // Only copy if the file is missing or the version is newer than the last installed one
            if (!databaseFile.exists() || gmsCoreVersion > lastInstalledVersion) {
                // Closes any database this helper has open before the file under it is replaced.
                close()
                if(copyDatabaseFromAssets()) {
                    // The version is stored only on success, so a failed copy is tried again at
                    // the next construction.
                    prefs.edit().putInt("last_installed_version", gmsCoreVersion).apply()
                }
            }
        }
    }

    fun copyDatabaseFromAssets(): Boolean = try {
        databaseFile.parentFile?.mkdirs() // Ensure parent directory exists
        context.assets.open(DATABASE_NAME).use { input ->
            // Copy into a temp file first, then move it into place
            val tempFile = File(context.cacheDir, "temp_res.db")
            SentryFileOutputStream.Factory.create(FileOutputStream(tempFile), tempFile).use { output -> input.copyTo(output) }
            // renameTo reports failure by returning false, not by throwing, so the result must be
            // checked.
            if (!tempFile.renameTo(databaseFile)) {
                // Fallback if rename fails
                tempFile.copyTo(databaseFile, overwrite = true)
                tempFile.delete()
            }
        }
        true
    } catch (e: Exception) {
        // Any exception, such as a missing asset or an I/O error, is logged and turned into false.
        ErrorLogger.error("Failed to copy database from assets.", exception = e)
        false
    }

    override fun onCreate(db: SQLiteDatabase) {}

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}

    companion object {
        const val NO_FLAGS = 0
        private const val DATABASE_NAME = "resource_map.db"
    }
}
