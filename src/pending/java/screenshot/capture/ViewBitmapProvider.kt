/*
 * Bundles several unrelated jobs behind four loosely typed fields whose meaning is set by
 * whichever constructor or factory filled them. The jobs are PixelCopy capture of a window or
 * SurfaceView into ARGB_8888 bitmaps delivered through a continuation, truncated MAC tags, a regex
 * cache, destination and deep-link lookup across child and parent graphs, reference-counted
 * HandlerThread shutdown, and an IPC request queue behind a static instance. Each method casts the
 * fields to the types its own job expects. Calling a method on an instance set up for another job
 * therefore fails with a cast exception.
 */
package screenshot.capture

import H3.B_2
import H3.C_2
import H3.E_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Handler
import android.os.HandlerThread
import android.util.Log
import android.util.SparseIntArray
import android.view.PixelCopy
import android.view.SurfaceView
import android.view.View
import app.debuglog.Logger2
import app.logging.logError
import app.runtime.LiveActivityProvider
import com.google.android.material.floatingactionbutton.d_2
import kotlin.text.Regex
import liveactivity.PixelCopyListener
import liveactivity.SnapshotFlags
import nf.r_2
import t.g0_2
import java.security.GeneralSecurityException
import java.security.InvalidAlgorithmParameterException
import java.security.NoSuchAlgorithmException
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.Executors
import java.util.regex.PatternSyntaxException
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/** Provides operations to capture views. */
internal class ViewBitmapProvider : Af.a_2 {

    // What these fields hold depends on the constructor that built the instance.
    @JvmField
    var source: Any? = null
    @JvmField
    var store: Any? = null
    @JvmField
    var extra: Any? = null
    /**
     * counter changes meaning with the role: tag length in bytes for the MAC, reference count in
     * release(), start destination id after setStartDestination, and a tally raised on each
     * PixelCopy request.
     */
    @JvmField
    var counter = 0

    constructor()

    /**
     * Capture role: source holds the activity provider, store a new list and extra a logger.
     */
    constructor(liveActivityProvider: LiveActivityProvider) {
        source = liveActivityProvider
        store = ArrayList<Any?>()
        extra = Logger2("ViewBitmapProviderPixelCopy")
    }

    /** Constructs a Mac primitive using the given parameters */
    @Throws(GeneralSecurityException::class)
    constructor(algorithm: String, keySpec: SecretKeySpec?) {
        // The object from Cf.m_2 is stored first; if i2.a_2.b(2) returns false the constructor
        // throws GeneralSecurityException.
        val localMac = Cf.m_2(this)
        source = localMac
        if (!i2.a_2.b(2)) {
            throw GeneralSecurityException(
                "Can not use HMAC in FIPS-mode, as BoringCrypto module is not available."
            )
        }
        store = algorithm
        extra = keySpec
        val bigKeySizeLowerLimit = 16
        // A null keySpec fails here with NullPointerException, and a key shorter than 16 bytes,
        // such as 15 bytes, is rejected.
        if (keySpec!!.encoded.size < bigKeySizeLowerLimit) {
            throw InvalidAlgorithmParameterException("key size too small, need at least " + bigKeySizeLowerLimit + " bytes")
        }
        // Maps each accepted name to its digest length in bytes, which r() uses as the largest
        // allowed tag; matching is exact and case-sensitive, so "HmacSHA256" throws
        // NoSuchAlgorithmException.
        counter = when (algorithm) {
            "HMACSHA1" -> 20
            "HMACSHA224" -> 28
            "HMACSHA256" -> 32
            "HMACSHA384" -> 48
            "HMACSHA512" -> 64
            else -> throw NoSuchAlgorithmException("unknown Hmac algorithm: $algorithm")
        }
        // get() runs once before construction ends and its result is discarded, so anything it
        // throws leaves the constructor.
        localMac.get()
    }

    @Throws(InvalidAlgorithmParameterException::class)
    override fun r(data: ByteArray?, outputLength: Int): ByteArray {
        val localMac = source as Cf.m_2
        if (outputLength > counter) {
            throw InvalidAlgorithmParameterException("tag size too big")
        }
        (localMac.get() as Mac).update(data)
        val mac = (localMac.get() as Mac).doFinal()
        return Arrays.copyOf(mac, outputLength)
    }

    /** Captures the current window and returns a bitmap of its image data. */
    suspend fun captureWindow(): SnapshotFlags? {
        // The coroutine stays suspended until the PixelCopyListener or the null branch below
        // completes the wrapped continuation.
        return suspendCoroutine<SnapshotFlags?> { continuation ->
            val safeContinuation = d_2(continuation)
            val window = (source as LiveActivityProvider).getActivity()?.window
            val decorViewPair = if (window != null) Pair(window, window.decorView) else null
            val res: View? = decorViewPair?.second
            if (decorViewPair != null && res != null) {
                // The bitmap matches the decor view's size; a view with width or height 0 makes
                // createBitmap throw IllegalArgumentException.
                val bmp = Bitmap.createBitmap(
                    res.width, res.height, Bitmap.Config.ARGB_8888
                )
                counter++
                PixelCopy.request(decorViewPair.first, bmp, PixelCopyListener(this,
                    bmp,
                    decorViewPair,
                    safeContinuation
                ), res.handler)
            } else {
                // Without a window or decor view no copy is requested and the wrapped
                // continuation's g receives the reason.
                safeContinuation.g("window or decorView is null")
            }
        }
    }

    /** Captures a [SurfaceView] represented by [res]; the result is delivered to [continuation]. */
    fun captureSurfaceView(
        continuation: d_2,
        res: SurfaceView
    ) {
        (extra as Logger2).log("Start capturing SurfaceView: $res")
        val bmp = Bitmap.createBitmap(
            res.width, res.height, Bitmap.Config.ARGB_8888
        )
        // The let expression evaluates to bmp, so the call is effectively PixelCopy.request(res,
        // bmp, listener, handler), and the first listener built there is discarded.
        counter++
        PixelCopy.request(res, PixelCopyListener(this,
            res,
            bmp,
            continuation
        ).let { listener -> bmp to listener }.first, PixelCopyListener(this,
            res,
            bmp,
            continuation
        ), res.handler)
    }

    /** Compiles [pattern] once and caches it; patterns that fail to compile are cached as null. */
    fun compileRegex(pattern: String?): Regex? {
        if (pattern == null) return null
        @Suppress("UNCHECKED_CAST")
        val regexCache = store as LinkedHashMap<String, Regex?>
        // getOrPut treats a stored null like a missing key, so a compiled pattern is reused but a
        // failing one is parsed and logged again on every call.
        return regexCache.getOrPut(pattern) {
            try {
                pattern.toRegex()
            } catch (e: PatternSyntaxException) {
                @Suppress("UNCHECKED_CAST")
                logError((extra as Lazy<Logger2>).value, "Error while parsing remote text masking regex pattern", e)
                null
            }
        }
    }

    /** Looks up the node with [resId], then in child graphs if [searchParents] is set, then in the parent graph. */
    fun findDestination(resId: Int, start: C_2?, rootGraph: C_2?, searchParents: Boolean): C_2? {
        // Searches currentGraph's own nodes, then optionally its child graphs, then its parent;
        // start names the calling graph, and both the child loop and the parent step skip it.
        val currentGraph = source as E_2
        val nodes = store as g0_2
        var destination = nodes.c(resId) as C_2?
        if (rootGraph != null) {
            // Only an exact match with the same parent counts
            if (destination == rootGraph && destination?.i == rootGraph.i) {
                return destination
            }
            // When rootGraph is set, any other direct hit is discarded so the searches below still
            // run.
            destination = null
        } else if (destination != null) {
            return destination
        }
        // Recurses into each child that is an E_2 other than start, passing currentGraph as the
        // new start, and stops at the first non-null result.
        if (searchParents) {
            val iterator = xi.l_2.c(Ni.h_2(6, nodes)).iterator()
            do {
                if (!iterator.hasNext()) {
                    destination = null
                    break
                }
                val child = iterator.next() as C_2
                destination = if (child is E_2 && child != start) {
                    child.G.findDestination(resId, currentGraph, rootGraph, true)
                } else {
                    null
                }
            } while (destination == null)
        }
        // The parent is tried only when nothing matched yet; a missing parent, or one equal to
        // start, yields null.
        if (destination == null) {
            val parentGraph = currentGraph.i
            return if (parentGraph != null && parentGraph != start) {
                currentGraph.i!!.G.findDestination(resId, currentGraph, rootGraph, searchParents)
            } else {
                null
            }
        }
        return destination
    }

    /** Returns the best deep link match among [matchingHandleDeepLink], the children and the parent graph. */
    fun findDeepLink(
        matchingHandleDeepLink: B_2?,
        navDeepLinkRequest: r_2,
        searchChildren: Boolean,
        lastVisited: C_2
    ): B_2? {
        // Keeps the greatest match among children other than lastVisited; the parent is asked only
        // when searchChildren is true and it is not lastVisited.
        val currentGraph = source as E_2
        val matchingDeepLinks = ArrayList<B_2>()
        for (child in currentGraph) {
            val matchingDeepLink = if (child != lastVisited) {
                child.h(navDeepLinkRequest)
            } else {
                null
            }
            if (matchingDeepLink != null) {
                matchingDeepLinks.add(matchingDeepLink)
            }
        }
        val matchingChildDeepLink = matchingDeepLinks.maxOrNull()
        val parentGraph = currentGraph.i
        val matchingParentDeepLink =
            if (parentGraph != null && searchChildren && parentGraph != lastVisited) {
                parentGraph.n(navDeepLinkRequest, currentGraph)
            } else {
                null
            }
        // The greatest of the caller's match, the best child match and the parent match is
        // returned; if all three are null the result is null.
        return listOfNotNull(
            matchingHandleDeepLink,
            matchingChildDeepLink,
            matchingParentDeepLink
        ).maxOrNull()
    }

    fun setStartDestination(startDestId: Int) {
        val currentGraph = source as E_2
        // An id equal to currentGraph.e.a is rejected before any field changes.
        if (startDestId == currentGraph.e.a) {
            throw IllegalArgumentException("Start destination $startDestId cannot use the same id as the graph $currentGraph")
        }
        counter = startDestId
        extra = null
    }

    /** Drops one reference; the last one stops the handler thread. */
    fun release() {
        // Locks on source, so source must be non-null; with counter 2 the call leaves 1 and the
        // thread runs on, while 1 drops to 0 and quits it.
        synchronized(source!!) {
            je.c_2.v(counter > 0)
            if (--counter == 0) {
                val thread = extra as HandlerThread?
                if (thread != null) {
                    thread.quit()
                    extra = null
                    store = null
                }
            }
        }
    }

    @Synchronized
    fun enqueueRequest(request: IpcRequest): se.o_2<*> {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            "Queueing ${request.toString()}"
        }
        // When the current queue refuses the request, a new IpcRequestQueue replaces it in extra
        // and takes the request.
        if (!(extra as IpcRequestQueue).enqueue(request)) {
            val requestQueue = IpcRequestQueue(this)
            extra = requestQueue
            requestQueue.enqueue(request)
        }
        return request.taskSource.a
    }

    companion object {
        @JvmField
        var handler: Handler? = null
        @JvmField
        var instance: ViewBitmapProvider? = null
        @JvmField
        var handlerThread: HandlerThread? = null

        /**
         * Draws every other bitmap onto the first one at its screen location and
         * resumes [continuation] with the result.
         *
         * @param bitmaps Pairs of bitmap and its location on the screen.
         */
        fun mergeBitmaps(
            bitmaps: ArrayList<Pair<Bitmap?, IntArray>>,
            continuation: d_2
        ) {
            // bitmaps must be non-empty; the first bitmap is drawn on in place and must be
            // mutable, and a single-entry list comes back unchanged.
            val firstBitmap = bitmaps[0].first
            for (i in 1 until bitmaps.size) {
                val bitmap = bitmaps[i]
                // Location [40, 120] draws that bitmap with its top-left corner at (40, 120) on
                // the first bitmap.
                val x = bitmap.second[0]
                val y = bitmap.second[1]
                val canvas = Canvas(firstBitmap!!)
                canvas.drawBitmap(bitmap.first!!, x.toFloat(), y.toFloat(), null)
            }
            val snapshotFlags = SnapshotFlags(firstBitmap, true)
            @Suppress("UNCHECKED_CAST")
            (continuation.d as Continuation<SnapshotFlags?>).resume(snapshotFlags)
        }

        fun recordBucket(bucketList: SparseIntArray?, latencyNs: Long) {
            if (bucketList != null) {
                // Rounds to the nearest millisecond: 1,600,000 ns gives (500,000 + 1,600,000) /
                // 1,000,000 = 2, while 1,499,999 ns gives 1.
                val latencyMillis = (500_000L + latencyNs) / 1000000L
                val bucketIndex = latencyMillis.toInt()
                // Negative latency records nothing; SparseIntArray.get returns 0 for an unseen
                // bucket, so a first hit stores 1.
                if (latencyNs >= 0L) {
                    bucketList.put(bucketIndex, bucketList.get(bucketIndex) + 1)
                }
            }
        }

        /** Returns the shared instance, creating it on first use. */
        @Synchronized
        fun getInstance(context: Context): ViewBitmapProvider {
            // Built once under the companion's lock with a fresh IpcRequestQueue in extra, counter
            // 1 and a single-thread scheduled executor whose settings cannot be changed.
            if (instance == null) {
                val service = Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, Ud.a_2("MessengerIpcClient"))
                )
                val provider = ViewBitmapProvider()
                provider.extra = IpcRequestQueue(provider)
                provider.counter = 1
                provider.store = service
                // Keeping the application context means the static instance does not hold the
                // caller's Activity.
                provider.source = context.applicationContext
                instance = provider
            }
            return instance!!
        }
    }
}
