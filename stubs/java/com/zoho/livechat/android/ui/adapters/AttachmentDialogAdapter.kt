// Stand-in for the chat SDK's attachment options list (the chat screen's attachment dialog and its
// rows are not in the first commit): the listener to which a row reports its click, by position.
package com.zoho.livechat.android.ui.adapters

import androidx.recyclerview.widget.RecyclerView

abstract class AttachmentDialogAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface DialogClickListener {
        fun onItemClick(position: Int)
    }
}
