/*
 * A single Function1 packs many small callbacks into one class. The kind chosen at construction
 * picks one branch of invoke, and first and second hold the values that branch captured; each
 * branch casts them and combines them with the argument passed to invoke. The branches forward
 * list clicks to holder handlers, emit lazy list items, send navigation events only when a network
 * is present, track regex match spans and feed Compose runtime bookkeeping. Others resolve and
 * cache fonts, describe edit commands, and handle login, OTP and notification results. Instances
 * share no state, and a kind paired with values of the wrong type fails with ClassCastException
 * only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.dispatch5

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import app.notifications.adapter.NotificationAdapter
import android.content.Context
import androidx.compose.ui.text.input.CommitTextCommand
import androidx.compose.ui.text.input.DeleteAllCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand
import androidx.compose.ui.text.input.DeleteSurroundingTextInCodePointsCommand
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.FinishComposingTextCommand
import androidx.compose.ui.text.input.SetComposingRegionCommand
import androidx.compose.ui.text.input.SetComposingTextCommand
import androidx.compose.ui.text.input.SetSelectionCommand
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontListFontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.TypefaceRequest
import androidx.compose.ui.text.font.synthesizeTypeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.layout.LazySaveableStateHolder
import app.api.errors.ApiResponseException
import app.api.errors.HttpStatusException
import app.api.errors.ResponseStatusException
import app.auth.AuthResultHandler
import app.freetoplay.MessagingCallback
import app.casino.CasinoPagePromotionItem
import app.casino.CasinoProvidersItem
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.authorization.login.AuthViewModel
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.accessList.AccessHistoryListFragment
import com.belbetor.features.bottomNavigation.profile.terms.screens.jalroRen.JalroRenViewModel
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsViewModel
import com.belbetor.features.otp.OtpViewModel
import com.zoho.livechat.android.modules.messages.data.local.dao.MessagesDao_Impl
import com.zoho.securitysdk.playintegrity.DeviceIntegrity
import app.config.AppEnvironment
import app.base.locale.SingleUseValue
import app.jalroren.JalroRenUiState
import app.jalroren.OnOpenWebView
import app.jalroren.OnDefaultEvent
import lazylist.ListLambda as KeyLambda
import lazyitems.SlotContent
import textfield.KeyPressNode
import lazylist.ResultCallback
import app.otp.OtpVerification
import app.notifications2.NotificationListModel
import app.model2.NotificationsResponse
import flow.AccountFlowType
import outline.Outlines
import app.bonuses.ui.ScrollToPageJob
import app.model.promotion.PromotionItem
import app.data2.AccountAccessLimitRequest
import app.account.response.AccountAccessLimitResponse
import app.account.response.AuthResponse
import app.usersession.UserSessionStorage
import app.slots.CountedViewHolder
import app.slots.PlaceholderViewHolder
import app.slots.SimpleViewHolder
import app.slots.TitleViewHolder
import api.model.game.RecommendedGamesItem
import api.model.game.SlotCategoriesItem
import api.model.game.SlotListModel
import api.model.game.SlotPagePromotionItem
import api.model.game.SlotProvidersItem
import snackbar.SnackbarType
import sorting.LastModifiedComparator
import java.io.Serializable
import java.net.UnknownHostException
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

/**
 * kind is matched against the fixed cases 0 through 28; any other value, negatives included, falls
 * to the pager-scroll branch at the end of invoke.
 */
class CaseDispatcher(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Function1<Any?, Any?> {

    /**
     * Nothing is checked at construction, so a first, second or value of the wrong type is only
     * found when the callback fires. Side-effect branches return Unit; kind 24 returns null; the
     * rest return the value they build.
     */
    override operator fun invoke(value: Any?): Any? = when (kind) {
        0 -> {
            val holder = first as ImageViewHolder
            val item = second as CasinoPagePromotionItem
            val promotion = value as PromotionItem
            // The promotion goes in the sixth argument slot and every other optional slot is null;
            // when the holder has no handler the click is dropped without effect.
            holder.handler?.invoke(item, null, null, null, null, promotion)
            Unit
        }

        1 -> {
            val holder = first as TextViewHolder
            val selectedProviderItem = second as CasinoProvidersItem
            val position = value as Int
            // Unlike kind 0, the provider and its position fill the first two slots and the rest
            // stay null.
            holder.handler?.invoke(selectedProviderItem, position, null, null, null, null)
            Unit
        }

        2 -> {
            val list = first as List<*>
            val onItemClick = second as Function1<*, *>
            val scope = value as LazyListScope
            val keySelector = ResultCallback(13)
            // The item count comes from list.size, and key, contentType and content each hold this
            // same list, so every index the scope passes is looked up in it.
            val size = list.size
            val key = KeyPressNode(3, keySelector, list)
            val contentType = KeyLambda(1, list)
            val content = SlotContent(list, onItemClick)
            scope.items(size, key, contentType, slots.SlotContent(true, 802480018, content))
            Unit
        }

        3 -> {
            val context = first as Context
            val viewModel = second as JalroRenViewModel
            val position = value as Int
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // With no active network, activeNetwork is null, getNetworkCapabilities returns null
            // and the error branch runs.
            val networkCapabilities = manager.getNetworkCapabilities(manager.activeNetwork)
            // Only cellular, Wi-Fi or Ethernet transports count as online; a network that reports
            // none of them is treated like no network at all.
            if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                        || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
            ) {
                // Positions other than 1, 2 and 3 do nothing even when the device is online.
                when (position) {
                    1 -> viewModel.onEvent(OnDefaultEvent)
                    2 -> viewModel.onEvent(OnOpenWebView("ABOUT_US"))
                    3 -> viewModel.onEvent(OnOpenWebView("PAYMENT_CONDITIONS"))
                }
            } else {
                // When offline, no event is sent; the current list is kept and only the snackbar
                // type in the UI state changes to the error type.
                val snackbarType = SnackbarType.SNACKBAR_ERROR
                val stateFlow = viewModel.state
                // Retry until the state is swapped without a concurrent change.
                while (true) {
                    val current = stateFlow.value
                    // The cast assumes uiState always holds JalroRenUiState. The items are
                    // kept and only the snackbar type is replaced.
                    val items = current.jalroRenList
                    if (stateFlow.compareAndSet(current, JalroRenUiState(items, snackbarType))) break
                }
            }
            Unit
        }

        4 -> {
            val startIndex = first as Ref.IntRef
            val endIndex = second as Ref.IntRef
            val result = value as MatchResult
            // -1 marks that no match has been seen yet, so only the first match sets the start.
            // The end moves on with every match. Example: matches at 2..4 and then 7..9 leave
            // start 2 and end 10.
            if (startIndex.element == -1) startIndex.element = result.range.first
            // range.last is inclusive, so adding 1 makes endIndex exclusive.
            endIndex.element = result.range.last + 1
            ""
        }

        5 -> {
            val node = first as Ref.ObjectRef<kotlinx.coroutines.DisposableHandle?>
            val handle = second as Ref.ObjectRef<kotlin.coroutines.Continuation<Unit>?>
            // The registered handle is disposed first, then the waiting continuation is resumed.
            // Clearing both refs makes any later call a no-op, so the continuation is never
            // resumed twice.
            node.element?.dispose()
            node.element = null
            handle.element?.resumeWith(Result.success(Unit))
            handle.element = null
            Unit
        }

        6 -> {
            val state = first as LazySaveableStateHolder
            val key = second
            // While the effect is active the key is absent from previouslyComposedKeys. It is
            // added back when the effect is disposed; the non-null assertion there throws if the
            // key is null.
            state.previouslyComposedKeys.remove(key)
            (value as androidx.compose.runtime.DisposableEffectScope).onDispose { state.previouslyComposedKeys.add(key!!) }
        }

        7 -> {
            val observer = first as androidx.compose.runtime.saveable.SaveableStateRegistry
            val stateHolder = second as androidx.compose.runtime.saveable.SaveableStateHolder
            val state = value as Map<*, *>
            // The holder is rebuilt from the saved map under the given registry, and only then
            // gets its wrapped holder. The map cast is unchecked, so wrong entry types surface
            // only when entries are read.
            LazySaveableStateHolder(observer, state as Map<String, List<Any?>>).also { it.wrappedHolder = stateHolder }
        }

        8 -> {
            val onDone = first as () -> Unit
            val predicate = second as (() -> Boolean)?
            val position = value as AutoCloseable
            // onDone always runs first. The resource is closed when no predicate is given or the
            // predicate returns true; a predicate returning false leaves it open.
            onDone.invoke()
            if (predicate?.invoke() ?: true) position.close()
            Unit
        }

        9 -> {
            val id = first as String
            val api = second as GamesApi
            val access = value as AccountAccessLimitResponse
            // A response that already has an item is wrapped as it is, with no request. Otherwise
            // a request is built from the id and sent with the environment headers and the
            // request's map as parameters.
            if (access.item != null) {
                io.reactivex.rxjava3.core.Observable.just(access)
            } else {
                val request = AccountAccessLimitRequest(id, "4")
                val websiteApi = api.singularApi
                websiteApi.getWebsiteSections(AppEnvironment.getHeaders() as Map<String, String>, request.map)
            }
        }

        10 -> {
            val api = first as GamesApi
            val response = second as AuthResponse
            // storageManager is cast to UserSessionStorage only for saveUserId. A null userName is
            // stored as an empty string rather than skipped.
            val userId = response.userId
            (api.storageManager as UserSessionStorage).saveUserId(userId)
            val token = response.userName
            api.storageManager.saveUserName(token ?: "")
            Unit
        }

        // Kinds 11 and 12 pass their three values straight to static helpers and return whatever
        // those return.
        11 -> MessagesDao_Impl.f(first as MessagesDao_Impl, second as List<Nothing>, value as kotlin.coroutines.Continuation<Any?>)
        12 -> DeviceIntegrity.d(first as String, second as Context, value as com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityToken)
        13 -> {
            val viewModel = first as AuthViewModel
            val type = second as Enum<*>?
            val response = value as AuthResponse
            // The login response is stored before anything else, so the branches below and the
            // summary callbacks see it.
            viewModel.loginStatus = response

            // subscribeOn moves the upstream work to the io scheduler, while observeOn delivers
            // results on the main thread. singleOrError turns a source with no item or more than
            // one item into an error.
            val summary = viewModel.loginApi.getLimitsSummary().observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).singleOrError()
            val onSuccess = app.promos.ConsumerAdapter(12, AuthResultHandler(viewModel, 6))
            val onError = MessagingCallback(24)
            val subscription = ConsumerSingleObserver(onSuccess, onError)
            summary.subscribe(subscription)

            // The subscription is handed to onReceive only after subscribe has been called on it.
            viewModel.onReceive(subscription)

            // The order of checks matters: isOtpRequired wins over the type, so a response needing
            // OTP with type SMS_LOGIN still calls handleLoginResult(null). Only when none of the
            // three match does the flow move on to onStepChanged with the preferred currency.
            when {
                response.isOtpRequired -> viewModel.handleLoginResult(null)
                type == OtpVerification.OTP_MANDATORY -> viewModel.handleLoginResult(type)

                type == OtpVerification.SMS_LOGIN -> viewModel.handleLoginResult(type)
                else -> viewModel.onStepChanged(response.preferredCurrency)
            }
            Unit
        }

        14 -> {
            // Kinds 14 to 17 forward slot-page clicks the way kinds 0 and 1 do. The clicked item
            // goes first and the invoke value fills one fixed slot: the model sixth here, the
            // position third for categories, the promotion seventh and the position second for
            // providers. A null itemModel drops the click.
            val holder = first as PlaceholderViewHolder
            val item = second as RecommendedGamesItem
            val model = value as SlotListModel
            holder.itemModel?.handleAction(item, null, null, null, null, model, null)
            Unit
        }

        15 -> {
            val holder = first as TitleViewHolder
            val item = second as SlotCategoriesItem
            val position = value as Int
            // The category position goes in the third slot, not the second as for providers in
            // kind 17.
            holder.itemModel?.handleAction(item, null, position, null, null, null, null)
            Unit
        }

        16 -> {
            val holder = first as SimpleViewHolder
            val item = second as SlotPagePromotionItem
            val promotion = value as PromotionItem
            holder.itemModel?.handleAction(item, null, null, null, null, null, promotion)
            Unit
        }

        17 -> {
            val holder = first as CountedViewHolder
            val item = second as SlotProvidersItem
            val position = value as Int
            holder.itemModel?.handleAction(item, position, null, null, null, null, null)
            Unit
        }

        18 -> {
            val fragment = first as AccessHistoryListFragment
            val adapter = second as NotificationAdapter
            val list = value as List<Nothing>
            // Both state calls run before the list is submitted, whatever the list holds,
            // including when it is empty.
            fragment.showErrorState()
            fragment.showEmptyState()
            adapter.submitList(list)
            Unit
        }

        19 -> {
            val viewModel = first as NotificationsViewModel
            val list = second as String
            val response = value as NotificationsResponse
            // A response counts only if the view model's filterKey still equals the key this
            // request captured. A stale response for an earlier filter changes nothing, not even
            // the loading flag.
            if (viewModel.filterKey == list) {
                viewModel.isLoading.setValue(false)
                // A page with a count of zero only sets isRefreshing to true and keeps the current
                // items as they are.
                if (response.count != 0) {
                    viewModel.totalCount = response.total

                    // Each response item is mapped to a list model: the id becomes a string, and
                    // null title, description, image and date become empty strings.
                    val newItems = response.items.map {
                        NotificationListModel(
                            id = it.id.toString(), expired = it.isExpired, title = it.title ?: "", description = it.description ?: "",
                            hasRead = it.hasRead, image = it.image ?: "", date = it.date ?: ""
                        )
                    }

                    // Old items come before new ones, and distinctBy keeps the first item with a
                    // given id. An item already loaded therefore wins over a refetched copy.
                    // Example: a current id "5" marked unread plus a new id "5" marked read stays
                    // unread.
                    val combinedList = viewModel.currentItems + newItems
                    viewModel.currentItems =
                        combinedList.distinctBy { (it as NotificationListModel).id }
                    // Only the published value is sorted; currentItems keeps merge order, so the
                    // next page is appended to the unsorted list and the whole list is sorted
                    // again.
                    viewModel.notifications.setValue(
                        viewModel.currentItems.sortedWith(LastModifiedComparator(17))
                    )
                } else viewModel.isRefreshing.setValue(true)
            }
            Unit
        }

        20 -> {
            // Kinds 20 to 22 pass observed values into a composition: 20 records reads, 21 records
            // changes filtered by a set, and 22 records writes.
            val composition = first as androidx.compose.runtime.ControlledComposition
            // The composition records the read for the scope that is composing.
            composition.recordReadOf(value as Any)
            Unit
        }

        21 -> {
            val fire = first as Set<Any?>
            val composition = second as androidx.compose.runtime.ControlledComposition
            // Values that are not in the set are ignored; the composition invalidates the scopes
            // that read a found value.
            if (value in fire) composition.recordModificationsOf(setOf(value as Any))
            Unit
        }

        22 -> {
            val dispatcher = first as androidx.compose.runtime.ControlledComposition
            val scope = second as androidx.collection.MutableScatterSet<Any>?
            dispatcher.recordWriteOf(value as Any)
            scope?.add(value)
            Unit
        }

        23 -> {
            var firstFailure = second as Throwable?
            var terminalFailure = value as Throwable?
            val recomposer = first as androidx.compose.runtime.Recomposer
            // The failure is settled and the state set to ShutDown under the state lock, so both
            // change together.
            synchronized(recomposer.stateLock) {
                // Only the first failure can become the close cause. A terminal failure is
                // attached to it as suppressed unless it is a cancellation. Example: first
                // IOException and terminal IllegalStateException give closeCause IOException with
                // the IllegalStateException suppressed. With no first failure the close cause is
                // null, whatever the terminal failure is.
                if (firstFailure != null) {
                    if (terminalFailure != null) {
                        if (terminalFailure is CancellationException) {
                            terminalFailure = null
                        }
                        if (terminalFailure != null) {
                            firstFailure.addSuppressed(terminalFailure)
                        }
                    }
                } else firstFailure = null
                recomposer.closeCause = firstFailure
                recomposer._state.value = androidx.compose.runtime.Recomposer.State.ShutDown
            }
            Unit
        }

        24 -> {
            val preferences = first as app.location.HeartBeatStore
            val date = second as String
            val mutablePreferences = value as prefs.EditablePreferences
            // The date is written under DATE_KEY before removeDate runs on the same editable
            // preferences. The branch returns null instead of Unit.
            mutablePreferences.set(app.location.HeartBeatStore.DATE_KEY, date)
            preferences.removeDate(mutablePreferences, date)
            null
        }

        25 -> {
            val resolver = first as androidx.compose.ui.text.font.FontFamily.Resolver
            val request = second as TypefaceRequest
            val family = request.fontFamily
            var result: Any?
            if (family !is FontListFontFamily) {
                result = null
            } else {
                // fonts may be narrowed to the style matches below, and every later weight scan
                // works on that narrowed list.
                var fonts: List<*> = family.fonts
                val weight = request.fontWeight
                val style = request.fontStyle.value
                // An exact match of both weight and style is collected first. Any
                // non-empty result here skips all the nearest-weight searches below.
                var matched = ArrayList<Any?>(fonts.size)
                for (index in 0 until fonts.size) {
                    val font = fonts[index]
                    if ((font as Font).weight == weight && font.style.value == style) {
                        matched.add(font)
                    }
                }
                if (matched.isEmpty()) {
                    // Holds the fonts whose style matches the requested style. An empty
                    // list leaves fonts unchanged rather than clearing it.
                    val styleMatched = ArrayList<Any?>(fonts.size)
                    for (index in 0 until fonts.size) {
                        val font = fonts[index]
                        if ((font as Font).style.value == style) {
                            styleMatched.add(font)
                        }
                    }
                    if (!styleMatched.isEmpty()) {
                        fonts = styleMatched
                    }
                    // Closest weight match among the family's fonts.
                    val compared = weight.compareTo(FontWeight.W400)
                    val targetWeight = weight.weight
                    // Below the FontWeight.W400 threshold, the closest lighter weight is preferred and
                    // the closest heavier one is used only if no lighter one exists. For example,
                    // a target of 350 with fonts at 300 and 500 picks 300. An equal weight stops
                    // the scan at once.
                    if (compared < 0) {
                        var lower: FontWeight? = null
                        var higher: FontWeight? = null
                        for (index in 0 until fonts.size) {
                            val candidate = (fonts[index] as Font).weight
                            val candidateWeight = candidate.weight
                            if (candidateWeight < targetWeight) {
                                if (lower == null || candidateWeight > lower.weight) {
                                    lower = candidate
                                }
                            } else {
                                // In this else branch the candidate is never lighter than the
                                // target, so this test holds only on an exact weight match.
                                if (candidateWeight <= targetWeight) {
                                    lower = candidate
                                    higher = lower
                                    break
                                }
                                if (higher == null || candidateWeight < higher.weight) {
                                    higher = candidate
                                }
                            }
                        }
                        // Light targets fall back to the closest heavier weight only when no
                        // lighter font exists. Example: target 300 with fonts at 500 and 700 picks
                        // 500.
                        if (lower == null) {
                            lower = higher
                        }
                        matched = ArrayList(fonts.size)
                        for (index in 0 until fonts.size) {
                            val font = fonts[index]
                            if ((font as Font).weight == lower) {
                                matched.add(font)
                            }
                        }
                    } else {
                        val mediumWeight = FontWeight.W500
                        // Targets above W500 use the same scan but prefer the heavier side.
                        // Targets from W400 to W500 take the else branch, which first looks only
                        // at fonts no heavier than W500.
                        if (weight.compareTo(mediumWeight) > 0) {
                            var lower: FontWeight? = null
                            var higher: FontWeight? = null
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as Font).weight
                                val candidateWeight = candidate.weight
                                if (candidateWeight < targetWeight) {
                                    if (lower == null || candidateWeight > lower.weight) {
                                        lower = candidate
                                    }
                                } else {
                                    if (candidateWeight <= targetWeight) {
                                        lower = candidate
                                        higher = lower
                                        break
                                    }
                                    if (higher == null || candidateWeight < higher.weight) {
                                        higher = candidate
                                    }
                                }
                            }
                            // For a heavy target the closest heavier weight wins and the closest
                            // lighter is kept only when no heavier one exists. Example: target 600
                            // with fonts 500 and 700 picks 700; with fonts 300 and 500 it picks
                            // 500.
                            if (higher != null) {
                                lower = higher
                            }
                            matched = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as Font).weight == lower) {
                                    matched.add(font)
                                }
                            }
                        } else {
                            var lower: FontWeight? = null
                            var higher: FontWeight? = null
                            for (index in 0 until fonts.size) {
                                val candidate = (fonts[index] as Font).weight
                                // Fonts above W500 are skipped in this pass. Example: target 400
                                // with fonts 300, 450 and 700 sees only 300 and 450, and 450 wins
                                // because the closest weight at or above the target is preferred.
                                if (candidate.weight <= mediumWeight.weight) {
                                    val candidateWeight = candidate.weight
                                    if (candidateWeight < targetWeight) {
                                        if (lower == null || candidateWeight > lower.weight) {
                                            lower = candidate
                                        }
                                    } else {
                                        if (candidateWeight <= targetWeight) {
                                            lower = candidate
                                            higher = lower
                                            break
                                        }
                                        if (higher == null || candidateWeight < higher.weight) {
                                            higher = candidate
                                        }
                                    }
                                }
                            }
                            if (higher != null) {
                                lower = higher
                            }
                            matched = ArrayList(fonts.size)
                            for (index in 0 until fonts.size) {
                                val font = fonts[index]
                                if ((font as Font).weight == lower) {
                                    matched.add(font)
                                }
                            }
                            // An empty match here means no font is W500 or lighter. The next scan
                            // then looks at fonts of W500 and up and prefers the closest heavier
                            // one. Example: target 400 with a single 700 font picks 700.
                            if (matched.isEmpty()) {
                                val fallbackWeight = FontWeight.W500
                                var nextLower: FontWeight? = null
                                var nextHigher: FontWeight? = null
                                for (index in 0 until fonts.size) {
                                    val candidate = (fonts[index] as Font).weight
                                    if (fallbackWeight == null || candidate.weight >= fallbackWeight.weight) {
                                        val candidateWeight = candidate.weight
                                        if (candidateWeight < targetWeight) {
                                            if (nextLower == null || candidateWeight > nextLower.weight) {
                                                nextLower = candidate
                                            }
                                        } else {
                                            if (candidateWeight <= targetWeight) {
                                                nextLower = candidate
                                                nextHigher = nextLower
                                                break
                                            }
                                            if (nextHigher == null || candidateWeight < nextHigher.weight) {
                                                nextHigher = candidate
                                            }
                                        }
                                    }
                                }
                                if (nextHigher != null) {
                                    nextLower = nextHigher
                                }
                                matched = ArrayList(fonts.size)
                                for (index in 0 until fonts.size) {
                                    val font = fonts[index]
                                    if ((font as Font).weight == nextLower) {
                                        matched.add(font)
                                    }
                                }
                            }
                        }
                    }
                }
                // The public resolver loads the first matched font (with its cache, async loading
                // and synthesis); with no match it gives the default typeface.
                val font = matched.firstOrNull() as Font?
                val chosen = if (font != null) androidx.compose.ui.text.font.FontFamily(font) else androidx.compose.ui.text.font.FontFamily.Default
                // The public resolver returns a non-null result, so the fallback below runs only
                // for families that are not font lists.
                result = resolver.resolve(chosen, request.fontWeight, request.fontStyle, request.fontSynthesis)
            }
            // A family that is not a font list resolves through the public resolver as it is.
            if (result == null) {
                result = resolver.resolve(family, request.fontWeight, request.fontStyle, request.fontSynthesis)
            }
            result
        }

        26 -> {
            val binding = first as androidx.compose.ui.text.font.TypefaceRequestCache
            val request = second as TypefaceRequest
            val result = value as androidx.compose.ui.text.font.TypefaceResult
            // resultCache is only touched while holding the cache's lock, so this put or remove
            // cannot interleave with other code that takes the same lock.
            synchronized(binding.lock) {
                // Only cacheable results are kept, and any other result removes the request's
                // entry.
                if (result.cacheable) binding.resultCache.put(request, result)
                else binding.resultCache.remove(request)
            }
            Unit
        }

        27 -> {
            val command = first as EditCommand
            val entry = value as EditCommand
            // second is not used in this branch. The entry equal to first gets " > " and every
            // other entry gets three spaces of the same width, so lines built for a list of
            // commands stay aligned.
            val marker = if (command == entry) " > " else "   "
            val builder = StringBuilder().append(marker)
            // For commit and composing-text commands only the text length is reported, not the
            // text itself.
            val description: String = if (entry is CommitTextCommand) {
                val commandBuilder = StringBuilder("CommitTextCommand(text.length=")
                commandBuilder.append(entry.text.length)
                commandBuilder.append(", newCursorPosition=")
                Outlines.appendAndBuild(commandBuilder, entry.newCursorPosition, ')')
            } else if (entry !is SetComposingTextCommand) {
                // The remaining known commands use their own toString, the two commands without
                // fields get fixed strings, and a class with no simple name, such as an anonymous
                // subclass, gets a placeholder.
                when (entry) {
                    is SetComposingRegionCommand -> entry.toString()
                    is DeleteSurroundingTextCommand -> entry.toString()
                    is DeleteSurroundingTextInCodePointsCommand -> entry.toString()
                    is SetSelectionCommand -> entry.toString()
                    is FinishComposingTextCommand -> "FinishComposingTextCommand()"
                    is DeleteAllCommand -> "DeleteAllCommand()"
                    else -> {
                        val simpleName = entry::class.simpleName
                        "Unknown EditCommand: " + (simpleName ?: "{anonymous EditCommand}")
                    }
                }
            } else {
                val commandBuilder = StringBuilder("SetComposingTextCommand(text.length=")
                commandBuilder.append(entry.text.length)
                commandBuilder.append(", newCursorPosition=")
                Outlines.appendAndBuild(commandBuilder, entry.newCursorPosition, ')')
            }
            builder.append(description).toString()
        }

        28 -> {
            val target = first as OtpViewModel
            val errorCode = target.errorCode
            val observer = second as Serializable
            val throwable = value as Throwable
            val fallbackCode = 125
            // Only phone-change flows track repeated failures, and only response or API status
            // exceptions count. The first such failure sets hasFailedOnce, and the second posts
            // true to repeatedFailure and clears the flag. Example: failures one, two and three
            // signal only on the second, and the third sets the flag again.
            val isPhoneChange = observer == AccountFlowType.TelephoneChange ||
                    observer == AccountFlowType.HighSecurityTelephoneChange
            if (isPhoneChange && (throwable is ResponseStatusException || throwable is ApiResponseException)) {
                if (!target.hasFailedOnce) {
                    target.hasFailedOnce = true
                } else {
                    Outlines.setLiveDataValue(true, target.repeatedFailure)
                    target.hasFailedOnce = false
                }
            }
            val arguments = target.params
            // The analytics event is logged only when the "enum" argument in params is SmsLogin;
            // any other flow logs nothing.
            val eventName = if (arguments.getSerializable("enum") == AccountFlowType.SmsLogin) {
                "login_otp_failure_high_security"
            } else {
                null
            }
            if (eventName != null) {
                target.analytics.logEvent(eventName, null)
            }
            val errorClass: Class<*> = throwable.javaClass
            // Matching is on the exact runtime class, so a subclass of any of these exceptions
            // falls to the else branch and sets -100.
            when (errorClass) {
                HttpStatusException::class.java -> target.handleCodeEvent((throwable as HttpStatusException).statusCode)
                ResponseStatusException::class.java -> target.handleCodeEvent((throwable as ResponseStatusException).statusCode)
                ApiResponseException::class.java -> {
                    val exception = throwable as ApiResponseException
                    // Only the first field error is inspected. The first status and field
                    // combination goes through handleCodeEvent; every other API error sets the
                    // fallback code.
                    if (exception.statusCode == 122 && exception.fieldErrorList?.get(0)?.otp == 119) {
                        target.handleCodeEvent(119)
                    } else if (exception.statusCode == 104 && exception.fieldErrorList?.get(0)?.otp == 119) {
                        errorCode.setValue(fallbackCode)
                    } else {
                        errorCode.setValue(fallbackCode)
                    }
                }

                UnknownHostException::class.java -> target.snackbarEvent.setValue(SingleUseValue(SnackbarType.SNACKBAR_ERROR))
                else -> errorCode.setValue(-100)
            }
            // Loading is cleared last, on every path through the branch.
            target.setLoading(false)
            Unit
        }

        else -> {
            val scope = first as kotlinx.coroutines.CoroutineScope
            val target = second as androidx.compose.foundation.pager.PagerState
            val position = value as Int
            // The scroll runs as a coroutine in the given scope, so invoke returns before the
            // pager reaches the position.
            kotlinx.coroutines.shim.CoroutineLauncher.launch(scope, null, null, ScrollToPageJob(target, position, null), 3)
            Unit
        }
    }
}
