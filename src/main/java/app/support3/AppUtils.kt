/*
 * Holds unrelated static helpers in the companion object of an abstract class whose only instance
 * methods route client creation to an overridable builder. The helpers cover Sentry hint checks,
 * okio stream adapters, Room calls run on coroutine dispatchers, unsigned long conversions, byte
 * escaping, Compose constraint packing, and pager and scroll helpers. Several composables are
 * written directly against the Composer, and all follow the same steps: open a restart group,
 * build a change mask from the caller's flags and composer comparisons, emit column and row nodes
 * through Updater or skip, then register a restarter with the returned scope. AmountBreakdown
 * builds its rows through AmountRow and passes each amount's change bits down, so the child does
 * not compare the amount again. The Sentry helpers all read the "sentry:typeCheckHint" key that
 * createWithTypeCheckHint writes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.support3

import androidx.compose.ui.Modifier as r_2
import android.content.Context
import android.database.Cursor
import android.os.Build
import android.os.CancellationSignal
import android.os.Looper
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.belbetor.R
import android.widget.EditText
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.ScrollableDefaults
import anchors.Anchor
import banner.BannerRestarter
import callbacks.IndexedCallback
import cancellation.CancelCallback
import capture.CaptureHandler
import capture.CaptureStore
import androidx.compose.foundation.pager.PagerDefaults
import common.RestartBlock
import sampling.SamplingMode as Mode
import events.ScreenviewEvent
import executors.TaskRunners
import filters.DefaultCaptureHandler
import format.AmountFormatter
import hierarchy.ViewTreeReader
import io.sentry.Hint as G_2
import androidx.compose.runtime.Composer as M_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.Updater
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.materialize
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import app.util.withComposer
import matchers.ViewMatcher
import pipeline.EventPipeline
import pipeline.PipelineHandler
import scrolling.ScrollAction
import scrolling.ScrollController
import scrolling.UpdateMode
import sdk.SdkComponents
import sdk.SdkInstance
import semantics.NodeReader
import app.config.store.StateManager
import strings.TextConcat
import summary.AmountRowRestarter
import summary.BreakdownRestarter
import suppliers.IndexedSupplier
import targeting.TargetSpec
import targeting.TargetState
import targets.TargetResolver
import theme.AppColors
import theme.AppTypography
import touch.TouchTargetDetector
import tracking.TouchTracker
import java.io.File
import okio.buffer
import okio.sink
import okio.source
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Proxy
import java.net.Socket
import java.util.Locale
import java.util.concurrent.Callable
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.TransactionElement
import kotlinx.coroutines.asCoroutineDispatcher
import androidx.room.transactionDispatcher
import androidx.compose.ui.unit.Constraints
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ConnectionCallbacks
import com.google.android.gms.common.api.internal.OnConnectionFailedListener
import com.google.android.gms.common.internal.ClientSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.rememberSplineBasedDecay
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.snapping.SnapFlingBehavior
import androidx.compose.foundation.gestures.snapping.SnapPositionInLayout
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerSnapDistance
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.VerticalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection

/**
 * Abstract so that a subclass can supply buildClient; every other member is a static helper in the
 * companion object.
 */
abstract class AppUtils {
    open fun createClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        callbacks: ConnectionCallbacks,
        listener: OnConnectionFailedListener
    ): Api.Client {
        // Forwards every argument unchanged, so a subclass that overrides only buildClient still
        // serves calls made through createClient.
        return buildClient(context, looper, settings, options, callbacks, listener)
    }

    open fun buildClient(
        context: Context,
        looper: Looper,
        settings: ClientSettings,
        options: Any?,
        callbacks: ConnectionCallbacks,
        listener: OnConnectionFailedListener
    ): Api.Client {
        // The base implementation cannot build anything, so any call that reaches it fails until a
        // subclass overrides buildClient.
        throw UnsupportedOperationException("buildClient must be implemented")
    }

    companion object {
        @JvmStatic
        fun isFromHybridSdk(hint: G_2): Boolean {
            // Comparing against true keeps a missing entry, a null value or false all returning
            // false; only a stored Boolean true yields true.
            return true == hint.getAs("sentry:isFromHybridSdk", Boolean::class.javaObjectType)
        }

        // True when the reversed delta, or otherwise the viewport size, is not positive
        @JvmStatic
        fun isScrollExhausted(state: PagerState, delta: Float): Boolean {
            // Example: with a reversed layout and delta 5, -5 > 0 is false, so the result is true;
            // without reversal a viewport height of 0 also gives true.
            return !((if (state.layoutInfo.reverseLayout) -delta else viewportMainAxisSize(state)) > 0f)
        }

        @JvmStatic
        fun isWithinBounds(id: Int, parent: NavDestination): Boolean {
            // NavDestination.hierarchy yields the destination itself and then each of its parents,
            // so a match on parent's own id or on any ancestor's id returns true.
            val children = parent.hierarchy
            for (child in children) {
                if (child.id == id) return true
            }
            return false
        }

        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, decorFitsSystemWindows: Boolean) {
            // From API 30 up, both branches hand the flag to WindowCompat; only older releases
            // fall back to editing the decor view's visibility bits by hand.
            if (Build.VERSION.SDK_INT >= 35) {
                androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
            } else if (Build.VERSION.SDK_INT >= 30) {
                androidx.core.view.WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows)
            } else {
                // Layout flags that let the content extend behind the system bars
                @Suppress("DEPRECATION")
                val flags = window.decorView.systemUiVisibility
                // When the window should fit the system windows, the three bits in the mask are
                // cleared; otherwise they are set. Every other visibility bit is kept as it was.
                @Suppress("DEPRECATION")
                window.decorView.systemUiVisibility =
                    if (decorFitsSystemWindows) flags and 0x700.inv()
                    else flags or 0x700
            }
        }

        @JvmStatic
        fun shouldApplyScopeData(hint: G_2): Boolean {
            // && binds tighter than ||, so the rule reads: apply scope data when the hint is
            // neither Cached nor Backfillable, or whenever it is ApplyScopeData, even if it is
            // also one of the other two.
            return !io.sentry.hints.Cached::class.java.isInstance(hint.get("sentry:typeCheckHint")) &&
                !io.sentry.hints.Backfillable::class.java.isInstance(hint.get("sentry:typeCheckHint")) ||
                io.sentry.hints.ApplyScopeData::class.java.isInstance(hint.get("sentry:typeCheckHint"))
        }

        @JvmStatic
        fun showMessagePopup(view: View, title: String, content: String) {
            val context = LayoutInflater.from(view.context)
            // The layout is inflated without a parent, so its root layout params are not applied;
            // the PopupWindow sizes below decide the final size.
            val contentView = context.inflate(R.layout.popup_messsage, null)

            val textViewTitle = contentView.findViewById<AppCompatTextView>(R.id.tv_title)
            val textViewMessage = contentView.findViewById<AppCompatTextView>(R.id.tv_message)

            textViewTitle.text = title
            textViewMessage.text = content

            val displayMetrics = view.context.resources.displayMetrics
            val screenWidth = displayMetrics.widthPixels
            val leftMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                60f,
                displayMetrics
            ).toInt()
            val rightMargin = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                20f,
                displayMetrics
            ).toInt()
            val maxHeight = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                120f,
                displayMetrics
            ).toInt()
            // Example: a 1080 px wide screen at density 3 gives margins of 180 + 60 px, a popup
            // width of 840 px and a height cap of 360 px.
            val popupWidth = screenWidth - (leftMargin + rightMargin)
            val popupWindow = PopupWindow(
                contentView,
                popupWidth,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            )

            // The content is measured at the exact popup width with no height limit, so
            // measuredHeight is the height the wrapped text really needs at that width.
            contentView.measure(
                View.MeasureSpec.makeMeasureSpec(popupWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val contentHeight = contentView.measuredHeight
            // Tall messages are clipped to the 120 dp cap; shorter ones keep their natural height
            // instead of the WRAP_CONTENT passed to the constructor.
            val finalHeight = kotlin.math.min(contentHeight, maxHeight)
            popupWindow.height = finalHeight

            // The popup was created as focusable, so it takes input focus while open; it is placed
            // under the anchor view with a 20 px x and 10 px y offset and END gravity.
            popupWindow.showAsDropDown(view, 20, 10, Gravity.END)
        }

        @Throws(IOException::class)
        @JvmStatic
        fun sink(socket: Socket): okio.Sink {
            return socket.sink()
        }

        @JvmStatic
        fun sink(file: File, append: Boolean): okio.Sink {
            // The FileOutputStream goes through Sentry's SentryFileOutputStream factory before
            // okio adapts it, so writes through the returned sink pass through that instrumented
            // stream.
            val stream = io.sentry.instrumentation.file.SentryFileOutputStream.Factory.create(FileOutputStream(file, append), file, append)
            return stream.sink()
        }

        @JvmStatic
        fun source(stream: InputStream): okio.Source {
            return stream.source()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun source(socket: Socket): okio.Source {
            return socket.source()
        }

        @JvmStatic
        fun readEvent(cursor: Cursor): ScreenviewEvent {
            // getColumnIndexOrThrow throws IllegalArgumentException when a column is missing, so
            // the cursor must carry all six columns read here.
            val screenViewInfoIndex = cursor.getColumnIndexOrThrow("screenview_info")
            val batchHeaderIndex = cursor.getColumnIndexOrThrow("batch_header")
            val batchHeader = cursor.getBlob(batchHeaderIndex)
            // screenview_info is the only column that may be SQL NULL; the other blobs are read as
            // they are, with no null check.
            val screenViewInfo = if (cursor.isNull(screenViewInfoIndex)) null else cursor.getBlob(screenViewInfoIndex)
            val eventInBatchIndex = cursor.getColumnIndexOrThrow("event_in_batch")
            val eventInBatch = cursor.getBlob(eventInBatchIndex)
            val eventTypeIndex = cursor.getColumnIndexOrThrow("event_type")
            val eventType = cursor.getInt(eventTypeIndex)
            val timestampIndex = cursor.getColumnIndexOrThrow("timestamp")
            val timestamp = cursor.getLong(timestampIndex)
            val rowIdIndex = cursor.getColumnIndexOrThrow("rowid")
            val rowId = cursor.getLong(rowIdIndex)
            // Reads from the cursor's current row only; the caller positions the cursor and keeps
            // ownership of it, including closing it.
            return ScreenviewEvent(batchHeader, screenViewInfo, eventInBatch, eventType, timestamp, rowId)
        }

        // Reads the bits as an unsigned value
        @JvmStatic
        fun ulongToDouble(value: Long): Double {
            // Splitting keeps the high 53 bits exact before scaling. Example: -1 gives (2^53 - 1)
            // * 2048 + 2047 = 2^64 - 1, which rounds to 2^64 as a double.
            return (value ushr 11).toDouble() * 2048 + (value and 0x7FFL)
        }

        // Formats the bits as an unsigned value in the given radix
        @JvmStatic
        fun ulongToString(radix: Int, value: Long): String {
            if (value >= 0) {
                return value.toString(radix)
            }

            val divisor = radix.toLong()
            // A negative Long is unsigned-divided by halving it with ushr, dividing, then
            // doubling, which leaves an estimate at most one below the true quotient.
            var quotient = ((value ushr 1) / divisor) shl 1
            // The subtraction wraps in signed arithmetic but yields the correct unsigned
            // remainder. Example: radix 10 and value -1 give quotient 1844674407370955160 and
            // remainder 15; 15 >= 10, so it becomes 5 and the quotient 1844674407370955161.
            var remainder = value - quotient * divisor
            if (remainder >= divisor) {
                remainder -= divisor
                quotient += 1L
            }

            // The remainder is below the radix, so it is always a single digit; the example above
            // prints "18446744073709551615".
            return quotient.toString(radix) + remainder.toString(radix)
        }

        @JvmStatic
        fun ToEnumConstant(name: String): Mode {
            // Locale.ROOT keeps the upper-casing independent of the device locale; valueOf throws
            // IllegalArgumentException for any name that matches no constant.
            return Mode.valueOf(name.uppercase(Locale.ROOT))
        }

        @JvmStatic
        fun AmexCommissionFee(modifier: r_2, commissionValue: String, composer: m_2, changed: Int) {
            val composerImpl = composer as M_2
            // Every startRestartGroup is matched by the endRestartGroup further down on both
            // branches, so the group stays balanced whether the body runs or is skipped.
            composerImpl.startRestartGroup(-2030931261)
            // Only commissionValue is compared here: 32 when it changed, 16 when it did not,
            // merged with the caller's flags, which alone speak for the modifier.
            val dirty = (if (composerImpl.changed(commissionValue)) 32 else 16) or changed
            // Example: with the caller's changed = 2 and the value unchanged, dirty & 0x13 = 18,
            // so the body is skipped if the composer allows it; a changed value gives 34 & 0x13 =
            // 2 and the body runs.
            if (((dirty and 0x13) != 18) || !composerImpl.skipping) {
                val fill = r_2.fillMaxWidth()
                // The caller's modifier comes first, then full width; the rounded 8 dp background
                // drawn around the column is added to this chain.
                val filledModifier = modifier.wrapContentHeight().then(fill)
                val background = AppColors.commissionBackground
                val cornerRadius = 8f
                val boxModifier = filledModifier.background(background, RoundedCornerShape(cornerRadius.dp))
                val columnPolicy = withComposer(composerImpl) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materialize(boxModifier)
                val constructor = ComposeUiNode.Constructor
                // A node is created on first insertion and reused on later compositions; the four
                // Updater calls below then set its measure policy, locals, key hash and modifier.
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composerImpl).set(columnHash, setKeyHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(columnModifier, setModifier)
                // The inner row fills the width with 16 dp padding and centres its children
                // vertically.
                val rowModifier = fill.padding(16.dp)
                val rowAlignment = Alignment.CenterVertically
                val rowPolicy = withComposer(composerImpl) { rowMeasurePolicy(Arrangement.Start, rowAlignment) }
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val materializedRow = composerImpl.materialize(rowModifier)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                Updater<ComposeUiNode>(composerImpl).set(rowHash, setKeyHash)
                Updater<ComposeUiNode>(composerImpl).set(materializedRow, setModifier)
                // The weight checks on constant weights always pass; the row splits its width 1:9
                // between icon and text, and the icon keeps an 8 dp end padding taken from
                // cornerRadius.
                val icon = withComposer(composerImpl) { painterResource(2131230850) }
                val iconWeight = 1.0f
                if (!(1.0f > 0.0f)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                val maxWeight = Float.MAX_VALUE
                withComposer(composerImpl) { Image(
                    icon,
                    "Amex Commission Fee",
                    LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else iconWeight, true).padding(end = cornerRadius.dp)
                ) }
                // commissionValue is passed as the format argument of the string resource, so the
                // shown text holds the caller's value.
                val text = withComposer(composerImpl) { stringResource(2132017239, commissionValue) }
                val textColor = AppColors.commissionText
                val style = AppTypography.body.copy(lineHeight = 18.sp)
                if (!(9.0f > 0.0f)) {
                    throw IllegalArgumentException("invalid weight; must be greater than zero")
                }
                withComposer(composerImpl) { Text(
                    text, LayoutWeightElement(if (!(9.0f > Float.MAX_VALUE)) 9.0f else maxWeight, true), textColor, style = style
                ) }
                // The first endNode closes the row and the second closes the column, matching the
                // two startReusableNode calls in reverse order.
                composerImpl.endNode()
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // When recomposition is needed the scope runs the RestartBlock, which carries the
                // same modifier, value and original flags.
                scope.updateScope(RestartBlock(modifier, commissionValue, changed, 25))
            }
        }

        @JvmStatic
        fun AmountBreakdown(
            modifier: r_2,
            firstAmount: Double,
            secondAmount: Double,
            thirdAmount: Double,
            composer: m_2,
            changed: Int
        ) {
            val composerImpl = composer as M_2
            composerImpl.startRestartGroup(384403311)
            // Each amount has its own slot: 32/16 for the first, 256/128 for the second, 2048/1024
            // for the third, with the higher value meaning changed.
            val dirty = changed or (if (composerImpl.changed(firstAmount)) 32 else 16) or
                (if (composerImpl.changed(secondAmount)) 256 else 128) or
                (if (composerImpl.changed(thirdAmount)) 2048 else 1024)
            // The body is skipped only when the masked bits equal 1170, that is when all three
            // amounts are unchanged, and the composer is skipping.
            if (((dirty and 0x493) != 1170) || !composerImpl.skipping) {
                // Order matters: border and background are drawn around the whole padded area, and
                // the 16 dp horizontal and 12 dp vertical padding insets only the rows.
                val boxModifier = (
                    (
                        (
                            modifier.wrapContentHeight()
                                .then(r_2.fillMaxWidth())
                        ).border(
                            1.dp, AppColors.summaryBorder, RoundedCornerShape(8.dp)
                        ).background(
                        AppColors.summaryBackground,
                        RectangleShape
                    )).padding(
                    16.dp, 12.dp
                ))
                val columnPolicy = withComposer(composerImpl) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val columnModifier = composerImpl.materialize(boxModifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composerImpl).set(columnHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composerImpl).set(columnModifier, ComposeUiNode.SetModifier)
                // Each amount's slot is shifted into AmountRow's second slot (0x70); the 6 fills
                // the label slot so AmountRow skips comparing the constant label resource.
                AmountRow(2132018244, firstAmount, composerImpl, (dirty and 0x70) or 6)
                // Example: if only the second amount changed, dirty holds 256; shifted right by 3
                // that is 32, so this row gets 32 or 6 and treats its amount as changed without
                // calling changed again.
                AmountRow(2132018245, secondAmount, composerImpl, ((dirty shr 3) and 0x70) or 6)
                AmountRow(2132018246, thirdAmount, composerImpl, ((dirty shr 6) and 0x70) or 6)
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BreakdownRestarter(modifier, firstAmount, secondAmount, thirdAmount, changed))
            }
        }

        @JvmStatic
        fun SnapLazyColumn(
            spacing: Float,
            changed: Int,
            defaults: Int,
            horizontalAlignment: Alignment.Horizontal,
            modifier: r_2,
            flingBehavior: SnapFlingBehavior,
            snapPosition: SnapPositionInLayout,
            contentPadding: PaddingValues,
            itemSpec: PageSize,
            state: PagerState,
            scrollConnection: NestedScrollConnection,
            overscrollEffect: OverscrollEffect,
            composer: m_2,
            content: @Composable PagerScope.(Int) -> Unit,
            userScrollEnabled: Boolean
        ) {
            var spacingValue = spacing
            var alignment = horizontalAlignment
            var scrollEnabled = userScrollEnabled
            val composerImpl = composer as M_2
            composerImpl.startRestartGroup(1860873769)
            // The state is compared only when the caller's bits for it are empty; otherwise the
            // caller's knowledge is trusted as is.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(state)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
            }
            // Bit 4 of defaults means padding was not supplied; its slot is then marked as
            // unchanging and the padding becomes zero on all sides below.
            val paddingDefault = defaults and 4
            var padding: PaddingValues = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composerImpl.changed(contentPadding)) 256 else 128)
            }
            // With defaults bit 0x20 set, spacing is treated as defaulted and its slot is filled
            // instead of comparing the Float.
            var dirtyWithSpacing = dirty or 0x6c00
            val spacingDefault = defaults and 0x20
            if (spacingDefault != 0) {
                dirtyWithSpacing = 0x36c00 or dirty
            } else if ((changed and 0x30000) == 0) {
                dirtyWithSpacing = dirtyWithSpacing or (if (composerImpl.changed(spacing)) 131072 else 65536)
            }
            var flags = 0x180000 or dirtyWithSpacing
            if ((0xc00000 and changed) == 0) {
                flags = 0x580000 or dirtyWithSpacing
            }
            val scrollEnabledDefault = defaults and 0x100
            if (scrollEnabledDefault != 0) {
                flags = flags or 0x6000000
            } else if ((0x6000000 and changed) == 0) {
                flags = flags or (if (composerImpl.changed(userScrollEnabled)) 67108864 else 33554432)
            }
            val allFlags = flags or 0x30000000
            val resolvedAlignment: Alignment.Horizontal
            val resolvedFling: SnapFlingBehavior
            val resolvedSnapPosition: SnapPositionInLayout
            val resolvedItemSpec: PageSize
            val resolvedConnection: NestedScrollConnection
            val resolvedOverscroll: OverscrollEffect
            // The body runs unless every checked slot reports unchanged and the composer is
            // skipping.
            if ((0x12492493 and allFlags) != 306783378 || !composerImpl.skipping) {
                composerImpl.startDefaults()
                val finalFlags: Int
                // When bit 1 is set and the defaults are valid, the values passed in are reused as they are
                // and no defaults are computed.
                if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                    composerImpl.skipToGroupEnd()
                    // The reuse branch keeps the fling, snap position, item size, connection and
                    // overscroll exactly as passed in.
                    finalFlags = allFlags and 0xfe3fffff.toInt()
                    resolvedFling = flingBehavior
                    resolvedSnapPosition = snapPosition
                    resolvedItemSpec = itemSpec
                    resolvedConnection = scrollConnection
                    resolvedOverscroll = overscrollEffect
                } else {
                    // Padding and spacing fall back to zero only when their bits in defaults are
                    // set; otherwise the caller's values are kept.
                    if (paddingDefault != 0) {
                        val zero = 0f
                        padding = PaddingValues(zero.dp, zero.dp, zero.dp, zero.dp)
                    }
                    spacingValue = if (spacingDefault != 0) 0f else spacingValue
                    val defaultAlignment = Alignment.CenterHorizontally
                    val snapFlags = (allFlags and 0xe) or 0x30000
                    // The fling settles at most one page away from where it started; high-velocity
                    // flings decay along a spline curve and snapping uses a medium-low stiffness
                    // spring.
                    val snapCalculator = PagerSnapDistance.atMost(1)
                    val decay = withComposer(composerImpl) { rememberSplineBasedDecay<Float>() }
                    val snapSpec = spring<Float>(stiffness = Spring.StiffnessMediumLow)
                    alignment = defaultAlignment
                    // PagerDefaults remembers the fling behavior and rebuilds it when state, the
                    // snap distance, the specs, density or layout direction change.
                    resolvedFling = withComposer(composerImpl) {
                        PagerDefaults.flingBehavior(state, snapCalculator, highVelocityAnimationSpec = decay, snapAnimationSpec = snapSpec)
                    }
                    val empty = Composer.Empty
                    finalFlags = allFlags and 0xfe3fffff.toInt()
                    if (scrollEnabledDefault != 0) {
                        scrollEnabled = true
                    }
                    val connectionFlags = (allFlags and 0xe) or 0x1b0
                    // The remembered connection is rebuilt when the state is reported or found to
                    // have changed; otherwise the slot's stored value is kept.
                    val connectionInvalid =
                        ((connectionFlags and 0xe) xor 6) > 4 && composerImpl.changed(state) || (connectionFlags and 6) == 4
                    // Composer.Empty in the slot means nothing was stored yet, so the first
                    // composition always creates and stores the connection.
                    var rememberedConnection = composerImpl.rememberedValue()
                    if (connectionInvalid || rememberedConnection === empty) {
                        rememberedConnection = PagerDefaults.pageNestedScrollConnection(state, Orientation.Vertical)
                        composerImpl.updateRememberedValue(rememberedConnection)
                    }
                    val connection = rememberedConnection as NestedScrollConnection
                    // This branch also sets overscroll, the full-page item size and
                    // centre-to-centre snap position from defaults.
                    resolvedOverscroll = withComposer(composerImpl) { ScrollableDefaults.overscrollEffect() }
                    resolvedItemSpec = PageSize.Fill
                    resolvedSnapPosition = SnapPositionInLayout.CenterToCenter
                    resolvedConnection = connection
                }
                resolvedAlignment = alignment
                composerImpl.endDefaults()
                // The pager takes the resolved values.
                withComposer(composerImpl) { VerticalPager(
                    state, modifier, padding, resolvedItemSpec, 0, spacingValue.dp, resolvedAlignment, resolvedFling,
                    scrollEnabled, false, null, resolvedConnection, content
                ) }
            } else {
                composerImpl.skipToGroupEnd()
                resolvedFling = flingBehavior
                resolvedSnapPosition = snapPosition
                resolvedItemSpec = itemSpec
                resolvedConnection = scrollConnection
                resolvedAlignment = alignment
                resolvedOverscroll = overscrollEffect
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restart lambda passes changed or 1, so the rerun takes the reuse branch
                // while the defaults remain valid and keeps the values resolved in this pass.
                scope.updateScope { c, _ -> SnapLazyColumn(
                    spacingValue, changed or 1, defaults, resolvedAlignment, modifier, resolvedFling, resolvedSnapPosition, padding,
                    resolvedItemSpec, state, resolvedConnection, resolvedOverscroll, c, content, scrollEnabled
                ) }
            }
        }

        @JvmStatic
        fun GradientBanner(modifier: r_2, composer: m_2, changed: Int) {
            val composerImpl = composer as M_2
            composerImpl.startRestartGroup(2128444537)
            // Only the modifier is compared; 4 means changed and 2 unchanged, and the body is
            // skipped when dirty & 3 is 2 and the composer allows skipping.
            val dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
            if (((dirty and 3) != 2) || !composerImpl.skipping) {
                val title = withComposer(composerImpl) { stringResource(2132018330) }
                val startColor = AppColors.gradientStart
                val endColor = AppColors.gradientEnd
                val colors = arrayOf(
                    startColor,
                    endColor
                )
                // The modifier's change bits pass through, and 0xd80 sets flags in the slots of
                // the colour list and text colour arguments for GradientTitleBanner.
                GradientTitleBanner(
                    modifier, title, listOf(*colors), AppColors.bannerText, composerImpl,
                    (dirty and 0xe) or 0xd80
                )
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                scope.updateScope(BannerRestarter(modifier, changed, 1))
            }
        }

        @JvmStatic
        fun AmountRow(labelRes: Int, amount: Double, composer: m_2, changed: Int) {
            val composerImpl = composer as M_2
            composerImpl.startRestartGroup(-807477534)
            // When AmountBreakdown calls this with 6 in the low bits, the label comparison is
            // skipped; with 0x30 bits set, the amount comparison is skipped too.
            var dirty = if ((changed and 6) == 0) {
                (if (composerImpl.changed(labelRes)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composerImpl.changed(amount)) 32 else 16)
            }
            // Example: label flags 6 and amount unchanged (16) give 22 & 0x13 = 18, so the row is
            // skipped if the composer allows it; a changed amount gives 38 & 0x13 = 2 and it runs.
            if (((dirty and 0x13) != 18) || !composerImpl.skipping) {
                val fill = r_2.fillMaxWidth()
                val columnModifier = fill.padding(vertical = 4.dp)
                val columnPolicy = withComposer(composerImpl) { columnMeasurePolicy(Arrangement.Top, Alignment.Start) }
                val columnHash = composerImpl.compoundKeyHash
                val columnLocals = composerImpl.currentCompositionLocalMap
                val materializedColumn = composerImpl.materialize(columnModifier)
                val constructor = ComposeUiNode.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
                Updater<ComposeUiNode>(composerImpl).set(columnPolicy, setMeasurePolicy)
                val setLocals = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(composerImpl).set(columnLocals, setLocals)
                val setKeyHash = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(composerImpl).set(columnHash, setKeyHash)
                val setModifier = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(composerImpl).set(materializedColumn, setModifier)
                val rowAlignment = Alignment.CenterVertically
                // SpaceBetween puts the label at the start and the amount at the end of the
                // full-width row, both centred vertically.
                val rowPolicy = withComposer(composerImpl) { rowMeasurePolicy(Arrangement.SpaceBetween, rowAlignment) }
                val rowHash = composerImpl.compoundKeyHash
                val rowLocals = composerImpl.currentCompositionLocalMap
                val materializedRow = composerImpl.materialize(fill)
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(constructor)
                } else {
                    composerImpl.useNode()
                }
                Updater<ComposeUiNode>(composerImpl).set(rowPolicy, setMeasurePolicy)
                Updater<ComposeUiNode>(composerImpl).set(rowLocals, setLocals)
                Updater<ComposeUiNode>(composerImpl).set(rowHash, setKeyHash)
                Updater<ComposeUiNode>(composerImpl).set(materializedRow, setModifier)
                val label = withComposer(composerImpl) { stringResource(labelRes) }
                val textColor = AppColors.amountText
                val style = AppTypography.body
                withComposer(composerImpl) { Text(label, color = textColor, style = style) }
                // The formatted amount always gets the same fixed suffix from the string literal;
                // formatting is left entirely to AmountFormatter.
                withComposer(composerImpl) { Text(
                    TextConcat.concat(AmountFormatter.format(amount), " \u20be"), color = textColor,
                    style = style
                ) }
                composerImpl.endNode()
                composerImpl.endNode()
            } else {
                composerImpl.skipToGroupEnd()
            }
            val scope = composerImpl.endRestartGroup()
            if (scope != null) {
                // The restarter gets the caller's original flags, not the computed dirty mask.
                scope.updateScope(AmountRowRestarter(amount, labelRes, changed))
            }
        }

        @JvmStatic
        fun buildInteractionTracker(
            touchTargetDetector: TouchTargetDetector,
            stateManager: StateManager
        ): EventPipeline {
            val store = CaptureStore()
            // The !! throws NullPointerException if the SDK instance has not been set up, so this
            // must be called only after that.
            val sdk = SdkInstance.instance!!
            val application = sdk.application
            val treeReader = ViewTreeReader()
            val matcher = ViewMatcher(0)
            val nodeReader = NodeReader(null, false)
            val resolver = TargetResolver(matcher, nodeReader)
            // Both capture handlers share one CaptureStore; the combined handler runs it together
            // with the default capture handler, and a second handler on the same store is passed
            // separately.
            val handlers = arrayOf<PipelineHandler>(CaptureHandler(store, 0), DefaultCaptureHandler())
            val combinedHandler = CaptureHandler(handlers)
            val secondaryHandler = CaptureHandler(store, 1)
            val callback = IndexedCallback(22)
            val tracker = TouchTracker(
                application, treeReader, touchTargetDetector, resolver, null, null, combinedHandler,
                secondaryHandler, callback, stateManager
            )
            val taskRunner = TaskRunners.create()
            val dispatcher = SdkComponents.eventDispatcher()
            val supplier = IndexedSupplier(28)
            // The tracker is built first and then wrapped by the pipeline together with a task
            // runner and the SDK's event dispatcher.
            return EventPipeline(supplier, tracker, taskRunner, dispatcher)
        }

        // Fills in the arguments whose bit is set in the mask, then runs the scroll under the mutex
        @JvmStatic
        fun animateScroll(
            controller: ScrollController,
            anchor: Anchor?,
            index: Int,
            offset: Float,
            bias: Float,
            mode: UpdateMode,
            continuation: Continuation<Any?>,
            mask: Int
        ): Any? {
            // The current index is read before any scroll starts and becomes the ScrollAction's
            // starting point.
            val currentIndex = controller.currentIndex()
            // With bit 8 clear the scroll is never animated, whatever the controller flag says.
            val animated = if ((mask and 8) != 0) (controller.animationEnabled.value as Boolean) else false
            var resolvedOffset = offset
            if ((mask and 0x10) != 0) {
                resolvedOffset = controller.currentOffset()
            }
            if ((mask and 0x20) != 0) {
                // The velocity is read but its result is not used.
                controller.velocity()
            }
            val resolvedBias = if ((mask and 0x40) != 0) {
                // The condition reduces to resolvedOffset < 0. Example: mask 0x50 with a
                // controller offset of -3 gives bias 1; an offset of 0 or more gives 0.
                if (resolvedOffset < 0f && anchor == null || anchor != null && resolvedOffset < 0f) 1f else 0f
            } else {
                bias
            }
            val resolvedMode = if ((mask and 0x100) != 0) UpdateMode.Immediately else mode
            // The ScrollAction runs under the controller's mutex, so it cannot overlap another
            // mutation of the same controller.
            val result = (suspend { controller.mutex.mutate {
                ScrollAction(controller, currentIndex, index, animated, resolvedOffset, anchor, resolvedBias, false, false, resolvedMode, null).run()
            } }).startCoroutineUninterceptedOrReturn(continuation)
            // A suspended start is handed back to the caller's continuation machinery; a run that
            // completes at once reports Unit, not the action's result.
            if (result === COROUTINE_SUSPENDED) {
                return result
            }
            return Unit
        }

        @JvmStatic
        fun buffer(source: okio.Source): okio.BufferedSource {
            return source.buffer()
        }

        @JvmStatic
        fun buffer(sink: okio.Sink): okio.BufferedSink {
            return sink.buffer()
        }

        @JvmStatic
        fun createProxy(type: Class<*>, handler: InvocationHandler?): Any? {
            // A missing handler yields null instead of a proxy.
            if (handler == null) {
                return null
            }
            // The proxy uses AppUtils' class loader and implements only the given interface;
            // type.cast throws ClassCastException if the created proxy is not an instance of type.
            return type.cast(Proxy.newProxyInstance(AppUtils::class.java.classLoader, arrayOf(type), handler))
        }

        @JvmStatic
        fun checkedCast(value: Long): Byte {
            // shr is arithmetic, so any negative value or any value of 256 or more fails; only 0
            // through 255 pass.
            require(value shr 8 == 0L) { "out of range: $value" }
            // Values above 127 come out negative. Example: 200 becomes the byte -56.
            return value.toInt().toByte()
        }

        @JvmStatic
        fun newImageLoader(context: Context): coil.ImageLoader {
            // Every call builds a fresh loader with default settings; nothing is cached here.
            return coil.ImageLoader.Builder(context).build()
        }

        @JvmStatic
        fun createFlow(db: RoomDatabase, tableNames: Array<String>, callable: Callable<*>): Flow<*> {
            // The flow is created with inTransaction false, so queries run outside a transaction;
            // it re-runs the callable when the listed tables change.
            return CoroutinesRoom.createFlow(db, false, tableNames, callable)
        }

        @JvmStatic
        fun createWithTypeCheckHint(typeCheckHint: Any?): G_2 {
            val hint = G_2()
            // hasType and shouldApplyScopeData read this same key, so a hint made here answers
            // their instance checks against typeCheckHint.
            hint.set("sentry:typeCheckHint", typeCheckHint)
            return hint
        }

        // The viewport's width for a horizontal pager, else its height
        @JvmStatic
        fun viewportMainAxisSize(state: PagerState): Float {
            // isScrollExhausted uses this as the main-axis length when the layout is not reversed.
            if (state.layoutInfo.orientation == Orientation.Horizontal) {
                return state.layoutInfo.viewportSize.width.toFloat()
            }
            return state.layoutInfo.viewportSize.height.toFloat()
        }

        @JvmStatic
        fun escapeBytes(bytes: com.google.protobuf.ByteString): String {
            // The capacity is only a starting size; escaped bytes take up to four characters, and
            // the builder grows as needed.
            val builder = StringBuilder(bytes.size())
            for (index in 0 until bytes.size()) {
                // byteAt returns a signed byte, so values 128 to 255 arrive as negative Ints and
                // always take the octal branch.
                val current = bytes.byteAt(index).toInt()
                when (current) {
                    34 -> builder.append("\\\"")
                    39 -> builder.append("\\'")
                    92 -> builder.append("\\\\")
                    7 -> builder.append("\\a")
                    8 -> builder.append("\\b")
                    9 -> builder.append("\\t")
                    10 -> builder.append("\\n")
                    11 -> builder.append("\\v")
                    12 -> builder.append("\\f")
                    13 -> builder.append("\\r")
                    else -> {
                        // Printable ASCII other than the quote and backslash bytes handled above
                        // is copied as it is.
                        if (current >= 32 && current <= 126) {
                            builder.append(current.toChar())
                        } else {
                            // Octal escape of the byte
                            builder.append('\\')
                            // Three octal digits come from bits 7-6, 5-3 and 2-0. Example: byte
                            // 0xFF is -1 as an Int and yields \377; byte 1 yields \001.
                            builder.append((((current ushr 6) and 3) + 48).toChar())
                            builder.append((((current ushr 3) and 7) + 48).toChar())
                            builder.append(((current and 7) + 48).toChar())
                        }
                    }
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun execute(db: RoomDatabase, callable: Callable<*>, continuation: Continuation<Any?>): Any? {
            // When the database is already inside a transaction on this thread, the callable runs
            // at once, synchronously, and its value is returned directly.
            if (db.isOpenInternal && db.inTransaction()) {
                return callable.call()
            }
            val transactionElement = continuation.context[TransactionElement.Key]
            // A TransactionElement in the coroutine context means an enclosing Room transaction;
            // its dispatcher is reused so the work stays on that transaction's thread.
            val dispatcher = transactionElement?.transactionDispatcher ?: db.transactionDispatcher
            // Returns either the callable's value or COROUTINE_SUSPENDED, in which case the
            // continuation is resumed later with the value or the thrown exception.
            return (suspend { withContext(dispatcher) { callable.call() } }).startCoroutineUninterceptedOrReturn(continuation)
        }

        @JvmStatic
        fun execute(
            db: RoomDatabase,
            inTransaction: Boolean,
            signal: CancellationSignal?,
            callable: Callable<*>,
            continuation: Continuation<Any?>
        ): Any? {
            if (db.isOpenInternal && db.inTransaction()) {
                return callable.call()
            }
            val transactionElement = continuation.context[TransactionElement.Key]
            // Outside an enclosing transaction, inTransaction picks the transaction dispatcher;
            // otherwise the query executor is wrapped as a dispatcher.
            val dispatcher = transactionElement?.transactionDispatcher ?: if (inTransaction) db.transactionDispatcher else db.queryExecutor.asCoroutineDispatcher()
            // The continuation is intercepted so the result is resumed on the caller's dispatcher,
            // not on the dispatcher that ran the query.
            val cancellable = CancellableContinuationImpl(continuation.intercepted(), 1)
            cancellable.initCancellability()
            // runCatching turns a thrown exception into a failed Result, so the caller receives
            // the exception instead of the launched job failing silently.
            val block: suspend kotlinx.coroutines.CoroutineScope.() -> Unit = { cancellable.resumeWith(runCatching { callable.call() }) }
            val job = GlobalScope.launch(dispatcher, block = block)
            // On cancellation the callback gets the cancellation signal and the launched job.
            cancellable.invokeOnCancellation(CancelCallback(14, signal, job))
            // getResult returns COROUTINE_SUSPENDED unless the result is already available.
            return cancellable.getResult()
        }

        @JvmStatic
        fun fitPrioritizingHeight(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            // 262142 is the widest range used here; it shrinks below as the height needs more
            // room.
            var widthLimit = 262142
            val clampedMinHeight = Math.min(minHeight, 262142)
            val unbounded = Int.MAX_VALUE
            // An unbounded height stays Int.MAX_VALUE; any other height is capped at 262142.
            val clampedMaxHeight = if (maxHeight == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxHeight, 262142)
            // An unbounded maximum falls back to the minimum height when choosing the width limit.
            val heightSize = if (clampedMaxHeight == Int.MAX_VALUE) clampedMinHeight else clampedMaxHeight
            // The more bits the height needs, the fewer remain for the width
            if (heightSize >= 8191) {
                if (heightSize < 32767) {
                    widthLimit = 65534
                } else if (heightSize < 65535) {
                    widthLimit = 32766
                } else {
                    if (heightSize >= 262143) {
                        throw IllegalArgumentException("Can't represent a size of $heightSize in Constraints")
                    }
                    widthLimit = 8190
                }
            }
            // Example: maxHeight 20000 lies between 8191 and 32767, so the width limit is 65534; a
            // maxWidth of 100000 is cut to 65534, while an unbounded maxWidth stays unbounded.
            val clampedMaxWidth = if (maxWidth != Int.MAX_VALUE) Math.min(widthLimit, maxWidth) else unbounded
            // The minimum width is capped at the same limit, and the packed Long value of the
            // resulting Constraints is returned.
            return Constraints(Math.min(widthLimit, minWidth), clampedMaxWidth, clampedMinHeight, clampedMaxHeight).value
        }

        @JvmStatic
        fun fitPrioritizingWidth(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
            var heightLimit = 262142
            val clampedMinWidth = Math.min(minWidth, 262142)
            val unbounded = Int.MAX_VALUE
            // The mirror of fitPrioritizingHeight: the width keeps its range up to 262142 and the
            // height's limit shrinks to make room for it.
            val clampedMaxWidth = if (maxWidth == Int.MAX_VALUE) Int.MAX_VALUE else Math.min(maxWidth, 262142)
            val widthSize = if (clampedMaxWidth == Int.MAX_VALUE) clampedMinWidth else clampedMaxWidth
            // The more bits the width needs, the fewer remain for the height
            if (widthSize >= 8191) {
                if (widthSize < 32767) {
                    heightLimit = 65534
                } else if (widthSize < 65535) {
                    heightLimit = 32766
                } else {
                    if (widthSize >= 262143) {
                        throw IllegalArgumentException("Can't represent a size of $widthSize in Constraints")
                    }
                    heightLimit = 8190
                }
            }
            // Example: widthSize 5000 is below 8191, so the height limit stays 262142; widthSize
            // 40000 lies between 32767 and 65535 and gives 32766.
            val clampedMaxHeight = if (maxHeight != Int.MAX_VALUE) Math.min(heightLimit, maxHeight) else unbounded
            return Constraints(clampedMinWidth, clampedMaxWidth, Math.min(heightLimit, minHeight), clampedMaxHeight).value
        }

        @JvmStatic
        fun isMatchable(spec: TargetSpec, state: TargetState): Boolean {
            // When both the primary and secondary values are null, or info() itself is null, the
            // state cannot match; otherwise the spec decides.
            val primary = state.info()?.primary?.value
            if (primary == null) {
                val fallback = state.info()?.secondary?.value
                if (fallback == null) {
                    return false
                }
            }
            // Either match on the identifier is enough; the primary match is tried first and the
            // secondary only if it returns null.
            return spec.primaryMatch(state.identifier) != null ||
                spec.secondaryMatch(state.identifier) != null
        }

        @JvmStatic
        fun hasType(hint: G_2, type: Class<*>): Boolean {
            // A hint without this key, or with a null value, fails the instance check and returns
            // false.
            return type.isInstance(hint.get("sentry:typeCheckHint"))
        }

        @JvmStatic
        fun isAndroidGetsocknameError(error: AssertionError): Boolean {
            // Both a non-null cause and a matching message are required; an error without a cause
            // always returns false.
            if (error.cause != null) {
                val message = error.message
                // The match is case-sensitive and a null message counts as no match.
                if (if (message != null) message.contains("getsockname failed", false) else false) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun hasInputType(text: EditText): Boolean {
            // 0 is InputType.TYPE_NULL, so any field with an input type set returns true.
            return text.getInputType() != 0
        }
    }
}
