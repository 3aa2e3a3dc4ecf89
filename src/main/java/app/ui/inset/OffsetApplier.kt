/*
 * Backs several unrelated helpers with one shape: each constructor fills target, first and second
 * for one role, and each method casts target to the type that role stores. Only the methods
 * matching the constructor used may be called. The roles are a node applier that shifts indexes,
 * an insets listener, a text offset mapping with bounds checks, a sample-size reader, a
 * dot-indicator scroll tracker, a hit-test visitor, and cached package lookups. In several roles
 * first and second double as caches or counters that later calls read and update.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.inset

import A4.c_2
import A4.f_2
import B2.E_2
import B2.T_2
import app.media.LeafBox
import app.media.SampleSizeBox
import D2.g_2
import D2.h_2
import D2.q_2
import app.textinput.OffsetMappingChecks
import T1.F0_2
import T1.v_2
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.IBinder
import android.view.View
import android.view.ViewGroup
import com.tbuonomo.viewpagerdotsindicator.WormDotsIndicator
import io.sentry.android.core.SentryLogcatAdapter
import app.core.ComposeRuntimeError
import java.lang.ref.WeakReference
import app.textinput.TextOffsetMap
import app.media.ViewChainNode
import app.viewtraversal.ClippedBoundsVisitor
import appinfo.PackageInfoReader
import v.D_2
import v.r_2
import v.y_2
import v.z0_2
import androidx.media3.common.Format

// Shared implementation of several small helpers; each constructor sets up the state one of them uses.
class OffsetApplier : ClippedBoundsVisitor, g_2, TextOffsetMap, v_2, NodeApplier<Any?>, SampleSizeBox, z0_2<r_2> {
    /**
     * Its type depends on the constructor, for example Context, View, WeakReference, array,
     * NodeApplier or WormDotsIndicator.
     */
    @JvmField
    val target: Any?
    @JvmField
    var first: Int = 0
    /**
     * Depending on the role this is a second coordinate or size, a down counter, a cached lookup
     * result, or the last next-page index.
     */
    @JvmField
    var second: Int = 0

    constructor(first: Int, second: Int, target: Any?) {
        this.first = first
        this.second = second
        this.target = target
    }

    /**
     * Both first and second stay 0, which gmsVersionCode and resolveIidSource read as "not yet
     * computed".
     */
    constructor(context: Context) {
        this.second = 0
        this.target = context
    }

    constructor(target: Any?, first: Int, second: Int) {
        this.target = target
        this.first = first
        this.second = second
    }

    constructor(windowToken: IBinder, first: Int, second: Int) {
        this.first = first
        this.second = second
        // The token is held weakly, so this object does not keep it alive.
        this.target = WeakReference(windowToken)
    }

    constructor(target: WormDotsIndicator) {
        this.target = target
        // -1 marks that no page has been seen yet, so the first onPageScrolled call skips its
        // walk.
        this.first = -1
        this.second = -1
    }

    constructor(kind: Int) {
        when (kind) {
            7 -> {
                // Kind 7 stores an empty 256-slot array. Any other kind stores c_2(3) with 8000 in
                // both fields, and t() passes these on.
                this.target = arrayOfNulls<OffsetApplier>(256)
                this.first = 0
                this.second = 0
            }
            else -> {
                this.target = c_2(3)
                this.first = 8000
                this.second = 8000
            }
        }
    }

    constructor(first: Int, flags: Int) {
        this.target = null
        this.first = first
        // Only the low three bits are kept, and 0 becomes 8: flags 0x0A gives 2, while flags 0x08
        // gives 0 and so 8.
        val masked = flags and 7
        this.second = if (masked == 0) 8 else masked
    }

    constructor(target: NodeApplier<Any?>, first: Int) {
        this.target = target
        // second starts at 0, so the index methods add first until c raises second.
        this.first = first
    }

    constructor(target: View, first: Int, second: Int) {
        this.first = first
        this.target = target
        this.second = second
    }

    constructor(first: Int, second: Int, spec: y_2) {
        this.first = first
        this.second = second
        // The animation spec is wrapped once here; q and x delegate to it.
        this.target = f_2(D_2(first, second, spec))
    }

    constructor(box: LeafBox, format: Format) {
        // stsz.M(12) is called before any value is read; the first value read becomes the default
        // sample size and the second read becomes second.
        val stsz = box.i
        this.target = stsz
        stsz.M(12)
        var defaultSampleSize = stsz.D()
        if ("audio/raw" == format.sampleMimeType) {
            val frameSize: Int = T_2.o(format.pcmEncoding) * format.channelCount
            // A stored size that does not divide into whole frames is replaced by the frame size:
            // with frameSize 4 and a stored size of 6, 6 % 4 is 2, so 4 is used.
            if (defaultSampleSize % frameSize != 0) {
                val sb = StringBuilder();
                sb.append("Audio sample size mismatch. stsd sample size: ");
                sb.append(frameSize);
                sb.append(", stsz sample size: ");
                sb.append(defaultSampleSize);
                B2.a_2.J("BoxParsers", sb.toString());
                defaultSampleSize = frameSize
            }
        }
        // A stored size of 0 becomes -1, which makes u() read each size from target instead of
        // returning a fixed value.
        this.first = if (defaultSampleSize == 0) -1 else defaultSampleSize
        this.second = stsz.D()
    }

    /**
     * The answer is cached in second. A denied permission (-1) returns 0 without caching, so later
     * calls check again, while both other paths cache 2 whether or not receivers were found.
     */
    fun resolveIidSource(): Int {
        synchronized(this) {
            if (this.second != 0) return second
            val baseContext = target as Context
            val packageManager = baseContext.packageManager
            if (PackageInfoReader.a(baseContext).e.packageManager.checkPermission(
                    "com.google.android.c2dm.permission.SEND",
                    "com.google.android.gms"
                ) == -1
            ) {
                SentryLogcatAdapter.e("Metadata", "Google Play services missing or without correct permission.")
                return 0
            }
            val intent = Intent("com.google.iid.TOKEN_REQUEST")
            intent.setPackage("com.google.android.gms")
            val queryBroadcastReceivers =
                packageManager.queryBroadcastReceivers(
                    intent,
                    0
                )
            if (queryBroadcastReceivers != null && !queryBroadcastReceivers.isEmpty()) {
                second = 2
                return 2
            } else {
                SentryLogcatAdapter.w("Metadata", "Failed to resolve IID implementation package, falling back")
                second = 2
                return 2
            }
        }
    }

    /**
     * Indexes are shifted by first only while second is 0. For example, with first 3, index 1
     * becomes 4; once c has run, indexes pass through unchanged.
     */
    override fun a(index: Int, instance: Any?) {
        (this.target as NodeApplier<Any?>).a(index + (if (second == 0) first else 0), instance)
    }

    /**
     * second counts nested downs here and l lowers it, so any depth above 0 turns off the index
     * shift.
     */
    override fun c(node: Any?) {
        this.second++
        (this.target as NodeApplier<Any?>).c(node)
    }

    override fun e() {
        (this.target as NodeApplier<Any?>).e()
    }

    /**
     * from and to get the same shift and count is passed unchanged.
     */
    override fun f(from: Int, to: Int, count: Int) {
        val offset: Int
        if (second == 0) {
            offset = this.first
        } else {
            offset = 0
        }
        (this.target as NodeApplier<Any?>).f(from + offset, to + offset, count)
    }

    override fun g(index: Int, count: Int) {
        (this.target as NodeApplier<Any?>).g(index + (if (second == 0) first else 0), count)
    }

    /**
     * A view is collected only if it is visible and the point (first, second) lies in its clipped
     * bounds, edges included. With left 10 and width 20, x may be anywhere from 10 to 30.
     */
    override fun h(element: Any, clippedBounds: Rect) {
        val item = element as View
        if (item.visibility == View.VISIBLE) {
            val left = clippedBounds.left
            val top = clippedBounds.top
            val width = clippedBounds.width()
            val height = clippedBounds.height()
            val x = this.first
            val y = this.second
            if (x >= left && x <= left + width && y >= top && y <= top + height) {
                if (item.isAttachedToWindow && !app.util2.isIgnoredView(item)) {
                    // Appends a node for the view to the end of the linked list.
                    val list = target as app.gesture2.TargetChain
                    // list.i is the tail and list.e the head. The new node links back through m,
                    // and the old tail links forward through i.
                    val last = list.i as ViewChainNode?
                    val node = ViewChainNode(item)
                    list.i = node
                    if (last == null) {
                        list.e = node
                        return
                    }
                    node.m = last
                    last.i = node
                }
            }
        }
    }

    override fun i(): Int {
        return this.first
    }

    override fun j(offset: Int): Int {
        val transformed = (this.target as TextOffsetMap).j(offset)
        // OffsetMappingChecks.c is called only for offsets from 0 to second inclusive; the transformed value is
        // returned either way.
        if (offset >= 0 && offset <= this.second) {
            OffsetMappingChecks.c(transformed, this.first, offset)
        }
        return transformed
    }

    /**
     * The missing-down case is reported through ComposeRuntimeError.a before the counter drops.
     */
    override fun l() {
        if (second <= 0) {
            ComposeRuntimeError.a("OffsetApplier up called with no corresponding down")
        }
        this.second--
        (this.target as NodeApplier<Any?>).l()
    }

    override fun m(value: Any, loader: Function2<*, *, *>) {
        (this.target as NodeApplier<Any?>).m(value, loader)
    }

    override fun n(index: Int, instance: Any?) {
        (this.target as NodeApplier<Any?>).n(index + (if (second == 0) first else 0), instance)
    }

    override fun onApplyWindowInsets(view: View, insets: F0_2): F0_2 {
        val view1 = target as View
        // The top inset is read from insets.a.g(519).b and is added to fixed bases, so repeated
        // calls do not stack. With second 8 and an inset of 24, the top padding is 32.
        val statusBarHeight = insets.a.g(519).b
        // A negative first leaves the height alone; otherwise assigning the params back applies
        // the new height.
        if (first >= 0) {
            view1.layoutParams.height = statusBarHeight + first
            view1.layoutParams = view1.layoutParams
        }
        view1.setPadding(view1.paddingLeft, second + statusBarHeight, view1.paddingRight, view1.paddingBottom)
        return insets
    }

    override fun p(): Any? {
        return (this.target as NodeApplier<Any?>).p()
    }

    override fun q(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        return (this.target as f_2).q(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    override fun r(): Int {
        return this.second
    }

    override fun s(): Int {
        return this.second
    }

    override fun t(): h_2 {
        return q_2(this.first, this.second, this.target as c_2)
    }

    override fun u(): Int {
        val sampleSize = this.first
        // -1 is set by the sample-size constructor when the box has no fixed size.
        return if (sampleSize == -1) (this.target as E_2).D() else sampleSize
    }

    override fun v(): Int {
        return this.first
    }

    /**
     * This is the reverse of j: offsets from 0 to first are checked against second.
     */
    override fun w(offset: Int): Int {
        val original = (this.target as TextOffsetMap).w(offset)
        if (offset >= 0 && offset <= this.first) {
            OffsetMappingChecks.b(original, this.second, offset)
        }
        return original
    }

    override fun x(playTimeNanos: Long, initialValue: r_2, targetValue: r_2, initialVelocity: r_2): r_2 {
        return (this.target as f_2).x(playTimeNanos, initialValue, targetValue, initialVelocity)
    }

    fun onPageScrolled(position: Int, positionOffset: Float) {
        // Page 2 with offset 0.5 gives progress 2.5: current dot 2, next dot 3, and percent 0.5.
        var progress: Float = position + positionOffset
        val indicator = this.target as WormDotsIndicator
        val maxProgress: Float = (indicator.dots.size - 1).toFloat()
        // At the last page the progress is nudged below the maximum, so with 4 dots a progress of
        // 3 becomes 2.9999. That makes current 2 and next 3, which stays inside the dots list.
        if (progress == maxProgress) progress = maxProgress - 0.0001f
        val newCurrentItem = progress.toInt()
        val newNextItem = newCurrentItem + 1
        if (newNextItem > maxProgress || newCurrentItem < 0) return
        val percent = progress % 1
        val currentItem = indicator.dots[newCurrentItem].parent
        var startPosition = (currentItem as ViewGroup).left.toFloat()
        val nextItem = indicator.dots[if (newNextItem == -1) newCurrentItem else newNextItem].parent
        val endPosition = (nextItem as ViewGroup).left.toFloat()
        val endWidth: Float
        // In the first tenth the indicator keeps its width at the current dot. In the middle it
        // stretches across the gap to the next dot, and in the last tenth it moves to the next dot
        // at normal width.
        if (0.0f <= percent && percent <= 0.1f) {
            endWidth = indicator.dotsSize
        } else if (0.1f <= percent && percent <= 0.9f) {
            endWidth = indicator.dotsSize + (endPosition - startPosition)
        } else {
            endWidth = indicator.dotsSize
            startPosition = endPosition
        }
        val positionAnimation = indicator.dotIndicatorXSpring
        if (positionAnimation != null) positionAnimation.animateToFinalPosition(startPosition)
        val widthAnimation = indicator.dotIndicatorWidthSpring
        if (widthAnimation != null) widthAnimation.animateToFinalPosition(endWidth)

        val previousItem = this.first
        if (previousItem != -1) {
            // Walks the dots skipped since the last call; no work is done per dot.
            if (newCurrentItem > previousItem) {
                val iterator = (previousItem until newCurrentItem).iterator()
                while (iterator.hasNext()) {
                    (iterator as IntIterator).nextInt()
                }
            }

            if (newNextItem < second) {
                val iterator = ((newCurrentItem + 2)..second).iterator()
                while (iterator.hasNext()) {
                    (iterator as IntIterator).nextInt()
                }
            }
        }

        // These become the previous indices for the next call.
        this.first = newCurrentItem
        second = newNextItem
    }

    @Synchronized
    fun gmsVersionCode(): Int {
        // 0 means not fetched yet, so if the package is missing the lookup is repeated on every
        // call.
        if (first == 0) {
            var packageInfo: PackageInfo?
            try {
                packageInfo = PackageInfoReader.a(target as Context).f(
                    0,
                    "com.google.android.gms"
                )
            } catch (exception: PackageManager.NameNotFoundException) {
                SentryLogcatAdapter.w("Metadata", "Failed to find package ${exception.toString()}")
                packageInfo = null
            }
            if (packageInfo != null) {
                first = packageInfo.versionCode
            }
        }
        return first
    }
}
