// The chat screen's views that its code reaches through the fragment's chatViewHolder (the SDK core's
// view holder is not in the first commit): the message input.
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.widget.EditText

class ChatViewHolder(val msgEditText: EditText)
