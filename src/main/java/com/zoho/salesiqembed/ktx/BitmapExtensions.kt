/*
 * Blurs bitmaps with RenderScript and converts bitmaps to and from Base64 text and PNG bytes.
 * applyBlur gets the application context and hands off to renderScriptBlur, while toBase64Image
 * wraps the output of toBase64String in a data URI.
 */
package com.zoho.salesiqembed.ktx

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.Base64

import com.zoho.livechat.android.provider.MobilistenInitProvider

import java.io.ByteArrayOutputStream

/**
 * Returns null, without blurring, when no application context is available.
 */
fun Bitmap.applyBlur(radius: Int): Bitmap? {
    return MobilistenInitProvider.application()?.let {
        renderScriptBlur(this, it, radius.toFloat())
    }
}

@Suppress("DEPRECATION")
private fun renderScriptBlur(source: Bitmap?, context: Context, radius: Float): Bitmap? {
    if (source == null) return null
    // The blur writes into this mutable ARGB_8888 copy, so the caller's bitmap is left unchanged.
    val bitmap = source.copy(Bitmap.Config.ARGB_8888, true)
    val rs: RenderScript? = RenderScript.create(context)
    val input = Allocation.createFromBitmap(
        rs, bitmap, Allocation.MipmapControl.MIPMAP_FULL,
        Allocation.USAGE_SHARED
    )
    val output = Allocation.createTyped(rs, input!!.type)
    val script = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    script.setInput(input)
    // RenderScript blur only accepts radii between 1 and 25
    script.setRadius(
        when {
            // For example, a radius of 0 is raised to 1 and a radius of 40 is lowered to 25.
            radius < 1f -> 1f
            radius > 25f -> 25f
            else -> radius
        }
    )
    script.forEach(output)
    output?.copyTo(bitmap)
    rs?.destroy()
    input.destroy()
    output.destroy()
    return bitmap
}

fun Bitmap.toBase64Image(
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.PNG,
    quality: Int = 100
) = run {
    // JPEG maps to jpeg, any format whose name starts with WEBP maps to webp, and everything else
    // maps to png. The default format here is PNG, while toBase64String defaults to JPEG.
    val imageType = when {
        format == Bitmap.CompressFormat.JPEG -> "jpeg"
        format.name.startsWith("WEBP") -> "webp"
        else -> "png"
    }
    "data:image/$imageType;base64,${toBase64String(format, quality)}"
}

fun Bitmap.toBase64String(
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    quality: Int = 100
): String {
    val byteArrayOutputStream = ByteArrayOutputStream()
    compress(format, quality, byteArrayOutputStream)
    val byteArray = byteArrayOutputStream.toByteArray()
    // Base64.DEFAULT inserts line breaks into long output.
    return Base64.encodeToString(byteArray, Base64.DEFAULT)
}

/**
 * Decodes the string as standard Base64 first and falls back to URL-safe Base64
 * when that does not yield a bitmap.
 */
fun String.toBitmap(): Bitmap? {
    var bitmap: Bitmap? = null
    // A failed standard decode is swallowed so the URL-safe attempt can run, but an exception from
    // that second decode reaches the caller.
    runCatching {
        bitmap = Base64.decode(this, Base64.DEFAULT).let { byteArray ->
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
        }
    }
    if (bitmap == null) {
        Base64.decode(this, Base64.URL_SAFE).let { url ->
            bitmap = BitmapFactory.decodeByteArray(url, 0, url?.size.orZero())
        }
    }
    return bitmap
}

fun Bitmap.toByteArray() = ByteArrayOutputStream().let {
    compress(Bitmap.CompressFormat.PNG, 100, it)
    it.toByteArray()
}
