/*
 * Shows the upload-size-exceeded dialog with false; its button dismisses the dialog and reopens
 * the file picker.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.content.DialogInterface

internal fun ChatFragment.sendFileWithUriDialog() {
    showFileUploadSizeExceededDialog(false, DialogInterface.OnClickListener { dialog, _ ->
        dialog?.dismiss()
        openFilePicker()
    })
}
