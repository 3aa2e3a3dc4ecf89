// columnMeasurePolicy and rowMeasurePolicy are published internals of foundation-layout
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.belbetor.callbacks

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.rowMeasurePolicy
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.input.pointer.PointerInputChange
import app.profile.account.MyAccountFragmentArgs
import app.profile.account.UpdateContactInfoArgs
import app.userinfo.AccountInformationViewItem
import app.userinfo.UserInfo
import app.alertdialog.AlertDialogFactory
import app.analytics5.ServiceWrapper as AnalyticsWrapper
import android.os.Bundle
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.NavHostFragment
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.size
import androidx.compose.ui.geometry.Offset
import androidx.compose.foundation.clickable
import com.belbetor.features.bottomNavigation.profile.myAccount.MyAccountFragment
import app.ui.button.TitleAction
import app.ui.button.OpenChatAction
import app.runner.UnexpectedStateException
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.util.withComposer
import material.Texts
import material.Icons
import androidx.compose.runtime.currentComposer
import androidx.compose.material3.IconButton
import resources.Painters
import com.belbetor.R
import kotlin.coroutines.CoroutineContext
import kotlin.math.max
import kotlin.math.min
import app.language.dialog.LanguageDialogFragment
import app.account.checks.DepositChecks
import app.bonus.PrivateOfferModel
import app.account.access.BetCalculator
import support.SupportCallback
import theme.AppColors
import theme.AppTypography
import app.ui.button.CustomTitleAction

/** Several merged three-argument callbacks; [index] selects the body run for [captured]. */
class MyAccountLambdaDispatcher(
    val index: Int,
    val captured: Any?,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the index 7 variant, which releases a mutex. Only the mutex is stored as captured,
     * and the owner argument is not kept.
     */
    constructor(mutex: kotlinx.coroutines.sync.Mutex, owner: Any?) : this(7, mutex)

    /**
     * Runs the one body that index selects. Any index outside 0 to 11, negative values included,
     * reaches the last branch, which requires captured to be a MyAccountFragment, so a wrong
     * captured type fails with a ClassCastException there.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (index) {
            0 -> {
                val i0 = captured as MutableState<Boolean>
                val r = p1 as RowScope
                val m = p2 as Composer
                var intValue = p3 as Int
                // When neither bit 2 nor bit 4 is set, exactly one of them is added from m.changed(r): 4
                // if it returns true, otherwise 2.
                if (intValue and 6 == 0) {
                    intValue = intValue or if (m.changed(r)) 4 else 2
                }
                // 19 masks bits 0, 1 and 4, and z is false only when those bits read exactly 18.
                // Input 18, or 22 after the step above, gives z false, so the body can be skipped.
                // Input 20 gives 20 and 19 = 16, so z is true and the body runs.
                val z = intValue and 19 != 18
                val i2 = intValue and 1
                val m1 = m
                if (z || !m1.skipping) {
                    var o4 = m1.rememberedValue()
                    // The callback is remembered on the first pass and reused afterwards,
                    // so i0 is wrapped only once per slot.
                    if (o4 === Composer.Empty) {
                        // Wraps the captured state i0 together with selector 0. The result serves
                        // as the button's click callback for the whole life of this slot.
                        o4 = SingleUseCallback(i0, 0)
                        m1.updateRememberedValue(o4)
                    }
                    // Draws the close icon, tinted with the primary text colour, in a 24dp button.
                    // The button is centred vertically inside the receiving RowScope, which is why
                    // the modifier is built within with(r).
                    withComposer(m) { IconButton(
                        o4 as () -> Unit,
                        with(r) { Modifier.size(24.dp).align(Alignment.CenterVertically) },
                        false,
                        content = {
                            Icons.icon(Painters.painterResource(R.drawable.close, 6, currentComposer), null, null, AppColors.primaryText, currentComposer, 56, 4)
                        },
                    ) }
                } else {
                    // When the inputs are unchanged and the composer is skipping, the earlier
                    // output for this group is kept as it was.
                    m1.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                // The throwable is passed on to the captured ThrowableCallback, and the branch
                // returns Unit.
                val s = captured as ThrowableCallback
                val e = p1 as Throwable
                val context = p3 as CoroutineContext
                s.invoke(e)
                Unit
            }
            2 -> {
                // A drag's start past touch slop (the down change, the change that crossed the slop
                // and the offset over it; a copy of a foundation internal): the captured observer
                // gets the start position.
                val h0 = captured as (Offset) -> Unit
                val x = p1 as PointerInputChange
                val x1 = p2 as PointerInputChange
                val b = p3 as Offset
                // Only the second argument's position is used; p1 and p3 are cast but ignored.
                h0(x1.position)
                Unit
            }
            3 -> {
                val b1 = captured as TitleAction
                val x0 = p1 as RowScope
                val m = p2 as Composer
                val intValue = p3 as Int
                // The same skip test as in case 0, with mask 17. Input 16 or 18 gives 16, so the
                // body can be skipped. Input 17 gives 17, so the body always runs.
                val z = intValue and 17 != 16
                val i2 = intValue and 1
                val m1 = m
                if (z || !m1.skipping) {
                    // Only a CustomTitleAction or OpenChatAction is accepted;
                    // anything else throws.
                    val i3 = when (b1) {
                        is CustomTitleAction -> b1.title
                        // OpenChatAction is matched by equality rather than type, so it is a
                        // single object. It maps to one fixed string resource id.
                        OpenChatAction -> 2132017317
                        else -> throw UnexpectedStateException(0)
                    }
                    // The chosen id is resolved to text through the composer. The text is then
                    // shown in button typography with the primary text colour.
                    val s1 = withComposer(m) { stringResource(i3) }
                    val e1 = AppTypography.button
                    Texts.text(
                        s1, null, AppColors.primaryText, 0L, 0L, null, 0L, 0,
                        false, 0, 0, e1, m, 384, 1572864, 65530
                    )
                } else {
                    m1.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val d = captured as PrivateOfferModel
                val o = p1 as AnimatedVisibilityScope
                val m = p2 as Composer
                p3 as Int
                val c2 = Arrangement.Top
                val h10 = Alignment.Start
                // A top-arranged, start-aligned column policy is used for the outer column. The
                // same arrangement and alignment are used again for the inner scrolling column.
                val u = withComposer(m) { columnMeasurePolicy(c2, h10) }
                val m1 = m
                // The key hash and the composition locals are read before the node starts. They
                // are then written into the node so that it matches its position in the
                // composition.
                val hashCode = m1.compoundKeyHash
                val x0 = m1.currentCompositionLocalMap
                val d3 = Modifier
                // Resolves any composed parts of the modifier against this composer before the
                // modifier is attached to the node.
                val r = m.materialize(d3)
                val b1 = ComposeUiNode.Constructor
                // Each startReusableNode must be matched by an endNode in reverse order. The two outer groups
                // close at the end, and each bullet row closes inside the loop.
                m1.startReusableNode()
                // The node is created only during insertion. On recomposition the existing node is
                // reused instead.
                if (m1.inserting) {
                    m1.createNode(b1)
                } else {
                    m1.useNode()
                }
                val f1 = ComposeUiNode.SetMeasurePolicy
                // Updater.set writes the value into the node when inserting or when it differs
                // from the last value. An unchanged value costs nothing on recomposition.
                Updater<ComposeUiNode>(m).set(u, f1)
                val e1 = ComposeUiNode.SetResolvedCompositionLocals
                Updater<ComposeUiNode>(m).set(x0, e1)
                val integer = hashCode
                val g1 = ComposeUiNode.SetCompositeKeyHash
                Updater<ComposeUiNode>(m).set(integer, g1)
                val h2: ComposeUiNode.() -> Unit = {}
                // init runs its block only when the node is first created. Here that block is
                // empty.
                Updater<ComposeUiNode>(m).init(h2)
                val d4 = ComposeUiNode.SetModifier
                Updater<ComposeUiNode>(m).set(r, d4)
                // The offer title comes first, with 8dp of bottom padding, in title typography.
                // Unlike cases 0, 3 and 6, this branch has no skip check, so it always emits.
                val d5 = d.title
                val q = AppColors.primaryText
                val b2 = AppTypography.title
                val f2 = 8f
                Texts.text(d5, Modifier.padding(bottom = f2.dp), q, 0L, 0L, null, 0L, 0, false, 0, 0, b2, m, 432, 1572864, 65528)
                // Only the inner column scrolls vertically, using a remembered scroll state, so
                // the title stays fixed above it.
                val r1 = d3.verticalScroll(withComposer(m) { rememberScrollState() }, true)
                val u1 = withComposer(m) { columnMeasurePolicy(c2, h10) }
                val hashCode1 = m1.compoundKeyHash
                val x01 = m1.currentCompositionLocalMap
                val r3 = m.materialize(r1)
                m1.startReusableNode()
                if (m1.inserting) {
                    m1.createNode(b1)
                } else {
                    m1.useNode()
                }
                Updater<ComposeUiNode>(m).set(u1, f1)
                Updater<ComposeUiNode>(m).set(x01, e1)
                Updater<ComposeUiNode>(m).set(hashCode1, g1); Updater<ComposeUiNode>(m).init(h2)
                Updater<ComposeUiNode>(m).set(r3, d4)
                val g2 = d.description
                // A null description still opens and closes an empty group. The null and non-null
                // branches use different group keys, so the composer treats switching between them
                // as replacing content.
                if (g2 == null) {
                    m1.startReplaceableGroup(1913075429)
                    m1.endReplaceableGroup()
                } else {
                    m1.startReplaceableGroup(1913075430)
                    val it = g2.iterator()
                    while (it.hasNext()) {
                        // Each description element is cast to String. Any element of another type
                        // throws here, partway through the layout.
                        val s1 = it.next() as String
                        val r4 = Modifier.padding(top = f2.dp, bottom = f2.dp)
                        // Each description line gets its own row, with start arrangement and top
                        // alignment and 8dp of padding above and below.
                        val w0 = withComposer(m) { rowMeasurePolicy(Arrangement.Start, Alignment.Top) }
                        val hashCode2 = m1.compoundKeyHash
                        val x03 = m1.currentCompositionLocalMap
                        val r5 = m.materialize(r4)
                        val b3 = ComposeUiNode.Constructor
                        m1.startReusableNode()
                        if (m1.inserting) {
                            m1.createNode(b3)
                        } else {
                            m1.useNode()
                        }
                        Updater<ComposeUiNode>(m).set(w0, ComposeUiNode.SetMeasurePolicy)
                        Updater<ComposeUiNode>(m).set(x03, ComposeUiNode.SetResolvedCompositionLocals)
                        Updater<ComposeUiNode>(m).set(hashCode2, ComposeUiNode.SetCompositeKeyHash)
                        Updater<ComposeUiNode>(m).init {}
                        Updater<ComposeUiNode>(m).set(r5, ComposeUiNode.SetModifier)
                        val p1v = AppColors.secondaryText
                        val g3 = AppTypography.body
                        // A bullet in secondary text colour, followed by 8dp of end padding, sits
                        // before the line text.
                        Texts.text("•", Modifier.padding(end = f2.dp), p1v, 0L, 0L, null, 0L, 0, false, 0, 0, g3, m, 438, 1572864, 65528)
                        // The packed Long form of 21.sp is passed positionally to Texts.text
                        // together with the line text.
                        val textSize = 21.sp.packedValue
                        Texts.text(s1, null, p1v, 0L, 0L, null, textSize, 0, false, 0, 0, g3, m, 384, 1572870, 64506)
                        // Closes this iteration's row. The opens and closes therefore stay
                        // balanced whatever the number of lines.
                        m1.endNode()
                    }
                    m1.endReplaceableGroup()
                }
                // The first endNode closes the scrolling inner column and the second closes the
                // outer column. This is the reverse of the order in which they were opened.
                m1.endNode()
                m1.endNode()
                Unit
            }
            // Forwards the arguments, after casting them to LazyItemScope, Composer and Int, to
            // the captured three-argument function, and returns that function's result.
            5 -> (captured as (Any?, Any?, Any?) -> Any?).invoke(
                p1 as LazyItemScope, p2 as Composer, p3 as Int
            )
            6 -> {
                val s1 = captured as String
                val v = p1 as BoxScope
                val m = p2 as Composer
                val intValue = p3 as Int
                val z = intValue and 17 != 16
                val i2 = intValue and 1
                val m1 = m
                if (z || !m1.skipping) {
                    // A box layout with top-start alignment that does not pass minimum constraints
                    // on to its child.
                    val d3 = withComposer(m) { rememberBoxMeasurePolicy(Alignment.TopStart, false) }
                    val hashCode = m1.compoundKeyHash
                    val x0 = m1.currentCompositionLocalMap
                    val r = m.materialize(Modifier)
                    val b1 = ComposeUiNode.Constructor
                    m1.startReusableNode()
                    if (m1.inserting) {
                        m1.createNode(b1)
                    } else {
                        m1.useNode()
                    }
                    Updater<ComposeUiNode>(m).set(d3, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(m).set(x0, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(m).set(hashCode, ComposeUiNode.SetCompositeKeyHash)
                    Updater<ComposeUiNode>(m).init {}
                    Updater<ComposeUiNode>(m).set(r, ComposeUiNode.SetModifier)
                    // The Android context is read from the composition, since the image request
                    // builder needs it.
                    val context = m1.consume(LocalContext)
                    val g = ImageRequest.Builder(context)
                    // The captured string is the image source. The request crossfades on load and
                    // shows a fixed drawable until the image is ready.
                    g.data(s1)
                    g.crossfade(true)
                    g.placeholder(2131231694)
                    val request = g.build()
                    // The banner fills the available width and is cropped to its bounds.
                    withComposer(m) { AsyncImage(request, "promotion_banner", Modifier.fillMaxWidth(), contentScale = ContentScale.Crop) }
                    m1.endNode()
                } else {
                    m1.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                val c = captured as kotlinx.coroutines.sync.Mutex
                val e = p1 as Throwable
                val p2_unit = p2 as Unit
                val context = p3 as CoroutineContext
                // The lock is released with no owner; the throwable and the context are
                // ignored.
                c.unlock(null)
                Unit
            }
            8 -> {
                val h = captured as kotlinx.coroutines.sync.Semaphore
                val e = p1 as Throwable
                val p2_u = p2 as Unit
                val context = p3 as CoroutineContext
                // Each call gives back exactly one permit to the captured semaphore.
                h.release()
                Unit
            }
            9 -> {
                val f = captured as (Composer, Int) -> Unit
                val o = p1 as AnimatedVisibilityScope
                val m = p2 as Composer
                p3 as Int
                // Runs the captured composable with the current composer and 0 as its second
                // argument. The visibility scope is not passed on.
                f.invoke(m, 0)
                Unit
            }
            // The text field's set-selection action (a copy of foundation's internal one): handed
            // on to the field's own public semantics action.
            10 -> (captured as AccessibilityAction<(Int, Int, Boolean) -> Boolean>).action?.invoke(p1 as Int, p2 as Int, p3 as Boolean) ?: false
            // A dropdown menu anchor's composed modifier (a copy of a material internal), on the
            // nearest public API: a click on the anchor opens or closes the captured menu state.
            11 -> (captured as MutableState<Boolean>).let { h -> (p1 as Modifier).clickable { h.value = !h.value } }
            else -> {
                val fragment = captured as MyAccountFragment
                // The fragment arguments are parsed lazily, so only the contact-update branches,
                // ids 10 and 11, read them.
                val j2 = lazy { MyAccountFragmentArgs.fromBundle(fragment.requireArguments()) }
                val view = p1 as View
                val d = p2 as AccountInformationViewItem
                p3 as Int
                val c = NavHostFragment.findNavController(fragment).currentDestination
                // Clicks are handled only while the nav controller's current destination has one
                // fixed id and the item is a UserInfo. In every other case the method returns at
                // once.
                if (c == null || c.id != 2131362750 || d !is UserInfo) {
                    return Unit
                }
                // Only the ids 4, 7, 10, 11 and 23 lead to an action. Any other id falls through
                // and returns Unit.
                when (d.id) {
                    4 -> {
                        val context = fragment.requireContext()
                        val aa = AnalyticsWrapper(context, 21)
                        // The password-change selection is logged first, and then the app
                        // navigates with a fixed action id.
                        aa.logEvent("my_account_password_change_selected", null)
                        NavHostFragment.findNavController(fragment).navigate(ActionOnlyNavDirections(2131361910))
                    }
                    7 -> {
                        val aa = fragment.viewModel
                        // If the check on the calculator's result is nonzero, a freshly computed
                        // result is posted to messageLiveData. Otherwise the
                        // communication-language dialog is opened.
                        if (DepositChecks.check(BetCalculator(aa.lastResult, aa.profileId).calculate()) != 0) {
                            val c2 = BetCalculator(aa.lastResult, aa.profileId)
                            aa.messageLiveData.value = c2.calculate()
                        } else {
                            val dCallback = SupportCallback(26, fragment)
                            val vm = fragment.viewModel
                            // The view model's firstName value is passed as the dialog's
                            // communication_language argument.
                            val lang = vm.firstName
                            val b = LanguageDialogFragment()
                            val args = Bundle()
                            args.putString("communication_language", lang)
                            // The presenter and the arguments are set before show, so the dialog
                            // has both when it is added under its tag.
                            b.presenter = dCallback
                            b.arguments = args
                            b.show(fragment.childFragmentManager, "COMMUNICATION_LANGUAGE_DIALOG")
                        }
                    }
                    10 -> {
                        // Id 10 passes 0 and id 11 passes 1 as the first value. Apart from that,
                        // both open the contact update with the same access-limit type and last
                        // result.
                        NavHostFragment.findNavController(fragment).navigate(
                            UpdateContactInfoArgs(0, j2.value.accountAccessLimitType, fragment.viewModel.lastResult)
                        )
                    }
                    11 -> {
                        NavHostFragment.findNavController(fragment).navigate(
                            UpdateContactInfoArgs(1, j2.value.accountAccessLimitType, fragment.viewModel.lastResult)
                        )
                    }
                    23 -> {
                        // Id 23 builds an alert dialog from fixed values. The dialog is shown on
                        // the parent fragment manager under a deactivation tag.
                        AlertDialogFactory.create(-110, 254, null, null)
                            .show(fragment.parentFragmentManager, "MY_ACCOUNT_FRAGMENT_DEACTIVATION_ALERT")
                    }
                }
                Unit
            }
        }
    }
}
