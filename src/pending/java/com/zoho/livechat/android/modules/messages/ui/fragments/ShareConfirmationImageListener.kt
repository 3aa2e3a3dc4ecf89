package com.zoho.livechat.android.modules.messages.ui.fragments

import android.graphics.drawable.Drawable

import com.zoho.livechat.android.ui.customviews.ZoomableImageView

class ShareConfirmationImageListener(
    private val previewImageView: ZoomableImageView,
) : z9.f_2<Drawable> {
    /**
     * Returns false so the ready drawable is not treated as handled here.
     */
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: A9.c_2<Drawable>?,
        dataSource: i9.a_2,
        isFirstResource: Boolean,
    ): Boolean = false

    /**
     * Clears the preview image and returns true to report the failure as handled.
     */
    override fun onLoadFailed(
        e: k9.u_2?,
        model: Any?,
        target: A9.c_2<Drawable>,
        isFirstResource: Boolean,
    ): Boolean {
        previewImageView.setImageDrawable(null)
        return true
    }
}
