/*
 * Glide listener for the share preview: on success it returns false, so Glide applies the drawable
 * as usual, and on failure it clears the preview and returns true, which marks the failure as
 * handled.
 */
package com.zoho.livechat.android.modules.messages.ui.fragments

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import com.zoho.livechat.android.ui.customviews.ZoomableImageView

class ShareConfirmationImageListener(
    private val previewImageView: ZoomableImageView,
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean,
    ): Boolean = false

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        previewImageView.setImageDrawable(null)
        return true
    }
}
