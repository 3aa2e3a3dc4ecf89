/*
 * Bundles many unrelated one-argument callbacks into one Function1 type: the integer kind fixed at
 * construction picks a branch of invoke, and target holds the object that branch acts on. Each
 * branch casts target and input to the types it needs, so a handler built with a mismatched kind,
 * target or input fails with a ClassCastException when invoked. The branches draw a drawable into
 * a draw scope, submit lists to adapters, route screen events to navigation, serve context menu,
 * text field and prefetch node callbacks, compare cookies and forward library callbacks. Most
 * branches return Unit, but some return a Boolean, a traversal action or a new DisposeHandler, so
 * callers must expect the result type of their kind. Kind 6 wraps another SwitchActionHandler, so
 * one handler can forward to another.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui.events

import app.adapter2.MultiTypeAdapter
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import lazy.TraversablePrefetchStateNode
import androidx.compose.foundation.text2.input.internal.TextFieldCoreModifierNode
import androidx.compose.foundation.text2.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.Fragment
import reactive.AsyncResult
import app.bonus.BonusScreenType
import com.belbetor.commonUi.downtime.DowntimeActivity
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.profile.lorviVex.CrashGamesFragment
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions.TermsAndConditionsFragment
import com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions.TermsAndConditionsViewModel
import com.belbetor.features.bottomNavigation.profile.transactionHistory.compose.screens.transactionHistory.TransactionFragment
import com.belbetor.features.webViews.torriLixActivity.TorriLixActivity
import com.belbetor.features.webViews.webViewActivity.WebViewActivity
import selection.SelectionGesture
import androidx.core.os.bundleOf
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.modules.conversations.models.SalesIQConversation
import com.zoho.salesiqembed.android.tracking.UTS
import com.zoho.securitysdk.playintegrity.DeviceIntegrity
import com.zoho.wms.common.websocket.WebSocketV13
import app.base.locale.SingleUseValue
import config.ViewConfigurationKey
import contextmenu.ContextMenuContentNode
import contextmenu.ContextMenuDataNode
import app.lorvivex.ui.NavigateBack as BackClicked
import app.lorvivex.ui.CrashGamesEvent
import app.lorvivex.ui.OpenBonuses
import app.lorvivex.ui.OpenGame
import app.lorvivex.ui.OpenDeposit as OpenPayments
import app.lorvivex.ui.OpenPromotion
import app.lorvivex.ui.Retry
import app.lorvivex.ui.OpenAllGames as ShowAllGames
import app.dialog3.SuccessAnimationDialog
import draw.DrawingScope
import draw.getSize_NH_jbRc
import errors.UnexpectedStateException
import filter.ValueFilter
import app.peltetro.PelteTroBottomDialogFragment
import okhttp3.Cookie as CookieEntry
import com.solraren.proto.unifiedanalytics.ingest.v1.`UnifiedAnalyticsEventsProtos$ScrollEvent` as ScrollEvent
import io.sentry.hints.AppUtils
import kotlin.jvm.internal.Ref
import layout.NodeCoordinates
import app.home.MultiTypeListAdapter
import menu.ContextMenuScope
import navigation.NavigationUtils
import node.ModifierLocalHolder
import node.TraversalAction
import node.TraversalNode
import pointer.PointerChange
import java.lang.Exception
import response.ServiceResponse
import response.TextServiceResponse
import analytics.proto.ScrollEventBuilder
import app.security.AdbSecurityGate
import app.security.SecurityRiskLevel
import adjust.SelectionRule
import state.MutableValueImpl
import app.tasks.TaskRunner
import app.model.TermsConditionResponseModel
import text.DisposeHandler
import transactions.TransactionEvent

/**
 * kind never changes after construction, so an instance always runs the same branch. Of the shown
 * branches, only kind 16 tolerates a null target.
 */
class SwitchActionHandler(val kind: Int, val target: Any?) :
    Function1<Any?, Any?> {
    /**
     * Builds a kind 6 handler that forwards the data providers of context menu nodes to handler;
     * the key argument is neither stored nor read.
     */
    constructor(handler: SwitchActionHandler, key: ViewConfigurationKey) : this(6, handler)

    /**
     * Dispatches on kind. Any value not matched from 0 to 28 falls to the last branch, which
     * treats target as a MutableValueImpl.
     */
    override fun invoke(input: Any?): Any? {
        return when (this.kind) {
            0 -> {
                val drawable = this.target as Drawable
                val drawScope = input as DrawingScope

                // For a 200 by 100 scope the bounds become 0, 0, 200, 100. toInt truncates toward
                // zero, so a width of 99.7 gives 99.
                val canvas =
                    drawScope.drawContext.canvas

                // The size is packed as two floats: width in the high 32 bits, height in the low 32 bits.
                drawable.setBounds(
                    0,
                    0,
                    Float.fromBits((drawScope.getSize_NH_jbRc() shr 32).toInt()).toInt(),
                    Float.fromBits((drawScope.getSize_NH_jbRc() and 0xffffffffL).toInt()).toInt()
                )

                // Bounds are set before draw because Drawable.draw paints into its current bounds.
                // The native canvas is the Android Canvas behind the Compose canvas.
                drawable.draw(
                    canvas.nativeCanvas
                )

                Unit
            }

            1 -> {
                // The list goes to the adapter as given. The cast to List<Any> is unchecked, so
                // element types are not verified here.
                val adapter = this.target as MultiTypeAdapter

                adapter.submitList(input as List<Any>)

                Unit
            }

            2 -> {
                // Opens the given url in the web view screen, started from the terms fragment.
                // requireContext throws if the fragment is not attached.
                val fragment: Fragment = this.target as TermsAndConditionsFragment

                val url = input as String
                WebViewActivity.REQUEST_CODE
                val context = fragment.requireContext()
                fragment.startActivity(WebViewActivity.createWebViewIntent(url, context, null))

                Unit
            }

            3 -> {
                val model = this.target as TermsAndConditionsViewModel

                // Hands the categories from the response to setTerms, together with a fixed true
                // argument.
                model.setTerms((input as TermsConditionResponseModel).categories, true)

                Unit
            }

            4 -> {
                val contentNode = this.target as ContextMenuContentNode
                val scope = input as ContextMenuScope

                // Runs the node's stored content lambda with the context menu scope and the
                // Context read through LocalContext at this node's position.
                contentNode.content.invoke(
                    scope,
                    ModifierLocalHolder.currentValueOf(contentNode, LocalContext)

                )

                Unit
            }

            5 -> {
                // Here the input itself is the callback, and it is run with the stored scope as
                // its argument.
                val scope = this.target as ContextMenuScope

                (input as Function1<ContextMenuScope, Any?>)
                    .invoke(scope)

                Unit
            }

            6 -> {
                val handler = this.target as SwitchActionHandler
                val node = input as TraversalNode

                // Every node visited during the traversal must be a ContextMenuDataNode, whose
                // dataProvider is passed to the wrapped handler. Any other node type throws
                // IllegalStateException.
                if (node is ContextMenuDataNode) {
                    handler.invoke(node.dataProvider)
                } else {
                    throw IllegalStateException("TextContextMenuDataNode.TraverseKey key must only be attached to instances of TextContextMenuDataNode.")
                }

                // true is returned to the traversal caller after each forwarded node.
                true
            }

            // Input is ignored. The result is a new DisposeHandler of kind 2 built around the same
            // target.
            7 -> DisposeHandler(2, this.target)

            8 -> {
                val fragment = this.target as CrashGamesFragment
                val event = input as CrashGamesEvent

                // Object events are matched by equality first. Events that carry data fall through
                // to the type checks in the else branch.
                when (event) {
                    OpenPayments ->
                        fragment.startActivity(Intent(
                            fragment.requireContext(),
                            PaymentsActivity::class.java
                        ))

                    BackClicked ->
                        NavigationUtils.findNavController(fragment).popBackStack()

                    OpenBonuses -> {
                        val bonusInfo =
                            fragment.sharedViewModel.bonusInfoState.value
                        // PROMOS is chosen only when bonus info exists with zero bonuses and at
                        // least one free spin. For example, bonusCount 0 with freeSpinCount 3
                        // gives PROMOS, while bonusCount 1, or missing info, gives BONUSES.
                        val bonusScreenType =
                            if (bonusInfo != null && bonusInfo.bonusCount == 0 && bonusInfo.freeSpinCount > 0) {
                                BonusScreenType.PROMOS
                            } else {
                                BonusScreenType.BONUSES
                            }

                        // The enum name is passed as a String under the bonusScreenTypes key, so
                        // the receiving screen must read it back as a string.
                        val pairs = arrayOf(Pair("bonusScreenTypes", bonusScreenType.name))
                        val bundle = bundleOf(*pairs)

                        // Navigation destination id of the bonus screen
                        NavigationUtils.findNavController(fragment)
                            .navigate(2131361892, bundle, null, null)
                    }

                    ShowAllGames ->
                        // Navigation destination id of the games screen
                        NavigationUtils.findNavController(fragment)
                            .navigate(2131361895, null, null, null)

                    Retry ->
                        fragment.crashGamesViewModel.reset()

                    else -> {
                        // An event that is neither OpenGame nor OpenPromotion throws
                        // UnexpectedStateException, so any new CrashGamesEvent must get a branch
                        // here.
                        when (event) {
                            is OpenGame -> {
                                val gameItem = event.gameItem
                                TorriLixActivity.Companion
                                val context = fragment.requireContext()

                                // The game screen is started through the fragment's result
                                // launcher rather than startActivity, so the fragment can receive
                                // a result when that screen closes. The cms id is passed as a
                                // string.
                                fragment.resultLauncher
                                    .launch(
                                        AppUtils.createTorriLixIntent(
                                            gameItem.gameId,
                                            context,
                                            gameItem.name,
                                            gameItem.cmsId.toString(),
                                            gameItem.categoryId,
                                            gameItem.category,
                                            gameItem.coverUrl,
                                            gameItem.type,
                                            true
                                        )
                                    )
                            }

                            is OpenPromotion -> {
                                val promotionItem = event.promoItem

                                // Passes both the promotion's url and its external url; openUrl
                                // decides which one to use.
                                NavigationUtils.openUrl(
                                    fragment.requireContext(),
                                    promotionItem.url,
                                    promotionItem.externalUrl
                                )
                            }

                            else -> {
                                throw UnexpectedStateException(0)
                            }
                        }
                    }
                }

                Unit
            }

            9 -> {
                // mergeFrom copies the set fields of the incoming event into the builder. Repeated
                // calls therefore accumulate or overwrite values rather than reset the builder.
                val holder = this.target as ScrollEventBuilder

                holder.mergeFrom(input as ScrollEvent)

                Unit
            }

            // Forwards the layout coordinates to the core node and returns whatever its callback
            // returns.
            10 -> {
                (this.target as TextFieldCoreModifierNode).onGloballyPositioned(
                    input as NodeCoordinates
                )
            }

            11 -> {
                val node = this.target as TextFieldDecoratorModifierNode
                val focus = input as Boolean

                // Mirrors the focus flag into the selection state, so selection handling follows
                // focus changes.
                node.textFieldSelectionState.isFocused = focus
                Unit
            }

            12 -> {
                val adapter = this.target as MultiTypeAdapter
                // Has the same effect as kinds 1 and 18, and the cast again adds no element check.
                val items = input as List<Any?>

                adapter.submitList(items as List<Any>)

                Unit
            }

            13 -> {
                val fragment = this.target as TransactionFragment
                val event = input as TransactionEvent

                // Only Close is handled. Any other TransactionEvent throws
                // UnexpectedStateException.
                if (event == TransactionEvent.Close) {
                    fragment.closeScreen()
                } else {
                    throw UnexpectedStateException(0)
                }

                Unit
            }

            // Input is ignored. The result is a new DisposeHandler of kind 3 around the target.
            14 -> DisposeHandler(3, this.target)

            // Input is ignored. The result is a new DisposeHandler of kind 5 around the target.
            15 -> DisposeHandler(5, this.target)

            16 -> {
                // With a null filter every input is accepted and the result is true; otherwise the
                // filter's own verdict is returned.
                val filter = this.target as ValueFilter?
                if (filter != null) filter.accepts(input) else true
            }

            17 -> {
                // Collects prefetch states into a list that is created lazily. The first node
                // found creates a one-element list and later nodes append to it, so a traversal
                // that finds no node leaves the reference null.
                val ref = this.target as Ref.ObjectRef<MutableList<LazyLayoutPrefetchState>?>
                val node = input as TraversalNode
                // Each visited node must be a TraversablePrefetchStateNode, or the cast throws.
                val prefetchState = (node as TraversablePrefetchStateNode).d

                ref.element =
                    (ref.element?.also { list ->
                        list.add(prefetchState)
                    } ?: mutableListOf(prefetchState))

                // Skipping the subtree means nested prefetch nodes below a found node are not
                // collected, while sibling subtrees still are.
                TraversalAction.SkipSubtreeAndContinueTraversal
            }

            18 -> {
                val adapter = this.target as MultiTypeAdapter
                val items = input as List<Any?>

                adapter.submitList(items as List<Any>)

                Unit
            }

            19 -> {
                val changeMain = this.target as SelectionGesture
                val change = input as PointerChange
                val position = change.position
                val manager = changeMain.manager

                // The change counts as consumed only when the manager is enabled, the text is
                // non-empty and a layout result exists. With empty text or no layout, the pointer
                // change passes through untouched.
                val consumed =
                    if (manager.isEnabled() &&
                        manager.value
                            .text.plainText.length != 0
                    ) {
                        if (manager.editorState?.layoutHolder()?.result != null) {
                            // Moves the selection to this change's position, passing false and
                            // SelectionRule.NONE.
                            changeMain.updateSelection(
                                manager.value,
                                position,
                                false,
                                SelectionRule.NONE
                            )
                            true
                        } else {
                            false
                        }
                    } else {
                        false
                    }

                if (consumed) {
                    change.consume()
                }

                Unit
            }

            20 -> {
                val gate = this.target as AdbSecurityGate
                val response = input as ServiceResponse
                // The response must be a TextServiceResponse, or the cast throws before the gate
                // is called.
                val message = (response as TextServiceResponse).text

                gate.handleRiskLevel(
                    SecurityRiskLevel.NONE
                )

                Unit
            }

            21 -> {
                val fragment: Fragment = this.target as PelteTroBottomDialogFragment
                val singleUseValue = input as SingleUseValue<*>

                // Only a taken value equal to true continues; null, false or any other value does
                // nothing.
                val navigateToDeclaration = singleUseValue.take() == true

                if (navigateToDeclaration) {
                    val bundle = bundleOf("listener_key" to "success_anim_request_key")

                    SuccessAnimationDialog().apply {
                        arguments = bundle
                    }.show(
                        fragment.childFragmentManager, "BIOMETRIC_SUCCESS"
                    )

                    // Posts a kind 22 TaskRunner for the fragment to the main looper, where it
                    // runs 2000 ms after the dialog is shown.
                    android.os.Handler(
                        Looper.getMainLooper()
                    ).postDelayed(
                        TaskRunner(22, fragment), 2000L
                    )
                }

                Unit
            }

            22 -> {
                val cookie = this.target as CookieEntry
                val oldCookie = input as CookieEntry
                // Two cookies match when name, domain and path are equal. Value and expiry are not
                // compared, so a newer cookie with the same name, domain and path matches the old
                // one.
                val sameCookie =
                    oldCookie.name == cookie.name &&
                            oldCookie.domain == cookie.domain &&
                            oldCookie.path == cookie.path

                sameCookie
            }

            23 -> {
                val context = this.target as Context
                val conversation = input as SalesIQConversation

                // Forwards the context and conversation to a static helper of the live chat
                // library and returns its result.
                ZohoLiveChat.a(context, conversation)
            }

            24 -> {
                val manager = this.target as UTS
                val result = input as AsyncResult

                UTS.a(manager, result)
            }

            25 -> {
                val integrity = this.target as DeviceIntegrity
                val asyncSupplier = input as Exception

                // The input is cast to an Exception and passed, together with the integrity
                // object, to a static helper.
                DeviceIntegrity.b(integrity, asyncSupplier)
            }

            26 -> {
                val socket = this.target as WebSocketV13
                val result = input as AsyncResult

                WebSocketV13.a(socket, result)
            }

            27 -> {
                val adapter = this.target as MultiTypeListAdapter
                val items = input as List<Any?>

                // Replaces the whole item list and then refreshes every row, unlike the submitList
                // branches above.
                adapter.items = items
                adapter.notifyDataSetChanged()

                Unit
            }

            28 -> {
                val loginActivity = this.target as LoginActivity
                val downtime = input as Boolean

                // isFromLaunchScreen makes this run at most once per activity: the first call sets
                // the flag and opens the downtime screen, and later calls do nothing. The downtime
                // Boolean itself is not read.
                if (!loginActivity.isFromLaunchScreen) {
                    loginActivity.isFromLaunchScreen = true

                    loginActivity.startActivity(
                        Intent(
                            loginActivity,
                            DowntimeActivity::class.java
                        )
                    )

                    // Finishes the login activity after its exit transition, so it does not remain
                    // below the downtime screen.
                    loginActivity.finishAfterTransition()

                    Unit
                } else {
                    Unit
                }
            }

            else -> {
                // Fallback for every kind not matched above, including values outside 0 to 28; the
                // input is handed to update.
                val holder = this.target as MutableValueImpl

                holder.update(input)

                Unit
            }
        }
    }
}
