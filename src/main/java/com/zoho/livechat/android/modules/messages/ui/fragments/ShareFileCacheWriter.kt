/*
 * Copies the stream into the cache directory under a name built from fileName and the time held in
 * the ref, and stores the resulting File in fileRef.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import com.zoho.livechat.android.utils.ImageUtils

import java.io.File
import java.io.InputStream

import kotlin.jvm.internal.Ref

internal fun writeSharedFileToCache(
    fileRef: Ref.ObjectRef<File?>,
    stream: InputStream,
    fileName: String,
    time: Ref.LongRef,
) {
    fileRef.element = ImageUtils.writeFileToCacheDirectory(stream, ImageUtils.getFileName(fileName, time.element))
}
