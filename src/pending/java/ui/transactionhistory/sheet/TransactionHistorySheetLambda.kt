/*
 * Emits one of three composable bodies through a single invoke entry point, picked by the variant
 * tag each public constructor fixes: 0 for a deposit-limit layout, 1 for an error-or-tabs
 * transaction history layout, 2 for a card list with a selected card. The constructors pack their
 * different arguments into the shared primary, secondary, tertiary, controller and selection
 * slots, and invoke casts them back per branch, so a slot's meaning depends on the variant. Each
 * branch first uses the change flags to decide between emitting and skipping. It then opens layout
 * nodes in order, sets their policy, locals, key hash and modifier, adds children and closes every
 * group it opened. Callbacks handed to children are kept in the composer's remembered slots and
 * rebuilt only when the inputs they capture change.
 */
package ui.transactionhistory.sheet

import app.core.ComposableLambda3
import app.runtime.CompositionHandle
import app.runtime.CompositionHandleImpl
import app.runtime.CompositionMarkers
import app.runtime.IntStateHolder
import app.runtime.NodeUpdater
import app.runtime.StateHolder
import app.deposit.model.DepositLimitModel
import app.model2.CardsItem
import app.transactionHistory.TransactionHistoryActions
import theme.AppColors
import theme.AppTypography
import app.textstyle.TextStyleSpec
import app.scope.LaunchScope
import app.ui.Alignments
import app.ui.EmptyModifier
import app.ui.ModifierMaterializer
import app.layout.Arrangements
import app.layout.BoxContentScope
import app.layout.BoxPolicies
import app.layout.ColumnContentScope
import app.layout.ColumnPolicies
import app.layout.LayoutModifiers
import app.layout.RowPolicies
import app.layout.WeightModifier
import app.node.NodeOps
import app.measure.ScaleModes
import app.material.TextLabels
import app.common.ErrorStateView
import app.common.PainterResources
import app.checks.Preconditions
import app.units.TextUnits
import app.helpers.KeyHashSetter
import app.cards.CardRows
import app.lambdas.CardSelectLambda
import app.refresh.RefreshLambda
import app.history.HistoryPagerContent
import app.history.TabChangeLambda
import app.pager.Pagers
import app.composable.ComposableLambdas
import api.model.game.ErrorType
import androidx.compose.foundation.J_2
import androidx.compose.foundation.z_2
import androidx.compose.foundation.layout.b_2
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionHistoryViewModel
import com.google.android.gms.internal.measurement.z1_2
import kotlin.collections.B_2
import java.util.Locale

// Each constructor selects which sheet content the lambda renders.
class TransactionHistorySheetLambda private constructor(
    private val variant: Int,
    private val primary: Any?,
    private val secondary: Any?,
    private val tertiary: Any?,
    private val controller: StateHolder<Boolean>,
    private val selection: Any?
) : ComposableLambda3 {

    /**
     * Variant 0: primary holds the limit model, secondary is handed on with it, tertiary is used
     * only when the limit's enabled flag is false, and selection feeds the close callback.
     */
    constructor(
        weeklyLimit: DepositLimitModel,
        secondary: Function1<*, *>,
        tertiary: Function0<*>,
        controller: StateHolder<Boolean>,
        selection: Function0<*>
    ) : this(0, weeklyLimit, secondary, tertiary, controller, selection)

    /**
     * Variant 1 stores its arguments out of parameter order: the view model goes to secondary, the
     * actions to tertiary, the Boolean state to controller and the launch scope to selection, and
     * invoke reads them back from those slots.
     */
    constructor(
        kind: ErrorType?,
        model: TransactionHistoryViewModel,
        controller: TransactionHistoryActions,
        scope: LaunchScope,
        state: StateHolder<Boolean>
    ) : this(1, kind, model, controller, state, scope)

    /**
     * Variant 2 takes the Boolean state as its second parameter but stores it in the controller
     * slot like the others; tertiary feeds the close callback and, with secondary, each card's
     * callback.
     */
    constructor(
        items: List<CardsItem?>,
        controller: StateHolder<Boolean>,
        tertiary: Function0<*>,
        secondary: Function1<*, *>,
        selection: CardsItem?
    ) : this(2, items, secondary, tertiary, controller, selection)

    /**
     * p1 is the layout scope (a column scope for variants 0 and 2, a box scope for variant 1), p2
     * the composer and p3 the Int change flags. A value of another type fails its cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (variant) {
            0 -> {
                val weeklyLimit = primary as DepositLimitModel
                val secondary = this.secondary as Function1<*, *>
                val tertiary = this.tertiary as Function0<*>
                val selection = this.selection as Function0<*>
                val columnScope = p1 as ColumnContentScope
                val composer = p2 as CompositionHandle
                val flags = p3 as Int
                // The infix and binds tighter than !=, so this tests (flags and 0x11) != 16. For
                // example, flags 16 gives 16 and so false, while 17 gives 17 and 0 gives 0, both
                // true.
                val changed = flags and 0x11 != 16
                val composerImpl = composer as CompositionHandleImpl
                val applier = composerImpl.applier
                // When shouldRun returns false the whole body is bypassed with skipGroup.
                // Otherwise every node and group opened below must be closed before the branch
                // ends.
                if (composerImpl.shouldRun(flags and 1, changed)) {
                    // Outer box node
                    val boxPolicy = BoxPolicies.boxPolicy(Alignments.BOX_ALIGNMENT, false)
                    // The key hash and locals are captured before the node opens and are written
                    // to it only after createNode or useNode.
                    val keyHash = composerImpl.keyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val emptyModifier = EmptyModifier.INSTANCE
                    val boxModifier = ModifierMaterializer.materialize(emptyModifier, composer)
                    val nodeConstructor = NodeOps.CONSTRUCTOR
                    composerImpl.beginReusableNode()
                    // While inserting, a fresh node is created from the constructor op; otherwise
                    // useNode takes the existing one. The same sequence of updates follows in both
                    // cases.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, boxPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.SET_LOCALS
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val applyKeyHash = NodeOps.APPLY_KEY_HASH
                    NodeUpdater.reconcileHash(composer, applyKeyHash)
                    val setModifier = NodeOps.SET_MODIFIER
                    NodeUpdater.set(composer, boxModifier, setModifier)

                    // Scrollable column with the sheet content
                    val scrollModifier = z_2.l(emptyModifier, z_2.k(composer), true)
                    val horizontalPadding = 20f
                    val paddedModifier = LayoutModifiers.padding(scrollModifier, horizontalPadding, 32f, horizontalPadding, 48f)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0)
                    val columnKeyHash = composerImpl.keyHash.hashCode()
                    val columnLocals = composerImpl.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(paddedModifier, composer)
                    composerImpl.beginReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, columnLocals, setLocals)
                    // KeyHashSetter.update receives the same set and apply ops that the outer box
                    // uses as an explicit set followed by reconcileHash.
                    KeyHashSetter.update(columnKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, columnModifier, setModifier)

                    // Header row with title and close icon
                    val fillWidth = b_2.a
                    // The row gets a title and a close icon; its node is closed by the endGroup
                    // right after the icon, while the column and box stay open.
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_ARRANGEMENT, Alignments.ROW_ALIGNMENT, composer, 48)
                    val rowKeyHash = composerImpl.keyHash.hashCode()
                    val rowLocals = composerImpl.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(fillWidth, composer)
                    composerImpl.beginReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    KeyHashSetter.update(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    val title = com.bumptech.glide.d_2.D(composer, 2132018423)
                    val titleColor = AppColors.titleColor
                    val titleStyle = AppTypography.titleStyle
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    TextLabels.text(
                        title, WeightModifier(1.0f, true), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 384, 1572864, 65528
                    )
                    val closePainter = PainterResources.painter(2131230900, 6, composer)
                    val iconSize = 24f
                    val iconModifier = b_2.i(emptyModifier, iconSize)
                    val sheetState = this.controller
                    // The Boolean or is not short-circuiting, so changed is called for both inputs
                    // on every pass. The close callback is rebuilt when the sheet state or the
                    // selection callback differs, or when the slot still holds the EMPTY marker on
                    // first composition.
                    val changedClose = composerImpl.changed(sheetState) or composerImpl.changed(selection)
                    var onClose = composerImpl.rememberedValue()
                    if (changedClose || onClose === CompositionMarkers.EMPTY) {
                        // The callback captures the selection Function0 and the sheet state with 1
                        // as its third argument; variant 2 builds the same class from tertiary
                        // with 5.
                        onClose = SheetCloseLambda(selection, sheetState, 1)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    // The remembered callback goes into J_2.b together with the 24-unit icon
                    // modifier, and that result is the third argument to z_2.b with the painter
                    // and the Close description.
                    z_2.b(
                        closePainter, "Close", J_2.b(15, iconModifier, null, onClose as Function0<*>, false), null,
                        ScaleModes.DEFAULT_SCALE, 0.0f, null, composer, 24632, 104
                    )
                    composerImpl.endGroup(true)
                    // The same 24 used for the icon size also sizes the spacers before and after
                    // the limit block.
                    LayoutModifiers.spacer(b_2.c(emptyModifier, iconSize), composer)
                    // The limit model and the secondary Function1 are passed on together; in
                    // variant 0 this is the only place secondary is used.
                    android.support.v4.media.session.b_2.f(weeklyLimit, secondary, composer, 0)
                    LayoutModifiers.spacer(b_2.c(emptyModifier, iconSize), composer)
                    // == false holds only for an exact false, so the extra text, spacer and call
                    // with tertiary appear only then. Each branch opens one group under its own
                    // key, and the endGroup after the if closes whichever was opened.
                    if (weeklyLimit.enabled == false) {
                        composerImpl.beginGroup(208026694)
                        // The body text uses a copy of bodyStyle that carries a 20 sp text unit.
                        TextLabels.text(
                            com.bumptech.glide.d_2.D(composer, 2132017536), null, AppColors.bodyColor, 0L, 0L, null,
                            0L, 0, false, 0, 0,
                            TextStyleSpec.copyWith(AppTypography.bodyStyle, 0L, 0L, null, null, 0L, TextUnits.sp(20), null, 16646143),
                            composer, 384, 0, 65530
                        )
                        LayoutModifiers.spacer(b_2.c(emptyModifier, 16f), composer)
                        android.support.v4.media.session.b_2.k(
                            com.bumptech.glide.d_2.D(composer, 2132018425), tertiary, null,
                            false, false, null, composer, 196608, 92
                        )
                    } else {
                        composerImpl.beginGroup(203072584)
                    }
                    composerImpl.endGroup(false)
                    // Closes the column and then the box, in reverse of the order in which they
                    // were opened.
                    composerImpl.endGroup(true)
                    composerImpl.endGroup(true)
                } else composerImpl.skipGroup()
            }
            1 -> {
                // A non-null kind selects the error branch, and null selects the tab row and
                // pager.
                val kind = primary as ErrorType?
                val model = this.secondary as TransactionHistoryViewModel
                // Locally, controller is the TransactionHistoryActions taken from tertiary, while
                // this.controller remains the Boolean state; both are used below.
                val controller = this.tertiary as TransactionHistoryActions
                val scope = selection as LaunchScope
                val boxScope = p1 as BoxContentScope
                val composer = p2 as CompositionHandle
                val flags = p3 as Int
                val changed = flags and 0x11 != 16
                val composerImpl = composer as CompositionHandleImpl
                val applier = composerImpl.applier
                if (composerImpl.shouldRun(flags and 1, changed)) {
                    val emptyMarker = CompositionMarkers.EMPTY
                    if (kind != null) {
                        // Error state with retry
                        composerImpl.beginGroup(2121765544)
                        val fillSize = b_2.c
                        val boxPolicy = BoxPolicies.boxPolicy(Alignments.ERROR_BOX_ALIGNMENT, false)
                        val keyHash = composerImpl.keyHash.hashCode()
                        val locals = composerImpl.currentLocals()
                        val boxModifier = ModifierMaterializer.materialize(fillSize, composer)
                        val nodeConstructor = NodeOps.CONSTRUCTOR
                        composerImpl.beginReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        NodeUpdater.set(composer, boxPolicy, NodeOps.SET_MEASURE_POLICY)
                        NodeUpdater.set(composer, locals, NodeOps.SET_LOCALS)
                        NodeUpdater.set(composer, keyHash, NodeOps.SET_KEY_HASH)
                        NodeUpdater.reconcileHash(composer, NodeOps.APPLY_KEY_HASH)
                        NodeUpdater.set(composer, boxModifier, NodeOps.SET_MODIFIER)
                        // The retry callback is rebuilt only when a different model instance
                        // arrives, as judged by changedInstance, or on first composition.
                        val changedModel = composerImpl.changedInstance(model)
                        var onRetry = composerImpl.rememberedValue()
                        if (changedModel || onRetry === emptyMarker) {
                            onRetry = RefreshLambda(model, 3)
                            composerImpl.updateRememberedValue(onRetry)
                        }
                        // The error view gets the error kind and the remembered retry callback
                        // built from the model.
                        ErrorStateView.content(kind, onRetry as Function0<*>, composer, 0)
                        composerImpl.endGroup(true)
                        composerImpl.endGroup(false)
                    } else {
                        // Tabs and pager
                        composerImpl.beginGroup(2122382537)
                        val fillSize = b_2.c
                        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0)
                        val keyHash = composerImpl.keyHash.hashCode()
                        val locals = composerImpl.currentLocals()
                        val columnModifier = ModifierMaterializer.materialize(fillSize, composer)
                        val nodeConstructor = NodeOps.CONSTRUCTOR
                        composerImpl.beginReusableNode()
                        if (composerImpl.inserting) {
                            composerImpl.createNode(nodeConstructor)
                        } else {
                            composerImpl.useNode()
                        }
                        NodeUpdater.set(composer, columnPolicy, NodeOps.SET_MEASURE_POLICY)
                        NodeUpdater.set(composer, locals, NodeOps.SET_LOCALS)
                        NodeUpdater.set(composer, keyHash, NodeOps.SET_KEY_HASH)
                        NodeUpdater.reconcileHash(composer, NodeOps.APPLY_KEY_HASH)
                        NodeUpdater.set(composer, columnModifier, NodeOps.SET_MODIFIER)
                        val tabTitles = arrayOfNulls<String>(2)
                        val firstTitle = com.bumptech.glide.d_2.D(composer, 2132018659)
                        val locale = Locale.ROOT
                        // Both tab titles are uppercased with Locale.ROOT, so case mapping does
                        // not follow the device language; for example, a Turkish locale would map
                        // i to a dotted capital.
                        tabTitles[0] = firstTitle.uppercase(locale)
                        tabTitles[1] = com.bumptech.glide.d_2.D(composer, 2132018658).uppercase(locale)
                        val tabs = B_2.h(*tabTitles)
                        // The selected tab index is read each pass from
                        // controller.scrollPosition.currentPage. A holder of another type than
                        // IntStateHolder throws ClassCastException.
                        val currentPage = (controller.scrollPosition.currentPage as IntStateHolder).intValue()
                        // The tab handler captures scope, model and controller, and it is rebuilt
                        // when any of the three differs from the last pass.
                        val changedTabs = composerImpl.changedInstance(scope) or composerImpl.changed(controller) or composerImpl.changedInstance(model)
                        var onTabSelected = composerImpl.rememberedValue()
                        if (changedTabs || onTabSelected === emptyMarker) {
                            onTabSelected = TabChangeLambda(scope, model, controller, 12)
                            composerImpl.updateRememberedValue(onTabSelected)
                        }
                        z1_2.c(
                            tabs, currentPage, onTabSelected as Function1<*, *>,
                            LayoutModifiers.paddingDefaults(EmptyModifier.INSTANCE, 0.0f, 24f, 0.0f, 0.0f, 13),
                            composer, 3072
                        )
                        // The pager is given the same controller the tab row reads its page from.
                        // Its page content is a lambda remembered under key 539352259 that holds
                        // the model and the Boolean state.
                        Pagers.pager(
                            0.0f, 100663344, 16124, null,
                            LayoutModifiers.paddingDefaults(b_2.a, 0.0f, 12f, 0.0f, 0.0f, 13), null,
                            null, null, null, controller, null, null, composer,
                            ComposableLambdas.remember(539352259, HistoryPagerContent(model, this.controller, 1), composer),
                            false
                        )
                        composerImpl.endGroup(true)
                        // The node closes first, then the branch's keyed group.
                        composerImpl.endGroup(false)
                    }
                } else composerImpl.skipGroup()
            }
            else -> {
                // The list may hold null entries, but the list itself must be non-null or the cast
                // throws.
                val items = primary as List<CardsItem?>
                val tertiary = this.tertiary as Function0<*>
                val secondary = this.secondary as Function1<*, *>
                // selection may be null, and then no card compares equal to it.
                val selection = this.selection as CardsItem?
                val columnScope = p1 as ColumnContentScope
                val composer = p2 as CompositionHandle
                val flags = p3 as Int
                val changed = flags and 0x11 != 16
                val composerImpl = composer as CompositionHandleImpl
                val applier = composerImpl.applier
                if (composerImpl.shouldRun(flags and 1, changed)) {
                    // Scrollable column with the sheet content
                    val scrollState = z_2.k(composer)
                    val emptyModifier = EmptyModifier.INSTANCE
                    val scrollModifier = z_2.l(emptyModifier, scrollState, true)
                    val verticalPadding = 24f
                    val horizontalPadding = 20f
                    // The padded column here uses 20 on the horizontal slots, 24 on top and 32 at
                    // the end, smaller than variant 0's 32 and 48.
                    val paddedModifier = LayoutModifiers.padding(scrollModifier, horizontalPadding, verticalPadding, horizontalPadding, 32f)
                    val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, Alignments.COLUMN_ALIGNMENT, composer, 0)
                    val keyHash = composerImpl.keyHash.hashCode()
                    val locals = composerImpl.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(paddedModifier, composer)
                    val nodeConstructor = NodeOps.CONSTRUCTOR
                    composerImpl.beginReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    val setMeasurePolicy = NodeOps.SET_MEASURE_POLICY
                    NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = NodeOps.SET_LOCALS
                    NodeUpdater.set(composer, locals, setLocals)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    NodeUpdater.set(composer, keyHash, setKeyHash)
                    val applyKeyHash = NodeOps.APPLY_KEY_HASH
                    NodeUpdater.reconcileHash(composer, applyKeyHash)
                    val setModifier = NodeOps.SET_MODIFIER
                    NodeUpdater.set(composer, columnModifier, setModifier)

                    // Header row with title and close icon
                    val headerModifier = LayoutModifiers.paddingDefaults(b_2.a, 0.0f, 16f, 0.0f, 12f, 5)
                    val rowPolicy = RowPolicies.rowPolicy(Arrangements.ROW_ARRANGEMENT, Alignments.ROW_ALIGNMENT, composer, 48)
                    val rowKeyHash = composerImpl.keyHash.hashCode()
                    val rowLocals = composerImpl.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(headerModifier, composer)
                    composerImpl.beginReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeConstructor)
                    } else {
                        composerImpl.useNode()
                    }
                    NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
                    NodeUpdater.set(composer, rowLocals, setLocals)
                    KeyHashSetter.update(rowKeyHash, composer, setKeyHash, composer, applyKeyHash)
                    NodeUpdater.set(composer, rowModifier, setModifier)
                    val title = com.bumptech.glide.d_2.D(composer, 2132018242)
                    val titleColor = AppColors.titleColor
                    val titleStyle = AppTypography.titleStyle
                    if (!(1.0f > 0.0)) {
                        Preconditions.fail("invalid weight; must be greater than zero")
                    }
                    TextLabels.text(
                        title, WeightModifier(1.0f, true), titleColor, 0L, 0L, null, 0L, 0, false, 0, 0,
                        titleStyle, composer, 384, 1572864, 65528
                    )
                    val closePainter = PainterResources.painter(2131230900, 6, composer)
                    // verticalPadding, 24, also serves as the close icon size, matching iconSize
                    // in variant 0.
                    val iconModifier = b_2.i(emptyModifier, verticalPadding)
                    val sheetState = this.controller
                    // Here tertiary plays the part that selection plays in variant 0: the close
                    // callback is rebuilt when it or the sheet state changes.
                    val changedClose = composerImpl.changed(sheetState) or composerImpl.changed(tertiary)
                    var onClose = composerImpl.rememberedValue()
                    val emptyMarker = CompositionMarkers.EMPTY
                    if (changedClose || onClose === emptyMarker) {
                        onClose = SheetCloseLambda(tertiary, sheetState, 5)
                        composerImpl.updateRememberedValue(onClose)
                    }
                    z_2.b(
                        closePainter, "Close", J_2.b(15, iconModifier, null, onClose as Function0<*>, false), null,
                        ScaleModes.DEFAULT_SCALE, 0.0f, null, composer, 24632, 104
                    )
                    // Closes the header row; the column stays open for the card list.
                    composerImpl.endGroup(true)

                    // One row per card, skipping null entries
                    composerImpl.beginGroup(-1604396770)
                    for (item in items) {
                        if (item != null) {
                            composerImpl.beginGroup(1903768464)
                            // The remembered slot is read inside each card's own group, so every
                            // card keeps its own callback, rebuilt when the sheet state, either
                            // callback or that card instance changes.
                            val changedItem = composerImpl.changed(sheetState) or composerImpl.changed(tertiary) or
                                composerImpl.changed(secondary) or composerImpl.changedInstance(item)
                            var onItemClick = composerImpl.rememberedValue()
                            if (changedItem || onItemClick === emptyMarker) {
                                onItemClick = CardSelectLambda(3, tertiary, secondary, item, sheetState)
                                composerImpl.updateRememberedValue(onItemClick)
                            }
                            // item == selection uses equals: with selection null nothing is
                            // marked, and if two cards both equal selection, both rows are marked.
                            CardRows.cardRow(item, onItemClick as Function0<*>, item == selection, composer, 0)
                        } else {
                            composerImpl.beginGroup(1900225970)
                        }
                        composerImpl.endGroup(false)
                    }
                    // Closes the loop group and then the column, leaving no group open.
                    composerImpl.endGroup(false)
                    composerImpl.endGroup(true)
                } else composerImpl.skipGroup()
            }
        }
        // Unit is returned whether the body was emitted or skipped.
        return Unit
    }
}
