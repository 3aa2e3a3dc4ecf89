/*
 * Prepares a captured image or recorded video for upload and writes the results back through the
 * caller's Ref holders. updatedFile receives the final file and selectedFileSize its length in
 * bytes. When both inputs are given, the image wins.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.net.Uri
import com.zoho.livechat.android.R
import com.zoho.livechat.android.utils.ImageUtils
import com.zoho.livechat.android.utils.MobilistenUtil
import com.zoho.salesiqembed.ktx.rename
import java.io.File
import kotlin.jvm.internal.Ref

internal suspend fun ChatFragment.prepareCapturedMedia(
    selectedFileNameWithoutExtension: String,
    timestamp: Long,
    imageFile: File?,
    updatedFile: Ref.ObjectRef<File?>,
    selectedFileSize: Ref.LongRef,
    recordedVideoFile: File?,
    videoUri: Ref.ObjectRef<Uri?>
) {
    val fileName = ImageUtils.getFileName(selectedFileNameWithoutExtension, timestamp)
    if (imageFile != null) {
        // The image goes through checkImageDimension under the timestamped name; a null result
        // leaves the size at 0.
        updatedFile.element = ImageUtils.checkImageDimension(imageFile, fileName)
        selectedFileSize.element = updatedFile.element?.length() ?: 0L
    } else {
        selectedFileSize.element = recordedVideoFile?.length() ?: 0L

        val resources = context?.resources
        // Videos above this size are compressed when the app allows it
        if (selectedFileSize.element > 51200000L && resources != null && resources.getBoolean(
                R.bool.zsiq_mobilisten_allow_video_compressing
            )
        ) {
            MobilistenUtil.showToast("Video compression is in progress, Please wait ...")
            // Both videoUri and recordedVideoFile are force-unwrapped here. A failed compression
            // sets updatedFile to null and the size to 0.
            val compressionResult =
                compressVideo(
                    requireContext(),
                    videoUri.element!!,
                    File(recordedVideoFile!!.parent, fileName)
                )
            updatedFile.element = compressionResult.getOrNull()
            selectedFileSize.element = updatedFile.element?.length() ?: 0L
        } else {
            // Without compression the video is renamed in place. If the rename fails, updatedFile
            // is left unchanged while the size keeps the original length.
            if (recordedVideoFile != null && recordedVideoFile.rename(fileName!!)) {
                updatedFile.element = File(recordedVideoFile.parent, fileName)
            }
        }
    }
}
