/*
 * Downloads one sound, taken from a map entry, to a given local path. Only when the download
 * succeeds does it store that path in the caller's map under the entry's sound type.
 */
package com.zoho.livechat.android.modules.calls.domain

import com.zoho.livechat.android.modules.core.domain.entities.Channel

import java.io.File

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.downloadSoundsIfNeededAndUpdate(
    entry: Map.Entry<Channel.CDN.SoundType, String>,
    soundFileAbsolutePath: String,
    localMediaUris: MutableMap<Channel.CDN.SoundType, String>
) {
    // Records the local path of the downloaded sound for its sound type
    suspend fun addElseIf(
        file: File,
        localMediaUris: MutableMap<Channel.CDN.SoundType, String>,
        entry: Map.Entry<Channel.CDN.SoundType, String>,
        soundFileAbsolutePath: String,
        scope: CoroutineScope
    ) {
        localMediaUris[entry.key] = soundFileAbsolutePath
    }

    // Downloads the entry's value to the destination path and waits for the result.
    val result = ZSIQAVCallHelper.downloadFileUseCase.invoke(entry.value, soundFileAbsolutePath)
    // When the download fails the map is left unchanged, so that sound type gets no local path.
    if (result.isSuccess()) {
        result.getData()
        val resultFile = File(soundFileAbsolutePath)

        addElseIf(resultFile, localMediaUris, entry, soundFileAbsolutePath, this)
    }
}
