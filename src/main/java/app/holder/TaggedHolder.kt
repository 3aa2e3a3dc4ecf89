/*
 * One class plays many unrelated roles, chosen by the integer tag that each constructor fixes, and
 * keeps that role's state in the two untyped fields first and second. Each method casts those
 * fields to the types its role's constructor stored, so calling a method on an instance built for
 * a different role fails with a ClassCastException or a null dereference. The roles include a
 * Sentry client-report recorder, a Wi-Fi lock holder, a trigger-URI registration callback that
 * retries or drops URIs, a digest cache built on an LRU map and an object pool, and small adapters
 * over views, bindings and services. Apart from addParam growing the tag-8 list, second is the
 * only state that changes after construction, and only updateWifiLock reassigns it.
 */
package app.holder

import actions.BundleAction

import adapters.FunctionAdapter

import android.app.Application
import android.content.Context
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Messenger
import android.os.Parcelable
import android.os.RemoteException
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager

import async.ResultCallback

import cache.HexEncoding
import cache.LruCache

import client.ApiClient
import client.SharedClient

import collection.ReferenceVector

import app.account.AccountApi
import com.belbetor.api.repository.ApiServiceLocator

import io.sentry.instrumentation.file.SentryFileInputStream

import config.IntConfig

import coroutines.Builders
import coroutines.DispatcherRegistry

import counters.CounterStore

import credentials.CredentialsJob

import dates.DateUtils

import digest.DigestFactory
import digest.DigestHolder

import envelope.Envelope

import events.DispatchRunnable

import executor.TaskExecutor

import extension.ExtensionLoader

import extractor.Extractor

import inject.Provider
import inject.RequestFactory
import inject.Settings
import inject.SettingsProvider

import io.sentry.DataCategory
import io.sentry.SentryEnvelopeItem
import io.sentry.SentryItemType
import io.sentry.SentryLevel
import io.sentry.SentryOptions
import io.sentry.clientreport.DiscardReason

import java.io.File
import java.io.FileInputStream
import java.lang.ref.Reference
import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.net.MalformedURLException
import java.net.URI
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import key.DigestKey

import logs.Logger

import mapping.FlatMapFunction

import measurement.DelayedTask
import measurement.Flags
import measurement.MeasurementConfig
import measurement.MeasurementLog
import measurement.MeasurementService
import measurement.TriggerRegistrar
import measurement.TriggerUri

import messaging.CompatMessenger

import initializer.CsApplicationModule


import options.ClientOptions

import playback.PlaybackModule
import playback.PlaybackService
import playback.ServiceCallback
import playback.ServiceFactory
import playback.ServiceListener
import playback.ServiceSpec
import app.loader.ThumbnailRenderer
import playback.ThumbnailService

import playerlog.PlayerLog

import pool.Pools

import pooling.ObjectPool

import reactive.AsyncResult

import runnable.StopWorkRunnable

import samples.SampleList
import samples.SampleLists

import scheduling.IoScheduler

import app.config.store.StateManager

import stats.DecoderStats

import storage.FileCodec

import validation.Checks

import work.Processor
import work.WorkToken

/**
 * Multi-purpose holder: [tag] selects the role an instance plays, and [first] and [second]
 * hold the state of that role.
 */
class TaggedHolder : ServiceFactory, ViewBinding, OnApplyWindowInsetsListener, RequestFactory,
    io.sentry.clientreport.IClientReportRecorder, ResultCallback, BundleAction {
    /**
     * Fixed at construction and never changed; getRoot branches on 13 and toString on 8, and every
     * other method relies on the caller having built the matching role.
     */
    @JvmField
    val tag: Int

    /**
     * The reference never changes, but some roles mutate the object it holds: the tag-8 list grows
     * in addParam, and the tag-17 Rect is overwritten on every insets pass.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    /**
     * Generic form: the caller supplies the tag and both fields directly, with no checks.
     */
    constructor(tag: Int, first: Any?, second: Any?) {
        this.tag = tag
        this.first = first
        this.second = second
    }

    /**
     * The hint argument is not stored. createRequest later reads first as the module's context
     * holder and second as a Provider.
     */
    constructor(module: PlaybackModule?, provider: SettingsProvider?, hint: Any?) {
        tag = 19
        first = module
        second = provider
    }

    /**
     * The order is swapped: o1 goes into second and o2 into first. The flag is not stored.
     */
    constructor(o1: Any?, o2: Any?, flag: Boolean, tag: Int) {
        this.tag = tag
        second = o1
        first = o2
    }

    constructor(csApplicationModule: CsApplicationModule, stateManager: StateManager) {
        tag = 18
        first = csApplicationModule
        second = stateManager
    }

    /**
     * Tag 20: packageName2, versionName, versionCode and getAppLabel read the application, and
     * getPackageInfo logs its failures through this logger.
     */
    constructor(application: Application) {
        tag = 20
        first = application
        second = Logger("BuildInformation")
    }

    @Throws(RemoteException::class)
    constructor(binder: IBinder) {
        // Tag 6: exactly one of the two fields ends up non-null, depending on which messenger
        // interface the binder reports.
        tag = 6
        val interfaceDescriptor: String? = binder.getInterfaceDescriptor()
        // Objects.equals tolerates a null descriptor. A null value falls through to the compat
        // check, fails it, and is rejected below.
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.first = Messenger(binder)
            this.second = null
        } else {
            if (!Objects.equals(
                    interfaceDescriptor,
                    "com.google.android.gms.iid.IMessengerCompat"
                )
            ) {
                android.util.Log.w(
                    "MessengerIpcClient",
                    "Invalid interface descriptor: " + java.lang.String.valueOf(interfaceDescriptor)
                )
                // A binder for any other interface is refused here, so a constructed instance
                // always holds one usable messenger.
                throw RemoteException()
            }
            this.second = CompatMessenger(binder)
            this.first = null
        }
    }

    constructor(target: Any?) {
        // Tag 8: addParam collects "name=value" strings into first, and toString prints them after
        // the target's simple class name.
        tag = 8
        second = target
        first = ArrayList<String>()
    }

    constructor(recyclerViewRef: WeakReference<*>, state: Parcelable?) {
        tag = 11
        first = recyclerViewRef
        second = state
    }

    /**
     * Tag 28: if "new_phone" is absent, Kotlin's toString on the null result gives the text
     * "null", and requestWithPrefix would then send "995null".
     */
    constructor(bundle: Bundle) {
        tag = 28
        first = ApiServiceLocator.getApiService().getProfileRepository()
        second = bundle.get("new_phone").toString()
    }

    constructor(url: String?, headers: HashMap<*, *>?) {
        tag = 21
        // The null check runs first, so a null url fails with that message instead of failing
        // inside URI parsing.
        Checks.requireNonNull(url, "url is required")
        // URI.create throws IllegalArgumentException on bad syntax by itself. toURL's
        // MalformedURLException, raised for example by an unknown scheme, is wrapped into the same
        // exception type here.
        first = try {
            URI.create(url).toURL()
        } catch (e1: MalformedURLException) {
            throw IllegalArgumentException("Failed to compose the Sentry's server URL.", e1)
        }
        second = headers
    }

    constructor(tag: Int) {
        this.tag = tag
        when (tag) {
            // Tag 24 is the digest cache used by computeCachedDigest: completed hex strings go in
            // first, and reusable digest holders come from the pool in second.
            24 -> {
                first = LruCache(1000L)
                second = Pools.create(10, DigestFactory(0))
            }

            else -> {
                // Any other tag gets a reference vector with 16 empty slots, paired with a queue
                // for collected references.
                first = ReferenceVector(0, arrayOfNulls<Reference<*>>(16))
                second = ReferenceQueue<Any>()
            }
        }
    }

    constructor(options: SentryOptions?) {
        // Tag 22, the client-report recorder: the counter store in first holds the lost counts,
        // and the options in second supply the logger and the serializer.
        tag = 22
        second = options
        first = CounterStore(13, 0.toByte())
    }

    constructor(processor: Processor, workTaskExecutor: TaskExecutor) {
        tag = 27
        first = processor
        second = workTaskExecutor
    }

    /**
     * Tag 0: the InputMethodManager is looked up on first use through the view's context. Mode
     * NONE does no locking, so getInputMethodManager should be called from one thread only.
     */
    constructor(view: View?) {
        tag = 0
        first = view
        second = lazy(LazyThreadSafetyMode.NONE) {
            (first as View).context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        }
    }

    constructor(context: Context?, tag: Int) {
        this.tag = tag
        when (tag) {
            // Tag 7 is used by readCachedFile, which reads files from this context's directory
            // through the codec.
            7 -> {
                first = context
                second = FileCodec(24)
            }

            // Tag 15 pairs a per-instance ApiClient with a SharedClient that is shared across the
            // whole process.
            15 -> {
                val options = ClientOptions.NONE
                first = ApiClient(context, options)
                // Locking on the class object means that concurrent constructions create only one
                // SharedClient. Using the application context keeps the shared instance from
                // holding onto a shorter-lived context.
                second = synchronized(SharedClient::class.java) {
                    if (SharedClient.instance == null) {
                        SharedClient.instance = SharedClient(context!!.applicationContext, 0)
                    }
                    SharedClient.instance
                }
            }

            else -> {
                // For any other tag, second stays null. updateWifiLock relies on this, treating a
                // null second as "no lock created yet".
                first = context
            }
        }
    }

    constructor(samples: SampleList?, values: IntArray?) {
        tag = 2
        first = SampleLists.copyOf(samples)
        second = values
    }

    /**
     * Tag 17: the Rect is scratch space that onApplyWindowInsets reuses on every call.
     */
    constructor(viewPager: ViewPager?) {
        tag = 17
        second = viewPager
        first = Rect()
    }

    /**
     * Tag 10: the flag becomes true after a ClassNotFoundException, so later createExtractor calls
     * skip loading.
     */
    constructor(loader: ExtensionLoader?) {
        tag = 10
        first = loader
        second = AtomicBoolean(false)
    }

    /**
     * The lock is created lazily, only on a call where wifiLockEnabled is true. If it was never
     * created, a call with wifiLockEnabled false returns at the cast below without doing anything.
     */
    fun updateWifiLock(wifiLockEnabled: Boolean, wifiLockHeld: Boolean) {
        val context: Context? = this.first as Context?
        if (wifiLockEnabled && this.second == null) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the permission, no lock
            // is created and the call ends, so a later call tries again.
            if (context!!.checkSelfPermission("android.permission.WAKE_LOCK") != 0) {
                PlayerLog.warn(
                    "WifiLockManager",
                    "WAKE_LOCK permission not granted, can't acquire wake lock for playback"
                )
                return
            }
            val systemService =
                context.getApplicationContext().getSystemService("wifi") as WifiManager?
            if (systemService == null) {
                PlayerLog.warn(
                    "WifiLockManager",
                    "WifiManager is null, therefore not creating the WifiLock."
                )
                return
            }
            // Mode 3 is WifiManager.WIFI_MODE_FULL_HIGH_PERF.
            val lock = systemService.createWifiLock(3, "ExoPlayer:WifiLockManager")
            this.second = lock
            // With reference counting off, a single release undoes any number of acquires. This
            // lets repeated calls simply set the state: it is held only while both flags are true.
            lock.setReferenceCounted(false)
        }
        val wifiLock = this.second as WifiManager.WifiLock? ?: return
        if (wifiLockEnabled && wifiLockHeld) {
            wifiLock.acquire()
        } else {
            wifiLock.release()
        }
    }

    val packageName2: String
        get() = (first as Application).getPackageName()

    /**
     * Reads the stored map from source to timestamp, adds or overwrites this trigger's entry, and
     * writes the whole map back as two parallel arrays. For example, stored {1:100} plus a trigger
     * with source 2 at time 200 gives uriSources [1, 2] and uriTimestamps [100, 200].
     */
    fun sendUriSources() {
        val service: MeasurementService = (this.second as TriggerRegistrar).service as MeasurementService
        MeasurementService.checkStorage(service.storage)
        val uriSources: SparseArray<Long> = service.storage.readUriSources()
        uriSources.put(
            (this.first as TriggerUri).source, (this.first as TriggerUri).timestamp
        )
        MeasurementService.checkStorage(service.storage)
        val values = IntArray(uriSources.size())
        val timestamps = LongArray(uriSources.size())
        // SparseArray iterates in ascending key order, so index i lines up in both arrays.
        for (i in 0..<uriSources.size()) {
            values[i] = uriSources.keyAt(i)
            timestamps[i] = uriSources.valueAt(i)
        }
        val bundle = Bundle()
        bundle.putIntArray("uriSources", values)
        bundle.putLongArray("uriTimestamps", timestamps)
        service.storage.triggerUriSources.put(bundle)
    }

    override fun createRequest(): Any {
        val context: Context = (this.first as PlaybackModule).context
        return request.ConfiguredRequest(
            context,
            (this.second as Provider).get() as Settings,
            IntConfig(23)
        )
    }

    /**
     * Appends "s=value" to the tag-8 list, sizing the builder exactly. A null value is written as
     * the text "null".
     */
    fun addParam(o1: Any?, s: String) {
        val length = s.length
        val obj = o1.toString()
        val obj2 = java.lang.StringBuilder(length + 1 + obj.length)
        obj2.append(s)
        obj2.append("=")
        obj2.append(obj)
        (this.first as ArrayList<String>).add(obj2.toString())
    }

    /**
     * The bundle is ignored. The phone stored by the tag-28 constructor gets "995" prepended, and
     * the OTP result is then passed through the numbered mapper.
     */
    override fun requestWithPrefix(bundle: Bundle): AsyncResult {
        val result: AsyncResult = (this.first as AccountApi).requestPhoneOtp(
            "995" +
                    (this.second as String?)
        )
        val mapper = FlatMapFunction(24)
        return result.flatMap(FunctionAdapter(14, mapper))
    }

    /**
     * Any Exception, including a missing file, yields null. A decode failure first closes the
     * stream, attaching the failure, and is then rethrown into the outer catch. A Throwable that
     * is not an Exception escapes the method.
     */
    fun readCachedFile(): String? {
        try {
            val file = File(
                (this.first as Context).getFilesDir(),
                "dlkanskldfn.txt"
            )
            val stream = SentryFileInputStream.Factory.create(FileInputStream(file), file)
            val string: String
            try {
                string = (this.second as FileCodec).decode(stream).decodeToString()
            } catch (th2: Throwable) {
                com.bumptech.glide.f_2.closeSafely(stream, th2)
                throw th2
            }
            stream.close()
            return string
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * The lookup and the store each lock the cache, but hashing runs outside the lock so that
     * lookups are not blocked. Two threads missing the same key may both compute it, and both then
     * store the same string.
     */
    fun computeCachedDigest(key: DigestKey?): String? {
        var str: String?
        synchronized(this.first as LruCache) {
            str = (this.first as LruCache).get(key) as String?
        }
        if (str == null) {
            // The finally block always returns the holder to the pool, even if updating or
            // digesting throws.
            val holder: DigestHolder = (this.second as ObjectPool).acquire() as DigestHolder
            try {
                key!!.updateDiskCacheKey(holder.messageDigest)
                val digest = holder.messageDigest.digest()
                val buffer: CharArray = HexEncoding.BUFFER
                // The hex buffer is a shared static, so writing it and copying it into the String
                // must happen under one lock. The String covers the whole buffer, so its length
                // must be exactly twice the digest length.
                synchronized(buffer) {
                    for (i in digest.indices) {
                        val b = digest[i]
                        val i2 = i * 2
                        val digits: CharArray = HexEncoding.DIGITS
                        // Each byte becomes two digits, high nibble first. For example, byte 0xA7
                        // (167) indexes DIGITS at 167 >>> 4 = 10 and then at 167 & 15 = 7.
                        buffer[i2] = digits[(b.toInt() and 255) ushr 4]
                        buffer[i2 + 1] = digits[b.toInt() and 15]
                    }
                    str = String(buffer)
                }
            } finally {
                (this.second as ObjectPool).release(holder)
            }
        }
        // The put also runs on a cache hit, storing the same value again for that key.
        synchronized(this.first as LruCache) {
            (this.first as LruCache).put(key, str)
            return str
        }
    }

    fun postToHandler(counters: DecoderStats) {
        // Publishes the counters' latest values before handing them to another thread.
        synchronized(counters) {}
        // With no handler, the counters are simply not delivered.
        val handler = this.first as Handler?
        if (handler != null) {
            handler.post(DispatchRunnable(2, this, counters))
        }
    }

    override fun recordLostEvent(d: DiscardReason, l: DataCategory) {
        // Counts a single lost item.
        recordLostEvent(d, l, 1L)
    }

    /** In the login screen's password row (tag 13), its icon. */
    val icon: com.google.android.material.imageview.ShapeableImageView
        get() = second as com.google.android.material.imageview.ShapeableImageView

    /**
     * Tag 13, the login password row, has a ConstraintLayout root. Every other tag is treated as a
     * FrameLayout.
     */
    override fun getRoot(): View {
        when (this.tag) {
            13 -> return first as ConstraintLayout

            else -> {
                return first as FrameLayout
            }
        }
    }

    override fun createService(
        spec: ServiceSpec,
        looper: Looper?,
        listener: ServiceListener?,
        callback: ServiceCallback?
    ): PlaybackService? {
        // Thumbnail kinds are served here with the renderer held in second. Every other kind goes
        // to the wrapped factory in first.
        if (ServiceSpec.isThumbnailKind(spec.kind)) {
            return ThumbnailService(this.second as ThumbnailRenderer?, spec.settings)
        }
        return (this.first as ServiceFactory).createService(spec, looper, listener, callback)
    }

    /**
     * The bundle is ignored. The settings result is passed through its own numbered mapper,
     * separate from the one requestWithPrefix uses.
     */
    override fun loadRemoteData(bundle: Bundle): AsyncResult {
        val result: AsyncResult = (this.first as AccountApi).fetchSettings()
        val mapper = FlatMapFunction(25)
        return result.flatMap(FunctionAdapter(15, mapper))
    }

    fun sendBasicAuth(user: String, pass: String) {
        // Joins the two values as "user:pass" in UTF-8 and hands the bytes to a coroutine on the
        // IO scope. The method returns before the job runs.
        val bytes = (user + ":" + pass).encodeToByteArray()
        DispatcherRegistry.defaultScheduler
        Builders.launch(Builders.scopeOf(IoScheduler.INSTANCE), null, null, CredentialsJob(this, bytes, null), 3)
    }

    fun notifyDiscard() {
        (this.second as SentryOptions).onDiscard
    }

    /**
     * The flags value 0 asks for no extra package details. A package that cannot be found is
     * logged and returns null instead of throwing.
     */
    fun getPackageInfo(application: Application): PackageInfo? {
        try {
            return application.getPackageManager().getPackageInfo(application.getPackageName(), 0)
        } catch (e: PackageManager.NameNotFoundException) {
            (this.second as Logger).log("Failed to getPackageInfo from the application", e)
            return null
        }
    }

    /**
     * Falls back to "unknown" when the package info is missing or its version name is null or
     * empty.
     */
    val versionName: String
        get() {
            val packageInfo: PackageInfo? =
                getPackageInfo(first as Application)
            if (packageInfo != null) {
                val versionName = packageInfo.versionName
                if (versionName != null && !versionName.isEmpty()) {
                    return versionName
                }
            }
            return "unknown"
        }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        val viewPager: ViewGroup = second as ViewPager
        // The pager applies the insets first. If it consumes them, they are returned unchanged and
        // the children are never visited.
        val applied = ViewCompat.onApplyWindowInsets(view, insets)
        if (applied.isConsumed()) {
            return applied
        }
        // The Rect starts from the pager's insets. Each side then drops to the smallest value that
        // any child leaves unconsumed, so the result keeps only what every child left. For
        // example, top 80 with one child returning 0 and another returning 80 gives top 0.
        val rect = (first as Rect)
        rect.left = applied.getSystemWindowInsetLeft()
        rect.top = applied.getSystemWindowInsetTop()
        rect.right = applied.getSystemWindowInsetRight()
        rect.bottom = applied.getSystemWindowInsetBottom()
        val childCount = viewPager.getChildCount()
        for (i in 0..<childCount) {
            // Every child receives the same full insets, not the reduced ones, so siblings cannot
            // affect each other's input.
            val childInsets = ViewCompat.dispatchApplyWindowInsets(viewPager.getChildAt(i), applied)
            rect.left = Math.min(childInsets.getSystemWindowInsetLeft(), rect.left)
            rect.top = Math.min(childInsets.getSystemWindowInsetTop(), rect.top)
            rect.right = Math.min(childInsets.getSystemWindowInsetRight(), rect.right)
            rect.bottom = Math.min(childInsets.getSystemWindowInsetBottom(), rect.bottom)
        }
        return applied.replaceSystemWindowInsets(rect.left, rect.top, rect.right, rect.bottom)
    }

    /**
     * getLongVersionCode needs API 28 or newer. When no package info is found, this returns 0.
     */
    val versionCode: Long
        get() {
            val packageInfo: PackageInfo? =
                getPackageInfo(first as Application)
            if (packageInfo != null) {
                packageInfo.getLongVersionCode()
                return packageInfo.getLongVersionCode()
            }
            return 0L
        }

    /**
     * Classifies the failure only when the CLASSIFY_TRIGGER_ERRORS flag is on. Otherwise every
     * failure takes the growing-delay path.
     */
    override fun onFailure(throwable: Throwable) {
        val triggerUri = this.first as TriggerUri
        val registrar = this.second as TriggerRegistrar
        registrar.checkOnWorker()
        registrar.registering = false
        val service: MeasurementService = registrar.service as MeasurementService
        val config: MeasurementConfig = service.config
        val log: MeasurementLog = service.log
        val classify = config.isEnabled(null, Flags.CLASSIFY_TRIGGER_ERRORS)
        // 1: retriable error, 2: retry with growing delay, 3: drop the URI
        var errorKind = 2
        if (classify) {
            val message = throwable.message
            // The background-restriction flag is cleared on each classified failure and set again
            // only if this message mentions "Background".
            registrar.backgroundRestricted = false
            if (message != null) {
                // A null message skips both tests below and keeps the default kind 2.
                if ((throwable is IllegalStateException) || message.contains("garbage collected") || throwable.javaClass.simpleName == "ServiceUnavailableException") {
                    if (message.contains("Background")) {
                        registrar.backgroundRestricted = true
                    }
                    errorKind = 1
                } else if (throwable is SecurityException && !message.endsWith("READ_DEVICE_CONFIG")) {
                    errorKind = 3
                }
            }
        }
        // Maps kind 1 to branch 0, kind 2 to branch 1 and kind 3 to the else branch.
        when (if (errorKind != 0) errorKind - 1 else 0) {
            0 -> {
                MeasurementService.checkLog(log)
                log.warn.logWithArgs(
                    "registerTriggerAsync failed with retriable error. Will try later. App ID, throwable",
                    MeasurementLog.wrap(service.appInfo().appId()), MeasurementLog.wrap(throwable.toString())
                )
                // A retriable error queues the URI again with the delay reset to 1, but schedules
                // no timer in this branch.
                registrar.retryDelaySeconds = 1
                registrar.pendingUris().add(triggerUri)
            }

            1 -> {
                registrar.pendingUris()
                    .add(triggerUri)
                // Delays double from 1: 1, 2, 4 and so on. Once the delay passes the configured
                // maximum, it resets to 1 and the URI stays queued with no retry timer.
                if (registrar.retryDelaySeconds > (Flags.MAX_RETRY_DELAY.get(null) as Int).toInt()) {
                    registrar.retryDelaySeconds = 1
                    MeasurementService.checkLog(log)
                    log.warn.logWithArgs(
                        "registerTriggerAsync failed. May try later. App ID, throwable",
                        MeasurementLog.wrap(service.appInfo().appId()), MeasurementLog.wrap(throwable.toString())
                    )
                    return
                }
                MeasurementService.checkLog(log)
                log.warn.logWithThreeArgs(
                    MeasurementLog.wrap(service.appInfo().appId()), MeasurementLog.wrap(
                        registrar.retryDelaySeconds.toString()
                    ), MeasurementLog.wrap(throwable.toString()),
                    "registerTriggerAsync failed. App ID, delay in seconds, throwable"
                )
                val delay = registrar.retryDelaySeconds
                // The retry task is created once and then reused for every later schedule.
                if (registrar.retryTask == null) {
                    registrar.retryTask = DelayedTask(registrar, service, 1)
                }
                // Seconds are converted to milliseconds, so a delay of 2 schedules 2000 ms and
                // leaves 4 for the next failure.
                registrar.retryTask.schedule(delay.toLong() * 1000L)
                val current = registrar.retryDelaySeconds
                registrar.retryDelaySeconds = current + current
            }

            else -> {
                MeasurementService.checkLog(log)
                log.error.logWithArgs(
                    "registerTriggerAsync failed. Dropping URI. App ID, Throwable",
                    MeasurementLog.wrap(service.appInfo().appId()), throwable
                )
                // A dropped URI is still written to the stored sources, as on success, and then
                // the next URI is started.
                sendUriSources()
                registrar.retryDelaySeconds = 1
                registrar.registerNext()
            }
        }
    }

    /**
     * Success records the URI's source timestamp, clears the in-progress flag and the back-off,
     * and starts the next queued URI.
     */
    override fun onSuccess(o1: Any?) {
        val registrar = this.second as TriggerRegistrar
        registrar.checkOnWorker()
        sendUriSources()
        registrar.registering = false
        registrar.retryDelaySeconds = 1
        val log: MeasurementLog = (registrar.service as MeasurementService).log
        MeasurementService.checkLog(log)
        log.verbose.logWithArg(((first as TriggerUri).uri), "Successfully registered trigger URI")
        registrar.registerNext()
    }

    fun createExtractor(vararg args: Any?): Extractor? {
        var constructor: Constructor<*>? = null
        // Loading happens under the flag's lock. Once a ClassNotFoundException sets the flag,
        // every later call returns null without calling the loader. The loaded constructor is not
        // cached between calls.
        synchronized(this.second as AtomicBoolean) {
            if (!(this.second as AtomicBoolean).get()) {
                try {
                    constructor = (this.first as ExtensionLoader).loadConstructor()
                } catch (unused: ClassNotFoundException) {
                    (this.second as AtomicBoolean).set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }
        if (constructor == null) {
            return null
        }
        try {
            // Any failure in the constructor, including a wrong number of arguments, surfaces as
            // an IllegalStateException.
            return constructor!!.newInstance(*args) as Extractor
        } catch (e2: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e2)
        }
    }

    fun getInputMethodManager(): InputMethodManager {
        return (second as Lazy<*>).value as InputMethodManager
    }

    /**
     * A null envelope is ignored. Otherwise each item is counted, and any error is logged rather
     * than thrown.
     */
    override fun recordLostEnvelope(d: DiscardReason, envelope: Envelope?) {
        if (envelope == null) {
            return
        }
        try {
            for (item in envelope.items as Iterable<SentryEnvelopeItem?>) {
                recordLostEnvelopeItem(d, item)
            }
        } catch (e: Throwable) {
            (this.second as SentryOptions).logger.log(
                SentryLevel.ERROR, e, "Unable to record lost envelope."
            )
        }
    }

    override fun recordLostEnvelopeItem(d: DiscardReason, u1: SentryEnvelopeItem?) {
        val single: Long = 1L
        if (u1 == null) {
            return
        }
        val options = this.second as SentryOptions
        try {
            val itemType: SentryItemType = u1.header.type
            // A client report that was itself lost has its counts added back, so those counts go
            // out with a later report instead of being counted as a new loss.
            if (SentryItemType.ClientReport == itemType) {
                try {
                    restoreCounts(u1.getClientReport(options.serializer))
                } catch (e2: Exception) {
                    options.logger
                        .log(SentryLevel.ERROR, "Unable to restore counts from previous client report.")
                }
                return
            }
            val category: DataCategory = mapDataCategory(itemType)
            if (category == DataCategory.Transaction) {
                val transaction: io.sentry.protocol.SentryTransaction? = u1.getTransaction(options.serializer)
                if (transaction != null) {
                    val spans = transaction.spans
                    // Spans are counted as the span list plus one, for the root. For example, 3
                    // child spans record 4 lost spans, and then 1 lost transaction is recorded as
                    // well.
                    incrementLostCount(
                        d!!.reason, spans.size + 1L, DataCategory.Span.category
                    )
                    spans.size
                    notifyDiscard()
                }
                // This runs even when the transaction could not be parsed, so the transaction is
                // counted either way.
                incrementLostCount(d!!.reason, single, category.category)
                notifyDiscard()
            } else if (category == DataCategory.LogItem) {
                val logs: io.sentry.SentryLogEvents? = u1.getLogs(options.serializer)
                if (logs != null) {
                    // Log items record both the number of entries and the raw payload size in
                    // bytes, under separate categories.
                    incrementLostCount(
                        d!!.reason,
                        logs.items.size.toLong(),
                        category.category
                    )
                    incrementLostCount(
                        d.reason,
                        u1.data.size.toLong(), DataCategory.LogByte.category
                    )
                    notifyDiscard()
                } else {
                    options.logger
                        .log(SentryLevel.ERROR, "Unable to parse lost logs envelope item.")
                }
            } else if (category == DataCategory.TraceMetric) {
                val metrics: io.sentry.SentryMetricsEvents? = u1.getMetrics(options.serializer)
                if (metrics != null) {
                    incrementLostCount(
                        d!!.reason,
                        metrics.items.size.toLong(),
                        category.category
                    )
                    notifyDiscard()
                } else {
                    options.logger
                        .log(SentryLevel.ERROR, "Unable to parse lost metrics envelope item.")
                }
            } else {
                incrementLostCount(d!!.reason, single, category.category)
                notifyDiscard()
            }
        } catch (e3: Throwable) {
            options.logger
                .log(SentryLevel.ERROR, e3, "Unable to record lost envelope item.")
        }
    }

    override fun recordLostEvent(d: DiscardReason, l: DataCategory, l1: Long) {
        try {
            incrementLostCount(d!!.reason, l1, l!!.category)
            notifyDiscard()
        } catch (e: Throwable) {
            (this.second as SentryOptions).logger.log(
                SentryLevel.ERROR, e, "Unable to record lost event."
            )
        }
    }

    /**
     * Counters are read and reset to zero together, so each loss is reported once. When nothing is
     * pending, the envelope is returned as it was.
     */
    override fun attachReportToEnvelope(envelope: Envelope): Envelope {
        val options = this.second as SentryOptions?
        val date = DateUtils.now()
        val store = this.first as CounterStore
        // Collects and resets every non-zero counter into a client report.
        val discarded = ArrayList<io.sentry.clientreport.DiscardedEvent>()
        for (entry in (store.lazyCounts.value as Map<*, *>).entries) {
            val andSet = (entry.value as AtomicLong).getAndSet(0L)
            if (andSet > 0L) {
                discarded.add(
                    io.sentry.clientreport.DiscardedEvent(
                        (entry.key as counters.ReportKey).reason!!,
                        (entry.key as counters.ReportKey).category!!, andSet
                    )
                )
            }
        }
        val report: io.sentry.clientreport.ClientReport? =
            if (discarded.isEmpty()) null else io.sentry.clientreport.ClientReport(date, discarded)
        if (report == null) {
            return envelope
        }
        try {
            options!!.logger.log(SentryLevel.DEBUG, "Attaching client report to envelope.")
            val items = ArrayList<SentryEnvelopeItem>()
            // Copies the existing items and appends the report item, building a new envelope with
            // the original header.
            for (item in envelope!!.items as Iterable<SentryEnvelopeItem>) {
                items.add(item)
            }
            items.add(SentryEnvelopeItem.fromClientReport(options.serializer, report))
            return Envelope(envelope.header, items)
        } catch (e3: Throwable) {
            options!!.logger
                .log(SentryLevel.ERROR, e3, "Unable to attach client report to envelope.")
            return envelope
        }
    }

    /**
     * Only keys that already exist in the store are counted. A reason/category pair that is not in
     * the map is silently ignored.
     */
    fun incrementLostCount(reason: String?, count: Long?, category: String?) {
        val key = counters.ReportKey(reason, category)
        val atomicLong: AtomicLong? =
            (this.first as CounterStore).lazyCounts.value[key] as AtomicLong?
        atomicLong?.addAndGet(count!!)
    }

    /**
     * A null report is a no-op. Otherwise each discarded event's quantity is added back under its
     * own reason and category.
     */
    fun restoreCounts(report: io.sentry.clientreport.ClientReport?) {
        if (report == null) {
            return
        }
        for (event in report.discardedEvents) {
            incrementLostCount(
                event.reason,
                event.quantity, event.category
            )
        }
    }

    /**
     * Reads the label that the package manager resolves for the application, such as its display
     * name.
     */
    fun getAppLabel(): String {
        val application = this.first as Application
        return application.applicationInfo.loadLabel(application.packageManager).toString()
    }

    /**
     * Stopping runs on the executor's task thread, so the caller does not wait for the processor.
     */
    fun stopWork(workSpecId: WorkToken, stopReason: Int) {
        (this.second as TaskExecutor).executeOnTaskThread(
            StopWorkRunnable(this.first as Processor, workSpecId, false, stopReason)
        )
    }

    override fun toString(): String {
        when (this.tag) {
            8 -> {
                // For example, a target of class Foo with params "a=1" and "b=2" prints "Foo{a=1,
                // b=2}".
                val sb = StringBuilder(100)
                sb.append((this.second as Any).javaClass.getSimpleName())
                sb.append('{')
                val params = this.first as ArrayList<String?>
                val size = params.size
                for (i in 0..<size) {
                    sb.append((params[i] as String?)
                    )
                    if (i < size - 1) {
                        sb.append(", ")
                    }
                }
                return sb.append('}').toString()
            }

            else -> {
                return super.toString()
            }
        }
    }

    companion object {
        @JvmStatic
        fun mapDataCategory(d1: SentryItemType?): DataCategory {
            // A null input and any item type not listed map to DataCategory.Default. ProfileChunk
            // is the one type whose category name differs, mapping to ProfileChunkUi.
            return if (SentryItemType.Event == d1) DataCategory.Error else if (SentryItemType.Session == d1) DataCategory.Session else if (SentryItemType.Transaction == d1) DataCategory.Transaction else if (SentryItemType.UserFeedback == d1) DataCategory.UserReport else if (SentryItemType.Feedback == d1) DataCategory.Feedback else if (SentryItemType.Profile == d1) DataCategory.Profile else if (SentryItemType.ProfileChunk == d1) DataCategory.ProfileChunkUi else if (SentryItemType.Attachment == d1) DataCategory.Attachment else if (SentryItemType.CheckIn == d1) DataCategory.Monitor else if (SentryItemType.ReplayVideo == d1) DataCategory.Replay else if (SentryItemType.Log == d1) DataCategory.LogItem else if (SentryItemType.Span == d1) DataCategory.Span else if (SentryItemType.TraceMetric == d1) DataCategory.TraceMetric else DataCategory.Default
        }
    }
}
