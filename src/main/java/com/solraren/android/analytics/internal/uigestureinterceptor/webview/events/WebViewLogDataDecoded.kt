@file:OptIn(InternalSerializationApi::class)

package com.solraren.android.analytics.internal.uigestureinterceptor.webview.events

import app.telemetry.events.WebViewLogData
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The decoded form of the web view's log data, as its serializer builds it: [seen] has bit i set
 * for each element i that was read. The first four are required (a missing one fails as a missing
 * field); projectId (bit 16) stays null when absent.
 */
internal fun WebViewLogData(
    seen: Int,
    message: String?,
    errorCode: String?,
    level: String?,
    stacktrace: List<String>?,
    projectId: Int?,
): WebViewLogData {
    if (seen and 15 != 15) {
        throwMissingFieldException(seen, 15, WebViewLogDataSerializer.descriptor)
    }
    return WebViewLogData(message, errorCode, level!!, stacktrace, if (seen and 16 != 0) projectId else null)
}

/** The element serializers that the log data's serializer takes by index: only the stack trace (3) needs one. */
internal object WebViewLogDataChildSerializers {
    private val stacktrace: KSerializer<List<String>> = ListSerializer(String.serializer())

    operator fun get(index: Int): KSerializer<List<String>> {
        require(index == 3) { "No element serializer at $index" }
        return stacktrace
    }
}

internal val WebViewLogData.Companion.childSerializers: WebViewLogDataChildSerializers
    get() = WebViewLogDataChildSerializers
