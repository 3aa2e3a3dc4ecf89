/*
 * Wraps one object, chosen by an integer kind at construction, and exposes many unrelated
 * operations on it: copying binding text into view-model fields, scroll flinging, content-info
 * accessors, crash-report sending and cached settings, Room migration indexing, push-notification
 * tap routing, geofence results and ID3 tag peeking. Secondary constructors and the private
 * factories at the end build the object for each kind. Each method reaches that object by casting
 * flags, so calling a method meant for another kind throws ClassCastException. handlePushClick
 * alone replaces flags with the Intent it builds.
 */
package app.bridge

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.ContentInfo
import android.view.View
import android.view.Window
import androidx.core.widget.NestedScrollView
import androidx.databinding.InverseBindingListener
import analytics.events.ScreenView
import analytics.events.SdkState
import app.appsettings.AppSettings
import app.async.ByteReader
import app.async.PushManager
import app.binding.header.ViewHelpers
import androidx.databinding.adapters.TextViewBindingAdapter
import app.bitmaps.Settings
import java.util.Objects as NullChecks
import app.compose.StoreHolder
import app.compose.ValuesStore
import app.config.SdkSettings
import okhttp3.ConnectionPool
import app.crash.CrashHandlerState
import app.crash.ReportController
import app.crash.StreamUtils
import androidx.room.migration.Migration as SchemaMigration
import app.databinding.AuthBinding
import app.databinding.ContactInfoBinding
import app.databinding.ContactInfoBindingImpl
import app.databinding.LoginBindingImpl
import app.databinding.PasswordChangeBinding
import app.databinding.PasswordChangeBindingImpl
import app.databinding.PasswordRecoveryBinding
import app.databinding.PasswordRecoveryBindingImpl
import app.databinding.PasswordRecoveryInitBinding
import app.databinding.PasswordRecoveryInitBindingImpl
import app.entries.EntryClickListener
import app.events.EventsToBatchProcessor
import androidx.media3.extractor.MpegAudioUtil
import androidx.media3.extractor.ExtractorInput as PeekableInput
import app.config.model.FeatureFlag
import app.graphics.ScaledBitmap
import app.graphics.ViewLight
import com.google.android.gms.location.GeofencingRequest as GeofenceRequest
import logging.LogHelper
import app.matching.ScreenMatching
import androidx.media3.common.Metadata as TagMetadata
import androidx.media3.extractor.metadata.id3.Id3Decoder.FramePredicate as FrameFilter
import androidx.media3.extractor.metadata.id3.Id3Decoder as TagDecoder
import androidx.core.app.NotificationManagerCompat
import app.physics.FlingPhysics
import app.push.InboxPushHandler
import galroren.DeeplinkRegistry
import galroren.GalroRenLogger
import app.reactive.Mapper
import app.rows.RowClickListener
import app.runtime.SdkLibraryInfo
import app.core.Check as Checks
import app.scopes.Scopes
import app.screens.ScreenCandidatesLoader
import app.config.store.FeatureChecks
import app.support.ContentInfoSource
import app.support.FlingTarget
import app.support.InsetsControllerApi30
import app.support.InsetsControllerApi35
import app.support.KeyboardController
import app.support.LegacyInsetsController
import kotlinx.coroutines.sync.Mutex as SuspendLock
import app.tasks.TaskStep
import com.google.android.gms.tasks.Tasks as TaskUtils
import app.tiles.TileClickListener
import androidx.compose.ui.unit.Density as ScreenDensity
import app.widget.ViewStateListener
import com.belbetor.features.authorization.login.AuthViewModel
import com.belbetor.features.authorization.userRecovery.passwordRecovery.PasswordRecoveryViewModel
import com.belbetor.features.authorization.userRecovery.passwordRecovery.passwordRecoveryInit.PasswordRecoveryInitViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo.UpdateContactInfoViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import app.util3.AppUtils
import ie.imobile.extremepush.api.model.Message
import ie.imobile.extremepush.api.model.MessageAction
import ie.imobile.extremepush.ui.OnclickPushActivity
import io.sentry.android.core.SentryLogcatAdapter
import java.io.EOFException
import java.io.File
import java.io.FileInputStream
import java.net.URLDecoder
import java.util.Arrays
import java.util.Date
import java.util.TreeMap
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// The object held in [flags] depends on [kind]; each method assumes the kind it was built for.
class ValueHolder(kind: Int, value: Any?) : TaskStep, Mapper, ContentInfoSource, OnCompleteListener<Any?>,
    FlingTarget, InverseBindingListener, StoreHolder {

    /**
     * Selects the branch taken by onChange and toString and, for the Int-only constructor, which
     * default object initialValue creates; it never changes after construction.
     */
    @JvmField val kind: Int = kind
    /**
     * Mutable because handlePushClick overwrites it with the Intent it builds; every other method
     * only reads it through a cast.
     */
    @JvmField var flags: Any? = value

    /**
     * Builds the default object for the kind. For example, kind 8 yields a 10-byte ByteReader for
     * readChunks and kind 26 an empty LinkedHashMap for addMigrations. Unlisted kinds get an empty
     * HashSet, and kind 3 holds null.
     */
    constructor(kind: Int) : this(kind, initialValue(kind))

    /**
     * Kind 24 holds FlingPhysics whose coefficient is scaled by the screen density, computed once
     * here.
     */
    constructor(density: ScreenDensity) : this(24, densityOffsets(density))

    constructor(eventsToBatchProcessor: EventsToBatchProcessor) : this(29, eventsToBatchProcessor)

    /**
     * Kind 12 holds the settings object itself, which pickScaledBitmap reads feature flags from.
     * The Byte argument only makes this overload distinct from the one-argument SdkSettings
     * constructor, which builds kind 22 instead.
     */
    constructor(norlaVoConfiguration: SdkSettings, marker: Byte) : this(12, norlaVoConfiguration)

    /**
     * Kind 22 holds only the path of the cached settings file inside settings.filesDir. The file
     * is neither created nor opened here, and readCachedSettings checks for it on each call.
     */
    constructor(settings: SdkSettings) : this(
        22,
        File(settings.filesDir as File?, "com.crashlytics.settings.json")
    )

    /**
     * Kinds 28, 21 and 27 keep the row, tile and entry click listeners exactly as passed in.
     */
    constructor(clickListener: RowClickListener) : this(28, clickListener)

    constructor(clickListener: TileClickListener) : this(21, clickListener)

    constructor(clickListener: EntryClickListener) : this(27, clickListener)

    /**
     * Kind 6 holds an insets controller chosen by the running API level; see insetsController.
     */
    constructor(
        window: Window,
        view: View
    ) : this(6, insetsController(window, view))

    /**
     * Kind 2 holds the crash handler state used by sendCrashReports; the tag argument is not kept.
     */
    constructor(handlerState: CrashHandlerState, tag: String) : this(2, handlerState)

    /**
     * Kind 5 wraps a platform ContentInfo, which getContentInfo, getClipData, getFlags2,
     * getSource2 and toString read.
     */
    constructor(info: ContentInfo) : this(5, info)

    override fun getContentInfo(): ContentInfo {
        return flags as ContentInfo
    }

    /**
     * Requires a ZipSource in flags. The single value is wrapped in a one-element array before the
     * zipper combines it, so the zipper always sees exactly one input.
     */
    override fun apply(value: Any?): Any? {
        val zipped = (flags as ZipSource).zipper.apply(arrayOf<Any?>(value))
        // A null from the zipper becomes a NullPointerException carrying this message instead of
        // being returned.
        NullChecks.requireNonNull(zipped, "The zipper returned a null value")
        return zipped
    }

    override fun getClipData(): ClipData {
        return (flags as ContentInfo).getClip()
    }

    /**
     * Data binding calls this when the bound text input changes. Each branch reads the current
     * text from the binding's textInput and writes it into one field of the binding's view model,
     * chosen by kind. Kinds 16 to 19 are matched explicitly and every other kind falls to the
     * contact-info branch, so a holder of an unrelated kind fails its cast here.
     */
    override fun onChange() {
        when (kind) {
            16 -> {
                val binding: AuthBinding = flags as LoginBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.textInput)
                val viewModel: AuthViewModel? = binding.viewModel
                // Before a view model is bound, the text is dropped rather than queued; a null
                // field is skipped the same way.
                if (viewModel != null) {
                    val inputText = viewModel.inputText
                    if (inputText != null) {
                        inputText.setValue(text)
                    }
                }
                return
            }
            17 -> {
                val binding: PasswordChangeBinding = flags as PasswordChangeBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.textInput)
                val viewModel: PasswordChangeViewModel? = binding.viewModel
                if (viewModel != null) {
                    val inputText = viewModel.currentPasswordError
                    if (inputText != null) {
                        inputText.setValue(text)
                    }
                }
                return
            }
            18 -> {
                val binding: PasswordRecoveryBinding = flags as PasswordRecoveryBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.textInput)
                val viewModel: PasswordRecoveryViewModel? = binding.viewModel
                if (viewModel != null) {
                    val inputText = viewModel.codeInput
                    if (inputText != null) {
                        inputText.setValue(text)
                    }
                }
                return
            }
            19 -> {
                val binding: PasswordRecoveryInitBinding = flags as PasswordRecoveryInitBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.textInput)
                val viewModel: PasswordRecoveryInitViewModel? = binding.viewModel
                if (viewModel != null) {
                    val inputText = viewModel.username
                    if (inputText != null) {
                        inputText.setValue(text)
                    }
                }
                return
            }
            else -> {
                val binding: ContactInfoBinding = flags as ContactInfoBindingImpl
                val text = TextViewBindingAdapter.getTextString(binding.textInput)
                val viewModel: UpdateContactInfoViewModel? = binding.viewModel
                if (viewModel != null) {
                    // The second field (the password), which the binding shows from passwordField
                    val inputText = viewModel.passwordField
                    if (inputText != null) {
                        inputText.setValue(text)
                    }
                }
                return
            }
        }
    }

    /**
     * Zero velocity reports false and leaves the scroll view untouched. Any other value halts
     * current motion and starts a fling, with the float truncated toward zero, so -1234.9f becomes
     * -1234.
     */
    override fun fling(velocity: Float): Boolean {
        if (velocity == 0.0f) {
            return false
        }
        // Halts any running motion through a zero-distance smooth scroll before the fling starts.
        stopScroll()
        (flags as NestedScrollView).fling(velocity.toInt())
        return true
    }

    /**
     * Returns the platform's scaled vertical scroll factor for this view's context with its sign
     * flipped, so a factor of 64 comes back as -64.
     */
    override fun getVerticalScrollFactor(): Float {
        return -androidx.core.view.ViewConfigurationCompat.getScaledVerticalScrollFactor(android.view.ViewConfiguration.get((flags as NestedScrollView).context), (flags as NestedScrollView).context)
    }

    override fun getFlags2(): Int {
        return (flags as ContentInfo).getFlags()
    }

    override fun getSource2(): Int {
        return (flags as ContentInfo).getSource()
    }

    /**
     * A zero-distance smooth scroll is how this holder halts motion, and fling relies on it.
     */
    override fun stopScroll() {
        (flags as NestedScrollView).smoothScrollBy(0, 0)
    }

    /**
     * When viewLight asks for a scaled bitmap, picks one entry from recyclableBitmapScale.bitmaps
     * instead of the view's own bitmap. The wanted index is 2 when a scale hint is set; otherwise
     * it is 8 with the harmonized-masking feature enabled or 4 without, and it is capped at count
     * - 1. For example, count 5 with no hint and the feature on gives min(8, 4) = 4. A null or
     * false useScaledBitmap returns viewBitmap unchanged.
     */
    fun pickScaledBitmap(
        viewBitmap: Bitmap,
        viewLight: ViewLight,
        recyclableBitmapScale: Settings
    ): Bitmap {
        var bitmap = viewBitmap
        if (viewLight.useScaledBitmap == true) {
            // count must be at least 1 on this path, since count 0 gives index -1 and the list
            // lookup throws.
            val index =
                Math.min(
                    if (viewLight.scaleHint == null) {
                        // Only reached without a scale hint, so flags is cast to SdkSettings (kind
                        // 12) just in that case.
                        if (FeatureChecks.isEnabled(
                                (flags as SdkSettings).features,
                                FeatureFlag.SESSION_REPLAY_HARMONIZED_MASKING
                            )
                        ) 8 else 4
                    } else 2,
                    recyclableBitmapScale.count - 1
                )
            // The bitmaps list must be an ArrayList of ScaledBitmap entries; any other list type
            // fails the cast.
            bitmap = ((recyclableBitmapScale.bitmaps as ArrayList<*>)[index] as ScaledBitmap).bitmap
        }
        return bitmap
    }

    /**
     * Sends pending crash reports once settings arrive. Null settings log a warning and yield an
     * already completed task with a null result. Otherwise the returned task finishes when both
     * the exception-event logging task and the report-sending task have finished.
     */
    override fun sendCrashReports(settings: Any?): Task<*> {
        val appSettings = settings as AppSettings?
        val controller = (flags as CrashHandlerState).controller
        if (appSettings == null) {
            SentryLogcatAdapter.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports at crash time.",
                null
            )
            return TaskUtils.forResult(null)
        }
        return TaskUtils.whenAll(
            Arrays.asList(
                ReportController.logExceptionEvents(controller),
                controller.reportCoordinator.sendReports(null, controller.workers.common)
            )
        )
    }

    // Runs the function only while the lock is held elsewhere, then waits for that holder to release it.
    suspend fun runGuarded(function: Function0<*>) {
        val lock = flags as SuspendLock
        // With the lock free, nothing runs and the call returns at once.
        if (!lock.isLocked) {
            return
        }
        // The function runs first, while another holder still owns the lock.
        function.invoke()
        // lock() suspends until that holder releases it. Unlocking right away frees it again, so
        // this caller never keeps the lock after returning.
        lock.lock()
        lock.unlock(null)
    }

    /**
     * Indexes Room migrations by start version, then by end version, in the LinkedHashMap held for
     * kind 26. Migrations 1→2, 1→3 and 2→3 give {1: {2, 3}, 2: {3}}. Start versions stay in
     * insertion order, and each inner TreeMap sorts end versions ascending.
     */
    fun addMigrations(vararg migrations: SchemaMigration) {
        for (migration in migrations) {
            val startVersion = migration.startVersion
            val endVersion = migration.endVersion
            @Suppress("UNCHECKED_CAST")
            val byStartVersion = flags as LinkedHashMap<Any?, Any?>
            // The boxed Int is the outer key, so lookups with the same start version find the same
            // inner map.
            val key: Int = startVersion
            var entry = byStartVersion[key]
            // The first migration for a start version creates its inner map.
            if (entry == null) {
                entry = TreeMap<Any?, Any?>()
                byStartVersion[key] = entry
            }
            @Suppress("UNCHECKED_CAST")
            val byEndVersion = entry as TreeMap<Any?, Any?>
            // A second migration for the same start and end pair replaces the first. The warning
            // names both, and the later one wins.
            if (byEndVersion.containsKey(endVersion)) {
                SentryLogcatAdapter.w(
                    "ROOM", "Overriding migration " + byEndVersion[endVersion] + " with "
                        + migration
                )
            }
            byEndVersion[endVersion] = migration
        }
    }

    // Handles a tapped push: carousel navigation, opening the app, or running the tapped action.
    fun handlePushClick(
        activity: OnclickPushActivity,
        intent: Intent
    ): Intent? {
        // extras is asserted non-null, so an intent without extras throws. A missing message
        // simply ends in the null return at the bottom.
        val message = intent.extras!!.getParcelable<Message>(
            "ie.imobile.extremepush.GCMIntenService.extras_push_message"
        )
        if (message != null) {
            // Carousel taps only move the stored position for this message id and redraw the
            // carousel. "leftButton", compared ignoring case, steps back, and any other value
            // steps forward. An unseen id starts at 0, so a first left tap stores -1 and a first
            // right tap stores 1. Both return null, so no activity opens.
            if (intent.hasExtra("carouselButton")) {
                if (intent.getStringExtra("carouselButton")!!.equals("leftButton", true)) {
                    val positions = DeeplinkRegistry.carouselPositions
                    if (positions[message.id] == null) {
                        positions[message.id] = 0
                    }
                    val id = message.id
                    positions[id] = (positions[id] as Int) - 1
                    DeeplinkRegistry.refreshCarousel(message)
                    DeeplinkRegistry.showCarousel(activity.applicationContext, message, true)
                    return null
                }
                val positions = DeeplinkRegistry.carouselPositions
                if (positions[message.id] == null) {
                    positions[message.id] = 0
                }
                val id = message.id
                positions[id] = (positions[id] as Int) + 1
                DeeplinkRegistry.refreshCarousel(message)
                DeeplinkRegistry.showCarousel(activity.applicationContext, message, true)
                return null
            }
            // A body tap carries no clicked id and falls back to the message id; an action button
            // tap carries the action's id.
            var clickedId: String?
            if (intent.hasExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")) {
                clickedId = intent.getStringExtra("ie.imobile.extremepush.GCMIntenService.extras_push_clicked")
            } else {
                clickedId = message.id
            }
            // A clicked id matching the message id, ignoring case, means the body was tapped, so
            // the app's target activity is opened.
            if (clickedId!!.equals(message.id, true)) {
                val packageName = activity.applicationContext.packageName
                val defaultActivity: String? = AppUtils.getNotificationActivity(activity)
                var notificationActivity: String?
                if (message.data.containsKey("notifyintent")) {
                    notificationActivity = message.data["notifyintent"]
                    if (!TextUtils.isEmpty(notificationActivity)) {
                        try {
                            Class.forName(notificationActivity)
                        } catch (e: ClassNotFoundException) {
                            LogHelper.logJoined("Activity class not found: ", notificationActivity, "w")
                            notificationActivity = defaultActivity
                        }
                    } else {
                        notificationActivity = defaultActivity
                    }
                } else {
                    notificationActivity = defaultActivity
                }
                // With no resolvable target, this branch builds no intent and ends in the null
                // return.
                if (!TextUtils.isEmpty(notificationActivity)) {
                    try {
                        // Both stored values are read only while the context is valid; otherwise
                        // they stay null and no override happens.
                        val stringSet: Set<String>?
                        if (AppUtils.isContextValid(activity)) {
                            stringSet = activity.getSharedPreferences("gcmlib_pref", 0)
                                .getStringSet("shared_notification_whitelist", null)
                        } else {
                            stringSet = null
                        }
                        val defaultName: String?
                        if (AppUtils.isContextValid(activity)) {
                            defaultName = activity.getSharedPreferences("gcmlib_pref", 0)
                                .getString("shared_notification_default_activity", null)
                        } else {
                            defaultName = null
                        }
                        // Overrides a target that is missing from a non-empty stored whitelist,
                        // provided a default name is stored. For example, whitelist {A, B}, target
                        // C and default A open A. An empty or absent whitelist keeps the target.
                        if (stringSet != null && stringSet.size > 0 && !stringSet.contains(notificationActivity)
                            && !TextUtils.isEmpty(defaultName)
                        ) {
                            notificationActivity = defaultName
                        }
                    } catch (e: Exception) {
                        GalroRenLogger.logException("w", e)
                    }
                    // The open intent replaces the held object in flags and is also kept in
                    // AppUtils.savedIntent before being returned.
                    val openIntent = Intent()
                    flags = openIntent
                    openIntent.putExtra("ie.imobile.extremepush.GCMIntenService.extras_push_message", message)
                    (flags as Intent).putExtra("ie.imobile.extremepush.extras_from_notification", true)
                    (flags as Intent).setClassName(packageName, notificationActivity)
                    (flags as Intent).setFlags(536870912)
                    (flags as Intent).setAction("open activity" + message.id)
                    // The flags set above are FLAG_ACTIVITY_SINGLE_TOP alone. The action carries
                    // the message id, so intents for different messages do not compare equal.
                    val result = flags as Intent
                    AppUtils.savedIntent = result
                    return result
                }
            } else {
                // Action button tap: every action whose id equals the clicked id, ignoring case,
                // is handled, and the loop does not stop after the first match.
                val actions: ArrayList<MessageAction>? = message.actions
                if (actions != null) {
                    for (i in 0 until actions.size) {
                        if (actions[i].id!!.equals(clickedId, true)) {
                            // Clears the notification using message.id parsed as an Integer; a
                            // non-numeric id throws NumberFormatException.
                            NotificationManagerCompat.from(activity).cancel(null, Integer.valueOf(message.id))
                            actions[i].dismiss.equals("1")
                            var viewIntent: Intent?
                            var noAction: Int?
                            var actionTaken: Int?
                            if (!actions[i].url.equals("null") && !actions[i].mode.equals("foreground")) {
                                GalroRenLogger.logDebug("w", "type = url")
                                val url = actions[i].url
                                // The url is decoded twice, so doubly encoded text such as a%2520b
                                // becomes a%20b and then a b.
                                viewIntent = Intent(
                                    "android.intent.action.VIEW",
                                    Uri.parse(URLDecoder.decode(URLDecoder.decode(url)))
                                )
                                // Adds FLAG_ACTIVITY_NEW_TASK; the launch and chooser intents
                                // below get the same value.
                                viewIntent.addFlags(268435456)
                                actionTaken = 1
                                noAction = null
                            } else {
                                noAction = 1
                                viewIntent = null
                                actionTaken = null
                            }
                            // A real deeplink takes precedence: the intent JSON is consulted only
                            // when deeplink is the literal "null". Either path can run alongside
                            // the url view intent.
                            if (!actions[i].deeplink.equals("null")) {
                                GalroRenLogger.logDebug("w", "type = deeplink")
                                val deeplink = actions[i].deeplink
                                InboxPushHandler.instance.openDeeplink(deeplink)
                                actionTaken = 1
                                noAction = null
                            } else if (actions[i].intent != null) {
                                try {
                                    // The expected JSON has a required action string plus optional
                                    // data, type, extraLong and extraString. Each extra array
                                    // holds objects whose every key becomes an extra, so
                                    // [{"a":1},{"b":2,"c":3}] adds three long extras.
                                    val intentJson: JSONObject = actions[i].intent!!
                                    val launchIntent = Intent(intentJson.getString("action"))
                                    if (intentJson.has("data")) {
                                        launchIntent.setData(Uri.parse(intentJson.getString("data")))
                                    }
                                    if (intentJson.has("extraLong")) {
                                        val jsonArray: JSONArray = intentJson.getJSONArray("extraLong")
                                        var index = 0
                                        while (index < jsonArray.length()) {
                                            val keys = (jsonArray.get(index) as JSONObject).keys()
                                            while (keys.hasNext()) {
                                                val key = keys.next()
                                                val entry = jsonArray.get(index) as JSONObject
                                                // getLong throws JSONException for a non-numeric
                                                // value, which abandons the whole launch through the
                                                // catch below.
                                                launchIntent.putExtra(key, entry.getLong(key))
                                            }
                                            index++
                                        }
                                    }
                                    if (intentJson.has("extraString")) {
                                        val jsonArray: JSONArray = intentJson.getJSONArray("extraString")
                                        for (index in 0 until jsonArray.length()) {
                                            val keys = (jsonArray.get(index) as JSONObject).keys()
                                            while (keys.hasNext()) {
                                                val key = keys.next()
                                                launchIntent.putExtra(
                                                    key,
                                                    (jsonArray.get(index) as JSONObject).getString(key)
                                                )
                                            }
                                        }
                                    }
                                    if (intentJson.has("type")) {
                                        launchIntent.setType(intentJson.getString("type"))
                                    }
                                    launchIntent.addFlags(268435456)
                                    // Only an exact android.intent.action.SEND action is wrapped
                                    // in a chooser titled Share Url; any other action starts
                                    // directly.
                                    if (intentJson.getString("action").equals("android.intent.action.SEND")) {
                                        val chooser = Intent.createChooser(launchIntent, "Share Url")
                                        chooser.addFlags(268435456)
                                        activity.startActivity(chooser)
                                    } else {
                                        activity.startActivity(launchIntent)
                                    }
                                } catch (e: JSONException) {
                                    GalroRenLogger.logDebug("w", e.message)
                                }
                            }
                            // Foreground mode copies the action's decoded url (unless it reads
                            // "null") and its deeplink into the message, then reopens the app with
                            // the clicked id attached. When an activity resolves, the method
                            // returns here, so neither tracking nor the url view intent runs on
                            // that path.
                            if (actions[i].mode.equals("foreground")) {
                                val packageName = activity.applicationContext.packageName
                                var notificationActivity: String? = AppUtils.getNotificationActivity(activity)
                                if (!URLDecoder.decode(URLDecoder.decode(actions[i].url)).equals("null")) {
                                    message.url = URLDecoder.decode(URLDecoder.decode(actions[i].url))
                                }
                                message.deeplink = actions[i].deeplink
                                if (message.data.containsKey("notifyintent")) {
                                    val configured = message.data["notifyintent"]
                                    if (!TextUtils.isEmpty(configured)) {
                                        try {
                                            Class.forName(configured)
                                            // Unlike the body-tap path, a class that fails to load
                                            // keeps the default instead of replacing it, and no
                                            // whitelist check applies.
                                            notificationActivity = configured
                                        } catch (e: ClassNotFoundException) {
                                            LogHelper.logJoined("Activity class not found: ", configured, "w")
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(notificationActivity)) {
                                    // As on the body-tap path, the intent replaces flags and is
                                    // saved in AppUtils.savedIntent; it additionally carries the
                                    // clicked action id.
                                    val openIntent = Intent()
                                    flags = openIntent
                                    openIntent.putExtra(
                                        "ie.imobile.extremepush.GCMIntenService.extras_push_clicked",
                                        clickedId
                                    )
                                    (flags as Intent).putExtra(
                                        "ie.imobile.extremepush.GCMIntenService.extras_push_message",
                                        message
                                    )
                                    (flags as Intent).putExtra("ie.imobile.extremepush.extras_from_notification", true)
                                    (flags as Intent).setClassName(packageName, notificationActivity)
                                    (flags as Intent).setFlags(536870912)
                                    (flags as Intent).setAction("open activity" + message.id)
                                    val result = flags as Intent
                                    AppUtils.savedIntent = result
                                    return result
                                }
                                // Reached only when no activity name resolved; the action still
                                // counts as taken for tracking.
                                actionTaken = 1
                                noAction = null
                            }
                            // With no action performed, the clicked id is cleared so tracking
                            // records the tap without an action id.
                            if (noAction != null && noAction == 1) {
                                clickedId = null
                            }
                            // The last argument is true only when message.type equals "inbox"
                            // exactly.
                            PushManager.getInstance().trackActionClick(
                                activity, message.id, clickedId, actionTaken, noAction,
                                TextUtils.equals(message.type, "inbox")
                            )
                            InboxPushHandler.instance
                            // The url view intent starts only after tracking, and only on paths
                            // that did not return above.
                            if (viewIntent != null) {
                                activity.startActivity(viewIntent)
                            }
                        }
                    }
                }
            }
        }
        // Every path that builds no open intent ends here with null.
        return null
    }

    /**
     * Sets the view to GONE (8) only when it has a parent, yet always reports state 0 to the
     * ViewStateListener held in flags.
     */
    fun hideView(view: View) {
        if (view.parent != null) {
            view.visibility = 8
        }
        (flags as ViewStateListener).onStateChanged(0)
    }

    /**
     * Completion callback for a geofence registration task; flags holds the request, which is used
     * only for its geofence count in logs. On success, it logs the count and, if fallback
     * locations are stored, copies them into old locations when none exist yet, then clears the
     * fallback entry. Failure only logs. Any exception, including a missing app context failing
     * its cast, is logged rather than rethrown.
     */
    override fun onComplete(task: Task<Any?>) {
        val request = flags as GeofenceRequest
        try {
            if (task.isSuccessful) {
                GalroRenLogger.logDebug(
                    "LocationsResponseHandler",
                    request.geofences.size.toString() + " geofences added"
                )
                if (AppUtils.getFallbackLocations(InboxPushHandler.appContext.get() as Context) != null) {
                    // Existing old locations are never overwritten here.
                    if (AppUtils.getOldLocations(InboxPushHandler.appContext.get() as Context?) == null) {
                        AppUtils.saveOldLocations(
                            InboxPushHandler.appContext.get() as Context,
                            AppUtils.getFallbackLocations(InboxPushHandler.appContext.get() as Context)!!
                        )
                    }
                    val context = InboxPushHandler.appContext.get() as Context?
                    if (AppUtils.isContextValid(context)) {
                        val editor: SharedPreferences.Editor =
                            context!!.getSharedPreferences("gcmlib_pref", 0).edit()
                        // Putting null removes the key. apply writes asynchronously, so the change
                        // may not be on disk when this returns.
                        editor.putString("SHARED_FALLBACK_LOCATIONS", null)
                        editor.apply()
                    }
                }
                return
            }
            GalroRenLogger.logDebug(
                "LocationsResponseHandler",
                request.geofences.size.toString() + " geofences not added"
            )
        } catch (e: Exception) {
            GalroRenLogger.logException("LocationsResponseHandler", e)
        }
    }

    // Peeks over leading ID3 tags, decoding the first one, and resyncs on audio frame headers.
    fun readChunks(input: PeekableInput, frameFilter: FrameFilter?, maxSearchBytes: Int): TagMetadata? {
        // flags must be the kind-8 ByteReader. The scan only peeks and never consumes: on each
        // exit the peek position is reset and advanced by peekedBytes, the total length of the ID3
        // tags found, so the caller resumes peeking just past them while the read position is
        // untouched.
        val buffer = flags as ByteReader
        var metadata: TagMetadata? = null
        var peekedBytes = 0
        while (true) {
            // Each pass of the outer loop looks for one header. An ID3 tag adds its length to
            // peekedBytes and restarts the search right after it with searched at 0.
            var searched = 0
            while (true) {
                // The buffer acts as a sliding 10-byte window: the first step peeks 10 bytes into
                // data[0..10), and each later step peeks one byte into data[end - 1]. At searched
                // 13, offset is 3 and the window is data[3..13).
                val offset = searched % 10
                val end = offset + 10
                // Every tenth step shifts the nine newest bytes from data[10..19) down to
                // data[0..9), so the window restarts at offset 0. At searched 10, for example, the
                // new byte lands in data[9].
                if (offset == 0 && searched != 0) {
                    val data = buffer.data
                    System.arraycopy(data, 10, data, 0, 9)
                }
                val length: Int
                if (searched == 0) {
                    length = 10
                } else {
                    length = 1
                }
                try {
                    input.peekFully(buffer.data, end - length, length)
                } catch (e: EOFException) {
                    input.resetPeekPosition()
                    input.advancePeekPosition(peekedBytes)
                    return metadata
                }
                buffer.setPosition(offset)
                buffer.setLimit(end)
                if (buffer.bytesLeft() < 3) {
                    throw IndexOutOfBoundsException("position=" + buffer.position + ", limit=" + buffer.limit())
                }
                val header = buffer.readUnsignedInt24()
                // The 24-bit read only tests for the tag marker, so the position steps back to
                // leave tagStart at the marker's first byte.
                buffer.position -= 3
                val tagStart = buffer.position
                // "ID3" tag header
                if (header == 4801587) {
                    // Skips the rest of the 10-byte header up to its size field. The tag body
                    // length plus the 10 header bytes gives totalLength, so a size of 257 makes
                    // 267.
                    buffer.skipBytes(6)
                    val tagLength = buffer.readSynchSafeInt()
                    val totalLength = tagLength + 10
                    // Only the first tag is decoded, from a copy holding its 10 header bytes and
                    // peeked body; later tags are stepped over with advancePeekPosition.
                    if (metadata == null) {
                        val tagData = ByteArray(totalLength)
                        System.arraycopy(buffer.data, tagStart, tagData, 0, 10)
                        input.peekFully(tagData, 10, tagLength)
                        metadata = TagDecoder(frameFilter).decode(tagData, totalLength)
                    } else {
                        input.advancePeekPosition(tagLength)
                    }
                    peekedBytes += totalLength
                    break
                }
                // A position where no MPEG audio frame size can be read counts as noise: the
                // window slides one byte and the search continues until more than maxSearchBytes
                // steps have been tried. A valid frame header, or an exhausted search, ends the
                // scan.
                if (MpegAudioUtil.getFrameSize(buffer.readInt()) == -1) {
                    if (searched == 0) {
                        // From the second step on, single-byte peeks write up to data[19], so the
                        // buffer is given room for 20 bytes.
                        buffer.ensureCapacity(20)
                    }
                    if (++searched <= maxSearchBytes) {
                        continue
                    }
                }
                input.resetPeekPosition()
                input.advancePeekPosition(peekedBytes)
                return metadata
            }
        }
    }

    /**
     * Returns the cached settings file parsed as one JSON object. It returns null when the file
     * does not exist or reading or parsing fails; failures are logged, not thrown.
     */
    fun readCachedSettings(): JSONObject? {
        Log.isLoggable("FirebaseCrashlytics", 3)
        var fileInputStream: FileInputStream? = null
        try {
            val file = flags as File
            if (!file.exists()) {
                Log.isLoggable("FirebaseCrashlytics", 2)
                return null
            }
            // The stream is passed through the Sentry file instrumentation factory before the
            // whole file is read as text.
            fileInputStream = io.sentry.instrumentation.file.SentryFileInputStream.Factory.create(FileInputStream(file), file)
            return JSONObject(StreamUtils.readFully(fileInputStream))
        } catch (exception: Exception) {
            SentryLogcatAdapter.e(
                "FirebaseCrashlytics",
                "Failed to fetch cached settings",
                exception
            )
            return null
        } finally {
            // Runs on every path, including the early return and the case where the stream was
            // never opened and is still null.
            StreamUtils.closeQuietly(
                fileInputStream, "Error while closing settings cache file."
            )
        }
    }

    /**
     * Both setters forward to the ViewHelpers held in flags: session maps to the expanded state
     * and replay to the selected state.
     */
    fun setSessionEnabled(enabled: Boolean) {
        (flags as ViewHelpers).setExpandedState(enabled)
    }

    fun setReplayEnabled(enabled: Boolean) {
        (flags as ViewHelpers).setSelectedState(enabled)
    }

    /**
     * Only kind 5 gets a custom form, wrapping the ContentInfo's own text; other kinds use the
     * default Object form.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> "ContentInfoCompat{" + (flags as ContentInfo) + "}"
            else -> super.toString()
        }
    }

    companion object {
        /**
         * Loads screen candidates through Scopes.scoped and returns the first element that is a
         * non-null ScreenView whose details match state. It returns null when no element matches
         * or the list is empty. The loaded result must be a List, and a non-null element that is
         * not a ScreenView fails its cast.
         */
        @JvmStatic
        suspend fun findMatchingItem(
            holder: ValueHolder,
            list: List<*>?,
            screenView: ScreenView?,
            libraryInfo: SdkLibraryInfo?,
            state: SdkState?,
            date: Date?
        ): Any? {
            val candidates = Scopes.scoped(ScreenCandidatesLoader(list, screenView, libraryInfo, state, date))
            val iterator = (candidates as List<*>).iterator()
            while (iterator.hasNext()) {
                val next: Any? = iterator.next()
                val candidate = next as ScreenView?
                if (candidate != null && ScreenMatching.hasMatchingDetails(candidate, state)) {
                    return next
                }
            }
            return null
        }
    }
}

/**
 * Picks the default object for Int-only construction; kind 25 also installs its store immediately.
 */
private fun initialValue(kind: Int): Any? {
    return when (kind) {
        3 -> null
        7 -> ConnectionPool()
        8 -> ByteReader(10)
        10 -> SuspendLock(false)
        // A store that is not disposed is installed at once. One already marked installed goes to
        // Checks.fail; otherwise onInstall runs and the installed flag is set, so a second install
        // is caught.
        25 -> ValuesStore().apply {
            if (!this.disposed) {
                if (this.installed) {
                    Checks.fail(
                        "ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?"
                    )
                }
                this.onInstall()
                this.installed = true
            }
        }

        26 -> LinkedHashMap<Any?, Any?>()
        1 -> CopyOnWriteArrayList<Any?>()
        else -> HashSet<Any?>()
    }
}

/**
 * Builds fling physics from the platform scroll friction and a coefficient that grows linearly
 * with density. Density 1.0 gives 386.0878 × 160 × 0.84 ≈ 51890.2, and density 2.0 gives about
 * 103780.4.
 */
private fun densityOffsets(density: ScreenDensity): Any {
    val friction = android.view.ViewConfiguration.getScrollFriction()
    val physics = FlingPhysics(0)
    physics.friction = friction
    val scale = density.density
    physics.physicalCoefficient = scale * 386.0878f * 160.0f * 0.84f
    return physics
}

/**
 * Chooses the insets controller by API level: one for 35 and up, one for 30 to 34, and the legacy
 * one below 30. Each wraps the same keyboard controller built for view.
 */
private fun insetsController(window: Window, view: View): Any {
    val keyboard = KeyboardController(view)
    val sdk = Build.VERSION.SDK_INT
    return if (sdk >= 35) {
        InsetsControllerApi35(window, keyboard)
    } else if (sdk >= 30) {
        InsetsControllerApi30(window, keyboard)
    } else {
        LegacyInsetsController(window, keyboard)
    }
}
