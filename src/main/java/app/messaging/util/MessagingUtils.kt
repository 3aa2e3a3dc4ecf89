/*
 * Collects unrelated static helpers in the companion of an abstract class whose instance methods
 * load typefaces from font resources and font lists. The longest path handles push delivery
 * metrics: exportDeliveryMetrics first asks hasBigQueryExportFlag whether to log a receive event
 * through logEventToAnalytics, then checks isBigQueryExportEnabled and, when allowed, builds a
 * MessagingClientEvent and schedules it on a datatransport transport. Subtitle conversion runs
 * through toCuesWithTiming, which calls outputSubtitleEvent once per event, and protobuf
 * timestamps move between buildTimestamp, timestampFromMillis and dateFromTimestamp. The remaining
 * helpers cover guarded navigation, Compose screens written directly against the Composer API,
 * beacon UUID syncing, themed resource lookup and a Room transaction bridge.
 */
@file:Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
@file:OptIn(ExperimentalMaterial3Api::class, InternalComposeApi::class, ExperimentalComposeUiApi::class)

package app.messaging.util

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

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.TintTypedArray
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.res.FontResourcesParserCompat
import androidx.core.graphics.TypefaceCompatUtil
import androidx.core.provider.FontsContractCompat
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.CuesWithTiming
import androidx.media3.extractor.text.Subtitle
import androidx.media3.extractor.text.SubtitleParser
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigator
import androidx.room.RoomDatabase
import androidx.room.withTransaction
import androidx.work.impl.model.WorkGenerationalId
import androidx.work.impl.model.WorkSpec

import app.analytics3.EventTracker
import app.analytics6.UserProperty
import app.base.locale.SingleUseCallback
import app.config.store.StateManager
import app.model2.CardsItem
import app.payment.webview.PaymentRedirectWebViewClient
import app.util.AppUtils
import app.util.withComposer
import com.solraren.core.events.ManualScreenViewDispatcher
import com.google.android.datatransport.Encoding
import com.google.android.datatransport.Event
import com.google.android.datatransport.ProductData
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.TransportFactory
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.connector.AnalyticsConnector
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.NotificationParams
import com.google.firebase.messaging.reporting.MessagingClientEvent
import com.google.firebase.messaging.reporting.MessagingClientEventExtension
import com.google.protobuf.Timestamp

import galroren.GalroRenLogger
import ie.imobile.extremepush.beacons.BeaconRegionManager
import infocard.InfoCard
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Consumer as RxConsumer
import io.reactivex.rxjava3.schedulers.Schedulers
import io.sentry.android.core.SentryLogcatAdapter
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.unboxState
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import org.altbeacon.beacon.Identifier
import prefs.NamedKey

import java.text.Collator
import java.util.Calendar
import java.util.Date
import java.util.LinkedList
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutionException
import java.util.concurrent.RejectedExecutionException

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import org.json.JSONObject

/**
 * Subclasses must implement createTypefaceFromFamily and createTypefaceFromFonts. The open font
 * methods below give shared defaults that a subclass may override. The companion's helpers need no
 * instance.
 */
abstract class MessagingUtils {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(marker: Int)

    companion object {
        @JvmField
        var currentValue: String = ""

        // This is lateinit, so reading it before some caller assigns it throws
        // UninitializedPropertyAccessException.
        @JvmStatic
        lateinit var stateManager: StateManager

        // Starts as null, so readers must handle the unassigned case.
        @JvmField
        internal var screenViewDispatcher: ManualScreenViewDispatcher? = null

        // This is lateinit, so, as with stateManager, any read before assignment throws
        // UninitializedPropertyAccessException.
        @JvmStatic
        internal lateinit var eventSource: EventTracker

        /** Null-safe equality: true for the same reference or when `a.equals(b)`. */
        @JvmStatic
        fun areEqualNullSafe(a: Any?, b: Any?): Boolean {
            // Worked cases: (null, null) is true by the reference check, (null, "x") is false, and
            // two distinct but equal strings are true through equals.
            return a === b || (a != null && a == b)
        }

        // The cursor must already sit on a row. getColumnIndexOrThrow throws
        // IllegalArgumentException when any of the five columns is missing. A SQL NULL in one of
        // the four text columns fails the non-null String declaration with an exception.
        // has_been_sent maps 1 to true and every other integer to false.
        @JvmStatic
        fun cursorToRecord(cursor: Cursor): UserProperty {
            val name: String = cursor.getString(cursor.getColumnIndexOrThrow("name"))
            val envId: String = cursor.getString(cursor.getColumnIndexOrThrow("environment_id"))
            val userId: String = cursor.getString(cursor.getColumnIndexOrThrow("user_id"))
            val value: String = cursor.getString(cursor.getColumnIndexOrThrow("value"))
            val has = cursor.getInt(cursor.getColumnIndexOrThrow("has_been_sent")) == 1
            return UserProperty(name, envId, userId, value, has)
        }

        /** Reads the BigQuery export switch from preferences, falling back to the manifest meta-data. */
        @JvmStatic
        fun isBigQueryExportEnabled(): Boolean {
            // Probes for the default FirebaseApp. getInstance throws IllegalStateException when it
            // was never initialized, and in that case the method answers false before touching
            // preferences or the manifest.
            try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                Log.i(
                    "FirebaseMessaging",
                    "FirebaseApp has not being initialized. Device might be in direct boot mode. Skip exporting delivery metrics to Big Query",
                )
                return false
            }
            // A stored preference wins over the manifest. contains separates a stored false from a
            // key that was never written, which getBoolean alone cannot tell apart.
            val helperFirebaseApp = FirebaseApp.getInstance()
            val helperContext: Context = helperFirebaseApp.applicationContext
            val helperPrefs: SharedPreferences = helperContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
            if (helperPrefs.contains("export_to_big_query")) {
                return helperPrefs.getBoolean("export_to_big_query", false)
            }

            // Manifest fallback. A null package manager, null application info, missing meta-data
            // bundle, absent key or NameNotFoundException all end as false.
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

        // Returns true only when the intent is non-null, is not a direct-boot receive, has extras,
        // and its "google.c.a.e" extra equals the string "1". exportDeliveryMetrics uses this to
        // decide whether to log the "_nr" analytics event, independently of the BigQuery switch.
        @JvmStatic
        fun hasBigQueryExportFlag(helperIntent: Intent?): Boolean {
            if (helperIntent == null) return false
            if ("com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" == helperIntent.action) return false
            val extras = helperIntent.extras ?: return false
            return "1" == extras.getString("google.c.a.e")
        }

        // Translates the message's extras into analytics parameters and logs them under origin
        // "fcm". Nothing is logged when no default FirebaseApp exists or when the
        // AnalyticsConnector component is absent.
        @JvmStatic
        fun logEventToAnalytics(helperEvent: String?, bundle: Bundle?) {
            try {
                FirebaseApp.getInstance()
            } catch (e: IllegalStateException) {
                SentryLogcatAdapter.e("FirebaseMessaging", "Default FirebaseApp has not been initialized. Skip logging event to GA.")
                return
            }

            // A null bundle is treated as empty, so every lookup below simply finds nothing.
            val helperExtras = bundle ?: Bundle()
            val params = Bundle()
            // The composer id and label are copied whenever present, even when empty. The message
            // label and channel below are copied only when non-empty, because TextUtils.isEmpty
            // treats null and "" alike.
            val composerId = helperExtras.getString("google.c.a.c_id")
            if (composerId != null) {
                params.putString("_nmid", composerId)
            }
            val composerLabel = helperExtras.getString("google.c.a.c_l")
            if (composerLabel != null) {
                params.putString("_nmn", composerLabel)
            }
            val label = helperExtras.getString("google.c.a.m_l")
            if (!TextUtils.isEmpty(label)) {
                params.putString("label", label)
            }
            val messageChannel = helperExtras.getString("google.c.a.m_c")
            if (!TextUtils.isEmpty(messageChannel)) {
                params.putString("message_channel", messageChannel)
            }
            val from = helperExtras.getString("from")
            // Only topic senders are recorded. For example, "/topics/news" is copied, while a
            // plain sender id is dropped.
            if (from != null && from.startsWith("/topics/")) {
                params.putString("_nt", from)
            }

            // The timestamp must parse as an Int. "1234" becomes 1234, while "12.5" or a value
            // above Int.MAX_VALUE throws NumberFormatException, which is logged, and the parameter
            // is then omitted.
            val fcmEventTimestamp = helperExtras.getString("google.c.a.ts")
            if (fcmEventTimestamp != null) {
                try {
                    params.putInt("_nmt", fcmEventTimestamp.toInt())
                } catch (e: NumberFormatException) {
                    SentryLogcatAdapter.w("FirebaseMessaging", "Error while parsing timestamp in GCM event", e)
                }
            }

            // getString returns null for a key whose value is not a String, so such a value is
            // skipped just like an absent key.
            val useDeviceTime = if (helperExtras.containsKey("google.c.a.udt")) helperExtras.getString("google.c.a.udt") else null
            if (useDeviceTime != null) {
                try {
                    params.putInt("_ndt", useDeviceTime.toInt())
                } catch (e: NumberFormatException) {
                    SentryLogcatAdapter.w("FirebaseMessaging", "Error while parsing use_device_time in GCM event", e)
                }
            }

            // The message type is always computed, but it is only attached for the "_nr" and "_nf"
            // event names.
            val messageType = if (NotificationParams.isNotification(helperExtras)) "display" else "data"
            if ("_nr" == helperEvent || "_nf" == helperEvent) {
                params.putString("_nmc", messageType)
            }

            if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                params.toString()
            }

            // helperEvent!! is reached only when the connector exists. A null event name therefore
            // throws there and nowhere earlier.
            val analyticsProvider = FirebaseApp.getInstance().get(AnalyticsConnector::class.java)
            if (analyticsProvider != null) {
                analyticsProvider.logEvent("fcm", helperEvent!!, params)
            } else {
                SentryLogcatAdapter.w("FirebaseMessaging", "Unable to log event: analytics library is missing")
            }
        }

        /** Logs the receive event and, when enabled, sends delivery metrics to BigQuery. */
        @JvmStatic
        fun exportDeliveryMetrics(intent: Intent?) {
            // The analytics receive event is logged first and does not depend on whether the
            // BigQuery export below goes ahead.
            if (hasBigQueryExportFlag(intent)) {
                logEventToAnalytics("_nr", intent?.extras)
            }

            // A null intent or a direct-boot receive disables the export without consulting
            // preferences, because FirebaseApp may not be usable in those cases.
            val exportToBigQuery = if (intent != null &&
                "com.google.firebase.messaging.RECEIVE_DIRECT_BOOT" != intent.action
            ) isBigQueryExportEnabled() else false
            if (!exportToBigQuery) return

            // Without a TransportFactory there is nowhere to send the event, so the method logs
            // and returns before building anything.
            val helperProvider = FirebaseMessaging.getTransportFactory()
            if (helperProvider == null) {
                SentryLogcatAdapter.e("FirebaseMessaging", "TransportFactory is null. Skip exporting message delivery metrics to Big Query")
                return
            }

            var deliveryMetrics: MessagingClientEvent? = null
            if (intent != null) {
                val intentBundle = intent.extras ?: Bundle.EMPTY
                // The TTL may arrive as an Int or as a String. "3600" parses to 3600, "abc" is
                // logged and becomes 0, and any other type or a missing key gives 0.
                val ttlObj = intentBundle["google.ttl"]
                val intTtl = when (ttlObj) {
                    is Int -> ttlObj
                    is String -> try { Integer.parseInt(ttlObj) } catch (e: NumberFormatException) { SentryLogcatAdapter.w("FirebaseMessaging", "Invalid TTL: $ttlObj"); 0 }
                    else -> 0
                }
                // When "google.to" is null or empty, the Firebase installation id is used instead.
                // Tasks.await blocks the calling thread until the id task finishes.
                // ExecutionException or InterruptedException is rethrown as RuntimeException,
                // which leaves this method because it sits outside the later try.
                var destinationId = intentBundle.getString("google.to")
                if (TextUtils.isEmpty(destinationId)) {
                    try {
                        val firebaseApp = FirebaseApp.getInstance()
                        val component = firebaseApp.get(FirebaseInstallationsApi::class.java) as FirebaseInstallationsApi
                        destinationId = Tasks.await(component.id)
                    } catch (e: ExecutionException) {
                        throw RuntimeException(e)
                    } catch (e: InterruptedException) {
                        throw RuntimeException(e)
                    }
                }

                val helperFirebaseApp = FirebaseApp.getInstance()
                val packageName = helperFirebaseApp.applicationContext.packageName

                val messageTypeEnum = if (NotificationParams.isNotification(intentBundle)) {
                    MessagingClientEvent.MessageType.DISPLAY_NOTIFICATION
                } else {
                    MessagingClientEvent.MessageType.DATA_MESSAGE
                }

                // Priority trace. "google.delivered_priority" is read first. When it is absent and
                // "google.priority_reduced" is "1", the code is 2 and priority stays null, so the
                // checks below cannot override it. Otherwise "google.priority" is read. Then
                // "high" gives 1 and "normal" gives 2.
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

                // The code from above is mapped to the value sent: 2 becomes 5, 1 becomes 10, and
                // anything else becomes 0. For example, a delivered priority of "high" gives 1 and
                // then 10.
                val messageType = when (intPriority) {
                    2 -> 5
                    1 -> 10
                    else -> 0
                }

                // "google.message_id" is preferred, then "message_id", and an empty string is used
                // when both are missing.
                var messageId = intentBundle.getString("google.message_id")
                if (messageId == null) {
                    messageId = intentBundle.getString("message_id")
                }
                if (messageId == null) {
                    messageId = ""
                }

                // The topic follows the same rule as logEventToAnalytics. Only a "/topics/" sender
                // is kept, and any other sender gives an empty string.
                val from = intentBundle.getString("from")
                val topic = if (from != null && from.startsWith("/topics/")) from else ""

                // Absent collapse key, analytics label and composer label become empty strings, so
                // the builder never receives null for these fields.
                val collapseKey = intentBundle.getString("collapse_key") ?: ""
                val analyticsLabel = intentBundle.getString("google.c.a.m_l") ?: ""
                val composerLabel = intentBundle.getString("google.c.a.c_l") ?: ""

                // Project number: explicit sender id, then the configured GCM sender id, then the app id.
                var projectNumber = 0L
                var projectNumberFound = false
                // An unparseable sender id extra is only logged. projectNumberFound stays false,
                // so the configured options are tried next.
                if (intentBundle.containsKey("google.c.sender.id")) {
                    try {
                        projectNumber = java.lang.Long.parseLong(intentBundle.getString("google.c.sender.id"))
                        projectNumberFound = true
                    } catch (e: NumberFormatException) {
                        SentryLogcatAdapter.w("FirebaseMessaging", "error parsing project number", e)
                    }
                }
                if (!projectNumberFound) {
                    val firebaseApp = FirebaseApp.getInstance()
                    val options = firebaseApp.options
                    val senderId = options.gcmSenderId
                    if (senderId != null) {
                        try {
                            projectNumber = java.lang.Long.parseLong(senderId)
                            projectNumberFound = true
                        } catch (e: NumberFormatException) {
                            SentryLogcatAdapter.w("FirebaseMessaging", "error parsing sender ID", e)
                        }
                    }
                    // App id parsing: "1:1234:android:x" splits on ":" and takes the second
                    // segment, giving 1234. An id not starting with "1:" is parsed whole, so
                    // "5678" gives 5678, while a non-numeric id logs a warning and gives 0.
                    if (!projectNumberFound) {
                        val appId = options.applicationId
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
                // Zero or negative results from any branch are reported as 0. For example, a
                // sender id of "-5" becomes 0.
                val sanitizedProjectNumber = if (projectNumber > 0L) projectNumber else 0L

                // The event kind and SDK platform are fixed, so every event built here reports a
                // delivered message from Android.
                val helperDeliveryMetrics = MessagingClientEvent.newBuilder().setProjectNumber(
                    sanitizedProjectNumber).setMessageId(
                    messageId).setInstanceId(
                    destinationId).setMessageType(
                    messageTypeEnum).setPackageName(
                    packageName).setCollapseKey(
                    collapseKey).setPriority(
                    messageType).setTtl(
                    intTtl).setTopic(
                    topic).setAnalyticsLabel(
                    analyticsLabel).setComposerLabel(
                    composerLabel).setEvent(MessagingClientEvent.Event.MESSAGE_DELIVERED).setSdkPlatform(MessagingClientEvent.SDKPlatform.ANDROID).build()
                deliveryMetrics = helperDeliveryMetrics
            }

            // deliveryMetrics is only non-null when intent was non-null, which is what makes
            // intent!! hold here.
            if (deliveryMetrics != null) {
                try {
                    // The product id comes from the "google.product_id" extra when present.
                    // Otherwise the fixed default integer is used.
                    val productId: Int = intent!!.getIntExtra("google.product_id", 111881503)
                    val payloadPriority = ProductData.withProductId(productId)
                    val helperId = Encoding.of("proto")
                    // The transport is named "FCM_CLIENT_EVENT_LOGGING" with "proto" encoding. The
                    // transformer turns each extension message into bytes via toByteArray.
                    val transformer = Transformer<MessagingClientEventExtension, ByteArray> { it.toByteArray() }
                    val rdSlot = helperProvider.getTransport("FCM_CLIENT_EVENT_LOGGING", MessagingClientEventExtension::class.java, helperId, transformer)
                    val payloadEncoded = MessagingClientEventExtension.newBuilder().setMessagingClientEvent(deliveryMetrics).build()
                    val event = Event.ofData(payloadEncoded, payloadPriority)
                    // The completion callback is empty, so a failed upload goes unnoticed here.
                    // Only a RuntimeException thrown while scheduling reaches the log below.
                    rdSlot.schedule(event) { }

                } catch (e: RuntimeException) {
                    SentryLogcatAdapter.w("FirebaseMessaging", "Failed to send big query analytics payload.", e)
                }
            }
        }

        /** Converts a protobuf [Timestamp] (seconds + nanos) back to a [Date]. */
        @JvmStatic
        fun dateFromTimestamp(ts: Timestamp): Date {
            // Example: 5 seconds and 250000000 nanos give 5250 ms. Nanos below one millisecond are
            // truncated, so 999999 nanos add nothing.
            return Date(ts.seconds * 1000L + ts.nanos / 1_000_000L)
        }

        /** Returns true when [ts] is strictly after [other]; a null [other] is always considered older. */
        @JvmStatic
        fun isTimestampAfter(ts: Timestamp, other: Timestamp?): Boolean {
            // Equal timestamps give false, because Date.after is strict.
            if (other == null) return true
            val tsDate = dateFromTimestamp(ts)
            val otherDate = dateFromTimestamp(other)
            return tsDate.after(otherDate)
        }

        /** Returns true when the font scale is at least 1.3. */
        @JvmStatic
        fun isLargeFontScale(context: Context): Boolean {
            // The 1.3 threshold is inclusive, so a scale of exactly 1.3 counts as large and 1.29
            // does not.
            return context.resources.configuration.fontScale >= 1.3f
        }

        /** Reads a query parameter, returning null for opaque URIs or when reading fails. */
        @JvmStatic
        fun getQueryParameterSafely(uri: Uri, name: String): String? {
            // getQueryParameter throws UnsupportedOperationException on an opaque URI such as
            // "mailto:a", so that case is answered first. runCatching turns any other failure into
            // null, and a missing parameter is null anyway.
            if (!uri.isHierarchical) return null
            return runCatching { uri.getQueryParameter(name) }.getOrNull()
        }

        /** Navigates with [directions] only when the current destination has that action and is not already its target. */
        @JvmStatic
        fun navigateSafely(navController: NavController, directions: NavDirections, navigatorExtras: Navigator.Extras?) {
            // If an earlier call already moved to the action's target, a repeat call either finds
            // no such action on the new destination or sees its id equal to the action's
            // destination, and it does nothing in both cases.
            val currentDestination = navController.currentDestination
            if (currentDestination != null) {
                val action = currentDestination.getAction(directions.actionId)
                if (action != null) {
                    val destination = navController.currentDestination
                    if (destination == null || destination.id != action.destinationId) {
                        try {
                            // With extras, the call goes by action id and arguments and passes
                            // null NavOptions. Without extras, the NavDirections overload is used.
                            if (navigatorExtras != null) {
                                navController.navigate(directions.actionId, directions.arguments, null, navigatorExtras)
                                return
                            }
                            // Any exception from navigate is swallowed, so a failed navigation
                            // leaves no trace.
                            navController.navigate(directions)
                        } catch (e: Exception) {
                        }
                    }
                }
            }
        }

        /**
         * Navigates with [directions], whose id may name an action of the current destination or a
         * destination of the graph; a navigation that the controller's current state can't take
         * (no such action or destination, or no graph yet) is dropped.
         */
        @JvmStatic
        fun navigateWithInstanceStateCheck(navController: NavController, directions: NavDirections, navigatorExtras: Navigator.Extras?) {
            try {
                navController.navigate(directions.actionId, directions.arguments, null, navigatorExtras)
            } catch (e: IllegalArgumentException) {
            } catch (e: IllegalStateException) {
            }
        }

        @JvmStatic
        fun onChangeRequested(stateManager: StateManager, change: Any) {
        }

        @JvmStatic
        fun onChangeApplied(stateManager: StateManager, change: Any) {
        }

        @JvmStatic
        fun onChangeCancelled(stateManager: StateManager, change: Any) {
        }

        @JvmStatic
        fun onChangeFailed(stateManager: StateManager, change: Any) {
        }

        @JvmStatic
        fun onServicesAdded(stateManager: StateManager, service: List<*>, change: Any) {
        }

        @JvmStatic
        fun onServicesRemoved(stateManager: StateManager, service: List<*>, change: Any) {
        }

        @JvmStatic
        fun onChangeSaved(stateManager: StateManager, change: Any) {
        }

        @JvmStatic
        fun onChangeReset(stateManager: StateManager, change: Any) {
        }

        @JvmStatic
        fun onServicesAccepted(stateManager: StateManager, service: List<*>, change: Any) {
        }

        @JvmStatic
        fun onServicesDenied(stateManager: StateManager, service: List<*>, change: Any) {
        }

        @JvmStatic
        fun onChangeCompleted(stateManager: StateManager, change: Any) {
        }

        /** Emits the cues of one subtitle event, lasting until the next event time. */
        @JvmStatic
        fun outputSubtitleEvent(subtitle: Subtitle, index: Int, output: Consumer<CuesWithTiming>) {
            // Example: events at 0, 1000 and 3000 µs with index 1 emit the cues active at 1000,
            // starting at 1000 and lasting 2000.
            val eventTime = subtitle.getEventTime(index)
            val cues = subtitle.getCues(eventTime)
            if (!cues.isEmpty()) {
                // Precondition: the last event must carry no cues, because it has no next event to
                // end it. If it has cues, IllegalStateException is thrown.
                if (index == subtitle.eventTimeCount - 1) {
                    throw IllegalStateException()
                }
                val duration = subtitle.getEventTime(index + 1) - subtitle.getEventTime(index)
                // Events sharing a time with the next one give duration 0 and are skipped.
                if (duration > 0L) {
                    output.accept(CuesWithTiming(cues, eventTime, duration))

                }
            }
        }

        @JvmStatic
        fun checkArgumentNotNull(value: Any?, message: String?) {
            // A null message is allowed and yields an IllegalArgumentException without text.
            if (value == null) {
                throw IllegalArgumentException(message)
            }
        }

        @JvmStatic
        fun toIntRect(rect: Rect): IntRect {
            // Math.round on Float rounds half up, so 1.5 becomes 2 and -1.5 becomes -1.
            return IntRect(Math.round(rect.left), Math.round(rect.top), Math.round(rect.right), Math.round(rect.bottom))
        }

        /** Navigates on the main thread, posting to it when called from another thread. */
        @JvmStatic
        fun navigateOnMainThread(navController: NavController, directions: NavDirections) {
            // On the main thread, navigation runs at once. Exceptions are printed and swallowed,
            // never rethrown.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                try {
                    navController.navigate(directions)
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                    return
                }
            }
            // From any other thread, the same call is posted to the main looper. On that second
            // pass the looper check succeeds and navigation runs directly.
            Handler(Looper.getMainLooper()).post { navigateOnMainThread(navController, directions) }
        }

        /** Runs [block] undispatched and returns its result, or the suspension marker while it is still running. */
        @JvmStatic
        fun startUndispatchedOrReturn(coroutine: ScopeCoroutine<Any?>, receiver: ScopeCoroutine<Any?>, block: Function2<Any?, Any?, Any?>): Any? {
            // The block runs immediately on the caller's thread, with coroutine as its
            // continuation. A throw is captured as CompletedExceptionally so that it takes the
            // same completion path as a normal result.
            val result: Any? = try {
                block.invoke(receiver, coroutine)
            } catch (e: Throwable) {
                CompletedExceptionally(e, false)
            }
            var outcome: Any? = COROUTINE_SUSPENDED
            // A block that suspended returns COROUTINE_SUSPENDED unchanged, and the coroutine is
            // resumed later through its continuation.
            if (result !== outcome) {
                // makeCompletingOnce may still wait for child jobs, and then the suspension marker
                // is returned. An exceptional final state rethrows its cause. Any other state is
                // unboxed into the plain result.
                val state = coroutine.makeCompletingOnce(result)
                if (state !== COMPLETING_WAITING_CHILDREN) {
                    if (state is CompletedExceptionally) {
                        throw state.cause
                    }
                    outcome = state.unboxState()
                }
            }
            return outcome
        }

        @JvmStatic
        fun createNamedKey(name: String): NamedKey {
            return NamedKey(name)
        }


        /** Converts a subtitle into timed cue groups, starting at the requested start time. */
        @JvmStatic
        fun toCuesWithTiming(subtitle: Subtitle, outputOptions: SubtitleParser.OutputOptions, output: Consumer<CuesWithTiming>) {
            // toCuesWithTiming walks the subtitle's events from the start position onward, and
            // with outputAllCues it also emits the earlier events afterwards.
            val startTimeUs = outputOptions.startTimeUs
            val startIndex: Int
            // This sentinel start time means no start was requested, so output begins at the first
            // event.
            if (startTimeUs == -9223372036854775807L) {
                startIndex = 0
            } else {
                // getNextEventTimeIndex gives the first event strictly after the start, or -1 when
                // none exists. The -1 case becomes eventTimeCount, so the main loop emits nothing.
                var index = subtitle.getNextEventTimeIndex(startTimeUs)
                if (index == -1) {
                    index = subtitle.eventTimeCount
                }
                // A start exactly on an event time steps back to that event. With events at 0,
                // 2000 and 5000 µs, a start of 2000 gives index 2, which is moved back to 1.
                if (index > 0 && subtitle.getEventTime(index - 1) == startTimeUs) {
                    index--
                }
                startIndex = index
            }
            var outputFirstCuesEarly = false
            // Example with the same events and a start of 3000: startIndex is 2, and the cues
            // active at 3000 (from event 1) are emitted first, starting at 3000 and lasting 2000,
            // up to event 2.
            if (startTimeUs != -9223372036854775807L && startIndex < subtitle.eventTimeCount) {
                val cuesAtStart = subtitle.getCues(startTimeUs)
                val firstEventTime = subtitle.getEventTime(startIndex)
                if (!cuesAtStart.isEmpty()) {
                    val requestedStart = outputOptions.startTimeUs
                    if (requestedStart < firstEventTime) {
                        output.accept(CuesWithTiming(cuesAtStart, requestedStart, firstEventTime - requestedStart))
                        outputFirstCuesEarly = true
                    }
                }
            }
            // From startIndex, each event is emitted by outputSubtitleEvent, which can throw if
            // the last event carries cues.
            var index = startIndex
            while (index < subtitle.eventTimeCount) {
                outputSubtitleEvent(subtitle, index, output)
                index++
            }
            // Earlier events are emitted after the main ones. When the first cues went out early,
            // endIndex excludes the split event. In the example, event 0 is emitted and event 1 is
            // left for the step below.
            if (outputOptions.outputAllCues) {
                var endIndex = startIndex
                if (outputFirstCuesEarly) {
                    endIndex--
                }
                var earlierIndex = 0
                while (earlierIndex < endIndex) {
                    outputSubtitleEvent(subtitle, earlierIndex, output)
                    earlierIndex++
                }
                // The front part of the split event follows: in the example, cues at 2000 lasting
                // 3000 - 2000 = 1000, which closes the gap before the early output.
                if (outputFirstCuesEarly) {
                    val cues = subtitle.getCues(startTimeUs)
                    val eventTime = subtitle.getEventTime(endIndex)
                    val duration = startTimeUs - subtitle.getEventTime(endIndex)
                    output.accept(CuesWithTiming(cues, eventTime, duration))

                }
            }
        }

        @JvmStatic
        fun FirstActionButtonContent(onFirstActonButtonClick: Function0<Unit>, composer: Composer, changed: Int) {
            // Compose restart group for a composable with one parameter. When the caller left the
            // parameter's change bits unset, the composer compares the lambda instance, giving 4
            // when it changed and 2 when it is the same.
            val composerImpl = composer.startRestartGroup(1384632530)
            val dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changedInstance(onFirstActonButtonClick)) 4 else 2) or changed
            } else {
                changed
            }
            // The body is skipped only when the callback is unchanged (low bits equal 2, force bit
            // clear) and the composer allows skipping.
            if ((dirty and 3) != 2 || !composerImpl.skipping) {
                // The shift moves the callback's change bits (bits 1 to 3) up to bits 22 to 24 of
                // the flags passed to InfoCard.show, so the callee can skip based on the same
                // knowledge.
                InfoCard.show(
                    null, null, 0.0f, withComposer(composerImpl) { stringResource(2132017554) },
                    withComposer(composerImpl) { stringResource(2132017559) }, 0, onFirstActonButtonClick, null, composerImpl,
                    (dirty shl 21) and 0x1c00000, 359
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            // A scope exists only when state was read during this pass. updateScope re-runs the
            // function with bit 0 set, which forces recomposition of this group.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> FirstActionButtonContent(onFirstActonButtonClick, c, updateChangedFlags(changed or 1)) }
            }
        }

        @JvmStatic
        fun timestampFromMillis(timeMillis: Long): Timestamp {
            // Delegates to buildTimestamp with a fresh builder, so the seconds and nanos split is
            // done in one place.
            val builder = Timestamp.newBuilder()
            return buildTimestamp(builder, timeMillis)
        }

        /** Builds an IntRect from a packed offset (x, y) and a packed size (width, height). */
        @JvmStatic
        fun intRectOf(offset: Long, size: Long): IntRect {
            // The high 32 bits hold x and width, and the low 32 bits hold y and height. Offset (10
            // shl 32) or 20 with size (100 shl 32) or 50 gives left 10, top 20, right 110, bottom
            // 70.
            val left = (offset shr 32).toInt()
            val top = (offset and 0xffffffffL).toInt()
            return IntRect(left, top, (size shr 32).toInt() + left, (size and 0xffffffffL).toInt() + top)

        }

        /** Runs [block] in a database transaction, reusing the transaction dispatcher when already inside one. */
        @JvmStatic
        fun runInTransaction(database: RoomDatabase, block: Function1<*, *>, continuation: Continuation<Any?>): Any? {
            // Room's withTransaction reuses the transaction dispatcher when the context already
            // holds one, else takes a thread of the database's transaction executor; a rejected
            // submission resumes the caller with IllegalStateException.
            val transactionBlock: suspend (RoomDatabase) -> Any? = { db -> db.withTransaction(block as suspend () -> Any?) }
            // A suspend lambda compiles to a Function2 whose second argument is the continuation.
            // Invoking it directly runs the transaction from non-suspend code and returns either
            // the result or COROUTINE_SUSPENDED to the caller.
            return (transactionBlock as Function2<RoomDatabase, Continuation<Any?>, Any?>).invoke(database, continuation)
        }

        @JvmStatic
        fun PaymentCardModalSheet(
            initiallyVisible: Boolean,
            onDismiss: Function0<Unit>,
            onCardSelected: Function1<Any?, Unit>?,
            cards: List<*>?,
            selectedCard: CardsItem?,
            composer: Composer,
            changed: Int
        ) {
            // Compose restart group for the bottom sheet. Each of the five parameters gets a
            // three-bit slot in dirty, starting at bit 1.
            val composerImpl = composer.startRestartGroup(-1541598224)
            // The bits are ORed onto changed without checking the caller's bits first. For each
            // slot, the higher value means the argument changed and the lower value means it is
            // the same.
            val dirty = changed or (if (composerImpl.changed(initiallyVisible)) 4 else 2) or
                (if (composerImpl.changedInstance(onDismiss)) 32 else 16) or
                (if (composerImpl.changedInstance(onCardSelected)) 256 else 128) or
                (if (composerImpl.changedInstance(cards)) 2048 else 1024) or
                (if (composerImpl.changedInstance(selectedCard)) 16384 else 8192)
            // 0x2493 keeps the force bit and the low bit of each slot, and 9362 is every slot
            // reporting same with force clear. Only that combination, with skipping allowed, skips
            // the body.
            if ((dirty and 0x2493) != 9362 || !composerImpl.skipping) {
                val inputs = arrayOfNulls<Any>(0)
                val visibleChanged = (dirty and 0xe) == 4
                // The remembered factory is rebuilt when initiallyVisible changed.
                // rememberSaveable with an empty inputs array keeps the first value it produced,
                // including across saved-state restore, so the factory only matters the first
                // time.
                var stateFactory = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (visibleChanged || stateFactory === empty) {
                    stateFactory = fun(): Any = mutableStateOf(initiallyVisible)
                    composerImpl.updateRememberedValue(stateFactory)
                }
                val isVisible = withComposer(composerImpl) { rememberSaveable(*inputs) { (stateFactory as Function0<Any>)() } } as MutableState<Any?>
                // skipPartiallyExpanded makes the sheet open fully rather than stopping at a
                // half-height state.
                val sheetState = withComposer(composerImpl) { rememberModalBottomSheetState(skipPartiallyExpanded = true) }
                // The two branches open replaceable groups with different keys, so the composer
                // can tell the shown and hidden sheet apart. The single endReplaceableGroup below
                // closes whichever one was opened.
                if (isVisible.value as Boolean) {
                    composerImpl.startReplaceableGroup(333126800)
                    // The dismiss lambda is rebuilt when the visibility state object changes or
                    // when the onDismiss slot reports different (its bits equal 32).
                    val invalid = composerImpl.changed(isVisible) or ((dirty and 0x70) == 32)
                    var onDismissRequest = composerImpl.rememberedValue()
                    if (invalid || onDismissRequest === empty) {
                        // Dismissal hides the sheet locally before notifying the caller, so the
                        // next composition takes the hidden branch.
                        onDismissRequest = { isVisible.value = false; onDismiss() }
                        composerImpl.updateRememberedValue(onDismissRequest)
                    }
                    withComposer(composerImpl) {
                        // The test tag "PaymentCardModalSheet" lets UI tests locate the sheet.
                        ModalBottomSheet(
                            onDismissRequest as Function0<Unit>, Modifier.testTag("PaymentCardModalSheet"), sheetState,
                        ) {
                            // Each card of the list selects itself and closes the sheet.
                            cards?.forEach { card ->
                                AppUtils.CardItem(card as CardsItem, { onCardSelected?.invoke(card); isVisible.value = false; onDismiss() }, card == selectedCard, currentComposer, 0)
                            }
                        }
                    }
                } else {
                    composerImpl.startReplaceableGroup(331165554)
                }
                composerImpl.endReplaceableGroup()
            } else {
                composerImpl.skipToGroupEnd()
            }
            // As in the other composables, the scope re-invokes this function with the same
            // arguments and bit 0 forced.
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> PaymentCardModalSheet(initiallyVisible, onDismiss, onCardSelected, cards, selectedCard, c, updateChangedFlags(changed or 1)) }
            }

        }

        /** Full-screen WebView that reports success or failure once it reaches one of the allowed hosts. */
        @JvmStatic
        fun showWebViewScreen(
            url: String?,
            onSuccess: Function0<Unit>,
            onFailure: Function0<Unit>,
            onBackClicked: Function0<Unit>,
            composer: Composer,
            changed: Int
        ) {
            // Compose restart group for the WebView screen, with four parameter slots.
            val composerImpl = composer.startRestartGroup(867911665)
            val dirty = changed or (if (composerImpl.changed(url)) 4 else 2) or
                (if (composerImpl.changedInstance(onSuccess)) 32 else 16) or
                (if (composerImpl.changedInstance(onFailure)) 256 else 128) or
                (if (composerImpl.changedInstance(onBackClicked)) 2048 else 1024)
            // 0x493 covers the force bit and the low bit of each of the four slots, and 1170 means
            // all four are the same and force is clear.
            if ((dirty and 0x493) != 1170 || !composerImpl.skipping) {
                val context = composerImpl.consume(LocalContext)
                // The loading flag is remembered once, starts as false, and is handed to
                // PaymentRedirectWebViewClient, which holds it alongside the callbacks.
                var rememberedState = composerImpl.rememberedValue()
                val empty = Composer.Empty
                if (rememberedState === empty) {
                    rememberedState = mutableStateOf(java.lang.Boolean.FALSE)
                    composerImpl.updateRememberedValue(rememberedState)
                }
                val loadingState = rememberedState as MutableState<*>
                val allowedHosts = listOf("https://merchant.example", "https://www.merchant.example")
                var rememberedView = composerImpl.rememberedValue()
                // The WebView is built once per composition slot. url is loaded only at that
                // point, so later url changes do not reload it. url must be non-null here, while
                // an empty string creates the view without loading anything.
                if (rememberedView === empty) {
                    val view = WebView(context)
                    rememberedView = view
                    // -1 for both dimensions is MATCH_PARENT, so the view fills its parent.
                    view.layoutParams = ViewGroup.LayoutParams(-1, -1)
                    view.setBackgroundColor(-16777216)
                    view.settings.javaScriptEnabled = true
                    view.settings.domStorageEnabled = true
                    view.settings.loadsImagesAutomatically = true
                    // PaymentRedirectWebViewClient receives allowedHosts together with the success
                    // and failure callbacks.
                    view.webViewClient = PaymentRedirectWebViewClient(allowedHosts, onSuccess, onFailure, loadingState)
                    if (url!!.length != 0) {
                        view.loadUrl(url)
                    }
                    composerImpl.updateRememberedValue(rememberedView)
                }
                val webView = rememberedView as WebView
                val fillMaxSize = Modifier.fillMaxSize()
                // A column layout node is emitted by hand. The measure policy stacks children from
                // the top and aligns them at the start.
                val measurePolicy = withComposer(composerImpl) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val compositeKeyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap
                val modifier = composerImpl.materialize(fillMaxSize)
                val nodeFactory = ComposeUiNode.Constructor
                // A new node is created only while inserting. On recomposition the existing node
                // is reused, and the updaters below set only the values that changed.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composerImpl).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).set(modifier, ComposeUiNode.SetModifier)
                val padding = 16f
                // The back button has 16 dp padding on all sides and a 48 dp size.
                val backButtonModifier = Modifier.padding(padding.dp, padding.dp)
                val iconSize = 48f
                val contentDescription = withComposer(composerImpl) { stringResource(2132017232) }
                composerImpl.startReplaceableGroup(867911700) // a slot after a child group: a group of its own (Compose 1.6.5)
                // The onBackClicked slot occupies bits 10 to 12 (mask 0x1c00), and 2048 there
                // means the argument changed, which rebuilds the remembered click lambda.
                val onBackChanged = (dirty and 0x1c00) == 2048
                var onBack = composerImpl.rememberedValue()
                if (onBackChanged || onBack === empty) {
                    onBack = { onBackClicked() }
                    composerImpl.updateRememberedValue(onBack)
                }
                composerImpl.endReplaceableGroup()
                withComposer(composerImpl) {
                    IconButton(onBack as Function0<Unit>, backButtonModifier.size(iconSize.dp)) {
                        Icon(painterResource(2131231675), contentDescription)
                    }
                }
                composerImpl.startReplaceableGroup(867911710)
                // The factory always returns the same remembered WebView, so AndroidView attaches
                // that instance instead of creating a new one.
                val webViewChanged = composerImpl.changedInstance(webView)
                var viewFactory = composerImpl.rememberedValue()
                if (webViewChanged || viewFactory === empty) {
                    viewFactory = { _: Context -> webView }
                    composerImpl.updateRememberedValue(viewFactory)
                }
                composerImpl.endReplaceableGroup()
                withComposer(composerImpl) { AndroidView(viewFactory as Function1<Context, WebView>, fillMaxSize) }
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope { c, _ -> showWebViewScreen(url, onSuccess, onFailure, onBackClicked, c, updateChangedFlags(changed or 1)) }
            }

        }

        @JvmStatic
        fun timestampAfterThirteenMonths(builder: Timestamp.Builder, timeMillis: Long): Timestamp {
            // Calendar uses the default time zone and clamps the day of month. For example, 31
            // January plus 13 months lands on the last day of February of the year after next.
            val instance = Calendar.getInstance()
            instance.timeInMillis = timeMillis
            instance.add(Calendar.MONTH, 13)
            return buildTimestamp(builder, instance.time.time)
        }

        @JvmStatic
        fun buildSerialDescriptor(serialName: String, kind: SerialKind, typeParameters: Array<SerialDescriptor>, builder: Function1<ClassSerialDescriptorBuilder, Unit>): SerialDescriptorImpl {
            // A blank name such as "  " is rejected, and StructureKind.CLASS is rejected and
            // pointed to the dedicated builder.
            if (serialName.isBlank()) {
                throw IllegalArgumentException("Blank serial names are prohibited")
            }
            if (kind == StructureKind.CLASS) {
                throw IllegalArgumentException("For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead")
            }
            val descriptorBuilder = ClassSerialDescriptorBuilder(serialName)
            builder.invoke(descriptorBuilder)
            // The element count is the number of names the builder block registered.
            return SerialDescriptorImpl(serialName, kind, descriptorBuilder.elementNames.size, typeParameters.toList(), descriptorBuilder)
        }

        @JvmStatic
        fun containsIgnoreCase(value: String, list: List<String>): Boolean {
            // An empty list always gives false.
            return list.any { it.equals(value, ignoreCase = true) }
        }

        /** Observes on the main thread, subscribes on the I/O scheduler and ties the subscription to the owner. */
        @JvmStatic
        fun subscribeWithLifecycle(single: Observable<*>, next: Function1<Any?, Unit>, error: Function1<Any?, Unit>, disposableLifecycleOwner: SingleUseCallback) {
            // subscribeOn moves the subscription work to the I/O scheduler wherever it sits in the
            // chain. observeOn delivers both onNext and onError on the main thread.
            val scheduled = single.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            val onNext = RxConsumer<Any> { next(it) }
            val onError = RxConsumer<Throwable> { error(it) }
            val observer = scheduled.subscribe(onNext, onError)
            // The resulting Disposable is passed to onReceive of the lifecycle owner.
            disposableLifecycleOwner.onReceive(observer)
        }

        @JvmStatic
        fun buildTimestamp(builder: Timestamp.Builder, timeMillis: Long): Timestamp {
            // Example: 5250 ms gives 5 seconds and 250000000 nanos. Because % keeps the sign,
            // -1500 ms gives -1 second and -500000000 nanos.
            return builder.setSeconds(timeMillis / 1000L)
                .setNanos((timeMillis % 1000L * 1000000L).toInt())
                .build()
        }

        @JvmStatic
        fun toWorkSpecInfo(spec: WorkSpec): WorkGenerationalId {
            // Keeps only the id and generation of the WorkSpec.
            return WorkGenerationalId(spec.id, spec.generation)
        }


        /** Returns the bitmap's allocation size, estimating it from the config when that is unavailable. */
        @JvmStatic
        fun getBitmapByteSize(bitmap: Bitmap): Int {
            // A recycled bitmap fails this check with IllegalStateException before any size is
            // read.
            check(!bitmap.isRecycled) {
                "Cannot obtain size for recycled bitmap: " + bitmap + " [" + bitmap.width + " x " +
                    bitmap.height + "] + " + bitmap.config
            }
            // If allocationByteCount throws, the size is estimated as pixels times bytes per
            // pixel. A 100 by 50 RGB_565 bitmap gives 5000 × 2 = 10000, and unknown or null
            // configs count 4 bytes.
            try {
                return bitmap.allocationByteCount
            } catch (e: Exception) {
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
        fun syncBeaconUuids(context: Context, json: String?) {
            // These values tag each queued change in pendingChanges as an add or a removal.
            val addRegion = 0
            val removeRegion = 1
            var uuids: TreeSet<String>?
            try {
                // Any failure, such as bad JSON or a missing "ibeacon_uuids" array, is logged and
                // leaves uuids null, and the method then changes nothing.
                val jsonArray = JSONObject(json).getJSONArray("ibeacon_uuids")
                val length = jsonArray.length()
                // Entries are upper-cased in the default locale and held in a Collator-ordered
                // set, so entries that the collator compares as equal collapse into one.
                uuids = TreeSet<String>(Collator.getInstance())
                var index = 0
                while (index < length) {
                    uuids.add(jsonArray.getString(index).uppercase(Locale.getDefault()))
                    index++
                }
            } catch (e: Exception) {
                GalroRenLogger.logDebug("c", e.toString())
                uuids = null
            }
            val storedUuids = app.util3.AppUtils.getIbeaconUuids(context)
            val malformed = TreeSet<String>()
            if (uuids != null) {
                // When stored UUIDs exist and the new list is empty, an empty set is saved and a
                // single removal change is queued and applied.
                if (!storedUuids.isEmpty()) {
                    if (uuids.isEmpty()) {
                        app.util3.AppUtils.saveIbeaconUuids(TreeSet<String>(Collator.getInstance()), context)
                        val manager = BeaconRegionManager.getInstance()
                        manager.pendingChanges.add(Pair.create(removeRegion, BeaconRegion(null, "", null)))
                        manager.applyChanges()
                    } else if (uuids != storedUuids) {
                        // Matched entries are removed from the set returned by getIbeaconUuids, so
                        // after the loop it holds only the UUIDs to drop.
                        for (uuid in uuids) {
                            if (storedUuids.contains(uuid.uppercase(Locale.getDefault()))) {
                                storedUuids.remove(uuid.uppercase(Locale.getDefault()))
                                continue
                            }
                            // A new UUID is queued for adding only if `Identifier.parse` does not throw on
                            // it. Otherwise it is logged and collected as malformed.
                            try {
                                Identifier.parse(uuid.uppercase(Locale.getDefault()))
                                val manager = BeaconRegionManager.getInstance()
                                val region = BeaconRegion(null, uuid.uppercase(Locale.getDefault()), null)
                                manager.pendingChanges.add(Pair.create(addRegion, region))
                                manager.applyChanges()
                            } catch (e: Exception) {
                                GalroRenLogger.logError(MessagingUtils::class.java.simpleName
, "Malformed beacon UUID ignored: " + uuid.uppercase(Locale.getDefault()))
                                malformed.add(uuid.uppercase(Locale.getDefault()))
                            }
                        }
                        // Malformed UUIDs are dropped from the new set so they are not saved as
                        // stored UUIDs.
                        if (!malformed.isEmpty()) {
                            for (uuid in malformed) {
                                if (uuids.contains(uuid.uppercase(Locale.getDefault()))) {
                                    uuids.remove(uuid.uppercase(Locale.getDefault()))
                                }
                            }
                        }
                        // Each UUID left over from the stored set is queued for removal, and
                        // applyChanges runs after every single change.
                        for (uuid in storedUuids) {
                            val manager = BeaconRegionManager.getInstance()
                            val region = BeaconRegion(null, uuid.uppercase(Locale.getDefault()), null)
                            manager.pendingChanges.add(Pair.create(removeRegion, region))
                            manager.applyChanges()
                        }
                        app.util3.AppUtils.saveIbeaconUuids(uuids, context)
                    }
                } else if (!uuids.isEmpty()) {
                    // With nothing stored before, every new UUID is queued for adding without the
                    // Identifier.parse check used in the update branch, and the whole set is
                    // saved.
                    for (uuid in uuids) {
                        val manager = BeaconRegionManager.getInstance()
                        val region = BeaconRegion(null, uuid.uppercase(Locale.getDefault()), null)
                        manager.pendingChanges.add(Pair.create(addRegion, region))
                        manager.applyChanges()
                    }
                    app.util3.AppUtils.saveIbeaconUuids(uuids, context)
                }
            }
        }

        @JvmStatic
        fun getTintColorStateList(context: Context, tintTypedArray: TintTypedArray, index: Int): ColorStateList? {
            // AppCompatResources is tried first for referenced resources. The fallback to the
            // wrapped array applies when the entry has no value, is not a resource reference (id
            // 0, such as a literal color), or AppCompat returns null.
            val typedArray = tintTypedArray.wrappedTypeArray
            if (typedArray.hasValue(index)) {
                val resourceId = typedArray.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
                    if (colorStateList != null) {
                        return colorStateList
                    }
                }
            }
            return tintTypedArray.getColorStateList(index)
        }

        @JvmStatic
        fun getColorStateList(context: Context, array: TypedArray, index: Int): ColorStateList? {
            // The same lookup order as getTintColorStateList, applied to a plain TypedArray.
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val colorStateList = AppCompatResources.getColorStateList(context, resourceId)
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
            // When the entry is a theme attribute, value.data holds the attribute id, and the
            // theme resolves it. The temporary array must be recycled before returning, and
            // defaultValue is used when the theme has no value for it either.
            val value = TypedValue()
            if (array.getValue(index, value) && value.type == TypedValue.TYPE_ATTRIBUTE) {
                val themeArray = context.theme.obtainStyledAttributes(intArrayOf(value.data))
                val dimensionPixelSize = themeArray.getDimensionPixelSize(0, defaultValue)
                themeArray.recycle()
                return dimensionPixelSize
            }
            return array.getDimensionPixelSize(index, defaultValue)
        }

        @JvmStatic
        fun getDrawable(context: Context, array: TypedArray, index: Int): Drawable? {
            // AppCompatResources is tried first for referenced drawables. A missing entry, a
            // non-reference value or a null result falls back to the array's own getDrawable.
            if (array.hasValue(index)) {
                val resourceId = array.getResourceId(index, 0)
                if (resourceId != 0) {
                    val drawable = AppCompatResources.getDrawable(context, resourceId)

                    if (drawable != null) {
                        return drawable
                    }
                }
            }
            return array.getDrawable(index)
        }
    }

    open fun createFromFontInfoWithFallback(context: Context, list: List<*>?, style: Int): Typeface? {
        // The base implementation always throws IllegalStateException, so a working version has to
        // come from an override.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /** Copies the font resource to a temporary file and loads the typeface from it. */
    open fun createTypefaceFromTempFile(context: Context, resources: Resources?, resourceId: Int, path: String?, style: Int): Typeface? {
        // A null temp file gives null at once. Copy failure also gives null. A RuntimeException,
        // including the one from resources!! when resources is null, gives null as well. The
        // finally block deletes the temp file in every case after it was obtained.
        val tempFile = TypefaceCompatUtil.getTempFile(context) ?: return null
        try {
            if (!TypefaceCompatUtil.copyToFile(tempFile, resources!!, resourceId)) return null
            val typeface = Typeface.createFromFile(tempFile.path)
            return typeface
        } catch (e: RuntimeException) {
            return null
        } finally {
            tempFile.delete()
        }
    }

    /** Picks the font closest to the requested weight, with a penalty for a mismatched italic flag. */
    open fun findBestFontMatch(fonts: Array<FontsContractCompat.FontInfo>, styleInt: Int): FontsContractCompat.FontInfo? {
        // Bit 1 of the style selects weight 700 (otherwise 400), and bit 2 selects italic. Each
        // font is scored as twice its weight distance, plus 1 when its italic flag differs from
        // the requested one.
        val targetWeight = if ((styleInt and 1) == 0) 400 else 700
        val targetItalic = (styleInt and 2) != 0
        var bestFont: FontsContractCompat.FontInfo? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            val score = (Math.abs(font.weight - targetWeight) * 2) + if (font.isItalic == targetItalic) 0 else 1
            // Example for a bold italic request (style 3): an upright 700 font scores 1 and an
            // italic 600 font scores 200, so the upright 700 wins. On a tie the earlier font is
            // kept, and an empty array gives null.
            if (bestFont == null || bestScore > score) {
                bestFont = font
                bestScore = score
            }
        }
        return bestFont
    }

    abstract fun createTypefaceFromFamily(context: Context, familyFiles: FontResourcesParserCompat.FontFamilyFilesResourceEntry, resources: Resources, style: Int): Typeface?

    abstract fun createTypefaceFromFonts(context: Context, fonts: Array<FontsContractCompat.FontInfo>, style: Int): Typeface?

}
