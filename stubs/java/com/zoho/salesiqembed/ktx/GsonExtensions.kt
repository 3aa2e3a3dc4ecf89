// Stand-in for the chat SDK core's Gson helpers (the core is not in the first commit): a read that
// gives null for null or unreadable JSON instead of throwing.
package com.zoho.salesiqembed.ktx

import com.google.gson.Gson
import java.lang.reflect.Type

fun <T> Gson.fromJsonSafe(json: String?, classOfT: Class<T>): T? =
    json?.let { runCatching { fromJson(it, classOfT) }.getOrNull() }

fun <T> Gson.fromJsonSafe(json: String?, typeOfT: Type): T? =
    json?.let { runCatching { fromJson<T>(it, typeOfT) }.getOrNull() }
