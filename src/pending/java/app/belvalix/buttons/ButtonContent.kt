package app.belvalix.buttons

import A0.p_2
import F.u0_2
import Y0.h_2
import androidx.compose.foundation.layout.b_2
import theme.AppColors
import theme.AppTypography
import app.ui3.O0_2
import app.ui3.Q2_2
import app.core.M_2
import app.core.m_2
import ri.l_2
import s1.k_2
import java.util.Locale

@Suppress("FunctionName")
class ButtonContent(
    val leadingIcon: Int?,
    val uppercase: Boolean,
    val label: String,
    val trailingIcon: Int?
) : l_2 {

    /**
     * This is the same row without a loading state, styled with AppTypography.button instead of a
     * caller-given style.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val composer = composer as m_2
        val changed = changed as Int
        val composerImpl = composer as M_2

        // Same check as elsewhere: changed = 16 gives 0 and false, changed = 17 gives 1 and true.
        // If it fails, only U() runs.
        if (composerImpl.R(changed and 1, changed and 0x11 != 16)) {
            val verticalAlignment = A0.b_2.K
            val horizontalArrangement = F.i_2.e
            val rowModifier = b_2.c
            val measurePolicy = u0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
            val compositeKeyHash = composerImpl.T.hashCode()
            val localMap = composerImpl.m()
            val materializedModifier = A0.a_2.c(rowModifier, composer)
            val nodeFactory = h_2.b
            // Row layout node: create or reuse it, then apply its setters
            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            j0.g_2.I(composer, measurePolicy, h_2.f)
            j0.g_2.I(composer, localMap, h_2.e)
            j0.g_2.I(composer, compositeKeyHash, h_2.g)
            j0.g_2.E(composer, h_2.h)
            j0.g_2.I(composer, materializedModifier, h_2.d)
            val modifier = p_2.d
                // The null and non-null branches use keys one apart, and both reach the q(false)
                // below.
                when (leadingIcon) {
                    null -> composerImpl.a0(576300823)
                    else -> {
                        composerImpl.a0(576300824)
                        val painter = bj.l_2.C(leadingIcon, 0, composer)
                        O0_2.a(
                            painter,
                            null,
                            b_2.i(modifier, 20f),
                            AppColors.buttonContent,
                            composer,
                            3512, 0
                        )
                        // The gap appears only when the leading icon exists.
                        F.c_2.e(b_2.i(modifier, 4f), composer)
                    }
                }
                composerImpl.q(false)

                // Locale.ROOT keeps uppercasing the same on every device. This label also gets a
                // modifier from F.c_2.r, which the other variant's label doesn't have.
                Q2_2.b(
                    if (uppercase) label.uppercase(Locale.ROOT) else label,
                    F.c_2.r(modifier, 0f, 2f, 0f, 0f, 13),
                    0L,
                    0L,
                    0L,
                    k_2(3),
                    0L,
                    0,
                    false, 0, 0,
                    AppTypography.button,
                    composer,
                    48,
                    1572864,
                    65020
                )

            when (trailingIcon) {
                null -> composerImpl.a0(576873238)
                else -> {
                    composerImpl.a0(576873239)
                    // The gap appears only when the trailing icon exists.
                    F.c_2.e(b_2.i(modifier, 4f), composer)
                    val painter = bj.l_2.C(trailingIcon, 0, composer)
                    O0_2.a(
                        painter,
                        null,
                        b_2.i(modifier, 20f),
                        AppColors.buttonContent,
                        composer,
                        3512, 0
                    )
                }
            }
            composerImpl.q(false)
            // This pairs with e0. No extra q(false) follows, since this variant opens no outer a0.
            composerImpl.q(true)
        } else {
            composerImpl.U()
        }
        return Unit
    }
}
