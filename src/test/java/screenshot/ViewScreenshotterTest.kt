/*
 * Builds ViewScreenshotter on views of several kinds, each measured and laid out to a fixed size
 * beforehand. It checks the capture mode the screenshotter picks, the size of its bitmap and, for
 * a password field, the canvas type. The last test checks that SurfaceViewCollector walks nested
 * groups and keeps only the surface views that have a size.
 */
package screenshot

import android.content.Context
import android.text.InputType
import android.view.SurfaceView
import android.view.TextureView
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import app.graphics.InputMode
import app.graphics.MaskedCanvas
import debuglog.Logger
import liveactivity.SurfaceViewCollector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.lang.ref.Reference
import java.lang.ref.WeakReference

@RunWith(RobolectricTestRunner::class)
class ViewScreenshotterTest {

    private val context = RuntimeEnvironment.getApplication() as Context

    /**
     * Exact measure specs force the measured size and layout then sets the bounds, so the view has
     * a real width and height without being attached to a window.
     */
    private fun laidOut(view: View, width: Int, height: Int) = view.apply {
        measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        layout(0, 0, width, height)
    }

    @Test
    fun plainViewIsDrawnIntoABitmapOfItsSize() {
        val view = laidOut(View(context), 40, 20)
        val shot = ViewScreenshotter(WeakReference(view), Logger("test"), false)
        assertEquals(4, shot.captureMode)
        // The bitmap takes the laid-out size, here 40 by 20.
        assertEquals(40, shot.bitmapCanvas.bitmap.width)
        assertEquals(20, shot.bitmapCanvas.bitmap.height)
        Reference.reachabilityFence(view)
    }

    @Test
    fun securePasswordFieldIsMaskedAsPassword() {
        val field = EditText(context).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        laidOut(field, 50, 10)
        // Only this test passes true as the third argument; with it, a password-type field is
        // expected to get a MaskedCanvas in password mode.
        val canvas = ViewScreenshotter(WeakReference(field), Logger("test"), true).bitmapCanvas.canvas
        assertTrue(canvas is MaskedCanvas)
        assertEquals(InputMode.PASSWORD, (canvas as MaskedCanvas).passwordMode)
        Reference.reachabilityFence(field)
    }

    @Test
    fun groupWithoutBackgroundKeepsTheMinimumFrameDelay() {
        // The test holds the view: the screenshotter keeps only a weak reference, which GC may clear.
        val group = laidOut(FrameLayout(context), 30, 30)
        val shot = ViewScreenshotter(WeakReference(group), Logger("test"), false)
        assertEquals(1, shot.captureMode)
        assertTrue(shot.frameDelay >= 1_000L)
        // A group with no background gets a bitmap 1 pixel wide instead of its 30 by 30 size, and
        // its frame delay is at least 1000.
        assertEquals(1, shot.bitmapCanvas.bitmap.width)
        Reference.reachabilityFence(group)
    }

    @Test
    fun textureViewWithoutItsSurfaceTextureIsSkipped() {
        // Not attached to a window, so its surface texture is not yet available.
        val texture = laidOut(TextureView(context), 20, 20)
        val shot = ViewScreenshotter(WeakReference(texture), Logger("test"), false)
        assertEquals(2, shot.captureMode)
        // As with the bare group, a skipped texture view gets a bitmap 1 pixel wide instead of its
        // 20 by 20 size.
        assertEquals(1, shot.bitmapCanvas.bitmap.width)
        Reference.reachabilityFence(texture)
    }

    @Test
    fun onlySizedSurfaceViewsAreCollected() {
        val sized = laidOut(SurfaceView(context), 10, 10)
        val group = FrameLayout(context).apply {
            // This SurfaceView is never laid out, so it keeps a zero size and is expected to be
            // left out. The sized one sits a level deeper, which shows that the collector descends
            // into nested groups.
            addView(SurfaceView(context))
            addView(FrameLayout(context).apply { addView(sized) })
        }
        laidOut(sized, 10, 10)
        assertEquals(listOf<View>(sized), SurfaceViewCollector(group))
    }
}
