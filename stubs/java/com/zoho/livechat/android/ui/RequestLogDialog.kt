// Stand-in for the chat SDK's request-log dialog (the vendor's SDK can't be had here): asks the visitor
// whether to send the app's logs into the chat, showing them; both buttons go to the listener it is
// given. No dialog without an activity.
package com.zoho.livechat.android.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import com.zoho.livechat.android.R

class RequestLogDialog(private val activity: Activity?, private val listener: DialogInterface.OnClickListener) {
    private var logs: List<String> = emptyList()

    fun init(logs: List<String>) {
        this.logs = logs
    }

    fun showDialog() {
        AlertDialog.Builder(activity ?: return)
            .setTitle(R.string.siq_request_log_title)
            .setMessage(logs.joinToString(""))
            .setPositiveButton(R.string.siq_request_log_send, listener)
            .setNegativeButton(R.string.mobilisten_delete_message_alert_dialog_negative_button, listener)
            .show()
    }
}
