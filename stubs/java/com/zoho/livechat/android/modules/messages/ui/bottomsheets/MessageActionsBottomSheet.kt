// Stand-in for the chat SDK's message-actions bottom sheet (the vendor's SDK can't be had here): a
// list of operations on a message; a click on one hands it to the sheet's listener and closes it; it
// opens expanded.
// An operation on a message, as the chat screen's handlers take it, is a MessageOperationData.
package com.zoho.livechat.android.modules.messages.ui.bottomsheets

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zoho.livechat.android.modules.messages.domain.entities.Message
import com.zoho.livechat.android.modules.messages.domain.entities.MessageAction

open class MessageActionsBottomSheet : BottomSheetDialogFragment() {
    fun interface OnOperationSelected {
        fun onSelected(operation: String)
    }

    private var listener: OnOperationSelected? = null

    fun setOnOperationSelected(listener: OnOperationSelected?) {
        this.listener = listener
    }

    companion object {
        /** The sheet opens fully expanded once its dialog shows. */
        @JvmStatic
        fun onDialogShown(dialog: DialogInterface) {
            (dialog as? BottomSheetDialog)?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    data class MessageOperationData(val messageAction: MessageAction, val message: Message? = null) {
        companion object {
            @JvmField
            val reply = MessageOperationData(MessageAction.Reply)
        }
    }

    class MessageOperationsAdapter(operations: List<String>) : RecyclerView.Adapter<MessageOperationsAdapter.MessageOperationViewHolder>() {
        private val operations = ArrayList(operations)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageOperationViewHolder =
            MessageOperationViewHolder(TextView(parent.context))

        override fun onBindViewHolder(holder: MessageOperationViewHolder, position: Int) {
            (holder.itemView as TextView).text = operations[position]
        }

        override fun getItemCount(): Int = operations.size

        class MessageOperationViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            companion object {
                /** Click on an operation row: the sheet's listener gets the operation and the sheet closes. */
                @JvmStatic
                fun a(sheet: MessageActionsBottomSheet, adapter: MessageOperationsAdapter, holder: MessageOperationViewHolder, view: View?) {
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        sheet.listener?.onSelected(adapter.operations[position])
                    }
                    sheet.dismissAllowingStateLoss()
                }
            }
        }
    }
}
