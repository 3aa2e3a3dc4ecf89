/*
 * Serves two roles through one set of untyped fields: a synchronized log buffer that appends
 * formatted lines and writes them to a file through FileStorage, and a device update callback that
 * stores values in the gcmlib_pref SharedPreferences and retries with exponential backoff on a
 * Handler. Each method casts the fields to the types its role expects, so the caller must fill
 * them for that role, and a wrong type throws ClassCastException. After a non-null success
 * response, and after any failure, the PushManager singleton is marked as not needing registration
 * and asked to refresh it.
 */
package app.push.tasks

import android.content.Context
import android.os.Handler
import app.async.PushManager
import galroren.GalroRenLogger
import app.messaging.util.MessagingUtils
import app.util.StringUtils
import app.util2.FileStorage
import app.util3.AppUtils
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.pow

class DeviceUpdateHandler : RequestCallback {
    // The fields serve either the log buffer (log, flush) or the device update callbacks (scheduleRetry and the overrides).
    @JvmField var formatter: Any? = null
    /**
     * ArrayList<String> of pending log lines for log and flush; HashMap<String, String?> of device
     * values for onSuccess.
     */
    @JvmField var entries: Any? = null
    /**
     * Buffer size past which log writes in the background; in onFailure, the bound that retryCount
     * must stay below for a retry.
     */
    @JvmField var limit: Int = 0
    /**
     * Backoff exponent; changed only in onFailure, after a retry is posted.
     */
    @JvmField var retryCount: Int = 0
    /**
     * FileStorage for the log role; WeakReference to a Context for the callback role, so a
     * collected Context ends onSuccess and stops retries in onFailure.
     */
    @JvmField var target: Any? = null
    @JvmField var handler: Any? = null
    /**
     * CoroutineScope for background log writes, or the Long base retry delay in milliseconds.
     */
    @JvmField var scopeOrBaseDelay: Any? = null
    /**
     * File path String for log writes, or the Runnable posted on each retry.
     */
    @JvmField var pathOrTask: Any? = null

    /**
     * Appends a line shaped as "[timestamp] level tag [thread]: message" with any stack trace
     * joined straight after the message; e.g. with limit 100, the 101st entry triggers a write.
     */
    @Synchronized
    fun log(level: String, tag: String, msg: String, tr: Throwable?) {
        val now = System.currentTimeMillis()
        val timestamp = (formatter as SimpleDateFormat).format(Date(now))
        val buffer = entries as ArrayList<String>
        buffer.add("[" + timestamp + "] " + level + ' ' + tag + " [" + Thread.currentThread().name + "]: " + msg + (tr?.let { Log.getStackTraceString(it) } ?: ""))
        if (buffer.size > limit) {
            // Copying before clearing gives the coroutine a snapshot that later appends under the
            // lock cannot change.
            val copy = buffer.toList()
            buffer.clear()
            (scopeOrBaseDelay as CoroutineScope).launch {
                (target as FileStorage).write(pathOrTask as String, copy.joinToString(separator = "\n", prefix = "\n"), true)
            }
        }
    }

    /**
     * Writes on the calling thread; with an empty buffer the prefix still yields a single newline
     * to write.
     */
    @Synchronized
    fun flush() {
        val buffer = entries as ArrayList<String>
        val copy = buffer.toList()
        buffer.clear()
        (target as FileStorage).write(pathOrTask as String, copy.joinToString(separator = "\n", prefix = "\n"), true)
    }

    /**
     * Delay is 2^retryCount times the base delay; e.g. base 5000 with retryCount 3 gives 40000 ms,
     * logged as 40 seconds.
     */
    fun scheduleRetry() {
        GalroRenLogger.logDebug("DeviceUpdateHandler", "Delayed registration on : " + (2.0.pow(retryCount) * (scopeOrBaseDelay as Long)).toLong() / 1000L + " seconds.")
        (handler as Handler).postDelayed(pathOrTask as Runnable, (2.0.pow(retryCount) * (scopeOrBaseDelay as Long)).toLong())
    }

    /**
     * A collected Context ends the call silently; a null response only schedules a retry, leaving
     * retryCount and PushManager untouched.
     */
    override fun onSuccess(code: Int, str: String?) {
        val context = (target as WeakReference<*>).get() as Context? ?: return
        if (str == null) {
            scheduleRetry()
            return
        }
        GalroRenLogger.logDebug("DeviceUpdateHandler", "Catch on device update response:$str")

        // Each key of the entries map is saved under its own preference name, using the map's
        // value rather than the response; other keys are ignored, and adid and referrer are saved
        // only when attributions are enabled.
        val data = entries as HashMap<String, String?>
        for (key in data.keys) {
            when (key) {
                "timezone" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_TIME_ZONE", data[key]).apply()
                "language" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_LANGUAGE", data[key]).apply()
                "device_adid" -> if (AppUtils.isAttributionsEnabled(context)) {
                    context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_ADID", data[key]).apply()
                }
                "external_id" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_EXTERNAL_ID", data[key]).apply()
                "push_keys" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_RSA_PUBLIC_KEY", data[key]).apply()
                "referrer" -> if (AppUtils.isAttributionsEnabled(context)) {
                    context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_REFERRER", data[key]).apply()
                }
                "user_id" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_USER_ID", data[key]).apply()
                "name" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_ANDROID_NAME", data[key]).apply()
                "device_id" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_ANDROID_ID", data[key]).apply()
                "device_os" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_DEVICE_OS", data[key]).apply()
                "token" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_TOKEN", data[key]).apply()
                "subscription" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_SUBSCRIPTION_STATUS", data[key]).apply()
                "bundle_version" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_VERSION_NAME", data[key]).apply()
                "country" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_GEOCODE", data[key]).apply()
                "lib_version" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_LIBRARY_NAME", data[key]).apply()
                "xp_device_id" -> {
                    // Has the same effect as the one-line writes in the other branches.
                    val editor = context.getSharedPreferences("gcmlib_pref", 0).edit()
                    editor.putString("SHARED_SAVED_DEVICE_ID", data[key])
                    editor.apply()
                }
                "push_sender_id" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_SENDER_ID", data[key]).apply()
                "user_agent" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_USERAGENT", data[key]).apply()
                "carrier_name" -> context.getSharedPreferences("gcmlib_pref", 0).edit().putString("SHARED_SAVED_CARRIER_NAME", data[key]).apply()
            }
        }

        // The raw response string is passed on, and only then is registration marked done and
        // refreshed.
        MessagingUtils.syncBeaconUuids(context, str)
        PushManager.getInstance().isRegistrationRequired = false
        PushManager.getInstance().refreshRegistration()
    }

    /**
     * PushManager is reset before any check; a retry then follows only while the Context lives,
     * the result is non-empty and retryCount is below limit, so limit 3 allows retries at 1x, 2x
     * and 4x the base delay.
     */
    override fun onFailure(code: Int, result: String?, tr: Throwable?) {
        PushManager.getInstance().isRegistrationRequired = false
        PushManager.getInstance().refreshRegistration()
        if ((target as WeakReference<*>).get() as Context? != null) {
            GalroRenLogger.logDebug("DeviceUpdateHandler", "Error on device update: $result;\n${tr?.message}")
            if (!StringUtils.isEmpty(result) && retryCount < limit) {
                scheduleRetry()
                // Incremented after posting, so the first retry waits exactly the base delay.
                retryCount++
            }
        }
    }

}
