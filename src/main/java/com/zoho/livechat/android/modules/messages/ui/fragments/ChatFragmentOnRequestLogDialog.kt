/*
 * Shows a RequestLogDialog filled with the given log lines and routes its button clicks to a
 * companion handler. On the positive button, the logs are sent through the chat view model only
 * when the chat has both a visitor id and a chid. The positive and negative buttons both dismiss
 * the dialog.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.content.DialogInterface
import com.zoho.livechat.android.ui.RequestLogDialog
import com.zoho.salesiqembed.ktx.isNotNull
import java.util.ArrayList

internal class ChatFragmentOnRequestLogDialog(
    private val fragment: ChatFragment,
    private val logs: ArrayList<String>
) {
    fun run() {
        RequestLogDialog(
            fragment.activity,
            DialogInterface.OnClickListener { di, which ->
                onDialogClick(fragment, logs, di, which)
            }
        ).also {
            it.init(logs)
        }.showDialog()
    }

    companion object {
        /**
         * The fragment's chat is read at click time, not when the dialog was built. Button codes
         * other than positive and negative do nothing and leave the dialog open.
         */
        fun onDialogClick(fragment: ChatFragment, list: ArrayList<String>, di: DialogInterface, which: Int) {
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // Both ids must be present because they are asserted non-null for sendLog;
                    // convID may still be null.
                    if (fragment.salesIQChat?.visitorid.isNotNull() && fragment.salesIQChat?.chid.isNotNull()) {
                        fragment.chatViewModel.sendLog(
                            fragment.salesIQChat?.visitorid!!,
                            fragment.salesIQChat?.convID,
                            fragment.salesIQChat?.chid!!,
                            list
                        )
                    }
                    di.dismiss()
                }

                DialogInterface.BUTTON_NEGATIVE -> {
                    di.dismiss()
                }
            }
        }
    }
}
