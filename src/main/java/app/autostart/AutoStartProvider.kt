package app.autostart

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri

/** The application meta-data that turns the legacy SDK's auto-start off when false. */
internal const val AUTO_START_KEY = "com.solraren.android.autostart"

/** The legacy SDK starts by itself unless the app's manifest sets [AUTO_START_KEY] to false. */
internal fun isAutoStartEnabled(context: Context): Boolean {
    val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
    return info.metaData?.getBoolean(AUTO_START_KEY, true) ?: true
}

/**
 * The legacy SDK's init provider, which its library's manifest declares (here the app's manifest
 * does): made before the application starts, it makes AutoStartCallbacks, which starts the SDK
 * when the first activity is created. It serves no data.
 */
class AutoStartProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        AutoStartCallbacks(context!!)
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
