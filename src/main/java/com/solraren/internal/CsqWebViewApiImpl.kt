package com.solraren.internal

import java.util.Collections

/** The SDK's web-view API: attached web views' bridge messages are handed to it, in order. */
object CsqWebViewApiImpl {
    val messages: MutableList<String> = Collections.synchronizedList(ArrayList())

    fun handleMessage(message: String) {
        messages.add(message)
    }
}
