/*
 * Orders departments online first; a null isOnline counts as offline, and non-department items
 * throw ClassCastException.
 */
package com.zoho.livechat.android.modules.core.domain.entities

import java.util.Comparator

internal class OnlineDescendingComparator1<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues(
        (o2 as Channel.Department).isOnline == true,
        (o1 as Channel.Department).isOnline == true
    )
}
