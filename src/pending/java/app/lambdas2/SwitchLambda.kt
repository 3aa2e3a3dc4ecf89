@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.lambdas2

import Ai.D_2
import Ai.P_2

import Di.v0_2

import Uf.u0_2

import W0.D0_2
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
import androidx.room.J_2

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
            val y = (payload as D0_2).a()
            val rootNode = y.d
            val childCount = ((rootNode.p() as k0.b_2).e as k0.e_2).i
            // Nodes are flagged and the root re-requested only when N differs from the child count
            // read from the root.
            if (y.N != childCount) {
                // Walk the scatter map's metadata groups and flag every stored node state
                val keys = y.w
                val values = keys.c
                val metadata = keys.a
                // Each metadata long holds eight one-byte slot markers, so the last long is
                // excluded from the walk.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var i = 0
                    while (true) {
                        var slot = metadata[i]
                        // This mask test skips a whole group of eight when it reports no occupied
                        // slot.
                        if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                            // Yields 8 for every group before lastIndex and 7 for the group at
                            // lastIndex: for i less than lastIndex, i - lastIndex is negative, its
                            // inverse is non-negative and the shift gives 0; for i equal to
                            // lastIndex, the inverse of 0 is -1 and the shift gives 1.
                            val slotCount = 8 - ((i - lastIndex).inv() ushr 31)
                            for (j in 0 until slotCount) {
                                // A marker byte below 128 means the slot holds a value.
                                if ((slot and 0xffL) < 128L) {
                                    (values[(i shl 3) + j] as Q_2).d = true
                                }
                                slot = slot shr 8
                            }
                            // Only the short last group scans fewer than eight slots, so finishing
                            // it ends the walk.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (i == lastIndex) {
                            break
                        }
                        i++
                    }
                }
                // Which of n0 or p0 is called depends on whether H is set, and each runs only when
                // its own check returns false.
                if (rootNode.H != null) {
                    if (!rootNode.v()) LayoutNode.n0(rootNode, false, 7)
                } else if (!rootNode.y()) {
                    LayoutNode.p0(rootNode, false, 7)
                }
            }
            Unit
        }
        3 -> (payload as FragmentOwnerLambda).invoke().let { it as h0_2 }
        4 -> {
            val actions = ((((payload as ActionsController).host.binding as ActionsBinding).state) as v0_2)
            actions.k(null, EmptyProgress.INSTANCE)
            Unit
        }
        5 -> {
            val manager = payload as X0.d_2
            val compatNodeKeys = manager.c
            val compatNodes = manager.b
            val layoutNodeKeys = manager.e
            // f is cleared before the lists are walked.
            manager.f = false
            val consumers = HashSet<BackwardsCompatNode>()

            val layoutNodes = manager.d
            val subscribed = layoutNodes.d
            val liSize = layoutNodes.i
            for (i in 0 until liSize) {
                val layoutNode = subscribed[i] as LayoutNode
                val key = layoutNodeKeys.d[i] as X0.c_2
                // Detached nodes are skipped, yet their entries are still dropped when both lists
                // are cleared below.
                if (layoutNode.nodes.head.isAttached) {
                    X0.d_2.a(layoutNode.nodes.head, key)
                }
            }
            // Nodes and keys are paired by index, so each pair of lists is cleared together.
            layoutNodes.h()
            layoutNodeKeys.h()

            val subscribed2 = compatNodes.d
            val semSize = compatNodes.i
            for (i in 0 until semSize) {
                val bcn = subscribed2[i] as BackwardsCompatNode
                val key = compatNodeKeys.d[i] as X0.c_2
                if (bcn.isAttached) {
                    X0.d_2.a(bcn, key)
                }
            }
            compatNodes.h()
            compatNodeKeys.h()

            for (el in consumers) {
                el.updateModifierLocalConsumer()
            }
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
            val handshake = (payload as Xi.j).e!!
            handshake.a().map { it as X509Certificate }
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
            val lookaheadDelegate = (payload as LayoutNode).r()
            val placement = lookaheadDelegate.p
            placement.U = true
            val q = lookaheadDelegate.q
            if (q != null) {
                q.O = true
            }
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
            (payload as J_2).createNewStatement()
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
            val callback: androidx.activity.v_2 = payload as d.b_2
            // a is set before the callback runs, so it already reads true inside the callback.
            callback.a = true
            (callback.c as Function0<*>?)?.invoke()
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
