package prefs.migration

import android.content.Context
import android.content.SharedPreferences

/**
 * Builds a migration object for migrating from a SharedPreferences instance.
 *
 * @param context The context (ie, the application context)
 * @param sharedPreferencesName The name of the shared preferences file.
 * @param migrate A function that transforms the data in shared preferences.
 *
 */
public class SharedPreferencesMigration<T> (
    private val context: Context,
    private val sharedPreferencesName: String,
    keysToMigrate: Set<String>,
    private val shouldRunMigration: suspend (currentData: T) -> Boolean,
    private val migrate: suspend (currentData: T) -> T
) {

    /**
     * Opened lazily, so needsMigration returns before touching the file when shouldRunMigration is
     * false.
     */
    private val sharedPrefs: SharedPreferences by lazy {
        context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    // Note: null set means all keys need to be migrated. This saves us from having to read
    // the entire preferences file unless it's strictly needed.
    private val keysToMigrate: MutableSet<String>? =
        if (keysToMigrate === MIGRATE_ALL_KEYS) {
            // Checked by identity (===): only the MIGRATE_ALL_KEYS instance means all keys; an
            // equal set is copied instead.
            null
        } else {
            keysToMigrate.toMutableSet()
        }

    suspend fun needsMigration(currentData: T): Boolean {
        if (!shouldRunMigration(currentData)) {
            return false
        }

        val localKeysMumToMigrate = keysToMigrate
        val localSharedPrefs = sharedPrefs

        return if (localKeysMumToMigrate == null)
            // Reads the whole file; true when it holds any entry.
            localSharedPrefs.all.isNotEmpty()
        else if (localKeysMumToMigrate.isNotEmpty())
            // True when any listed key is present; an empty set always yields false.
            localKeysMumToMigrate.any {
                localSharedPrefs.contains(it)
            }
        else
            false
    }
}
