/*
 * Shows the upload-size-exceeded dialog with false and no click listener.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

internal fun ChatFragment.shareFileSizeNotice() {
    showFileUploadSizeExceededDialog(false)
}
