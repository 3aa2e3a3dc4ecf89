// Stand-in for the chat SDK core's UI utility (the member the chat screen calls): a toast on the
// application that init was given, of a text or a string resource; the app's name.
package com.zoho.livechat.android.utils

import android.widget.Toast
import com.zoho.salesiqembed.ZohoSalesIQ

object MobilistenUtil {
    @JvmStatic
    @JvmOverloads
    fun showToast(text: String?, duration: Int = Toast.LENGTH_SHORT) {
        val application = ZohoSalesIQ.application ?: return
        Toast.makeText(application, text, duration).show()
    }

    /** The name of the app that init was given, as its launcher shows it; empty before init. */
    @JvmStatic
    fun getAppLabel(): String = ZohoSalesIQ.application?.let { it.applicationInfo.loadLabel(it.packageManager).toString() } ?: ""

    /** The same, with the text of a string resource. */
    @JvmStatic
    fun showToast(textId: Int) {
        val application = ZohoSalesIQ.application ?: return
        showToast(application.getString(textId))
    }
}
