/*
 * A three-argument content function like ButtonContent, with an added loading mode. When loading
 * is true it makes a single Z1_2.a call with AppColors.buttonContent and no call for the icons or
 * the label. Otherwise it builds a node from h_2.b and emits the leading icon, the label and the
 * trailing icon in that order. The label takes textStyle from the caller instead of a fixed style.
 * The whole body runs only when composerImpl.R returns true; otherwise composerImpl.U runs.
 */
package app.belvalix.buttons

import A0.p_2
import F.u0_2
import Y0.h_2
import androidx.compose.foundation.layout.b_2
import theme.AppColors
import app.ui3.O0_2
import app.ui3.Q2_2
import app.ui3.Z1_2
import h1.N_2
import app.core.M_2
import app.core.m_2
import ri.l_2
import s1.k_2
import java.util.Locale

@Suppress("LocalVariableName", "FunctionNaming")
class ButtonWithIconsContent(
    val loading: Boolean,
    val leadingIcon: Int?,
    val uppercase: Boolean,
    val label: String,
    val textStyle: N_2,
    val trailingIcon: Int?
) : l_2 {

    /**
     * Both casts apply to the same composer object. scope is never read, and wrong argument types
     * throw ClassCastException.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        val composer = composer as m_2
        val changed = changed as Int
        val composerImpl = composer as M_2

        // R receives the lowest change bit and whether (changed and 0x11) != 16; for example,
        // changed = 0 passes 0 and true.
        if (composerImpl.R(changed and 1, changed and 0x11 != 16)) {
            val modifier = p_2.d
            // While loading, the label, textStyle and both icon ids are never read.
            if (loading) {
                composerImpl.a0(-736625784)
                Z1_2.a(b_2.i(modifier, 20f), AppColors.buttonContent, 2f, 0L, 0, composer, 438, 24)
                composerImpl.q(false)
            } else {
                composerImpl.a0(-736411109)
                val verticalAlignment = A0.b_2.K
                val horizontalArrangement = F.i_2.e
                val rowModifier = b_2.a
                val measurePolicy = u0_2.a(horizontalArrangement, verticalAlignment, composer, 54)
                val compositeKeyHash = composerImpl.T.hashCode()
                val localMap = composerImpl.m()
                val materializedModifier = A0.a_2.c(rowModifier, composer)
                val nodeFactory = h_2.b
                // Row layout node: create or reuse it, then apply its setters
                composerImpl.e0()
                // S decides whether l builds a node from nodeFactory or o0 is called instead.
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                // The values are passed in the order measure policy, local map, key hash, then
                // modifier, with the E call placed just before the modifier.
                j0.g_2.I(composer, measurePolicy, h_2.f)
                j0.g_2.I(composer, localMap, h_2.e)
                j0.g_2.I(composer, compositeKeyHash, h_2.g)
                j0.g_2.E(composer, h_2.h)
                j0.g_2.I(composer, materializedModifier, h_2.d)
                when (leadingIcon) {
                    // The two branch keys are one apart. The non-null branch reads the painter
                    // from leadingIcon, then makes the O0_2.a call, then the F.c_2.e call.
                    null -> composerImpl.a0(-1938926249)
                    else -> {
                        composerImpl.a0(-1938926248)
                        val painter = bj.l_2.C(leadingIcon, 0, composer)
                        O0_2.a(
                            painter,
                            null,
                            b_2.i(modifier, 20f),
                            AppColors.buttonContent,
                            composer,
                            3512,
                            0
                        )
                        F.c_2.e(b_2.i(modifier, 4f), composer)
                    }
                }
                composerImpl.q(false)

                // The label is uppercased with Locale.ROOT only when uppercase is set, so the
                // device locale never changes the result; textStyle is passed through unchanged.
                Q2_2.b(
                    if (uppercase) label.uppercase(Locale.ROOT) else label,
                    null,
                    0L,
                    0L,
                    0L,
                    k_2(3),
                    0L,
                    0,
                    false,
                    0,
                    0,
                    textStyle,
                    composer,
                    0,
                    0,
                    65022
                )
                when (trailingIcon) {
                    null -> composerImpl.a0(-1938355818)
                    else -> {
                        composerImpl.a0(-1938355817)
                        // Here F.c_2.e comes before the icon, the reverse of the leading branch,
                        // so it always falls between the label and an icon.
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
                // q(true) pairs with e0, and the q(false) after it matches the a0 that opened this
                // else branch. Each when's a0 is likewise matched by the q(false) that follows it.
                composerImpl.q(true)
                composerImpl.q(false)
            }
        } else {
            // Runs only when R returns false; nothing else in the body is called.
            composerImpl.U()
        }
        return Unit
    }
}
