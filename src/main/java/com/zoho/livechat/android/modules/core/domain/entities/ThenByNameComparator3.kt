/*
 * Chains a name ordering after thenBy, so wrapping an online-first comparator gives online
 * departments alphabetically, then offline ones alphabetically.
 */
package com.zoho.livechat.android.modules.core.domain.entities

import java.util.Comparator

internal class ThenByNameComparator3<T>(private val thenBy: Comparator<T>): Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val thenByResult = thenBy.compare(o1, o2)
        if (thenByResult != 0) return thenByResult

        return compareValues((o1 as Channel.Department).name, (o2 as Channel.Department).name)
    }
}
