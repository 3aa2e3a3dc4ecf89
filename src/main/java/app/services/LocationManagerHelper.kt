package app.services

import android.content.Context
import android.graphics.Bitmap
import android.os.IBinder
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.compose.ui.graphics.Brush
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import app.location.GeoLocationManager
import app.platform2.PlatformBridge
import app.push.InboxPushHandler
import app.util3.AppUtils
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnCompleteListener
import app.support2.CallbackHub
import apiclient.ApiOptionDefaults
import apiclient.ClientSettings
import com.zoho.livechat.android.listeners.InitListener
import ie.imobile.extremepush.beacons.BeaconLocationReceiver
import io.sentry.SentryOptions
import io.sentry.ILogger as T_2
import io.sentry.SentryLevel
import app.debuglog.LogSink
import color.ColorFactory
import color.ColorMath
import color.ColorValue
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.manager.LifecycleListener
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import styles.ThemeResolver
import galroren.GalroRenLogger
import java.lang.ref.WeakReference
import java.security.KeyFactory
import java.security.NoSuchAlgorithmException
import java.security.Provider

/**
 * Most logging hooks here return 0 and drop the message; only x and z write to Log.i.
 */
open class LocationManagerHelper : LogSink, BitmapPool, crypto.CipherFactory, InitListener, SupportSQLiteOpenHelper.Factory,
        com.bumptech.glide.manager.Lifecycle, ThemeResolver, ColorFactory, integrity.BinderAdapter {

    fun a_4(): Any {
        return PlatformBridge(23)
    }

    override fun trimMemory(value: Int) {  }

    override fun get(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun put(bitmap: Bitmap) {
        // recycle frees the pixel memory; the bitmap must not be drawn or read afterwards.
        bitmap.recycle()
    }

    fun e(): Long {
        // Time since boot, including deep sleep, so wall-clock changes do not affect it.
        return SystemClock.elapsedRealtime()
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun createInstance(algorithm: String, provider: Provider?): Any {
        // A null provider lets the JCA choose the provider; NoSuchAlgorithmException is thrown if
        // none supports the algorithm.
        if (provider == null) {
            return KeyFactory.getInstance(algorithm)
        }
        return KeyFactory.getInstance(algorithm, provider)
    }

    override fun debug(tag: String, msg: String): Int {
        return 0
    }

    override fun debugWithThrowable(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    override fun addListener(listener: LifecycleListener) {
        listener.onStart()
    }

    override fun removeListener(listener: LifecycleListener) {  }

    override fun asIntegrityService(binder: IBinder?): Any? {
        if (binder == null) {
            return null
        }
        // In the same process the binder's own interface object is returned directly; otherwise a
        // proxy is built around the remote binder.
        val localInterface = binder.queryLocalInterface("com.google.android.play.core.integrity.protocol.IIntegrityService")
        return if (localInterface is integrity.IntegrityService) {
                localInterface
            } else {
                integrity.IntegrityServiceProxy(binder, "com.google.android.play.core.integrity.protocol.IIntegrityService", 5)
            }
    }

    override fun debugVerbose(tag: String, msg: String): Int {
        return 0
    }

    override fun error(tag: String, msg: String): Int {
        return 0
    }

    override fun getDirty(width: Int, height: Int, config: Bitmap.Config): Bitmap {
        return Bitmap.createBitmap(width, height, config)
    }

    override fun getSummary(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        return if (TextUtils.isEmpty(editTextPreference.text)) {
            editTextPreference.context.getString(2132018180)} else {
            null}
    }

    override fun onInitError(code: Int, message: String?) {  }

    override fun onInitSuccess() {  }

    fun onScrollLimit(position: Int, offset: Int, limit: Int, atLimit: Boolean) {  }

    fun onScrollProgress(position: Int, offset: Int, range: Int, extent: Int) {  }

    fun p(index: Int, value: Any?) {  }

    override fun createColor(fraction: Float, startFraction: Float, endFraction: Float): ColorValue {
        val alpha = ColorMath.interpolate(startFraction, endFraction, fraction, 255, 0)
        return ColorValue(alpha, 255, false)
    }

    override fun errorWithThrowable(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    override fun verbose(tag: String, msg: String): Int {
        return 0
    }

    override fun warnWithThrowable(tag: String, msg: String, tr: Throwable): Int {
        return 0
    }

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    override fun clearMemory() {  }

    // Bitmaps are never pooled, so the pool holds nothing and has no size to scale.
    override fun getMaxSize(): Long = 0L

    override fun setSizeMultiplier(multiplier: Float) {  }

    override fun info(tag: String, msg: String): Int {
        return Log.i(tag, msg)
    }

    override fun publicLog(msg: String): Int {
        return Log.i("CSLIB", msg)
    }

    companion object {

        /**
         * Separate from instance; getInstance neither reads nor sets this field.
         */
        @JvmField
        var sharedInstance: LocationManagerHelper? = null

        /**
         * Set once [getCaptchaStatus] finds the check on the application context failing.
         */
        @JvmField
        var servicesUnavailable = false

        /**
         * The instance returned by [getInstance], or `null` if not created yet.
         */
        @JvmField
        var instance: LocationManagerHelper? = null

        /**
         * The geofences still waiting to be replaced.
         */
        @JvmField
        var geofences: ArrayList<Geofence>? = null

        @JvmField
        var lastUpdated: Long? = null

        /**
         * Returns true unless the file name of [path] ends with `.class`.
         *
         * @param path the path to check
         * @return false for class files, true otherwise
         */
        @JvmStatic
        fun event(path: okio.Path): Boolean {
            // Only the last segment counts, so the folders of the path are dropped. Case is
            // ignored, so ".CLASS" is treated the same as ".class".
            return !path.name.endsWith(".class", ignoreCase = true)
        }

        /**
         * Begins location monitoring: stores pending old locations and starts geolocation if no geofences are queued.
         */
        @JvmStatic
        fun getCaptchaStatus() {
            try {
                // Only a stored value that is neither null nor empty is passed on.
                if (AppUtils.getOldLocations(InboxPushHandler.appContext.get() as Context?) != null && AppUtils.getOldLocations(InboxPushHandler.appContext.get() as Context?) != "") {
                    app.push.tasks.LocationsResponseHandler(InboxPushHandler.appContext.get() as Context?)
                        .onSuccess(200, AppUtils.getOldLocations(InboxPushHandler.appContext.get() as Context?))
                }
                getInstance()
                val pending = geofences
                // A null queue becomes an empty list and counts as 0, so a location fetch starts
                // when nothing is queued.
                val geofenceCount = if (pending == null) {
                    geofences = ArrayList()
                    0
                } else {
                    pending.size
                }
                if (geofenceCount == 0) {
                    GeoLocationManager.getInstance()
                    GeoLocationManager.getLastLocation(true)
                }
                // Once set, the flag stays set here even if a later check passes.
                if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(InboxPushHandler.appContext.get() as Context) != ConnectionResult.SUCCESS) {
                    servicesUnavailable = true
                }
            } catch (e: Exception) {
                GalroRenLogger.logDebug("LocationsCheckGeofence", "Failed to begin location monitioring")
            }
        }

        /**
         * Returns the shared instance, creating it on first use.
         *
         * @return the shared instance, never null
         */
        @JvmStatic
        fun getInstance(): LocationManagerHelper {
            if (instance == null) {
                instance = LocationManagerHelper()
            }
            return instance!!
        }

        /**
         * Returns true if the class can be loaded.
         *
         * @param logger the logger in use
         * @param className the fully qualified name of the class
         * @return true if the class is available or false otherwise
         */
        @JvmStatic
        fun event(logger: T_2?, className: String): Boolean {
            return loadClassSafely(logger, className) != null
        }

        /**
         * Creates a gradient brush over [colors] from the zero offset to an infinite offset.
         *
         * @param colors the ordered colors to use
         * @return the gradient brush
         */
        @JvmStatic
        fun createBrush(colors: List<*>): Brush {
            // The end offset has x and y both Float.POSITIVE_INFINITY.
            return Brush.linearGradient(colors as List<androidx.compose.ui.graphics.Color>, androidx.compose.ui.geometry.Offset.Zero, androidx.compose.ui.geometry.Offset.Infinite)
        }

        /**
         * Loads the specified class, logging instead of throwing on failure.
         *
         * @param logger the logger to use (optional)
         * @param className the fully qualified name of the class
         * @return the loaded class or null if the class could not be loaded
         */
        @JvmStatic
        fun loadClassSafely(logger: T_2?, className: String): Class<*>? {
            try {
                // forName also runs static initializers, so errors thrown there reach the
                // Throwable branch.
                return Class.forName(className)
            } catch (e: ClassNotFoundException) {
                // A missing class is logged at INFO; link and initialization failures are logged
                // as errors with the throwable.
                logger?.log(SentryLevel.INFO, "Class not available: $className")
            } catch (e: UnsatisfiedLinkError) {
                logger?.log(SentryLevel.ERROR, "Failed to load (UnsatisfiedLinkError) $className", e)
            } catch (e: Throwable) {
                logger?.log(SentryLevel.ERROR, "Failed to initialize $className", e)
            }
            return null
        }

        /**
         * Sets up the location client and the beacon receiver for [context].
         *
         * @param context the context to use
         */
        @JvmStatic
        fun startLocation(context: Context) {
            try {
                if (AppUtils.isGeoEnabled(context)) {
                    GeoLocationManager.getInstance()
                    GeoLocationManager.locationClient = LocationServices.getFusedLocationProviderClient(context)
                    GeoLocationManager.getInstance()
                    GeoLocationManager.getLastLocation(true)
                }
                if (AppUtils.isBeaconEnabled(context)) {
                    BeaconLocationReceiver.a()
                    BeaconLocationReceiver.c(context)
                }
            } catch (e: Exception) {
                GalroRenLogger.logDebug("LocationsCheckGeofence", "failed to start location")
            }
        }

        /**
         * Returns true if [view] is laid out and visible and is animating or has transient state.
         *
         * @param view the view to check
         * @return true if the view is animating
         */
        @JvmStatic
        fun offHook(view: View): Boolean {
            if (view.isLaidOut && view.visibility == View.VISIBLE) {
                val animation = view.animation
                // && binds tighter than ||, so transient state alone is enough, but only for a
                // laid-out, visible view.
                if (animation != null && animation.hasStarted() &&
                    !animation.hasEnded() || view.hasTransientState()
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Removes the first queued geofence from the geofencing client and from the queue.
         *
         * @param reference the context reference to use
         */
        @JvmStatic
        fun replaceGeofences(reference: WeakReference<*>) {
            try {
                val pending = geofences
                // Each call sends one request id and removes only the head of the queue.
                if (pending != null && pending.size > 0) {
                    val requestIds = ArrayList<String>()
                    requestIds.add(geofences!![0].requestId)
                    // A completion listener is attached only while the context is still reachable.
                    if (reference.get() != null) {
                        @Suppress("UNCHECKED_CAST")
                        LocationServices.getGeofencingClient(reference.get() as Context).removeGeofences(requestIds)
                                .addOnCompleteListener(CallbackHub(12) as OnCompleteListener<Void>)
                    }
                    else {
                        LocationServices.getGeofencingClient(reference.get() as Context).removeGeofences(requestIds)
                    }
                    // The head is dropped as soon as the request is issued, before it completes;
                    // if an exception is thrown earlier, it stays queued for the next call.
                    geofences!!.removeAt(0)
                }
            } catch (e: Exception) {
                GalroRenLogger.logDebug("LocationsCheckGeofence", "Failed to begin replace geofences")
            }
        }

        /**
         * Returns true if the class can be loaded, using the logger of [options].
         *
         * @param options the options holding the logger
         * @param className the fully qualified name of the class
         * @return true if the class is available or false otherwise
         */
        @JvmStatic
        fun loadClassSafely(options: SentryOptions?, className: String): Boolean {
            // With null options no logger is used, so load failures are not logged.
            return event(options?.logger, className)
        }
    }
}
