/*
 * Creates, deletes and renames files. Creation and deletion act only when the canonical path
 * contains Mobilisten, and they log failures instead of throwing.
 */
package com.zoho.salesiqembed.ktx

import com.zoho.livechat.android.utils.LiveChatUtil

import java.io.File

fun File.createNewSafe(): Boolean {
    return runCatching {
        if(canonicalPath.contains("Mobilisten")) {
            createNewFile()
        } else null
    }.onFailure {
        LiveChatUtil.log(it)
    }.getOrNull().orFalse()
}

fun File.deleteSafe(): Boolean {
    var result = false
    runCatching {
        if(canonicalPath.contains("Mobilisten")) {
            result = delete()
        }
    }.onFailure {
        LiveChatUtil.log(it)
    }
    return result
}

/**
 * Keeps the file in its current directory; a null parent resolves the new name relative to the
 * working directory.
 */
fun File.rename(
    newName: String,
) = renameTo(
    File(
        parent,
        newName
    )
)
