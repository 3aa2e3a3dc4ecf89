// Stand-in for the chat SDK's null-check helper in its call form (the SDK's ktx is not all in the
// first commit; StringExtensions.kt holds the extension form): whether a text is neither null nor empty.
package com.zoho.salesiqembed.ktx

fun isNotNullAndEmpty(value: CharSequence?): Boolean = value.isNotNullAndEmpty()
