// Stand-in for the chat SDK's alert dialog helper (the vendor's SDK can't be had here): shows a
// plain alert with the title, message and buttons its callers give, in the three call forms they use.
package com.zoho.livechat.android.modules.common.ui.dialogs

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

object MobilistenAlertDialog {

    /** [color] tints the positive button; [onDismiss] runs however the dialog closes. */
    fun display(
        context: Context,
        title: String?,
        message: CharSequence?,
        positiveButton: String?,
        positiveOnClick: DialogInterface.OnClickListener?,
        neutralButton: String?,
        negativeButton: String?,
        negativeOnClick: DialogInterface.OnClickListener?,
        color: Int? = null,
        isCancelable: Boolean = true,
        onDismiss: (() -> Unit)? = null,
    ): AlertDialog {
        val dialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveButton, positiveOnClick)
            .setNeutralButton(neutralButton, null)
            .setNegativeButton(negativeButton, negativeOnClick)
            .setCancelable(isCancelable)
            .setOnDismissListener { onDismiss?.invoke() }
            .show()
        color?.let { dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(it) }
        return dialog
    }

    fun display(
        context: Context,
        title: String?,
        message: CharSequence?,
        positiveButtonText: String?,
        positiveListener: DialogInterface.OnClickListener?,
        negativeButtonText: String? = null,
        negativeListener: DialogInterface.OnClickListener? = null,
        color: Int? = null,
        isCancelable: Boolean = true,
    ): AlertDialog = display(
        context, title, message, positiveButtonText, positiveListener, null,
        negativeButtonText, negativeListener, color, isCancelable
    )

    /** The chat screen's form: button clicks as lambdas; no dialog without an activity. */
    fun display(
        activity: Context?,
        title: String? = null,
        message: CharSequence?,
        positiveButtonText: String?,
        positiveButtonTextColor: Int? = null,
        onClickPositive: (DialogInterface, Int) -> Unit,
        negativeButtonText: String? = null,
        onClickNegative: ((DialogInterface, Int) -> Unit)? = null,
        onDismiss: (() -> Unit)? = null,
        cancelable: Boolean = true,
    ): AlertDialog? = activity?.let {
        display(
            it, title, message, positiveButtonText, onClickPositive, null, negativeButtonText,
            onClickNegative?.let { click -> DialogInterface.OnClickListener(click) }, positiveButtonTextColor, cancelable, onDismiss
        )
    }
}
