/*
 * Loads emoji metadata on a one-thread background executor, opens raw resources as InputStreams,
 * starts fingerprint authentication, finds the current process name and checks phone-state
 * permissions, all through the context field. An object made with the no-argument constructor
 * needs context assigned before any instance method runs. createFetcher passes this object as the
 * DataStore, and every stream from openResource should go back through closeResource.
 */
package app.device

import android.Manifest
import android.app.ActivityManager
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.os.CancellationSignal
import android.os.Process
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.util.Preconditions
import androidx.emoji2.text.EmojiCompat
import app.bridge.ValueHolder
import app.dispatch3.DispatchTask
import app.fetcher.ContextDataFetcher
import app.fetcher.DataFetcher
import app.fetcher.DataFetcherFactory
import app.fetcher.DataStore
import app.fetcher.LoaderRegistry
import kotlinx.coroutines.shim.NamedThreadFactory
import java.io.InputStream
import java.security.Signature
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import javax.crypto.Cipher
import javax.crypto.Mac

class DeviceContextHelper : EmojiCompat.MetadataRepoLoader, DataFetcherFactory, DataStore {
    /**
     * Left unset by the no-argument constructor; reading it then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var context: Context

    /**
     * Keeps the given context as is; the Short only tells this constructor apart from the Int one.
     */
    constructor(context: Context, s: Short) {
        this.context = context
    }

    /**
     * Mode 3 keeps the given context; 2, 4 and any other value keep its application context, and 4
     * also fails fast through Preconditions when either context is null.
     */
    constructor(context: Context, mode: Int) {
        when (mode) {
            2 -> this.context = context.applicationContext
            3 -> this.context = context
            4 -> {
                Preconditions.checkNotNull(context)
                val applicationContext = context.applicationContext
                Preconditions.checkNotNull(applicationContext)
                this.context = applicationContext
            }
            else -> this.context = context.applicationContext
        }
    }

    constructor()

    override fun load(timeUtils: EmojiCompat.MetadataRepoLoaderCallback) {
        val threadFactory = NamedThreadFactory("EmojiCompatInitializer", 3)
        // Core size 0 with an unbounded queue allows at most one worker, so tasks run one at a
        // time; that worker ends after 15 idle seconds, and each load call builds a new executor.
        val executor = ThreadPoolExecutor(
            0, 1, 15L, TimeUnit.SECONDS,
            LinkedBlockingDeque(),
            threadFactory
        )
        executor.allowCoreThreadTimeOut(true)
        val task = DispatchTask(this, timeUtils, executor, 10)
        executor.execute(task)
    }

    override fun getDataClass(): Class<*> {
        return InputStream::class.java
    }

    /**
     * The theme is ignored; the caller owns the returned stream.
     */
    override fun openResource(id: Int, theme: Resources.Theme?, resources: Resources): Any {
        return resources.openRawResource(id)
    }

    override fun closeResource(data: Any) {
        // Any object that is not an InputStream throws ClassCastException here.
        val stream = data as InputStream
        stream.close()
    }

    /**
     * Registers for fingerprint authentication and calls a callback when done.
     */
    fun authenticate(
        cryptoObjectHolder: FingerprintManagerCompat.CryptoObject?,
        binding: androidx.core.os.CancellationSignal?,
        callback: ValueHolder
    ) {
        // Stays null when no holder is given or it has no cipher, signature or mac, so
        // authentication runs without a crypto object.
        var cryptoObject: FingerprintManager.CryptoObject? = null

        var cancellationSignal: CancellationSignal? = null
        // The binding creates its platform signal at most once, under its own lock, and cancels
        // it at once when the binding was cancelled before.
        cancellationSignal = binding?.cancellationSignalObject as CancellationSignal?

        val fingerprintManager = getFingerprintManager(context)

        // Without fingerprint hardware nothing starts and the callback is never called.
        if (fingerprintManager != null) {
            // A cipher wins over a signature, and a signature over a mac; a holder with both a
            // signature and a mac is wrapped by its signature.
            cryptoObjectHolder?.apply {
                val mac = this.mac as Mac?
                val signature = this.signature as Signature?
                val cipher = this.cipher as Cipher?
                if (cipher != null) {
                    cryptoObject = FingerprintManager.CryptoObject(cipher)
                } else if (signature != null) {
                    cryptoObject = FingerprintManager.CryptoObject(signature)
                } else if (mac != null) {
                    cryptoObject = FingerprintManager.CryptoObject(mac)
                }
            }
            fingerprintManager.authenticate(
                cryptoObject,
                cancellationSignal,
                0 /* flags */,
                PostMessageAction(callback),
                null /* handler */
            )
        }
    }

    /**
     * Returns null when the process list is null or no entry has this process's pid.
     */
    fun getCurrentProcessName(): String? {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val processInfos = am.runningAppProcesses
        if (processInfos != null) {
            val pid = Process.myPid()
            for (info in processInfos) {
                if (info.pid == pid) {
                    return info.processName
                }
            }
        }
        return null
    }


    fun hasPhoneStatePermission(): Boolean {
        // From API 33 either the full or the basic phone-state permission is enough; earlier only
        // READ_PHONE_STATE counts.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.applicationContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                    ||
                    context.applicationContext.checkCallingOrSelfPermission(
                        Manifest.permission
                            .READ_BASIC_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED

        } else {
            context.applicationContext.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
        }
    }


    companion object {
        /**
         * Returns a [FingerprintManager] if the device has
         * [PackageManager.FEATURE_FINGERPRINT].
         */
        @JvmStatic
        fun getFingerprintManager(context: Context): FingerprintManager? {
            val packageManager = context.getPackageManager()
            // Can still return null if getSystemService finds no such service.
            return if (packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                context.getSystemService(FingerprintManager::class.java)
            } else null
        }
    }


    override fun createFetcher(loaderRegistry: LoaderRegistry): DataFetcher {
        // The registry is unused; the fetcher gets this helper's context and this helper as its
        // DataStore.
        return ContextDataFetcher(context, this)
    }
}
