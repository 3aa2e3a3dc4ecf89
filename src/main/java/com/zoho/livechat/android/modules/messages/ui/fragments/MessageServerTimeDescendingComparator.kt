/*
 * Sorts Messages by server time, newest first, by swapping the operands given to compareValues.
 * For example, times 5 and 9 give compareValues(9, 5) > 0, so 9 comes first, and a null message or
 * time sorts last.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message

internal class MessageServerTimeDescendingComparator<T> : Comparator<T> {

    override fun compare(
        o1: T,
        o2: T,
    ): Int {
        val serverTime1: Long? = (o2 as Message?)?.serverTime
        val serverTime2: Long? = (o1 as Message?)?.serverTime
        return compareValues(serverTime1, serverTime2)
    }
}
