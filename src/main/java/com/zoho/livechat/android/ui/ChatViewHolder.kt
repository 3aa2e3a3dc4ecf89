// The chat screen's views that its code reaches through the fragment's chatViewHolder (the SDK core's
// view holder is not in the first commit): the message input, the messages list and the separator
// above the input, the reopen layout, the input's parent layout. The file-share step reads the input as its view binding's editText.
package com.zoho.livechat.android.ui

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView

class ChatViewHolder(val msgEditText: EditText, val chatRecyclerView: RecyclerView, val separatorView: View, val reopenGroup: View, val inputParentLayout: View) {
    val editText: EditText get() = msgEditText
}
