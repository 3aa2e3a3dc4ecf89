/*
 * Renders one pager page by driving the Composer directly instead of through composable calls.
 * Kind 0 casts the page's item to PromotionItem and emits a 236 dp clickable box node. The box
 * holds an image, an optional section title and an optional info icon, whose popup is shown or
 * hidden by a remembered Boolean state. Any other kind casts the item to PrivateOfferModel and
 * hands it to PrivateOfferUtils.PriceSummary. Group and node calls must stay balanced and keep the
 * same order on every recomposition, because the composer matches remembered slots by position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class)

package app.pager

import androidx.compose.foundation.layout.BoxScopeInstance
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materialize
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import app.lambdas.StateToggleLambda
import app.model.promotion.PromotionItem
import app.bonus.PrivateOfferModel
import app.offers.PrivateOfferUtils
import app.util2.AppUtils

/**
 * Instances act as the pager's page content; items is indexed by page, so each entry must be the
 * type that kind expects, or the cast throws ClassCastException.
 */
class PagerItemContent(
    val kind: Int,
    val items: List<Any>,
    val onItemClick: (Any) -> Unit,
) : (PagerScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: PagerScope, page: Int, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val promotionItem = items[page] as PromotionItem
                val modifier = Modifier
                val sizedModifier = modifier.height(236.dp)
                // The click lambda is rebuilt only when onItemClick changes or a different
                // promotionItem instance arrives; otherwise the remembered one is reused, which
                // keeps the clickable modifier stable between recompositions.
                val invalid = composer.changed(onItemClick) or composer.changedInstance(promotionItem)
                var onClick = composer.rememberedValue()
                val empty = Composer.Empty
                if (invalid || onClick === empty) {
                    onClick = PromotionClickLambda(onItemClick, promotionItem, 0)
                    composer.updateRememberedValue(onClick)
                }
                val clickableModifier =
                    sizedModifier.clickable(onClick = onClick as () -> Unit)
                val contentAlignment = Alignment.TopStart
                // Box measure policy aligned top-start; false means child minimum constraints are
                // not propagated to the children.
                val measurePolicy = maybeCachedBoxMeasurePolicy(contentAlignment, false)
                val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = composer.materialize(clickableModifier)
                val factory = ComposeUiNode.Constructor
                // emits the box node that holds the image and its overlays
                composer.startReusableNode()
                // A node is created only while the composer is inserting new content; on
                // recomposition the existing node is reused and the updaters below reapply only
                // values that changed.
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // These updaters must run after the node is created or reused and before any child
                // is emitted, so the children below are placed inside this box.
                Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
                Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
                Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
                Updater<ComposeUiNode>(composer).init(ComposeUiNode.InitializeNode)
                Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
                com.bumptech.glide.f_2.f(promotionItem.img ?: "", null, composer, 0, 2)
                val boxScope = BoxScopeInstance
                if (promotionItem.isOnlyApp == true) {
                    // Each branch opens a group with its own key so the title's slots never mix
                    // with the empty branch; the endReplaceGroup after the if closes whichever
                    // group was opened.
                    composer.startReplaceGroup(2132215511)
                    AppUtils.SectionTitle(
                        with(boxScope) { modifier.align(contentAlignment) }.padding(start = 4.dp, top = 4.dp),
                        composer,
                        0
                    )
                } else {
                    composer.startReplaceGroup(2130309228)
                }
                composer.endReplaceGroup()
                val infoPopup = promotionItem.infoPopup
                if (infoPopup == null) {
                    composer.startReplaceGroup(2132524735)
                } else {
                    composer.startReplaceGroup(2132524736)
                    // Three remembered slots follow in fixed order: the shown state, starting
                    // false, then the icon's click handler and, inside the nested group, the
                    // dismiss handler. Both handlers are built once from this same state object.
                    var rememberedValue = composer.rememberedValue()
                    if (rememberedValue === empty) {
                        rememberedValue = mutableStateOf(false)
                        composer.updateRememberedValue(rememberedValue)
                    }
                    val mutableState = rememberedValue as MutableState<Boolean>
                    val popupAlignment = Alignment.TopEnd
                    val iconModifier =
                        with(boxScope) { modifier.align(popupAlignment) }.padding(top = 4.dp, end = 4.dp)
                    var onIconClick = composer.rememberedValue()
                    if (onIconClick === empty) {
                        onIconClick = StateToggleLambda(mutableState, 6)
                        composer.updateRememberedValue(onIconClick)
                    }
                    InfoIcon(
                        iconModifier.clickable(onClick = onIconClick as () -> Unit),
                        composer,
                        0
                    )
                    // The popup is composed only while the state is true; it anchors top-end, is
                    // shifted 100 px down by the IntOffset and is focusable.
                    if (mutableState.value) {
                        composer.startReplaceGroup(-55712566)
                        val offset = IntOffset(0, 100)
                        var onDismiss = composer.rememberedValue()
                        if (onDismiss === empty) {
                            onDismiss = StateToggleLambda(mutableState, 7)
                            composer.updateRememberedValue(onDismiss)
                        }
                        Popup(
                            popupAlignment,
                            offset,
                            onDismiss as () -> Unit,
                            PopupProperties(focusable = true),
                            rememberComposableLambda(-1538859714, InfoPopupContentLambda(infoPopup, 0), composer),
                            composer,
                            28086,
                            0
                        )
                    } else {
                        composer.startReplaceGroup(-58350356)
                    }
                    composer.endReplaceGroup()
                }
                composer.endReplaceGroup()
                // Closes the node opened by startReusableNode; the composer needs this pairing
                // before the branch ends.
                composer.endNode()
            }
            else -> {
                // Every kind other than 0 takes this path and passes the same click callback to
                // PriceSummary.
                PrivateOfferUtils.PriceSummary(items[page] as PrivateOfferModel, onItemClick, composer, 0)
            }
        }
    }
}
