package com.zoho.livechat.android.modules.messages.ui.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import com.zoho.livechat.android.modules.common.ui.dialogs.MobilistenAlertDialog

/** The chat screen's alert in the form whose dismissal gets the dialog; it becomes the shown alert. */
internal fun ChatFragment.showAlertDialog(
    message: String,
    positiveButtonText: String,
    onClickPositive: (DialogInterface, Int) -> Unit,
    onDismiss: (DialogInterface) -> Unit
) {
    var dialog: AlertDialog? = null
    dialog = MobilistenAlertDialog.display(
        activity = activity,
        message = message,
        positiveButtonText = positiveButtonText,
        onClickPositive = onClickPositive,
        onDismiss = { dialog?.let(onDismiss) }
    )
    displayedAlertDialog = dialog
}
