/*
 * Renders one of four pieces of composable content from a single three-argument function object,
 * chosen by caseIndex. Case 0 shows one selectable label per card id. Case 1 shows an item with a
 * colored indicator, text and an optional extra element. Case 2 shows a card list with an add
 * action and an empty-state fallback. Any other value shows a header with close and action rows
 * above a progress element. Each case casts the three captured values and the three invoke
 * arguments to its own types, so what was captured must match caseIndex. Every case derives a
 * change flag from the Int argument and builds content only when composerImpl.R returns true,
 * otherwise calling only composerImpl.U.
 */
package ui.transactionhistory.sheet

import A0.p_2
import A0.r_2
import F.O_2
import F.c0_2
import F.n_2
import F.s_2
import F.u0_2
import F.u_2
import F.v_2
import F.w0_2
import F4.k_2
import W0.d0
import W0.t_2
import Y0.G0_2
import Y0.g_2
import Y0.h_2
import androidx.compose.foundation.J_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.z_2
import app.model2.j
import com.belbetor.features.bottomNavigation.profile.cards.CardsViewModel
import app.ui3.O0_2
import app.ui3.Q2_2
import app.ui3.Z1_2
import h1.N_2
import app.core.M_2
import app.core.i0_2
import app.core.i1_2
import app.core.m_2
import app.core.x0_2
import kotlin.Unit
import ri.l_2

/**
 * The three captured fields are untyped and are cast anew on every invoke according to caseIndex,
 * so a capture that does not fit its case fails with ClassCastException at the first cast. Values
 * of caseIndex other than 0, 1 and 2 all take the last branch.
 */
class CardsContentLambda(
    @JvmField val capturedFirst: Any?,
    @JvmField val capturedSecond: Any?,
    @JvmField val capturedThird: Any?,
    @JvmField val caseIndex: Int,
) : l_2 {

    /**
     * p1 is the scope or padding value handed in by the caller, p2 the composer and p3 an Int bit
     * mask; every branch ends by returning Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val modifierCompanion: p_2 = p_2.d
        // Each value read back through composerImpl.O() is compared by identity with this
        // sentinel, and a match forces a fresh callback to be built and stored with l0.
        val emptySentinel: j0.d_2 = j0.l_2.a
        return when (caseIndex) {
            // With cards [1, null, 3] and selectedItem 3, three entries are emitted with labels
            // "1", "null" and "3", and only the last is selected; with a null selectedItem the
            // null element would be the selected one.
            0 -> {
                val cards = capturedFirst as List<Int?>
                val selectedItem = capturedSecond as Int?
                val onCardSelected = capturedThird as (cardId: Int) -> Unit
                val scaffoldPadding = p1 as O_2
                val composer = p2 as m_2
                val changedParam = p3 as Int

                var changed = changedParam
                // The change bits in mask 6 are filled in only when the caller left them at zero:
                // the code ORs in 4 if composerImpl.g(scaffoldPadding) returns true, else 2, so a
                // changedParam of 0 becomes 2 or 4.
                if ((changed and 6) == 0) {
                    changed = changed or if ((composer as M_2).g(scaffoldPadding)) 4 else 2
                }
                // hasChanges is false only when bits 0, 1 and 4 read exactly 0b10010: changed 18
                // gives 18 and 19 = 18, so false, while 19 gives 19, so true.
                val hasChanges = (changed and 0x13) != 18
                val composerImpl = composer as M_2

                // Bit 0 and hasChanges together decide between emitting every entry and the single
                // U() call.
                if (composerImpl.R(changed and 1, hasChanges)) {
                    cards.forEach { cardId ->
                        val label = cardId.toString()
                        val isSelected = selectedItem == cardId
                        // Cached click callback, recreated when its inputs change
                        val invalid = composerImpl.g(onCardSelected) or composerImpl.g(cardId)
                        // The lookup runs once per element, in list order, so each card id has its
                        // own stored callback slot.
                        var onClick = composerImpl.O()
                        if (invalid || onClick === emptySentinel) {
                            // The new callback captures both onCardSelected and this entry's
                            // cardId, so entries never share a callback.
                            onClick = A7.f_2(2, onCardSelected, cardId)
                            composerImpl.l0(onClick)
                        }
                        if (!(1.0f > 0.0)) {
                            G.a_2.a("invalid weight; must be greater than zero")
                        }
                        // Called once per element with its label, its selection flag, the stored
                        // callback and a c0_2(1.0f, true) modifier.
                        android.support.v4.media.session.b_2.b(
                            label,
                            isSelected,
                            onClick as () -> Unit,
                            c0_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                            composer,
                            0,
                        )
                    }
                } else {
                    composerImpl.U()
                }
                Unit
            }
            // The three captures are a nullable j, a String and an I6.a_2 whose fields c, d and e
            // feed the indicator color, the text and the k_2 element.
            1 -> {
                val it = capturedFirst as j?
                val collectAsStateWithLifecycle = capturedSecond as String
                val modifier = capturedThird as I6.a_2
                val cardScope = p1 as v_2
                val composer = p2 as m_2
                val firstCardTwo = p3 as Int

                // Same test as the other cases: a mask of 16 gives 16 and 17 = 16, so false; 17 or
                // 0 give true.
                val hasChanges = (firstCardTwo and 0x11) != 16
                val composerImpl = composer as M_2
                val applier: G0_2 = composerImpl.a

                if (composerImpl.R(firstCardTwo and 1, hasChanges)) {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.b_2.c
                    // The outer block fills the available size and uses the policy from n_2.d with
                    // A0.b_2.d and false.
                    val boxPolicy: d0 = n_2.d(A0.b_2.d, false)
                    val compositeHash = composerImpl.T.hashCode()
                    val localMap: x0_2 = composerImpl.m()
                    val materialized: r_2 = A0.a_2.c(fillMaxSize, composer)
                    val constructor: g_2 = h_2.b
                    // Each nested block repeats this sequence: e0, then l(constructor) when
                    // composerImpl.S is true or o0 otherwise, then the policy, locals, hash and
                    // modifier setters, and later one q(true).
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    val setPolicy = h_2.f
                    j0.g_2.I(composer, boxPolicy, setPolicy)
                    val setLocals = h_2.e
                    j0.g_2.I(composer, localMap, setLocals)
                    val setHash = h_2.g
                    j0.g_2.I(composer, compositeHash, setHash)
                    val hashUpdate = h_2.h
                    // The hash is written through h_2.g and then h_2.h is applied, and this step
                    // sits between the locals and modifier setters.
                    j0.g_2.E(composer, hashUpdate)
                    val setModifier = h_2.d
                    j0.g_2.I(composer, materialized, setModifier)

                    // In each c_2.r call in this function the last Int has exactly one bit clear,
                    // at the position of the single non-zero Float: 11 is 0b1011, leaving bit 2
                    // clear for 8f.
                    val rowModifier: r_2 = F.c_2.r(fillMaxSize, 0.0f, 0.0f, 8f, 0.0f, 11)
                    val centerVertically: A0.i_2 = A0.b_2.K
                    // A horizontal policy built from F.i_2.a and vertical centering, so the
                    // indicator, text and k_2 element line up in one row.
                    val rowPolicy: w0_2 = u0_2.a(F.i_2.a, centerVertically, composer, 48)
                    val rowHash = composerImpl.T.hashCode()
                    val rowLocalMap: x0_2 = composerImpl.m()
                    val rowMaterialized: r_2 = A0.a_2.c(rowModifier, composer)
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    j0.g_2.I(composer, rowPolicy, setPolicy)
                    j0.g_2.I(composer, rowLocalMap, setLocals)
                    // One call takes the row hash together with both the hash setter and h_2.h,
                    // doing the work that the outer block spread over separate calls.
                    A.m_2.n(rowHash, composer, setHash, composer, hashUpdate)
                    j0.g_2.I(composer, rowMaterialized, setModifier)

                    // Indicator color chosen by the card's type
                    val indicatorColor: Long = when (modifier.c) {
                        // Values 0 and anything outside 0 to 3 both map to z5.a_2.g, so an unknown
                        // type looks like type 0.
                        0 -> z5.a_2.g
                        1 -> z5.a_2.v
                        2 -> z5.a_2.O
                        3 -> z5.a_2.z
                        else -> z5.a_2.g
                    }
                    // The same 4f feeds the size modifier and two arguments of M.f_2.b, so
                    // changing it changes both.
                    val indicatorSize = 4f
                    n_2.a(
                        z_2.e(
                            F.c_2.p(
                                androidx.compose.foundation.layout.b_2.m(modifierCompanion, indicatorSize)
                                    .then(androidx.compose.foundation.layout.b_2.b),
                                0.0f,
                                16f,
                                1,
                            ),
                            indicatorColor,
                            M.f_2.b(0.0f, indicatorSize, indicatorSize, 9),
                        ),
                        composer,
                        0,
                    )
                    // A fixed 12f element separates the indicator from the text in modifier.d.
                    F.c_2.e(androidx.compose.foundation.layout.b_2.m(modifierCompanion, 12f), composer)
                    Q2_2.b(
                        modifier.d,
                        null,
                        z5.a_2.q,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        z5.b_2.c,
                        composer,
                        384,
                        1572864,
                        65530,
                    )
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The c0_2(1.0f, true) element between the text and k_2 takes the remaining
                    // row space, pushing the k_2 element to the end.
                    F.c_2.e(c0_2(1.0f, true), composer)
                    // The k_2 element draws modifier.e at an 80f size from b_2.i.
                    k_2.b(
                        modifier.e,
                        null,
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, 80f),
                        t_2.b,
                        null,
                        composer,
                        1573296,
                        4024,
                    )
                    // This q(true) pairs with the e0 of the inner row.
                    composerImpl.q(true)

                    // The extra element appears only when it is non-null and it.b() returns true;
                    // a null it or a false or null b() skips it.
                    if (it != null && it.b() == true) {
                        // The two a0 ids differ per branch, and the single q(false) below closes
                        // whichever one ran.
                        composerImpl.a0(-1257490129)
                        com.bumptech.glide.e_2.d(collectAsStateWithLifecycle, it.a(), fillMaxSize, composer, 384)
                    } else {
                        composerImpl.a0(-1261510953)
                    }

                    composerImpl.q(false)
                    // Pairs with the e0 of the outer block.
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            // The captures are the add callback, a state holder whose value is cast to O6.g_2 on
            // each read, and the CardsViewModel.
            2 -> {
                val onAddCardClick = capturedFirst as () -> Unit
                val state: i1_2 = capturedSecond as i0_2
                val viewModel = capturedThird as CardsViewModel
                val scaffoldPadding = p1 as F.r_2
                val composer = p2 as m_2
                val changedParam = p3 as Int

                val hasChanges = (changedParam and 0x11) != 16
                val composerImpl = composer as M_2

                if (composerImpl.R(changedParam and 1, hasChanges)) {
                    // The outer column fills the size from b_2.c and passes z_2.k(composer) with
                    // true to z_2.l before the 16f and 12f values from c_2.o are applied.
                    val scrollModifier: r_2 =
                        z_2.l(androidx.compose.foundation.layout.b_2.c, z_2.k(composer), true)
                    val horizontalPadding = 16f
                    val paddedModifier: r_2 = F.c_2.o(scrollModifier, horizontalPadding, 12f)
                    val columnPolicy: u_2 = s_2.a(F.i_2.c, A0.b_2.M, composer, 0)
                    val compositeHash = composerImpl.T.hashCode()
                    val localMap: x0_2 = composerImpl.m()
                    val materialized: r_2 = A0.a_2.c(paddedModifier, composer)
                    val constructor: g_2 = h_2.b
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    j0.g_2.I(composer, columnPolicy, h_2.f)
                    j0.g_2.I(composer, localMap, h_2.e)
                    j0.g_2.I(composer, compositeHash, h_2.g)
                    j0.g_2.E(composer, h_2.h)
                    j0.g_2.I(composer, materialized, h_2.d)

                    // 13 is 0b1101, so bit 1 is clear for the 16f value.
                    val buttonModifier: r_2 = F.c_2.r(modifierCompanion, 0.0f, horizontalPadding, 0.0f, 0.0f, 13)
                    val text = com.bumptech.glide.d_2.D(composer, 2132018320)
                    val changed = composerImpl.g(onAddCardClick)
                    var rememberedValue = composerImpl.O()
                    if (changed || rememberedValue === emptySentinel) {
                        // A fresh callback is stored only when onAddCardClick changed or nothing
                        // usable was read back.
                        rememberedValue = A5.a_2(8, onAddCardClick)
                        composerImpl.l0(rememberedValue)
                    }
                    com.bumptech.glide.d_2.a(
                        buttonModifier,
                        0,
                        0.0f,
                        text,
                        rememberedValue as () -> Unit,
                        null,
                        composer,
                        6,
                        38,
                    )
                    // 7 is 0b0111, leaving bit 3 clear for the 24f gap placed under the add
                    // action.
                    F.c_2.e(F.c_2.r(modifierCompanion, 0.0f, 0.0f, 0.0f, 24f, 7), composer)

                    // When the state's c flag is true, only the a0 group is opened and no list or
                    // empty view is drawn.
                    when ((state.getValue() as O6.g_2).c) {
                        true -> composerImpl.a0(-976806715)
                        else -> {
                            composerImpl.a0(-1001243643)
                            val cards = (state.getValue() as O6.g_2).a

                            when {
                                // A null list and an empty list both fall through to the fallback
                                // branch.
                                cards?.isNotEmpty() == true -> {
                                    composerImpl.a0(-973356694)
                                    val cards = (state.getValue() as O6.g_2).a

                                    when (cards) {
                                        null -> {
                                            composerImpl.a0(-973316054)
                                            composerImpl.q(false)
                                        }

                                        else -> {
                                            // Every a0 here is paired with exactly one q(false) on
                                            // its path, and any new branch has to keep the same
                                            // pairing.
                                            composerImpl.a0(-973316053)
                                            cards.forEachIndexed { _, card ->
                                                val changedParam = composerImpl.i(viewModel)
                                                var newRememberedValue = composerImpl.O()

                                                if (changedParam || newRememberedValue === emptySentinel) {
                                                    // Every card gets an equal callback built from
                                                    // viewModel and 0, so the card itself is not
                                                    // captured.
                                                    newRememberedValue = K6.c_2(viewModel, 0)
                                                    composerImpl.l0(newRememberedValue)
                                                }

                                                com.bumptech.glide.f_2.b(
                                                    card,
                                                    newRememberedValue as (Any?) -> Unit,
                                                    null,
                                                    composer,
                                                    0,
                                                )
                                            }

                                            composerImpl.q(false)
                                        }
                                    }
                                    composerImpl.q(false)
                                }

                                else -> {
                                    composerImpl.a0(-973735669)
                                    // The fallback puts a 150f element above the je.c_2.c content
                                    // and a 100f one below it.
                                    F.c_2.e(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 150f), composer)
                                    je.c_2.c(2131231324, 2132017311, 432, 1, null, composer)
                                    F.c_2.e(androidx.compose.foundation.layout.b_2.c(modifierCompanion, 100f), composer)
                                    composerImpl.q(false)
                                }
                            }
                        }
                    }
                    // Closes the a0 opened for whichever branch of the state's c flag ran.
                    composerImpl.q(false)
                    // Pairs with the e0 of the outer column.
                    composerImpl.q(true)
                } else {
                    composerImpl.U()
                }
                Unit
            }
            else -> {
                // Reached for every caseIndex other than 0 to 2; the captures are the action
                // callback, a v.c_2 progress source and the close callback.
                val onActionClick = capturedFirst as () -> Unit
                val progress = capturedSecond as v.c_2
                val onCloseClick = capturedThird as () -> Unit
                val contentContainerPadding = p1 as v_2
                val composer = p2 as m_2
                val composer2 = p3 as Int

                val hasChanges = (composer2 and 0x11) != 16
                // Only bit 0 is passed to R, together with hasChanges derived from bits 0 and 4.
                val skipMask = composer2 and 1
                val composerImpl = composer as M_2
                val applier: G0_2 = composerImpl.a

                if (composerImpl.R(skipMask, hasChanges)) {
                    val spacing = 12f
                    // The 12f spacing is reused below for the action row's inset, so both rows
                    // share it.
                    val headerModifier: r_2 = F.c_2.n(modifierCompanion, spacing)
                    val centerVertically: A0.i_2 = A0.b_2.K
                    val horizontalArrangement: F.b_2 = F.i_2.a
                    val rowPolicy: w0_2 = u0_2.a(horizontalArrangement, centerVertically, composer, 48)
                    val compositeHash = composerImpl.T.hashCode()
                    val localMap: x0_2 = composerImpl.m()
                    val materialized: r_2 = A0.a_2.c(headerModifier, composer)
                    val constructor: g_2 = h_2.b
                    // Opens the header row; its q(true) comes after the close icon, so the action
                    // row is a sibling, not a child.
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    val setPolicy = h_2.f
                    j0.g_2.I(composer, rowPolicy, setPolicy)
                    val setLocals = h_2.e
                    j0.g_2.I(composer, localMap, setLocals)
                    val setHash = h_2.g
                    j0.g_2.I(composer, compositeHash, setHash)
                    val hashUpdate = h_2.h
                    j0.g_2.E(composer, hashUpdate)
                    val setModifier = h_2.d
                    j0.g_2.I(composer, materialized, setModifier)

                    val leadingIcon: J0.a_2 = bj.l_2.C(2131231129, 6, composer)
                    val contentColor: Long = z5.a_2.q
                    O0_2.a(
                        leadingIcon,
                        null,
                        androidx.compose.foundation.layout.b_2.i(modifierCompanion, 24f),
                        contentColor,
                        composer,
                        3512,
                        0,
                    )
                    val gap = 8f
                    // The same 8f gap also feeds M.f_2.a for the action row background.
                    F.c_2.e(androidx.compose.foundation.layout.b_2.m(modifierCompanion, gap), composer)
                    val title = com.bumptech.glide.d_2.D(composer, 2132018274)
                    val titleStyle: N_2 = N_2.a(z5.b_2.j, 0L, 0L, null, null, 0L, Vd.a_2.u(16), null, 16646143)
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    val titleWeight = c0_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                    // The 20f closeSize is both the close icon size and the title's end value, so
                    // the title leaves exactly that much room.
                    val closeSize = 20f
                    Q2_2.b(
                        title,
                        F.c_2.r(titleWeight, 0.0f, 0.0f, closeSize, 0.0f, 11),
                        contentColor,
                        0L,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        titleStyle,
                        composer,
                        384,
                        0,
                        65528,
                    )

                    val closeIcon: J0.a_2 = bj.l_2.C(2131230900, 6, composer)
                    val closeModifier: r_2 = androidx.compose.foundation.layout.b_2.i(modifierCompanion, closeSize)
                    val closeChanged = composerImpl.g(onCloseClick)
                    // The close and action callbacks come from the same z7.j factory with tags 3
                    // and 4, and each is rebuilt only when its own captured lambda changes.
                    var closeCallback = composerImpl.O()
                    if (closeChanged || closeCallback === emptySentinel) {
                        closeCallback = z7.j(3, onCloseClick)
                        composerImpl.l0(closeCallback)
                    }
                    O0_2.a(
                        closeIcon,
                        "close",
                        J_2.b(15, closeModifier, null, closeCallback as () -> Unit, false),
                        contentColor,
                        composer,
                        3128,
                        0,
                    )
                    composerImpl.q(true)

                    val fillMaxWidth: FillElement = androidx.compose.foundation.layout.b_2.a
                    // Full width with 12f spacing, background z5.a_2.u and a shape built from the
                    // 8f gap.
                    val actionBackground: r_2 = z_2.e(F.c_2.n(fillMaxWidth, spacing), z5.a_2.u, M.f_2.a(gap))
                    val actionChanged = composerImpl.g(onActionClick)
                    var actionCallback = composerImpl.O()
                    if (actionChanged || actionCallback === emptySentinel) {
                        actionCallback = z7.j(4, onActionClick)
                        composerImpl.l0(actionCallback)
                    }
                    val actionModifier: r_2 =
                        F.c_2.n(J_2.b(15, actionBackground, null, actionCallback as () -> Unit, false), 10f)
                    val actionRowPolicy: w0_2 = u0_2.a(horizontalArrangement, centerVertically, composer, 48)
                    val actionHash = composerImpl.T.hashCode()
                    val actionLocalMap: x0_2 = composerImpl.m()
                    val actionMaterialized: r_2 = A0.a_2.c(actionModifier, composer)
                    // Opens the action row; it pairs with the q(true) after the action text.
                    composerImpl.e0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    j0.g_2.I(composer, actionRowPolicy, setPolicy)
                    j0.g_2.I(composer, actionLocalMap, setLocals)
                    A.m_2.n(actionHash, composer, setHash, composer, hashUpdate)
                    j0.g_2.I(composer, actionMaterialized, setModifier)

                    val actionText = com.bumptech.glide.d_2.D(composer, 2132018659)
                    val actionStyle: N_2 = z5.b_2.k
                    if (!(1.0f > 0.0)) {
                        G.a_2.a("invalid weight; must be greater than zero")
                    }
                    Q2_2.b(
                        actionText,
                        c0_2(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        contentColor,
                        0L,
                        0L,
                        s1.k_2(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        actionStyle,
                        composer,
                        384,
                        1572864,
                        65016,
                    )
                    composerImpl.q(true)

                    // The provider is rebuilt only when composerImpl.i reports a change in
                    // progress, and the Float is read through the provider rather than passed
                    // directly.
                    val progressChanged = composerImpl.i(progress)
                    var progressProvider = composerImpl.O()
                    if (progressChanged || progressProvider === emptySentinel) {
                        progressProvider = U.k_2(29, progress)
                        composerImpl.l0(progressProvider)
                    }
                    // A full-width 3f element follows the action row, using contentColor and
                    // z5.a_2.v as its two colors.
                    Z1_2.b(
                        progressProvider as () -> Float,
                        androidx.compose.foundation.layout.b_2.c(fillMaxWidth, 3f),
                        contentColor,
                        z5.a_2.v,
                        0,
                        0.0f,
                        null,
                        composer,
                        3504,
                    )
                } else {
                    composerImpl.U()
                }
                Unit
            }
        }
    }
}
