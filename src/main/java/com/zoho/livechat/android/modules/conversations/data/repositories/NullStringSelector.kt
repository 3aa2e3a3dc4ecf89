/*
 * Maps a pair to its second string, ignoring the first element.
 */
package com.zoho.livechat.android.modules.conversations.data.repositories

internal object NullStringSelector : (Pair<*, String>) -> CharSequence {
    override fun invoke(it: Pair<*, String>): CharSequence = it.second
}
