/*
 * Enumerates four message actions; their declaration order sets the on-screen row order.
 */
package com.zoho.livechat.android.modules.messages.ui.ktx

enum class Action {
    Reply,
    Edit,
    Copy,
    Delete
}
