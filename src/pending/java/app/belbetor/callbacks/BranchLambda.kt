/*
 * Stores five captured values and an integer selector, and on each call casts those values and the
 * argument to the types the selected body expects. The first constructor takes the selector as
 * given. The second always sets it to 2 and fills the slots with a size list, an index cursor, an
 * item list, an optional callback and a layout value. Branch 1 returns a Boolean, branches 0 and 2
 * to 5 return Unit, and any other value returns the result of MessagesDao_Impl.c.
 */
package app.belbetor.callbacks

import Ai.D_2
import B.E0_2
import B.n1_2
import B.p0_2
import B.v0_2
import B.w0_2
import O.J0_2
import O.d0
import O.t0_2
import Y.H_2
import android.os.Bundle
import androidx.compose.foundation.lazy.layout.j0_2
import androidx.compose.ui.graphics.b0_2
import androidx.compose.ui.platform.Y0_2
import androidx.compose.ui.platform.k0_2
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao_Impl
import app.core.i1_2
import kotlin.collections.L_2
import kotlin.jvm.internal.Ref
import payment.state.PaymentUiState
import uistate.RefreshSelection
import uistate.WithdrawalTabSelected

// Several small lambda bodies share this class; `branch` selects the one that runs.
class BranchLambda : Function1<Any?, Any?> {
    val branch: Int
    /**
     * The slots are untyped and each branch casts them, so slots filled for a different branch
     * make invoke throw ClassCastException.
     */
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val fifth: Any?

    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        branch: Int,
    ) {
        this.branch = branch
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.fifth = fifth
    }

    constructor(
        sizes: ArrayList<Any?>?,
        cursor: Ref.IntRef,
        items: List<*>,
        onMeasured: Function1<Any?, Any?>?,
        flags: Int,
        layoutInfo: I.v_2,
    ) {
        branch = 2
        first = sizes
        second = cursor
        third = items
        fourth = onMeasured
        fifth = layoutInfo
    }

    override fun invoke(p: Any?): Any? {
        when (branch) {
            // Treats p as a page number; E0.m_2.a runs on focusManager for every page before the
            // page-specific step.
            0 -> {
                val focusManager = first as E0.m_2
                val scope = second as Ai.A_2
                val model = third as PaymentDepositViewModel
                val pagerState = fourth as J.c_2
                val uiState = fifth as i1_2
                val page = p as Int
                E0.m_2.a(focusManager)
                // Page 1 sends WithdrawalTabSelected. Page 0 passes a PagerScrollCoroutine to
                // D_2.x and sends RefreshSelection only while a selection exists. Other pages stop
                // after the focus call.
                if (page != 0) {
                    if (page == 1) {
                        model.onEvent(WithdrawalTabSelected)
                    }
                } else {
                    D_2.x(scope, null, null, PagerScrollCoroutine(pagerState, null), 3)
                    if ((uiState.value as PaymentUiState).selection != null) {
                        model.onEvent(RefreshSelection)
                    }
                }
                return Unit
            }
            // Returns false and changes no ref when v0_2.g yields null; otherwise it updates the
            // trackers and refs and returns true.
            1 -> {
                val vw = first as v0_2
                val r = second as Ref.ObjectRef<p0_2>
                val offset = third as Ref.FloatRef
                val renderer0 = fourth as n1_2
                val playedEndSlot = fifth as Ref.BooleanRef
                val network = p as Float
                val effective = v0_2.g(vw.g)
                if (effective != null) {
                    val tracker = vw.e
                    val size = effective.b
                    // packed carries two floats: the high 32 bits go to tracker.e and the low 32
                    // bits to tracker.i. For example, 0x3F80000040000000 gives 1.0 and 2.0, each
                    // passed along with size.
                    val packed = effective.a
                    (tracker.e as T0.d_2).a(java.lang.Float.intBitsToFloat((packed shr 32).toInt()), size)
                    (tracker.i as T0.d_2).a(java.lang.Float.intBitsToFloat((packed and 0xFFFFFFFFL).toInt()), size)
                    val merged = r.element.a(effective)
                    r.element = merged
                    offset.element = renderer0.i(renderer0.e(merged.a))
                    playedEndSlot.element = !w0_2.a(offset.element - network)
                }
                return effective != null
            }
            // Sums cellSpan entries of threshold.e and appends the sum to snapshot. Then it either
            // advances cursor or, once cursor equals the item count, passes I.z_2(snapshot) to
            // reset.
            2 -> {
                val snapshot = first as ArrayList<Any?>?
                val cursor = second as Ref.IntRef
                val current = third as List<*>
                val reset = fourth as Function1<Any?, Any?>?
                val duration = fifth as I.v_2
                val threshold = p as j0_2
                val cellSpan = threshold.e?.b() ?: 0
                var leading = 0
                var i = 0
                // Example: c(i) = 0x0000000A00000014 adds 20 (the low half) in a vertical layout
                // and 10 (the high half) otherwise; a null threshold.e adds nothing.
                while (i < cellSpan) {
                    // Sums item heights for a vertical layout, widths otherwise.
                    leading += if (duration.r == E0_2.Vertical) {
                        ((threshold.e?.c(i) ?: 0L) and 0xFFFFFFFFL).toInt()
                    } else {
                        ((threshold.e?.c(i) ?: 0L) shr 32).toInt()
                    }
                    i++
                }
                snapshot?.add(leading)
                // The check comes before the increment. Starting at 0 with 3 items, three calls
                // advance cursor and the fourth calls reset with four sums. After that every call
                // reaches reset; a null reset or snapshot skips it.
                if (cursor.element == current.size) {
                    if (reset != null && snapshot != null) reset.invoke(I.z_2(snapshot))
                } else {
                    cursor.element++
                }
                return Unit
            }
            3 -> {
                val handled = first as Ref.BooleanRef
                val rest = second as ArrayList<*>
                val count = third as Ref.IntRef
                val history = fourth as K3.g_2
                val sessionId = fifth as Bundle
                val choice = p as H3.m_2
                handled.element = true
                val start = rest.indexOf(choice)
                // Slices rest from count through choice and moves count past it: rest [x, y, z],
                // count 1 and choice z give [y, z] and count 3. A missing choice yields L_2.d and
                // keeps count. A choice before index count - 1 makes subList throw
                // IndexOutOfBoundsException.
                val tail = if (start != -1) {
                    val end = start + 1
                    val step = rest.subList(count.element, end)
                    count.element = end
                    step
                } else L_2.d
                history.a(choice.e, sessionId, choice, tail)
                return Unit
            }
            4 -> {
                val dragging = first as Y.s_2
                val offsetMapping = second as m1.p_2
                val textValue = third as m1.w_2
                val layoutState = fourth as d0
                val brush = fifth as b0_2
                val dens = p as H0.c_2
                dens.T()
                val maxDist = dragging.c.k()
                // Nothing is drawn when dragging.c.k() is 0; otherwise that value is the last
                // float passed to H0.e_2.v.
                if (maxDist != 0F) {
                    val selection = textValue.b
                    // The high 32 bits of textValue.b go through offsetMapping.w. Without a
                    // layout, an all-zero rectangle is used.
                    val center = offsetMapping.w((selection shr 32).toInt())
                    val layout: J0_2? = layoutState.d()
                    val zoneRect = if (layout != null) layout.a.c(center) else F0.c_2(0F, 0F, 0F, 0F)
                    var thickness = kotlin.math.floor(dens.toPx_0680j_4(t0_2.a).toDouble()).toFloat()
                    if (thickness < 1F) {
                        thickness = 1F
                    }
                    // x starts at zoneRect.a_3 plus half the thickness and is capped at the size's
                    // high half minus half. It is then raised to half if below it, so the lower
                    // bound wins. Thickness 3, a_3 10 and width 100 give 11.5, snapped to 11.5;
                    // thickness 2 and a_3 10.3 give 11.3, snapped to 11.0.
                    var half = thickness / 2
                    var leftEdge = zoneRect.a_3 + half
                    val rightMax = java.lang.Float.intBitsToFloat((dens.getSize_NH_jbRc() shr 32).toInt()) - half
                    if (leftEdge > rightMax) {
                        leftEdge = rightMax
                    }
                    if (!(leftEdge < half)) {
                        half = leftEdge
                    }
                    // Odd widths are centred on a half pixel, even widths on a whole pixel.
                    val snapped = if (thickness.toInt() % 2 == 1) {
                        kotlin.math.floor(half.toDouble()).toFloat() + 0.5F
                    } else {
                        kotlin.math.rint(half.toDouble()).toFloat()
                    }
                    // Both points take the snapped value in the high 32 bits and differ only in
                    // the low bits, zoneRect.b versus zoneRect.d.
                    val topBits = (java.lang.Float.floatToRawIntBits(snapped).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(zoneRect.b).toLong() and 0xFFFFFFFFL)
                    val bottomBits = (java.lang.Float.floatToRawIntBits(snapped).toLong() shl 32) or
                        (java.lang.Float.floatToRawIntBits(zoneRect.d).toLong() and 0xFFFFFFFFL)
                    H0.e_2.v(dens, brush, topBits, bottomBits, thickness, maxDist, 432)
                }
                return Unit
            }
            5 -> {
                val textValue = first as m1.w_2
                val nodeRef = second as Y.e_2
                val imeOptions = third as m1.k_2
                val actionRunner = fourth as A7.w_2
                val onValueChange = fifth as Function1<Any?, Unit>
                val holder = p as H_2
                // When nodeRef.a is null, holder.v, holder.w and holder.G become null, while the
                // other four fields are still set.
                val node = nodeRef.a
                holder.H = textValue
                holder.I = imeOptions
                holder.i = actionRunner
                holder.m = onValueChange
                holder.v = node?.e
                holder.w = node?.i
                holder.G = if (node != null) Y0.n_2.e(node, k0_2.t) as Y0_2 else null
                return Unit
            }
            else -> {
                return MessagesDao_Impl.c(
                    first as MessagesDao_Impl,
                    second as String,
                    third as List<Any?>,
                    fourth as List<Any?>,
                    fifth as Function2<Any?, Any?, Any?>,
                    p as hi.c_2,
                )
            }
        }
    }
}
