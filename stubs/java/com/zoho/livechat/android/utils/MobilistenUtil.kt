// Stand-in for the chat SDK core's UI utility (the member the chat screen calls): a toast on the
// application that init was given, of a text or a string resource.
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

    /** The same, with the text of a string resource. */
    @JvmStatic
    fun showToast(textId: Int) {
        val application = ZohoSalesIQ.application ?: return
        showToast(application.getString(textId))
    }
}
