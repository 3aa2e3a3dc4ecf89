/*
 * Emits a bottom sheet body through a composer. An outer padded column holds a header row with a
 * title and a close icon. While expanded is false, a bordered card follows with one SheetOption
 * row per item. A section then pairs a label with the enabledState Boolean, and a confirm button
 * comes last. Every e0 below is matched by a later q(true) and every a0 by a q(false). Handlers
 * are kept through O and l0 and rebuilt only when the slot equals j0.l_2.a or, for dismiss and
 * confirm, when g reports a changed input.
 */
package app.ui.sheet

import A0.p_2
import F.c0_2
import F.s_2
import F.u0_2
import F.v_2
import W0.t_2
import actions.ActionLambda
import androidx.compose.foundation.J_2
import androidx.compose.foundation.z_2
import androidx.compose.ui.graphics.E_2
import buttons.Buttons
import callbacks.StateCallback
import callbacks.StateSetter
import components.SheetComponents
import app.ui3.Q2_2
import app.ui3.b2_2
import app.ui3.x2_2
import app.core.M_2
import app.core.i0_2
import app.core.m_2
import model.SheetOption
import theme.AppColors
import theme.AppTypography

/**
 * Every constructor value is read again on each invoke, so one instance shows whatever the three
 * i0_2 holders contain at call time. Each element of items must be a SheetOption, or its cast
 * throws. selectedState holds a SheetOption or null. enabledState must hold a non-null Boolean.
 * When expanded is true, the option card is skipped and the confirm button no longer depends on a
 * selection.
 */
class BottomSheetContentLambda(
    val expanded: Boolean,
    val onConfirm: Function2<*, *, *>,
    val dismissState: i0_2,
    val onDismiss: Function0<*>,
    val items: List<*>,
    val selectedState: i0_2,
    val enabledState: i0_2
) : ri.l_2 {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val innerScope = p1 as v_2
        val composer = p2 as m_2
        val changed = p3 as Int

        val alignment = A0.b_2.K
        val arrangement = A0.b_2.M

        // The mask 17 keeps bits 0 and 4, and this is false only when bit 4 is set and bit 0 is
        // clear: changed = 16 gives 16 != 16, false, while 17 and 0 both give true.
        val changedCheck = (changed and 17) != 16
        val changedBit = changed and 1

        val composerImpl = composer as M_2

        // All content below runs only when R returns true for these two values; otherwise only U
        // is called, and no handler is created or stored.
        if (composerImpl.R(changedBit, changedCheck)) {
            val scrollState = z_2.k(composer)
            val columnModifier = z_2.l(p_2.d, scrollState, true)
            val paddedModifier = F.c_2.q(columnModifier, 20f, 24f, 20f, 32f)
            val horizontalAlignment = F.i_2.c
            val columnLayout = s_2.a(horizontalAlignment, arrangement, composer, 0)

            // Long.hashCode XORs the high and low 32-bit halves, so T = 0x1_0000_0002 hashes to 1
            // xor 2 = 3.
            val cachedHash = java.lang.Long.hashCode(composerImpl.T)
            val compositionLocals = composerImpl.m()
            val modifierChain = A0.a_2.c(paddedModifier, composer)
            val nodeFactory = Y0.h_2.b

            composerImpl.e0()
            // S picks between l(nodeFactory) and o0(); the same choice is repeated before each
            // nested layout below.
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            j0.g_2.I(composer, columnLayout, Y0.h_2.f)
            j0.g_2.I(composer, compositionLocals, Y0.h_2.e)
            j0.g_2.I(composer, cachedHash, Y0.h_2.g)
            j0.g_2.E(composer, Y0.h_2.h)
            j0.g_2.I(composer, modifierChain, Y0.h_2.d)

            val fillMaxWidth = androidx.compose.foundation.layout.b_2.a
            val headerModifier = F.c_2.r(fillMaxWidth, 0f, 16f, 0f, 0f, 13)
            val verticalAlignment = F.i_2.a
            val headerRowLayout = u0_2.a(verticalAlignment, alignment, composer, 48)

            val headerCachedHash = java.lang.Long.hashCode(composerImpl.T)
            val headerCompositionLocals = composerImpl.m()
            val headerModifierChain = A0.a_2.c(headerModifier, composer)

            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            j0.g_2.I(composer, headerRowLayout, Y0.h_2.f)
            j0.g_2.I(composer, headerCompositionLocals, Y0.h_2.e)
            A.m_2.n(headerCachedHash, composer, Y0.h_2.g, composer, Y0.h_2.h)
            j0.g_2.I(composer, headerModifierChain, Y0.h_2.d)

            val headerTitle = com.bumptech.glide.d_2.D(composer, 2132018287)
            val headerTextColor = AppColors.primaryText
            val headerTextStyle = AppTypography.title
            val headerWeight = 1f

            // The check reads headerWeight, while c0_2 below receives a literal 1f, so editing one
            // does not change the other.
            if (!(headerWeight > 0.0f)) {
                G.a_2.a("invalid weight; must be greater than zero")
            }
            Q2_2.b(
                headerTitle, c0_2(1f, true), headerTextColor, 0L, 0L, null, 0L, 0, false, 0, 0, headerTextStyle,
                composer, 384, 1572864, 65528
            )

            val closeIconPainter = SheetComponents.iconPainter(2131230900, 6, composer)
            val closeIconModifier = androidx.compose.foundation.layout.b_2.i(p_2.d, 24f)
            // The Boolean or does not short-circuit, so g runs on both dismissState and onDismiss
            // every time. Using || would skip the second call whenever the first returns true.
            val isDismissing = composerImpl.g(dismissState) or composerImpl.g(onDismiss)
            var closeClickInvocation = composerImpl.O()

            val emptyState = j0.l_2.a
            // Reuse the remembered handler unless its inputs changed
            if (isDismissing || closeClickInvocation === emptyState) {
                // The handler captures onDismiss, dismissState and the tag 7, and is stored
                // through l0.
                closeClickInvocation = ActionLambda(onDismiss, dismissState, 7)
                composerImpl.l0(closeClickInvocation)
            }
            // The remembered handler is passed into J_2.b along with the 24f-sized
            // closeIconModifier, and "Close" is the icon's description.
            z_2.b(
                closeIconPainter, "Close", J_2.b(15, closeIconModifier, null, closeClickInvocation as Function0<*>, false),
                null, t_2.b, 0f, null, composer, 24632, 104
            )

            composerImpl.q(true)
            val backgroundShape = E_2.b

            // When expanded is true, only a0 with the other id runs and the card is skipped. Both
            // branches reach the shared q(false) after the if.
            if (!expanded) {
                composerImpl.a0(-263253655)

                val bodyModifier = F.c_2.r(fillMaxWidth, 0f, 24f, 0f, 0f, 13)
                val bodyTitle = com.bumptech.glide.d_2.D(composer, 2132018282)
                val bodyTextStyle = AppTypography.sectionTitle

                Q2_2.b(
                    bodyTitle, bodyModifier, AppColors.secondaryText, 0L, 0L, null, Vd.a_2.u(21), 0, false, 0, 0,
                    bodyTextStyle, composer, 432, 1572870, 64504
                )

                val mainCardModifier = z_2.e(
                    androidx.compose.ui.draw.g_2.d(
                        F.c_2.r(p_2.d, 0f, 12f, 0f, 0f, 13).then(fillMaxWidth),
                        M.f_2.a(12f)
                    ),
                    AppColors.cardBackground,
                    backgroundShape
                )
                // Uses width 1f and the same M.f_2.a(12f) value given to g_2.d above.
                val mainCardBordered = z_2.f(mainCardModifier, 1f, androidx.compose.ui.graphics.v_2.f, M.f_2.a(12f))

                val rowPolicy = s_2.a(F.i_2.c, arrangement, composer, 0)
                val rowCachedHash = java.lang.Long.hashCode(composerImpl.T)
                val rowCompositionLocals = composerImpl.m()
                val rowModifierChain = A0.a_2.c(mainCardBordered, composer)

                composerImpl.e0()
                if (composerImpl.S) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.o0()
                }
                j0.g_2.I(composer, rowPolicy, Y0.h_2.f)
                j0.g_2.I(composer, rowCompositionLocals, Y0.h_2.e)
                A.m_2.n(rowCachedHash, composer, Y0.h_2.g, composer, Y0.h_2.h)
                j0.g_2.I(composer, rowModifierChain, Y0.h_2.d)

                composerImpl.a0(948876859)
                // An empty list emits no rows, yet a0(948876859) and its q(false) still run. Each
                // iteration reads its own slot through O.
                items.forEachIndexed { index, item ->
                    val option = item as SheetOption
                    // Selection uses equals against selectedState.value, so equal options all show
                    // as selected, and a null value marks none.
                    val optionSelected = selectedState.value as SheetOption? == option

                    var clickInvocation = composerImpl.O()
                    // Only an empty slot creates this handler. It captures selectedState with tag
                    // 7, so a list of n items creates n handlers on the first pass.
                    if (clickInvocation === emptyState) {
                        clickInvocation = StateSetter(selectedState, 7)
                        composerImpl.l0(clickInvocation)
                    }

                    SheetComponents.OptionRow(option, optionSelected, clickInvocation as Function1<*, *>, composer, 384)

                    // Divider between options, none after the last one
                    if (index < items.lastIndex) {
                        // With three items, lastIndex is 2: rows 0 and 1 get a divider with 16f as
                        // its first offset, and row 2 takes the else branch with a different group
                        // id. Both branches end at the q(false) after the if.
                        composerImpl.a0(2110653419)
                        val dividerModifier = F.c_2.r(p_2.d, 16f, 0f, 0f, 0f, 14)
                        b2_2.c(dividerModifier, 1f, AppColors.divider, composer, 438, 0)
                    } else {
                        composerImpl.a0(2105117625)
                    }
                    composerImpl.q(false)
                }

                // q(false) pairs with a0(948876859), then q(true) pairs with the card's e0.
                composerImpl.q(false)
                composerImpl.q(true)
            } else {
                composerImpl.a0(-267618114)
            }
            // Shared by both branches of the expanded test, pairing with whichever a0 ran.
            composerImpl.q(false)

            // Everything from here on runs whatever the value of expanded.
            val headerModifier2 = F.c_2.r(androidx.compose.foundation.layout.b_2.a, 0f, 24f, 0f, 0f, 13)
            val titleText = com.bumptech.glide.d_2.D(composer, 2132018285)
            val textStyle = AppTypography.sectionTitle
            val textColor = AppColors.secondaryText
            Q2_2.b(
                titleText, headerModifier2, textColor, 0L, 0L, null, Vd.a_2.u(21), 0, false, 0, 0, textStyle,
                composer, 432, 1572870, 64504
            )

            // Unlike the option card, this section's modifier has no z_2.f step and no
            // fillMaxWidth.
            val shapeModifier = androidx.compose.ui.draw.g_2.d(
                F.c_2.r(p_2.d, 0f, 12f, 0f, 0f, 13),
                M.f_2.a(12f)
            )
            val rowBackgroundModifier = z_2.e(shapeModifier, AppColors.cardBackground, backgroundShape)
            val rowLayoutPolicy = s_2.a(F.i_2.c, arrangement, composer, 0)
            val rowLayoutCachedHash = java.lang.Long.hashCode(composerImpl.T)
            val rowLayoutCompositionLocals = composerImpl.m()
            val rowLayoutModifierChain = A0.a_2.c(rowBackgroundModifier, composer)

            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            j0.g_2.I(composer, rowLayoutPolicy, Y0.h_2.f)
            j0.g_2.I(composer, rowLayoutCompositionLocals, Y0.h_2.e)
            j0.g_2.I(composer, rowLayoutCachedHash, Y0.h_2.g)
            j0.g_2.E(composer, Y0.h_2.h)
            j0.g_2.I(composer, rowLayoutModifierChain, Y0.h_2.d)

            val innerRowModifier = z_2.e(
                F.c_2.p(androidx.compose.foundation.layout.b_2.a, 12f, 0f, 2),
                AppColors.cardBackground,
                backgroundShape
            )
            val innerRowLayoutPolicy = u0_2.a(F.i_2.a, alignment, composer, 48)
            val innerRowCachedHash = java.lang.Long.hashCode(composerImpl.T)
            val innerRowCompositionLocals = composerImpl.m()
            val innerRowModifierChain = A0.a_2.c(innerRowModifier, composer)

            composerImpl.e0()
            if (composerImpl.S) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.o0()
            }
            j0.g_2.I(composer, innerRowLayoutPolicy, Y0.h_2.f)
            j0.g_2.I(composer, innerRowCompositionLocals, Y0.h_2.e)
            A.m_2.n(innerRowCachedHash, composer, Y0.h_2.g, composer, Y0.h_2.h)
            j0.g_2.I(composer, innerRowModifierChain, Y0.h_2.d)

            val labelText = com.bumptech.glide.d_2.D(composer, 2132018286)
            val labelTextStyle = AppTypography.body
            val labelTextColor = AppColors.primaryText
            val labelWeight = 1f

            // labelWeight, like headerWeight, is checked but is not the value passed to c0_2.
            if (!(labelWeight > 0.0f)) {
                G.a_2.a("invalid weight; must be greater than zero")
            }
            Q2_2.b(
                labelText, c0_2(1f, true), labelTextColor, 0L, 0L, null,
                Vd.a_2.u(21), 0, false, 0, 0, labelTextStyle, composer, 384, 1572870, 64504
            )

            // labelTextColor fills two slots, and the secondaryText colour fills the fourth.
            val switchColors = b2_2.g(
                labelTextColor, AppColors.accent, labelTextColor, textColor, composer
            )

            // A non-null cast, so a null in enabledState throws here. The setter below uses tag 8
            // where the option rows use 7.
            val isEnabledState = enabledState.value as Boolean
            var isEnabledChangedLambda = composerImpl.O()

            if (isEnabledChangedLambda === emptyState) {
                isEnabledChangedLambda = StateSetter(enabledState, 8)
                composerImpl.l0(isEnabledChangedLambda)
            }
            x2_2.a(
                isEnabledState, isEnabledChangedLambda as Function1<*, *>, null, false, switchColors,
                composer, 48, 92
            )
            // The two q(true) calls pair first with the inner row's e0 and then with the section
            // column's e0.
            composerImpl.q(true)
            composerImpl.q(true)

            val confirmText = com.bumptech.glide.d_2.D(composer, 2132017503)
            // Only onConfirm is passed to g. The selectedState and enabledState holders are
            // captured as they were when the StateCallback was built, with tag 10.
            val confirmChangedFunction = composerImpl.g(onConfirm)
            var confirmCallbackPtr = composerImpl.O()

            if (confirmChangedFunction || confirmCallbackPtr === emptyState) {
                val confirmLambda = StateCallback(onConfirm, selectedState, enabledState, 10)
                composerImpl.l0(confirmLambda)
                confirmCallbackPtr = confirmLambda
            }

            // Confirming needs a selected option unless the sheet is expanded
            Buttons.PrimaryButton(confirmText, confirmCallbackPtr as Function0<*>, F.c_2.r(p_2.d, 0f, 32f, 0f, 32f, 5),
                expanded || selectedState.value as SheetOption? != null, false, false, null, null, 0L, 0L, 0L, 0L,
                null, composer, 384, 0, 8176)

            // Pairs with the outer column's e0 opened at the start.
            composerImpl.q(true)
        } else {
            composerImpl.U()
        }

        // Returns Unit on both the rendering path and the U path.
        return Unit
    }
}
