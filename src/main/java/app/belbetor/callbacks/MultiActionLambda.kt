// NavOptions' full constructor is internal to the navigation module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.belbetor.callbacks

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.core.os.bundleOf
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.platform.InspectorInfo
import androidx.navigation.fragment.FragmentNavigator
import androidx.lifecycle.ViewModelProvider
import autofill.SemanticsNode
import autofill.ToggleValue
import app.bonus.BonusScreenType
import app.cards.actions.NavigateToOtp
import com.belbetor.R
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import com.belbetor.features.bottomNavigation.home.privateOffers.PrivateOfferFragment
import com.belbetor.features.bottomNavigation.belvaLix.BelvaLixFragment
import com.belbetor.features.bottomNavigation.belvaLix.compose.screen.BelvaLixViewModel
import com.belbetor.features.bottomNavigation.profile.cards.CardsFragment
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.belbetor.features.bottomNavigation.profile.poker.PokerFragment
import com.belbetor.features.bottomNavigation.profile.poker.compose.screen.PokerViewModel
import com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen.JalroRenFragment
import app.game.DeepLinkParser
import app.game.Destination
import app.game.NoGameSelected
import app.game.OpenSlots
import app.game.PromoDeepLink
import descriptors.EnumDescriptor
import descriptors.SerialDescriptorBuilder
import errors.ErrorFlagHolder
import app.base.locale.SingleUseValue
import compose.focus.ObserverHolder
import geometry.ByteOffset
import handles.Alignment
import handles.CursorHandle
import handles.HandleInfo
import handles.HandleSemantics
import home.personalization.HomePersonalizationFragment
import indexing.IndexCallback
import io.sentry.hints.AppUtils
import lazylist.ItemsProvider
import java.io.IOException
import androidx.compose.foundation.layout.PaddingValues
import models.BonusInfo
import app.navigation.NavEntry
import androidx.navigation.NavOptions
import navigator.NavigatorEntryHandler
import navigation.NavigationUtils
import numbers.MathUtils
import ui.layout.Disposable
import owners.LayoutOwner
import app.belvalix.viewmodel.BackEvent2 as BackEvent
import app.belvalix.viewmodel.OpenBonusesEvent
import app.belvalix.viewmodel.OpenGame
import app.belvalix.viewmodel.OpenPaymentsEvent
import app.belvalix.viewmodel.OpenPromoEvent
import app.belvalix.viewmodel.OpenPromotion
import app.belvalix.viewmodel.BelvaLixEvent
import app.belvalix.viewmodel.RefreshEvent
import androidx.compose.ui.input.pointer.PointerInputChange
import app.poker2.PokerBackEvent
import app.poker2.PokerBonusesEvent
import app.poker2.PokerEvent
import app.poker2.ViewGame as PokerOpenGame
import app.poker2.PokerOpenPaymentsEvent
import app.poker2.OpenPromotion as PokerOpenPromotion
import app.poker2.PokerPromoEvent
import app.poker2.PokerRefreshEvent
import app.lambdas.OpenOffer as PrivateOfferNavEvent
import semantics.SemanticsBuilder
import semantics.SemanticsProperties
import serializers.SerialDescriptorImpl
import serializers.SerializerHolder
import slider.SliderHolder
import snapshots.SnapshotWriter
import app.dispatch2.SeekableSource
import app.core.FloatProvider
import app.core.IntState
import app.core.MutableIntState
import kotlinx.coroutines.sync.Mutex
import app.jalroren.OpenWebView
import app.jalroren.TermsDefaultEvent
import app.jalroren.JalroRenNavActions
import toggle.ToggleState
import app.game.category.BrowserOptions
import app.personalization.BottomNavPersonalizationFragment
import widgets.Action
import widgets.PointerIconType
import widgets.ScrollRange

/**
 * One-argument callback whose behaviour is selected by [kind]; [target] is the
 * object the callback was created for.
 */
class MultiActionLambda(@JvmField val kind: Int, @JvmField val target: Any?) : Function1<Any?, Any?> {

    /**
     * The third argument is accepted and ignored; only kind and target are stored, so a lambda
     * built this way behaves exactly like one built with the two-argument constructor.
     */
    constructor(kind: Int, target: Any?, unused: Any?) : this(kind, target)

    /**
     * Each branch casts target and p1 to the types its kind expects. A mismatched pair therefore
     * fails with ClassCastException before any work is done. Branches with no explicit return fall
     * through to the Unit returned at the end. Bare casts such as `p1 as ByteOffset`, whose
     * results are discarded, still enforce the argument type even though the value itself is never
     * used.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 uses the ByteOffset argument only as a type check; whatever offset
                // arrives, the holder's observers are notified the same way.
                val holder = target as ObserverHolder
                p1 as ByteOffset
                ObserverHolder.notifyObservers(holder)
            }

            1 -> {
                // Kind 1 ignores the contents of the pointer change and simply runs the stored
                // action once per call.
                val action = target as Action
                p1 as PointerInputChange
                action.invoke()
            }

            2 -> {
                // Kind 2 passes the source's startPosition, the offset's packedValue and the
                // source's endPosition to readAt in that order. It then wraps whatever readAt
                // returns in a new ByteOffset.
                val source = target as SeekableSource
                val offset = p1 as ByteOffset
                return ByteOffset(source.readAt(source.startPosition, offset.packedValue, source.endPosition))
            }

            3 -> {
                // The target is typed as IntState but written through a MutableIntState cast, so
                // it must really be the mutable kind. A read-only IntState here would throw.
                val state = target as IntState
                val value = p1 as Int
                (state as MutableIntState).intValue = value
            }

            4 -> {
                // Kind 4 turns a private-offer CTA into navigation. It resolves the offer's URL to
                // a destination and picks a nav action per destination; anything unmatched
                // navigates back.
                val fragment = target as PrivateOfferFragment
                val navEvent = p1 as PrivateOfferNavEvent

                // A missing offer item or missing ctaUrl is passed to the parser as an empty
                // string rather than null.
                val destination = navEvent.offerItem?.ctaUrl
                    ?: ""
                // Some arms match by type (OpenSlots, NoGameSelected, PromoDeepLink) and others by
                // equality with a Destination constant. Each navigate call pops up to the current
                // back-stack destination inclusively, so the offer screen is removed rather than
                // left below the target, and -1 leaves every animation unset. If there is no
                // current back-stack entry, `?: return Unit` leaves invoke without navigating.
                when (DeepLinkParser.resolveDestination(destination, null)) {
                    is OpenSlots -> NavigationUtils.findNavController(fragment)
                        .navigate(
                            R.id.action_home_container_app_nav_graph_to_getSlotsFragment_2,
                            null,
                            NavOptions(
                                false,
                                false,
                                (NavigationUtils.findNavController(fragment).currentBackStackEntry
                                    ?: return Unit).destination.id,
                                true,
                                false,
                                -1,
                                -1,
                                -1,
                                -1
                            ),
                            null
                        )

                    Destination.CASINOS -> NavigationUtils.findNavController(fragment)
                        .navigate(
                            R.id.action_home_container_app_nav_graph_to_getCasinosFragment_2,
                            null,
                            NavOptions(
                                false,
                                false,
                                (NavigationUtils.findNavController(fragment).currentBackStackEntry
                                    ?: return Unit).destination.id,
                                true,
                                false,
                                -1,
                                -1,
                                -1,
                                -1
                            ),
                            null
                        )

                    is NoGameSelected -> NavigationUtils.findNavController(fragment)
                        .navigate(
                            R.id.action_home_container_app_nav_graph_to_getLiveCasinoFragment,
                            null,
                            NavOptions(
                                false,
                                false,
                                (NavigationUtils.findNavController(fragment).currentBackStackEntry
                                    ?: return Unit).destination.id,
                                true,
                                false,
                                -1,
                                -1,
                                -1,
                                -1
                            ),
                            null
                        )

                    Destination.LIVE_SPORTS -> NavigationUtils.findNavController(fragment)
                        .navigate(
                            R.id.action_home_container_app_nav_graph_to_getVirtualSportFragment,
                            null,
                            NavOptions(
                                false,
                                false,
                                (NavigationUtils.findNavController(fragment).currentBackStackEntry
                                    ?: return Unit).destination.id,
                                true,
                                false,
                                -1,
                                -1,
                                -1,
                                -1
                            ),
                            null
                        )

                    Destination.POKER -> NavigationUtils.findNavController(fragment)
                        .navigate(
                            R.id.action_home_container_app_nav_graph_to_getFavouritesFragment,
                            null,
                            NavOptions(
                                false,
                                false,
                                (NavigationUtils.findNavController(fragment).currentBackStackEntry
                                    ?: return Unit).destination.id,
                                true,
                                false,
                                -1,
                                -1,
                                -1,
                                -1
                            ),
                            null
                        )

                    Destination.SPORTS -> NavigationUtils.findNavController(fragment)
                        .navigate(
                            R.id.action_home_container_app_nav_graph_to_getSportsFragment2,
                            null,
                            NavOptions(
                                false,
                                false,
                                (NavigationUtils.findNavController(fragment).currentBackStackEntry
                                    ?: return Unit).destination.id,
                                true,
                                false,
                                -1,
                                -1,
                                -1,
                                -1
                            ),
                            null
                        )

                    Destination.TABLE_GAMES -> NavigationUtils.findNavController(fragment)
                        .navigate(
                            R.id.action_home_container_app_nav_graph_to_gameListFragmentTest,
                            null,
                            NavOptions(
                                false,
                                false,
                                (NavigationUtils.findNavController(fragment).currentBackStackEntry
                                    ?: return Unit).destination.id,
                                true,
                                false,
                                -1,
                                -1,
                                -1,
                                -1
                            ),
                            null
                        )

                    // The "BONUSES" string stored under bonusScreenTypes is the same value kind 8
                    // produces from BonusScreenType.name, so the bonuses screen receives one key
                    // format from both paths.
                    Destination.BONUSES -> NavigationUtils.findNavController(fragment)
                        .navigate(
                            R.id.action_home_container_app_nav_graph_to_bonusesFragment,
                            bundleOf("bonusScreenTypes" to "BONUSES"),
                            NavOptions(
                                false,
                                false,
                                (NavigationUtils.findNavController(fragment).currentBackStackEntry
                                    ?: return Unit).destination.id,
                                true,
                                false,
                                -1,
                                -1,
                                -1,
                                -1
                            ),
                            null
                        )

                    is PromoDeepLink -> NavigationUtils.findNavController(fragment)
                        .navigate(
                            R.id.action_home_container_app_nav_graph_to_bonusesFragment,
                            bundleOf("bonusScreenTypes" to "PROMOS").apply {
                                // The URL is read again from the event rather than taken from the
                                // empty-string fallback, so a null ctaUrl stays null in the
                                // bundle.
                                putString("openDeepLinkPromo", navEvent.offerItem?.ctaUrl)
                            },
                            NavOptions(
                                false,
                                false,
                                (NavigationUtils.findNavController(fragment).currentBackStackEntry
                                    ?: return Unit).destination.id,
                                true,
                                false,
                                -1,
                                -1,
                                -1,
                                -1
                            ),
                            null
                        )

                    // Both deposit arms open payments without navigation options. They differ only
                    // in the flag, which is false here and true for DEPOSIT_AMEX.
                    Destination.DEPOSIT -> fragment.openPayments(false)
                    Destination.DEPOSIT_AMEX -> fragment.openPayments(true)
                    // Incognito uses its own action id and tells the destination through the
                    // openIncognito flag set to true.
                    Destination.INCOGNITO -> NavigationUtils.findNavController(fragment)
                        .navigate(
                            R.id.action_incognito,
                            bundleOf("openIncognito" to true),
                            NavOptions(
                                false,
                                false,
                                (NavigationUtils.findNavController(fragment).currentBackStackEntry
                                    ?: return Unit).destination.id,
                                true,
                                false,
                                -1,
                                -1,
                                -1,
                                -1
                            ),
                            null
                        )

                    else -> fragment.navigateBack()
                }
            }

            5 -> {
                // Kind 5 ignores the supplied Context apart from its type check and always returns
                // the same captured WebView, so every call yields one shared instance.
                val view = target as WebView
                p1 as Context
                return view
            }

            6 -> {
                // Kind 6 disposes the first `size` slots of the writer's content, in index order.
                // Slots at or beyond size are left alone, and every slot below size must hold a
                // Disposable. The LayoutOwner argument is not used.
                val writer = target as SnapshotWriter
                p1 as LayoutOwner
                val content = writer.content
                val size = writer.size
                for (index in 0 until size) {
                    (content[index] as Disposable).dispose()
                }
            }

            7 -> {
                // Kind 7 fills in inspector info for tooling. It records the name "padding" and
                // stores the padding values under the "paddingValues" property.
                val padding = target as PaddingValues
                val info = p1 as InspectorInfo
                info.name = "padding"
                info.properties["paddingValues"] = padding
            }

            8 -> {
                // Kind 8 maps each BelvaLix screen event to an action on the fragment, such as an
                // activity start, a navigation step, an external URL or a view-model refresh.
                val fragment = target as BelvaLixFragment
                when (val event = p1 as BelvaLixEvent) {
                    // Payments open as a separate activity through an explicit intent, not through
                    // the nav graph.
                    OpenPaymentsEvent -> fragment.startActivity(
                        Intent(fragment.requireContext(), PaymentsActivity::class.java)
                    )

                    BackEvent -> fragment.navigateBack()
                    OpenBonusesEvent -> {
                        // The provider is keyed on the activity, so this view model is shared with
                        // other fragments of the same activity. The bonus counts read here come
                        // from that shared instance.
                        val sharedVm =
                            ViewModelProvider(fragment.requireActivity())[BottomNavigationSharedViewModel::class.java]
                        val bonusInfo = sharedVm.bonusCountsState.value
                        // The promos screen is chosen only when there are zero bonuses and at
                        // least one promo. For example, bonuses 0 and promos 3 give PROMOS, while
                        // bonuses 2 and promos 5, or a null bonusInfo, give BONUSES. When
                        // bonusInfo is set, both counts must be non-null, because `!!` throws
                        // otherwise. The promos count is only read when bonuses equals 0.
                        val mostLimitedBonus =
                            if (bonusInfo != null && bonusInfo.bonuses!! == 0 && bonusInfo.promos!! > 0) {
                                BonusScreenType.PROMOS
                            } else {
                                BonusScreenType.BONUSES
                            }
                        // Unlike kind 4, this navigate call passes no NavOptions, so the current
                        // screen stays on the back stack under the bonuses screen.
                        NavigationUtils.findNavController(fragment)
                            .navigate(
                                R.id.action_home_container_app_nav_graph_to_bonusesFragment,
                                bundleOf(Pair("bonusScreenTypes", mostLimitedBonus.name)),
                                null,
                                null
                            )
                    }

                    OpenPromoEvent -> NavigationUtils.findNavController(fragment)
                        .navigate(R.id.action_home_container_app_nav_graph_to_promosFragment, null, null, null)

                    is OpenGame -> {
                        // The launch intent carries the game id, name, cmsId as a string, the
                        // optional category id and name, the image URL and the type, followed by a
                        // fixed true flag. Null-safe calls let a game without a category pass null
                        // for both category fields.
                        val gameItem = event.gameItem
                        val context = fragment.requireContext()
                        val intent = AppUtils.createTorriLixIntent(
                            gameItem.gameId,
                            context,
                            gameItem.name,
                            gameItem.cmsId.toString(),
                            gameItem.category?.identificationNumber,
                            gameItem.category?.name,
                            gameItem.imageUrl,
                            gameItem.type,
                            true
                        )
                        // The intent goes through the fragment's activityLauncher, so any activity
                        // result comes back to this fragment rather than being lost.
                        fragment.activityLauncher.launch(intent)
                    }

                    is OpenPromotion -> {
                        // Both the promotion's url and its externalUrl are handed to openUrl,
                        // which chooses how to open the link.
                        val promoItem = event.promoItem
                        NavigationUtils.openUrl(
                            fragment.requireContext(),
                            promoItem.url,
                            promoItem.externalUrl
                        )
                    }

                    // This provider is keyed on the fragment, not the activity, so the view model
                    // refreshed here is the screen's own instance, separate from the
                    // activity-scoped shared one above.
                    RefreshEvent -> {
                        ViewModelProvider(fragment)[BelvaLixViewModel::class.java].refresh()
                    }
                }
            }

            9 -> {
                // Kind 9 is a constant function. The Int argument is checked and discarded, and
                // the captured target is returned unchanged.
                p1 as Int
                return target
            }

            10 -> {
                // The index and the provider's own itemSource are passed together to itemFor, and
                // its result is returned.
                val provider = target as ItemsProvider
                return provider.itemFor(p1 as Int, provider.itemSource)
            }

            // Kind 11 forwards a raw scroll delta to the list state and returns the amount it
            // consumed; kind 14 does the same for a grid.
            11 -> return (target as LazyListState).dispatchRawDelta(p1 as Float)
            12 -> {
                // Kind 12 only records that an IOException happened by setting failed. The
                // exception itself is neither kept nor rethrown.
                val holder = target as ErrorFlagHolder
                p1 as IOException
                holder.failed = true
            }

            // Kind 13 returns whatever onIndex returns for the given index.
            13 -> return (target as IndexCallback).onIndex(p1 as Int)
            14 -> return (target as LazyGridState).dispatchRawDelta(p1 as Float)
            15 -> {
                val fragment = target as BottomNavPersonalizationFragment
                // take() takes the single-use value. A null result means there is nothing to
                // apply, and the selected item is left unchanged.
                val number = (p1 as SingleUseValue<*>).take() as Int?
                if (number != null) {
                    // The taken index is written into the shared view model's tab-index holder, so
                    // observers of the selected tab see the change.
                    fragment.sharedViewModel._selectedTabIndex.setValue(number)
                }
            }

            16 -> {
                // Kind 16 converts a slider position into a whole number of steps and moves the
                // state's target index by that many steps, clamped by coerceInRange. For example,
                // with stepSize 10, position 30 and a current index of 4, the result is 3 steps
                // and a target of 7, or the range limit if 7 is outside it.
                val holder = target as SliderHolder
                val sliderPosition = p1 as Float
                val state = holder.state
                // A step size of 0 gives 0 steps instead of dividing by zero, so the target
                // becomes the current index after coercion.
                val steps = MathUtils.roundToInt(
                    if (state.stepSize() != 0) sliderPosition / state.stepSize() else 0f
                )
                val index = state.coerceInRange(state.position.source.intValue + steps)
                state.target.setIntValue(index)
            }

            17 -> {
                // Kind 17 creates a new NavigatorEntryHandler for each entry, pairing the
                // navigator with that entry under the fixed first argument 0.
                val navigator = target as FragmentNavigator
                val entry = p1 as NavEntry
                return NavigatorEntryHandler(0, navigator, entry)
            }

            18 -> {
                // Kind 18 stores the reordered home items. It enables the action button only while
                // they differ from the current items, so restoring the original order disables it
                // again.
                val fragment = target as HomePersonalizationFragment
                val items = p1 as List<Nothing>
                fragment.swappedHomeItems = items
                (fragment.binding.actionButton as android.view.View).isEnabled = fragment.swappedHomeItems != fragment.currentHomeItems
            }

            19 -> {
                // Kind 19 releases the mutex with a null owner whenever any Throwable arrives. The
                // kotlinx Mutex throws IllegalStateException if it is not locked at that moment.
                val mutex = target as Mutex
                p1 as Throwable
                mutex.unlock(null)
            }

            20 -> {
                // Kind 20 navigates to a fixed numeric destination id. It forwards the event's
                // bundle unchanged and passes no nav options.
                val fragment = target as CardsFragment
                val event = p1 as NavigateToOtp
                NavigationUtils.findNavController(fragment).navigate(2131361882, event.bundle, null, null)
            }

            21 -> {
                // Kind 21 returns true only when the value is a toggle with a non-null toggle
                // value. In that case it sets TOGGLE_STATE to On for true and Off for false. A
                // non-toggle value, or a toggle without a value, leaves the builder untouched and
                // returns false.
                val builder = target as SemanticsBuilder
                val autofillValue = ((p1 as SemanticsNode) as ToggleValue).value
                var toggle: Boolean? = null
                if (autofillValue.isToggle) {
                    toggle = autofillValue.toggleValue
                }
                var handled = false
                if (toggle != null) {
                    val toggleState = if (toggle) ToggleState.On else ToggleState.Off
                    builder.set(SemanticsProperties.TOGGLE_STATE, toggleState)
                    handled = true
                }
                return handled
            }

            22 -> {
                // Kind 22 handles the poker screen's events in the same way kind 8 handles
                // BelvaLix events, with the same bonuses-or-promos choice. The differences are the
                // game fields used, the launcher and the view-model call.
                val fragment = target as PokerFragment
                when (val event = p1 as PokerEvent) {
                    PokerOpenPaymentsEvent -> fragment.startActivity(
                        Intent(fragment.requireContext(), PaymentsActivity::class.java)
                    )

                    PokerBackEvent -> fragment.navigateBack()
                    PokerBonusesEvent -> {
                        val sharedVm =
                            ViewModelProvider(fragment.requireActivity())[BottomNavigationSharedViewModel::class.java]
                        val bonusInfo = sharedVm.bonusCountsState.value
                        val mostLimitedBonus =
                            if (bonusInfo != null && bonusInfo.bonuses!! == 0 && bonusInfo.promos!! > 0) {
                                BonusScreenType.PROMOS
                            } else {
                                BonusScreenType.BONUSES
                            }
                        NavigationUtils.findNavController(fragment)
                            .navigate(
                                R.id.action_home_container_app_nav_graph_to_bonusesFragment,
                                bundleOf(Pair("bonusScreenTypes", mostLimitedBonus.name)),
                                null,
                                null
                            )
                    }

                    PokerPromoEvent -> NavigationUtils.findNavController(fragment)
                        .navigate(R.id.action_home_container_app_nav_graph_to_promosFragment, null, null, null)

                    is PokerOpenGame -> {
                        val gameItem = event.gameItem
                        val context = fragment.requireContext()
                        // This is the same launch as the P2P branch, except that the category
                        // comes from the game's category name rather than a category object.
                        val intent = AppUtils.createTorriLixIntent(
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
                        // The game launches through activityResultLauncher, so its result returns
                        // to this fragment.
                        fragment.activityResultLauncher.launch(intent)
                    }

                    is PokerOpenPromotion -> {
                        val promoItem = event.promoItem
                        NavigationUtils.openUrl(
                            fragment.requireContext(),
                            promoItem.url,
                            promoItem.externalUrl
                        )
                    }

                    // The fragment-scoped PokerViewModel is reloaded through reload(), whereas
                    // kind 8 calls refresh() on its own view model.
                    PokerRefreshEvent -> {
                        ViewModelProvider(fragment)[PokerViewModel::class.java].reload()
                    }
                    is app.poker2.OpenGame -> Unit
                }
            }

            // A style node's layer block (Compose's newer style API, which the served 1.6.5 lacks),
            // as a public layer block: it is applied to the layer's scope.
            23 -> return (target as GraphicsLayerScope.() -> Unit).invoke(p1 as GraphicsLayerScope)
            // Kind 24 formats element index as its name, a colon and space, then the element
            // descriptor's serialName. For example, names ["id", "kind"] with index 1 give "kind:
            // " followed by that descriptor's serial name. An index outside elementNames throws.
            24 -> {
                val descriptor = target as EnumDescriptor
                val index = p1 as Int
                return descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
            }

            25 -> {
                // Kind 25 publishes the handle's semantics: a cursor pointer icon, the handle's
                // current position, middle alignment and a true flag.
                val handle = target as CursorHandle
                (p1 as SemanticsBuilder).set(
                    HandleSemantics.HANDLE_INFO,
                    HandleInfo(PointerIconType.Cursor, handle.position(), Alignment.Middle, true)
                )
            }

            // Kind 26 moves the offset by delta and returns the part of delta actually applied.
            // For example, with offset 80, max 100 and delta 30, the requested position 110 is too
            // high, so delta becomes 20, the offset becomes 100 and 20 is returned. With offset 10
            // and delta -25, delta becomes -10 and the offset becomes 0.
            26 -> {
                val scrollRange = target as ScrollRange
                var delta = p1 as Float
                val offset: FloatProvider = scrollRange.offset
                val requestedPosition = offset.getFloatValue() + delta
                val maxOffset: FloatProvider = scrollRange.maxOffset
                // Keep the new offset within [0, maxOffset]
                if (requestedPosition > maxOffset.getFloatValue()) {
                    delta = maxOffset.getFloatValue() - offset.getFloatValue()
                } else if (requestedPosition < 0f) {
                    delta = -offset.getFloatValue()
                }
                offset.setFloatValue(offset.getFloatValue() + delta)
                return delta
            }

            27 -> {
                // Kind 27 assigns the holder's annotation list to the descriptor builder. The cast
                // requires annotationList to be a List.
                val serializerHolder = target as SerializerHolder
                val builder = p1 as SerialDescriptorBuilder
                val annotationList = serializerHolder.annotationList as List<*>
                builder.annotations = annotationList
            }

            28 -> {
                // Kind 28 produces the same "name: serialName" text as kind 24, but reads the
                // element descriptor through getElementDescriptor instead of the
                // elementDescriptors list.
                val descriptor = target as SerialDescriptorImpl
                val index = p1 as Int
                return descriptor.elementNames[index] + ": " + descriptor.getElementDescriptor(index).serialName()
            }

            else -> {
                // This branch receives every kind not listed above, including negative ones, and
                // always treats target as JalroRenFragment.
                val fragment = target as JalroRenFragment
                // TermsDefaultEvent navigates to a fixed destination id. OpenWebView opens a terms
                // page in a web-view activity.
                when (val event = p1 as JalroRenNavActions) {
                    is TermsDefaultEvent -> NavigationUtils.findNavController(fragment)
                        .navigate(2131361902, null, null, null)

                    is OpenWebView -> {
                        // Page key -> (production URL, staging URL)
                        val pages = mapOf(
                            Pair(
                                "ABOUT_US",
                                Pair(
                                    "https://static.cms.example/static/native/android/cms-nova/pages/about-us/",
                                    "https://staging.cms.example/native/android/cms-nova/pages/about-us/"
                                )
                            ),
                            Pair(
                                "PAYMENT_CONDITIONS",
                                Pair(
                                    "https://static.cms.example/static/native/android/cms-nova/pages/payment-methods/",
                                    "https://staging.cms.example/native/android/cms-nova/pages/payment-methods/"
                                )
                            )
                        )
                        // The map is rebuilt for each event. A termsType with no entry yields
                        // null, and then nothing is opened.
                        val urls = pages[event.termsType] as Pair<*, *>?
                        if (urls != null) {
                            // Only the first URL of the pair is opened.
                            val url = urls.first as String
                            val context = fragment.requireContext()
                            // The web-view intent is created with the TERMS browser options and
                            // started from the fragment.
                            fragment.startActivity(
                                AppUtils.createWebViewIntent(url, context, BrowserOptions.TERMS)
                            )
                        }
                    }
                }
            }
        }
        // Every branch without its own return, including the navigation and side-effect kinds,
        // yields Unit.
        return Unit
    }
}
