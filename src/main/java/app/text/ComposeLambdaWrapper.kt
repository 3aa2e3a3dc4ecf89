/*
 * Wraps two captured values in a two-argument function and uses `arity` to pick one of many
 * behaviours when it is invoked. Most branches are composable bodies: `p1` is the `Composer` and
 * `p2` the Int changed flags. These branches cast the captures and call a composable, and some
 * check whether they can skip and remember callbacks in composer slots. The other branches are
 * plain callbacks: scroll-delta tracking, click forwarding to view holders, date-range events,
 * building a text-selection menu from a cached classification, filling an array of coroutine
 * context elements, and releasing slot values. The casts are unchecked, so if the captures do not
 * match the chosen `arity`, `invoke` throws a `ClassCastException`.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.ui.ExperimentalComposeUiApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.text

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory.CachedItemContent
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScope
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl
import androidx.compose.runtime.derivedStateOf
import api.model.game.SlotListModel
import api.model.game.SlotSectionItem
import app.bonus.PrivateOfferModel
import app.belbetor.callbacks.ActionFunction
import app.belbetor.callbacks.ActionThunk
import app.belbetor.callbacks.MultiActionLambda
import app.belbetor.callbacks.StateToggleAction
import app.belbetor.callbacks.WithdrawalViewModelAction
import app.casino.CasinoPageLastPlayedSection
import app.casino.CasinoSectionsItem
import textmenu.FocusTargetNodeHolder
import app.contextmenu.ClassificationSink
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composer as ComposerImpl
import app.core.ComposerUtils
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.RecomposeScopeImpl
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.RememberObserver
import androidx.compose.runtime.ReusableRememberObserver
import androidx.compose.runtime.ComposeNodeLifecycleCallback as SnapshotHolder
import app.deposit.model.DepositBonusModel
import app.deposit.model.DepositLimitAlertModel
import app.destinations.NavigationTarget
import androidx.compose.foundation.gestures.ScrollScope
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.MainContent
import app.dispatch5.BannerViewHolder
import app.dispatch5.RecyclerViewHolder
import app.model2.PaymentMethod
import app.navigation.NavigationUtils
import app.navigation.controller.AppHelpers
import app.deferred.DispatchingThunk
import app.valtania.BelvaLixListModel
import androidx.compose.foundation.pager.PagerState
import app.promos.PromosScreen
import app.selection.ClassificationHelper
import app.slots.NestedListViewHolder
import androidx.compose.runtime.SlotWriter
import app.support3.AppUtils
import tasks.TaskScope
import app.terms.TermsRowUiModel
import app.textfield.AuthBindingImpl
import app.textfield.ReportScheduler
import app.textfield.StorageDefaults
import app.textfield.StorageSession
import app.textlayout.DurationValue
import app.textlayout.PackedOffset
import app.textmenu.ClassificationAction
import contextmenu.MenuState as ContentHost
import contextmenu.MenuItems
import app.time.TimeUtils
import app.transactionHistory.DateRangeSelected
import app.ui.events.EventPainter
import app.ui.events.EventRenderer
import app.ui.events.SwitchActionHandler
import app.ui2.CompatUtils
import app.util.withComposer
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferFragment
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionHistoryViewModel
import com.zoho.livechat.android.modules.conversations.domain.entities.ConversationType
import com.zoho.livechat.android.listeners.ConversationListener
import com.zoho.salesiqembed.ZohoSalesIQ
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.materialize
import androidx.compose.ui.Modifier as ComposeModifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.focus.FocusManager
import compose.focus.SwitchFunctionRef
import compose.lambdas.SlotContent
import androidx.compose.foundation.layout.rememberBoxMeasurePolicy
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.RememberManager
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferScreen
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.currentComposer
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Updater
import node.NodeOps

/**
 * `arity` is only a branch selector read by `invoke`, not a parameter count, and no range check is
 * made. Any value outside 0 to 26 falls into the `else` branch, which expects a `PaymentMethod`
 * and a click callback.
 */
class ComposeLambdaWrapper(
    val arity: Int,
    val capturedPrimary: Any?,
    val capturedSecondary: Any?,
) : Function2<Any?, Any?, Any?> {
    /**
     * Takes the captures first, ignores the third Int, and reorders the rest for the primary
     * constructor. For example, `ComposeLambdaWrapper(x, y, 0, 5)` builds the same wrapper as
     * `ComposeLambdaWrapper(5, x, y)`.
     */
    constructor(a: Any?, b: Any?, unused: Int, arity: Int) : this(arity, a, b)

    /**
     * Every branch returns `Unit` except 15, which returns the `MeasureResult` from the measure
     * block, and 19, which returns whatever the chat call yields. What `p1` and `p2` mean depends
     * entirely on the branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (arity) {
            0 -> {
                val resolver = capturedPrimary as RepositoryHolder
                val child = capturedSecondary as ContentSlot
                val composer = p1 as Composer
                val changedFlags = 1
                val flags = p2 as Int
                // The incoming flags are not forwarded. The child is composed with
                // `updateChangedFlags(1)`, so the callee receives the same flags on every call.
                resolver.compose(child, composer, updateChangedFlags(changedFlags))
                return Unit
            }
            1 -> {
                val vm = capturedPrimary as PaymentWithdrawalViewModel
                val context = capturedSecondary as FocusManager
                val composer = p1 as Composer
                val flags = p2 as Int
                // Whether the body runs is decided by the low two bits of flags and by whether the
                // composer is skipping. When it declines, the whole group is skipped, and the remembered
                // slots read inside stay untouched.
                val mask = flags and 3
                // In a worked case, flags = 2 gives mask 2, so `changedExpected` is false. If the
                // composer is also skipping, `skip` is false and the group is skipped. Despite its
                // name, `skip` is true when the body runs.
                val expected = 2
                val changedExpected = mask != expected
                val bit0 = flags and 1
                val c = composer as ComposerImpl
                val skip = (changedExpected || !c.skipping)
                if (skip) {
                    val lifecycle = vm
                    // Slot reads here are positional, so `changed` and `rememberedValue` must run
                    // in the same order on every composition. The `ActionThunk` is rebuilt when
                    // the view model or the focus manager changed, or when the slot is still
                    // `Composer.Empty` on first composition.
                    val firstState = c.changed(lifecycle)
                    val second = c.changed(context)
                    val combined = firstState or second
                    val maybeLaunch = c.rememberedValue()
                    val empty = Composer.Empty
                    val shouldLaunch = combined or (maybeLaunch === empty)
                    var launchAction = maybeLaunch
                    if (shouldLaunch) {
                        val safeLaunch = ActionThunk(0, vm, context)
                        c.updateRememberedValue(safeLaunch)
                        launchAction = safeLaunch
                    }
                    val launcher = launchAction as Function0<Unit>
                    // The second remembered slot depends only on the view model. A new focus
                    // manager keeps the existing withdrawal action.
                    val doneFlag = c.changed(vm)
                    val errorState = c.rememberedValue()
                    val shouldDone = doneFlag or (errorState === empty)
                    var doneAction = errorState
                    if (shouldDone) {
                        val withdrawalAction = WithdrawalViewModelAction(vm, 0)
                        c.updateRememberedValue(withdrawalAction)
                        doneAction = withdrawalAction
                    }
                    // The snackbar gets both remembered callbacks and changed flags 0.
                    WithdrawalSnackbar.content(launcher, doneAction as Function0<Unit>, composer, 0)
                } else {
                    // Reached only when the low two bits of flags equal 2 and the composer reports
                    // it may skip. Everything inside the group is then left as it was.
                    c.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val request = capturedPrimary as DepositLimitAlertModel
                val onAction = capturedSecondary as Function0<Unit>
                val composer = p1 as Composer
                val changedFlags = 1
                val flags = p2 as Int
                CompatUtils.DateInfoButton(request, onAction, composer, updateChangedFlags(changedFlags))
                return Unit
            }
            3 -> {
                val offer = capturedPrimary as PrivateOfferModel?
                val fragment = capturedSecondary as PrivateOfferFragment
                val composer = p1 as Composer
                val flags = p2 as Int
                val mask = flags and 3
                val expected = 2
                val changedExpected = mask != expected
                val bit0 = flags and 1
                val c = composer as ComposerImpl
                val skip = (changedExpected || !c.skipping)
                if (skip) {
                    // Throws a `NullPointerException` if the captured offer is null when the body
                    // runs. While the group is skipped, the offer is not checked.
                    val checkedOffer = offer!!
                    val component = fragment
                    val binding = component.viewModel
                    // The first remembered slot holds a `MultiActionLambda(4, fragment)`. It is
                    // replaced only when a different fragment instance is captured.
                    val exitSignal = c.changed(component)
                    val exitState = c.rememberedValue()
                    val shouldCard = exitSignal or (exitState === Composer.Empty)
                    var cardAction = exitState
                    if (shouldCard) {
                        val flagToken = 4
                        val flagAction = MultiActionLambda(flagToken, component)
                        c.updateRememberedValue(flagAction)
                        cardAction = flagAction
                    }
                    val cardCallback = cardAction as Function1<Boolean, Unit>
                    // This is a second slot keyed on the same fragment, holding a
                    // `DispatchingThunk(1, fragment)`. Both slots are read in this order on every
                    // run of the body.
                    val linkSignal = c.changed(component)
                    val linkState = c.rememberedValue()
                    val shouldLink = linkSignal or (linkState === Composer.Empty)
                    var linkAction = linkState
                    if (shouldLink) {
                        val launcher = DispatchingThunk(1, component)
                        c.updateRememberedValue(launcher)
                        linkAction = launcher
                    }
                    val linkCallback = linkAction as Function0<Unit>
                    // The screen receives the non-null offer and the remembered link callback
                    // through the current composer.
                    withComposer(composer) { PrivateOfferScreen(checkedOffer, linkCallback) }
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val product = capturedPrimary as BelvaLixListModel
                val onCardClick = capturedSecondary as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changedFlags = 1
                val flags = p2 as Int
                val tileFlags = updateChangedFlags(changedFlags)
                // The tile is drawn with a flag value computed from `updateChangedFlags(1)`, not
                // with the caller's flags.
                ListItems.belvaLixGame(product, onCardClick, composer, tileFlags)
                return Unit
            }
            5 -> {
                val scope = capturedPrimary as Ref.FloatRef
                val anim = capturedSecondary as ScrollScope
                val leftOvervo = p1 as Float
                val newOffset = p2 as Float
                // `p1` is the target position and the ref holds how far has been scrolled so far,
                // so only the remainder is requested. The amount actually consumed is added back.
                // For example, with element 10 and p1 25, `scrollBy(15)` is called; if it returns
                // 12, element becomes 22. A later call with p1 30 then asks for 8.
                val velocity = leftOvervo - scope.element
                val consumed = anim.scrollBy(velocity)
                scope.element += consumed
                return Unit
            }
            6 -> {
                val holder = capturedPrimary as BannerViewHolder
                val host = capturedSecondary as CasinoPageLastPlayedSection
                val banner = p1 as SlotListModel
                val firstBadge = p2 as Boolean?
                val sink = holder.handler
                // The banner view holder's handler gets the section in the first position and the
                // banner in the fourth, with nulls elsewhere. If the handler is null, the click is
                // dropped silently.
                if (sink != null) sink.invoke(host, null, null, banner, null, null)
                return Unit
            }
            7 -> {
                val holder = capturedPrimary as RecyclerViewHolder
                val section = capturedSecondary as CasinoSectionsItem
                val tile = p1 as SlotListModel?
                val secondBadge = p2 as Boolean?
                val sink = holder.handler
                // Same pattern as branch 6, but the tile goes in the fifth position rather than
                // the fourth, and the section is a `CasinoSectionsItem`.
                if (sink != null) sink.invoke(section, null, null, null, tile, null)
                return Unit
            }
            8 -> {
                val ui = capturedPrimary as TermsRowUiModel
                val onClick = capturedSecondary as Function0<Unit>
                val composer = p1 as Composer
                val changedFlags = 1
                val flags = p2 as Int
                // Draws one terms row with its click callback, passing `updateChangedFlags(1)`.
                PromosScreen.termsRow(ui, onClick, composer, updateChangedFlags(changedFlags))
                return Unit
            }
            9 -> {
                val state = capturedPrimary as FocusTargetNodeHolder
                val host = capturedSecondary as ContentHost
                val composer = p1 as Composer
                val flags = p2 as Int
                val mask = flags and 3
                val expected = 2
                val changedExpected = mask != expected
                val bit0 = flags and 1
                val c = composer as ComposerImpl
                val skip = (changedExpected || !c.skipping)
                if (skip) {
                    val store = state
                    // The derived state is remembered and rebuilt only when a different state
                    // holder is captured. Otherwise the same `derivedStateOf` instance is reused
                    // across compositions.
                    val stateParam = c.changed(store)
                    val modelState = c.rememberedValue()
                    val shouldValue = stateParam or (modelState === Composer.Empty)
                    var model = modelState
                    if (shouldValue) {
                        val valueAction = SwitchFunctionRef(store)
                        val created = derivedStateOf(valueAction)
                        c.updateRememberedValue(created)
                        model = created
                    }
                    // Reading `.value` inside composition makes this group depend on the derived
                    // state. The result must be a `MenuItems`, or the cast throws.
                    val contentModel = (model as State<*>).value as MenuItems
                    val flags2 = 0
                    // Rendering uses the menu state captured with this wrapper and changed flags
                    // 0.
                    EventRenderer.render(host, contentModel, composer, flags2)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val host = capturedPrimary as ContentHost
                val contentModel = capturedSecondary as MenuItems
                val composer = p1 as Composer
                val changedFlags = 1
                val flags = p2 as Int
                val stateFlags = updateChangedFlags(changedFlags)
                // Same renderer as branch 9, but the menu items come straight from the capture
                // rather than from a derived state.
                EventRenderer.render(host, contentModel, composer, stateFlags)
                return Unit
            }
            11 -> {
                val controller = capturedPrimary as EventPainter
                val resourceId = capturedSecondary as Drawable
                val composer = p1 as Composer
                val changedFlags = 49
                val flags = p2 as Int
                val stateFlags = updateChangedFlags(changedFlags)
                // Paints the captured drawable with flags from `updateChangedFlags(49)`.
                controller.paint(resourceId, composer, stateFlags)
                return Unit
            }
            12 -> {
                val vm = capturedPrimary as TransactionHistoryViewModel
                val state: PagerState = capturedSecondary as PagerState
                val from = p1 as Long
                val to = p2 as Long
                // The pager page is read when the range is picked, so the event carries the page
                // shown at that moment. For example, from 1000, to 2000 on page 1 sends
                // `DateRangeSelected(1, 1000, 2000)` to the view model.
                val index = state.currentPage
                val event = DateRangeSelected(index, from, to)
                vm.onEvent(event)
                return Unit
            }
            13 -> {
                val vm = capturedPrimary as TransactionHistoryViewModel
                val onBack = capturedSecondary as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changedFlags = 1
                val flags = p2 as Int
                val routerFlags = updateChangedFlags(changedFlags)
                // The transaction history content is composed with the view model and back
                // callback through the current composer.
                withComposer(composer) { MainContent(vm, onBack) }
                return Unit
            }
            14 -> {
                val item = capturedPrimary as LazyLayoutItemContentFactory
                val scope = capturedSecondary as CachedItemContent
                val composer = p1 as Composer
                val flags = p2 as Int
                val mask = flags and 3
                val expected = 2
                val changedExpected = mask != expected
                val bit0 = flags and 1
                val c = composer as ComposerImpl
                val skip = (changedExpected || !c.skipping)
                if (skip) {
                    // The provider lambda is invoked on each composition, so the item count and
                    // keys below reflect the current data, not the data when the content was
                    // cached.
                    val itemProvider = item.itemProvider.invoke()
                    val item2 = itemProvider as LazyLayoutItemProvider
                    var index = scope.index
                    val key = scope.key
                    val count = item2.itemCount
                    // The cached index may be stale; look the key up again
                    if (index >= count || item2.getKey(index) != key) {
                        // `getIndex` yields -1 when the key is no longer present. For example, a
                        // cached index 5 with only 3 items triggers the lookup; if the key now
                        // sits at 1, the index becomes 1.
                        val resolved = item2.getIndex(key)
                        index = resolved
                        // A failed lookup is not written back, so the cache keeps its last valid
                        // index while this composition uses -1.
                        if (resolved != -1) scope.index = resolved
                    }
                    if (index != -1) {
                        val groupKey = -1664741271
                        // The two branches use different replaceable group keys, so switching
                        // between present and missing content does not reuse the other branch's
                        // slots.
                        c.startReplaceableGroup(groupKey)
                        val content = item.saveableStateHolder
                        // Saved UI state is scoped by the item key, not by the index, so it
                        // follows the item when it moves in the list.
                        withComposer(composer) { content.SaveableStateProvider(scope.key) { item2.Item(index, scope.key) } }
                        c.endReplaceableGroup()
                    } else {
                        val groupKey = -1664505826
                        c.startReplaceableGroup(groupKey)
                        c.endReplaceableGroup()
                    }
                    // The `SwitchActionHandler(14, scope)` is remembered and rebuilt only when a
                    // different cached content object is captured.
                    val firstState = c.changed(scope)
                    val modelState = c.rememberedValue()
                    val shouldUpdate = firstState or (modelState === Composer.Empty)
                    var model = modelState
                    if (shouldUpdate) {
                        val valueAction = SwitchActionHandler(14, scope)
                        c.updateRememberedValue(valueAction)
                        model = valueAction
                    }
                    // The disposable effect is keyed on the item key, so it is disposed and
                    // restarted when the key changes.
                    ComposerUtils.disposableEffect(key, model as Function1<Any?, Any?>, composer)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                val item = capturedPrimary as LazyLayoutItemContentFactory
                val encoder = capturedSecondary as LazyLayoutMeasureScope.(Constraints) -> MeasureResult
                val measureScope = p1 as SubcomposeMeasureScope
                val measureConstraints = p2 as Constraints
                val loaded = measureConstraints.value
                // The constraints are rebuilt from their packed value. The subcomposition scope is
                // wrapped together with the factory before the captured measure block is called,
                // and that block's result is returned as-is.
                val measured = encoder(LazyLayoutMeasureScopeImpl(item, measureScope), Constraints(loaded))
                return measured
            }
            16 -> {
                val content = capturedPrimary as SlotContent
                val parent = capturedSecondary
                val composer = p1 as Composer
                val flags = p2 as Int
                val mask = flags and 3
                val expected = 2
                val changedExpected = mask != expected
                val bit0 = flags and 1
                val c = composer as ComposerImpl
                val skip = (changedExpected || !c.skipping)
                if (skip) {
                    val flags2 = 0
                    val id = Integer.valueOf(flags2)
                    // The parent capture is passed through without a cast, with the flags argument
                    // boxed as 0.
                    content.invoke(parent, composer, id)
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                val modifier = capturedPrimary as ComposeModifier
                val content = capturedSecondary as SlotContent
                val composer = p1 as Composer
                val changedFlags = 49
                val flags = p2 as Int
                val rowFlags = updateChangedFlags(changedFlags)
                // Lays out a `Row` with the captured modifier. The slot content is called with the
                // row scope as its first argument and flags 0.
                withComposer(composer) { Row(modifier) { content(this, currentComposer, 0) } }
                return Unit
            }
            18 -> {
                val helper = capturedPrimary as ReportScheduler
                val scope = capturedSecondary as TaskScope
                val session = p1 as ClassificationSink
                val context = p2 as Context
                // The flag read here is passed on as the third argument of `addTextItems` in both
                // paths.
                val requestCode = helper.isEnabled()
                val configState = helper.getLabel()
                var classification: TextClassification? = null
                val actionLabel = if (configState == null) null else configState.text
                val offset = helper.duration
                // The range is packed into one Long as two 32-bit halves, and each half is passed
                // through the density transform before repacking. For example, a value of (3 shl
                // 32) or 7 splits into 3 and 7, and each is transformed on its own.
                val actionName = if (offset == null) null else run {
                    val durationMs = offset.packed
                    val anchor = helper.density
                    val x = (durationMs shr 32).toInt()
                    val y = (durationMs and 0xffffffffL).toInt()
                    val minuteOutput = anchor.transform(x)
                    val secondOutput = anchor.transform(y)
                    val duration = PackedOffset.pack(minuteOutput, secondOutput)
                    DurationValue(duration)
                }
                val gateway = helper.storage
                // This callback is built once and invoked exactly once on every path through the
                // rest of this branch.
                val intent = ActionFunction(helper, scope, context, 16)
                val resolver = StorageDefaults.defaultLocal
                // The cached classification can be used only when there is selected text, a range,
                // and storage that is a `StorageSession`. All other cases take the else path.
                if (actionLabel != null && actionName != null && gateway != null && gateway is StorageSession) {
                    val filter = actionName.packed
                    val sessionId = gateway.sessionKey
                    val mute = gateway.mutex
                    // Reuse the cached classification only if it belongs to the same range and text
                    if (mute.tryLock(null)) {
                        val gated = gateway.cachedValue.value as AuthBindingImpl?
                        classification = if (gated != null && DurationValue.matches(filter, gated.expiry) && actionLabel == gated.label) {
                            gated.classification
                        } else {
                            null
                        }
                        // The mutex is unlocked on both outcomes of the match check. When it could
                        // not be taken, the cache is not read and classification stays null.
                        mute.unlock(null)
                    }
                    // With nothing usable cached, only the base callback runs and no
                    // classification items are posted.
                    if (classification == null) {
                        intent.invoke(session)
                    } else {
                        // A classification with actions posts the item for action 0. One without
                        // actions posts index -1, but only if it has an icon or non-empty label
                        // and also an intent or click listener.
                        if (!classification.getActions().isEmpty()) {
                            val mainAction = ClassificationAction(sessionId, classification, 0)
                            session.handler.post(mainAction)
                        } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel())) &&
                            (classification.getIntent() != null || classification.getOnClickListener() != null)
                        ) {
                            val fallbackAction = ClassificationAction(sessionId, classification, -1)
                            session.handler.post(fallbackAction)
                        }
                        // The base callback runs after the primary classification item is posted.
                        intent.invoke(session)
                        val actionsList: List<RemoteAction> = classification.getActions()
                        var index = 0
                        val size = actionsList.size
                        // Index 0 is skipped because it was posted above, so only later actions
                        // are posted here. For example, three actions post 0, then 1 and 2.
                        while (index < size) {
                            val action = actionsList[index]
                            val shouldDelay = index > 0
                            if (shouldDelay) {
                                val delayedAction = ClassificationAction(sessionId, classification, index)
                                session.handler.post(delayedAction)
                            }
                            index += 1
                        }
                    }
                    // Text items are added whenever text and range exist, whether or not a
                    // classification was found.
                    ClassificationHelper.addTextItems(session, context, requestCode, actionLabel, actionName.packed)
                } else {
                    // Without a usable storage session, the base callback still runs. Text items
                    // are added only when both the label and the range are present.
                    intent.invoke(session)
                    if (actionLabel != null && actionName != null) {
                        ClassificationHelper.addTextItems(
                            session,
                            context,
                            requestCode,
                            actionLabel,
                            actionName.packed,
                        )
                    }
                }
                return Unit
            }
            19 -> {
                // Forwards all four values as nullable casts and returns the call's result
                // unchanged.
                return ZohoSalesIQ.Chat.c(
                    capturedPrimary as ConversationType?,
                    capturedSecondary as ConversationListener?,
                    p1 as Boolean?,
                    p2 as String?,
                )
            }
            20 -> {
                val holder = capturedPrimary as NestedListViewHolder
                val section = capturedSecondary as SlotSectionItem
                val tile = p1 as SlotListModel?
                val secondBadge = p2 as Boolean?
                val sink = holder.itemModel
                if (sink != null) {
                    // Unlike branches 6 and 7, the handler here also receives the Boolean
                    // argument, in the fifth position, with the tile sixth. A null item model
                    // drops the click.
                    sink.handleAction(section, null, null, null, secondBadge, tile, null)
                }
                return Unit
            }
            21 -> {
                val bucket = capturedPrimary as Array<CoroutineContext>
                val scope = capturedSecondary as Ref.IntRef
                val complete = p1 as Unit
                val slot = p2 as CoroutineContext.Element
                // The post-increment writes at the current position and then advances. For
                // example, element 0 stores into `bucket[0]` and leaves element at 1. The array
                // must have room for every element passed in, or the write throws.
                val position = scope.element++
                bucket[position] = slot
                return Unit
            }
            22 -> {
                val composer = capturedPrimary as RememberManager
                val writer = capturedSecondary as SlotWriter
                val groupIndex = p1 as Int
                val value = p2
                // Order matters. `ReusableRememberObserver` is a `RememberObserver`, so checking
                // it before the general observer case keeps reusable values from being forgotten.
                if (value is SnapshotHolder) {
                    // Node lifecycle holders are reported as deactivating, and their slot is not
                    // cleared.
                    composer.deactivating(value)
                    return Unit
                }
                if (value is ReusableRememberObserver) return Unit
                if (value is RememberObserver) {
                    // The slot is reset to `Composer.Empty` before the observer is handed to the
                    // remember manager for forgetting.
                    writer.set(groupIndex, Composer.Empty)
                    composer.forgetting(value)
                    return Unit
                }
                if (value is RecomposeScopeImpl) {
                    // Recompose scopes are cleared from the slot and released. Values of any other
                    // type are left in place.
                    writer.set(groupIndex, Composer.Empty)
                    value.release()
                    return Unit
                }
                return Unit
            }
            23 -> {
                val target = capturedPrimary as NavigationTarget
                val click = capturedSecondary as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changedFlags = 1
                val flags = p2 as Int
                val bitmapFlags = updateChangedFlags(changedFlags)
                // Draws one navigation item with its click callback, using
                // `updateChangedFlags(1)`.
                NavigationUtils.navigationItem(target, click, composer, bitmapFlags)
                return Unit
            }
            24 -> {
                val offer = capturedPrimary as PrivateOfferModel
                val click = capturedSecondary as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changedFlags = 1
                val flags = p2 as Int
                val drawableFlags = updateChangedFlags(changedFlags)
                // Draws one offer's content with its click callback, using
                // `updateChangedFlags(1)`.
                TimeUtils.offerContent(offer, click, composer, drawableFlags)
                return Unit
            }
            25 -> {
                val modifier = capturedPrimary as ComposeModifier
                val label = capturedSecondary as String
                val composer = p1 as Composer
                val changedFlags = 7
                val flags = p2 as Int
                val commissionFlags = updateChangedFlags(changedFlags)
                // Draws the commission fee text with the captured modifier and label, using
                // `updateChangedFlags(7)`.
                AppUtils.AmexCommissionFee(modifier, label, composer, commissionFlags)
                return Unit
            }
            26 -> {
                val view = capturedPrimary as DepositBonusModel
                val flag = capturedSecondary as MutableState<*>
                val composer = p1 as Composer
                val flags = p2 as Int
                val mask = flags and 3
                val expected = 2
                val changedExpected = mask != expected
                val bit0 = flags and 1
                val c = composer as ComposerImpl
                val skip = (changedExpected || !c.skipping)
                if (skip) {
                    // Emits a box layout node directly: 8 dp padding, top-start alignment, and no
                    // propagation of minimum constraints.
                    val padding = ComposeModifier.padding(8.dp)
                    val align = Alignment.TopStart
                    val measure = withComposer(composer) { rememberBoxMeasurePolicy(align, false) }
                    val compound = c.compoundKeyHash
                    val hash = compound.hashCode()
                    val locals = c.currentCompositionLocalMap
                    val layout = composer.materialize(padding)
                    val factory = ComposeUiNode.Companion
                    factory.javaClass
                    val setters = ComposeUiNode.Constructor
                    // `startNode` must pair with the `endNode` after the dialog. When the composer
                    // is inserting, a new node is created; otherwise, the existing node is reused.
                    c.startNode()
                    val inserting = c.inserting
                    if (inserting) {
                        c.createNode(setters)
                    } else {
                        c.useNode()
                    }
                    // The measure policy, composition locals, and key hash are set on the node
                    // before the attach step and the modifier. The hash of an Int equals the Int
                    // itself.
                    Updater<ComposeUiNode>(composer).set(measure, ComposeUiNode.SetMeasurePolicy)
                    Updater<ComposeUiNode>(composer).set(locals, ComposeUiNode.SetResolvedCompositionLocals)
                    Updater<ComposeUiNode>(composer).set(hash, ComposeUiNode.SetCompositeKeyHash)
                    ComposerUtils.init(composer, NodeOps.attach)
                    Updater<ComposeUiNode>(composer).set(layout, ComposeUiNode.SetModifier)
                    val offers = view
                    val title = offers.title
                    val description = offers.description
                    val toggle = flag
                    // This slot is read only when it is empty and is not keyed on the state
                    // capture. The first toggle action built stays in use even if a different
                    // `MutableState` is captured later.
                    val toggleState = c.rememberedValue()
                    val shouldToggle = toggleState === Composer.Empty
                    var toggleAction = toggleState
                    if (shouldToggle) {
                        val stateToggle = StateToggleAction(toggle, 21)
                        c.updateRememberedValue(stateToggle)
                        toggleAction = stateToggle
                    }
                    val onDismiss = toggleAction as Function0<Unit>
                    // A null title is shown as an empty string. The description is cast to a
                    // nullable `List<String>` and throws if it holds anything else.
                    val safeTitle = title ?: ""
                    AppHelpers.showDismissibleDialog(safeTitle, description as List<String>?, onDismiss, composer, 384)
                    c.endNode()
                } else {
                    c.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val method = capturedPrimary as PaymentMethod
                val onClick = capturedSecondary as Function1<Any?, Unit>
                val composer = p1 as Composer
                val changedFlags = 1
                val flags = p2 as Int
                val actionFlags = updateChangedFlags(changedFlags)
                // Draws one payment method row with its click callback, using
                // `updateChangedFlags(1)`.
                ListItems.paymentMethod(method, onClick, composer, actionFlags)
                return Unit
            }
        }
    }
}
