// Stand-in for the chat SDK's number extensions (the SDK's ktx is not all in the first commit): a
// nullable number, or 0 when it is null; a number written as text; a comparison.
package com.zoho.salesiqembed.ktx

fun Int?.toIntOrZero(): Int = this ?: 0

fun Long?.toLongOrZero(): Long = this ?: 0L

/** A number written as text, or 0 when it is null or no number. */
fun String?.toLongOrZero(): Long = this?.toLongOrNull() ?: 0L

fun String?.toIntOrZero(): Int = this?.toIntOrNull() ?: 0

/** A number written as text, or [default] when it is null or no number. */
fun String?.toIntOr(default: Int): Int = this?.toIntOrNull() ?: default

fun Int.isGreaterThan(other: Int): Boolean = this > other
