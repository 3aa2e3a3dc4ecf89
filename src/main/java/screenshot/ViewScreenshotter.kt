/*
 * Captures a view into a ScreenshotCanvas bitmap at construction and picks a path by view type.
 * ViewGroups get only their background drawn, and other plain views draw themselves synchronously.
 * TextureView and SurfaceView contents are copied asynchronously with PixelCopy on a short-lived
 * HandlerThread, so the bitmap may still be filling after the constructor returns. When secure is
 * set, drawing goes through a MaskedCanvas whose mode marks password-style EditText input. The
 * view is held weakly, and if it has already been collected nothing is drawn and captureMode stays
 * 0.
 */
package screenshot

import android.graphics.Canvas
import android.os.Handler
import android.os.HandlerThread
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.view.PixelCopy
import android.view.Surface
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import debuglog.Logger
import app.graphics.InputMode
import app.graphics.MaskedCanvas
import app.graphics.ScreenshotCanvas
import java.lang.ref.WeakReference
import kotlin.time.TimeSource

class ViewScreenshotter(val viewRef: WeakReference<View>, val logger: Logger, val secure: Boolean) {

    var ready = false

    val startTime = System.currentTimeMillis()
    /**
     * Read once at construction; null if the view was already collected.
     */
    private val viewWidth: Int? = viewRef.get()?.width
    private val viewHeight: Int? = viewRef.get()?.height
    var finished = false
    var frameDelay = 1000L

    /**
     * Starts as a 1x1 bitmap and is resized to the view's size only right before something is
     * drawn or copied into it.
     */
    val bitmapCanvas = ScreenshotCanvas(
        1,
        1,
        4,
        if (secure) {
            val secureMode = when (val view = viewRef.get()) {
                is EditText -> {
                    // Masking uses the variation bits alone, and a password transformation method
                    // also counts as PASSWORD even when the input type does not.
                    val variation = view.inputType and InputType.TYPE_MASK_VARIATION
                    if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                        variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                        variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD ||
                        view.transformationMethod is PasswordTransformationMethod
                    ) {
                        InputMode.PASSWORD
                    } else {
                        InputMode.DEFAULT
                    }
                }
                else -> InputMode.DEFAULT
            }
            MaskedCanvas(Canvas(), secureMode)
        } else {
            Canvas()
        }
    )

    // 0 = unset
    // 1 = view group
    // 2 = texture view capture
    // 3 = surface view capture
    // 4 = other view capture
    var captureMode = 0

    init {
        viewRef.get()?.let { view ->
            val canvas = bitmapCanvas.canvas
            // ViewGroup is tested first, so a container is never handled by the generic branch
            // that calls view.draw.
            when (view) {
                is ViewGroup -> {
                    captureMode = 1
                    val startTime = TimeSource.Monotonic.markNow()
                    // Without a background nothing is drawn and the canvas stays 1x1; children are
                    // never drawn here.
                    view.background?.let {
                        bitmapCanvas.resize(
                            (view.width * 1.0f).toInt(),
                            (view.height * 1.0f).toInt()
                        )
                        canvas.apply {
                            save()
                            scale(1.0f, 1.0f)
                            it.draw(this)
                            restore()
                        }
                    }

                    // Derive the frame delay from the time the background took to draw
                    val renderMillis = startTime.elapsedNow().inWholeMilliseconds
                    // The lower bound is 1000 and the upper bound is never below the product, so 0
                    // ms gives 1000 and 3 ms gives 3000.
                    frameDelay = (renderMillis * 1_000L).coerceIn(
                        1_000L,
                        renderMillis.coerceAtLeast(1_000L) * 1_000L
                    )
                }

                is TextureView -> {
                    captureMode = 2
                    val viewWidth = (view.width * 1.0f).toInt()
                    val viewHeight = (view.height * 1.0f).toInt()
                    // Zero-size views, and views whose surface texture is not yet available, are
                    // skipped, so no surface or thread is created and the canvas stays 1x1.
                    val surfaceTexture = view.surfaceTexture
                    if (viewWidth > 0 && viewHeight > 0 && surfaceTexture != null) {
                        val surface = Surface(surfaceTexture)
                        bitmapCanvas.resize(viewWidth, viewHeight)
                        val bitmap = bitmapCanvas.bitmap
                        val thread = HandlerThread("CSTextureScreenshot")
                        thread.start()
                        val handler = Handler(thread.looper)
                        // Returns at once; the listener later releases the surface and quits the
                        // thread, and the bitmap holds the copied pixels only once that callback
                        // has run.
                        PixelCopy.request(
                            surface, bitmap, PixelCopyFinishListener(surface, this, thread), handler
                        )
                    }
                }

                is SurfaceView -> {
                        captureMode = 3
                        val viewWidth = (view.width * 1.0f).toInt()
                        val viewHeight = (view.height * 1.0f).toInt()
                        // Zero-size views are skipped, which leaves the canvas 1x1 and starts no
                        // thread.
                        if (viewWidth > 0 && viewHeight > 0) {
                            bitmapCanvas.resize(viewWidth, viewHeight)
                            val bitmap = bitmapCanvas.bitmap
                            val thread = HandlerThread("CSSurfaceScreenshot")
                            thread.start()
                            val handler = Handler(thread.looper)
                            // Copies from the view's window surface; only failures are logged, and
                            // the thread is quit either way.
                            PixelCopy.request(
                                view, bitmap, { result ->
                                    if (result != PixelCopy.SUCCESS) logger.error("Failed to copy surface view to bitmap: $result")
                                    thread.quitSafely()
                                }, handler
                            )
                        }


                }

                else -> {
                    // Any other view type is drawn synchronously at its current size.
                    captureMode = 4
                    bitmapCanvas.apply {
                        resize(
                            (view.width * 1.0f).toInt(),
                            (view.height * 1.0f).toInt()
                        )
                    }
                    canvas.apply {
                        save()
                        scale(1.0f, 1.0f)
                        view.draw(this)
                        restore()
                    }
                }
            }
        }
    }
}
