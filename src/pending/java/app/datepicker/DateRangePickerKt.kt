/*
 * Draws a date-range picker dialog through the composer, but only while visible is true. Otherwise
 * it returns early after registering a restart lambda. On the visible path it captures the current
 * time, remembers a picker-state factory keyed on the start and end millis and other inputs, and
 * pushes today's DateRangeState into the resulting state. It then passes three composable lambdas
 * to U_2.a, one of them PickerLambda index 0. Both exits set the restart group's d field to a
 * RestartLambda with the same arguments, one tagged 0 and one tagged 1.
 */
package app.datepicker

import A0.p_2

import app.bottomnav.ui.ScreenContentLambda
import app.content.ContentLambda
import app.slots.SlotLambda
import app.state.StateRestoreLambda
import theme.AppColors
import app.solvoza.SolvoZaLambda

import app.ui3.D0_2
import app.ui3.D_2
import app.ui3.P_2
import app.ui3.U_2
import app.ui3.b2_2

import app.core.M_2
import app.core.l_2
import app.core.m_2

import t0.f_2
import t0.k_2

import x0.n_2

@JvmField
val lambdaHeaderContent: f_2 = f_2(false, -1543891957, SlotLambda(2))

@JvmField
val lambdaBodyContent: f_2 = f_2(false, 984617348, ContentLambda(25))

@Suppress("NestedBlockDepth")
fun DateRangePickerDialog(
    visible: Boolean,
    startMillis: Long?,
    endMillis: Long?,
    onDismiss: () -> Unit,
    onDateRangeSelected: (Long?, Long?) -> Unit,
    composer: m_2,
    changed: Int,
) {
    val composerImpl = composer as M_2
    composerImpl.c0(-1207968772)

    // Parameter change flags for the restart group
    val dirty = changed or (if (composerImpl.h(visible)) 4 else 2) or
        (if (composerImpl.g(startMillis)) 32 else 16) or
        (if (composerImpl.g(endMillis)) 256 else 128) or
        (if (composerImpl.i(onDateRangeSelected)) 16384 else 8192)
    // Each tracked parameter adds one of two bits to dirty, a higher one when the composer reports
    // it changed. Take changed = 0 with no change reported: dirty is 2|16|128|8192 = 8338, and
    // 8338 and 0x2493 = 8338 ≠ 9362, so the second argument is true. onDismiss adds no bit.
    if (composerImpl.R(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (!visible) {
            val endRestartGroup = composerImpl.s()
            if (endRestartGroup != null) {
                endRestartGroup.d = RestartLambda(
                    visible, startMillis, endMillis, onDismiss, onDateRangeSelected, changed, 0
                )
            }
            return
        }

        val today = System.currentTimeMillis()
        val dateRangeState = DateRangeState(today)
        // Shifting by 3 moves the start flags (32/16) to 4/2 and the end flags (256/128) to 32/16.
        // So (shifted and 6) == 4 tests start's changed bit, and (shifted and 0x30) == 32 tests
        // end's.
        val shifted = dirty shr 3
        val yearRange = P_2.a
        val locale = b2_2.h(composerImpl)
        val inputs = arrayOfNulls<Any>(0)
        val saver = n_2.b(D_2.v, StateRestoreLambda(22, dateRangeState, locale))
        val invalid = ((((shifted and 0xe) xor 6) > 4 && composerImpl.g(startMillis)) || (shifted and 6) == 4) or
            !((((shifted and 0x70) xor 0x30) <= 32 || !composerImpl.g(endMillis)) && (shifted and 0x30) != 32) or
            composerImpl.g(startMillis) or
            composerImpl.i(yearRange) or
            composerImpl.e(0) or
            composerImpl.g(dateRangeState) or
            composerImpl.i(locale)

        // Remembered factory for the picker state, recreated when any input changed
        var remembered = composerImpl.O()
        // The factory is rebuilt and stored with l0 when any input check reports a change, or when
        // the slot holds the empty marker l_2.a. Otherwise the stored one is reused.
        if (invalid || remembered == l_2.a) {
            val created = app.ui3.B0_2(startMillis, endMillis, startMillis, yearRange, dateRangeState, locale, 0)
            composerImpl.l0(created)
            remembered = created
        }
        val stableState = n_2.e(inputs, saver, remembered as Function0<*>, composerImpl, 0, 4) as D0_2
        stableState.c.setValue(dateRangeState)

        val shape = M.f_2.a(16)
        val colors = P_2.a(
            AppColors.surface, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
            composerImpl, 196608, 33554430
        )
        val modifier = androidx.compose.foundation.layout.b_2.n(p_2.d, 340)

        // onDismiss goes to U_2.a directly and is also captured by ScreenContentLambda and
        // SolvoZaLambda. ScreenContentLambda also receives onDateRangeSelected and the picker
        // state, and PickerLambda receives only the state.
        U_2.a(
            onDismiss,
            k_2.d(1702212010, ScreenContentLambda(stableState, onDateRangeSelected, onDismiss, 10), composerImpl),
            modifier,
            k_2.d(-371808792, SolvoZaLambda(3, onDismiss), composerImpl),
            shape,
            0.0f,
            colors,
            null,
            k_2.d(-1225049357, PickerLambda(
                    stableState,
                    0
                ),
                composerImpl
            ),
            composerImpl,
            100666806
        )

    } else {
        composerImpl.U()
    }

    // This registration covers both the drawn and the skipped (U) paths. Only the early invisible
    // return uses tag 0.
    val endRestartGroup2 = composerImpl.s()
    if (endRestartGroup2 != null) {
        endRestartGroup2.d = RestartLambda(
            visible, startMillis, endMillis, onDismiss, onDateRangeSelected, changed, 1
        )
    }
}
