/*
 * Packs several zero-argument function references into one class and chooses the body by kind. The
 * bodies cover a focus-event flush, thread checks, lazy and singleton lookups, content-capture
 * setup, back-press refresh and web-view injector wiring. The name and signature passed to
 * FunctionReferenceImpl only label the reference; invoke dispatches on kind alone. Receiver kinds
 * cast the bound receiver, so the receiver must match the type its kind expects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.focus

import android.os.Build
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import app.crashlytics.workers.CrashlyticsWorkers
import app.webview.inject.NorlaVoState
import app.webview.inject.WebViewInjector
import androidx.core.view.contentcapture.ContentCaptureSessionCompat
import captureshims.ContentCaptureHelper
import com.solraren.android.ComposeModule
import checks.Checks
import compose.node.NodeUtils
import compose.nodekinds.NodeKinds
import kotlin.jvm.internal.FunctionReferenceImpl
import sdk.core.LogHolder
import sdk.core.SdkContainer
import textmenu.FocusTargetNodeHolder
import fennoren.FennoRenManager
import viewshims.ViewCaptureShims
import webbinding.InjectorBinding
import webstate.InjectionState

// A metadata word equal to this after masking holds only empty or deleted slots.
private const val EMPTY_GROUP_MASK = -9187201950435737472L

internal class SwitchFunctionRef : FunctionReferenceImpl, Function0<Any?> {
    /**
     * Selects the invoke branch, and each constructor sets it once.
     */
    @JvmField
    val kind: Int

    /**
     * Binds FennoRenManager.Companion as receiver for kind 10 and CrashlyticsWorkers.Companion for
     * any other kind. The label depends on kind: for example, kind 4 is labelled isNotMainThread.
     */
    constructor(kind: Int) : super(
        0,
        if (kind == 10) FennoRenManager.Companion else CrashlyticsWorkers.Companion,
        if (kind == 10) FennoRenManager.Companion::class.java else CrashlyticsWorkers.Companion::class.java,
        when (kind) {
            3 -> "isBlockingThread"
            4 -> "isNotMainThread"
            10 -> "getInstance"
            else -> "isBackgroundThread"
        },
        when (kind) {
            3 -> "isBlockingThread()Z"
            4 -> "isNotMainThread()Z"
            10 -> "getInstance()Lcom/solraren/android/error/analysis/ErrorAnalysis;"
            else -> "isBackgroundThread()Z"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * Passes every reflection field through unchanged alongside the chosen kind.
     */
    constructor(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        kind: Int,
    ) : super(arity, boundReceiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Binds a FocusTargetNodeHolder and fixes kind 5, so invoke returns that holder's data().
     */
    constructor(boundReceiver: Any?) : super(
        0,
        boundReceiver,
        FocusTargetNodeHolder::class.java,
        "data",
        "data()Landroidx/compose/foundation/text/contextmenu/data/TextContextMenuData;",
        0,
    ) {
        this.kind = 5
    }

    override fun invoke(): Any? {
        return when (kind) {
            // Flushes pending focus events. Each node left in eventNodes either receives a state
            // from the ancestor walk or is sent Inactive. Both pending sets are then cleared. If
            // the active target exists but is detached, no node is notified, yet the sets are
            // still cleared.
            0 -> {
                val obj = receiver as DownTime
                val focusManager = obj.focusTargets
                val invalidFocusTargets = obj.eventNodes
                val owner = obj.focusOwner
                val currentFocusWithUpdatedState = owner.findActiveFocusTarget()

                // With no active focus target, every pending event node is sent Inactive.
                if (currentFocusWithUpdatedState == null) {
                    val elements = invalidFocusTargets.elements
                    val metadata = invalidFocusTargets.metadata
                    // Each Long holds 8 control bytes, and the scan runs from group 0 through
                    // lastIndex. For example, with 3 metadata words it visits groups 0 and 1.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            // Skips a whole group at once when it has no occupied slot.
                            if (((slot.inv() shl 7) and slot and EMPTY_GROUP_MASK) != EMPTY_GROUP_MASK) {
                                // Any i before lastIndex makes i - lastIndex negative, so its inv
                                // is non-negative, ushr 31 gives 0 and count is 8. At lastIndex
                                // the difference is 0, its inv is -1 and ushr 31 gives 1, so count
                                // is 7.
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    // A control byte below 128 has its top bit clear, which marks
                                    // an occupied slot whose element is at index i*8 + j.
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusEventNode).onFocusEvent(FocusStatus.Inactive)
                                    }
                                    // Brings the next slot's control byte into the low 8 bits.
                                    slot = slot shr 8
                                }
                                // Only the last group is short, so the scan stops after it.
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                } else if (currentFocusWithUpdatedState.isAttached) {
                    // The target is invalidated before its focusState is read on the next lines.
                    if (focusManager.contains(currentFocusWithUpdatedState)) {
                        currentFocusWithUpdatedState.invalidateFocus()
                    }

                    val focusState = currentFocusWithUpdatedState.focusState
                    if (!currentFocusWithUpdatedState.node.isAttached) {
                        Checks.illegalState("visitAncestors called on an unattached node")
                    }

                    // Walks up the ancestors, notifying focus event nodes that still wait for an update.
                    var node: Modifier.Node? = currentFocusWithUpdatedState.node
                    // The walk goes node by node up each modifier chain, then jumps to the parent
                    // layout's tail. It skips layouts whose aggregate kind set has neither bit of
                    // 0x1400.
                    var layout: LayoutNode? = NodeUtils.requireLayoutNode(currentFocusWithUpdatedState)
                    var activeParentCount = 0
                    while (layout != null) {
                        if ((NodeKinds.aggregateKindSet(layout) and 0x1400) != 0) {
                            while (node != null) {
                                if ((node.kindSet and 0x1400) != 0) {
                                    if ((node.kindSet and 0x400) != 0) {
                                        // Counts the nodes with bit 0x400 passed so far, including
                                        // the current one.
                                        activeParentCount++
                                    }
                                    if (node is FocusEventNode && invalidFocusTargets.contains(node)) {
                                        // An event node gets the target's own state while the
                                        // count is at most 1, and ActiveParent once a second 0x400
                                        // node has been passed. For example, a count of 1 gives
                                        // focusState and a count of 2 gives ActiveParent.
                                        if (activeParentCount <= 1) {
                                            node.onFocusEvent(focusState)
                                        } else {
                                            node.onFocusEvent(FocusStatus.ActiveParent)
                                        }
                                        // Removing the node keeps the later sweep from overwriting
                                        // its state with Inactive.
                                        invalidFocusTargets.remove(node)
                                    }
                                }
                                node = node.parent
                            }
                        }
                        layout = layout.parent
                        node = layout?.nodes?.tail
                    }

                    // Event nodes that the walk did not reach get Inactive, using the same group
                    // scan as above.
                    val elements = invalidFocusTargets.elements
                    val metadata = invalidFocusTargets.metadata
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and EMPTY_GROUP_MASK) != EMPTY_GROUP_MASK) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        (elements[(i shl 3) + j] as FocusEventNode).onFocusEvent(FocusStatus.Inactive)
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                }

                // Focus state is reset when, after the notifications, no active target remains or
                // the root is Inactive.
                if (owner.findActiveFocusTarget() == null ||
                    owner.rootFocusNode.focusState == FocusStatus.Inactive
                ) {
                    owner.clearFocusState()
                }

                focusManager.clear()

                invalidFocusTargets.clear()

                obj.isInvalidationScheduled = false

                Unit
            }

            // Reading value initialises the lazy holder on first use; the cast fails if the held
            // object is not a ComposeModule.
            1 -> LogHolder.lazyComposeModule.value as ComposeModule

            // Only the thread-name prefix is compared, so any thread whose name starts with it
            // counts.
            2 -> Thread.currentThread().name.startsWith("Firebase Background Thread #")

            3 -> Thread.currentThread().name.startsWith("Firebase Blocking Thread #")

            // True on every thread except the main looper's.
            4 -> !Looper.getMainLooper().isCurrentThread

            5 -> {
                val focusTargetNodeHolder = receiver as FocusTargetNodeHolder
                focusTargetNodeHolder.data()
            }

            // Kinds 6 and 7 behave the same: both refresh the dispatcher's enabled callbacks.
            6 -> {
                val registration = receiver as OnBackPressedDispatcher
                registration.updateEnabledCallbacks()
                Unit
            }

            7 -> {
                val registration = receiver as OnBackPressedDispatcher
                registration.updateEnabledCallbacks()
                Unit
            }

            8 -> {
                val holder = receiver as CompositionLocalConsumerModifierNode
                // Reads the LocalPinnableContainer value as seen from the bound node.
                holder.currentValueOf(androidx.compose.ui.layout.LocalPinnableContainer)
            }

            9 -> {
                // R is newer than Q, so a device on R or above is prepared first and then also
                // reaches the session lookup. The result is null below Q or when the view has no
                // capture session.
                val view = receiver as View
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt >= Build.VERSION_CODES.R) {
                    ViewCaptureShims.prepareForCapture(view)
                }
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    val session = ContentCaptureHelper.sessionOf(view)
                    if (session != null) {
                        return ContentCaptureSessionCompat.toContentCaptureSessionCompat(session, view)
                    }
                }
                null
            }

            10 -> FennoRenManager.instance

            11 -> {
                // If the injector has no config, the SDK container's config is copied into it for
                // later calls. A missing container or container config leaves it null.
                var configHost = WebViewInjector.config
                if (configHost == null) {
                    val container = SdkContainer.instance
                    if (container != null) {
                        val containerConfig = container.config
                        if (containerConfig != null) {
                            WebViewInjector.config = containerConfig
                        }
                    }
                    configHost = WebViewInjector.config
                }
                // A binding is built only when a config exists and the container exposes glide;
                // otherwise the result is null.
                if (configHost != null && SdkContainer.instance?.glide != null) {
                    InjectorBinding.Companion
                    val flagHost = SdkContainer.instance?.glide!!
                    // The config is read again with the same fallback, and the !! below requires
                    // it to be non-null at this point.
                    var bindingConfig = WebViewInjector.config
                    if (bindingConfig == null) {
                        val container = SdkContainer.instance
                        if (container != null) {
                            val containerConfig = container.config
                            if (containerConfig != null) {
                                WebViewInjector.config = containerConfig
                            }
                        }
                        bindingConfig = WebViewInjector.config
                    }
                    val checkedConfig = bindingConfig!!
                    val injectorState = WebViewInjector.lazyState.value as InjectionState
                    return InjectorBinding(flagHost, checkedConfig, injectorState)
                }
                null
            }

            else -> {
                if (WebViewInjector.onlyLocalAssets) {
                    NorlaVoState.ONLY_LOCAL_ASSETS
                } else {
                    NorlaVoState.NONE
                }
            }
        }
    }
}
