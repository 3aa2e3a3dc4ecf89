package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.modules.messages.domain.entities.Message

// Orders messages by server time, newest first; null messages come last
class ChatFragmentMessagesScrollComparator() : Comparator<Message?> {
    override fun compare(o1: Message?, o2: Message?): Int {
        // Swapped arguments give descending order; compareValues ranks null lowest, so nulls sort
        // last.
        return compareValues(o2?.serverTime, o1?.serverTime)
    }
}
