/*
 * Implements ten platform-facing interfaces in one open class, mostly by passing calls straight to
 * Android logging, preferences, java.security, flag helpers and the system clock, with a few
 * methods returning fixed values. The companion object holds shared static helpers. One group
 * keeps a linked list of TimeoutNode sorted by remaining time: scheduleTimeout inserts under
 * TimeoutNode.lock and starts the watchdog thread on first use, and awaitNextTimeout removes
 * expired nodes. awaitNextTimeout takes no lock itself, and Condition.await requires the caller to
 * hold the lock. Other helpers length-prefix protocol names and walk semantics trees recursively,
 * clipping each node's viewport against its parent's before handing it to a ContentRenderer.
 */
package app.platform

import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.Log
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.graphics.drawscope.DrawTransform as Transform
import androidx.lifecycle.ViewModelProvider.Factory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.preference.ListPreference
import androidx.preference.Preference
import app.animation.Keyframe
import chat.ChatListener
import cipher.CipherFactory
import collector.CollectorFactory
import color.ColorFactory
import color.ColorMath
import color.ColorValue
import com.solraren.android.compose.utils.ComposeSemanticsNode as n_2
import config.ConfigReader
import connection.HttpResponse
import app.debuglog.LogSink
import errors.UnexpectedStateException
import flags.FlagHelpers
import flags.FlagProvider
import androidx.compose.ui.geometry.Rect as FloatRect
import okhttp3.Protocol
import app.util3.AppUtils
import okio.Buffer
import network.TimeoutNode
import network.WatchdogThread
import app.render.ContentRenderer
import render.HitTestNode
import app.helpers.AppHelpers
import app.services.IntegrityHelper
import styles.ThemeResolver
import tasks.Task
import tasks.TaskExecutor
import time.TimeSource
import androidx.lifecycle.viewmodel.CreationExtras.Empty
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.security.KeyPairGenerator
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.util.concurrent.TimeUnit
import kotlin.concurrent.withLock

open class PlatformBridge : CipherFactory, CollectorFactory, TaskExecutor, ThemeResolver, ChatListener, TimeSource, FlagProvider, LogSink, ColorFactory, ConfigReader {
    constructor()

    /**
     * Returns true only when the runtime object is a DataStore or a subtype of it. Subclasses may
     * override this.
     */
    open fun isPlaceholder(): Boolean {
        return this is DataStore
    }

    /**
     * Shifts later drawing by (x, y). For example, x=10 and y=5 move it 10 right and 5 down.
     */
    open fun applyTransform(x: Float, y: Float, opacity: Float, transform: Transform) {
        transform.translate(x, y)
    }

    companion object {
        @JvmField
        var instance: PlatformBridge? = null

        /**
         * Turns the request into an absolute timeoutAt and links the node into the shared list,
         * all under TimeoutNode.lock. Example: now=1000, timeoutNanos=500, deadline at 1300 gives
         * timeoutAt = 1000 + min(500, 300) = 1300.
         */
        @JvmStatic
        fun scheduleTimeout(
            node: TimeoutNode,
            timeoutNanos: Long,
            hasDeadline: Boolean,
        ) {
            val lock = TimeoutNode.lock
            lock.withLock {
            // Start the watchdog thread and create the head node when the first timeout is scheduled.
            if (TimeoutNode.head == null) {
                // The head is a sentinel that carries no timeout of its own. Real nodes always
                // start at head.next.
                TimeoutNode.head = TimeoutNode()
                WatchdogThread("Okio Watchdog").apply {
                    // A daemon thread does not keep the JVM alive when only timeouts are pending.
                    isDaemon = true
                    start()
                }
            }

            val now = System.nanoTime()
            // Callers must ask for a timeout, a deadline, or both. With timeoutNanos 0 and no
            // deadline, the else branch throws AssertionError.
            when {
                timeoutNanos != 0L && hasDeadline -> {
                    // Compute the earliest event either timing out or reaching the node's deadline.
                    node.timeoutAt =
                        now + kotlin.math.min(timeoutNanos, node.deadlineNanoTime() - now)
                }

                timeoutNanos != 0L -> {
                    // Compute the event that'll trigger the timeout.
                    node.timeoutAt = now + timeoutNanos
                }

                hasDeadline -> {
                    // Compute the event that'll trigger reaching the node's deadline.
                    node.timeoutAt = node.deadlineNanoTime()
                }

                else -> throw AssertionError()
            }

            // Insert the node in sorted order.
            val remainingNanos = node.timeoutAt - now
            // The scan compares remaining times (timeoutAt minus now) rather than raw nanoTime
            // values, so the ordering holds even when nanoTime wraps. Example: with nodes at 200
            // and 700 remaining, a new node at 400 goes between them.
            var prev =
                TimeoutNode.head!!
            while (true) {
                // The comparison is strict, so a node whose remaining time equals an existing
                // one's is placed after it.
                if (prev.next == null ||
                    remainingNanos < prev
                        .next!!
                        .timeoutAt - now
                ) {
                    node.next = prev.next
                    prev.next = node
                    // Only an insertion at the front can shorten the watchdog's current wait, so
                    // later insertions need no signal.
                    if (prev === TimeoutNode.head) {
                        TimeoutNode.condition.signal() // Wake up the watchdog when inserting at the front.
                    }
                    break
                }
                prev = prev.next!!
            }
            }
        }

        /**
         * Drops HTTP_1_0 and maps each remaining protocol to its identifier string, such as
         * "http/1.1" or "h2".
         */
        @JvmStatic
        fun protocolNames(
            protocols: List<Protocol>,
        ): List<String> =
            protocols.filterNot { it === Protocol.HTTP_1_0 }
                .map { it.toString() }

        /**
         * Has three outcomes. It returns the head sentinel after a full idle period with the list
         * still empty. It returns null when it waited and the caller should check again. It
         * returns an expired node after unlinking it.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun awaitNextTimeout(): TimeoutNode? {
            // Get the next eligible node.
            val node =
                TimeoutNode.head!!.next
            // With the list empty, it waits up to IDLE_TIMEOUT_MILLIS. It returns head only if the
            // list is still empty and the whole idle time really elapsed; a wake-up from a new
            // insertion gives null.
            if (node == null) {
                val startNanos = System.nanoTime()
                TimeoutNode.condition.await(TimeoutNode.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
                return TimeoutNode.head!!
                    .takeIf { it.next == null && System.nanoTime() - startNanos >= TimeoutNode.IDLE_TIMEOUT_NANOS }
            }

            val waitNanos = node.timeoutAt - System.nanoTime()

            // The next node is not ready for a timeout. Wait and then retry.
            if (waitNanos > 0) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS)
                // Returns null instead of the node because an earlier node may have been inserted
                // during the wait, so the caller must re-read the list.
                return null
            }

            // We're ready to timeout the next node.
            TimeoutNode.head!!.next = node.next
            node.next = null
            node.state = 2
            return node
        }

        /**
         * Writes each name with a one-byte length prefix, then drains the buffer. Example:
         * HTTP_1_1 and HTTP_2 become 8, "http/1.1", 2, "h2", which is 12 bytes.
         */
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray =
            Buffer().run {
                protocolNames(protocols).forEach { name ->
                    writeByte(name.length)
                    writeUtf8(name)
                }

                readByteArray(size)
            }

        @JvmStatic
        fun getViewModel(
            owner: ViewModelStoreOwner,
            factory: Factory,
        ): ViewModelProvider {
            // Uses the owner's default creation extras when it provides them, otherwise Empty, so
            // factories can read those extras.
            val extras =
                if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else Empty
            return ViewModelProvider(
                owner.viewModelStore,
                factory,
                extras,
            )
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(urlStr: String): HttpResponse {
            val conn =
                AppUtils.wrapConnection(URL(urlStr).openConnection()) as URLConnection as HttpURLConnection
            // connect() opens the connection now, so network failures surface here as IOException
            // rather than on first read.
            conn.requestMethod = "GET"
            conn.connect()
            return HttpResponse(1, conn)
        }

        /**
         * Walks depth-first, adding each node before its children. It descends only into nodes
         * whose bounds contain the point, so a node outside the point is skipped along with its
         * whole subtree.
         */
        @JvmStatic
        fun collectHitNodes(
            hits: ArrayList<Any>,
            node: HitTestNode,
            point: Point,
        ) {
            val composeNode = node as n_2
            if (composeNode.getBounds().contains(point.x, point.y)) {
                hits.add(composeNode)
                composeNode.getChildren()
                    .filterIsInstance<HitTestNode>()
                    .forEach { collectHitNodes(hits, it, point) }
            }
        }

        /**
         * A missing java.vm.name property gives false, because the comparison is against a
         * literal.
         */
        @JvmStatic
        fun isDalvikVm(): Boolean = "Dalvik" == System.getProperty("java.vm.name")

        /**
         * Builds the root viewport and starts the recursive traversal with no parent and semantics
         * index 0.
         */
        @JvmStatic
        fun dispatchHitTest(
            root: HitTestNode,
            useClipping: Boolean,
            needsTimestamp: Boolean,
            timestamp: Long,
            renderer: ContentRenderer,
        ) {
            val rootNode = root as n_2
            val rootViewport =
                if (needsTimestamp) {
                    // With needsTimestamp set, root bounds shifted by the timestamp's offset
                    // replace the plain bounds.
                    rootNode
                        .getRootBounds()
                        .translate(HitTestOffsets.toOffset(timestamp))
                } else {
                    rootNode.getBounds().toComposeRect()
                }

            traverseNode(
                parent = null,
                node = root,
                parentViewport = rootViewport,
                semanticsIndex = 0,
                useClipping = useClipping,
                renderTimestamp = timestamp,
                needsTimestamp = needsTimestamp,
                renderer = renderer,
            )
        }

        @JvmStatic
        fun traverseNode(
            parent: Any?,
            node: HitTestNode,
            parentViewport: FloatRect,
            semanticsIndex: Int,
            useClipping: Boolean,
            renderTimestamp: Long,
            needsTimestamp: Boolean,
            renderer: ContentRenderer,
        ) {
            val composeNode = node as n_2
            val layoutInfo = composeNode.collectLayoutInfo()
            val nodeViewport =
                if (needsTimestamp) {
                    composeNode
                        .getRootBounds()
                        .translate(HitTestOffsets.toOffset(HitTestOffsets.plus(renderTimestamp, layoutInfo.offset)))
                } else {
                    composeNode.getBounds().toComposeRect()
                }

            // With clipping on, a node that does not overlap its parent's viewport, or whose
            // intersection is Zero, returns before rendering. Its children are never visited.
            val clippedViewport =
                if (useClipping) {
                    val clipped =
                        if (!nodeViewport.overlaps(parentViewport)) {
                            FloatRect.Zero
                        } else {
                            nodeViewport.intersect(parentViewport)
                        }
                    if (clipped == FloatRect.Zero) {
                        return
                    }
                    clipped
                } else if (useClipping) {
                    throw UnexpectedStateException(0)
                } else {
                    nodeViewport
                }

            // Fraction of the node's area that is hidden by clipping.
            val visibilityRatio =
                if (!nodeViewport.isEmpty && !clippedViewport.isEmpty) {
                    1f - (clippedViewport.height * clippedViewport.width) / (nodeViewport.height * nodeViewport.width)
                } else {
                    0f
                }

            val effect = composeNode.getName()
            // Whatever the renderer returns becomes the parent argument for this node's children,
            // so the renderer builds its own tree in step with the traversal.
            val currentParent =
                renderer.render(
                    parent,
                    composeNode,
                    clippedViewport,
                    nodeViewport,
                    effect,
                    semanticsIndex,
                    visibilityRatio,
                )
            val nextScrollOffset =
                if (needsTimestamp) {
                    // Root bounds already hold the node's place in the root, so the children keep
                    // the view's offset, moved back by this node's scroll extent.
                    HitTestOffsets.minus(renderTimestamp, layoutInfo.size)
                } else {
                    0L
                }

            // Each child is clipped against this node's clipped viewport, so clipping builds up
            // down the tree. The child's index is mapped through findSemanticsIndex rather than
            // used directly.
            composeNode
                .getChildren()
                .filterIsInstance<HitTestNode>()
                .forEachIndexed { index, child ->
                    traverseNode(
                        parent = currentParent,
                        node = child,
                        parentViewport = clippedViewport,
                        semanticsIndex = AppHelpers.findSemanticsIndex(composeNode, index),
                        useClipping = useClipping,
                        renderTimestamp = nextScrollOffset,
                        needsTimestamp = needsTimestamp,
                        renderer = renderer,
                    )
                }
        }
    }

    override fun getHandler(): Keyframe {
        throw IllegalStateException("not implemented")
    }

    override fun unsupportedCheck(timestamp: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    /**
     * Returns a new IntegrityHelper on every call.
     */
    override fun createCollector(): Any? = IntegrityHelper()

    /**
     * Runs the task at once on the caller's thread, so the call returns only after task.run()
     * finishes.
     */
    override fun executeTask(task: Task) {
        task.run()
    }


    /**
     * Passes the arguments unchanged to FlagHelpers.readIntFlag.
     */
    override fun getIntFlag(
        context: Context?,
        key: String?,
        flag: Boolean
    ): Int = FlagHelpers.readIntFlag(context, key, flag)

    override fun getFlagValue(
        context: Context?,
        key: String?
    ): Int = FlagHelpers.readFlag(context, key)

    /**
     * Wall-clock time, which can jump if the device clock changes, unlike System.nanoTime.
     */
    override fun nowMillis(): Long = System.currentTimeMillis()

    /**
     * Uses the given provider when there is one, otherwise the default provider lookup. Either
     * path throws NoSuchAlgorithmException when the algorithm is unavailable.
     */
    @Throws(NoSuchAlgorithmException::class)
    override fun createKeyPairGenerator(
        algorithm: String?,
        provider: Provider?
    ): Any? = provider
        ?.run {
            KeyPairGenerator.getInstance(
                algorithm,
                this
            )
        }
        ?: KeyPairGenerator.getInstance(algorithm)

    override fun verbose(
        tag: String,
        msg: String
    ): Int = Log.w(tag, msg)

    override fun warnWithThrowable(
        tag: String,
        msg: String,
        throwable: Throwable
    ): Int = Log.w(tag, msg, throwable)

    /**
     * Always reports empty.
     */
    override fun isEmpty(): Boolean = true

    override fun error(
        tag: String,
        msg: String
    ): Int = Log.e(tag, msg)

    override fun debugVerbose(
        tag: String,
        msg: String
    ): Int = Log.v(tag, msg)

    /**
     * The cast throws ClassCastException for any non-list preference. TextUtils.isEmpty is true
     * for both null and "", and either one falls back to the string resource.
     */
    override fun getSummary(pref: Preference): CharSequence? {
        val listPreference = pref as ListPreference
        if (TextUtils.isEmpty(listPreference.entry)) {
            return listPreference.context.getString(2132018180)
        }
        return listPreference.entry
    }

    /**
     * Maps the result code to its name, with 9 and unknown codes giving "". Only codes 6 to 8 are
     * logged, and the exception argument must be a Throwable or null.
     */
    override fun logInstallResult(
        i: Int,
        exception: Any?,
    ) {
        val tag =
            when (i) {
                1 -> "RESULT_INSTALL_SUCCESS"
                2 -> "RESULT_ALREADY_INSTALLED"
                3 -> "RESULT_UNSUPPORTED_ART_VERSION"
                4 -> "RESULT_NOT_WRITABLE"
                5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
                6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
                7 -> "RESULT_IO_EXCEPTION"
                8 -> "RESULT_PARSE_EXCEPTION"
                10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
                11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
                else -> ""
            }

        if (i in 6..8) {
            io.sentry.android.core.SentryLogcatAdapter
                .d(
                    "ProfileInstaller",
                    tag,
                    exception as Throwable?,
                )
        }
    }

    override fun shouldSkip(f: Float): Boolean = false

    /**
     * Both channels interpolate the same inputs with swapped endpoints: 255 to 0, then 0 to 255.
     */
    override fun createColor(
        f_in: Float,
        rad: Float,
        cos: Float
    ): ColorValue = ColorValue(
        ColorMath.interpolate(rad, cos, f_in, 255, 0),
        ColorMath.interpolate(rad, cos, f_in, 0, 255),
        false,
    )

    override fun errorWithThrowable(
        tag: String,
        msg: String,
        throwable: Throwable
    ): Int = Log.e(tag, msg, throwable)

    override fun debug(
        tag: String,
        msg: String
    ): Int = Log.d(tag, msg)

    override fun debugWithThrowable(
        tag: String,
        msg: String,
        throwable: Throwable
    ): Int = Log.d(tag, msg, throwable)

    /**
     * Calls the callable on the current thread, returning its result and passing its exceptions
     * straight through.
     */
    fun <T> v(callback: java.util.concurrent.Callable<T>): T = callback.call()

    /**
     * Always returns a scale of 1. getOffset below likewise always returns 0.
     */
    override fun getScale(): Float = 1f

    override fun info(
        tag: String,
        msg: String
    ): Int = Log.i(tag, msg)

    override fun getOffset(): Float = 0f

    /**
     * Writes at info level under the fixed tag CSLIB, whatever the caller.
     */
    override fun publicLog(msg: String): Int = Log.i("CSLIB", msg)
}
