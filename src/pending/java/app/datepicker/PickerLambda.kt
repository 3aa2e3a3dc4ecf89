/*
 * Implements one ComposableLambda3 whose index field selects between two bodies. Index 0 renders
 * C0_2.a over the picker state with a fixed modifier, an eleven-colour palette and
 * lambdaBodyContent. Any other index renders a label from a string resource, coloured by whether
 * the state holds both range ends. Both bodies run only when the composer's R check passes,
 * otherwise they call U, and both return Unit.
 */
package app.datepicker

import app.functions.ComposableLambda3
import theme.AppColors
import theme.AppTypography

import app.ui3.C0_2
import app.ui3.D0_2
import app.ui3.P_2
import app.ui3.Q2_2

import app.core.M_2
import app.core.m_2

class PickerLambda(
    @JvmField val state: D0_2,
    @JvmField val index: Int
) : ComposableLambda3 {

    override fun invoke(receiver: Any?, composer: Any?, changed: Any?): Any {
        return when (index) {
            0 -> {
                val composerArg = composer as m_2
                val flags = changed as Int
                val composerImpl = composerArg as M_2
                // The check has the same shape in both branches. With flags = 16, (16 and 0x11) is
                // 16, so the second argument is false. With flags = 0 it is true.
                if (composerImpl.R(flags and 1, (flags and 0x11) != 16)) {
                    val modifier = androidx.compose.foundation.layout.b_2.d(
                        androidx.compose.foundation.layout.b_2.a,
                        0.0f, 520, 1
                    )
                    // The eleven colours fill every colour slot from the theme, with surface,
                    // disabled and primary each repeated. The last two integers go to P_2.a
                    // unchanged.
                    val colors = P_2.a(
                        AppColors.surface, AppColors.onSurface, AppColors.onSurface,
                        AppColors.onSurface, AppColors.onSurfaceVariant, AppColors.onSurface,
                        AppColors.disabled, AppColors.surface, AppColors.primary,
                        AppColors.primary, AppColors.disabled,
                        composerArg, 196614, 31793120
                    )
                    C0_2.a(
                        state,
                        modifier,
                        null,
                        lambdaBodyContent,
                        null,
                        false,
                        colors,
                        composerArg,
                        224304
                    )
                } else {
                    composerImpl.U()
                }

                Unit
            }
            else -> {
                val composerArg = composer as m_2
                val flags = changed as Int
                val composerImpl = composerArg as M_2
                if (composerImpl.R(flags and 1, (flags and 0x11) != 16)) {
                    val label = com.bumptech.glide.d_2.D(composerArg, 2132018129)
                    // Highlighted only once both range ends are selected
                    val color = if (state.c() != null && state.b() != null) {
                        AppColors.primary
                    } else {
                        AppColors.disabled
                    }
                    // The label uses AppTypography.buttonText, and only the colour varies between
                    // compositions of this branch.
                    Q2_2.b(
                        label, null, color, 0L, 0L, null, 0L, 0,
                        false, 0, 0, AppTypography.buttonText, composerArg, 0, 1572864, 65530
                    )
                } else {
                    composerImpl.U()
                }
                Unit
            }
        }
    }
}
