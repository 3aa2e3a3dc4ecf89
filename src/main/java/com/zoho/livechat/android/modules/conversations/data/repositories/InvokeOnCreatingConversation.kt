/*
 * Runs the optional callback, returning null when none was given.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

internal suspend fun invokeOnCreatingConversation(
    onCreatingConversation: (() -> Unit)?
): Unit? = onCreatingConversation?.invoke()
