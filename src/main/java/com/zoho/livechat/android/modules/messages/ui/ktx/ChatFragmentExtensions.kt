/*
 * Builds a standalone view with a list showing every message action, which the caller then places
 * on screen.
 */
package com.zoho.livechat.android.modules.messages.ui.ktx

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.zoho.livechat.android.databinding.MobilistenMessageActionsListBinding
import com.zoho.livechat.android.models.SalesIQChat
import com.zoho.livechat.android.modules.messages.domain.entities.Message

fun getMessageActionsListView(
    context: Context,
    salesIQChat: SalesIQChat,
    message: Message
): View {
    // No parent is passed, so layout params on the XML root are not applied until the caller adds
    // the view.
    val binding = MobilistenMessageActionsListBinding.inflate(
        LayoutInflater.from(context)
    )
    val adapter = ActionsAdapter()
    // LinearLayoutManager is vertical by default, so the actions stack top to bottom.
    binding.mobilistenMessageActionsRecyclerView.layoutManager = LinearLayoutManager(context)
    binding.mobilistenMessageActionsRecyclerView.adapter = adapter

    return binding.root
}
