/*
 * Shows an error dialog for a known error code and closes the chat screen however the dialog ends.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.content.DialogInterface
import com.zoho.livechat.android.R
import com.zoho.livechat.android.constants.SalesIQConstants
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.salesiqembed.ktx.isNotNull

internal suspend fun ChatFragment.showErrorDialog(code: Int) {
    var title: String = ""
    var btnTxt: String = ""
    if (code == SalesIQConstants.Error.Codes.INVALID_CONVERSATION_ID.code) {
        title = getString(R.string.mobilisten_conversation_deleted)
        btnTxt = getString(R.string.mobilisten_common_okay)
        salesIQChat?.setStatus(4)
    }
    // Only INVALID_CONVERSATION_ID fills these strings; any other code leaves them empty and shows
    // nothing.
    if (title.isNotEmpty() && btnTxt.isNotEmpty()) {
        if (view.isNotNull()) LiveChatUtil.hideKeyboard(view)
        // Both a button click and a dismissal finish the hosting activity; if the fragment is
        // detached, activity is null and nothing happens.
        showAlertDialog(title, btnTxt, { di, which -> finishActivityOnClick(this, di, which) }) { di ->
            finishActivityOnDismiss(this, di)
        }
    }
}

internal fun finishActivityOnClick(fragment: ChatFragment, dialogInterface: DialogInterface, which: Int) {
    fragment.activity?.finish()
}

internal fun finishActivityOnDismiss(fragment: ChatFragment, dialogInterface: DialogInterface) {
    fragment.activity?.finish()
}
