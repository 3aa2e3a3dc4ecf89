/*
 * Wraps a `kind` code and a `target` object behind several unrelated callback interfaces, so one
 * instance can be handed to media3, Material, fragment, Rx and view-bounds callers. Only `invoke`
 * and `accept` branch on `kind`. `apply`, `onViewLaidOut`, `onFragmentResult`, `onResult` and
 * `onNavigationItemSelected` each cast `target` to one fixed type whatever `kind` holds. A
 * `target` that does not match the callback used fails with ClassCastException when the callback
 * fires. The suppression lets the file call members Kotlin marks internal, such as the
 * nine-argument NavOptions constructor below.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch4

import android.graphics.Rect
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.FragmentResultListener
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener as ItemSelectedListener
import app.belvalix.viewmodel.BelvaLixResultHandler
import capture.ViewBoundsListener
import cardhandlers.CardsCallback
import profile.cards.compose.CardsResponseHandler
import com.belbetor.features.bottomNavigation.profile.cards.CardsFragment
import com.belbetor.features.bottomNavigation.profile.cards.CardsViewModel
import com.belbetor.features.bottomNavigation.profile.poker.PokerFragment
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel
import flutter.FlutterViewRef
import flutterui.ViewScanner
import androidx.navigation.NavGraph.Companion.findStartDestination
import java.io.IOException
import androidx.media3.common.util.ListenerSet.Event
import androidx.media3.exoplayer.source.MediaLoadData as LoadData
import androidx.media3.exoplayer.source.LoadEventInfo as LoadInfo
import androidx.navigation.ActivityNavigator.Destination as ActivityTarget
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions as NavigationOptions
import androidx.navigation.NavController as RouteController
import androidx.navigation.NavDestination.Companion.hierarchy
import app.belbetor.callbacks.DispatchFunction2
import androidx.media3.exoplayer.DecoderCounters as DecodeCounters
import androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime as AnalyticsTime
import app.poker2.PokerResultHandler
import androidx.activity.result.ActivityResult as LaunchResult
import results.ResultCallback
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.functions.BiFunction

/**
 * `kind` and `target` are fixed at construction and never checked together, so the caller must
 * pair them: for example, kind 14 needs a CardsCallback target before `accept` is used.
 */
class CallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) :
    Event<Any>,
    ItemSelectedListener,
    Consumer<Any>,
    BiFunction<Any, Any, Pair<*, *>>,
    FragmentResultListener,
    ViewBoundsListener,
    ResultCallback {

    /**
     * Drops the event time and keeps only the counters as kind 0. RunnableTask.sendDeferredCommand
     * builds this form and sends it as the payload of analytics event 1020.
     */
    constructor(eventTime: AnalyticsTime?, counters: DecodeCounters?) : this(0, counters)

    /**
     * Keeps only `loadData` as kind 1. The event time, load info, error and cancel flag are
     * discarded.
     */
    constructor(
        eventTime: AnalyticsTime?,
        loadInfo: LoadInfo?,
        loadData: LoadData?,
        error: IOException?,
        wasCanceled: Boolean,
    ) : this(1, loadData)

    /**
     * Runs once per registered listener. Each listener arrives as `item` and must be a
     * ScrollProcessor.
     */
    override fun invoke(item: Any) {
        when (kind) {
            0 -> {
                // Adds the decoder's frame counts to the metrics listener's totals.
                val counters = target as DecodeCounters
                val metrics = item as ScrollProcessor
                // `+=` accumulates across reports: 3 dropped frames so far plus a
                // `droppedBufferCount` of 2 gives 5.
                metrics.droppedFrames += counters.droppedBufferCount
                metrics.playedFrames += counters.renderedOutputBufferCount
            }
            else -> {
                // Every kind other than 0 lands here. Each report overwrites `ioErrorType` with
                // the latest load's data type instead of accumulating.
                val loadData = target as LoadData
                val metrics = item as ScrollProcessor
                metrics.ioErrorType = loadData.dataType
            }
        }
    }

    override fun apply(first: Any, second: Any): Pair<*, *> {
        // Whatever DispatchFunction2 returns must be a Pair, or the cast throws.
        return (target as DispatchFunction2).invoke(first, second) as Pair<*, *>
    }

    // region Generic consumer callbacks

    override fun accept(value: Any) {
        when (kind) {
            // Kinds 10 and 13, for example, match no group and drop to the final branch, which
            // casts to PokerResultHandler.
            4, 5, 6, 7, 8, 9, 11, 12 -> { // BelvaLixResultHandler callbacks
                val handler = target as
                    BelvaLixResultHandler
                handler.invoke(value)
            }
            14, 15, 16, 17, 18, 19, 21 -> { // CardsCallback callbacks
                val handler = target as
                    CardsCallback
                handler.invoke(value)
            }
            20, 22 -> { // CardsResponseHandler callbacks
                val handler = target as
                    CardsResponseHandler
                handler.invoke(value)
            }
            25, 27, 28 -> { // PokerResultHandler callbacks
                val handler = target as
                    PokerResultHandler
                handler.invoke(value)
            }
            else -> { // all remaining kinds: PokerResultHandler
                val handler = target as
                    PokerResultHandler
                handler.invoke(value)
            }
        }
    }

    // endregion

    override fun onViewLaidOut(view: Any?, bounds: Rect?) {
        val scanner = target as ViewScanner
        val laidOutView = view as View
        // `bounds` is ignored. Any view whose runtime class name contains "FlutterView" matches,
        // and a later match replaces the earlier reference.
        if (laidOutView.javaClass.name.contains("FlutterView")) {
            scanner.flutterView = FlutterViewRef(laidOutView)
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        val fragment = target as CardsFragment
        // `getBoolean` yields false for an absent key, so only an explicit true triggers the
        // reload.
        if (result.getBoolean("success_anim_bundle_key")) {
            (fragment.viewModelDelegate.value as CardsViewModel).reload()
        }
    }

    override fun onResult(result: Any?) {
        val fragment = target as PokerFragment
        // The cast only checks that the result is an ActivityResult. The reload runs whatever
        // result code came back.
        result as LaunchResult
        fragment.pokerViewModel.reload()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        val navController = target as RouteController
        val navigator = navController
        // `!!` throws if nothing has been navigated to yet, or if the current destination is a
        // root graph with no parent.
        val currentBackStackEntry = navigator.currentDestination!!
        val currentDestination = currentBackStackEntry.parent!!
        val enterAnim: Int
        val exitAnim: Int
        val popEnterAnim: Int
        val popExitAnim: Int
        // An activity destination looked up from the current parent graph gets the first animation
        // set; every other destination gets the second.
        if (currentDestination.findNode(item.itemId) is ActivityTarget) {
            enterAnim = 2130772014
            exitAnim = 2130772015
            popEnterAnim = 2130772016
            popExitAnim = 2130772017
        } else {
            enterAnim = 2130837539
            exitAnim = 2130837540
            popEnterAnim = 2130837541
            popExitAnim = 2130837542
        }
        val popUpTo: Int
        val saveState: Boolean
        // When none of the bits in the 196608 mask are set in the item's order, navigation pops
        // back to the graph's start destination and saves its state. Otherwise `popUpTo` is -1, so
        // nothing is popped and nothing is saved.
        if ((item.order and 196608) == 0) {
            popUpTo = navigator.graph.findStartDestination().id
            saveState = true
        } else {
            popUpTo = -1
            saveState = false
        }
        // Passed positionally: launch single-top true, restore state true, the pop target, pop
        // inclusive false, save state, then the four animations.
        val options = NavigationOptions(
            true,
            true,
            popUpTo,
            false,
            saveState,
            enterAnim,
            exitAnim,
            popEnterAnim,
            popExitAnim,
        )
        try {
            navController.navigate(item.itemId, null, options, null)
            val backStackEntry = navigator.currentDestination
            // Success is true only if the new destination or any graph above it has the item's id.
            // An item that names a nested graph therefore counts as selected once a child of that
            // graph is shown.
            return backStackEntry != null && backStackEntry.hierarchy.any { it.id == item.itemId }
        } catch (e: IllegalArgumentException) {
            Log.i(
                "NavigationUI",
                "Ignoring onNavDestinationSelected for MenuItem " +
                    NavDestination.getDisplayName(navController.context, item.itemId) +
                    " as it cannot be found from the current destination " +
                    navigator.currentDestination,
                e,
            )
            return false
        }
    }
}
