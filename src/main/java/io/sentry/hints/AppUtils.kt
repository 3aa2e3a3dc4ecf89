/*
 * Gathers Android helpers behind one class that implements many callback and factory interfaces.
 * Static companion helpers build byte strings from hex or UTF-8, build intents for the web view
 * and game screens, and delete emoji spans around a collapsed cursor. Instance methods act as a
 * logging sink where only publicLog writes output, trim long stack traces, and resolve config
 * flags. The location success callback stores the fix, throttles queued updates through the push
 * manager, flushes fallback locations, and registers one circular geofence that fires a broadcast.
 * Most other overrides return fixed values.
 */
package io.sentry.hints

import A4.ActionCall
import Ae.RequestBuilder
import app.async.PushManager
import C2.ResolveResult
import Cf.CipherFactory
import F2.KeyPressNode
import F3.ServiceConfig
import app.game.category.BrowserOptions
import Pd.Preconditions
import app.push.InboxPushHandler
import app.services.IntegrityHelper
import app.services.LocationManagerHelper
import Te.DefaultState
import Vg.LocationPushTask
import Vg.LocationUpdateTask
import uinode.ScrollNode
import Wa.ScrollNodeFactory
import Xd.ConfigProvider
import Xd.ConfigReader
import galroren.GalroRenLogger
import galroren.ActivityListener
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.location.Location
import android.text.Editable
import android.text.Selection
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.emoji2.text.EmojiSpan
import androidx.fragment.app.FragmentActivity
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import Te.EnabledCheck
import app.debuglog.StackTraceFilter
import com.google.android.gms.location.Geofence as GeofenceItem
import df.ArgbColor
import df.ColorMath
import df.ColorProvider
import ei.MissingImplementationError
import gf.ScrollProcessor
import he.GeofenceBuilder
import he.GeofenceClientProvider
import he.GeofenceRequest
import hj.ByteString
import i2.HashCombiner
import app.util3.AppUtils as PushUtils
import app.services2.AppServices
import ie.imobile.extremepush.location.GeoLocationBroadcastReceiver
import ij.HexCodec
import android.os.Build
import io.sentry.util.LazyEvaluator
import je.PushPayloadBuilder
import app.location.GeoLocationManager
import m2.EditBatcher
import net.rallazo.TaskCallback
import net.rallazo.TaskRunners
import u2.ConnectionListener
import app.platform2.PlatformBridge
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.LinkedBlockingQueue
import javax.crypto.Mac

/**
 * Holds no fields, so each instance behaves the same and every override works only from its
 * arguments or from static and global state.
 */
class AppUtils() : CipherFactory,
    KeyPressNode,
    ScrollNodeFactory,
    TaskCallback, ConfigProvider, ActivityListener, ConnectionListener,
    EnabledCheck, StackTraceFilter, ColorProvider, ScrollProcessor,
    LazyEvaluator.Evaluator<Any?>

{
    /**
     * Both arguments are ignored, and the call goes to the no-argument constructor.
     */
    constructor(config: ServiceConfig, processor: ScrollProcessor) : this()

    companion object{

        @JvmStatic
        fun fromHex(hex: String): ByteString {
            // Each output byte takes two hex characters, so an odd length is rejected with
            // IllegalArgumentException before any decoding.
            require(hex.length % 2 == 0) { "Unexpected hex string: $hex" }

            val result = ByteArray(hex.length / 2)
            for (i in result.indices) {
                // The first digit of each pair becomes the high nibble. For "1f", 1 shl 4 = 16,
                // plus 15 gives 31.
                val d1 = HexCodec.decodeHexDigit(hex[i * 2]) shl 4
                val d2 = HexCodec.decodeHexDigit(hex[i * 2 + 1])
                // Sums above 127 wrap when stored as a signed byte, so "ff" gives 255, which is
                // stored as -1.
                result[i] = (d1 + d2).toByte()
            }
            return ByteString(result)
        }

        @JvmStatic
        fun fromString(s: String): ByteString {
            val byteString = ByteString(s.toByteArray(Charsets.UTF_8))
            // Keeps the source string in utf8 alongside the encoded bytes.
            byteString.utf8 = s
            return byteString
        }

        @JvmStatic
        fun createWebViewIntent(
            url: String,
            context: Context,
            webViewActions: BrowserOptions?,
            isRefreshVisible: Boolean = false,
            isCameraAccess: Boolean = false,
            freeToPlayName: String? = null,
            isUserAuthorised: Boolean? = false
        ): Intent {
            // FLAG_ACTIVITY_CLEAR_TOP makes an existing WebViewActivity in the task receive this
            // intent, and the activities above it are cleared.
            return Intent(
                context, WebViewActivity::class.java
            )
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("url", url)
                .putExtra("webViewActions", webViewActions)
                .putExtra("REFRESH_VISIBILITY", isRefreshVisible)
                .putExtra(
                    "CAMERA_ACCESS",
                    isCameraAccess
                )
                .putExtra(
                    "free_to_play_game_name",
                    freeToPlayName
                ).putExtra(
                    "is_user_authorised",
                    isUserAuthorised!!
                )
        }

        @JvmStatic
        fun deleteSpansAroundSelection(
            editBatcher: EditBatcher,
            editable: Editable?,
            spansBefore: Int,
            spansAfter: Int,
            backspace: Boolean
        ): Boolean {
            // Returns true only when something was deleted. A null editable, a negative count or a
            // non-collapsed selection returns false without touching the text.
            if (editable != null && spansBefore >= 0 && spansAfter >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // Only a plain cursor qualifies: both ends set and equal.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {

                    var rangeStart: Int
                    var rangeEnd: Int
                    // In backspace mode the counts are code points, so a surrogate pair counts as
                    // one. Otherwise they are raw chars.
                    if (backspace) {
                        // Walk back by code points; a broken surrogate pair gives -1
                        rangeStart = run rangeStart@{

                            var sBefore = spansBefore.coerceAtLeast(0)

                            val len = editable.length
                            if (selectionStart < 0 || len < selectionStart || sBefore < 0) return@rangeStart -1

                            // Example: with an emoji's surrogate pair at indices 2 and 3 and the
                            // cursor at 4, spansBefore 1 steps to 3 (low, pending), then to 2
                            // (high, count done), giving start 2.
                            var start = selectionStart
                            var pendingLowSurrogate = false
                            while (sBefore > 0) {
                                --start
                                if (start < 0) {
                                    // Hitting the start of the text ends the walk early at 0,
                                    // unless it stops between the halves of a pair.
                                    return@rangeStart if (pendingLowSurrogate) -1 else 0
                                }

                                val prevChar = editable[start]
                                if (pendingLowSurrogate) {
                                    // A pending low surrogate must be preceded by its high half.
                                    // Anything else makes the range invalid.
                                    if (!Character.isHighSurrogate(prevChar)) {
                                        return@rangeStart -1
                                    }
                                    sBefore--
                                    pendingLowSurrogate = false
                                } else if (!Character.isSurrogate(prevChar)) {
                                    sBefore--
                                } else if (Character.isHighSurrogate(prevChar)) {
                                    // Walking backwards, a high surrogate met first has no low
                                    // half after it, so it is treated as broken.
                                    return@rangeStart -1
                                } else {
                                    // A low surrogate does not count yet; its high partner must
                                    // come next.
                                    pendingLowSurrogate = true
                                }
                            }
                            start
                        }
                        // Walk forward by code points; a broken surrogate pair gives -1
                        rangeEnd = run rangeEnd@{

                            var sAfter = spansAfter.coerceAtLeast(0)

                            val len = editable.length
                            if (selectionEnd < 0 || len < selectionEnd || sAfter < 0) return@rangeEnd -1

                            var end = selectionEnd
                            var pendingHighSurrogate = false
                            while (sAfter > 0) {
                                if (end >= len) {
                                    // Reaching the end of the text stops at len, or gives -1 if it
                                    // stops after a lone high surrogate.
                                    return@rangeEnd if (pendingHighSurrogate) -1 else len
                                }
                                val nextChar = editable[end]
                                if (pendingHighSurrogate) {
                                    if (!Character.isLowSurrogate(nextChar)) {
                                        return@rangeEnd -1
                                    }
                                    sAfter--
                                    end++
                                    pendingHighSurrogate = false
                                } else if (!Character.isSurrogate(nextChar)) {
                                    sAfter--
                                    end++
                                } else if (Character.isLowSurrogate(nextChar)) {
                                    // A low surrogate met first while walking forward has no high
                                    // half, so the range is invalid.
                                    return@rangeEnd -1
                                } else {
                                    // The high surrogate is consumed now, but the code point
                                    // counts only once its low half is confirmed.
                                    end++
                                    pendingHighSurrogate = true
                                }
                            }
                            end
                        }
                        // Any broken surrogate on either side aborts with no deletion.
                        if (rangeStart == -1 || rangeEnd == -1) {
                            return false
                        }
                    } else {
                        // Here the counts are plain chars, clamped to the text bounds, so
                        // spansBefore 10 at cursor 3 gives start 0.
                        rangeStart = (selectionStart - spansBefore).coerceAtLeast(0)
                        rangeEnd = (selectionEnd + spansAfter).coerceAtMost(editable.length)
                    }

                    // Only EmojiSpan objects that overlap the computed range matter. Without one,
                    // nothing is deleted, even if the range is non-empty.
                    val subSpans = editable.getSpans(rangeStart, rangeEnd, EmojiSpan::class.java)
                    if (subSpans != null && subSpans.isNotEmpty()) {
                        for (span in subSpans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Widens the range so that every overlapping emoji is removed whole. A
                            // range of 3..4 with a span at 2..4 becomes 2..4.
                            rangeStart = kotlin.math.min(spanStart, rangeStart)
                            rangeEnd = kotlin.math.max(spanEnd, rangeEnd)
                        }

                        // Clamps the widened range back into the text before deleting.
                        rangeStart = rangeStart.coerceAtLeast(0)
                        rangeEnd = rangeEnd.coerceAtMost(editable.length)
                        // The delete is bracketed by beginBatchEdit and endBatchEdit on the
                        // caller's batcher.
                        editBatcher.beginBatchEdit()
                        editable.delete(rangeStart, rangeEnd)
                        editBatcher.endBatchEdit()
                        return true
                    } else {
                        return false
                    }
                } else {
                    return false
                }
            } else {
                return false
            }
        }

        @JvmStatic
        fun createTorriLixIntent(
            gameId: Int,
            context: Context,
            gameName: String?,
            gameCmsId: String,
            categoryId: Int?,
            providerName: String? = null,
            gameImage: String? = null,
            freegame: String? = "slot",
            visibilityFold: Boolean? = true,
        ): Intent {
            // The game_type extra falls back to "slot" when freegame is null. fold_icon_visibility
            // is true unless visibilityFold is explicitly false, so null also gives true.
            return Intent(context, TorriLixActivity::class.java)
                .putExtra("game_id", gameId)
                .putExtra("game_name", gameName)
                .putExtra("cms_id", gameCmsId)
                .putExtra("game_category_id", categoryId)
                .putExtra("game_provider_name", providerName)
                .putExtra("game_img",gameImage)
                .putExtra("game_type", freegame?: "slot")
                .putExtra("fold_icon_visibility", visibilityFold != false)
        }
    }

    override fun create(): Any {
        // Returns a new DefaultState on each call.
        return DefaultState()
    }

    // The device family the crash reporter lazily reads: the first word of the model name.
    override fun evaluate(): Any {
        // A model of "Pixel 7" gives "Pixel", and a model with no space comes back whole.
        return Build.MODEL.split(" ")[0]
    }

    /**
     * This method and the other logging overrides up to debugVerbose write nothing and always
     * return 0.
     */
    override fun error(tag: String, msg: String): Int {
        return 0
    }

    override fun createGradientColor(progress: Float, startFraction: Float, endFraction: Float): ArgbColor {
        // порог на 35% отрезка затухания
        val threshold = HashCombiner.mix(endFraction, startFraction, 0.35f, startFraction)
        // Start alpha uses the span startFraction..threshold with endpoints 255 and 0. End alpha
        // uses threshold..endFraction with the mirrored endpoints 0 and 255.
        val startAlpha = ColorMath.lerp(startFraction, threshold, progress, 255, 0)
        val endAlpha = ColorMath.lerp(threshold, endFraction, progress, 0, 255)
        return ArgbColor(startAlpha, endAlpha, false)
    }

    override fun errorWithThrowable(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    override fun debug(tag: String, msg: String): Int {
        return 0
    }

    override fun debugWithThrowable(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    override fun verbose(tag: String, msg: String): Int {
        return 0
    }


    override fun info(tag: String, msg: String): Int {
        return 0
    }

    override fun warnWithThrowable(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    override fun debugVerbose(tag: String, msg: String): Int {
        return 0
    }



    /**
     * Only this logging method produces output: info level under the "CSLIB" tag, returning
     * Log.i's result.
     */
    override fun publicLog(msg: String): Int {
        return Log.i("CSLIB", msg)
    }


    fun getScale(firstMeasuredWidth: Float, secondMeasuredWidth: Float): Float {
        // Returns 1.0f whatever widths are passed.
        return 1.0f
    }

    /**
     * Synchronized on this AppUtils instance, then delegates to AppServices.getInstance.
     */
    @Synchronized
    fun getConsentInstance(context: Context):AppServices{
        return AppServices.getInstance(context)
    }
    override fun trimStackTrace(elements: Array<StackTraceElement?>): Array<StackTraceElement?> {
        val maxLength = 1024
        // Arrays of up to 1024 elements come back as the same array. For 3000 elements, indices
        // 0..511 and 2488..2999 are kept.
        return if (elements.size > maxLength) {
            val result = arrayOfNulls<StackTraceElement>(maxLength)
            val half = maxLength / 2
            // берём первые и последние N/2
            System.arraycopy(elements, 0, result, 0, half)
            System.arraycopy(elements, elements.size - half, result, half, half)

            result
        } else {
            elements
        }
    }

    override fun onSuccess(result: Any?) {
        // A null result is ignored, so none of the shared location state changes.
        val location = result as Location?
        location ?: return
        // The fix is stored before the try block, so it stays recorded even if the steps below
        // throw.
        GeoLocationManager.lastLocation = location
        try {
            // Epoch seconds. If lastUpdated is 100, a call at 106 queues an update, while one at
            // 105 skips it.
            val currentTime = System.currentTimeMillis() / 1000
            val lastUpdated = LocationManagerHelper.lastUpdated
            // at most once every 5 seconds
            if (lastUpdated == null || currentTime - lastUpdated > 5) {
                val pushManager = PushManager.getInstance()
                val context = InboxPushHandler.instance.contextRef.get()
                (pushManager.queue as LinkedBlockingQueue<Any?>).offer(LocationUpdateTask(context, location))
                pushManager.processQueue()
            }
            // Refreshed on every call, so the gap is measured from the previous callback rather
            // than from the previous queued update.
            LocationManagerHelper.lastUpdated = currentTime
            // All later steps need the context held by InboxPushHandler. When it returns null, no
            // fallback send or geofence happens.
            if (InboxPushHandler.instance.contextRef.get() != null) {
                // Stored fallback locations, when non-empty, are sent through LocationPushTask.
                if (!TextUtils.isEmpty(PushUtils.getFallbackLocations(InboxPushHandler.instance.contextRef.get() as Context))) {
                    LocationPushTask(InboxPushHandler.instance.contextRef.get()).send(
                        PushPayloadBuilder.build(
                            InboxPushHandler.instance.contextRef.get(),
                            PushUtils.getFallbackLocations(
                                InboxPushHandler.instance.contextRef.get() as Context
                            )
                        )
                    )
                }
                PushUtils.saveLocation(InboxPushHandler.instance.contextRef.get() as Context, location)
                val geofences = ArrayList<GeofenceItem>()
                // A fresh list replaces LocationManagerHelper.geofences, so each fix leaves just
                // the one geofence built here.
                LocationManagerHelper.geofences = geofences
                val geofence = GeofenceBuilder()
                geofence.requestId = "XP_Location_GEO"
                val latitude = location.latitude
                val longitude = location.longitude
                val context = InboxPushHandler.instance.contextRef.get()
                // The radius comes from "location_distance" in the "gcmlib_pref" preferences. It
                // is 500.0f when the key is absent.
                geofence.setCircularRegion(
                    latitude,
                    longitude,
                    if (context!!.getSharedPreferences("gcmlib_pref", 0).contains("location_distance"))
                        context!!.getSharedPreferences("gcmlib_pref", 0).getFloat("location_distance", 500.0f)
                    else 500.0f
                )
                geofence.expirationDuration = -1L
                geofence.transitionTypes = 2
                geofences.add(geofence.build())

                val geofenceList = ArrayList<Any?>()
                // Each entry is checked and copied into the request list. An empty list fails the
                // next check, which keeps an empty request from being sent.
                for (item in LocationManagerHelper.geofences as ArrayList<GeofenceItem>) {
                    Preconditions.check("Geofence must be created using Geofence.Builder.", item is GeofenceItem)
                    geofenceList.add(item)
                }
                Preconditions.check("No geofence has been added to this request.", !geofenceList.isEmpty())
                val geofencingReq = GeofenceRequest(2, null, ArrayList(geofenceList))

                // The geofence fires a broadcast to GeoLocationBroadcastReceiver with action
                // "location_check".
                val intent = Intent(InboxPushHandler.instance.contextRef.get(), GeoLocationBroadcastReceiver::class.java)
                intent.action = "location_check"
                // FLAG_CANCEL_CURRENT replaces any matching earlier PendingIntent. FLAG_MUTABLE
                // lets the system add extras when it fires.
                val pendingIntent = PendingIntent.getBroadcast(
                    InboxPushHandler.instance.contextRef.get(),
                    0,
                    intent,
                    PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_MUTABLE
                )
                val geofencingClient = GeofenceClientProvider.create(InboxPushHandler.instance.contextRef.get())
                val addGeofenceRequest = RequestBuilder.create()
                addGeofenceRequest.call = ActionCall(21, geofencingReq, pendingIntent)
                addGeofenceRequest.requestCode = 2424
                // The built request is run on the geofencing client, and success and completion
                // listeners are attached.
                val task = geofencingClient.execute(1, addGeofenceRequest.build())
                val successListener = IntegrityHelper()
                task.addSuccessListener(TaskRunners.MAIN, successListener)
                task.addOnCompleteListener(PlatformBridge(12))
            }
        } catch (e: Exception) {
            // Any exception in the location handling is swallowed and logged at debug level, so
            // the callback never throws from here.
            GalroRenLogger.logDebug("LocationsCheckGeofence", "failed to add geofences")
        }
    }

    override fun isEnabled(): Boolean {
        // Always reports disabled.
        return false
    }

    override fun createViewHolder(view: View): ScrollNode {
        // Always throws MissingImplementationError, so no ScrollNode is ever returned.
        throw MissingImplementationError()
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createTaskHelper(algorithm: String, provider: Provider?): Any {
        // Uses the provider-specific lookup only when a provider is given. Both paths throw
        // NoSuchAlgorithmException for an unsupported algorithm.
        return if(provider == null)
            Mac.getInstance(algorithm)
        else Mac.getInstance(algorithm, provider)
    }
    override fun resolve(
        context: Context,
        namespace: String,
        flagProvider: ConfigReader
    ): ResolveResult {
        val res = ResolveResult()

        res.intFlag = flagProvider.getIntFlag(context, namespace, true)

        // Если числовой флаг задан (не 0) — считаем это финальным
        if (res.intFlag != 0) {
            // A non-zero integer flag wins: the result is 1, and flagValue is never read.
            res.result = 1
            return res
        }

        res.flagValue = flagProvider.getFlagValue(context, namespace)

        // With intFlag 0 and flagValue 3 the result is -1. When both are 0, result keeps
        // ResolveResult's default.
        if (res.flagValue != 0) {
            res.result = -1
        }

        return res
    }
    /**
     * Does nothing when called.
     */
    override fun i(activity: FragmentActivity) {

    }

}
