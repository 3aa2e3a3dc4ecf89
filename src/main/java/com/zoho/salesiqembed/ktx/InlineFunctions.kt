/*
 * Builds an OkHttp JSON request body from a JsonObject that a lambda fills in.
 */
package com.zoho.salesiqembed.ktx

import com.google.gson.JsonObject

import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.InvocationKind
import kotlin.contracts.contract

import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@OptIn(ExperimentalContracts::class)
internal inline fun buildRequestBody(
    block: JsonObject.() -> JsonObject
): RequestBody {
    contract {
        callsInPlace(block, InvocationKind.EXACTLY_ONCE)
    }
    // The object the block returns is serialized, which need not be the one it received.
    return JsonObject().block().toString()
        .toRequestBody("application/json; charset=utf-8".toMediaType())
}
