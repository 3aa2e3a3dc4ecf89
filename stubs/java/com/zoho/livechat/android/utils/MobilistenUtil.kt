// Stand-in for the chat SDK core's UI utility (the member the chat screen calls): a toast on the
// application that init was given.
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
}
