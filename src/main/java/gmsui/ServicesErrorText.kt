/*
 * Maps a Play services status code to a dialog message and a button label taken from the Play
 * services base resources. Statuses 1, 2 and 3 pick the install, update and enable strings; any
 * other code falls back to the unknown-issue message and the platform's OK label.
 */
package gmsui

import android.content.Context
import com.google.android.gms.base.R

/** The message and button label shown when Play services are missing, out of date or off. */
object ServicesErrorText {
    @JvmStatic
    fun message(status: Int, context: Context): String {
        val res = context.resources
        return when (status) {
            1 -> res.getString(R.string.common_google_play_services_install_text, appName(context))
            2 -> res.getString(R.string.common_google_play_services_update_text, appName(context))
            3 -> res.getString(R.string.common_google_play_services_enable_text, appName(context))
            else -> res.getString(R.string.common_google_play_services_unknown_issue, appName(context))
        }
    }

    @JvmStatic
    fun buttonLabel(status: Int, context: Context): String? {
        val res = context.resources
        return when (status) {
            1 -> res.getString(R.string.common_google_play_services_install_button)
            2 -> res.getString(R.string.common_google_play_services_update_button)
            3 -> res.getString(R.string.common_google_play_services_enable_button)
            else -> res.getString(android.R.string.ok)
        }
    }

    /**
     * The app's label as the package manager loads it, filled into each message string.
     */
    private fun appName(context: Context): CharSequence = context.applicationInfo.loadLabel(context.packageManager)
}
