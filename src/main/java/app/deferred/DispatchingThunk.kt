/*
 * Packs many unrelated zero-argument actions into one Function0, choosing the behaviour by the
 * integer kind and using payload as the single captured object that each action casts and works
 * on. Most branches cast the payload and then read a property, navigate back, build a view-model
 * factory or run a callback. Kinds 3 and 4 are full image decoders that return a Coil
 * DecodeResult. The caller must pair each kind with a payload of the type its branch casts to, or
 * the cast throws ClassCastException. Any kind outside 0 to 28 falls to the last branch.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.deferred

import android.app.ActivityOptions
import android.app.PendingIntent
import android.app.RemoteAction
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.compose.ui.node.DrawModifierNode
import androidx.compose.ui.node.invalidateDraw
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import app.jalroren.JalroRenUiState
import app.belvalix.BelvaLixFragmentArgs
import app.belvalix.viewmodel.BelvaLixViewModelFactory
import app.personalization.BottomNavPersonalizationFragment
import app.poker.PokerFragmentArgs
import androidx.lifecycle.viewmodel.initializer
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel
import app.termsandconditions.TermsAndConditionsUiState
import theme.AppColors
import app.webview.WebViewViewModelFactory
import coil.compose.AsyncImagePainter
import coil.decode.DecodeResult
import coil.decode.ResourceMetadata
import coil.size.Size
import androidx.exifinterface.media.ExifInterface
import com.caverock.androidsvg.RenderOptions
import com.caverock.androidsvg.SVG
import kotlin.math.roundToInt
import okio.buffer
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferFragment
import com.belbetor.features.bottomNavigation.belvaLix.BelvaLixFragment
import com.belbetor.features.bottomNavigation.profile.cards.CardsFragment
import com.belbetor.features.bottomNavigation.profile.poker.PokerFragment
import com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen.JalroRenFragment
import com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen.JalroRenViewModel
import com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions.TermsAndConditionsFragment
import com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions.TermsAndConditionsViewModel

/**
 * kind selects the branch of invoke and is never range-checked. payload is typed Any? so that one
 * class can carry any captured object. A null payload fails the cast in every branch except 18,
 * which returns it as is.
 */
class DispatchingThunk(val kind: Int, val payload: Any?) : Function0<Any?> {

    /**
     * Returns whatever the chosen branch yields: a property value, a new object, the result of a
     * navigation call, or Unit for branches that only act.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            val f = payload as UpdateBottomSheet
            // The package: scheme URI points the unknown-sources settings screen at this app's own
            // entry. requireContext throws if the fragment is not attached.
            val uri = Uri.parse("package:" + f.requireContext().packageName)
            // The result comes back to this fragment tagged with request code 1000.
            @Suppress("DEPRECATION")
            f.startActivityForResult(
                Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", uri),
                1000
            )
        }

        1 -> (payload as PrivateOfferFragment).navigateBack()
        // Returns the painter's state as it stands when invoke runs, so later loads are not
        // reflected in an earlier result.
        2 -> (payload as AsyncImagePainter).state
        3 -> {
            // Decodes a raster image in two BitmapFactory passes over one buffered source. The
            // first pass reads only the bounds, through peek, so no bytes are consumed. The second
            // pass does the real decode from the buffer. Between the two passes it settles EXIF
            // orientation, colour space, config, sample size and density scaling from the
            // request's options.
            val decoder = payload as BitmapDecodeRequest
            val bitmapFactoryOptions = BitmapFactory.Options()
            val options = decoder.options
            val source = decoder.source

            // 1. Apply inJustDecodeBounds to obtain original image bounds.
            val exceptionCatchingSource = ExceptionCatchingSource(source.source())
            val bufferedSource = exceptionCatchingSource.buffer()
            bitmapFactoryOptions.inJustDecodeBounds = true
            // peek gives a stream over buffered bytes without consuming them, so the EXIF read and
            // the final decode both start from the first byte.
            BitmapFactory.decodeStream(bufferedSource.peek().inputStream(), null, bitmapFactoryOptions)
            exceptionCatchingSource.exception?.let { throw it }
            bitmapFactoryOptions.inJustDecodeBounds = false

            // 2. Once we know the original image mime type, we can determine its exif data.
            val imageMimeType = bitmapFactoryOptions.outMimeType
            val exifOrientationPolicy = decoder.exifOrientationPolicy
            // Ordinal 0 never reads EXIF, 1 reads it only for MIME types in the EXIF list, and 2
            // always reads it. A null MIME type, meaning the bounds pass could not identify the
            // format, skips EXIF under policy 1.
            val readExif = when (exifOrientationPolicy.ordinal) {
                0 -> false
                1 -> imageMimeType != null && ExifTransform.EXIF_MIME_TYPES.contains(imageMimeType)
                2 -> true
                else -> throw NoWhenBranchMatchedException()
            }
            val exifTransformation = if (readExif) {
                val exifInterface = ExifInterface(bufferedSource.peek().inputStream())
                val orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
                // Orientations 2, 4, 5 and 7 are the mirrored ones, and each pairs a flip with a
                // rotation. For example, 4 is a flip plus 180 degrees and 7 a flip plus 90.
                // Orientation 1, or a missing tag, gives no flip and 0 degrees.
                val flipped = orientation == 2 || orientation == 7 || orientation == 4 || orientation == 5
                val degrees = when (orientation) {
                    3, 4 -> 180
                    5, 8 -> 270
                    6, 7 -> 90
                    else -> 0
                }
                ExifTransform(flipped, degrees)
            } else {
                ExifTransform.NONE
            }
            val rotationDegrees = exifTransformation.rotationDegrees
            val isFlipped = exifTransformation.isFlipped
            exceptionCatchingSource.exception?.let { throw it }

            // 3. Apply inMutable.
            bitmapFactoryOptions.inMutable = false

            // 4. Apply inPreferredColorSpace.
            val preferred = options.colorSpace
            val resolvedContext = options.context
            val scale = options.size
            if (preferred != null) bitmapFactoryOptions.inPreferredColorSpace = preferred
            bitmapFactoryOptions.inPremultiplied = options.premultipliedAlpha

            // 5. Apply inPreferredConfig.
            var requestedConfig = options.config
            // Rotating or flipping draws the decoded bitmap through a Canvas, which cannot take a
            // hardware bitmap, so a null or HARDWARE config becomes ARGB_8888 here.
            if ((isFlipped || rotationDegrees > 0) && (requestedConfig == null || requestedConfig == Bitmap.Config.HARDWARE)) {
                requestedConfig = Bitmap.Config.ARGB_8888
            }
            // JPEG has no alpha channel, so when allowed, an ARGB_8888 request for a JPEG decodes
            // to RGB_565 at half the memory per pixel.
            if (options.allowRgb565 && requestedConfig == Bitmap.Config.ARGB_8888 && bitmapFactoryOptions.outMimeType == "image/jpeg") {
                requestedConfig = Bitmap.Config.RGB_565
            }
            // outConfig comes from the bounds pass. A wide-gamut RGBA_F16 source keeps that config
            // unless a hardware bitmap was requested.
            bitmapFactoryOptions.inPreferredConfig = if (bitmapFactoryOptions.outConfig == Bitmap.Config.RGBA_F16 &&
                requestedConfig != Bitmap.Config.HARDWARE
            ) Bitmap.Config.RGBA_F16 else requestedConfig

            // 6. Calculate inSampleSize, inScaled, inDensity, and inTargetDensity.
            val density = source.metadata
            // A resource asked for at ORIGINAL size is scaled from its own density to the
            // screen's. For example, density 160 on a 480 dpi screen decodes at three times its
            // pixel size, with no sampling.
            if (density is ResourceMetadata && scale == Size.ORIGINAL) {
                // Resources requested at their original size are scaled by their density.
                bitmapFactoryOptions.inSampleSize = 1
                bitmapFactoryOptions.inScaled = true
                bitmapFactoryOptions.inDensity = density.density
                bitmapFactoryOptions.inTargetDensity = resolvedContext.resources.displayMetrics.densityDpi
            } else if (bitmapFactoryOptions.outWidth > 0 && bitmapFactoryOptions.outHeight > 0) {
                // Use the image size post-EXIF orientation to ensure we choose the correct sample size.
                val isRotated = rotationDegrees == 90 || rotationDegrees == 270
                // For 90 or 270 degrees, width and height are swapped so the sample size is chosen
                // against the image as it will be shown.
                val srcWidth = if (isRotated) bitmapFactoryOptions.outHeight else bitmapFactoryOptions.outWidth
                val srcHeight = if (isRotated) bitmapFactoryOptions.outWidth else bitmapFactoryOptions.outHeight
                val scalePolicy = options.scale
                val dstWidth = if (scale == Size.ORIGINAL) srcWidth else scale.width.toPx(scalePolicy)
                val dstHeight = if (scale == Size.ORIGINAL) srcHeight else scale.height.toPx(scalePolicy)

                // Minimize the amount of decoded temporary bitmaps.
                val widthFactor = Integer.highestOneBit(srcWidth / dstWidth)
                val heightFactor = Integer.highestOneBit(srcHeight / dstHeight)
                // Ordinal 0 takes the smaller factor, so neither sampled side drops below its
                // target. Ordinal 1 takes the larger, so the image may sample down until one side
                // reaches its target.
                var sampleFactor = when (scalePolicy.ordinal) {
                    0 -> minOf(widthFactor, heightFactor)
                    1 -> maxOf(widthFactor, heightFactor)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (sampleFactor < 1) sampleFactor = 1
                bitmapFactoryOptions.inSampleSize = sampleFactor

                // Scale the decoded bitmap as well if required.
                val sampledWidth = srcWidth / sampleFactor.toDouble()
                val sampledHeight = srcHeight / sampleFactor.toDouble()
                val widthScale = dstWidth / sampledWidth
                val heightScale = dstHeight / sampledHeight
                // Matching the sampling choice, ordinal 0 keeps the larger remaining scale and
                // ordinal 1 the smaller.
                var totalScale = when (scalePolicy.ordinal) {
                    0 -> maxOf(widthScale, heightScale)
                    1 -> minOf(widthScale, heightScale)
                    else -> throw NoWhenBranchMatchedException()
                }
                // With inexact sizes allowed, the bitmap is never enlarged past its sampled size.
                if (options.allowInexactSize && totalScale > 1.0) totalScale = 1.0

                // Setup scaling using inDensity and inTargetDensity afterwards.
                val shouldScaleWithDensity = totalScale != 1.0
                bitmapFactoryOptions.inScaled = shouldScaleWithDensity
                if (shouldScaleWithDensity) {
                    if (totalScale > 1.0) {
                        bitmapFactoryOptions.inDensity = (Int.MAX_VALUE / totalScale).roundToInt()
                        bitmapFactoryOptions.inTargetDensity = Int.MAX_VALUE
                    } else {
                        bitmapFactoryOptions.inDensity = Int.MAX_VALUE
                        bitmapFactoryOptions.inTargetDensity = (Int.MAX_VALUE * totalScale).roundToInt()
                    }
                }
            } else {
                // We were unable to decode the bounds of this image.
                bitmapFactoryOptions.inSampleSize = 1
                bitmapFactoryOptions.inScaled = false
            }

            // 7. Decode the image stream into a bitmap.
            var bitmap: Bitmap? = bufferedSource.use {
                BitmapFactory.decodeStream(it.inputStream(), null, bitmapFactoryOptions)
            }
            exceptionCatchingSource.exception?.let { throw it }

            // Fail if we were unable to decode the bitmap.
            if (bitmap == null) error("BitmapFactory returned a null bitmap. Often this means BitmapFactory could not decode the image data read from the input source (e.g. network, disk, or memory) as it's not encoded as a valid image format.")

            // Match the bitmap's density to the display density of the resolved context.
            bitmap.density = resolvedContext.resources.displayMetrics.densityDpi

            // 8. Manually rotate the bitmap if required.
            if (isFlipped || rotationDegrees > 0) {
                // Both the flip and the rotation turn around the bitmap's centre, with the flip
                // applied first, matching the flip-then-rotate pairs chosen from the orientation.
                val matrix = Matrix()
                val cx = bitmap.width / 2f
                val cy = bitmap.height / 2f
                if (isFlipped) matrix.postScale(-1f, 1f, cx, cy)
                if (rotationDegrees > 0) matrix.postRotate(rotationDegrees.toFloat(), cx, cy)

                // Translate the bitmap into the output frame.
                val mappedRect = RectF(0f, 0f, bitmap.width.toFloat(), bitmap.height.toFloat())
                // Mapping the bitmap's rectangle through the matrix shows where the turned image
                // lands, and the shift moves its top-left corner to the origin. For example, a
                // 200x100 bitmap turned 90 degrees about (100, 50) spans x 50..150 and y -50..150,
                // so it is moved by (-50, 50).
                matrix.mapRect(mappedRect)
                if (mappedRect.left != 0f || mappedRect.top != 0f) {
                    matrix.postTranslate(-mappedRect.left, -mappedRect.top)
                }
                // A quarter turn swaps the output's width and height; flips and half turns keep
                // them.
                val rotatedBitmap = if (rotationDegrees != 90 && rotationDegrees != 270) {
                    Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config ?: Bitmap.Config.ARGB_8888)
                } else {
                    Bitmap.createBitmap(bitmap.height, bitmap.width, bitmap.config ?: Bitmap.Config.ARGB_8888)
                }
                Canvas(rotatedBitmap).drawBitmap(bitmap, matrix, Paint(Paint.FILTER_BITMAP_FLAG))
                // The unrotated bitmap is recycled at once, since only the rotated copy is
                // returned.
                bitmap.recycle()
                bitmap = rotatedBitmap
            }
            val drawable = BitmapDrawable(resolvedContext.resources, bitmap)
            // The second field is true when sampling or density scaling changed the pixel size
            // from the source's.
            DecodeResult(
                drawable,
                bitmapFactoryOptions.inSampleSize > 1 || bitmapFactoryOptions.inScaled
            )
        }

        4 -> {
            // Renders an SVG into a new bitmap. The document's size comes from its viewBox, or
            // else from its width and height. That size is scaled to the requested size under the
            // scale policy, and the SVG is then drawn to fill the bitmap.
            val c = payload as BitmapDecodeRequest
            val source = c.source
            val options = c.options
            val svgDocument = source.source().use { SVG.getFromInputStream(it.inputStream()) }
            val root = svgDocument
            val viewBox = root.documentViewBox
            val viewBoxRect = if (viewBox == null) null else RectF(viewBox)
            val intrinsicWidth: Float
            val intrinsicHeight: Float
            if (viewBoxRect != null) {
                intrinsicWidth = viewBoxRect.width()
                intrinsicHeight = viewBoxRect.height()
            } else {
                // Both throw IllegalArgumentException for an empty document.
                intrinsicWidth = svgDocument.documentWidth
                intrinsicHeight = svgDocument.documentHeight
            }

            // Compute the dstWidth and dstHeight like we do for other images.
            val scalePolicy = options.scale
            val scale = options.size
            val (dstWidth, dstHeight) = if (scale == Size.ORIGINAL) {
                (if (intrinsicWidth > 0f) intrinsicWidth else 512f) to (if (intrinsicHeight > 0f) intrinsicHeight else 512f)
            } else {
                scale.width.toPx(scalePolicy).toFloat() to scale.height.toPx(scalePolicy).toFloat()
            }
            val widthPx: Int
            val heightPx: Int
            // For example, a 20x20 viewBox into a 100x50 target gives scales 5 and 2.5. Ordinal 0
            // keeps 5 for a 100x100 bitmap, and ordinal 1 keeps 2.5 for 50x50.
            if (intrinsicWidth > 0f && intrinsicHeight > 0f) {
                // Calculate the scale multiplier according to the scalePolicy, similar to bitmap sampling.
                val scaleWidth = dstWidth / intrinsicWidth
                val scaleHeight = dstHeight / intrinsicHeight
                val maxScale = when (options.scale.ordinal) {
                    0 -> maxOf(scaleWidth, scaleHeight)
                    1 -> minOf(scaleWidth, scaleHeight)
                    else -> throw NoWhenBranchMatchedException()
                }
                widthPx = (maxScale * intrinsicWidth).toInt()
                heightPx = (maxScale * intrinsicHeight).toInt()
            } else {
                // Without both intrinsic sides, the target size is used as is, rounded to whole
                // pixels.
                widthPx = dstWidth.roundToInt()
                heightPx = dstHeight.roundToInt()
            }

            // Create a new viewport and apply the viewBox.
            if (viewBoxRect == null && intrinsicWidth > 0f && intrinsicHeight > 0f) {
                svgDocument.setDocumentViewBox(0f, 0f, intrinsicWidth, intrinsicHeight)
            }

            // Always render the SVG to fill its dstWidth/dstHeight.
            svgDocument.setDocumentWidth("100%")
            svgDocument.setDocumentHeight("100%")

            // Create a bitmap to draw the SVG.
            val config = options.config
            // Canvas drawing needs a software bitmap, so a null or HARDWARE config falls back to
            // ARGB_8888.
            val bitmap = Bitmap.createBitmap(
                widthPx,
                heightPx,
                if (config == null || config == Bitmap.Config.HARDWARE) Bitmap.Config.ARGB_8888 else config
            )
            if (options.parameters.value<Any>("coil#css") != null) {
                throw ClassCastException()
            }

            // Draw the SVG to the bitmap.
            val canvas = Canvas(bitmap)
            val svgState = RenderOptions()
            // The viewport covers the whole bitmap, so the 100% document stretches over every
            // pixel of it.
            svgState.viewPort(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat())
            svgDocument.renderToCanvas(canvas, svgState)
            // The result is always flagged true, as the bitmap is rasterised at a size computed
            // here rather than one read from the source.
            DecodeResult(BitmapDrawable(options.context.resources, bitmap), true)
        }

        5 -> {
            // fromBundle reads the fragment's navigation arguments; requireArguments throws if
            // none were set.
            val args = BelvaLixFragmentArgs.fromBundle((payload as BelvaLixFragment).requireArguments())
            BelvaLixViewModelFactory(
                args.hasBackButton,
                args.navigationFromBonuses
            )
        }

        6 -> {
            // The handle is available only while the entry is on the back stack and not yet
            // destroyed; the entry itself refuses it otherwise.
            (payload as androidx.navigation.NavBackStackEntry).savedStateHandle
        }

        7 -> {
            val view = payload as View
            // Acts only when the view's direct parent is a Compose dialog window provider with a
            // window; otherwise nothing changes and Unit is returned.
            val windowProvider = view.parent as? androidx.compose.ui.window.DialogWindowProvider
            if (windowProvider != null) {
                val window = windowProvider.window
                if (window != null) {
                    val controllerCompat = androidx.core.view.SoftwareKeyboardControllerCompat(view)
                    val sdkInt = Build.VERSION.SDK_INT
                    val controller = if (sdkInt >= 35) {
                        androidx.core.view.WindowInsetsControllerCompat(window, view)
                    } else if (sdkInt >= 30) {
                        androidx.core.view.WindowInsetsControllerCompat(window, view)
                    } else {
                        androidx.core.view.WindowInsetsControllerCompat(window, view)
                    }
                    // Turning off light navigation-bar appearance makes the bar's icons draw in
                    // their light style over the app colour set next.
                    controller.isAppearanceLightNavigationBars = false
                    window.navigationBarColor = AppColors.navigationBar.toArgb()
                }
            }
            Unit
        }

        8 -> WebViewViewModelFactory(
            (payload as BottomNavPersonalizationFragment).userLocaleStorage,
            1
        )

        9 -> {
            // The fragment's own controller: created on first use with the fragment's lifecycle,
            // view-model store and navigators, its saved state restored and its graph set.
            (payload as NavHostFragment).navController
        }

        // Returns the payload unchanged; the cast only checks that it is a Rect.
        10 -> payload as androidx.compose.ui.geometry.Rect

        11 -> {
            (payload as Function0<*>).invoke()
            Unit
        }

        12 -> (payload as CardsFragment).navigateBack()
        13 -> {
            // Only the MutableState part of this cast is checked at runtime. A state holding
            // another value type fails later, at the Boolean read.
            val node = payload as androidx.compose.runtime.MutableState<Boolean>
            // Flips the toggle's current value.
            node.value = !node.value
            Unit
        }

        14 -> {
            val hasBackButton = PokerFragmentArgs.fromBundle((payload as PokerFragment).requireArguments()).hasBackButton
            // The argument is read once, when the factory is built, and captured by the
            // initializer that creates each PokerViewModel.
            androidx.lifecycle.viewmodel.viewModelFactory { initializer { PokerViewModel(hasBackButton) } }
        }
        15 -> {
            // The telemetry event's sealed serializer describes itself.
            (payload as kotlinx.serialization.KSerializer<*>).descriptor
        }

        // Marks the node's drawing as stale so Compose redraws it.
        16 -> (payload as DrawModifierNode).invalidateDraw()
        17 -> {
            val descriptor = payload as kotlinx.serialization.descriptors.SerialDescriptor
            // Returns the descriptor's hash code, boxed as Any?.
            descriptor.hashCode()
        }

        // Identity: returns the payload itself, null included.
        18 -> payload
        19 -> (payload as androidx.compose.foundation.text.TextFieldState).layoutResult
        // Builds a new scroller position for the given orientation, starting at offset 0.
        20 -> androidx.compose.foundation.text.TextFieldScrollerPosition(payload as androidx.compose.foundation.gestures.Orientation, 0.0f)
        // Returns the rectangle's width and height as an IntSize.
        21 -> (payload as androidx.compose.ui.unit.IntRect).size
        22 -> {
            // Unit's object serializer describes itself.
            (payload as kotlinx.serialization.KSerializer<*>).descriptor
        }

        23 -> (payload as JalroRenFragment).navigateBack()
        24 -> {
            // If another writer changes the state between the read and compareAndSet, the loop
            // rereads and tries again, so that writer's items are kept.
            val state = (payload as JalroRenViewModel).state
            // Atomically clears the second field of the UI state, keeping its items.
            do {
                val current = state.value
                val items = current.jalroRenList
            } while (!state.compareAndSet(current, JalroRenUiState(items, null)))
            Unit
        }

        // The callable's result, or its exception, passes straight through to the caller.
        25 -> (payload as java.util.concurrent.Callable<*>).call()
        26 -> {
            (payload as AutoCloseable).close()
            Unit
        }

        27 -> {
            val pendingIntent = (payload as RemoteAction).actionIntent
            // From API 34, the send passes options that allow a background activity start. There a
            // cancelled intent is logged through Sentry's logcat adapter instead of being thrown,
            // whereas below 34 a CanceledException propagates.
            if (Build.VERSION.SDK_INT >= 34) {
                try {
                    pendingIntent.send(
                        ActivityOptions.makeBasic().setPendingIntentBackgroundActivityStartMode(ActivityOptions.MODE_BACKGROUND_ACTIVITY_START_ALLOWED).toBundle()
                    )
                } catch (e: PendingIntent.CanceledException) {
                    io.sentry.android.core.SentryLogcatAdapter.e(
                        "TextClassification",
                        "error sending pendingIntent: " + pendingIntent + " error: " + e
                    )
                }
            } else {
                pendingIntent.send()
            }
            Unit
        }

        28 -> (payload as TermsAndConditionsFragment).navigateBack()
        else -> {
            // Uses the same retry loop as kind 24, here writing null into the first field and
            // keeping the terms list.
            val state = (payload as TermsAndConditionsViewModel).state
            // Atomically clears the snackbar of the UI state, keeping its items.
            do {
                val current = state.value
                val items = current.termsAndConditionsList
            } while (!state.compareAndSet(current, TermsAndConditionsUiState(null, items)))
            Unit
        }
    }
}
