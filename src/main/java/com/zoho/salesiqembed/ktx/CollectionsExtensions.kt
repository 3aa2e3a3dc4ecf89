/*
 * Small helpers for searching, mapping and null-or-empty checks on collections.
 */
package com.zoho.salesiqembed.ktx

/**
 * Returns the index of the first match, or -1 if nothing matches.
 */
fun <T> Iterable<T>.aliasIndexOf(predicate: (T) -> Boolean): Int {
    forEachIndexed { idx, alias -> if (predicate(alias)) return idx }
    return -1
}

fun <T, K> Iterable<T>.aliasMap(transform: (T) -> K): List<K> {
    return map(transform)
}

fun <T> Iterable<T>.findOrNull(predicate: (T) -> Boolean): T? {
    forEach { if (predicate(it)) return it }
    return null
}

fun <T> Collection<T>?.isNotNullAndEmpty() = this.isNullOrEmpty().not()

/**
 * Returns null for an empty list, otherwise the same list.
 */
fun <T> List<T>.takeIfNotEmpty(): List<T>? = ifEmpty {
    return@takeIfNotEmpty null
}
