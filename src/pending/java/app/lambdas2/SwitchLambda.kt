@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas2

import Ai.D_2
import Ai.P_2

import kotlinx.coroutines.flow.MutableStateFlow

import Uf.u0_2

import androidx.compose.ui.layout.SubcomposeLayoutState
import W0.Q_2

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.platform.C0_2
import androidx.compose.ui.platform.M_2
import androidx.compose.ui.platform.j0_2
import androidx.compose.ui.platform.m0_2
import androidx.compose.ui.platform.p0_2
import androidx.lifecycle.ViewModelStoreOwner as h0_2
import androidx.room.SharedSQLiteStatement
import androidx.compose.ui.modifier.ModifierLocalManager
import okhttp3.Connection

import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionFragment
import com.solraren.android.analytics.internal.features.deeplink.DeepLinkActivity
import com.solraren.android.compose.utils.ComposeSemanticsNode

import app.filelock.T_2

import app.ui3.N_2

import app.binding.header.ActionsBinding
import app.binding.header.ButtonGroupBinding
import app.lorvivex.FragmentOwnerLambda
import app.dialogs.AppDialog
import app.layout2.ActionsController
import app.binding.slot.SlotItemBinding
import app.snapshot.EmptyProgress
import app.tasks.LazyDatabase
import clientmode.overlay.OverlayAction
import java.io.File
import java.lang.ref.WeakReference
import java.security.cert.X509Certificate

/**
 * Runs one of several actions chosen by kind, each casting payload to the type its branch needs; a
 * payload of any other type throws ClassCastException, and an unlisted kind falls to the last
 * branch.
 */
class SwitchLambda(val kind: Int, val payload: Any?) : (() -> Any?) {
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (payload as ItemClickListener).owner.state.k(null, EmptyProgress.INSTANCE)
            Unit
        }
        1 -> {
            val state = payload as Q_2
            if (!(state.g.value as Boolean)) (state.c as j0.r_2?)?.p()
            Unit
        }
        2 -> {
            // The subcompositions recompose when the root's child count no longer matches.
            (payload as SubcomposeLayoutState).forceRecomposeChildren()
            Unit
        }
        3 -> (payload as FragmentOwnerLambda).invoke().let { it as h0_2 }
        4 -> {
            val actions = ((((payload as ActionsController).host.binding as ActionsBinding).state) as MutableStateFlow<Any?>)
            actions.value = EmptyProgress.INSTANCE
            Unit
        }
        5 -> {
            (payload as ModifierLocalManager).triggerUpdates()
            Unit
        }
        6 -> {
            // Throws instead of building a path under a null directory; the result is
            // filesDir/cs/states.
            val filesDir = (payload as Xc.a_2).a.filesDir
                ?: throw IllegalStateException(
                    "Application filesDir is null. Context may not be initialized properly."
                )
            File(File(filesDir, "cs"), "states")
        }
        7 -> {
            // Throws NullPointerException when e is null.
            val handshake = (payload as Connection).handshake()!!
            handshake.peerCertificates.map { it as X509Certificate }
        }
        8 -> {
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
            val listener = (payload as SlotItemBinding).dialog as AppDialog?
            listener?.dismiss()
            Unit
        }
        11 -> {
            val lazyDatabase = (payload as LazyDatabase)
            lazyDatabase.updateOverlayRect(null)
            Unit
        }
        12 -> {
            val databaseName = (payload as a4.h_2).e
            (if (databaseName != null && payload.m) {
                val file = File(payload.d.noBackupFilesDir, databaseName)
                a4.g_2(
                    payload.d, file.absolutePath,
                    a4.c_2(), payload.i, payload.v
                )
            } else {
                a4.g_2(
                    payload.d, payload.e,
                    a4.c_2(), payload.i, payload.v
                )
            }).also { it.setWriteAheadLoggingEnabled(payload.G) }
        }
        13 -> (payload as TransactionFragment)
        14 -> (payload as SwitchLambda).invoke().let { it as h0_2 }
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
            D_2.h((payload as M_2).i, null)
            Unit
        }
        18 -> Unit
        19 -> {
            val cs = (payload as j0_2).a
            val selection = if (!t1.m_2.b(0L, 0L)) {
                val scculConstraints = (s4.t_2.e(cs.context).toDpSize_k_rfVVM(u0_2.d0(0L)))
                m0_2(0L, scculConstraints)
            } else {
                p0_2.c(cs)
            }
            selection
        }
        20 -> {
            val store = (payload as C0_2).a.e as v0.c_2
            // i records that a() has run; entering again while e is unset reports the message.
            if (!store.e) {
                if (store.i) w0.a_2.a("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                store.a()
                store.i = true
            }
            Unit
        }
        21 -> {
            val statement = payload as SharedSQLiteStatement
            statement.acquire().also { statement.release(it) }
        }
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
            T_2.e.let { companionLock ->
                val file = payload as File
                // Removal is keyed by absolute path, so relative and absolute forms of one file
                // hit the same entry.
                synchronized(companionLock) {
                    T_2.d.remove(file.absolutePath)
                }
            }
            Unit
        }
        25 -> {
            (payload as P_2).a()
            Unit
        }
        26 -> {
            val hints = Ta.a_2.d
            val deepLinkActivity = (payload as DeepLinkActivity)
            val preferencesStore = hints.B(deepLinkActivity.application).a
            val iClientMode = wj.d_2(22)
            db.e_2("ConfigureFromDeepLink")
            val stateManager = Sg.e_2.z()
            val sc = ea.b_2(deepLinkActivity, deepLinkActivity, iClientMode, stateManager)
            // Deep-link activation proceeds only once the state manager is no longer STOPPED.
            if (Uc.f_2.b(stateManager).f() != Vc.t_2.STOPPED) {
                val data = deepLinkActivity.intent.data
                if (deepLinkActivity.intent.action == "android.intent.action.VIEW" && data != null) {
                    // The scheme must be "cs-" followed by the app's package name.
                    if ("cs-${sc.i.packageName}" == data.scheme) {
                        val activationKey = data.getQueryParameter("activationKey")
                        val userId = data.getQueryParameter("userId")
                        // Both query parameters are required; if either is missing, the link is
                        // ignored.
                        if (activationKey != null && userId != null) {
                            stateManager.a(sc)
                            try {
                                val instant = System.currentTimeMillis()
                                bd.g_2.d("SDKStateManager: attemptToEnableInAppFeatures called")
                                stateManager.i(instant, Da.d_2(userId, instant, 1, activationKey))
                            } catch (e: Throwable) {
                                // On failure, sc is handed to l on e before the error is rethrown,
                                // so both paths release sc.
                                sc.e.l(sc)
                                throw e
                            }
                            stateManager.l(sc)
                        }
                    }
                }
            } else {
                deepLinkActivity.d.f(
                    "In-app features could not be enabled because start() was not called."
                )
            }
            // Runs whether or not the link was handled; an exception thrown above skips it.
            deepLinkActivity.finish()
            Unit
        }

        27 -> (payload as N_2).y
        28 -> (payload as LazyListState).firstVisibleItemIndex
        else -> (payload as androidx.compose.ui.unit.Density).run { androidx.compose.ui.unit.Dp(125f).toPx() }
    }
}
