/*
 * Wraps a plain name string into a Message.DisplayName through its getInstance factory.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal fun bannerDisplayName(name: String): Message.DisplayName {
    return Message.DisplayName.getInstance(name)
}
