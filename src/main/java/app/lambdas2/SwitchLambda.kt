/*
 * Runs one of twenty-nine numbered actions, or a default, on a single payload, chosen by an
 * integer kind given at construction. Each branch casts the payload to the type it needs and then
 * either does a side effect and returns Unit, or returns a value such as a File, a certificate
 * list, a size or an index. The caller must pair each kind with a payload of the matching type.
 * The file-level suppression lets the code reach members that Kotlin would otherwise hide from
 * this module.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas2

import kotlinx.coroutines.cancel
import kotlinx.coroutines.DisposableHandle

import kotlinx.coroutines.flow.MutableStateFlow

import androidx.compose.ui.unit.IntSize

import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.runtime.ReusableComposition

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.room.SharedSQLiteStatement
import androidx.compose.ui.modifier.ModifierLocalManager
import okhttp3.Connection

import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionFragment
import com.solraren.android.analytics.internal.features.deeplink.DeepLinkActivity
import com.solraren.android.compose.utils.ComposeSemanticsNode

import app.filelock.T_2

import android.graphics.Point

import app.binding.header.ActionsBinding
import app.binding.header.ButtonGroupBinding
import app.lorvivex.FragmentOwnerLambda
import android.content.DialogInterface as AppDialog
import app.layout2.ActionsController
import app.binding.slot.SlotItemBinding
import app.snapshot.EmptyProgress
import analytics.events.TrackingState
import app.analytics.StateUpdater
import app.runtime.Logger2
import app.services2.AppServices
import sdk.init.SdkCore
import app.tasks.LazyDatabase
import clientmode.overlay.OverlayAction
import java.io.File
import java.lang.ref.WeakReference
import java.security.cert.X509Certificate

/**
 * Nothing is checked when the object is built, so a payload of the wrong type only fails when
 * invoke runs, with a ClassCastException.
 */
class SwitchLambda(val kind: Int, val payload: Any?) : (() -> Any?) {
    /**
     * The when yields the last expression of its branch, and side-effect branches end in Unit so
     * that every branch fits the Any? result.
     */
    override fun invoke(): Any? = when (kind) {
        // Kind 0 resets the listener owner's state to the shared empty-progress value.
        0 -> {
            (payload as ItemClickListener).owner.state.value = EmptyProgress.INSTANCE
            Unit
        }
        1 -> {
            val state = payload as ReusableComposition
            // An inactive subcomposition's composition is deactivated (kept for reuse).
            state.deactivate()
            Unit
        }
        2 -> {
            // The subcompositions recompose when the root's child count no longer matches.
            (payload as SubcomposeLayoutState).forceRecomposeChildren()
            Unit
        }
        // Kind 3 calls the wrapped lambda and casts what it returns, so a result that is not a
        // ViewModelStoreOwner throws here.
        3 -> (payload as FragmentOwnerLambda).invoke().let { it as ViewModelStoreOwner }
        4 -> {
            // Setting a StateFlow to a value equal to its current one emits nothing, so collectors
            // only see EmptyProgress if the state held something else.
            val actions = ((((payload as ActionsController).host.binding as ActionsBinding).state) as MutableStateFlow<Any?>)
            actions.value = EmptyProgress.INSTANCE
            Unit
        }
        5 -> {
            (payload as ModifierLocalManager).triggerUpdates()
            Unit
        }
        6 -> {
            // This builds the path filesDir/cs/states; constructing a File creates nothing on
            // disk.
            val filesDir = (payload as android.content.Context).filesDir
                ?: throw IllegalStateException(
                    "Application filesDir is null. Context may not be initialized properly."
                )
            File(File(filesDir, "cs"), "states")
        }
        7 -> {
            // handshake() is null for a connection without TLS, so the !! throws in that case, and
            // each peer certificate is then cast to X509Certificate.
            val handshake = (payload as Connection).handshake()!!
            handshake.peerCertificates.map { it as X509Certificate }
        }
        8 -> {
            // Kind 8 never returns normally: it throws NullPointerException for a null element and
            // ClassCastException otherwise.
            val element = (payload as BackwardsCompatNode).element
            if (element == null) {
                throw NullPointerException(
                    "null cannot be cast to non-null type androidx.compose.ui.modifier.ModifierLocalConsumer"
                )
            }
            // The cast to ModifierLocalConsumer always fails here
            throw ClassCastException()
        }
        9 -> {
            (payload as LayoutNode).invalidateParentData()
            Unit
        }
        10 -> {
            // The safe cast means a null dialog is skipped, but a non-null dialog that is not a
            // DialogInterface throws.
            val listener = (payload as SlotItemBinding).dialog as AppDialog?
            listener?.dismiss()
            Unit
        }
        11 -> {
            val lazyDatabase = (payload as LazyDatabase)
            // Passing null clears the overlay rectangle.
            lazyDatabase.updateOverlayRect(null)
            Unit
        }
        12 -> {
            // The framework helper opens a named database under noBackupFilesDir when the
            // configuration asks for it, else under its name.
            androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory().create(payload as androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration)
        }
        // Kind 13 returns the payload itself, typed as the fragment.
        13 -> (payload as TransactionFragment)
        // Kinds can nest. For example, SwitchLambda(14, SwitchLambda(3, f)) runs f through kind 3,
        // and kind 14 then casts the result again.
        14 -> (payload as SwitchLambda).invoke().let { it as ViewModelStoreOwner }
        15 -> {
            val listener = (payload as ButtonGroupBinding).dialog as AppDialog?
            listener?.dismiss()
            Unit
        }
        16 -> {
            (payload as OverlayAction).invoke()
            Unit
        }
        17 -> {
            (payload as CoroutineScope).cancel()
            Unit
        }
        // Kind 18 does nothing.
        18 -> Unit
        // Before the view is laid out, both width and height are 0, so this gives IntSize(0, 0).
        19 -> {
            // The window size is read from the view.
            (payload as View).let { IntSize(it.width, it.height) }
        }
        20 -> {
            // The store enters the composition.
            (payload as RememberObserver).onRemembered()
            Unit
        }
        21 -> {
            // The statement is acquired and released at once, so the shared statement can be
            // reused, and the acquired instance is returned.
            val statement = payload as SharedSQLiteStatement
            statement.acquire().also { statement.release(it) }
        }
        // A cleared weak reference skips the removal. Otherwise the log shows the watcher count
        // after removal and what remove returned.
        22 -> {
            ((payload as WeakReference<*>).get() as LayoutNode?)?.let { node ->
                val m = ComposeSemanticsNode.nodeWatchers
                val b = m.remove(node)
                logging.Logger("ComposeUiNodeImpl").debug("scrollWatchers num = ${m.size}, removed $b")
            }
            Unit
        }
        23 -> {
            val callback = payload as androidx.activity.OnBackPressedCallback
            // isEnabled is set before the enabled-changed callback runs, so it already reads true
            // inside that callback.
            callback.isEnabled = true
            Unit
        }
        24 -> {
            // Removals from T_2.d happen under the T_2.e lock and are keyed by absolute path, so
            // two relative paths to the same file hit one entry.
            T_2.e.let { companionLock ->
                val file = payload as File
                synchronized(companionLock) {
                    T_2.d.remove(file.absolutePath)
                }
            }
            Unit
        }
        25 -> {
            (payload as DisposableHandle).dispose()
            Unit
        }
        26 -> {
            val deepLinkActivity = (payload as DeepLinkActivity)
            val preferencesStore = AppServices.getInstance(deepLinkActivity.application).preferences
            Logger2.debug("ConfigureFromDeepLink")
            // The SDK's state manager exists once its start() has run.
            val stateManager = SdkCore.instance?.stateRepository
            // Features are enabled only when the SDK state exists and tracking is not STOPPED. For
            // example, a VIEW intent for cs-<package>://x?activationKey=A&userId=U leads to
            // update(now, StateUpdater(U, now, 1, A)). A wrong scheme or a missing parameter
            // changes nothing.
            if (stateManager != null && stateManager.currentState().trackingState != TrackingState.STOPPED) {
                val data = deepLinkActivity.intent.data
                if (deepLinkActivity.intent.action == "android.intent.action.VIEW" && data != null) {
                    if ("cs-${deepLinkActivity.packageName}" == data.scheme) {
                        val activationKey = data.getQueryParameter("activationKey")
                        val userId = data.getQueryParameter("userId")
                        if (activationKey != null && userId != null) {
                            val instant = System.currentTimeMillis()
                            Logger2.debug("SDKStateManager: attemptToEnableInAppFeatures called")
                            stateManager.update(instant, StateUpdater(userId, instant, 1, activationKey))
                        }
                    }
                }
            } else {
                deepLinkActivity.d.warn(
                    "In-app features could not be enabled because start() was not called."
                )
            }
            // The activity finishes on every path, whether or not the state was updated.
            deepLinkActivity.finish()
            Unit
        }

        27 -> (payload as Point).y
        // Kind 28 returns the first visible item index. Any kind not listed above, such as -1 or
        // 29, falls to the default, which converts 125 dp to pixels; at a density of 2.0 that
        // gives 250f.
        28 -> (payload as LazyListState).firstVisibleItemIndex
        else -> (payload as androidx.compose.ui.unit.Density).run { androidx.compose.ui.unit.Dp(125f).toPx() }
    }
}
