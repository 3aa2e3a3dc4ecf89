/*
 * Wraps one target object under an integer kind and implements several unrelated callback
 * interfaces on it. Each method casts `target` to the type it needs, so the constructor used
 * decides which methods can run; a mismatched call throws `ClassCastException`. The shown code
 * branches on `kind` only in `onChange` and `toString`. The methods cover content-info building,
 * data-binding text sync, app set ID task failures, HTTP push-session responses, window insets,
 * redeem results, biometric prompts, notification bundle parameters and settings parsing by
 * version.
 */
package app.support

import android.content.ClipData
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.ContentInfo
import android.view.View
import androidx.databinding.InverseBindingListener
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.api.ApiException as ApiError
import app.appset.AppSetClient
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.adapters.TextViewBindingAdapter as TextBindings
import androidx.biometric.BiometricPrompt.PromptInfo as AuthPromptInfo
import app.bridge.ValueHolder
import logging.LogHelper
import app.support.ContentInfoHelper as ContentInfoBuilderApi
import app.core.ComposerUtils
import app.databinding.ContactInfoBinding
import app.databinding.ContactInfoBindingImpl
import app.databinding.OtpBinding
import app.databinding.OtpBindingImpl
import app.databinding.PasswordChangeBinding
import app.databinding.PasswordChangeBindingImpl
import app.databinding.PasswordRecoveryBinding
import app.databinding.PasswordRecoveryBindingImpl
import app.databinding.UsernameRecoveryBinding
import app.databinding.UsernameRecoveryBindingImpl
import app.holder.TaggedHolder
import app.inject.DelegateProvider
import app.inject.Provider
import app.inject.model.Source
import app.inject.model.SourceWrapper
import app.listeners.ClickListener
import galroren.GalroRenLogger
import app.network.EventsProvidersManager
import okhttp3.Call as HttpCall
import app.network.HttpCallback
import okhttp3.Response as HttpResponse
import androidx.core.view.WindowInsetsCompat as WindowInsetsHolder
import app.network.util.NetworkThreadFactory
import app.platform2.PlatformBridge
import app.push.tasks.RequestCallback
import app.push.tasks.RedeemResultTask
import app.runner.DispatchRunnable
import settings.Settings
import settings.SettingsParser as SettingsTransform
import app.support2.CallbackHub
import app.tasks.TaskContinuation
import com.google.android.gms.tasks.TaskCompletionSource
import app.ui.InsetsAwareView
import app.util.Utils
import app.push.PushSessions
import com.google.android.gms.tasks.Task
import io.sentry.android.core.SentryLogcatAdapter
import java.io.IOException
import java.lang.ref.WeakReference
import java.util.Collections
import java.util.HashMap
import java.util.LinkedHashSet
import java.util.MissingFormatArgumentException
import java.util.TreeMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Primary constructor: `kind` is fixed, while `target` is mutable and may be null.
 */
class TaggedWrapper(val kind: Int, var target: Any?) :
    ContentInfoBuilder,
    RequestCallback,
    InsetsListener,
    InverseBindingListener,
    HttpCallback,
    TaskContinuation,
    Provider {

    // region Constructors

    constructor(type: Int) : this(type, when (type) {
        // Kind 25 starts from `ComposerUtils.stateOf(false)`. Every other kind passed alone gets
        // an empty `LinkedHashSet`.
        25 -> ComposerUtils.stateOf(false)
        else -> LinkedHashSet<Any>()
    })

    /**
     * `flag` is ignored and `target` starts null, so `authenticate` is the only shown method that
     * handles this case without a cast failure.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Each typed constructor below pins `kind` to a constant for its target type.
     */
    constructor(eventsProvidersManager: EventsProvidersManager) : this(21, eventsProvidersManager)
    constructor(norlaVoMaskingStateManager: MaskingStateManager) : this(28, norlaVoMaskingStateManager)
    /**
     * The map is copied into a new `HashMap` before being made unmodifiable, so later changes to
     * the caller's map are not seen here.
     */
    constructor(a: Map<*, *>) : this(22, Collections.unmodifiableMap(HashMap(a)))
    /**
     * The view's soft-keyboard controller (the platform's inset controller on API 30 and above).
     */
    constructor(a: View) : this(1, androidx.core.view.SoftwareKeyboardControllerCompat(a))
    /**
     * The copy constructor gives this wrapper its own `Bundle`, so `filterBundle` and `getParam`
     * do not read later changes to the caller's bundle mappings.
     */
    constructor(a: Bundle) : this(24, Bundle(a))
    constructor(clickListener: ClickListener) : this(3, clickListener)
    constructor(clickListener: Function2<*, *, *>) : this(27, clickListener)
    /**
     * With zero core threads, an unbounded maximum and a `SynchronousQueue`, each submitted task
     * is handed straight to a thread, reusing an idle one or creating a new one. Idle threads end
     * after 60 seconds.
     */
    constructor(threadFactory: NetworkThreadFactory) : this(7, ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory))
    /**
     * Kind 0 holds a `ContentInfo.Builder` that `setUri`, `setFlags`, `setExtras` and `build` all
     * cast to.
     */
    constructor(a: ClipData, b: Int) : this(0, ContentInfoBuilderApi.newBuilder(a, b))

    // endregion

    // region Interface conformances

    override fun wrapResult(): Any? {
        // `target` must be a `DelegateProvider` whose `get()` yields a `Source`, or the casts here
        // throw.
        val result = (target as DelegateProvider).get()
        return SourceWrapper(result as Source)
    }

    /**
     * Builds the `ContentInfo` from the current builder state and wraps it twice, first in
     * `ValueHolder` and then in `ContentInfoData`.
     */
    override fun build(): ContentInfoData =
        ContentInfoData(ValueHolder((target as ContentInfo.Builder).build()))

    /**
     * Copies the current text of one edit field into a view-model value chosen by `kind`. Kinds
     * 9–12 pick a binding, and any other kind is treated as a username-recovery binding. A null
     * view model makes the call a no-op through `?.`.
     */
    override fun onChange() {
        when (kind) {
            9 -> { val b: OtpBinding = target as OtpBindingImpl
                val v = TextBindings.getTextString(b.otpInput)
                b.viewModel?.otpCode?.setValue(v)
            }
            10 -> { val b: PasswordChangeBinding = target as PasswordChangeBindingImpl
                val v = TextBindings.getTextString(b.repeatEditText)
                b.viewModel?.confirmPasswordError?.setValue(v)
            }
            11 -> { val b: PasswordRecoveryBinding = target as PasswordRecoveryBindingImpl
                val v = TextBindings.getTextString(b.codeEditText)
                b.viewModel?.confirmInput?.setValue(v)
            }
            12 -> { val b: ContactInfoBinding = target as ContactInfoBindingImpl
                val v = TextBindings.getTextString(b.emailInput)
                b.viewModel?.phoneField?.setValue(v)
            }
            else -> { val b: UsernameRecoveryBinding = target as UsernameRecoveryBindingImpl
                val v = TextBindings.getTextString(b.emailInput)
                b.mViewModel?.documentText?.setValue(v)
            }
        }
    }

    /**
     * `setUri`, `setFlags` and `setExtras` forward to the same builder, so they only affect
     * objects made by later `build` calls.
     */
    override fun setUri(uri: Uri) {
        ContentInfoBuilderApi.setLinkUri(target as ContentInfo.Builder, uri)
    }

    override fun setFlags(flag: Int) {
        ContentInfoBuilderApi.setFlags(target as ContentInfo.Builder, flag)
    }

    override fun setExtras(extras: Bundle) {
        ContentInfoBuilderApi.setExtras(target as ContentInfo.Builder, extras)
    }

    /**
     * Successful and cancelled tasks come back unchanged, as does any failure that is not an
     * `ApiError`. For `ApiError`, status codes 43001, 43002, 43003 and 17 resubmit work on the
     * client's executor and return the new source task. Codes 43000 and 15 return a failed task
     * with a message, and any other code returns the original task.
     */
    override fun parseRegistrationId(e: Task<*>): Any {
        var task: Task<*> = e
        val holder = target as TaggedHolder
        if (!task.isSuccessful && !task.isCanceled) {
            val error = task.exception
            if (error is ApiError) {
                val code = error.status.statusCode
                if (code == 43001 || code == 43002 || code == 43003 || code == 17) {
                    // Retry through the client's executor
                    val client = holder.second as AppSetClient
                    val source = TaskCompletionSource<Any?>()
                    (client.executor as ExecutorService).execute(DispatchRunnable(17, client, source))
                    // The caller now gets `source.task`, whose outcome depends on what the
                    // dispatched `DispatchRunnable` does with `source`.
                    task = source.task
                } else {
                    if (code == 43000) {
                        return Utils.failedTask(Exception("Failed to get app set ID due to an internal error. Please try again later."))
                    }
                    if (code == 15) {
                        return Utils.failedTask(Exception("The operation to get app set ID timed out. Please try again later."))
                    }
                }
            }
        }
        return task
    }

    override fun toString(): String =
        when (kind) {
            // Only kind 20 gets the custom text, which embeds the prompt info's own string form.
            20 -> "RecyclerWrapperQueue{head=" + (target as AuthPromptInfo) + "}"
            else -> super.toString()
        }

    @Suppress("UNCHECKED_CAST")
    override fun tagResponse(call: HttpCall, response: HttpResponse) {
        try {
            // A null body throws here. The catch below logs it and passes a null exception to
            // `onFailure`.
            val r = response.body!!.string()
            // Only a "code" string that parses to 200 counts as success. Any other number goes to
            // onFailure with a null exception. A missing or non-numeric "code" throws, and it is
            // logged and then passed to onFailure so the pending data is stored again.
            if (Integer.parseInt(JSONObject(r).getString("code")) == 200) {
                val task = target as DispatchRunnable
                // A handled response clears `PushSessions.sending`. An unhandled one stores the
                // merged data again and leaves the flag as it was.
                if (!Utils.isResponseHandled(r)) {
                    // Sorted by key. Stored entries are added second, so they overwrite
                    // task.target on a shared key.
                    val treeMap = TreeMap<String, String>()
                    // `task.argument` must be a `WeakReference` and `task.target` a `Map<String,
                    // String>`.
                    val reference = task.argument as WeakReference<Any>
                    treeMap.putAll(task.target as Map<String, String>)
                    treeMap.putAll(PushSessions.load(reference))
                    PushSessions.store(reference, treeMap, false)
                    return
                }
                PushSessions.sending = false
                return
            }
            onFailure(call, null)
        } catch (e: Exception) {
            GalroRenLogger.logDebug("LogResponseHandler", "request failed :" + call.request().toString() + "\t" + e.toString())
            // Exceptions that are not `IOException`, such as `JSONException` or
            // `NumberFormatException`, reach `onFailure` as null.
            onFailure(call, e as? IOException)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: HttpCall, iOException: IOException?) {
        // This is the same merge as the unhandled-success path in tagResponse, with stored values
        // taking priority.
        val treeMap = TreeMap<String, String>()
        val task = target as DispatchRunnable
        treeMap.putAll(task.target as Map<String, String>)
        val reference = task.argument as WeakReference<Any>
        // Example: task data {a=1, b=2} merged with stored {b=9} is saved as {a=1, b=9}.
        treeMap.putAll(PushSessions.load(reference))
        PushSessions.store(reference, treeMap, false)
    }

    override fun onApplyWindowInsets(view: View, f0: WindowInsetsHolder): WindowInsetsHolder {
        val r = target as InsetsAwareView
        // Only the left, top and right insets are copied; the bottom inset is not. The insets are
        // returned unchanged.
        r.leftInset = f0.systemWindowInsetLeft
        r.topInset = f0.systemWindowInsetTop
        r.rightInset = f0.systemWindowInsetRight
        r.applyInsets()
        return f0
    }

    override fun onSuccess(code: Int, message: String?) {
        // `target` holds a weak reference to a `Context`. If it has been collected, nothing is
        // posted, and otherwise the result task runs on that context's main thread.
        val context = (target as WeakReference<*>).get() as Context? ?: return
        Handler(context.mainLooper).post(RedeemResultTask(true, code))
    }

    override fun onFailure(code: Int, message: String?, error: Throwable?) {
        // The failure is logged even when the context is gone and no result is posted.
        LogHelper.logJoined("Failed to redeem campaign: ", message, "RedeemResponseHandler")
        val context = (target as WeakReference<*>).get() as Context? ?: return
        Handler(context.mainLooper).post(RedeemResultTask(false, code))
    }

    // endregion

    // region Biometric prompt

    fun authenticate(promptInfo: AuthPromptInfo) {
        // Three guards run in order: a null manager, then saved state, then a missing activity.
        // Each one logs and returns without showing a prompt.
        val fragmentManager = target as FragmentManager?
        if (fragmentManager == null) {
            SentryLogcatAdapter.e("BiometricPromptCompat", "Unable to start authentication. Client fragment manager was null.")
            return
        }
        // After `onSaveInstanceState` the fragment manager's state is saved, so the prompt is not
        // started.
        if (fragmentManager.isStateSaved) {
            SentryLogcatAdapter.e("BiometricPromptCompat", "Unable to start authentication. Called after onSaveInstanceState().")
            return
        }
        // The prompt runs in the activity that hosts the client's fragments.
        val activity = fragmentManager.fragments.firstOrNull()?.activity
        // With no attached fragments, `firstOrNull()` is null and so is `activity`.
        if (activity == null) {
            SentryLogcatAdapter.e("BiometricFragment", "Not launching prompt. Client activity was null.")
            return
        }
        // The callback overrides nothing, so authentication results get only the base class's
        // default handling.
        BiometricPrompt(activity, ContextCompat.getMainExecutor(activity), object : BiometricPrompt.AuthenticationCallback() {}).authenticate(promptInfo)
    }

    // endregion

    // region Notification parameters

    fun filterBundle(): Bundle {
        // Keeps only keys starting with "google.c.a." plus "from". Example: {from, google.c.a.e,
        // gcm.n.title} becomes {from, google.c.a.e}. Keys are read from `source` while removals go
        // to the copy, so the set being iterated is never modified.
        val source = target as Bundle
        val bundle = Bundle(source)
        for (entry in source.keySet()) {
            if (!entry.startsWith("google.c.a.") && entry != "from") {
                bundle.remove(entry)
            }
        }
        return bundle
    }

    fun getBooleanParam(key: String): Boolean {
        val str = getParam(key)
        // "1" or any casing of "true" gives true. A missing value gives false, because
        // `parseBoolean(null)` is false.
        return "1" == str || java.lang.Boolean.parseBoolean(str)
    }

    /**
     * Example: for "gcm.n.title", if only "gcm.notification.title" is present, its value is
     * returned. If neither form is present, the result is `bundle.getString(key)`, which is null.
     */
    fun getParam(key: String): String? {
        val bundle = target as Bundle
        // Fall back to the long "gcm.notification." form of a "gcm.n." key
        if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
            val delegatingEntry = if (key.startsWith("gcm.n.")) key.replace("gcm.n.", "gcm.notification.") else key
            if (bundle.containsKey(delegatingEntry)) {
                return bundle.getString(delegatingEntry)
            }
        }
        return bundle.getString(key)
    }

    /**
     * Missing or empty values give null. Non-numeric text logs a warning and also gives null, so
     * "12" gives 12 and "x" gives null.
     */
    fun getIntParam(key: String): Int? {
        val param = getParam(key)
        if (TextUtils.isEmpty(param)) {
            return null
        }
        return try {
            param!!.toInt()
        } catch (e: NumberFormatException) {
            SentryLogcatAdapter.w("NotificationParams", "Couldn't parse value of " + stripNotificationPrefix(key) + "(" + param + ") into an int")
            null
        }
    }

    /**
     * Follows the same pattern as `getIntParam`: an empty value gives null, and malformed JSON
     * logs a warning and gives null.
     */
    fun getJsonArrayParam(key: String): JSONArray? {
        val param = getParam(key)
        if (TextUtils.isEmpty(param)) {
            return null
        }
        return try {
            JSONArray(param)
        } catch (e: JSONException) {
            SentryLogcatAdapter.w("NotificationParams", "Malformed JSON for key " + stripNotificationPrefix(key) + ": " + param + ", falling back to default")
            null
        }
    }

    /**
     * Returns the literal value when present. Otherwise `key + "_loc_key"` names a string
     * resource, which is formatted with any `key + "_loc_args"` array. Example:
     * body_loc_key="welcome" and body_loc_args=["x"] give `getString(id, "x")`.
     */
    fun getLocalizedParam(resources: Resources, packageName: String, key: String): String? {
        val param = getParam(key)
        if (!TextUtils.isEmpty(param)) {
            return param
        }
        val str = key + "_loc_key"
        val param2 = getParam(str)
        if (TextUtils.isEmpty(param2)) {
            return null
        }
        val identifier = resources.getIdentifier(param2, "string", packageName)
        // `getIdentifier` returns 0 when no resource with that name exists.
        if (identifier == 0) {
            SentryLogcatAdapter.w("NotificationParams", stripNotificationPrefix(str) + " resource not found: " + key + " Default value will be used.")
            return null
        }
        val jSONArray2 = getJsonArrayParam(key + "_loc_args")
        val strArr: Array<String?>?
        if (jSONArray2 == null) {
            strArr = null
        } else {
            val length = jSONArray2.length()
            val values = arrayOfNulls<String>(length)
            for (i in 0 until length) {
                // Each array element is turned into a string before it is used as a format
                // argument.
                values[i] = jSONArray2.optString(i)
            }
            strArr = values
        }
        return if (strArr == null) {
            resources.getString(identifier)
        } else try {
            // Extra arguments are ignored by the formatter, but too few arguments throw the
            // exception caught below.
            resources.getString(identifier, *strArr)
        } catch (e: MissingFormatArgumentException) {
            SentryLogcatAdapter.w("NotificationParams", "Missing format argument for " + stripNotificationPrefix(key) + ": " + strArr.contentToString() + " Default value will be used.", e)
            null
        }
    }

    // endregion

    @Throws(JSONException::class)
    fun parseSettings(jSONObject: JSONObject): Settings {
        // `getInt` throws `JSONException` if the version is missing or not numeric. Version 3 uses
        // `PlatformBridge(15)`, and every other version logs an error and falls back to
        // `CallbackHub(15)`.
        val i = jSONObject.getInt("settings_version")
        val cVar: SettingsTransform = if (i != 3) {
            SentryLogcatAdapter.e("FirebaseCrashlytics", "Could not determine SettingsJsonTransform for settings version $i. Using default settings values.", null)
            CallbackHub(15)
        } else {
            PlatformBridge(15)
        }
        // Whichever transform is chosen, it parses with `target` cast to `PlatformBridge`.
        return cVar.parse(target as PlatformBridge, jSONObject)
    }

    companion object {
        @JvmStatic
        fun hasNotificationFlag(bundle: Bundle): Boolean {
            // True when either the short "gcm.n.e" key or its long "gcm.notification." form holds
            // exactly "1".
            val equals = "1" == bundle.getString("gcm.n.e")
            return if (equals) true else "1" == bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))
        }

        @JvmStatic
        fun stripNotificationPrefix(key: String): String =
            if (key.startsWith("gcm.n.")) key.substring(6) else key
    }
}
