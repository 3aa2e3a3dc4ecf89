/*
 * Builds and shows a full-screen confirmation overlay for a file being shared into the chat, and
 * sends the file when the user taps send. The stream is first copied to a cache file on the IO
 * dispatcher, named from fileName and the current server time. MediaMetadataRetriever then probes
 * that file, and the MIME type plus the probe result choose between an image preview and a generic
 * file icon. The overlay is added directly to the activity's WindowManager, and both the back and
 * send buttons remove it. Two Ref holders carry the cache file and its timestamp from the cache
 * writer to the send listener, which renames the file to a fresh server time before calling
 * shareFile.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.media.MediaMetadataRetriever
import android.text.Spannable
import android.text.SpannableString
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import com.zoho.livechat.android.R
import com.zoho.livechat.android.config.DeviceConfig
import com.zoho.livechat.android.config.LDChatConfig
import com.zoho.livechat.android.image.MobilistenImageUtil
import com.zoho.livechat.android.ui.customviews.ZoomableImageView
import com.zoho.livechat.android.utils.CustomTypefaceSpan
import com.zoho.livechat.android.utils.LiveChatUtil
import com.zoho.livechat.android.utils.ResourceUtil
import com.zoho.salesiqembed.ktx.changeDrawableColor
import com.zoho.salesiqembed.ktx.rename

import java.io.File
import java.io.InputStream

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChatFragment.shareConfirmation(
    mimetype: String?,
    stream: InputStream,
    fileName: String,
    size: Long,
) {
    // Any exception while building or showing the overlay is logged here instead of being thrown
    // to the caller.
    runCatching {
        val imagePreviewLayout = layoutInflater.inflate(R.layout.siq_image_preview, null)
        val imagePreview = imagePreviewLayout.findViewById<ZoomableImageView>(R.id.siq_imagepreview)
        val imagePreviewBack = imagePreviewLayout.findViewById<ImageView>(R.id.siq_imgpreview_back)
        val imagePreviewSendLayout = imagePreviewLayout.findViewById<FrameLayout>(R.id.siq_imagepreview_send_layout)
        imagePreviewSendLayout.background = ResourceUtil.getBackgroundShape(
            GradientDrawable.OVAL,
            ResourceUtil.getColorAttribute(imagePreviewSendLayout.context, R.attr.siq_chat_screenshot_preview_icon_background_color),
        )
        val imagePreviewSend = imagePreviewLayout.findViewById<ImageView>(R.id.siq_imagepreview_send_icon)
        imagePreviewSend.setImageDrawable(imagePreviewSendLayout.context.changeDrawableColor(R.drawable.salesiq_vector_send, Color.WHITE))

        val imagePreviewTitle = imagePreviewLayout.findViewById<TextView>(R.id.siq_imgpreview_title)
        var spannable = SpannableString(imagePreviewTitle.context.getString(R.string.livechat_messages_sharescreenshot))
        spannable.setSpan(CustomTypefaceSpan(DeviceConfig.getRegularFont()), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        imagePreviewTitle.text = spannable

        // These holders are shared: writeSharedFileToCache fills file and reads the time, and the
        // send listener later reassigns both.
        val file = Ref.ObjectRef<File?>()
        val msgCreatedTime = Ref.LongRef()
        msgCreatedTime.element = LDChatConfig.getServerTime()
        val typefaceSpan = CustomTypefaceSpan(DeviceConfig.getRegularFont())

        // The call suspends until the cache write finishes, so file.element is set before the
        // metadata probe below reads it.
        withContext(Dispatchers.IO) {
            writeSharedFileToCache(file, stream, fileName, msgCreatedTime)
        }
        val mmr = MediaMetadataRetriever()
        // Only whether setDataSource failed is kept, and the failure is logged; release runs
        // either way, and any error it throws is ignored.
        val setDataSourceFailed = runCatching {
            mmr.setDataSource(file.element?.absolutePath)
        }.onFailure {
            LiveChatUtil.log(it)
        }.isFailure
        runCatching { mmr.release() }
        // Because && binds tighter than ||, an "image" type always takes this branch, while a
        // "video" type needs setDataSource to have succeeded; "application/pdf" falls to the file
        // icon. The prefix check is case-sensitive.
        if ((mimetype != null && mimetype.startsWith("image", false)) || (mimetype != null && mimetype.startsWith("video", false)) && !setDataSourceFailed) {
            spannable = SpannableString(imagePreviewTitle.context.getString(R.string.livechat_messages_shareimage))
            spannable.setSpan(typefaceSpan, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            imagePreviewTitle.text = spannable
            // If Glide fails, the listener clears the preview instead of leaving an error image.
            MobilistenImageUtil.loadImage(imagePreview, file.element?.absolutePath, listener = ShareConfirmationImageListener(imagePreview), placeholder = resources.getColor(R.color.siq_white, context?.theme))
            imagePreview.restrictZoom(true)
        } else {
            spannable = SpannableString(imagePreviewTitle.context.getString(R.string.livechat_messages_option_sharefile))
            spannable.setSpan(typefaceSpan, 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            imagePreviewTitle.text = spannable
            imagePreview.restrictZoom(true)
            imagePreview.setImageDrawable(requireContext().changeDrawableColor(R.drawable.ic_salesiq_file_filled, Color.parseColor("#333333")))
        }

        // The overlay fills the screen as an application window; NOT_FOCUSABLE keeps key focus
        // away from it, and NOT_TOUCH_MODAL passes touches outside it to the windows behind.
        val lp = WindowManager.LayoutParams().apply {
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.MATCH_PARENT
            type = WindowManager.LayoutParams.TYPE_APPLICATION
            flags = WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN or
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
        }
        // When there is no activity or the cast fails, windowManager is null, so the overlay is
        // never added and removal does nothing.
        val windowManager = activity?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        windowManager?.apply {
            addView(imagePreviewLayout, lp)
        }
        // Back and send share this synchronous removal.
        fun removePreviewView(){
            windowManager?.removeViewImmediate(imagePreviewLayout)
        }
        imagePreviewBack.setOnClickListener {
            removePreviewView()
        }
        imagePreviewSendLayout.setOnClickListener {
            // Renames the cached file so its name carries the current server time
            var newFile = if(file.element != null && (file.element?.name != null)){
                // The old timestamp text in the name is swapped for a new server time, which is
                // also saved for shareFile; a name holding 1000 becomes one holding 1500 when the
                // new time is 1500.
                file.element?.name.toString().replace(msgCreatedTime.element.toString(), LDChatConfig.getServerTime().also { msgCreatedTime.element = it.toLong() }.toString())
            }else{
                null
            }
            if (newFile == null) {
                newFile = ""
            }
            // file.element points at the new name only when the rename reports success; otherwise
            // the original file is sent.
            if (file.element?.rename(newFile) == true) {
                file.element = File(file.element?.parent, newFile)
            }
            removePreviewView()
            // shareFile receives the original stream together with the possibly renamed file and
            // the updated time, and its errors are logged inside the click handler.
            kotlin.runCatching {
                shareFile(stream, file.element, mimetype, size, fileName, msgCreatedTime.element)
            }.onFailure {
                LiveChatUtil.log(it)
            }
        }
    }.onFailure {
        LiveChatUtil.log(it)
    }
}
