/*
 * Adapts one stored object, networkFetcher, to many unrelated interfaces and helper calls. Each
 * method casts that field to the type it needs and forwards to it: a cache context holder, a draw
 * scope, a Parcel, a connection helper, a list of pending requests and more. Only the methods that
 * match the object actually stored can run without a cast failure. The secondary constructors
 * choose that object, and the Int constructor builds one itself from a kind code. Some methods
 * build on each other: the file-cache methods share cacheFileName and getNetworkCacheDir,
 * writeTextUnit goes through writeByte and writeFloat, and the canvas helpers all draw through the
 * scope's current canvas.
 */
package app.adapter3

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.util.Log
import android.view.View
import app.prefetch.NestedPrefetchScope
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.ClipOp
import androidx.work.impl.WorkDatabase
import app.account.AccountApi
import app.animation.AnimationStates
import app.animation.DecaySpec
import app.assertions.Checks
import app.async.AppLogger
import app.async.MessageHandlerWrapper
import app.async.TrackTypes
import app.bridge.BridgeCallback
import app.cache.CacheContextHolder
import app.checks.Preconditions
import app.codec.CodecAdapter
import app.codec.CodecAdapterFactory
import androidx.media3.exoplayer.mediacodec.DefaultMediaCodecAdapterFactory
import app.codecfallback.FallbackAdapterFactory
import app.collections.ItemVector
import app.common.PopupAlignment
import app.text.StringBuilderHelper
import app.compose.bitmap.SizedLruCache
import app.connection.ConnectionHelper
import app.connection.ConnectionListener
import app.connresult.ConnectionOutcome
import app.coroutines.CancellableHandle
import app.crashlytics.CrashlyticsController
import app.crashlytics.CrashlyticsUtils
import app.crashlytics.UncaughtExceptionTask
import app.diagnostics.Tracer
import app.dialog.BottomSheetBaseDialog
import app.dialog.EdgeToEdgeCallback
import app.dialog.WeakBitmapCache
import app.draw.ScalingDrawScope
import app.drmcrypto.CryptoSettings
import app.drmsession.DrmEventDispatcher
import app.drmsession.SessionError
import app.fling.ApproachFling
import app.fling.FlingAnimations
import app.fling.FlingContinuation
import app.fling.FlingResult
import app.loader.MuxerSession
import app.belbetor.callbacks.DispatchFunction1
import app.media.ProgressiveLoader
import app.mediacommon.MediaConstants
import app.mediacommon.MimeTypeHelper
import app.memory.CacheKey
import app.memory.CacheValue
import app.memory.StrongBitmapCache
import app.messaging.util.MessagingUtils
import app.otp.OtpActions
import app.overlay.OverlayPermissionCheck
import app.platform2.CipherFactory
import app.platform2.CipherSource
import app.playback.CodecConfiguration
import app.popup.PopupPlacement
import app.reactive.ProviderBundle
import app.request.VerifyUserTelephoneRequest
import app.scroll.PendingRequest
import app.scroll.ScrollScopeHandle
import app.views.filter.ViewFilter
import app.settings.SettingsProvider
import app.support.InsetsListener
import app.support.WindowInsetsCompat
import app.sync.CallbackAdapter
import com.google.android.gms.tasks.Continuation
import app.units.Direction
import app.units.PixelOffset
import app.units.PixelRect
import app.units.TextUnitTypes
import app.units.TextUnits
import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.features.videoPlayer.VideoPlayerActivity
import com.airbnb.lottie.network.FileExtension as PostMessageAction
import io.sentry.instrumentation.file.SentryFileOutputStream
import com.google.android.gms.tasks.Task
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeoutException
import javax.crypto.NoSuchPaddingException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * networkFetcher is a public mutable field, so the object behind every cast can be swapped after
 * construction, and no method checks its type before casting.
 */
class DelegatingAdapter(@JvmField var networkFetcher: Any?) : PopupPlacement, InsetsListener, BridgeCallback,
    ApproachFling, OtpActions, CipherSource, NestedPrefetchScope, CodecAdapterFactory, StrongBitmapCache, ConnectionListener {

    constructor(viewFilter: ViewFilter) : this(viewFilter as Any?)

    constructor(workDatabase: WorkDatabase) : this(workDatabase as Any?)

    /**
     * Builds networkFetcher from a kind code. 21 also creates a Tracer and stores an
     * OverlayPermissionCheck, 27 a CopyOnWriteArrayList, and 28 a SizedLruCache of 250. Any other
     * code stores an ItemVector over a 16-slot PendingRequest array, which is the shape
     * resumeRequests and cancelRequests expect.
     */
    constructor(kind: Int) : this(null as Any?) {
        when (kind) {
            21 -> {
                Tracer("CanDrawOverlaysWorkAround")
                networkFetcher = OverlayPermissionCheck(7)
            }
            27 -> networkFetcher = CopyOnWriteArrayList<Any?>()
            28 -> networkFetcher = SizedLruCache(250)
            else -> networkFetcher = ItemVector(0, arrayOfNulls<PendingRequest>(16))
        }
    }

    /**
     * Leaves networkFetcher null, so every method that casts it to a non-null type fails until the
     * field is assigned.
     */
    constructor() : this(null as Any?)

    companion object {

        // Strips every non-word character from the url, then wraps the result as lottie_cache_
        // plus name plus extension, with .temp placed before the extension for temporary files.
        // The name and extension together are held to 242 characters. For a 5-character extension
        // the limit is 237, so a 300-character sanitized url is replaced by its 32-digit hex MD5.
        @JvmStatic
        fun cacheFileName(url: String, fileExtension: PostMessageAction, temp: Boolean): String {
            var extension: String = fileExtension.extension
            if (temp) {
                extension = ".temp" + extension
            }
            var sanitized: String = url.replace(Regex("\\W+"), "")
            val maxLength: Int = 242 - extension.length
            if (sanitized.length > maxLength) {
                val digest: MessageDigest
                try {
                    digest = MessageDigest.getInstance("MD5")
                } catch (e: NoSuchAlgorithmException) {
                    sanitized = sanitized.substring(0, maxLength)
                    return StringBuilderHelper.concat("lottie_cache_", sanitized, extension)
                }
                // Over-long names are replaced by the hex MD5 of the sanitized url
                val bytes: ByteArray = digest.digest(sanitized.toByteArray(Charset.defaultCharset()))
                val builder = StringBuilder()
                // %02x formats a Byte as unsigned, so a negative byte still yields exactly two
                // lowercase hex digits.
                for (b in bytes) {
                    builder.append(String.format("%02x", b))
                }
                sanitized = builder.toString()
            }
            return StringBuilderHelper.concat("lottie_cache_", sanitized, extension)
        }
    }

    /**
     * Stores a new duration and file size in the loader's mediaInfo, then posts a message on the
     * controller's handler so the change is picked up on that handler's side. Each value is
     * checked just before it is written, so the duration is already stored by the time the file
     * size is checked.
     */
    fun updateMediaInfo(durationUs: Long, fileSize: Long) {
        val loader = networkFetcher as ProgressiveLoader
        val info = loader.mediaInfo
        // Long.MIN_VALUE + 1 is the only negative duration accepted; file size must be positive or
        // exactly -1.
        Checks.checkArgument(durationUs >= 0L || durationUs == -9223372036854775807L)
        info.durationUs = durationUs
        Checks.checkArgumentFormatted("Invalid file size = %s", fileSize, fileSize > 0L || fileSize == -1L)
        info.fileSize = fileSize
        val controller = loader.controller
        // The thread check runs before the message is obtained and sent through the pooled pending
        // wrapper.
        controller.verifyThread()
        val handlerWrapper = controller.handler
        val pending = MessageHandlerWrapper.obtainPending()
        pending.message = handlerWrapper.handler.obtainMessage(4, 0, 0, null)
        pending.send()
    }

    /**
     * Under the controller's monitor, this logs the crash and appends an UncaughtExceptionTask to
     * the common worker's task chain, then blocks until that task finishes. A timeout is logged as
     * a failure to fetch settings. Any other exception is logged and swallowed, so the thread that
     * crashed gets no further exception from here.
     */
    fun handleUncaughtException(settingsProvider: SettingsProvider, thread: Thread, throwable: Throwable) {
        val controller = networkFetcher as CrashlyticsController
        synchronized(controller) {
            Objects.toString(throwable)
            thread.name
            Log.isLoggable("FirebaseCrashlytics", 3)
            Log.d("FirebaseCrashlytics", "Handling uncaught exception from thread " + thread.name)
            val currentTimeMillis = System.currentTimeMillis()
            val worker = controller.workers.common
            val exceptionTask = UncaughtExceptionTask(controller, currentTimeMillis, throwable, thread, settingsProvider)
            val task: Task<*> = synchronized(worker.lock) {
                // continueWithTask runs the new step on the worker's executor once the previous
                // tail completes, whether or not it succeeded. Because the replacement happens
                // under worker.lock, crash handling is ordered after work already queued.
                worker.tail = (worker.tail as Task<Any?>).continueWithTask(worker.executor, Continuation<Any?, Task<Any>> { exceptionTask.call() })
                worker.tail
            }
            try {
                CrashlyticsUtils.await(task)
            } catch (e: TimeoutException) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.")
            } catch (e: Exception) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e)
            }
        }
    }

    /**
     * Returns lottie_network_cache under the context's cache directory. A plain file with that
     * name is deleted first so mkdirs can create the directory in its place. The boolean results
     * of delete and mkdirs are not checked.
     */
    fun getNetworkCacheDir(): File {
        val context: Context = (networkFetcher as CacheContextHolder).context
        val file = File(context.cacheDir, "lottie_network_cache")
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    fun release(eventDispatcher: DrmEventDispatcher?) {}

    fun hasCachedEntry(mimeType: String?): Boolean {
        return false
    }

    /**
     * Resumes each queued continuation with Unit in list order, then clears the vector so the same
     * requests are not resumed again. The range is fixed at the size seen when the loop starts.
     */
    fun resumeRequests() {
        val requests = networkFetcher as ItemVector
        for (index in 0 until requests.size) {
            val continuation = (requests.content[index] as PendingRequest).continuation
            continuation.resumeWith(Result.success(Unit))
        }
        requests.clear()
    }

    /**
     * Moves the origin to the pivot, rotates, and moves it back, so the pivot point stays fixed.
     * For a pivot of (10, 20) the canvas translates by (10, 20), rotates, then translates by (-10,
     * -20).
     */
    fun rotateAroundPivot(degrees: Float, pivot: Long) {
        val canvas: Canvas = (networkFetcher as ScalingDrawScope).currentCanvas()
        // The pivot is packed as x in the high and y in the low 32 bits
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.rotate(degrees)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    /**
     * Uses the same translate, apply, translate-back order as rotateAroundPivot, so scaling by 2
     * about (10, 20) leaves that point where it was.
     */
    fun scaleAroundPivot(scaleX: Float, scaleY: Float, pivot: Long) {
        val canvas: Canvas = (networkFetcher as ScalingDrawScope).currentCanvas()
        val xBits = (pivot shr 32).toInt()
        val pivotX = Float.fromBits(xBits)
        val yBits = (pivot and 0xffffffffL).toInt()
        canvas.translate(pivotX, Float.fromBits(yBits))
        canvas.scale(scaleX, scaleY)
        canvas.translate(-Float.fromBits(xBits), -Float.fromBits(yBits))
    }

    fun translate(left: Float, top: Float) {
        (networkFetcher as ScalingDrawScope).currentCanvas().translate(left, top)
    }

    /**
     * Copies the stream in 1024-byte chunks into a .temp-named file in the network cache
     * directory, writing through a Sentry-instrumented output stream. The inner finally closes the
     * output even if a read or write fails. The outer finally closes the input stream in every
     * case, including when opening the file fails, and any exception propagates to the caller.
     */
    @Throws(IOException::class)
    fun writeTempFile(url: String, stream: InputStream, extension: PostMessageAction): File {
        val fileName = cacheFileName(url, extension, true)
        val file = File(getNetworkCacheDir(), fileName)
        try {
            val output: OutputStream = SentryFileOutputStream.Factory.create(FileOutputStream(file), file)
            try {
                val buffer = ByteArray(1024)
                while (true) {
                    val read = stream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    output.write(buffer, 0, read)
                }
                output.flush()
            } finally {
                output.close()
            }
        } finally {
            stream.close()
        }
        return file
    }

    /**
     * Places a popup at the anchor's top-left corner, shifted by the offset that networkFetcher,
     * invoked as a function, returns on each call. Each axis is passed to PopupAlignment.align
     * with the anchor coordinate plus offset, the content size and the window size on that axis.
     * Only the x axis passes whether the layout is left-to-right; y passes true. The y result is
     * masked to 32 bits so a negative value cannot overwrite the x half.
     */
    override fun calculatePosition(anchorBounds: PixelRect, windowSize: Long, layoutDirection: Direction, popupContentSize: Long): Long {
        val offset: Long = ((networkFetcher as Function0<*>).invoke() as PixelOffset).packedValue
        // x goes into the high and y into the low 32 bits of the result
        return (PopupAlignment.align(
            anchorBounds.left + (offset shr 32).toInt(),
            (popupContentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            layoutDirection == Direction.Ltr
        ).toLong() shl 32) or (PopupAlignment.align(
            anchorBounds.top + (offset and 0xffffffffL).toInt(),
            (popupContentSize and 0xffffffffL).toInt(),
            (windowSize and 0xffffffffL).toInt(),
            true
        ).toLong() and 0xffffffffL)
    }

    override fun schedulePrefetch(value: Int) {}

    /**
     * Starts a decay animation from the given velocity using the DecaySpec held in networkFetcher.
     * If the animation suspends, the COROUTINE_SUSPENDED marker is returned unchanged so the
     * caller suspends as well; any other value is cast to FlingResult.
     */
    override fun approach(
        scope: ScrollScopeHandle,
        offset: Float,
        velocity: Float,
        onUpdate: Function1<*, *>,
        continuation: FlingContinuation
    ): Any? {
        val result = FlingAnimations.animateDecay(
            scope, offset, AnimationStates.create(28, 0.0f, velocity), networkFetcher as DecaySpec, onUpdate, continuation
        )
        if (result === COROUTINE_SUSPENDED) {
            return result
        }
        return result as FlingResult
    }

    /**
     * The bundle is not read. The settings request comes from networkFetcher, which must be both
     * an AccountApi and a UserDataRepository, and its result is mapped through a CallbackAdapter
     * wrapping a DispatchFunction1.
     */
    override fun resendOtp(bundle: Bundle): ProviderBundle {
        val request: ProviderBundle = ((networkFetcher as AccountApi) as UserDataRepository).fetchSettings()
        val mapper = DispatchFunction1(18)
        return request.flatMap(CallbackAdapter(19, mapper))
    }

    fun acquire(eventDispatcher: DrmEventDispatcher?) {}

    /**
     * Passes the bitmap's byte size, as computed by MessagingUtils, into the weak cache alongside
     * the key, bitmap and extras.
     */
    override fun set(key: CacheKey, bitmap: Bitmap, extras: Map<*, *>) {
        (networkFetcher as WeakBitmapCache).set(key, bitmap, extras, MessagingUtils.getBitmapByteSize(bitmap))
    }

    /**
     * Copies every continuation into an array before cancelling any, since cancelling may change
     * the vector's contents while it is being walked. Only after all are cancelled is the vector
     * required to be empty; otherwise Preconditions.fail is called with the message uncancelled
     * requests present.
     */
    fun cancelRequests(cause: CancellationException) {
        val requests = networkFetcher as ItemVector
        val count = requests.size
        val continuations = arrayOfNulls<CancellableHandle>(count)
        for (index in 0 until count) {
            continuations[index] = (requests.content[index] as PendingRequest).continuation
        }
        for (index in 0 until count) {
            continuations[index]!!.cancel(cause)
        }
        if (requests.size == 0) {
            return
        }
        Preconditions.fail("uncancelled requests present")
    }

    /**
     * A clipOp of 0 becomes Difference and every other value becomes Intersect.
     */
    fun clipRect(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int) {
        (networkFetcher as ScalingDrawScope).currentCanvas().clipRect(left, top, right, bottom, if (clipOp == 0) ClipOp.Difference else ClipOp.Intersect)
    }

    /**
     * Reads otpCode from the bundle, using an empty string when it is absent. It then sends that
     * code with the repository's userId in a VerifyUserTelephoneRequest and maps the response the
     * way resendOtp does, with different dispatcher codes.
     */
    override fun submitOtp(bundle: Bundle): ProviderBundle {
        var string: String? = bundle.getString("otpCode")
        val accountApi = networkFetcher as AccountApi
        if (string == null) {
            string = ""
        }
        val repository = accountApi as UserDataRepository
        val request: ProviderBundle = repository.execute(VerifyUserTelephoneRequest(repository.userId, string))
        val mapper = DispatchFunction1(19)
        return request.flatMap(CallbackAdapter(20, mapper))
    }

    /**
     * Records the failure and lets ConnectionHelper decide whether connecting has finished. This
     * is done under the helper's lock, so it cannot interleave with onConnected or with suspension
     * handling.
     */
    override fun onConnectionFailed(result: ConnectionOutcome) {
        val helper = networkFetcher as ConnectionHelper
        helper.lock.lock()
        try {
            helper.connectionResult = result
            ConnectionHelper.maybeFinishConnecting(helper)
        } finally {
            helper.lock.unlock()
        }
    }

    /**
     * Toggles helper.suspended under the lock. A call while not suspended sets the flag and
     * forwards the cause to the helper's callbacks. A call while suspended clears the flag and
     * hands the cause to handleSuspension instead, so successive calls alternate between the two
     * paths.
     */
    override fun onConnectionSuspended(cause: Int) {
        val helper = networkFetcher as ConnectionHelper
        val lock = helper.lock
        lock.lock()
        try {
            if (helper.suspended) {
                helper.suspended = false
                ConnectionHelper.handleSuspension(helper, cause)
            } else {
                helper.suspended = true
                helper.callbacks.onConnectionSuspended(cause)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Uses the same locking and finishing step as onConnectionFailed but records SUCCESS; the
     * bundle is not used.
     */
    override fun onConnected(bundle: Bundle?) {
        val helper = networkFetcher as ConnectionHelper
        helper.lock.lock()
        try {
            helper.connectionResult = ConnectionOutcome.SUCCESS
            ConnectionHelper.maybeFinishConnecting(helper)
        } finally {
            helper.lock.unlock()
        }
    }

    /**
     * Below API 31, FallbackAdapterFactory builds the adapter unless networkFetcher is a
     * VideoPlayerActivity whose package manager reports the hardware feature checked here. On API
     * 31 and later, or on such a device, the track type is logged. In that case Media3's
     * DefaultMediaCodecAdapterFactory is used, forced to asynchronous mode with the async crypto
     * flag enabled.
     */
    @Throws(IOException::class)
    override fun createAdapter(configuration: CodecConfiguration): CodecAdapter {
        if (Build.VERSION.SDK_INT < 31) {
            val activity: Context? = networkFetcher as VideoPlayerActivity?
            if (activity == null || !activity.packageManager.hasSystemFeature("com.amazon.hardware.tv_screen")) {
                return FallbackAdapterFactory(7).createAdapter(configuration)
            }
        }
        val trackType: Int = MimeTypeHelper.trackTypeOf(configuration.format.sampleMimeType)
        AppLogger.debug(
            "DMCodecAdapterFactory",
            "Creating an asynchronous MediaCodec adapter for track type " + TrackTypes.toName(trackType)
        )
        val factory = DefaultMediaCodecAdapterFactory().forceEnableAsynchronous()
        factory.experimentalSetAsyncCryptoFlagEnabled(true)
        return factory.createAdapter(configuration)
    }

    override fun get(key: CacheKey): CacheValue? {
        return null
    }

    fun writeByte(value: Byte) {
        (networkFetcher as Parcel).writeByte(value)
    }

    /**
     * Replaces the dialog's EdgeToEdgeCallback on each insets change. The old callback is removed
     * from the behavior first, then a new one is built from the bottom sheet and these insets,
     * given the dialog's window and registered. The insets are returned as received.
     */
    override fun onApplyWindowInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val dialog = networkFetcher as BottomSheetBaseDialog
        val previousCallback: EdgeToEdgeCallback? = dialog.edgeToEdgeCallback
        if (previousCallback != null) {
            dialog.behavior.removeBottomSheetCallback(previousCallback)
        }
        val callback = EdgeToEdgeCallback(dialog.bottomSheet, insets)
        dialog.edgeToEdgeCallback = callback
        callback.setWindow(dialog.window)
        val behavior = dialog.behavior
        val current = dialog.edgeToEdgeCallback
        // addBottomSheetCallback keeps the same callback from being added twice.
        if (current != null) {
            behavior.addBottomSheetCallback(current)
        }
        return insets
    }

    fun writeFloat(value: Float) {
        (networkFetcher as Parcel).writeFloat(value)
    }

    /**
     * Writes one type-code byte, then the float value whenever the raw type is not 0. For example,
     * a unit of the first known type with value 14 writes byte 1 followed by 14.0f, while an
     * untyped unit writes only byte 0.
     */
    fun writeTextUnit(textUnit: Long) {
        val type: Long = TextUnits.rawType(textUnit)
        val noType: Boolean = TextUnitTypes.isSame(type, 0L)
        // Type code: 0 for none, 1 and 2 for the two known unit types
        var code = 0
        if (!noType) {
            if (TextUnitTypes.isSame(type, 4294967296L)) {
                code = 1
            } else if (TextUnitTypes.isSame(type, 8589934592L)) {
                code = 2
            }
        }
        writeByte(code.toByte())
        if (!TextUnitTypes.isSame(TextUnits.rawType(textUnit), 0L)) {
            writeFloat(TextUnits.value(textUnit))
        }
    }

    /**
     * Checks for a finished cache file for the url in the order JSON, ZIP, GZIP and returns the
     * first that exists, or null. Files written by writeTempFile carry .temp in their names, so
     * they do not match these lookups.
     */
    fun getCachedFile(url: String): File? {
        val jsonFile = File(getNetworkCacheDir(), cacheFileName(url, PostMessageAction.JSON, false))
        if (jsonFile.exists()) {
            return jsonFile
        }
        val zipFile = File(getNetworkCacheDir(), cacheFileName(url, PostMessageAction.ZIP, false))
        if (zipFile.exists()) {
            return zipFile
        }
        val gzipFile = File(getNetworkCacheDir(), cacheFileName(url, PostMessageAction.GZIP, false))
        if (gzipFile.exists()) {
            return gzipFile
        }
        return null
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun obtain(algorithm: String): Any? {
        return (networkFetcher as CipherFactory).create(algorithm, null)
    }

    fun getCryptoSettings(): CryptoSettings? {
        return null
    }

    /**
     * Returns networkFetcher itself, cast to the session error type.
     */
    fun getError(): SessionError {
        return networkFetcher as SessionError
    }

    fun getSchemeUuid(): UUID {
        return MediaConstants.DEFAULT_UUID
    }

    fun getState(): Int {
        return 1
    }

    /**
     * Shrinks the scope's size by the insets and moves the origin to the top-left inset. For a 100
     * by 50 size with insets 10, 5, 20, 15, the new size is 70 by 30 and the canvas translates by
     * (10, 5). A negative width or height throws IllegalArgumentException before the size or
     * canvas is touched.
     */
    fun inset(left: Float, top: Float, right: Float, bottom: Float) {
        val scope = networkFetcher as ScalingDrawScope
        val canvas: Canvas = scope.currentCanvas()
        val width: Float = Float.fromBits((scope.currentSize() shr 32).toInt()) - (right + left)
        val height: Float = Float.fromBits((scope.currentSize() and 0xffffffffL).toInt()) - (bottom + top)
        val widthBits: Long = width.toRawBits().toLong()
        // Width goes into the high 32 bits and height into the low 32. Height's bits are masked so
        // its sign extension cannot spill into the width half.
        val newSize: Long = (height.toRawBits().toLong() and 0xffffffffL) or (widthBits shl 32)
        if (!(Float.fromBits((newSize shr 32).toInt()) >= 0.0f && Float.fromBits((newSize and 0xffffffffL).toInt()) >= 0.0f)) {
            throw IllegalArgumentException("Width and height must be greater than or equal to zero")
        }
        scope.updateSize(newSize)
        canvas.translate(left, top)
    }

    /**
     * Marks the session as ending. With no pending tracks the listener's onEnded is called at
     * once; otherwise drainTracks is called and onEnded is not called here.
     */
    fun requestEnd() {
        val session = networkFetcher as MuxerSession
        session.endRequested = true
        if (session.pendingTracks.isEmpty()) {
            session.listener.onEnded()
            return
        }
        session.drainTracks()
    }
}
