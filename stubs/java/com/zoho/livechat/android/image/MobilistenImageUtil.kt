// Stand-in for the chat SDK's image helper (the SDK is not in the first commit): an image loaded by
// Glide as a bitmap, off the main thread (a failed load is the result's error), or into a view with rounded corners, or from a file path with a placeholder colour and a listener.
package com.zoho.livechat.android.image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.zoho.salesiqembed.ktx.dpToPxFloat
import com.zoho.livechat.android.modules.common.result.SalesIQResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object MobilistenImageUtil {
    suspend fun getGlideImageAsBitmap(context: Context, url: String): SalesIQResult<Bitmap> = withContext(Dispatchers.IO) {
        runCatching { Glide.with(context).asBitmap().load(url).submit().get() }
            .fold({ SalesIQResult.success(it) }, { SalesIQResult.failure(it) })
    }

    /** Loads [url] into [imageView], its corners rounded by [radiusInDp]. */
    @JvmStatic
    fun loadImage(imageView: ImageView, url: String, radiusInDp: Float) {
        Glide.with(imageView).load(url).transform(RoundedCorners(radiusInDp.dpToPxFloat().toInt().coerceAtLeast(1))).into(imageView)
    }

    /** Loads the file at [path] into [imageView], showing [placeholder] (a colour) until it is there; [listener] hears the outcome. */
    @JvmStatic
    fun loadImage(imageView: ImageView, path: String?, listener: RequestListener<Drawable>?, placeholder: Int) {
        Glide.with(imageView).load(path).placeholder(ColorDrawable(placeholder)).listener(listener).into(imageView)
    }
}
