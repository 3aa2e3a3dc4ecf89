/*
 * Packs many unrelated callbacks into one class: each instance holds an integer kind and a target
 * object, and each method casts target to the type it needs, so only the methods that match the
 * target given at construction can run without a ClassCastException. The secondary constructors
 * pick a kind and target for each role, and the companion builds default targets from the kind
 * alone (a started HandlerThread, a lock, an output stream, a logger and others). The roles cover
 * delimiter offset mapping for a text field, toolbar menu callbacks, WebView provider proxies,
 * PixelCopy screen capture, biometric results, RSA encryption, flattening Sentry exception chains,
 * gzip compression, and analytics logging with screen-session tracking. Among the methods, only
 * logEventOnClient branches on kind itself.
 */
package app.ui3

import actionbar.ToolbarMenuHost
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.text.TextUtils
import android.util.Base64
import android.view.MenuItem
import android.view.PixelCopy
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import app.alertdialog.AlertDialogFactory
import app.core.WebViewProviderSource
import app.debuglog.Logger2
import app.dialog3.SuccessAnimationDialog
import app.media.AnalyticsRuntime
import app.media.ClientEventLogger
import app.media.ConfigHolder
import app.media.ConsentCodes
import app.media.ConsentStatus
import app.media.EventLogBridge
import app.media.FeatureConfig
import app.media.MeasurementService
import app.support3.AppUtils
import androidx.compose.ui.text.input.OffsetMapping
import app.ui.support.ComponentDispatcher
import assetloader.AssetFetcherBuilder
import assetloader.AssetLoader
import assetloader.DataFetcherFactory
import assetloader.Loader
import assetloader.LoaderRegistry
import app.biometric.BiometricCredentialsListener
import capture.CaptureScheduler
import capture.PixelCopyResultListener
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.biometric.BiometricFragment
import com.bumptech.glide.load.data.DataFetcher
import io.sentry.exception.ExceptionMechanismException
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackFrame
import io.sentry.protocol.SentryStackTrace
import erroranalysis.ErrorAnalysisLibraryInterface as LibraryInterface
import listeners.ClickListener
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuBuilder.Callback as MenuStateCallback
import net.rallazo.SuccessListener
import net.rallazo.TaggedAdapter
import net.rallazo.TaggedPayload
import providers.InstanceProvider
import screenshot.ScreenCaptureResult
import tasks.BundleTask
import textstate.TextStateHolder
import textview.TextViewHelper
import validation.Checks
import viewtools.WindowLocator
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.security.KeyFactory
import java.security.spec.MGF1ParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Objects
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger
import java.util.zip.GZIPOutputStream
import javax.crypto.Cipher
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import org.chromium.support_lib_boundary.StaticsBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface

/**
 * kind tags the role and target is the object that role works on; target is mutable, so a caller
 * can swap it after construction, and later calls then cast whatever it holds at that time.
 */
class DispatchAdapter(val kind: Int, var target: Any?) :
  OffsetMapping,
  MenuStateCallback,
  io.sentry.featureflags.IFeatureFlagBuffer,
  CaptureScheduler,
  BiometricCredentialsListener,
  WebViewProviderSource,
  DataFetcherFactory,
  AssetFetcherBuilder,
  SuccessListener {

  /**
   * The target comes from initialTarget, so DispatchAdapter(9) gets a started HandlerThread, which
   * is what startCapture and cancel expect.
   */
  constructor(i: Int) : this(i, initialTarget(i))

  /**
   * The flag is not read; target starts as null.
   */
  constructor(kind: Int, flag: Boolean) : this(kind, null)

  constructor(libraryInterface: LibraryInterface) : this(17, libraryInterface)

  /**
   * Checks.checkNotNull runs only after the primary constructor has already stored provider as
   * target.
   */
  constructor(provider: InstanceProvider?) : this(3, provider) {
    Checks.checkNotNull(provider)
  }

  /**
   * Only the adapter is stored, and onSuccess reads it later; the dispatcher is only checked for
   * null and is not kept.
   */
  constructor(dispatcher: ComponentDispatcher?, adapter: TaggedAdapter?) : this(29, adapter) {
    Objects.requireNonNull(dispatcher)
  }

  constructor(view: TextView) : this(16, TextViewHelper(view))

  constructor(match: kotlin.text.MatchResult) : this(12, match)

  constructor(clickListener: ClickListener) : this(10, clickListener)

  constructor(systemId: UUID, version: Int, data: ByteArray?, keyIds: Array<UUID>?) : this(25, systemId)

  /**
   * The copy is a fresh kind-6 adapter whose target is a new AutoClosableReentrantLock from
   * initialTarget; add and clear keep nothing, so there is no flag state to carry over.
   */
  override fun clone(): io.sentry.featureflags.IFeatureFlagBuffer = DispatchAdapter(6)

  override fun add(flag: String?, result: Boolean?) {}

  override fun clear() {}

  /**
   * target must be the HandlerThread of kind 9. quitSafely still runs messages that are already
   * due, such as PixelCopy results posted to this looper, and drops delayed ones.
   */
  override fun cancel() {
    (target as HandlerThread).quitSafely()
  }

  /**
   * If the overflow menu is showing, the panel is reported closed and nothing else happens;
   * otherwise the panel opens only when onPreparePanel returns true.
   */
  override fun onMenuModeChange(menu: MenuBuilder) {
    val host = target as ToolbarMenuHost
    val callback = host.windowCallback
    if (host.toolbarWrapper.toolbar.isOverflowMenuShowing()) {
      callback.onPanelClosed(108, menu)
      return
    }
    if (callback.onPreparePanel(0, null, menu)) {
      callback.onMenuOpened(108, menu)
    }
  }

  override fun getSupportedFeatures(): Array<String>? =
    (target as WebViewProviderFactoryBoundaryInterface).supportedFeatures

  /**
   * The provider returned by the wrapped factory goes through AppUtils.createProxy typed to
   * WebViewProviderBoundaryInterface; getStatics and getWebkitToCompatConverter below follow the
   * same pattern.
   */
  override fun createWebView(view: WebView?): WebViewProviderBoundaryInterface? =
    AppUtils.createProxy(WebViewProviderBoundaryInterface::class.java,
      (target as WebViewProviderFactoryBoundaryInterface).createWebView(view)) as
        WebViewProviderBoundaryInterface?

  fun notifyCallback() {
    target as TextStateHolder
  }

  fun onClicked(filter: app.notifications2.NotificationFilter) {
    (target as ClickListener).onClicked(filter)
  }

  /**
   * The dialog is built from fixed arguments and shown on the BiometricFragment's child fragment
   * manager under the tag BIOMETRIC_ENROLL_LIMIT_REACHED.
   */
  override fun showEnrollLimitDialog() {
    AlertDialogFactory.createDialog(
      null,
      15,
      2132017554,
      2132017270,
      2132017549,
      false,
      null,
    )
      .show((target as BiometricFragment).childFragmentManager, "BIOMETRIC_ENROLL_LIMIT_REACHED")
  }

  /**
   * Returning false leaves the menu item unhandled here.
   */
  override fun onMenuItemSelected(menu: MenuBuilder, menuItem: MenuItem): Boolean = false

  override fun onBiometricSuccess(credId: String?, publicKey: String?) {
    val frag = target as BiometricFragment

    val userLocaleStorage = frag.sharedViewModel.userLocaleStorage
    userLocaleStorage.c(userLocaleStorage.a.getInt("new_user_id", 0), "old_user_id")

    // Show SuccessAnimationDialog
    val animateDialog = SuccessAnimationDialog()
    // The listener_key argument names the fragment-result key that the success dialog is given.
    animateDialog.arguments =
        Bundle().apply { putString("listener_key", "success_anim_request_key") }
    animateDialog.show(frag.childFragmentManager, "BIOMETRIC_SUCCESS")

    // The delayed task holds only a weak reference, so it does not keep the fragment alive. The
    // isAdded check skips navigation if the fragment was detached during the delay.
    val fragRef = java.lang.ref.WeakReference(frag)
    // Posted to the main looper 2000 ms later, so the success animation stays visible for about
    // two seconds before the back stack pops.
    Handler(Looper.getMainLooper()).postDelayed({
      val current = fragRef.get()
      if (current != null && current.isAdded) {
        androidx.navigation.fragment.NavHostFragment.findNavController(current).popBackStack()
      }
    }, 2000L)

    // The switch state is saved right away, before the delayed pop; apply writes it
    // asynchronously.
    frag.sharedPref.edit().putBoolean("biometric_switch_state", true).apply()
  }

  override fun getStatics(): StaticsBoundaryInterface? =
    AppUtils.createProxy(StaticsBoundaryInterface::class.java,
      (target as WebViewProviderFactoryBoundaryInterface).statics) as StaticsBoundaryInterface?

  override fun getWebkitToCompatConverter(): WebkitToCompatConverterBoundaryInterface? =
    AppUtils.createProxy(WebkitToCompatConverterBoundaryInterface::class.java,
      (target as WebViewProviderFactoryBoundaryInterface).getWebkitToCompatConverter()) as
        WebkitToCompatConverterBoundaryInterface?

  override fun startCapture(
    screenCaptureResult: ScreenCaptureResult,
    view: View,
    w: Int,
    h: Int,
    density: Float,
    captureId: AtomicInteger,
    captureIndex: Int,
  ): CountDownLatch? {
    // The Handler is bound to the HandlerThread's looper, so PixelCopy delivers its result on that
    // thread and not on the main thread.
    val handler = Handler((target as HandlerThread).looper)
    val window = WindowLocator.findWindow(view)
    // With no window found, null is returned and the caller has no latch to wait on.
    if (window != null) {
      // The latch starts at one and goes to the listener; the same latch is returned so the caller
      // can wait for the copy to finish.
      val latch = CountDownLatch(1)
      // The bitmap is the view size divided by density, truncated to whole pixels: a 1080x2340
      // view at density 3 gives a 360x780 bitmap, and PixelCopy scales the window content into it.
      val bitmap = Bitmap.createBitmap((view.width / density).toInt(),
        (view.height / density).toInt(),
        Bitmap.Config.ARGB_8888)
      val listener = PixelCopyResultListener(captureId,
        captureIndex,
        screenCaptureResult,
        bitmap,
        w,
        density,
        h,
        latch)
      PixelCopy.request(window, bitmap, listener, handler)
      return latch
    }
    return null
  }

  /**
   * Taking and releasing the lock at once makes this call wait for any current holder; the result
   * is always null.
   */
  override fun getFeatureFlags(): io.sentry.protocol.FeatureFlags? {
    (target as io.sentry.util.AutoClosableReentrantLock).acquire().close()
    return null
  }

  /**
   * target must be the TextSeparatorMapping of the field. With separators at 2 and 5 and length 8,
   * transformed 1 stays 1, transformed 3 (just past the first delimiter) maps to 2, transformed 6
   * maps to 4, and transformed 10 (the end of the full text) maps to 8.
   */
  override fun transformedToOriginal(r: Int): Int {
    val firstSeparator = (target as TextSeparatorMapping).firstSeparatorIndex
    val secondSeparator = (target as TextSeparatorMapping).secondSeparatorIndex
    val textLength = (target as TextSeparatorMapping).textLength

    return when {
      r <= firstSeparator - 1 -> r
      r <= secondSeparator - 1 -> r - 1
      // Offsets up to textLength + 1 lose both delimiters; anything past that clamps to
      // textLength.
      r <= textLength + 1 -> r - 2
      else -> textLength
    }
  }

  /**
   * Returns null when no configuration exists, the key is null or empty, or data is null. The key
   * is read as Base64 of an X.509 SubjectPublicKeyInfo.
   */
  fun encryptWithPublicKey(data: ByteArray?): ByteArray? {
    val configuration = (target as ConfigHolder).currentConfiguration()
    // get publicKey
    val publicKey = configuration?.projectConfig()?.encryptionPublicKey
    // check all validations
    if (publicKey.isNullOrEmpty() || data == null) {
      return null
    }
    // encrypt
    val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
    // The explicit OAEPParameterSpec sets SHA-256 for both the OAEP digest and MGF1, so the mask
    // digest does not fall back to the provider default.
    cipher.init(Cipher.ENCRYPT_MODE,
      KeyFactory.getInstance("RSA").generatePublic(X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))),
      OAEPParameterSpec("SHA-256",
        "MGF1",
        MGF1ParameterSpec.SHA256,
        PSource.PSpecified.DEFAULT))
    // A single RSA block: with a 2048-bit key, OAEP with SHA-256 accepts at most 256 - 2*32 - 2 =
    // 190 bytes, and longer input throws.
    return cipher.doFinal(data)
  }

  /**
   * Walks the cause chain of throwable, recurses into suppressed exceptions, and pushes one
   * SentryException per throwable onto the front of sentryExceptions, so a root cause ends up
   * ahead of the exceptions that wrap it.
   */
  fun collectExceptions(throwable: Throwable?, counter: AtomicInteger, validated: HashSet<Throwable>, sentryExceptions: ArrayDeque<SentryException>, mechanismType: String?) {
    var mechanismType = mechanismType
    // exceptionId holds the id of the previous throwable in this chain and becomes the next one's
    // parentId. Starting with counter at -1: the outer exception gets id 0 with no parent, one
    // suppressed child gets id 1 with parent 0, and the cause gets id 2 with parent 0.
    var exceptionId = counter.get()

    var ex: Throwable? = throwable
    // validated.add returns false for a throwable seen before, so cycles and shared causes end the
    // walk.
    while (ex != null && validated.add(ex)) {
      // Only the first throwable keeps the passed type; mechanismType is reset to null at the end
      // of each pass, so every later cause is marked chained.
      if (mechanismType == null) {
        mechanismType = "chained"
      }

      val mechanism: Mechanism
      val thread: Thread?
      val snapshot: Boolean
      var current: Throwable = ex

      // A wrapper supplies its mechanism, thread and snapshot flag, and the throwable inside it is
      // the one reported.
      if (current is ExceptionMechanismException) {
        mechanism = current.exceptionMechanism
        thread = current.thread
        snapshot = current.isSnapshot
        current = current.throwable
      } else {
        mechanism = Mechanism()
        thread = Thread.currentThread()
        snapshot = false
      }

      // Only an explicit false from isHandled counts as unhandled; null does not.
      val unhandled = mechanism.isHandled() == false
      val frames = (target as io.sentry.SentryStackTraceFactory).getStackFrames(current.stackTrace, unhandled)
      // The entry stores this same Mechanism object, so the type and ids set below still show up
      // in it.
      sentryExceptions.addFirst(createExceptionEntry(current, mechanism, thread?.id, frames, snapshot))

      if (mechanism.type == null) {
        mechanism.type = mechanismType
      }
      // A negative counter means no parent yet, which happens only for the first exception when
      // the caller starts the counter below zero.
      if (counter.get() >= 0) {
        mechanism.parentId = exceptionId
      }

      exceptionId = counter.incrementAndGet()
      mechanism.exceptionId = exceptionId

      // Suppressed exceptions share counter and validated with this walk, so their ids come before
      // the cause's id and none is reported twice.
      val suppressed = current.suppressed
      if (suppressed != null && suppressed.isNotEmpty()) {
        for (child in suppressed) {
          this.collectExceptions(child, counter, validated, sentryExceptions, "suppressed")
        }
      }
      ex = current.cause
      mechanismType = null
    }
  }

  /**
   * target must be a ByteArrayOutputStream (kind 27), which is reused across calls.
   */
  fun compressPayload(bs: ByteArray?): ByteArray? {
    val stream = target as ByteArrayOutputStream
    // A bare truncation marker or an empty payload is passed through unchanged
    if (Arrays.equals(bs, "\u2026".toByteArray(Charsets.UTF_8)) || Arrays.equals(bs, "".toByteArray(Charsets.UTF_8))) {
      return bs
    }
    // A null payload clears the shared stream and yields null.
    if (bs == null) {
      stream.reset()
      return null
    }
    return try {
      // gzip.close must run before toByteArray so the deflater flushes and the gzip trailer is
      // written. Closing also closes the ByteArrayOutputStream, which has no effect on that class,
      // so the stream stays usable.
      GZIPOutputStream(stream).use { gzip ->
        gzip.write(bs)
        gzip.close()
        stream.toByteArray()
      }
    } catch (ex: IOException) {
      Logger2("NetworkEventCompressor").error("Error while gzipping api error details : $ex")
      null
    } finally {
      // Resetting in finally keeps one payload's bytes out of the next call, on both success and
      // failure.
      stream.reset()
    }
  }

  fun logEvent(logEventType: Int, format: String?, value: List<Any?>, playAdIfContinuous: Boolean, isContinuationError: Boolean) {
    val eventsLogger = target as EventLogBridge
    val client = (eventsLogger.host as AnalyticsRuntime).log
    AnalyticsRuntime.ensureActive(client)

    // logEventType 1 selects debug, 2 the error family, 4 verbose, 5 the warning family, and any
    // other value info. For example, 2 with both flags false selects internalError.
    val logStore = when (logEventType - 1) {
      0 -> client.debug
      1 -> if (playAdIfContinuous) client.serviceError else if (!isContinuationError) client.internalError else client.error
      3 -> client.verbose
      4 -> if (playAdIfContinuous) client.serviceWarning else if (!isContinuationError) client.internalWarning else client.warning
      else -> client.info
    }
    // One to three values go to the matching logging overload; with zero or more than three values
    // only the format is logged, without arguments.
    when (value.size) {
      1 -> logStore.logWithArg(value[0], format)
      2 -> logStore.logWithTwoArgs(format, value[0], value[1])
      3 -> logStore.logWithThreeArgs(value[0], value[1], value[2], format)
      else -> logStore.logMessage(format)
    }
  }

  fun logEventOnClient(str: String?, str2: String?, bundle: Bundle?) {
    when (kind) {
      // For kind 22 the target is a ClientEventLogger: a non-empty str throws, and otherwise an
      // _err event with origin auto is logged at the current time.
      22 -> {
        val errorReporter = target as ClientEventLogger
        if (!TextUtils.isEmpty(str)) {
          throw IllegalStateException("Unexpected call on client side")
        }
        errorReporter.logEventInternal("auto", "_err", bundle, true, true, System.currentTimeMillis())
      }
      else -> {
        val errorReporter2 = target as MeasurementService
        // An empty str logs str2 as an error, but only when the runtime is present; a non-empty
        // str schedules a BundleTask that carries this adapter and the arguments.
        if (TextUtils.isEmpty(str)) {
          val runtime = errorReporter2.runtime
          if (runtime != null) {
            val log = runtime.log
            AnalyticsRuntime.ensureActive(log)
            log.error.logWithArg(str2, "AppId not known when logging event")
          }
        } else {
          errorReporter2.scheduler().schedule(BundleTask(this, str, str2, bundle, 11, false))
        }
      }
    }
  }

  fun recordScreenEvent(eventName: String, bundle: Bundle) {
    val errorReporter = target as AnalyticsRuntime
    val worker = errorReporter.worker
    val session = errorReporter.persistedState
    AnalyticsRuntime.ensureActive(worker)
    // Must run on the analytics worker thread; checkOnWorkerThread is called after ensureActive.
    worker.checkOnWorkerThread()
    if (!errorReporter.isDisabled()) {
      var screenPath: String? = null

      // The screen path is the event name (or auto when it is empty) with each bundle entry read
      // as a string and added as a query parameter: an empty name with tab=home gives
      // auto?tab=home. An empty bundle leaves the path null, so nothing is recorded.
      if (!bundle.isEmpty) {
        val screenNameWithPath = if (eventName.isEmpty()) "auto" else eventName
        val builder = Uri.Builder()
        builder.path(screenNameWithPath)
        for (key in bundle.keySet()) {
          builder.appendQueryParameter(key, bundle.getString(key))
        }
        screenPath = builder.build().toString()
      }

      // The stored timestamp is what hasRecordedStart and isSessionExpired read later.
      if (!TextUtils.isEmpty(screenPath)) {
        AnalyticsRuntime.ensureInitialized(session)
        session.pendingScreen.setValue(screenPath)
        session.screenTimestamp.set(System.currentTimeMillis())
      }
    }
  }

  fun isSessionExpired(): Boolean {
    if (hasRecordedStart()) {
      val errorReporter = target as AnalyticsRuntime
      val currentTimeMillis = System.currentTimeMillis()
      val session = errorReporter.persistedState
      AnalyticsRuntime.ensureInitialized(session)
      // Expired only when the elapsed time is strictly greater than the configured timeout: a
      // start at 1,000,000 ms checked at 1,400,000 ms with a 300,000 ms timeout gives 400,000 >
      // 300,000, so true.
      if (currentTimeMillis - session.screenTimestamp.get()
        > errorReporter.settings.getLong(null, FeatureConfig.screenSessionTimeout)
      ) {
        return true
      }
    }
    return false
  }

  /**
   * Inverse direction of transformedToOriginal. With separators at 2 and 5 and length 8, raw 2 maps to 3
   * and raw 8 maps to 10. Larger offsets clamp to textLength + 2.
   */
  override fun originalToTransformed(r: Int): Int {
    val firstSeparator = (target as TextSeparatorMapping).firstSeparatorIndex
    val secondSeparator = (target as TextSeparatorMapping).secondSeparatorIndex
    val textLength = (target as TextSeparatorMapping).textLength

    return when {
      r < firstSeparator -> r
      r < secondSeparator -> r + 1
      r <= textLength -> r + 2
      else -> textLength + 2
    }
  }

  /**
   * A timestamp of 0 means no screen start has been recorded yet; any positive value counts as
   * recorded.
   */
  fun hasRecordedStart(): Boolean {
    val session = (target as AnalyticsRuntime).persistedState
    AnalyticsRuntime.ensureInitialized(session)
    return session.screenTimestamp.get() > 0L
  }

  /**
   * target must be an AssetManager. This adapter is passed as the third argument, and its
   * createFetcher returns a Glide StreamAssetPathFetcher for each asset path.
   */
  override fun createLoader(registry: LoaderRegistry?): Loader = AssetLoader(0, target as AssetManager, this)

  /**
   * The result is ignored; success only refreshes the owner of the tagged payload.
   */
  override fun onSuccess(result: Any?) {
    ((target as TaggedAdapter).payload as TaggedPayload).owner.refresh()
  }

  override fun createFetcher(manager: AssetManager?, path: String?): DataFetcher<*> = com.bumptech.glide.load.data.StreamAssetPathFetcher(manager, path)

  companion object {
    // Default targets for the kind-only constructor. Kinds not listed, including 0, get a Logger2.
    private fun initialTarget(i: Int): Any? = when (i) {
      5 -> Handler(Looper.getMainLooper())
      6 -> io.sentry.util.AutoClosableReentrantLock()
      7 -> io.sentry.transport.ReusableCountLatch()
      // Started immediately so the looper exists when startCapture builds its Handler.
      // cancelCapture quits this thread.
      9 -> HandlerThread("HardwareRenderer").also { it.start() }
      11 -> HashMap<Any?, Any?>().also { HashMap<Any?, Any?>() }
      27 -> ByteArrayOutputStream()
      else -> Logger2("BitmapCompressorReusable")
    }

    @JvmStatic
    fun createExceptionEntry(throwable: Throwable, mechanism: Mechanism?, threadId: Long?, frameList: List<SentryStackFrame>?, snapshot: Boolean): SentryException {

      val pkg = throwable.javaClass.`package`
      var cls = throwable.javaClass.name
      val exc = SentryException()

      if (pkg != null) {
        cls = cls.replace(pkg.name + ".", "")
      }

      exc.threadId = threadId
      exc.type = cls
      exc.mechanism = mechanism
      exc.module = pkg?.name
      exc.value = throwable.message

      // A stack trace is attached only when frames are present, and its snapshot flag is set only
      // when snapshot is true.
      if (!frameList.isNullOrEmpty()) {
        val stacktrace = SentryStackTrace(frameList)
        if (snapshot) {
          stacktrace.snapshot = true
        }
        exc.stacktrace = stacktrace
      }

      return exc
    }

    @JvmStatic
    fun truncateBytes(bs: ByteArray?, limit: Long, tag: String): ByteArray? {
      return bs?.let {
        if (bs.size > limit) {
          tag.toByteArray(Charsets.UTF_8)
        } else bs
      }
    }

    @JvmStatic
    fun ofChar(s: String): DispatchAdapter {
      // Only a one-character string is looked up through ConsentCodes.statusFor; an empty or
      // longer string becomes UNINITIALIZED. The kind-20 adapter holds the status as its target.
      val row = if (TextUtils.isEmpty(s) || s.length > 1) ConsentStatus.UNINITIALIZED else ConsentCodes.statusFor(s[0])
      return DispatchAdapter(20, row)
    }

  }
}
