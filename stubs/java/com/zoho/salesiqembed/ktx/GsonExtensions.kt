// Stand-in for the chat SDK core's Gson helpers (the core is not in the first commit): a read that
// gives null for null or unreadable JSON instead of throwing, and typed reads of an element that give
// null where it has another type.
package com.zoho.salesiqembed.ktx

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.lang.reflect.Type

fun <T> Gson.fromJsonSafe(json: String?, classOfT: Class<T>): T? =
    json?.let { runCatching { fromJson(it, classOfT) }.getOrNull() }

fun <T> Gson.fromJsonSafe(json: String?, typeOfT: Type): T? =
    json?.let { runCatching { fromJson<T>(it, typeOfT) }.getOrNull() }

/** The element as a string, or null where it is JSON null or not a primitive. */
fun JsonElement.asStringSafe(): String? = takeIf { it.isJsonPrimitive }?.asString

/** The element as a boolean, or null where it is JSON null or not a primitive. */
fun JsonElement.asBooleanSafe(): Boolean? = takeIf { it.isJsonPrimitive }?.let { runCatching { it.asBoolean }.getOrNull() }

fun JsonElement.asJsonObjectSafe(): JsonObject? = takeIf { it.isJsonObject }?.asJsonObject

fun JsonElement.asJsonArraySafe(): JsonArray? = takeIf { it.isJsonArray }?.asJsonArray

/** The string parsed as a JSON object, or null where it isn't one. */
fun String.toJsonObject(): JsonObject? = runCatching { JsonParser.parseString(this) }.getOrNull()?.asJsonObjectSafe()
