package app.belbetor.callbacks

import account.UserAccountSettings
import account.UserInfoResponse
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import com.belbetor.BelbetorApp
import composables.ComposableContent
import emptystate.EmptyStateView
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement
import progress.ProgressView
import theme.AppColors
import theme.AppTypography
import themed.ThemedContent

/**
 * Two-argument dispatch: each caseId casts p1 and p2 to the types its case expects, so a
 * mismatched argument throws ClassCastException.
 */
class DispatchFunction2(@JvmField val caseId: Int) : (Any?, Any?) -> Any? {

    // the first argument is not used
    constructor(ignored: Int, caseId: Int) : this(caseId)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseId) {
            0 -> {
                val composer = p1 as j0.m_2
                val changed = p2 as Int
                val composerImpl = composer as app.core.M_2
                // The two low bits of changed decide whether R lets the content be emitted; if it
                // refuses, U is called instead. Example: changed = 2 passes bit 0 as 0 and false
                // as the second argument.
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    app.ui3.O0_2.a(bj.l_2.C(2131231129, 6, composer), "Info", null, androidx.compose.ui.graphics.v_2.c, composer, 3128, 4)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            1 -> {
                val composer = p1 as j0.m_2
                val changed = p2 as Int
                val composerImpl = composer as app.core.M_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    ProgressView.showProgress(composer, 0)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            // p2 is ignored here.
            2 -> return p1 as Boolean
            // plus replaces any element of p1 that has the same key as p2.
            3 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            4 -> return (p1 as CoroutineContext).plus(p2 as CoroutineContext.Element)
            5 -> return (p1 as UserAccountSettings) to (p2 as UserInfoResponse)
            // Uses equals, so two nulls compare equal.
            6 -> return p1 == p2
            7 -> return (p1 as Int) + 1
            8 -> return (p1 as UserAccountSettings) to (p2 as UserInfoResponse)
            // Other element kinds pass p1 through unchanged. For a thread context element, p1 = 2
            // gives 3, and a non-Int p1 counts as 1, giving 2.
            9 -> return (p2 as CoroutineContext.Element).let { if (it is ThreadContextElement<*>) { val s2 = p1 as? Int; (s2 ?: 1).let { n -> if (n == 0) it else n + 1 } } else p1 }
            // Keeps the first thread context element found: once p1 is non-null it is returned and
            // later elements are ignored.
            10 -> return (p1 as ThreadContextElement<*>?) ?: (p2 as CoroutineContext.Element).let { if (it is ThreadContextElement<*>) it else null }
            11 -> {
                val state = p1 as Fi.B_2
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    // updateThreadContext installs this element's value on the current thread and
                    // returns the previous state, which is saved so it can be restored later.
                    val oldState = element.updateThreadContext(state.a)
                    val values = state.b
                    val index = state.d
                    // values and elements share index d, so each saved state stays paired with its
                    // element. d grows by one per thread context element, so both arrays need room
                    // for every such element.
                    values[index] = oldState
                    val elements = state.c
                    state.d = index + 1
                    @Suppress("UNCHECKED_CAST")
                    elements[index] = element as ThreadContextElement<Any?>
                }
                return state
            }
            12 -> return LazyListState.b(p1 as x0.o_2, p2 as LazyListState)
            13 -> return I.b_2(mj.h_2.b(1))
            14 -> return LazyGridState.a(p1 as x0.o_2, p2 as LazyGridState)
            15 -> {
                val composer = p1 as j0.m_2
                val changed = p2 as Int
                val composerImpl = composer as app.core.M_2
                // This case emits no content; it only calls U when R returns false.
                if (!composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    composerImpl.U()
                }
                return Unit
            }
            16 -> {
                val state = p2 as J.c_2
                val values = arrayOfNulls<Any>(3)
                values[0] = (state.d.c as j0.o0_2).k()
                values[1] = vi.m_2.c((state.d.d as j0.n0_2).k(), -0.5f, 0.5f)
                values[2] = state.f()
                return kotlin.collections.B_2.h(values)
            }
            17 -> return (p1 as UserAccountSettings) to (p2 as UserInfoResponse)
            18 -> {
                val composer = p1 as j0.m_2
                val changed = p2 as Int
                val composerImpl = composer as app.core.M_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    ProgressView.showProgress(composer, 0)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            19 -> return (p1 as UserAccountSettings) to (p2 as UserInfoResponse)
            20 -> {
                val state = p2 as O.F0_2
                return kotlin.collections.B_2.h(state.a.k(), (state.f.value as B.E0_2) == B.E0_2.Vertical)
            }
            21 -> {
                val composer = p1 as j0.m_2
                val changed = p2 as Int
                val composerImpl = composer as app.core.M_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    ProgressView.showProgress(composer, 0)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            22 -> {
                val composer = p1 as j0.m_2
                val changed = p2 as Int
                val composerImpl = composer as app.core.M_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    ProgressView.showProgress(composer, 0)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            23 -> {
                val value = p1 as String
                // Overwrites the shared currentValue; the last call wins and p2 is ignored.
                BelbetorApp.currentValue = value
                return Unit
            }
            24 -> {
                ProgressView.showProgress(p1 as j0.m_2, j0.g_2.M(1))
                return Unit
            }
            25 -> {
                val composer = p1 as j0.m_2
                val changed = p2 as Int
                val composerImpl = composer as app.core.M_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    // Locale.ROOT keeps the uppercase result independent of the device language,
                    // so Turkish rules for i do not apply.
                    val text = com.bumptech.glide.d_2.D(composer, 2132017518).uppercase(Locale.ROOT)
                    val color = AppColors.titleText
                    val style = AppTypography.title
                    app.ui3.Q2_2.b(text, F.c_2.r(A0.p_2.d, 24, 16, 0.0f, 0.0f, 12), color, 0L, 0L, null, 0L, 0, false, 0, 0, style,
                            composer, 432, 1572864, 65528)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            26 -> return (p1 as UserAccountSettings) to (p2 as UserInfoResponse)
            27 -> {
                val composer = p1 as j0.m_2
                val changed = p2 as Int
                val composerImpl = composer as app.core.M_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    EmptyStateView.showEmptyState(composer, 0)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            28 -> {
                val composer = p1 as j0.m_2
                val changed = p2 as Int
                val composerImpl = composer as app.core.M_2
                if (composerImpl.R(changed and 1, (changed and 3) != 2)) {
                    ThemedContent.render(false, ComposableContent.body, composer, 48)
                } else {
                    composerImpl.U()
                }
                return Unit
            }
            else -> {
                // Any caseId above 28 lands here, and p2 is ignored.
                EmptyStateView.showEmptyState(p1 as j0.m_2, j0.g_2.M(1))
                return Unit
            }
        }
    }
}
