/*
 * Utility class: the dots-indicator hookup, plus static helpers for a shared "gcmlib_pref"
 * preferences file, HTTP stream wrapping, Compose dialogs, ASCII case handling, number decoding
 * and a lenient "%s" template formatter. Nearly every preference accessor first passes its context
 * through isContextValid and falls back to a fixed default when that fails, so reads never throw
 * on a null or broken context. The current-ID and shared-user-ID helpers prefer the context held
 * by InboxPushHandler.appContext over the one passed in. Network helpers wrap a URLConnection in a
 * monitored connection only when FennoRenManager's analysis module is present and its check
 * passes.
 */
package app.util3

import net.rallazo.TaggedAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.location.Location
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.RemoteException
import android.os.UserManager
import android.text.TextUtils
import android.view.ViewGroup
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.foundation.clickable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dialog.ErrorCodeException
import app.lambdas.DispatchLambda
import com.google.android.gms.common.internal.Preconditions
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsCommonProtos$URL`
import analytics.UrlBuilder
import androidx.compose.ui.res.stringResource
import app.ui.button.TitleAction
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator
import app.ui.button.CustomTitleAction
import dialogs.ShowDialogContent
import com.tbuonomo.viewpagerdotsindicator.BaseDotsIndicator.Pager as DotsPager
import app.navigation.controller.cameraUpdateFactory
import ie.imobile.extremepush.ui.InboxActivity
import ie.imobile.extremepush.ui.OnclickPushActivity
import io.sentry.android.core.SentryLogcatAdapter
import androidx.compose.foundation.layout.Arrangement
import galroren.GalroRenLogger
import fennoren.FennoRenManager
import metrics.RequestMetricsBuilder
import net.syrovel.MonitoredHttpConnection
import monitoring.MonitoredHttpsConnection
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.Dialog
import prefs.HashCombiner
import promos.PromosScreen
import app.push.InboxPushHandler
import analytics.events.SdkState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.Alignment
import java.io.IOException
import java.io.InputStream
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.text.Collator
import java.util.HashSet
import java.util.Locale
import java.util.TreeSet
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import java.util.logging.Logger
import javax.net.ssl.HttpsURLConnection

/**
 * Subclasses supply the pager-specific pieces (adapter lookup, listener attachment, pager
 * wrapper); attachDotsIndicator combines them in a fixed order.
 */
abstract class AppUtils {

    /**
     * Pager-type hooks; pager and adapter are passed as Any so that one subclass can handle a view
     * pager, a second pager type or a recycler view.
     */
    abstract fun getPageCount(): Int
    abstract fun isPagerReady(): Boolean
    abstract fun attachPagerListener(pager: Any, adapter: Any, onPageSelectedLambda: DispatchLambda)
    abstract fun getAdapter(pager: Any): Any?
    abstract fun createDotsPager(pager: Any, adapter: Any): DotsPager

    /**
     * Wires an indicator to a pager: finds the adapter, registers a page-selected callback,
     * installs the wrapped pager and then redraws the dots.
     */
    fun attachDotsIndicator(baseDotsIndicator: BaseDotsIndicator, pager: ViewGroup) {
        // A pager without an adapter cannot be counted, so it fails fast here instead of drawing
        // dots for an unknown page count.
        val adapter = this.getAdapter(pager)
            ?: throw IllegalStateException("Please set an adapter to the view pager (1 or 2) or the recycler before initializing the dots indicator")

        val onPageSelectedLambda = DispatchLambda(12, baseDotsIndicator)

        // The listener is attached before the pager is assigned, so the callback is in place by
        // the time refreshDots reads the new pager.
        this.attachPagerListener(pager, adapter, onPageSelectedLambda)
        baseDotsIndicator.pager = this.createDotsPager(pager, adapter)

        // Redraw last, once both the listener and the pager are set on the indicator.
        baseDotsIndicator.refreshDots()

    }

    companion object {


        @JvmField
        var initialized: Boolean = false
        @JvmField
        var rendererType: Int = 1

        /**
         * logDebug writes only while this is above zero; setting it to 0 or below silences it.
         */
        @JvmField
        var logLevel: Int = 5

        @JvmField
        var savedIntent: Intent? = null


        @JvmStatic
        fun getCallerLogPrefix(): String {
            val stack = Throwable().stackTrace
            // Index 0 is this method and index 1 its immediate caller, so index 2 is the frame one
            // step past that caller.
            val methodName = stack[2].methodName
            val className = stack[2].className
            // lastIndexOf returns -1 for a class with no package, so adding 1 keeps the full name
            // in that case.
            val simpleClassName = className.substring(className.lastIndexOf('.') + 1)
            return "${simpleClassName}: $methodName() [${stack[2].lineNumber}] - "
        }


        @Synchronized
        @JvmStatic
        fun initializeRenderer(context: Context): Int {
            // The maps SDK's own initializer: 0 once set up, else the error code.
            return com.google.android.gms.maps.MapsInitializer.initialize(context)
        }

        /**
         * Signed bytes above -65 (0xBF) are every value outside the UTF-8 continuation range
         * 0x80..0xBF, so ASCII bytes and multi-byte lead bytes both return true.
         */
        @JvmStatic
        fun isUtf8LeadByte(b: Byte): Boolean = b > -65


        /**
         * Shows a modal dialog with defaults taken from string resources; negativeButtonText is
         * passed on as a resource ID rather than text.
         */
        @JvmStatic
        @Composable
        fun ShowDialogWithActions(
            iconResId: Int? = null,
            patternIndex: Int? = null,
            iconSize: Float = 24f,
            title: String = stringResource(2132017548),
            message: String = stringResource(2132017547),
            negativeButtonText: Int = 2132017549,
            onFirstActionButtonClick: () -> Unit,
            negativeAction: TitleAction? = null
        ) {
            // The dismiss request (back press or outside tap) calls the same callback as the first
            // action button, so dismissing counts as that action.
            Dialog(
                { onFirstActionButtonClick() },
                DialogProperties()
            ) {
                ShowDialogContent(
                    iconResId,
                    patternIndex,
                    title,
                    message,
                    iconSize,
                    negativeAction,
                    onFirstActionButtonClick,
                    negativeButtonText
                )
            }
        }

        /**
         * Case-insensitive comparison that folds only ASCII letters; any other pair of characters
         * must match exactly.
         */
        @JvmStatic
        fun equalsIgnoreAsciiCase(lhs: String, rhs: String): Boolean {
            val length = lhs.length
            // Identity short-circuit first, then a length check, so the loop runs only on
            // equal-length strings.
            if (lhs === rhs) return true
            if (length != rhs.length) return false

            // Equal characters pass without folding; only differing positions are tested for an
            // ASCII case difference.
            for (i in 0 until length) {
                val lhsChar = lhs[i]
                val rhsChar = rhs[i]
                if (lhsChar != rhsChar) {
                    // Offset from 'a' after folding to lower case; below 26 only for ASCII letters
                    val lhsLetter = (lhsChar.code or 32) - 97 and 65535
                    val rhsLetter = (rhsChar.code or 32) - 97 and 65535
                    // OR-ing 32 lowercases an ASCII letter; 'A' (65) and 'a' (97) both give offset
                    // 0 and match, while '[' (91) gives 123, offset 26, and fails; characters
                    // below 'a' wrap to large values via the 65535 mask and also fail.
                    if (lhsLetter >= 26 || lhsLetter != rhsLetter) {
                        return false
                    }
                }
            }
            return true
        }


        /**
         * Opens a stream for the URL, routed through monitored connection wrappers when the
         * analysis module is enabled; otherwise it is the plain URL.openStream.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun openUrlStream(url: URL): InputStream {
            val errorAnalysis = FennoRenManager.instance
            val galroRenAnalyticsModule = errorAnalysis.analysisModule
            // With no analysis module, or when its check fails, no metrics are built at all.
            if (galroRenAnalyticsModule == null || !galroRenAnalyticsModule.v.b()) {
                return url.openStream()
            }

            val httpTransaction = TaggedAdapter(url)
            // The start time is taken before the connection opens, so a failure record covers the
            // whole attempt.
            val startTimeMillis = System.currentTimeMillis()
            val requestMetricsBuilder = RequestMetricsBuilder()
            requestMetricsBuilder.source = "native"

            try {
                // HTTPS is tested before HTTP because HttpsURLConnection is a subclass of
                // HttpURLConnection and would otherwise match the HTTP branch.
                val connection = url.openConnection()
                return when (connection) {
                    is HttpsURLConnection -> {
                        val monitoredConn = MonitoredHttpsConnection(connection, requestMetricsBuilder)
                        monitoredConn.httpsConnection.inputStream()
                    }
                    is HttpURLConnection -> {
                        val monitoredConn = MonitoredHttpConnection(connection, requestMetricsBuilder)
                        monitoredConn.inputStream
                    }
                    else -> {
                        // Non-HTTP schemes (such as file or jar URLs) are read directly without a
                        // wrapper.
                        connection.inputStream
                    }
                }
            } catch (e: IOException) {
                // Only the failure path builds and sends a record here: start and end time plus
                // the URL, and only when build() returns non-null.
                requestMetricsBuilder.startTime = startTimeMillis
                requestMetricsBuilder.endTime = System.currentTimeMillis()
                requestMetricsBuilder.url = httpTransaction.toString()
                val metricsRecord = requestMetricsBuilder.build()
                if (metricsRecord != null) {
                    errorAnalysis.dispatchEvent(metricsRecord)
                }
                // The original IOException is rethrown, so recording the failure does not change
                // what callers see.
                throw e
            }
        }


        /**
         * Stores the flag read back by getActivityState; nothing is written when the context is
         * invalid.
         */
        @JvmStatic
        fun setActivityState(activity: Activity, state: Boolean) {
            if (AppUtils.isContextValid(activity)) {
                val editor = activity.getSharedPreferences(
                    "gcmlib_pref",
                    0
                ).edit()
                editor.putBoolean("activity_state", state)
                editor.apply()
            }
        }


        @JvmStatic
        fun isUpperAscii(c: Char): Boolean = c >= 'A' && c <= 'Z'


        @JvmStatic
        fun isUserUnlocked2(context: Context): Boolean = context.getSystemService(UserManager::class.java).isUserUnlocked


        /**
         * Returns the activity class name to launch from a notification: the custom one if stored
         * and non-empty, else the one saved by saveMainActivity, else null.
         */
        @JvmStatic
        fun getNotificationActivity(caller: OnclickPushActivity): String? {
            if (isContextValid(caller)) {
                // This nested validity check repeats the outer one, so customActivity is null only
                // when no value is stored.
                val customActivity = if (isContextValid(caller)) {
                    caller.getSharedPreferences("gcmlib_pref", 0)
                        .getString("SHARED_NOTIFICATION_ACTIVITY", null)
                } else null
                
                // TextUtils.isEmpty treats null and "" alike, so an empty stored name also falls
                // back to main_activity.
                return if (!TextUtils.isEmpty(customActivity)) {
                    customActivity
                } else {
                    caller.getSharedPreferences("gcmlib_pref", 0)
                        .getString("main_activity", null)
                }
            }
            return null
        }




        /**
         * The held application context is tried first and the argument only if that one is missing
         * or invalid; with neither valid the result is "".
         */
        @JvmStatic
        fun getSharedUserId(context: Context?): String {
            // appContext is a nullable reference whose get() may return null, which isContextValid
            // then rejects.
            val previous = InboxPushHandler.appContext?.get() as Context?
            val applicationContext = if (isContextValid(previous)) {
                previous?.getSharedPreferences("gcmlib_pref", 0)
            } else if (isContextValid(context)) {
                context?.getSharedPreferences("gcmlib_pref", 0)
            } else null

            // An empty string stands for "not set" both when the key is missing and when no
            // preferences could be opened.
            return applicationContext?.getString("SHARED_USER_ID", "") ?: ""
        }

        /**
         * Permission prompt built on ShowDialogWithActions; the negative button is a
         * CustomTitleAction that forwards to onNegativeAction.
         */
        @JvmStatic
        @Composable
        fun PermissionDialog(onFirstActionButtonClick: () -> Unit, onNegativeAction: () -> Unit) {
            ShowDialogWithActions(
                iconResId = 2131951624,
                title = stringResource(2132018279),
                message = stringResource(2132018275),
                onFirstActionButtonClick = onFirstActionButtonClick,
                negativeAction = CustomTitleAction(2132018659, { onNegativeAction() })
            )
        }


        /**
         * White clickable notifications icon in a row with start arrangement and vertical
         * centring; the content description is a fixed string.
         */
        @JvmStatic
        @Composable
        fun NotificationsToolbarIcon(onNotificationsLabelClick: () -> Unit) {
            Row(
                Modifier,
                Arrangement.Start,
                Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(2131231355),
                    contentDescription = "toolbar_notifications_icon",
                    modifier = Modifier.clickable { onNotificationsLabelClick() },
                    tint = Color.White
                )
            }
        }
        /**
         * Returns the stored sender ID, the stored fallback sender ID when none is set, "" when
         * neither is stored, and "" for an invalid context.
         */
        @JvmStatic
        fun getSenderId(context: Context?): String? {
            if (isContextValid(context)) {
                // The stored fallback sender ID is the default when no sender ID is stored
                return context!!.getSharedPreferences("gcmlib_pref", 0).getString(
                    "sender_id",
                    if (isContextValid(context)) {
                        context.getSharedPreferences("gcmlib_pref", 0).getString("fallback_sender_id", "")
                    } else {
                        ""
                    }
                )
            }
            return ""
        }


        /**
         * Invalid context and missing key both give "", so callers cannot tell them apart.
         */
        @JvmStatic
        fun getServerDeviceId(context: Context): String? {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getString("server_device_id", "") else ""
        }

        @JvmStatic
        fun getRegistrationIid(context: Context): String? {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getString("registration_iid", "") else ""
        }

        /**
         * Unlike the string getters above, a missing value and an invalid context both give null
         * rather than "".
         */
        @JvmStatic
        fun getOldLocations(context: Context?): String? {
            return if (isContextValid(context)) context?.getSharedPreferences(
                "gcmlib_pref",
                0
            )?.getString("old_locations", null) else null
        }

        /**
         * The context parameter is non-null, so the safe calls and the cast add no extra cases;
         * the result is null when unset or invalid.
         */
        @JvmStatic
        fun getWearNotificationBackground(context: Context): String? {
            return if (isContextValid(context)) context?.getSharedPreferences(
                "gcmlib_pref",
                0
            )?.getString("SHARED_WEAR_NOTIFICATION_BACKGROUND", null) as String? else null
        }

        @JvmStatic
        fun getActivityState(context: Context): Boolean {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getBoolean("activity_state", false) else false
        }

        /**
         * Logging counts as enabled when either the admin flag or the regular flag is set; both
         * default to false.
         */
        @JvmStatic
        fun isLogsEnabled(context: Context): Boolean {
            if (isContextValid(context)) {
                val sharedPrefs = context.getSharedPreferences("gcmlib_pref", 0)
                return sharedPrefs.getBoolean("shared_admin_logs_enabled", false) ||
                       sharedPrefs.getBoolean("shared_logs_enabled", false)
            }
            return false
        }

        /**
         * A null or invalid context returns false without touching preferences.
         */
        @JvmStatic
        fun isInboxEnabled(context: Context?): Boolean {
            return if (isContextValid(context)) context?.getSharedPreferences(
                "gcmlib_pref",
                0
            )?.getBoolean("SHARED_INBOX_ENABLED", false) as Boolean else false
        }


        @JvmStatic
        fun getInboxIcon(context: Context): String? {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getString("SHARED_INBOX_ICON", null) else null
        }

        @JvmStatic
        fun getInboxBadge(context: Context): Int {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getInt("SHARED_INBOX_BADGE", 0) else 0
        }

        @JvmStatic
        fun isNotificationDotsEnabled(context: Context): Boolean {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getBoolean("SHARED_NOTIFICATION_DOTS_ENABLED", false) else false
        }

        @JvmStatic
        fun getPushPrivate(context: Context): String? {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getString("SHARED_PUSH_PRIVATE", null) else null
        }

        @JvmStatic
        fun getServerUrl(context: Context): String? {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getString("server_url", "") else ""
        }

        @JvmStatic
        fun getServerAppKey(context: Context): String? {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getString("server_app_key", "") else ""
        }

        /**
         * Same context preference order as getSharedUserId, reading the value written by
         * saveCurrentId.
         */
        @JvmStatic
        fun getCurrentId(context: Context?): String {
            val previous = InboxPushHandler.appContext?.get() as Context?
            val applicationContext = if (isContextValid(previous)) {
                previous?.getSharedPreferences("gcmlib_pref", 0)
            } else if (isContextValid(context)) {
                context?.getSharedPreferences("gcmlib_pref", 0)
            } else {
                null
            }
            return applicationContext?.getString("SHARED_CURRENT_ID", "") ?: ""
        }


        /**
         * Reads the HTML saved by saveInboxHtml; "" when none is stored or the activity is
         * invalid.
         */
        @JvmStatic
        fun getInboxHtml(context: InboxActivity): String? {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getString("SHARED_INBOX_HTML", "") else ""
        }

        @JvmStatic
        fun getPropertyDeviceKey(context: Context): String? {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getString("SHARED_PROPERTY_DEVICE_KEY", "") else ""
        }

        /**
         * This flag and gcm_enabled default to true, including for an invalid context, so they
         * read as on until explicitly stored as false.
         */
        @JvmStatic
        fun isInappEnabled(context: Context): Boolean {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getBoolean("inapp_enabled", true) else true
        }

        /**
         * Validity probe used by every accessor: a context counts as usable when it is non-null
         * and can open the preferences file without throwing.
         */
        @JvmStatic
        fun isContextValid(context: Context?): Boolean {
            if (context == null) {
                GalroRenLogger.logDebug("b", "Check Context context null")
                return false
            }
            // toString() only forces the call to complete; any exception, not just a specific
            // type, makes the context invalid.
            return try {
                context.getSharedPreferences("gcmlib_pref", 0).toString()
                true
            } catch (e: Exception) {
                GalroRenLogger.logDebug("b", e.message)
                false
            }
        }

        @JvmStatic
        fun isGeoEnabled(context: Context): Boolean {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getBoolean("geo_enabled", false) else false
        }

        /**
         * Defaults to true when unset or when the context is invalid, matching isInappEnabled.
         */
        @JvmStatic
        fun isGcmEnabled(context: Context): Boolean {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getBoolean("gcm_enabled", true) else true
        }

        @JvmStatic
        fun isBeaconEnabled(context: Context): Boolean {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getBoolean("beacon_enabled", false) else false
        }

        @JvmStatic
        fun isAttributionsEnabled(context: Context): Boolean {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getBoolean("SHARED_ATTRIBUTIONS_ENABLED", false) else false
        }

        @JvmStatic
        fun getIcon(context: Context): String? {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getString("SHARED_ICON", null) else null
        }

        @JvmStatic
        fun getFallbackLocations(context: Context): String? {
            return if (isContextValid(context)) context.getSharedPreferences(
                "gcmlib_pref",
                0
            )
                .getString("SHARED_FALLBACK_LOCATIONS", null) else null
        }

        /**
         * Returns a new mutable set, so callers can change it without touching the set held by the
         * preferences.
         */
        @JvmStatic
        fun getIbeaconUuids(context: Context): TreeSet<String> {
            if (isContextValid(context)) {
                val sharedPreferences = context.getSharedPreferences("gcmlib_pref", 0)
                // Collator.getInstance() uses the default locale, so iteration order follows
                // locale rules rather than plain code-point order.
                val set = TreeSet<String>(Collator.getInstance())
                set.addAll(sharedPreferences.getStringSet("ibeacon_uuids", TreeSet<String>(Collator.getInstance()))!!)
                return set
            }
            return TreeSet(Collator.getInstance())
        }

        /**
         * Fast cube-root estimate: divides the float's raw bit pattern by three for a first guess,
         * then refines it.
         */
        @JvmStatic
        fun approximateCbrt(value: Float): Float {
            // Dividing the bit pattern by three roughly divides the exponent by three, which gives
            // a guess of the right magnitude before the constant offset is added.
            val intValue = value.toRawBits().toLong() and 0x1FFFFFFFFL
            val divided = (intValue / 3).toInt()

            // Calculate an initial guess using bit manipulation
            val guess2 = divided + 709952852
            val floatValue = Float.fromBits(guess2)

            // Two Newton-Raphson iterations refine the guess
            val newton1 = floatValue - (floatValue - value / (floatValue * floatValue)) * 0.33333334f
            // Each step is Newton's method for x³ = v, since x - (x³ - v)/(3x²) equals x - (x -
            // v/x²)/3.
            val newton2 = newton1 - (newton1 - value / (newton1 * newton1)) * 0.33333334f

            return newton2
        }

        @JvmStatic
        fun resolveWordBoundary(layout: TextLayoutResult, offset: Int): androidx.compose.ui.text.TextRange {
            // The text layout's own word boundary at offset.
            return layout.getWordBoundary(offset)
        }



        /**
         * Returns either a monitored wrapper or the untouched connection, hence the Any return
         * type; callers must check which one they received.
         */
        @JvmStatic
        fun wrapConnection(connection: URLConnection): Any {
            val galroRenAnalyticsModule = FennoRenManager.instance.analysisModule
            // Both the missing module and a failing check lead to the else branch, which returns
            // the original connection.
            return if (galroRenAnalyticsModule?.v?.b() == true) {
                when (connection) {
                    is HttpsURLConnection -> {
                        val metricsBuilder = RequestMetricsBuilder()
                        metricsBuilder.source = "native"
                        MonitoredHttpsConnection(connection, metricsBuilder)
                    }
                    is HttpURLConnection -> {
                        val metricsBuilder = RequestMetricsBuilder()
                        metricsBuilder.source = "native"
                        MonitoredHttpConnection(connection, metricsBuilder)
                    }
                    else -> connection
                }
            } else {
                connection
            }
        }

        /**
         * Records the class name of the launching activity as the default notification target;
         * inbox and push-click activities are skipped so they never replace it.
         */
        @JvmStatic
        fun saveMainActivity(context: Context?) {
            // The inbox activity is excluded by class name and the push-click activity by class
            // identity; the effect is the same for these exact classes.
            if (isContextValid(context) && context is Activity 
                && context.javaClass.name != InboxActivity::class.java.name 
                && context.javaClass != OnclickPushActivity::class.java) {
                
                val editor = context.getSharedPreferences("gcmlib_pref", 0).edit()
                editor.putString("main_activity", context.javaClass.name)
                editor.apply()
            }
        }

        /**
         * Writes to the same preferences getCurrentId reads, preferring the held application
         * context; a null currentId is written as is.
         */
        @JvmStatic
        fun saveCurrentId(context: Context?, currentId: String?) {
            val previous = InboxPushHandler.appContext?.get() as Context?
            val nullableSharedPreferences = if (isContextValid(previous)) {
                previous?.getSharedPreferences("gcmlib_pref", 0)
            } else if (isContextValid(context)) {
                context?.getSharedPreferences("gcmlib_pref", 0)
            } else {
                null
            }
            if (nullableSharedPreferences != null) {
                val editor = nullableSharedPreferences.edit()
                editor.putString("SHARED_CURRENT_ID", currentId)
                editor.apply()
            }
        }

        @JvmStatic
        fun toDxaScreenUrl(sdkState: SdkState, dxaScreenName: String): String {
            // Locale.ROOT keeps lowercasing independent of the device locale, so the authority is
            // the same for a given app name on every device.
            val authority = sdkState.infoBuilder.getAppInfo().appName.lowercase(Locale.ROOT)
            return Uri.Builder().scheme("app-and").authority(authority).appendPath("root").appendPath("null")
                .appendQueryParameter("title", dxaScreenName).build().toString()
        }

        /**
         * Calls the constructor, so each call returns a new object instead of a cached instance;
         * results must be compared with equals, not ===.
         */
        @JvmStatic
        fun boxLong(value: Long): java.lang.Long {
            return java.lang.Long(value)
        }

        /**
         * Linear interpolation: fraction 0 gives start, 1 gives end, 0.5 the midpoint; values
         * outside 0..1 extrapolate.
         */
        @JvmStatic
        fun lerpFloat(start: Float, end: Float, fraction: Float): Float {
            return fraction * end + (1.0f - fraction) * start
        }

        /**
         * Saves the inbox HTML and its update time together in one apply, so both are written as a
         * single edit.
         */
        @JvmStatic
        fun saveInboxHtml(context: Context, html: String) {
            if (isContextValid(context)) {
                val editor = context.getSharedPreferences("gcmlib_pref", 0).edit()
                editor.putString("SHARED_INBOX_HTML", html)
                // The timestamp is in seconds, not milliseconds.
                editor.putLong("SHARED_INBOX_LAST_UPDATED", System.currentTimeMillis() / 1000)
                editor.apply()
            }
        }

        /**
         * Stores the last location as two floats; the doubles are narrowed, so stored coordinates
         * keep about seven significant digits.
         */
        @JvmStatic
        fun saveLocation(context: Context, location: Location) {
            if (isContextValid(context)) {
                val editor = context.getSharedPreferences("gcmlib_pref", 0).edit()
                editor.putFloat("shared_location_latitude", location.latitude.toFloat())
                editor.putFloat("shared_location_longitude", location.longitude.toFloat())
                editor.apply()
            }
        }

        /**
         * Like boxLong, each call creates a new Integer object.
         */
        @JvmStatic
        fun boxInt(value: Int): Integer {
            return Integer(value)
        }

        /**
         * Zig-zag decoding maps 0, 1, 2, 3, 4 back to 0, -1, 1, -2, 2; e.g. 3 gives (1) xor -(1) =
         * 1 xor -1 = -2.
         */
        @JvmStatic
        fun decodeZigZagLong(encoded: Long): Long {
            // ushr shifts in a zero bit, and -(encoded and 1) is either 0 or all ones, which flips
            // every bit for odd inputs.
            return (encoded ushr 1) xor -(encoded and 1L)
        }

        /**
         * Int version of decodeZigZagLong; 4 gives 2 xor 0 = 2, and 1 gives 0 xor -1 = -1.
         */
        @JvmStatic
        fun decodeZigZagInt(encoded: Int): Int {
            return (encoded ushr 1) xor -(encoded and 1)
        }

        /**
         * Copies the parts of a Uri into a URL message; domain, query and fragment are set only
         * when present, the path always.
         */
        @JvmStatic
        fun toUrlProto(uri: Uri): `UnifiedAnalyticsCommonProtos$URL` {
            val builder: UrlBuilder = `UnifiedAnalyticsCommonProtos$URL`.newBuilder()
            // Each apply call is preceded by builder.edit(), which runs before the builder's
            // message is changed.
            uri.authority?.let { authority ->
                builder.edit()
                `UnifiedAnalyticsCommonProtos$URL`.applyDomain(builder.message, authority)
            }

            // The encoded path is preferred so escapes stay as in the source URI; with no path at
            // all an empty one is written.
            val path = uri.encodedPath ?: uri.path ?: ""
            builder.edit()
            `UnifiedAnalyticsCommonProtos$URL`.applyPath(builder.message, path)

            uri.encodedQuery?.let { query ->
                builder.edit()
                `UnifiedAnalyticsCommonProtos$URL`.applyQuery(builder.message, query)
            }

            uri.encodedFragment?.let { fragment ->
                builder.edit()
                `UnifiedAnalyticsCommonProtos$URL`.applyHash(builder.message, fragment)
            }

            return builder.build()
        }

        /**
         * Closes a resource after a try block; when a primary exception is already in flight,
         * close failures are attached to it as suppressed instead of replacing it.
         */
        @JvmStatic
        @Throws(Exception::class)
        fun closeWithSuppressed(resource: AutoCloseable?, primaryException: Throwable?) {
            if (resource != null) {
                // With a primary exception, any Throwable from close is swallowed into
                // addSuppressed, so the caller's rethrow keeps the original cause.
                if (primaryException != null) {
                    try {
                        resource.close()
                    } catch (closeException: Throwable) {
                        primaryException.addSuppressed(closeException)
                    }
                } else {
                    // Without a primary exception, close failures propagate; a null resource does
                    // nothing in either case.
                    when (resource) {
                        is AutoCloseable -> {
                            resource.close()
                        }
                        is ExecutorService -> {
                            // The shared common pool is never shut down here; other executors are
                            // shut down and awaited.
                            if (resource !== ForkJoinPool.commonPool()) {
                                var terminated = resource.isTerminated
                                if (!terminated) {
                                    resource.shutdown()
                                    var isInterrupted = false
                                    while (!terminated) {
                                        try {
                                            // Waits in one-day slices until the executor reports
                                            // termination; the loop has no overall time limit.
                                            terminated = resource.awaitTermination(1L, TimeUnit.DAYS)
                                        } catch (e: InterruptedException) {
                                            // On the first interrupt running tasks are cancelled
                                            // with shutdownNow; later interrupts just keep
                                            // waiting.
                                            if (!isInterrupted) {
                                                resource.shutdownNow()
                                                isInterrupted = true
                                            }
                                        }
                                    }
                                    // The interrupt is swallowed during the wait, so it is
                                    // restored on the thread once termination is confirmed.
                                    if (isInterrupted) {
                                        Thread.currentThread().interrupt()
                                    }
                                }
                            }
                        }
                        is TypedArray -> {
                            resource.recycle()
                        }
                        is MediaMetadataRetriever -> {
                            resource.release()
                        }
                        else -> {
                            throw IllegalArgumentException()
                        }
                    }
                }
            }
        }

        /**
         * Writes through HashCombiner.putString instead of an editor; nothing is written for an
         * invalid context.
         */
        @JvmStatic
        fun saveOldLocations(context: Context, locations: String) {
            if (isContextValid(context)) {
                HashCombiner.putString(context, "gcmlib_pref", "old_locations", locations, 0)
            }
        }

        /**
         * Stores the set that getIbeaconUuids later copies back out.
         */
        @JvmStatic
        fun saveIbeaconUuids(uuids: TreeSet<String>, context: Context) {
            if (isContextValid(context)) {
                val editor = context.getSharedPreferences("gcmlib_pref", 0).edit()
                editor.putStringSet("ibeacon_uuids", uuids)
                editor.apply()
            }
        }

        /**
         * Writes the value read by getServerDeviceId, through the same HashCombiner path as
         * saveOldLocations.
         */
        @JvmStatic
        fun saveServerDeviceId(context: Context, serverDeviceId: String) {
            if (isContextValid(context)) {
                HashCombiner.putString(context, "gcmlib_pref", "server_device_id", serverDeviceId, 0)
            }
        }

        /**
         * Same formula as lerpFloat; fraction 0.25 from 0 to 8 gives 2.
         */
        @JvmStatic
        fun lerpFraction(start: Float, end: Float, fraction: Float): Float {
            return fraction * end + (1 - fraction) * start
        }

        /**
         * The badge arrives as text and is stored as an Int.
         */
        @JvmStatic
        fun saveInboxBadge(context: Context, badge: String) {
            if (isContextValid(context)) {
                val editor = context.getSharedPreferences("gcmlib_pref", 0).edit()
                // A non-numeric badge is only logged; no value is put, so the previously stored
                // badge stays.
                try {
                    editor.putInt("SHARED_INBOX_BADGE", badge.toInt())
                } catch (e: NumberFormatException) {
                    GalroRenLogger.logDebug("b", "Failed to parse inbox badge")
                }
                // apply runs in both cases; after a parse failure it commits an empty edit.
                editor.apply()
            }
        }

        /**
         * Rounds the scaled difference, e.g. start 10, end 20, fraction 0.25 gives 10 + round(2.5)
         * = 13, since Math.round rounds halves up.
         */
        @JvmStatic
        fun lerpInt(start: Int, fraction: Float, end: Int): Int {
            return start + Math.round((end - start).toDouble() * fraction).toInt()
        }

        /**
         * Writes the message at error level under two tags, each prefixed with the calling
         * location from getCallerLogPrefix.
         */
        @JvmStatic
        fun logDebug(message: Serializable) {
            // Both lines call getCallerLogPrefix separately, so the prefix is computed twice per
            // message.
            if (logLevel > 0) {
                SentryLogcatAdapter.e("RootBeer", "${getCallerLogPrefix()}$message")
                SentryLogcatAdapter.e("QLog", "${getCallerLogPrefix()}$message")
            }
        }

        /**
         * Adds four values to the set; duplicates collapse, so the set may grow by fewer than
         * four.
         */
        @JvmStatic
        fun addFourInts(first: Int, ints: HashSet<Int>, second: Int, third: Int, fourth: Int) {
            ints.add(first)
            ints.add(second)
            ints.add(third)
            ints.add(fourth)
        }

        /**
         * Lowercases only A to Z and returns the same instance when no uppercase letter is found,
         * so the common case allocates nothing.
         */
        @JvmStatic
        fun toLowerAscii(value: String): String {
            val length = value.length
            var index = 0
            // The outer loop only searches for the first uppercase letter; everything before it is
            // already correct.
            while (index < length) {
                if (isUpperAscii(value[index])) {
                    // The copy starts at the first uppercase index, and the inner loop carries on
                    // from there to the end.
                    val charArray = value.toCharArray()
                    while (index < length) {
                        val char = charArray[index]
                        if (isUpperAscii(char)) {
                            // XOR with 0x20 to flip the 6th bit (converting uppercase to lowercase)
                            charArray[index] = (char.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(charArray)
                }
                index++
            }
            // Reached only when the string held no uppercase ASCII letter.
            return value
        }

        /**
         * Replaces each "%s" in order with an argument; extra arguments are appended in brackets,
         * e.g. "a %s b %s" with 1, 2, 3 gives "a 1 b 2 [3]", while surplus "%s" stay literal.
         */
        @JvmStatic
        fun formatTemplate(template: String, vararg args: Any?): String {
            // Arguments are replaced in place by their lenient string forms
            @Suppress("UNCHECKED_CAST")
            val filledArgs = args as Array<Any?>
            // Elements of the args array are overwritten with their string forms, so an array
            // passed in from Java is changed.
            for (i in filledArgs.indices) {
                filledArgs[i] = try {
                    filledArgs[i]?.toString() ?: "null"
                } catch (e: Exception) {
                    // The argument is non-null here because a null argument becomes "null" without
                    // throwing, so only a throwing toString reaches this branch.
                    val argClassName = filledArgs[i]!!.javaClass.name
                    val hexIdentity = Integer.toHexString(System.identityHashCode(filledArgs[i]))
                    val placeholder = "$argClassName@$hexIdentity"
                    Logger.getLogger("com.google.common.base.Strings")
                        .logp(
                            Level.WARNING,
                            "com.google.common.base.Strings",
                            "lenientToString",
                            "Exception during lenientFormat for $placeholder",
                            e
                        )
                    val exceptionClassName = e.javaClass.name
                    "<$placeholder threw $exceptionClassName>"
                }
            }
            // Capacity guesses 16 characters per argument on top of the template length.
            val builder = StringBuilder(template.length + filledArgs.size * 16)
            var placeholderIndex = 0
            var templatePos = 0
            // Stops at whichever runs out first, the arguments or the "%s" markers in the
            // template.
            while (placeholderIndex < filledArgs.size) {
                val nextPlaceholder = template.indexOf("%s", templatePos)
                // No more markers: the remaining arguments go to the bracketed tail below.
                if (nextPlaceholder == -1) {
                    break
                }
                builder.append(template, templatePos, nextPlaceholder)
                builder.append(filledArgs[placeholderIndex])
                placeholderIndex++
                templatePos = nextPlaceholder + 2
            }
            // Copies whatever follows the last replaced marker, including any unused "%s".
            builder.append(template, templatePos, template.length)
            // Leftover arguments are listed comma-separated inside " [...]" so that none is
            // dropped silently.
            if (placeholderIndex < filledArgs.size) {
                builder.append(" [")
                builder.append(filledArgs[placeholderIndex++])
                while (placeholderIndex < filledArgs.size) {
                    builder.append(", ")
                    builder.append(filledArgs[placeholderIndex++])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        /**
         * Uppercase counterpart of toLowerAscii: only a to z change, and the input is returned
         * unchanged when it holds none.
         */
        @JvmStatic
        fun toUpperAscii(value: String): String {
            val length = value.length
            var index = 0
            while (index < length) {
                val char = value[index]
                // XOR 0x20 clears the lowercase bit, e.g. 'a' (97) becomes 'A' (65); other
                // characters, including non-ASCII letters, stay as they are.
                if (char in 'a'..'z') {
                    val result = value.toCharArray()
                    while (index < length) {
                        val currentChar = result[index]
                        if (currentChar in 'a'..'z') {
                            result[index] = (currentChar.code xor 0x20).toChar()
                        }
                        index++
                    }
                    return String(result)
                }
                index++
            }
            // No lowercase ASCII letter was found, so the original instance is returned.
            return value
        }
    }
}
