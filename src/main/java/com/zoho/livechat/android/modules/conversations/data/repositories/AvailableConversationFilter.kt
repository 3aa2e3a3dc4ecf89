/*
 * Predicate keeping a pair only when its second element appears in the given conversation id list.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

internal class AvailableConversationFilter(
    private val availableConversationIds: List<String>,
) : (Pair<String, String>) -> Boolean {
    override fun invoke(it: Pair<String, String>): Boolean = availableConversationIds.contains(it.second)
}
