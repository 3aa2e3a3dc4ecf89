@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.focus

import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.compose.ui.platform.InspectorInfo

/** Compose's focus target node. */
internal typealias FocusTargetNode = androidx.compose.ui.focus.FocusTargetNode

/** Compose's focus owner (a compose view's). */
internal typealias FocusOwner = androidx.compose.ui.focus.FocusOwner

/** The owner's root focus target, the node its modifier holds. */
internal val FocusOwner.rootFocusNode: FocusTargetNode get() = (this as FocusOwnerImpl).rootFocusNode

/** The inspector's name of the element. */
internal var InspectorInfo.a: String? get() = name; set(value) { name = value }
