@file:Suppress("UNCHECKED_CAST")

package app.messaging.util

import A0.p_2

import Ai.k_2

import B2.W_2

import Ef.h_2

import H3.D_2
import H3.s_2

import O.Z_2

import Rc.j

import T1.j0_2

import Uf.u0_2

import Vc.r_2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.content.res.TypedArray
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.util.Pair
import android.util.TypedValue
import android.view.ViewGroup
import android.webkit.WebView

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.room.B_2
import androidx.room.K_2
import androidx.room.z_2
import androidx.work.impl.model.WorkSpec

import com.solraren.core.events.ManualScreenViewDispatcher
import com.google.firebase.messaging.FirebaseMessaging
import com.google.protobuf.Timestamp

import app.ui3.F1_2

import io.sentry.android.core.SentryLogcatAdapter

import app.core.M_2
import app.core.g_2
import app.core.i0_2
import app.core.m_2

import java.text.Collator
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.RejectedExecutionException

import kotlin.coroutines.CoroutineContext

import org.json.JSONObject

import rf.l_2

import ud.n_2

abstract class MessagingUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    companion object {
        @JvmField
        var currentValue: String = ""

        @JvmStatic
        lateinit var stateManager: Uc.f_2

        @JvmField
        var screenViewDispatcher: ManualScreenViewDispatcher? = null

        @JvmStatic
        lateinit var eventSource: j

        /** Null-safe equality: true for the same reference or when `a.equals(b)`. */
        @JvmStatic
        fun areEqualNullSafe(a: Any?, b: Any?): Boolean {
            return a === b || (a != null && a == b)
        }

        @JvmStatic
        fun cursorToRecord(cursor: Cursor): wh.i_2 {
            // `getColumnIndexOrThrow` throws if a column is missing, and all four text columns are
            // expected to be non-NULL.
            val name: String = cursor.getString(cursor.getColumnIndexOrThrow("name"))
            val envId: String = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
            val userId: String = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
            val value: String = cursor.getString(cursor.getColumnIndexOrThrow("value"))
            // Only the exact value 1 counts as sent, and any other integer reads as false.
            val has = cursor.getInt(cursor.getColumnIndexOrThrow("has_been_sent")) == 1
            return wh.i_2(name, envId, userId, value, has)
        }

        /** Reads the BigQuery export switch from preferences, falling back to the manifest meta-data. */
        @JvmStatic
        fun isBigQueryExportEnabled(): Boolean {
            try {
                // This call throws IllegalStateException before initialization. In that case
                // export is reported off without reading preferences.
                h_2.c()
            } catch (e: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query",
                )
                return false
            }
            val helperFirebaseApp = h_2.c()
            helperFirebaseApp.a()
            val helperContext: Context = helperFirebaseApp.a
            val helperPrefs: SharedPreferences = helperContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
            // A stored preference wins over the manifest even when it is false. The `contains`
            // check lets an absent key fall through.
            if (helperPrefs.contains("export_to_big_query")) {
                return helperPrefs.getBoolean("export_to_big_query", false)
            }

            // Without preference or meta-data, or if the package lookup fails, export stays off.
            try {
                val helperPm: PackageManager? = helperContext.packageManager
                if (helperPm != null) {
                    val helperAppInfo: ApplicationInfo? = helperPm.getApplicationInfo(helperContext.packageName, PackageManager.GET_META_DATA)
                    if (helperAppInfo != null) {
                        if (helperAppInfo.metaData != null && helperAppInfo.metaData.containsKey("delivery_metrics_exported_to_big_query_enabled")) {
                            return helperAppInfo.metaData.getBoolean("delivery_metrics_exported_to_big_query_enabled", false)
                        }
                    }
                }
            } catch (e: PackageManager.NameNotFoundException) {
                return false
            }
            return false
        }

        // True only when the `google.c.a.e` extra is exactly "1". Direct-boot intents and intents
        // without extras give false.
        @JvmStatic
        fun hasBigQueryExportFlag(helperIntent: Intent?): Boolean {
            if (helperIntent == null) return false
            if ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == helperIntent.action) return false
            val extras = helperIntent.extras ?: return false
            return "1" == extras.getString("google.c.a.e")
        }

        @JvmStatic
        fun logEventToAnalytics(helperEvent: String?, bundle: Bundle?) {
            try {
                h_2.c()
            } catch (e: IllegalStateException) {
                SentryLogcatAdapter.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }

            // A null bundle is treated as empty, so the event is still logged with whatever
            // parameters apply.
            val helperExtras = bundle ?: Bundle()
            val params = Bundle()
            val composerId = helperExtras.getString("google.c.a.c_id")
            if (composerId != null) {
                params.putString("_nmid", composerId)
            }
            val composerLabel = helperExtras.getString("google.c.a.c_l")
            if (composerLabel != null) {
                params.putString("_nmn", composerLabel)
            }
            val label = helperExtras.getString("google.c.a.m_l")
            // Label and channel skip empty strings, while the composer id and label above skip
            // only null.
            if (!TextUtils.isEmpty(label)) {
                params.putString("label", label)
            }
            val messageChannel = helperExtras.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                params.putString("message_channel", messageChannel)
            }
            val from = helperExtras.getString("from")
            if (from != null && from.startsWith("/topics/")) {
                params.putString("_nt", from)
            }

            // An unparsable timestamp is logged and left out, and the remaining parameters are
            // still sent.
            val fcmEventTimestamp = helperExtras.getString("google.c.a.ts")
            if (fcmEventTimestamp != null) {
                try {
                    params.putInt("_nmt", fcmEventTimestamp.toInt())
                } catch (e: NumberFormatException) {
                    SentryLogcatAdapter.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }

            val useDeviceTime = if (helperExtras.containsKey("google.c.a.udt")) helperExtras.getString("google.c.a.udt") else null
            if (useDeviceTime != null) {
                try {
                    params.putInt("_ndt", useDeviceTime.toInt())
                } catch (e: NumberFormatException) {
                    SentryLogcatAdapter.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }

            val messageType = if (T1.d_2.p(helperExtras)) "display" else "data"
            // The message type is attached only for the `_nr` and `_nf` events.
            if ("_nr" == helperEvent || "_nf" == helperEvent) {
                params.putString("_nmc", messageType)
            }

            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                params.toString()
            }

            val analyticsProvider = h_2.c().b(If.b_2::class.java) as If.b_2?
            if (analyticsProvider != null) {
                (analyticsProvider as If.c_2).a("fcm", helperEvent, params)
            } else {
                SentryLogcatAdapter.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        /** Logs the receive event and, when enabled, sends delivery metrics to BigQuery. */
        @JvmStatic
        fun exportDeliveryMetrics(intent: Intent?) {
            // The receive event is logged whenever the intent carries the flag, independent of
            // whether BigQuery export is on.
            if (hasBigQueryExportFlag(intent)) {
                logEventToAnalytics("_nr", intent?.extras)
            }

            // Export needs a non-null intent that is not a direct-boot delivery, plus the enabled
            // switch.
            val exportToBigQuery = if (intent != null &&
                "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action
            ) isBigQueryExportEnabled() else false
            if (!exportToBigQuery) return

            val helperProvider = FirebaseMessaging.l.get() as rd.f_2?
            if (helperProvider == null) {
                SentryLogcatAdapter.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query")
                return
            }

            var deliveryMetrics: rg.d_2? = null
            if (intent != null) {
                val intentBundle = intent.extras ?: Bundle.EMPTY
                // An Int TTL is used as is and a String is parsed. An unparsable string or any
                // other type gives 0.
                val ttlObj = intentBundle["google.ttl"]
                val intTtl = when (ttlObj) {
                    is Int -> ttlObj
                    is String -> try { Integer.parseInt(ttlObj) } catch (e: NumberFormatException) { SentryLogcatAdapter.w("FirebaseMessaging", "Invalid TTL: $ttlObj"); 0 }
                    else -> 0
                }
                var destinationId = intentBundle.getString("google.to")
                if (TextUtils.isEmpty(destinationId)) {
                    // Failures here are rethrown as RuntimeException and leave this method. The
                    // RuntimeException catch further down covers only the send.
                    try {
                        val firebaseApp = h_2.c()
                        val component = firebaseApp.b(mg.d_2::class.java) as mg.c_2
                        destinationId = je.c_2.e(component.c()) as String?
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }

                val helperFirebaseApp = h_2.c()
                helperFirebaseApp.a()
                val packageName = helperFirebaseApp.a.packageName

                val messageTypeEnum = if (T1.d_2.p(intentBundle)) {
                    rg.b_2.DISPLAY_NOTIFICATION
                } else {
                    rg.b_2.DATA_MESSAGE
                }

                // `google.delivered_priority` wins. Without it, a `google.priority_reduced` of "1"
                // forces 2, and only otherwise is `google.priority` read.
                var priority = intentBundle.getString("google.delivered_priority")
                var intPriority = 0
                if (priority == null) {
                    if ("1" == intentBundle.getString("google.priority_reduced")) {
                        intPriority = 2
                    } else {
                        priority = intentBundle.getString("google.priority")
                    }
                }
                if ("high" == priority) {
                    intPriority = 1
                } else if ("normal" == priority) {
                    intPriority = 2
                }

                // Maps priority 2 to 5, 1 to 10 and anything else to 0. For example, a reduced
                // priority gives 5.
                val messageType = when (intPriority) {
                    2 -> 5
                    1 -> 10
                    else -> 0
                }

                var messageId = intentBundle.getString("google.message_id")
                if (messageId == null) {
                    messageId = intentBundle.getString("message_id")
                }
                if (messageId == null) {
                    messageId = ""
                }

                val from = intentBundle.getString("from")
                val topic = if (from != null && from.startsWith("/topics/")) from else ""

                val collapseKey = intentBundle.getString("collapse_key") ?: ""
                val analyticsLabel = intentBundle.getString("google.c.a.m_l") ?: ""
                val composerLabel = intentBundle.getString("google.c.a.c_l") ?: ""

                // Project number: explicit sender id, then the configured GCM sender id, then the app id.
                var projectNumber = 0L
                var projectNumberFound = false
                if (intentBundle.containsKey("google.c.sender.id")) {
                    try {
                        projectNumber = java.lang.Long.parseLong(intentBundle.getString("google.c.sender.id"))
                        projectNumberFound = true
                    } catch (e: NumberFormatException) {
                        SentryLogcatAdapter.w("FirebaseMessaging", "error parsing project number", e)
                    }
                }
                if (!projectNumberFound) {
                    val firebaseApp = h_2.c()
                    val options = firebaseApp.c
                    firebaseApp.a()
                    val senderId = options.e
                    if (senderId != null) {
                        try {
                            projectNumber = java.lang.Long.parseLong(senderId)
                            projectNumberFound = true
                        } catch (e: NumberFormatException) {
                            SentryLogcatAdapter.w("FirebaseMessaging", "error parsing sender ID", e)
                        }
                    }
                    if (!projectNumberFound) {
                        firebaseApp.a()
                        val appId = options.b
                        // An app id of the form "1:<number>:..." uses its second segment, so
                        // "1:1234:android:ab" gives 1234. Any other app id is parsed whole, and
                        // parse failures give 0.
                        if (!appId.startsWith("1:")) {
                            projectNumber = try {
                                java.lang.Long.parseLong(appId)
                            } catch (e: NumberFormatException) {
                                SentryLogcatAdapter.w("FirebaseMessaging", "error parsing app ID", e)
                                0L
                            }
                        } else {
                            val split = appId.split(":")
                            if (split.size >= 2) {
                                val segment = split[1]
                                if (!segment.isEmpty()) {
                                    projectNumber = try {
                                        java.lang.Long.parseLong(segment)
                                    } catch (e: NumberFormatException) {
                                        SentryLogcatAdapter.w("FirebaseMessaging", "error parsing app ID", e)
                                        0L
                                    }
                                } else {
                                    projectNumber = 0L
                                }
                            } else {
                                projectNumber = 0L
                            }
                        }
                    }
                }
                // Zero and negative project numbers are reported as 0.
                val sanitizedProjectNumber = if (projectNumber > 0L) projectNumber else 0L

                val helperDeliveryMetrics = rg.d_2(
                    sanitizedProjectNumber,
                    messageId,
                    destinationId,
                    messageTypeEnum,
                    packageName,
                    collapseKey,
                    messageType,
                    intTtl,
                    topic,
                    analyticsLabel,
                    composerLabel
                )
                deliveryMetrics = helperDeliveryMetrics
            }

            if (deliveryMetrics != null) {
                try {
                    // `deliveryMetrics` is only assigned inside the `intent != null` block, so
                    // `intent` is non-null here.
                    val productId: Int = intent!!.getIntExtra("google.product_id", 111881503)
                    val payloadPriority = rd.b_2(productId)
                    val helperId = rd.c_2("proto")
                    val transformer = b6.h_2(18)
                    val rdSlot = (helperProvider as n_2).a("FCM_CLIENT_EVENT_LOGGING", helperId, transformer)
                    val payloadEncoded = rg.e_2(deliveryMetrics)
                    val event = rd.a_2(payloadEncoded, rd.d_2.DEFAULT, payloadPriority)
                    rdSlot.Q(event, l_2(14))
                } catch (e: RuntimeException) {
                    SentryLogcatAdapter.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                }
            }
        }

        /** Converts a protobuf [Timestamp] (seconds + nanos) back to a [Date]. */
        @JvmStatic
        fun dateFromTimestamp(ts: Timestamp): Date {
            // Nanos are truncated to whole milliseconds. Seconds 1 with nanos 1_999_999 gives 1001
            // ms.
            return Date(ts.seconds * 1000L + ts.nanos / 1_000_000L)
        }

        /** Returns true when [ts] is strictly after [other]; a null [other] is always considered older. */
        @JvmStatic
        fun isTimestampAfter(ts: Timestamp, other: Timestamp?): Boolean {
            if (other == null) return true
            val tsDate = dateFromTimestamp(ts)
            val otherDate = dateFromTimestamp(other)
            // Comparison is at millisecond precision, so timestamps differing by less than 1 ms
            // are not "after".
            return tsDate.after(otherDate)
        }

        /** Returns true when the font scale is at least 1.3. */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            return context.resources.configuration.fontScale >= 1.3f
        }

        /** Reads a query parameter, returning null for opaque URIs or when reading fails. */
        @JvmStatic
        fun getQueryParameterSafely(uri: Uri, name: String): String? {
            // `getQueryParameter` throws on opaque URIs, so those return null up front.
            if (!uri.isHierarchical) return null
            return runCatching { uri.getQueryParameter(name) }.getOrNull()
        }

        /** Navigates with [directions] only when the current destination has that action and is not already its target. */
        @JvmStatic
        fun navigateSafely(navController: s_2, directions: D_2, navigatorExtras: J3.i_2?) {
            val currentDestination = navController.b.f()
            if (currentDestination != null) {
                val action = currentDestination.d(directions.a())
                if (action != null) {
                    val destination = navController.b.f()
                    // The destination is read again, and navigation is skipped when it is already
                    // the action's target.
                    if (destination == null || destination.e.a != action.a) {
                        // Any exception during navigation is discarded, and the caller gets no
                        // signal.
                        try {
                            if (navigatorExtras != null) {
                                navController.c(directions.a(), directions.getArguments(), null, navigatorExtras)
                                return
                            }
                            navController.d(directions)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun onChangeRequested(stateManager: Uc.f_2, change: r_2) {
        }

        @JvmStatic
        fun onChangeApplied(stateManager: Uc.f_2, change: r_2) {
        }

        @JvmStatic
        fun onChangeCancelled(stateManager: Uc.f_2, change: r_2) {
        }

        @JvmStatic
        fun onChangeFailed(stateManager: Uc.f_2, change: r_2) {
        }

        @JvmStatic
        fun onServicesAdded(stateManager: Uc.f_2, service: List<*>, change: r_2) {
        }

        @JvmStatic
        fun onServicesRemoved(stateManager: Uc.f_2, service: List<*>, change: r_2) {
        }

        @JvmStatic
        fun onChangeSaved(stateManager: Uc.f_2, change: r_2) {
        }

        @JvmStatic
        fun onChangeReset(stateManager: Uc.f_2, change: r_2) {
        }

        @JvmStatic
        fun onServicesAccepted(stateManager: Uc.f_2, service: List<*>, change: r_2) {
        }

        @JvmStatic
        fun onServicesDenied(stateManager: Uc.f_2, service: List<*>, change: r_2) {
        }

        @JvmStatic
        fun onChangeCompleted(stateManager: Uc.f_2, change: r_2) {
        }

        /** Emits the cues of one subtitle event, lasting until the next event time. */
        @JvmStatic
        fun outputSubtitleEvent(subtitle: r3.d_2, index: Int, output: B2.i_2) {
            val eventTime = subtitle.j(index)
            val cues = subtitle.p(eventTime)
            if (!cues.isEmpty()) {
                // The event duration needs the next event's time, so a non-empty last event has no
                // end and throws.
                if (index == subtitle.v() - 1) {
                    throw IllegalStateException()
                }
                val duration = subtitle.j(index + 1) - subtitle.j(index)
                // Events that share a time with the next one give a zero duration and are dropped.
                if (duration > 0L) {
                    output.accept(r3.a_2(eventTime, duration, cues))
                }
            }
        }

        // `message` may be null, which gives an exception without a message.
        @JvmStatic
        fun checkArgumentNotNull(value: Any?, message: String?) {
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun toIntRect(rect: F0.c_2): t1.l_2 {
            // Each field uses `Math.round`, which rounds halves up, so 1.5 gives 2 and -1.5 gives
            // -1.
            return t1.l_2(Math.round(rect.a_3), Math.round(rect.b), Math.round(rect.c), Math.round(rect.d))
        }

        /** Navigates on the main thread, posting to it when called from another thread. */
        @JvmStatic
        fun navigateOnMainThread(navController: s_2, directions: D_2) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                try {
                    navController.d(directions)
                    return
                } catch (e: Exception) {
                    // On the main thread, navigation errors are only printed. Other threads post
                    // the work to the main looper instead.
                    e.printStackTrace()
                    return
                }
            }
            Handler(Looper.getMainLooper()).post(H2.l_2(10, navController, directions))
        }

        /** Runs [block] undispatched and returns its result, or the suspension marker while it is still running. */
        @JvmStatic
        fun startUndispatchedOrReturn(coroutine: Fi.s_2, receiver: Fi.s_2, block: Function2<Any?, Any?, Any?>): Any? {
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                // Exceptions from `block` are wrapped so they take the same completion path as a
                // returned result.
                Ai.s_2(e, false)
            }
            var outcome: Any? = ii.a_2.COROUTINE_SUSPENDED
            if (result !== outcome) {
                val state = coroutine.Q(result)
                if (state !== Ai.D_2.e) {
                    // A failed completion state is rethrown to the caller rather than returned.
                    if (state is Ai.s_2) {
                        throw state.a
                    }
                    outcome = Ai.D_2.F(state)
                }
            }
            return outcome
        }

        @JvmStatic
        fun createPreferencesKey(name: String): i2.f_2 {
            return i2.f_2(name)
        }

        /** Converts a subtitle into timed cue groups, starting at the requested start time. */
        @JvmStatic
        fun toCuesWithTiming(subtitle: r3.d_2, outputOptions: r3.i_2, output: B2.i_2) {
            val startTimeUs = outputOptions.a
            val startIndex: Int
            if (startTimeUs == -9223372036854775807L) {
                startIndex = 0
            } else {
                // A negative index is replaced by the event count, so the main loop below emits
                // nothing and only the wrap-around pass can output cues.
                var index = subtitle.b(startTimeUs)
                if (index == -1) {
                    index = subtitle.v()
                }
                // If the event just before `index` sits exactly at `startTimeUs`, the index steps
                // back to it so that event is emitted whole rather than skipped.
                if (index > 0 && subtitle.j(index - 1) == startTimeUs) {
                    index--
                }
                startIndex = index
            }
            var outputFirstCuesEarly = false
            // The cues already active at the start time are emitted early, as a partial cue from
            // the requested start up to the first event at or after it. This only happens when
            // there is such an event.
            if (startTimeUs != -9223372036854775807L && startIndex < subtitle.v()) {
                val cuesAtStart = subtitle.p(startTimeUs)
                val firstEventTime = subtitle.j(startIndex)
                if (!cuesAtStart.isEmpty()) {
                    val requestedStart = outputOptions.a
                    if (requestedStart < firstEventTime) {
                        output.accept(r3.a_2(requestedStart, firstEventTime - requestedStart, cuesAtStart))
                        outputFirstCuesEarly = true
                    }
                }
            }
            var index = startIndex
            while (index < subtitle.v()) {
                outputSubtitleEvent(subtitle, index, output)
                index++
            }
            // The wrap-around pass emits the events before `startIndex` after the ones from it.
            // When the early partial cue was output, the event just before `startIndex` is not
            // emitted in full here.
            if (outputOptions.b) {
                var endIndex = startIndex
                if (outputFirstCuesEarly) {
                    endIndex--
                }
                var earlierIndex = 0
                while (earlierIndex < endIndex) {
                    outputSubtitleEvent(subtitle, earlierIndex, output)
                    earlierIndex++
                }
                // This emits only the part of the event before `startTimeUs`, because its tail was
                // already emitted as the early cue. For example, eventTime 0 and startTimeUs 5
                // give a cue of duration 5.
                if (outputFirstCuesEarly) {
                    val cues = subtitle.p(startTimeUs)
                    val eventTime = subtitle.j(endIndex)
                    val duration = startTimeUs - subtitle.j(endIndex)
                    output.accept(r3.a_2(eventTime, duration, cues))
                }
            }
        }

        @JvmStatic
        fun FirstActionButtonContent(onFirstActonButtonClick: Function0<Unit>, composer: m_2, changed: Int) {
            val composerImpl = composer as M_2
            composerImpl.c0(1384632530)
            // When the caller passed no information for slot 0, its change state is computed here:
            // 4 means changed and 2 means same.
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.i(onFirstActonButtonClick)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped only when slot 0 reports "same" and bit 0 is clear.
            if (composerImpl.R(dirty and 1, (dirty and 3) != 2)) {
                ie.b_2.a(
                    null, null, 0.0f, com.bumptech.glide.d_2.D(composerImpl, 2132017554),
                    com.bumptech.glide.d_2.D(composerImpl, 2132017559), 0, onFirstActonButtonClick, null, composerImpl,
                    (dirty shl 21) and 0x1c00000, 359
                )
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = C5.a_2(onFirstActonButtonClick, changed, 1)
            }
        }

        @JvmStatic
        fun timestampFromMillis(timeMillis: Long): Timestamp {
            val builder = Timestamp.newBuilder()
            return buildTimestamp(builder, timeMillis)
        }

        /** Builds an IntRect from a packed offset (x, y) and a packed size (width, height). */
        @JvmStatic
        fun intRectOf(offset: Long, size: Long): t1.l_2 {
            // The high 32 bits hold x and the low 32 bits hold y, and size packs width and height
            // the same way. Offset (10, 20) with size (100, 50) gives (10, 20, 110, 70).
            val left = (offset shr 32).toInt()
            val top = (offset and 0xffffffffL).toInt()
            return t1.l_2(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)
        }

        /** Runs [block] in a database transaction, reusing the transaction dispatcher when already inside one. */
        @JvmStatic
        fun runInTransaction(database: z_2, block: Function1<*, *>, continuation: hi.c_2): Any? {
            var transactionDispatcher: kotlin.coroutines.d_2? = null
            val transactionBlock = B_2(database, block, null)
            val transactionElement = continuation.context.k(K_2.i) as K_2?
            if (transactionElement != null) {
                transactionDispatcher = transactionElement.d
            }
            // If the context already holds a transaction dispatcher, the block runs on it instead
            // of taking another executor thread.
            if (transactionDispatcher != null) {
                return Ai.D_2.G(transactionDispatcher, transactionBlock, continuation)
            }
            val context: CoroutineContext = continuation.context
            val cancellable = k_2(1, ii.f_2.b(continuation))
            cancellable.o()
            try {
                database.transactionExecutor.execute(j0_2(1, context, cancellable, database, transactionBlock))
            } catch (e: RejectedExecutionException) {
                // A rejected submission resumes the caller with IllegalStateException instead of
                // throwing from this call.
                cancellable.u(IllegalStateException("Unable to acquire a thread to perform the database transaction.", e))
            }
            return cancellable.n()
        }

        @JvmStatic
        fun PaymentCardModalSheet(
            initiallyVisible: Boolean,
            onDismiss: Function0<Unit>,
            onCardSelected: Function1<Any?, Unit>?,
            cards: List<*>?,
            selectedCard: b5.d_2?,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as M_2
            composerImpl.c0(-1541598224)
            val dirty = changed or (if (composerImpl.h(initiallyVisible)) 4 else 2) or
                (if (composerImpl.i(onDismiss)) 32 else 16) or
                (if (composerImpl.i(onCardSelected)) 256 else 128) or
                (if (composerImpl.i(cards)) 2048 else 1024) or
                (if (composerImpl.i(selectedCard)) 16384 else 8192)
            // 9362 is 2+16+128+1024+8192, the "unchanged" codes of all five parameter slots. The
            // second argument is false only when every parameter matched and bit 0 is clear.
            if (composerImpl.R(dirty and 1, (dirty and 0x2493) != 9362)) {
                val inputs = arrayOfNulls<Any>(0)
                // The visibility state is rebuilt only when `initiallyVisible` is marked changed
                // (code 4) or nothing is remembered yet. Otherwise the user's open or closed state
                // survives recomposition.
                val visibleChanged = (dirty and 0xe) == 4
                var stateFactory = composerImpl.O()
                val empty = j0.l_2.a
                if (visibleChanged || stateFactory === empty) {
                    stateFactory = z7.d_2(initiallyVisible)
                    composerImpl.l0(stateFactory)
                }
                val isVisible = x0.n_2.c(inputs, stateFactory as Function0<Any?>, composerImpl, 0) as i0_2
                val sheetState = F1_2.f(6, 2, composerImpl)
                if (isVisible.value as Boolean) {
                    composerImpl.a0(333126800)
                    // The dismiss callback is recreated when the visibility state object changes
                    // or `onDismiss` is marked changed (slot code 32).
                    val invalid = composerImpl.g(isVisible) or ((dirty and 0x70) == 32)
                    var onDismissRequest = composerImpl.O()
                    if (invalid || onDismissRequest === empty) {
                        onDismissRequest = C7.e_2(onDismiss, isVisible, 4)
                        composerImpl.l0(onDismissRequest)
                    }
                    I5.a_2.a(
                        null, sheetState, onDismissRequest as Function0<Unit>, null, null, 0L, 0L, 0L, 0.0f, 0.0f,
                        "PaymentCardModalSheet",
                        t0.k_2.d(-1057396197, C7.f_2(cards, isVisible, onDismiss, onCardSelected, selectedCard), composerImpl),
                        composerImpl, 0
                    )
                } else {
                    composerImpl.a0(331165554)
                }
                composerImpl.q(false)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = z7.e_2(initiallyVisible, onDismiss, onCardSelected, cards, selectedCard, changed)
            }
        }

        /** Full-screen WebView that reports success or failure once it reaches one of the allowed hosts. */
        @JvmStatic
        fun PaymentWebViewScreen(
            url: String?,
            onSuccess: Function0<Unit>,
            onFailure: Function0<Unit>,
            onBackClicked: Function0<Unit>,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as M_2
            composerImpl.c0(867911665)
            val dirty = changed or (if (composerImpl.g(url)) 4 else 2) or
                (if (composerImpl.i(onSuccess)) 32 else 16) or
                (if (composerImpl.i(onFailure)) 256 else 128) or
                (if (composerImpl.i(onBackClicked)) 2048 else 1024)
            // 1170 is 2+16+128+1024, the "unchanged" codes of the four parameter slots.
            if (composerImpl.R(dirty and 1, (dirty and 0x493) != 1170)) {
                val context = composerImpl.k(AndroidCompositionLocals_androidKt.b) as Context
                var rememberedState = composerImpl.O()
                val empty = j0.l_2.a
                if (rememberedState === empty) {
                    rememberedState = g_2.z(java.lang.Boolean.FALSE)
                    composerImpl.l0(rememberedState)
                }
                val loadingState = rememberedState as i0_2
                val allowedHosts = listOf("https://merchant.example", "https://www.merchant.example")
                // The WebView, its client and the initial load are created only when nothing is
                // remembered. Later values of `url`, `onSuccess` and `onFailure` never reach the
                // existing view.
                var rememberedView = composerImpl.O()
                if (rememberedView === empty) {
                    val view = WebView(context)
                    rememberedView = view
                    view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                    view.setBackgroundColor(-16777216)
                    view.settings.javaScriptEnabled = true
                    view.settings.domStorageEnabled = true
                    view.settings.loadsImagesAutomatically = true
                    view.webViewClient = E7.f_2(allowedHosts, onSuccess, onFailure, loadingState)
                    // `url` must be non-null. An empty url leaves the view without a load.
                    if (url!!.length != 0) {
                        view.loadUrl(url)
                    }
                    composerImpl.l0(rememberedView)
                }
                val webView = rememberedView as WebView
                val fillMaxSize = androidx.compose.foundation.layout.b_2.c
                val measurePolicy = F.s_2.a(F.i_2.c, A0.b_2.M, composerImpl, 0)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val modifier = A0.a_2.c(fillMaxSize, composerImpl)
                val nodeFactory = Y0.h_2.b
                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                g_2.I(composerImpl, measurePolicy, Y0.h_2.f)
                g_2.I(composerImpl, localMap, Y0.h_2.e)
                g_2.I(composerImpl, compositeKeyHash, Y0.h_2.g)
                g_2.E(composerImpl, Y0.h_2.h)
                g_2.I(composerImpl, modifier, Y0.h_2.d)
                val padding = 16f
                val backButtonModifier = F.c_2.o(p_2.d, padding, padding)
                val iconSize = 48f
                val contentDescription = com.bumptech.glide.d_2.D(composerImpl, 2132017232)
                // The back callback is rebuilt only when `onBackClicked` is marked changed (slot
                // code 2048) or is not yet remembered.
                val onBackChanged = (dirty and 0x1c00) == 2048
                var onBack = composerImpl.O()
                if (onBackChanged || onBack === empty) {
                    onBack = A5.a_2(7, onBackClicked)
                    composerImpl.l0(onBack)
                }
                com.bumptech.glide.d_2.a(backButtonModifier, 2131231675, iconSize, contentDescription, onBack as Function0<Unit>, null, composerImpl, 432, 32)
                val webViewChanged = composerImpl.i(webView)
                var viewFactory = composerImpl.O()
                if (webViewChanged || viewFactory === empty) {
                    viewFactory = A7.s_2(5, webView)
                    composerImpl.l0(viewFactory)
                }
                w1.m_2.a(viewFactory as Function1<Any?, Any?>, fillMaxSize, null, composerImpl, 48)
                composerImpl.q(true)
            } else {
                composerImpl.U()
            }
            val scope = composerImpl.s()
            if (scope != null) {
                scope.d = A7.h_2(url, onSuccess, onFailure, onBackClicked, changed)
            }
        }

        @JvmStatic
        fun timestampAfterThirteenMonths(builder: Timestamp.Builder, timeMillis: Long): Timestamp {
            val instance = Calendar.getInstance()
            instance.timeInMillis = timeMillis
            // Calendar clamps the day to the target month's length, so Jan 31 becomes the last day
            // of February 13 months later. It uses the default time zone.
            instance.add(Calendar.MONTH, 13)
            return buildTimestamp(builder, instance.time.time)
        }

        @JvmStatic
        fun buildSerialDescriptor(serialName: String, kind: u0_2, typeParameters: Array<Ni.f_2>, builder: Function1<Ni.a_2, Unit>): Ni.g_2 {
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == Ni.l_2.b) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = Ni.a_2(serialName)
            builder.invoke(descriptorBuilder)
            // The element count is read after `builder` has run, so it includes every element the
            // builder added.
            return Ni.g_2(serialName, kind, descriptorBuilder.c.size, typeParameters.toList(), descriptorBuilder)
        }

        // An empty list always gives false.
        @JvmStatic
        fun containsIgnoreCase(value: String, list: List<String>): Boolean {
            return list.any { it.equals(value, ignoreCase = true) }
        }

        /** Observes on the main thread, subscribes on the I/O scheduler and ties the subscription to the owner. */
        @JvmStatic
        fun subscribeWithLifecycle(single: Hh.b_2, next: Function1<Any?, Unit>, error: Function1<Any?, Unit>, disposableLifecycleOwner: q5.a_2) {
            val scheduled = single.e(Ih.b_2.a()).h(Xh.f_2.b)
            val onNext = L8.b_2(0, next)
            val onError = L8.b_2(1, error)
            val observer = Ph.c_2(onNext, onError)
            scheduled.f(observer)
            disposableLifecycleOwner.b(observer)
        }

        @JvmStatic
        fun buildTimestamp(builder: Timestamp.Builder, timeMillis: Long): Timestamp {
            // For example, 1_234_567 ms gives seconds 1234 and nanos 567_000_000. Negative input
            // keeps the sign in both parts, so -1500 gives seconds -1 and nanos -500_000_000.
            return builder.setSeconds(timeMillis / 1000L)
                .setNanos((timeMillis % 1000L * 1000000L).toInt())
                .build()
        }

        @JvmStatic
        fun toGenerationalId(spec: WorkSpec): A4.g_2 {
            return A4.g_2(spec.a, spec.t)
        }

        /** Returns the bitmap's allocation size, estimating it from the config when that is unavailable. */
        @JvmStatic
        fun getBitmapByteSize(bitmap: Bitmap): Int {
            // A recycled bitmap fails with IllegalStateException before any size is read.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                    bitmap.height + "] + " + bitmap.config
            }
            try {
                return bitmap.allocationByteCount
            } catch (e: Exception) {
                // The fallback estimate is width × height × bytes per pixel. A 100×50 bitmap at 4
                // bytes gives 20_000.
                val width = bitmap.width
                val pixels = bitmap.height * width
                val config = bitmap.config
                return pixels * when {
                    config == Bitmap.Config.ALPHA_8 -> 1
                    config == Bitmap.Config.RGB_565 || config == Bitmap.Config.ARGB_4444 -> 2
                    config == Bitmap.Config.RGBA_F16 -> 8
                    else -> 4
                }
            }
        }

        /** Syncs the stored beacon UUIDs with the ones in [json], queueing regions to add or remove. */
        @JvmStatic
        fun updateBeaconRegions(context: Context, json: String?) {
            val addRegion = 0
            val removeRegion = 1
            var uuids: TreeSet<String>?
            try {
                // Null JSON, invalid JSON or a missing `ibeacon_uuids` key leaves `uuids` null,
                // and nothing is queued or stored.
                val jsonArray = JSONObject(json).getJSONArray("ibeacon_uuids")
                val length = jsonArray.length()
                uuids = TreeSet<String>(Collator.getInstance())
                var index = 0
                while (index < length) {
                    uuids.add(jsonArray.getString(index).uppercase(Locale.getDefault()))
                    index++
                }
            } catch (e: Exception) {
                Yg.g_2.d("c", e.toString())
                uuids = null
            }
            val storedUuids = ie.b_2.x(context) as TreeSet<String>
            val malformed = TreeSet<String>()
            if (uuids != null) {
                if (!storedUuids.isEmpty()) {
                    // An empty list clears the stored set and queues one removal with an empty
                    // UUID instead of one per stored entry.
                    if (uuids.isEmpty()) {
                        ie.b_2.e0(TreeSet<String>(Collator.getInstance()), context)
                        val manager = W_2.c()
                        (manager.w as LinkedList<Any>).add(Pair.create(removeRegion, BeaconRegion(null, "", null)))
                        manager.f()
                    } else if (uuids != storedUuids) {
                        // UUIDs that are already stored are struck from `storedUuids`, so what
                        // remains there afterwards is exactly the set to remove.
                        for (uuid in uuids) {
                            if (storedUuids.contains(uuid.uppercase(Locale.getDefault()))) {
                                storedUuids.remove(uuid.uppercase(Locale.getDefault()))
                                continue
                            }
                            // A new UUID is queued for adding only if `jj.i_2.b` does not throw on
                            // it. Otherwise it is logged and collected as malformed.
                            try {
                                jj.i_2.b(uuid.uppercase(Locale.getDefault()))
                                val manager = W_2.c()
                                val region = BeaconRegion(null, uuid.uppercase(Locale.getDefault()), null)
                                (manager.w as LinkedList<Any>).add(Pair.create(addRegion, region))
                                manager.f()
                            } catch (e: Exception) {
                                Yg.g_2.b(MessagingUtils::class.java.simpleName, "Malformed beacon UUID ignored: " + uuid.uppercase(Locale.getDefault()))
                                malformed.add(uuid.uppercase(Locale.getDefault()))
                            }
                        }
                        // Malformed UUIDs are dropped so they are not saved as current.
                        if (!malformed.isEmpty()) {
                            for (uuid in malformed) {
                                if (uuids.contains(uuid.uppercase(Locale.getDefault()))) {
                                    uuids.remove(uuid.uppercase(Locale.getDefault()))
                                }
                            }
                        }
                        for (uuid in storedUuids) {
                            val manager = W_2.c()
                            val region = BeaconRegion(null, uuid.uppercase(Locale.getDefault()), null)
                            (manager.w as LinkedList<Any>).add(Pair.create(removeRegion, region))
                            manager.f()
                        }
                        ie.b_2.e0(uuids, context)
                    }
                } else if (!uuids.isEmpty()) {
                    // Nothing is stored yet, so every parsed UUID is queued for adding. Two empty
                    // sets, or two equal sets, change nothing.
                    for (uuid in uuids) {
                        val manager = W_2.c()
                        val region = BeaconRegion(null, uuid.uppercase(Locale.getDefault()), null)
                        (manager.w as LinkedList<Any>).add(Pair.create(addRegion, region))
                        manager.f()
                    }
                    ie.b_2.e0(uuids, context)
                }
            }
        }

        @JvmStatic
        fun getTintColorStateList(context: Context, tintTypedArray: Z_2, index: Int): ColorStateList? {
            val typedArray = tintTypedArray.i as TypedArray
            // A nonzero resource id is tried first. The array's own lookup is used when the index
            // has no value or that attempt yields null.
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = H1.a_2.c(resourceId, context)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return tintTypedArray.p(index)
        }

        @JvmStatic
        fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            // Same order as above: the resolved resource id first, then the array's own lookup.
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = H1.a_2.c(resourceId, context)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return array.getColorStateList(index)
        }

        /** Resolves theme attribute references before reading the dimension. */
        @JvmStatic
        fun getDimensionPixelSize(context: Context, array: TypedArray, index: Int, defaultValue: Int): Int {
            val value = TypedValue()
            if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                val themeArray = context.theme.obtainStyledAttributes(intArrayOf(value.data))
                val dimensionPixelSize = themeArray.getDimensionPixelSize(0, defaultValue)
                // The theme array is recycled before returning. `defaultValue` is used when the
                // attribute has no dimension.
                themeArray.recycle()
                return dimensionPixelSize
            }
            return array.getDimensionPixelSize(index, defaultValue)
        }

        @JvmStatic
        fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = com.bumptech.glide.d_2.r(resourceId, context)
                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }
    }

    /**
     * The base implementation always throws, so only overriding implementations can be called.
     */
    open fun createFromFontInfoWithFallback(context: Context, list: List<*>?, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /** Copies the font resource to a temporary file and loads the typeface from it. */
    open fun createTypefaceFromTempFile(context: Context, resources: Resources?, resourceId: Int, path: String?, style: Int): Typeface? {
        val tempFile = u0_2.F(context) ?: return null
        try {
            if (!u0_2.p(tempFile, resources, resourceId)) return null
            val typeface = Typeface.createFromFile(tempFile.path)
            return typeface
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The temp file is deleted on every path, including after a typeface was created from
            // it.
            tempFile.delete()
        }
    }

    /** Picks the font closest to the requested weight, with a penalty for a mismatched italic flag. */
    open fun findBestFontMatch(fonts: Array<Q1.h_2>, styleInt: Int): Q1.h_2? {
        jj.e_2(6)
        // Bit 0 of the style selects weight 700 over 400, and bit 1 requests italic.
        val targetWeight = if ((styleInt and 1) == 0) 400 else 700
        val targetItalic = (styleInt and 2) != 0
        var bestFont: Q1.h_2? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance counts double and an italic mismatch adds 1. For a regular 400
            // request, a 400 italic font scores 1 and beats a 500 upright font at 200.
            val score = (Math.abs(font.c - targetWeight) * 2) + if (font.d == targetItalic) 0 else 1
            // The strict comparison keeps the first font on ties. An empty array returns null.
            if (bestFont == null || bestScore > score) {
                bestFont = font
                bestScore = score
            }
        }
        return bestFont
    }

    abstract fun createTypefaceFromFamily(context: Context, familyFiles: I1.e_2, resources: Resources, style: Int): Typeface?

    abstract fun createTypefaceFromFonts(context: Context, fonts: Array<Q1.h_2>, style: Int): Typeface?
}
