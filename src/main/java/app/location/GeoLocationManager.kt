/*
 * Groups many unrelated callback implementations in one class, several of them no-ops or fixed
 * returns, beside a few real routines: fused location registration, stack-trace trimming, okio
 * path conversion, a byte-level binary search over a newline-separated rule list, a view-to-canvas
 * capture and a raw Binder call to the app-set service. startLocationUpdates is the main location
 * path: without fine-location permission it posts a LocationRetryTask, otherwise it registers one
 * or two PendingIntent broadcasts to GeoLocationBroadcastReceiver. The companion keeps shared
 * mutable state (locationClient, lastLocation, retryCount), so getLastLocation(true) can only
 * query the client after startLocationUpdates has created it.
 */
package app.location

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.RectF
import android.location.Location
import android.os.Handler
import android.os.Parcel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import api.ServiceCall
import calls.ApiCallBuilder
import apiclient.ApiOptionDefaults
import apiclient.ClientSettings
import appset.AppSetCallback
import appset.AppSetClient
import appset.AppSetServiceProxy
import async.CoroutineBuilders
import app.binding.header.ToolbarBinding
import crypto.DigestFactory
import tracing.StackTraceTrimmer
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import buffers.InputBuffer
import capture.CaptureScheduler
import app.scroll3.awaitLayout
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.common.internal.Preconditions as ArgumentChecks
import crypto.CipherFactory
import events.EventSink
import events.SessionListener
import factories.InstanceFactory
import locationapi.LocationFeatures
import fit.FitResult
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import app.graphics.ScreenshotCanvas
import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver
import ie.imobile.extremepush.location.GeoLocationService
import integrity.IntegrityComponent
import integrity.IntegrityLogger
import io.sentry.SentryEnvelopeItem
import io.sentry.DataCategory
import io.sentry.SentryEnvelope
import io.sentry.clientreport.DiscardReason
import io.sentry.clientreport.IClientReportRecorder
import java.io.File
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.abs
import lifecycle.Disposable
import locationapi.Priorities
import galroren.GalroRenLogger
import media.SampleReader
import modules.ModuleVersionPolicy
import modules.ModuleVersions
import playback.PlaybackHook
import app.push.InboxPushHandler
import app.resource.LockedResource
import retry.LocationRetryTask
import screenshot.ScreenCaptureResult
import selection.ModuleSelection
import okio.Buffer
import okio.Path as StoragePath
import okio.Path.Companion.toPath
import tasks.TaskCompletion
import tasks.TaskExecutors
import tracing.TraceFlusher
import transitions.FitModeStrategy
import transitions.InterpolationUtils

class GeoLocationManager : CipherFactory, EventSink, SampleReader, Disposable, PlaybackHook, TraceFlusher, ModuleVersionPolicy, ServiceCall, InstanceFactory, DigestFactory, StackTraceTrimmer, FitModeStrategy, IntegrityComponent, IClientReportRecorder, CaptureScheduler, SessionListener {
    
    override fun createStandardIntegrityRequest(): Any {
        return IntegrityLogger("StandardIntegrity")
    }

    override fun cancel() {
    }

    override fun createDefault(): Any {
        return LockedResource()
    }

    override fun onReset() {

    }

    /**
     * Shrinks the rect's bottom by the fraction f1 of the height change, whichever direction the
     * change goes: startHeight 200, endHeight 120 and f1 0.5 give 80 * 0.5 = 40 taken off the
     * bottom.
     */
    override fun adjustBottom(f: RectF, f1: Float, a: FitResult) {
        val height = abs(a.endHeight - a.startHeight)
        f.bottom -= height * f1
    }

    /**
     * A nonzero local version decides at once with selection -1, and the remote lookup never runs;
     * otherwise the remote version is queried and a nonzero result sets selection 1. When both are
     * 0, selection keeps the value ModuleSelection() starts with, and both version fields hold 0.
     */
    override fun checkPermission(context: Context, s: String, checker: ModuleVersions): ModuleSelection {
        var result: Int
        val k = ModuleSelection()
        result = checker.getLocalVersion(context, s)
        k.localVersion = result
        if (result != 0) {
            k.selection = -1
            return k
        }
        result = checker.getRemoteVersion(context, s, true)
        k.remoteVersion = result
        if (result != 0) {
            k.selection = 1
        }
        return k
    }

    /**
     * Uses the provider overload of MessageDigest.getInstance only when a provider is given; an
     * unknown algorithm name throws NoSuchAlgorithmException to the caller.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun getMessageDigest(s: String, provider: Provider?): Any {
        return if (provider == null) MessageDigest.getInstance(s) else MessageDigest.getInstance(s, provider)
    }

    override fun recordLostEvent(d: DiscardReason, l: DataCategory) {
    }

    /**
     * Draws the view into the capture canvas at 1/scale inside save/restore, so the scale and
     * translate do not carry over to later drawing on the shared canvas; a scale of 2 draws the
     * view at half size. Returns null, so callers get no latch to wait on.
     */
    override fun startCapture(
        screenCaptureResult: ScreenCaptureResult,
        view: View,
        i: Int,
        i1: Int,
        f: Float,
        captureId: AtomicInteger,
        i2: Int
    ): CountDownLatch? {
        val screenshotCanvas: ScreenshotCanvas = screenCaptureResult.target
        val c2 = screenCaptureResult.scale
        val k: Float = 1.0f / c2
        val canvas: Canvas = screenshotCanvas.canvas
        canvas.save()
        canvas.scale(k, k)
        // The translate comes after the scale, so the offset is shrunk too: with scale 2, i = 100
        // and scrollX 0 the view lands 50 canvas pixels from the left.
        canvas.translate(i.toFloat() + view.scrollX, i1.toFloat() + view.scrollY)
        view.draw(canvas)
        canvas.restore()
        return null
    }

    override fun getTag(): String? {
        return null
    }

    override fun isEnabled(): Boolean {
        return true
    }

    /**
     * Ignores the binding and index; it only sets the buffer's flags to 4 and reports -4.
     */
    override fun readDataFromBuffer(binding: ToolbarBinding, buffer: InputBuffer, index: Int): Int {
        buffer.flags = 4
        return -4
    }

    /**
     * Equal heights count as not overflowing; only a fit that ends shorter than it starts does.
     */
    override fun isOverflowing(a: FitResult): Boolean {
        return a.startHeight > a.endHeight
    }

    /**
     * Collapses runs of a repeating cycle of frames: a frame seen before marks a candidate cycle
     * from its last index to here, and if the next frames repeat that cycle exactly the whole
     * block is copied or skipped in one step. Each run keeps its first occurrence plus at most
     * nine copies, so one frame repeated 15 times in a row comes back 10 times.
     */
    override fun dedupeStackTrace(elements: Array<StackTraceElement>): Array<StackTraceElement> {
        // Cap on how often one cycle appears consecutively; currentRepeatCount starts at 1 for the
        // first occurrence, which is written as ordinary frames.
        val stackLinesCount: Int = 10
        var currentRepeatCount: Int = 1
        val latestOccurrenceMap: HashMap<StackTraceElement, Int> = HashMap<StackTraceElement, Int>()
        var newIndex: Int = 0
        val newStack = arrayOfNulls<StackTraceElement>(elements.size)
        var current: Int = 0
        while (current < elements.size) {
            val element: StackTraceElement = elements[current]
            val previousIndex: Int? = latestOccurrenceMap.get(element)
            // index of the last element handled in this step
            var currentCount: Int = current
            var repeated = false
            if (previousIndex != null) {
                val currentRepeatLength = current - previousIndex
                // The repeat must fit before the end of the array; otherwise the comparison would
                // read past it, so a cycle cut short at the bottom is kept frame by frame.
                if (current + currentRepeatLength <= elements.size) {
                    var offset = 0
                    while (offset < currentRepeatLength) {
                        if (elements[previousIndex + offset] != elements[current + offset]) {
                            break
                        }
                        offset++
                    }
                    if (offset >= currentRepeatLength) {
                        // Past the cap the block is still skipped through currentCount below, but
                        // nothing is copied, so surplus repetitions drop out of the result.
                        if (currentRepeatCount < stackLinesCount) {
                            System.arraycopy(elements, current, newStack, newIndex, currentRepeatLength)
                            newIndex += currentRepeatLength
                            currentRepeatCount++
                        }
                        currentCount = currentRepeatLength - 1 + current
                        repeated = true
                    }
                }
            }
            // A frame that does not continue a cycle is copied alone and restarts the count, so a
            // later run gets its own allowance of ten.
            if (!repeated) {
                newStack[newIndex] = elements[current]
                newIndex++
                currentRepeatCount = 1
                currentCount = current
            }
            // Only the frame that starts each step is recorded; frames inside a skipped block keep
            // older indices, and the next repeat of a cycle is measured from this step's start.
            latestOccurrenceMap[element] = current
            current = currentCount + 1
        }
        // When nothing was dropped, the input array itself is returned rather than this copy.
        val array = arrayOfNulls<StackTraceElement>(newIndex)
        System.arraycopy(newStack, 0, array, 0, newIndex)
        @Suppress("UNCHECKED_CAST")
        return if (newIndex < elements.size) array as Array<StackTraceElement> else elements
    }

    override fun flush() {
    }

    override fun getWeight(l: Long): Int {
        return 0
    }

    override fun recordLostEnvelope(d: DiscardReason, b: SentryEnvelope?) {
    }

    override fun onEvent(o: Any?) {
    }

    override fun recordLostEvent(
        d: DiscardReason,
        l: DataCategory,
        time: Long
    ) {
    }

    /**
     * Takes a target value from InterpolationUtils.lerp and divides it by contentTop and by
     * containerHeight to get two scales; the result gets both scales, the target twice,
     * contentBottom times the first scale and rotation times the second.
     */
    override fun computeLayout(
        contentLeft: Float,
        contentRight: Float,
        containerWidth: Float,
        contentTop: Float,
        contentBottom: Float,
        containerHeight: Float,
        rotation: Float
    ): FitResult {
        val toTargetAspectRatio = InterpolationUtils.lerp(contentTop, containerHeight, contentRight, containerWidth, contentLeft, true)

        val widthScale = toTargetAspectRatio / contentTop
        val heightScale = toTargetAspectRatio / containerHeight

        return FitResult(widthScale, heightScale, toTargetAspectRatio, contentBottom * widthScale,
            toTargetAspectRatio, rotation * heightScale)
    }

    override fun recordLostEnvelopeItem(d: DiscardReason, u1: SentryEnvelopeItem?) {
    }

    /**
     * Hands the envelope back unchanged, so no client report is added.
     */
    override fun attachReportToEnvelope(b: SentryEnvelope): SentryEnvelope {
        return b
    }

    override fun onSessionEnd(time: Long, s: String) {
    }

    /**
     * Being a member extension, this can only be called with a GeoLocationManager in scope. dx
     * goes into scrollBy's y argument, so the scroll is vertical. It forces a layout pass and
     * suspends until awaitLayout returns, then waits delay ms; zero or negative delay skips the
     * wait.
     */
    suspend fun RecyclerView.scrollByAnimated(dx: Int, delay: Int) {
        scrollBy(0, dx)

        requestLayout()

        awaitLayout()

        if (delay <= 0) return

        kotlinx.coroutines.delay(delay.toLong())
    }

    /**
     * Starts a smooth scroll to adapter position 0, suspends on awaitLayout, then waits delay ms
     * unless delay is zero or negative.
     */
    suspend fun RecyclerView.smoothScrollToStart(delay: Int) {
        smoothScrollToPosition(0)

        awaitLayout()

        if (delay <= 0) return

        kotlinx.coroutines.delay(delay.toLong())
    }

    /**
     * Units differ by argument: intervalMin 5 gives a location_check interval of 300000 ms and a
     * fastest interval of 150000 ms, hiResRate 30 gives a location_update interval of 30000 ms,
     * and a missing permission makes the retry wait 5000 ms. Each request is in its own try, so a
     * failure in the first still lets the second be attempted.
     */
    fun startLocationUpdates(service: GeoLocationService, intervalMin: Long, minMovement: Float, hiResRate: Long) {
        val apiOptions = ApiOptionDefaults.none
        // Set before the permission check, so every call refreshes it, including calls that only
        // schedule a retry; the weak reference does not keep the service's context alive.
        InboxPushHandler.appContext = WeakReference(service.applicationContext)
        if (androidx.core.content.ContextCompat.checkSelfPermission(service, android.Manifest.permission.ACCESS_FINE_LOCATION) != android.content.pm.PackageManager.PERMISSION_GRANTED) {
            val serviceRef = service
            val minTimeDelay = intervalMin
            val movement = minMovement
            val hiResUpdateRate = hiResRate

            // Handler() binds to the calling thread's Looper, so this path needs a thread that has
            // one; the delay is intervalMin seconds, not minutes.
            val handler = Handler()
            handler.postDelayed(
                LocationRetryTask(this, serviceRef, minTimeDelay, movement, hiResUpdateRate),
                minTimeDelay * 1000 // Delay
            )
            return
        }

        // Reached only with permission granted, so the shared retry counter starts over.
        retryCount = 0
        try {
            val request = LocationRequest.create()
            Priorities.validate(104)
            request.priority = 104
            val objects = arrayOfNulls<Any>(1)
            val l: Long = 60000L * intervalMin // minutes to milliseconds
            request.interval = l
            // Half the regular interval, e.g. intervalMin 10 gives 600000 ms and 300000 ms;
            // checkArgument throws when the value is negative, as for a negative intervalMin.
            val fastestIntervalNumber = l / 2
            objects[0] = fastestIntervalNumber
            ArgumentChecks.checkArgument(fastestIntervalNumber >= 0L, "illegal fastest interval: %d", *objects)
            request.fastestInterval = fastestIntervalNumber
            // The throw is caught below and only logged, so no low-rate request is registered but
            // the high-rate block still runs.
            if (minMovement < 0.0f) {
                throw IllegalArgumentException(
                    StringBuilder(minMovement.toString().length + 22).append(
                        "invalid displacement: "
                    ).append(minMovement).toString()
                )
            }
            request.smallestDisplacement = minMovement
            val geoLocIntent = Intent(service, GeoLocationBroadcastReceiver::class.java)
            geoLocIntent.setAction("location_check")
            // Both broadcasts use request code 0 but different actions, so they produce two
            // distinct PendingIntents and one request does not replace the other.
            val pendingIntent = PendingIntent.getBroadcast(service, 0, geoLocIntent, 167772160)
            // Created once and stored in the companion, so later calls and getLastLocation reuse
            // the same client.
            if (locationClient == null) {
                locationClient = LocationServices.getFusedLocationProviderClient(service)
            }

            locationClient?.requestLocationUpdates(request, pendingIntent)
        } catch (e: Exception) {
            // Every exception in the block ends here, not only permission failures, and is only
            // logged.
            GalroRenLogger.logDebug("d", "Location runtime permission revoked?")
            GalroRenLogger.logError("d", e.message)
        }

        // High-rate updates need hiResRate > 0. Also, when AppUtils.isContextValid(service) is true, the
        // "low_power_geo" preference must be off.
        if ((if (app.util3.AppUtils.isContextValid(service)) !service.getSharedPreferences("gcmlib_pref", 0)
                .getBoolean("low_power_geo", false) else true) && hiResRate > 0) {
            try {
                val request = LocationRequest.create()
                Priorities.validate(102)
                request.priority = 102
                // hiResRate is in seconds here, while intervalMin above is in minutes.
                request.interval = hiResRate * 1000
                val intentLocationUpdate = Intent(service, GeoLocationBroadcastReceiver::class.java)
                intentLocationUpdate.setAction("location_update")
                val pendingIntentLocationUpdate = PendingIntent.getBroadcast(service, 0, intentLocationUpdate, 167772160)
                GalroRenLogger.logDebug("d", "Google API Connected - setLocationCheckRate")
                if (locationClient == null) {
                    locationClient = LocationServices.getFusedLocationProviderClient(service)
                }

                locationClient?.requestLocationUpdates(request, pendingIntentLocationUpdate)
            } catch (e: Exception) {
                GalroRenLogger.logDebug("d", "Location runtime permission revoked?")
                GalroRenLogger.logError("d", e.message)
            }
        }
    }

    /**
     * Sends a synchronous Binder transaction (code 1, flags 0) to the app-set service. The request
     * holds the interface token, an int 1, an empty safe-parcel object header and the
     * AppSetCallback built from the TaskCompletion, passed as a binder the service can call back.
     * readException rethrows any exception the remote side wrote into the reply, and finally
     * recycles both parcels whether or not the call threw.
     */
    override fun accept(f: Any, o1: Any) {
        val f = f as AppSetClient
        val g = o1 as TaskCompletion
        val c = f.getService() as AppSetServiceProxy

        val f1 = AppSetCallback(g)

        val parcel = Parcel.obtain()
        parcel.writeInterfaceToken("com.google.android.gms.appset.internal.IAppSetService")
        parcel.writeInt(1)
        SafeParcelWriter.finishObjectHeader(parcel, SafeParcelWriter.beginObjectHeader(parcel))
        parcel.writeStrongBinder(f1)

        val parcel1 = Parcel.obtain()

        try {
            c.remote.transact(1, parcel, parcel1, 0)
            parcel1.readException()
        }
        finally {
            parcel.recycle()
            parcel1.recycle()
        }
    }

    /**
     * instance and INSTANCE are separate: INSTANCE is created when the companion loads, while
     * getInstance() fills instance lazily, so the two can be different objects.
     */
    companion object {
        @JvmField
        var instance: GeoLocationManager? = null
        @JvmField
        val INSTANCE = GeoLocationManager()
        @JvmField
        var retryCount = 0
        @JvmField
        var locationClient: FusedLocationProviderClient? = null
        @JvmField
        var lastLocation: Location? = null

        /**
         * Creates the object on the first call and returns that same one afterwards.
         */
        @JvmStatic
        fun getInstance(): GeoLocationManager {
            if (instance == null) {
                instance = GeoLocationManager()
            }
            return instance!!
        }

        // Binary search over the newline-separated rule list for the rule matching the labels from labelIndex on.
        @JvmStatic
        fun findMatchingRule(
            publicSuffixListBytes: ByteArray,
            reversedLabels: Array<ByteArray>,
            labelIndex: Int
        ): String? {
            var low = 0
            var high = publicSuffixListBytes.size
            while (low < high) {
                // mid can land anywhere inside a rule, so it is walked back to the preceding
                // newline, or to -1, in which case the rule starts at byte 0.
                var mid = (low + high) / 2
                while (mid > -1 && publicSuffixListBytes[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val publicSuffixListBytesRuleStart = mid + 1
                // Starting at 1 assumes no rule is empty, and the forward scan needs a newline
                // after every rule, the last one included, to stay in bounds.
                var ruleEndOffset = 1
                while (publicSuffixListBytes[publicSuffixListBytesRuleStart + ruleEndOffset] != '\n'.code.toByte()) {
                    ruleEndOffset++
                }
                val publicSuffixListBytesRuleEnd = publicSuffixListBytesRuleStart + ruleEndOffset
                val ruleLength = publicSuffixListBytesRuleEnd - publicSuffixListBytesRuleStart

                var currentLabelIndex = labelIndex
                var labelByteIndex = 0
                var ruleByteIndex = 0
                // expectDot puts a '.' between consecutive labels, so the labels are compared as
                // one dotted name against the rule's bytes.
                var expectDot = false
                var compareResult: Int
                while (true) {
                    val dotOrLabelByte: Int
                    if (expectDot) {
                        dotOrLabelByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking with 0xff compares bytes as unsigned, so bytes above 0x7F sort
                        // after ASCII as they do in the sorted list.
                        dotOrLabelByte = reversedLabels[currentLabelIndex][labelByteIndex].toInt() and 0xff
                    }
                    val ruleByte = publicSuffixListBytes[publicSuffixListBytesRuleStart + ruleByteIndex].toInt() and 0xff
                    compareResult = dotOrLabelByte - ruleByte
                    if (compareResult != 0) break

                    ruleByteIndex++
                    labelByteIndex++
                    if (ruleByteIndex == ruleLength) break

                    // Bytes are left in the current label, so comparison continues within it.
                    if (reversedLabels[currentLabelIndex].size != labelByteIndex) continue

                    // With the last label used up the loop stops while compareResult is 0, even if
                    // rule bytes remain; the length check below settles that case.
                    if (currentLabelIndex == reversedLabels.size - 1) break

                    // The next pass emits the dot and also increments labelByteIndex, which brings
                    // it to 0 at the next label's first byte.
                    currentLabelIndex++
                    labelByteIndex = -1
                    expectDot = true
                }
                if (compareResult < 0) {
                    // The name sorts before this rule, so the search continues below; mid is the
                    // newline before the rule, which keeps the next probe to its left.
                    high = mid
                } else if (compareResult > 0) {
                    // The name sorts after this rule, so the search resumes at the byte after the
                    // rule's newline.
                    low = publicSuffixListBytesRuleEnd + 1
                } else {
                    // All compared bytes matched and one side ran out, so the side with more bytes
                    // left sorts after the other: a longer name searches upward, a shorter one
                    // downward.
                    val ruleBytesLeft = ruleLength - ruleByteIndex
                    var labelBytesLeft = reversedLabels[currentLabelIndex].size - labelByteIndex
                    var nextLabel = currentLabelIndex + 1
                    while (nextLabel < reversedLabels.size) {
                        labelBytesLeft += reversedLabels[nextLabel].size
                        nextLabel++
                    }
                    if (labelBytesLeft < ruleBytesLeft) {
                        high = mid
                    } else if (labelBytesLeft > ruleBytesLeft) {
                        low = publicSuffixListBytesRuleEnd + 1
                    } else {
                        // Example: list "com\norg\n" and labels ["com"]: the first probe reads
                        // "org", 'c' < 'o' sets high to 3, the next probe walks mid back to -1,
                        // reads "com" from byte 0, both sides have 0 bytes left and "com" is
                        // returned.
                        return String(publicSuffixListBytes, publicSuffixListBytesRuleStart,
                            ruleLength, StandardCharsets.UTF_8)
                    }
                }
            }
            // The range emptied without an exact match.
            return null
        }

        /**
         * Takes the file's string form through the string overload below.
         */
        @JvmStatic
        fun fileToPath(file: File): StoragePath {
            return toPath(file.toString())
        }

        /**
         * Writes the string into an okio Buffer as UTF-8, reads it back and parses it with
         * normalization off.
         */
        @JvmStatic
        fun toPath(s: String): StoragePath {
            val buffer = Buffer()
            buffer.writeUtf8(s)
            return buffer.readUtf8().toPath(false)
        }

        /**
         * Returns the cached lastLocation right away; with connectApi true it also asks the
         * client, whose success listener replaces the cache later, so the new value appears only
         * on a later call. If no client has been created, the !! throws, and the catch logs it and
         * returns the cached value.
         */
        @JvmStatic
        fun getLastLocation(connectApi: Boolean): Location? {
            try {
                if (connectApi) {
                    val lastLocation1 = locationClient!!.lastLocation
                    lastLocation1.addOnSuccessListener(TaskExecutors.defaultExecutor) { location -> lastLocation = location }
                }

                return lastLocation
            } catch (e: Exception) {
                GalroRenLogger.logDebug("d", "Location runtime permission revoked?")
                GalroRenLogger.logError("d", e.message)
                return lastLocation
            }
        }
    }
}
