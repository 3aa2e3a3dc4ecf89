// Stand-in for the chat SDK's number extensions (the SDK's ktx is not all in the first commit): a
// nullable number, or 0 when it is null.
package com.zoho.salesiqembed.ktx

fun Int?.toIntOrZero(): Int = this ?: 0

fun Long?.toLongOrZero(): Long = this ?: 0L
