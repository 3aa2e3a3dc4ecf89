@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package compose.focus

import androidx.compose.ui.focus.CustomDestinationResult
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusTargetNode
import androidx.compose.ui.focus.focusSearch
import androidx.compose.ui.focus.performCustomRequestFocus
import androidx.compose.ui.focus.performRequestFocus
import androidx.compose.ui.node.requireLayoutDirection

/**
 * Requests focus for this node as a focus move in [focusDirection] (a `FocusDirection` value) reaches it:
 * the node's custom enter may redirect the request (true) or cancel it (null); else the node takes focus.
 */
internal fun FocusTargetNode.requestFocusFor(focusDirection: Int): Boolean? =
    when (performCustomRequestFocus(FocusDirection(focusDirection))) {
        CustomDestinationResult.None -> performRequestFocus()
        CustomDestinationResult.Redirected -> true
        CustomDestinationResult.Cancelled, CustomDestinationResult.RedirectCancelled -> null
    }

/**
 * Requests focus for a node within this one: the focus search from this node in [focusDirection] (a
 * `FocusDirection` value), each node it reaches asked as [requestFocusFor] asks; false when none takes it.
 */
internal fun FocusTargetNode.requestFocusWithin(focusDirection: Int): Boolean =
    focusSearch(FocusDirection(focusDirection), requireLayoutDirection()) { it.requestFocusFor(focusDirection) ?: false }
