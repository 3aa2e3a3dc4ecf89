package app.storage

import android.content.Context

/**
 * Gives the context whose shared preferences hold the stored values.
 */
interface SharedPreferencesStorage {
    val context: Context
}
