/*
 * Re-encodes a video to H.265 with AAC audio through Media3 Transformer and exposes the
 * callback-based export as one suspending call. The listener resumes the coroutine with the output
 * file on completion, or with the export exception on error. A synchronous failure from start
 * resumes it with that exception. Cancelling the coroutine cancels the transformer.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.content.Context
import android.media.MediaCodecInfo
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.transformer.Composition
import androidx.media3.transformer.DefaultEncoderFactory
import androidx.media3.transformer.EditedMediaItem
import androidx.media3.transformer.ExportException
import androidx.media3.transformer.ExportResult
import androidx.media3.transformer.TransformationRequest
import androidx.media3.transformer.Transformer
import androidx.media3.transformer.VideoEncoderSettings
import com.zoho.livechat.android.utils.MobilistenUtil
import java.io.File
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

internal suspend fun compressVideo(context: Context, inputContentUri: Uri?, outputFile: File): Result<File?> {
    // Resume with a failure if video compression fails
    return suspendCancellableCoroutine<Result<File?>> { outerCont ->
        val sourceVideoUri = inputContentUri
        val destinationVideoPath = outputFile

        // Variable-bitrate encoding aims at about 2,000,000 bits per second, with a keyframe
        // requested every second.
        val encoderSettings = VideoEncoderSettings.Builder()
            .setBitrate(2_000_000)                      // Target video bitrate (2 Mbps)
            .setBitrateMode(MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR)
            .setiFrameIntervalSeconds(1.0f)
            .build()
        // These settings reach the transformer only through this encoder factory.
        val encoderFactory = DefaultEncoderFactory.Builder(context)
            .setRequestedVideoEncoderSettings(encoderSettings)
            .build()
        // Set up the listener (callback flavor) so we can resume the coroutine

        val listener = object : Transformer.Listener {
            // Fallback notices are ignored, and the export continues with whatever request the
            // transformer fell back to.
            override fun onFallbackApplied(
                composition: Composition, originalTransformationRequest: TransformationRequest,
                fallbackTransformationRequest: TransformationRequest
            ) {

            }

            // The result is the same File the caller passed in, now holding the exported video.
            override fun onCompleted(composition: Composition, exportResult: ExportResult) {
                outerCont.resume(Result.success(outputFile))
            }

            override fun onError(
                composition: Composition, exportResult: ExportResult,
                exportException: ExportException
            ) {
                // The user sees a toast before the caller receives the failure.
                MobilistenUtil.showToast("Video compression failed")
                outerCont.resume(Result.failure(exportException))
            }

        }

        val transformer = Transformer.Builder(context)
            .setVideoMimeType(MimeTypes.VIDEO_H265)
            .setAudioMimeType(MimeTypes.AUDIO_AAC)
            .setEncoderFactory(encoderFactory)
            .addListener(listener)
            .build()
        val mediaItem = MediaItem.fromUri(sourceVideoUri)
        // Audio is kept so that it can be re-encoded to AAC alongside the video.
        val editedMediaItem = EditedMediaItem.Builder(mediaItem)
            .setRemoveAudio(false)
            .build()

        try {
            // start returns once the export has begun. Completion or failure arrives later through
            // the listener.
            transformer.start(editedMediaItem, destinationVideoPath.absolutePath)
        } catch (e: Exception) {
            // An exception thrown by start itself never reaches the listener, so it resumes the
            // coroutine here instead.
            outerCont.resume(Result.failure(e))
        }

        // If coroutine is cancelled, cancel the Transformer
        outerCont.invokeOnCancellation {
            // This stops an export that is still running once the awaiting coroutine has been
            // cancelled.
            transformer.cancel()
        }
    }
}
