/*
 * Routes many unrelated callbacks through one object that holds a case number and a target. Each
 * call to invoke, onRefresh or accept casts the target and its arguments to the types that case
 * expects. invoke covers Compose layout and composition helpers, flow context checks, snapshot
 * notifications, and the handlers of profile, search and notification screens, and it returns
 * whatever the chosen branch yields. accept forwards Rx results to its target by the same number,
 * while onRefresh always treats the target as a notifications fragment. A number paired with the
 * wrong kind of target fails at the first cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.dispatch2

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers
import app.account.checks.DepositChecks
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import app.core.ComposerUtils
import app.alertdialog.AlertDialogFactory
import android.app.RemoteAction
import android.graphics.RectF
import android.net.ConnectivityManager
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.textclassifier.TextClassification
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import api.model.game.SlotListModel
import app.gamesearch.GameSearchBottomSheet
import bonuses.screen.BonusesScreenBase
import app.search.GameSearchFragmentArgs
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.features.bottomNavigation.bonuses.screens.bonuses.BonusesViewModel
import com.belbetor.features.bottomNavigation.profile.casino.search.ObneMexFragment
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.deposit.PaymentDepositViewModel
import com.belbetor.features.bottomNavigation.profile.payment.compose.screens.withdrawal.PaymentWithdrawalViewModel
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import com.belbetor.features.bottomNavigation.slots.notifications.NotificationsFragment
import com.belbetor.features.bottomNavigation.slots.search.GameSearchFragment
import com.zoho.livechat.android.ZohoLiveChat
import com.zoho.livechat.android.listeners.OpenArticleListener
import com.zoho.salesiqembed.ZohoSalesIQ
import depositui.DepositScreen
import app.base.locale.SingleUseValue
import androidx.compose.foundation.layout.padding
import app.account.access.BetCalculator
import io.sentry.hints.AppUtils
import app.util.withComposer
import kotlinx.coroutines.launch
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Ref
import profile.ui.NoOpEvent
import profile.ui.ProfilePageHubItem
import profile.ui.ProfilePageItem
import profile.ui.ProfilePageUserItem
import profile.ui.ProfileToMyAccountAction
import snackbar.ErrorSnackbar
import theme.AppColors
import theme.AppTypography
import app.game.category.BrowserOptions

/**
 * One instance serves one case for its lifetime, because caseIndex and target are fixed fields.
 * The same object can therefore be handed out as a two-argument function, a swipe-refresh listener
 * or an Rx consumer.
 */
class LambdaDispatcher(@JvmField val caseIndex: Int, @JvmField val target: Any?) :
    Function2<Any?, Any?, Any?>, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,
    io.reactivex.rxjava3.functions.Consumer<Any> {

    // The middle argument is not used.
    constructor(target: Any?, unused: Int, caseIndex: Int) : this(caseIndex, target)

    /**
     * Selects the branch by caseIndex and casts p1 and p2 as that branch needs; a branch may
     * ignore either argument. Branches with no result of their own return Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.caseIndex) {
            0 -> {
                val scrollHost = this.target as ScrollHost
                val x = p1 as Float
                val y = p2 as Float
                // The scroll runs in a launched coroutine, so true is returned at once, before the
                // scroll has finished.
                scrollHost.coroutineScope.launch { scrollHost.scrollBy(x, y) }
                true
            }
            1 -> {
                // Composes the deposit screen for the target view model, using the composer passed
                // in p1.
                DepositScreen.content(this.target as PaymentDepositViewModel, p1 as Composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            2 -> {
                // Folds over an emission's context: p1 is the running count, p2 the next element,
                // and the result is the next count. Each element that equals the collector's own
                // element for the same key adds one, so the fold ends at the element count only
                // when both contexts match.
                val collector = this.target as kotlinx.coroutines.flow.internal.SafeCollector<*>
                var count = p1 as Int
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = collector.collectContext[key]
                // The Job is compared by ancestry rather than identity, so emissions from scope
                // coroutines nested inside the collecting coroutine still pass.
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job
                    // Walks up from the emitting job through scope coroutines until the collecting job is met.
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        // The walk stops at the collecting job or at the first job that is not a
                        // scope coroutine. A missing parent handle ends the walk at null.
                        if (emissionParentJob === collectJob || emissionParentJob !is kotlinx.coroutines.internal.ScopeCoroutine<*>) {
                            break
                        }
                        val parentHandle = (emissionParentJob as kotlinx.coroutines.JobSupport).parentHandle
                        emissionParentJob = parentHandle?.parent
                    }
                    // Example: emitting from a job launched in an unrelated scope stops the walk
                    // at that job, which differs from collectJob, so the invariant error is
                    // thrown.
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParentJob + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"))
                    }
                    // When the collector has no Job, the walk must also end at null to pass, and
                    // the count is left unchanged.
                    if (collectJob != null) {
                        count++
                    }
                } else if (element !== collectElement) {
                    // Int.MIN_VALUE marks a mismatch: adding the remaining elements keeps the
                    // count negative, so it can never equal an element count.
                    count = Int.MIN_VALUE
                } else {
                    count++
                }
                count
            }
            3 -> {
                val alignment = this.target as Alignment.Horizontal
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                // Packs the horizontal offset into the high 32 bits and zero into the low 32 bits.
                val packed = (alignment.align(0, (size.packedValue shr 32).toInt(), layoutDirection).toLong() shl 32) or (0L and 0xffffffffL)
                IntOffset(packed)
            }
            4 -> {
                val alignment = this.target as Alignment.Vertical
                val size = p1 as IntSize
                // Packs zero into the high 32 bits and the vertical offset into the low 32 bits.
                val packed = (0L shl 32) or (alignment.align(0, (size.packedValue and 0xffffffffL).toInt()).toLong() and 0xffffffffL)
                IntOffset(packed)
            }
            5 -> {
                val alignment = this.target as Alignment
                val size = p1 as IntSize
                val layoutDirection = p2 as LayoutDirection
                // Aligning a zero size inside the whole size yields the point the alignment picks.
                // Example: centering within 100 by 40 gives IntOffset(50, 20).
                alignment.align(IntSize.Zero, size, layoutDirection)
            }
            6 -> {
                // Composes the withdrawal screen for the target view model, using the composer
                // passed in p1.
                depositui.WithdrawalScreen.content(this.target as PaymentWithdrawalViewModel, p1 as Composer, ComposerUtils.updateChangedFlags(1))
                Unit
            }
            7 -> {
                // p2 picks the path. Any non-null Boolean, true or false, sends a request built
                // from the model's id and isFavorite. A null p2 posts either the downtime details
                // or the model itself to the view model.
                val gameSearchBottomSheet = this.target as GameSearchBottomSheet
                val slotListModel = p1 as SlotListModel
                val bool = p2 as Boolean?
                if (bool != null) {
                    val gameSearchViewModel = gameSearchBottomSheet.viewModel
                    val request = (gameSearchViewModel.api as MobileApiRepository)
                        .setSelfExclusion(slotListModel.id, slotListModel.isFavorite ?: false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                    // Both callbacks are empty, so the response and any error are dropped. The
                    // request runs on the io scheduler and its callbacks on the main thread, and
                    // the observer is registered with the view model's disposables.
                    val observer = ConsumerSingleObserver<Any>({ }, { })
                    request.subscribe(observer)
                    gameSearchViewModel.addDisposable(observer)
                } else {
                    val gameSearchViewModel2 = gameSearchBottomSheet.viewModel
                    val downTime = slotListModel.downTime
                    // This holds only when downTime is non-null and hasDownTime is true, so the
                    // inner check always passes. downTime null, hasDownTime null or hasDownTime
                    // false all reach the else branch, which posts the model itself to
                    // pendingResults.
                    if ((downTime == null || downTime.hasDownTime != false) && downTime?.hasDownTime != null) {
                        if (downTime.hasDownTime == true) {
                            gameSearchViewModel2.lastResult.setValue(
                                SingleUseValue(listOf<String?>(slotListModel.name, downTime.endDate))
                            )
                        }
                    } else {
                        (gameSearchViewModel2.pendingResults as androidx.lifecycle.MutableLiveData<Any?>).setValue(SingleUseValue(slotListModel))
                    }
                }
                Unit
            }
            8 -> {
                // Splits maxWidth into column sizes with zero spacing; the GridCells target
                // decides how many cells there are and how wide each one is.
                with(this.target as GridCells) { (p1 as Density).calculateCrossAxisCellSizes((p2 as Constraints).maxWidth, 0) }
            }
            9 -> {
                // Same calculation for rows, using maxHeight instead of maxWidth.
                with(this.target as GridCells) { (p1 as Density).calculateCrossAxisCellSizes((p2 as Constraints).maxHeight, 0) }
            }
            10 -> {
                val profileFragment = this.target as ProfileFragment
                // p1 is not read; p2 is the clicked item. Hub items are routed by their type and
                // user items by their id, while NoOpEvent and null do nothing.
                when (val item = p2 as ProfilePageItem?) {
                    is ProfilePageHubItem -> {
                        val hubItem = item.hubItems
                        if (hubItem != null) {
                            when (hubItem.type) {
                                // Each of these navigates to a fixed destination id with
                                // hasBackButton set. Hub types not listed in this when are
                                // ignored.
                                0 -> androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(2131361889, androidx.core.os.bundleOf("hasBackButton" to true), null, null)
                                6 -> androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(2131361890, androidx.core.os.bundleOf("hasBackButton" to true), null, null)
                                99 -> androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(2131361894, androidx.core.os.bundleOf("hasBackButton" to true), null, null)
                                98 -> {
                                    // A non-zero status code blocks the destination and shows the
                                    // alert for that code instead.
                                    val code = profileFragment.computeStatusCode()
                                    if (code != 0) {
                                        ProfileFragment.showAlertDialog(profileFragment, code)
                                    } else {
                                        androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(2131361900, androidx.core.os.bundleOf("hasBackButton" to true), null, null)
                                    }
                                }
                                2 -> androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(2131361897, androidx.core.os.bundleOf("hasBackButton" to true), null, null)
                                4 -> {
                                    val code = profileFragment.computeStatusCode()
                                    if (code != 0) {
                                        ProfileFragment.showAlertDialog(profileFragment, code)
                                    } else {
                                        // A non-zero status code stops here with the alert; only a
                                        // zero code reaches the downtime check or the game launch.
                                        val brandValue = hubItem.brand
                                        val downTime = hubItem.downTime
                                        val titles = hubItem.titles
                                        // A null brand is sent to the game intent as "none".
                                        val brand = brandValue ?: "none"
                                        if (downTime != null && downTime.hasDownTime == true) {
                                            // Fails fast if the view model is not initialized yet.
                                            profileFragment.viewModel
                                            // Only ru, ka and en pick their own title; any other
                                            // language falls back to the ka title.
                                            val title = when (Locale.getDefault().language) {
                                                "ru" -> titles?.ru
                                                "ka" -> titles?.ka
                                                "en" -> titles?.en
                                                else -> titles?.ka
                                            }
                                            // During downtime, a dialog showing the title and the
                                            // downtime end date replaces the game launch.
                                            AlertDialogFactory.create(-115, 230, title, downTime.endDate)
                                                .show(profileFragment.parentFragmentManager, "PROFILE_FRAGMENT_DIALOG_ALERT")
                                        } else {
                                            // A missing gameId is sent as -1.
                                            val gameId = hubItem.gameId?.toInt() ?: -1
                                            val context = profileFragment.requireContext()
                                            val intent = AppUtils.createTorriLixIntent(gameId, context,
                                                titles?.en, hubItem.cmsId.toString(), null,
                                                null, hubItem.imageUrl, brand, false)
                                            profileFragment.requireActivity().startActivity(intent)
                                        }
                                    }
                                }
                                7 -> androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(2131361891, androidx.core.os.bundleOf("isUserAuthorized" to true), null, null)
                                8 -> {
                                    val promotionUrls = hubItem.locale
                                    // Unlike the title lookup of type 4, other languages fall back
                                    // to the en URL here.
                                    val promotionUrl = when (Locale.getDefault().language) {
                                        "ru" -> promotionUrls?.ru
                                        "ka" -> promotionUrls?.ka
                                        "en" -> promotionUrls?.en
                                        else -> promotionUrls?.en
                                    }
                                    profileFragment.startActivity(com.belbetor.features.webViews.webViewActivity.WebViewActivity.newIntent(promotionUrl.toString(), profileFragment.requireContext(),
                                        BrowserOptions.PROMOTIONS, true))
                                }
                            }
                        }
                    }
                    is ProfilePageUserItem -> {
                        val itemId = item.userProfileItems?.id
                        val currentDestination = androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).currentDestination
                        // User items act only while the current destination has this id; calls
                        // that arrive while another destination is shown are ignored.
                        if (currentDestination != null && currentDestination.id == 2131362772) {
                            when (itemId) {
                                1 -> ZohoSalesIQ.present()
                                111 -> {
                                    // The page path is completed with the device's language code,
                                    // such as en or ru.
                                    val depositLimitUrl = ("https://www.velderio.example/mobile/" +
                                        Locale.getDefault().language)
                                    profileFragment.startActivity(com.belbetor.features.webViews.webViewActivity.WebViewActivity.newIntent(depositLimitUrl, profileFragment.requireContext(),
                                        BrowserOptions.DEPOSIT_LIMIT, true))
                                }
                                3 -> androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(2131361918, null, null, null)
                                4 -> androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(2131361924, null, null, null)
                                5 -> {
                                    val navController = androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment)
                                    val userId = profileFragment.sessionCode
                                    // The access limit's end (ProfileFragmentObserver 1); userName holds the update's download URL
                                    val userName = profileFragment.userIdentifier
                                    // Builds typed navigation directions from the fragment's
                                    // userIdentifier and sessionCode.
                                    navController.navigate(ProfileToMyAccountAction(userName, userId))
                                }
                                6 -> androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(2131361917, null, null, null)
                                // The computed status code is handed to handleResultCode; this
                                // branch does not navigate.
                                7 -> profileFragment.handleResultCode(profileFragment.computeStatusCode())
                                8 -> {
                                    // Navigation runs first, then the FAQ selection event is
                                    // logged.
                                    androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(androidx.navigation.ActionOnlyNavDirections(2131361920))
                                    app.analytics5.ServiceWrapper(profileFragment.requireContext(), 21).logEvent("profile_faq_selected_footer", null)
                                }
                                9 -> androidx.navigation.fragment.NavHostFragment.findNavController(profileFragment).navigate(2131361893, null, null, null)
                                10 -> {
                                    // first is the page opened normally; second is used only when
                                    // starting the first activity throws.
                                    val pair = Pair("https://newstatic.velderio.example/static/native/android/cms-nova/pages/privacy-policy/",
                                        "https://static-stagingcms.velderio-dev.example/native/android/cms-nova/pages/privacy-policy/")
                                    val context = profileFragment.requireContext()
                                    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                                    val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                                    // Transports 0, 1 and 3 are cellular, Wi-Fi and Ethernet in
                                    // NetworkCapabilities. With none of them, or with no active
                                    // network, the page is not opened and the error path runs
                                    // instead.
                                    if (networkCapabilities != null && (networkCapabilities.hasTransport(0)
                                                || networkCapabilities.hasTransport(1)
                                                || networkCapabilities.hasTransport(3))) {
                                        try {
                                            // The production page is opened; the fallback page is used only if that fails.
                                            profileFragment.startActivity(AppUtils.createWebViewIntent(pair.first, profileFragment.requireContext(),
                                                BrowserOptions.DEFAULT))
                                        } catch (e: Exception) {
                                            val fallbackUrl = pair.second
                                            profileFragment.startActivity(AppUtils.createWebViewIntent(fallbackUrl, profileFragment.requireContext(),
                                                BrowserOptions.DEFAULT))
                                        }
                                    } else {
                                        val vibratorContext = profileFragment.requireContext()
                                        // A failed vibration is only printed, so the error
                                        // snackbar below is still shown.
                                        try {
                                            val vibrator = vibratorContext.getSystemService("vibrator") as Vibrator
                                            // A 200 ms one-shot vibration; -1 asks for the
                                            // device's default amplitude.
                                            vibrator.vibrate(VibrationEffect.createOneShot(200L, -1))
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                        ErrorSnackbar(profileFragment.requireView()).show()
                                    }
                                }
                            }
                        }
                    }
                    is NoOpEvent, null -> Unit
                    else -> throw NoWhenBranchMatchedException()
                }
                Unit
            }
            11 -> {
                // Composes the cursor handle for the target selection manager, using the composer
                // from p1.
                withComposer(p1 as Composer) { androidx.compose.foundation.text.TextFieldCursorHandle(this.target as androidx.compose.foundation.text.selection.TextFieldSelectionManager) }
                Unit
            }
            12 -> {
                (this.target as androidx.compose.foundation.text.TextDragObserver).onDrag(p2 as Offset)
                Unit
            }
            13 -> {
                // Composes the target view's Content with the composer from p1.
                withComposer(p1 as Composer) { (this.target as androidx.compose.ui.platform.AbstractComposeView).Content() }
                Unit
            }
            14 -> {
                val obneMexFragment = this.target as ObneMexFragment
                val slotListModel2 = p1 as SlotListModel
                val args = GameSearchFragmentArgs.fromBundle(obneMexFragment.requireArguments())
                // The status code comes from the user status and access limit type in the fragment
                // arguments. A non-zero check result shows the alert and hides the keyboard
                // instead of opening the game.
                val statusCode = BetCalculator(args.getUserStatusId(), args.getAccountAccessLimitType()).compute()
                if (DepositChecks.check(statusCode) != 0) {
                    AlertDialogFactory.create(statusCode, 254, null, null).show(obneMexFragment.parentFragmentManager, "GAME_SEARCH_DIALOG_ALERT")
                    obneMexFragment.hideKeyboard()
                } else {
                    val obneMexViewModel = obneMexFragment.viewModel
                    val gameType = slotListModel2.type
                    val id = slotListModel2.id
                    val cmsId = id.toString()
                    val request = (obneMexViewModel.apiService as MobileApiRepository)
                        .getCmsContent(cmsId, gameType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                    // The content request's result is dropped, and the game activity starts at
                    // once without waiting for it.
                    val observer = ConsumerSingleObserver<Any>({ }, { })
                    request.subscribe(observer)
                    obneMexViewModel.addDisposable(observer)
                    val gameId = slotListModel2.gameId.toInt()
                    val context = obneMexFragment.requireContext()
                    val name = slotListModel2.name
                    val idText = id.toString()
                    val category = slotListModel2.category
                    // A missing category is sent as id 0 with a null name.
                    val categoryId = category?.id ?: 0
                    val imageUrl = slotListModel2.imageUrl
                    val categoryName = category?.name
                    obneMexFragment.startActivity(AppUtils.createTorriLixIntent(gameId, context, name, idText, categoryId, categoryName,
                        imageUrl, "casino", true))
                    // Focus leaves the search view once the game activity has been started.
                    obneMexFragment.searchView.clearFocus()
                }
                Unit
            }
            15 -> {
                val composer = p1 as Composer
                // The start and end calls are paired around reading the label, and the label is
                // then returned as the result.
                composer.startReplaceableGroup(666084174)
                val label = (this.target as contextmenu.TextMenuItem).label
                composer.endReplaceableGroup()
                label
            }
            16 -> {
                val composer = p1 as Composer
                // The classification label is read and converted to a String between the paired
                // group calls.
                composer.startReplaceableGroup(950061013)
                val label: CharSequence? = (this.target as TextClassification).label
                val text = label.toString()
                composer.endReplaceableGroup()
                text
            }
            17 -> {
                val composer = p1 as Composer
                composer.startReplaceableGroup(-1376593684)
                // The action title is converted to a String between the paired group calls.
                val title = (this.target as RemoteAction).title.toString()
                composer.endReplaceableGroup()
                title
            }
            18 -> {
                val text = this.target as String
                val composer = p1 as Composer
                val changed = p2 as Int
                // When the low two bits of changed equal 2 and the composer is skipping, the group
                // is skipped instead of composing the text. Example: changed = 2 with skipping
                // true reaches skipToGroupEnd, while changed = 0 always composes.
                val shouldCompose = (changed and 3) != 2
                if (shouldCompose || !composer.skipping) {
                    withComposer(composer) {
                        androidx.compose.material3.Text(text, androidx.compose.ui.Modifier.padding(top = androidx.compose.ui.unit.Dp(2f)),
                            color = AppColors.labelColor, style = AppTypography.labelStyle)
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                // The LongRef is shared with whoever created this instance, and it is how the drag
                // offset reaches that code.
                val offsetRef = this.target as Ref.LongRef
                val change = p1 as PointerInputChange
                val offset = p2 as Offset
                // consume() runs before the offset is stored.
                change.consume()
                // The offset is stored in its packed Long form; Offset(packedValue) restores it.
                offsetRef.element = offset.packedValue
                Unit
            }
            20 -> {
                // Forwards the listener and both arguments to the chat library's FAQ helper and
                // returns its result.
                ZohoLiveChat.FAQ.b(this.target as OpenArticleListener, p1 as Int?, p2 as String?)
            }
            21 -> {
                val rangeCheck = this.target as Int
                // Both Android RectF values are copied into Compose Rects. rangeCheck 6 asks for
                // any overlap; every other value asks whether the first rect's center lies inside
                // the second. Example: first (0,0,10,10) has center (5,5), which second (4,4,6,6)
                // contains, so the result is true.
                val first = (p1 as RectF).let { androidx.compose.ui.geometry.Rect(it.left, it.top, it.right, it.bottom) }
                val second = (p2 as RectF).let { androidx.compose.ui.geometry.Rect(it.left, it.top, it.right, it.bottom) }
                when (rangeCheck) {
                    6 -> first.overlaps(second)
                    else -> second.contains(first.center)
                }
            }
            22 -> {
                val notificationsFragment = this.target as NotificationsFragment
                val filter = p1 as Int
                var filterId = filter
                val tabIndex = p2 as Int
                // Choosing the already selected filter again clears it. Example: with 3 selected,
                // p1 = 3 resets both filters to 0 and loads type 0, while p1 = 5 loads type 5 and
                // selects 5.
                notificationsFragment.requestedFilter = filter
                if (notificationsFragment.selectedFilterId == filterId) {
                    notificationsFragment.requestedFilter = 0
                    notificationsFragment.viewModel.filterByType(0)
                    filterId = 0
                } else {
                    notificationsFragment.viewModel.filterByType(filter)
                }
                notificationsFragment.selectedFilterId = filterId
                // p2 is stored as the view model's pageSize after the filter is applied.
                notificationsFragment.viewModel.pageSize = tabIndex
                Unit
            }
            23 -> {
                // A slot of a removed group: a node is released and a remembered value forgotten;
                // one object can be both.
                (p2 as? androidx.compose.runtime.ComposeNodeLifecycleCallback)?.onRelease()
                (p2 as? androidx.compose.runtime.RememberObserver)?.onForgotten()
                Unit
            }
            24 -> {
                val composer = p1 as Composer
                val changed = p2 as Int
                if ((changed and 3) != 2 || !composer.skipping) {
                    throw NullPointerException()
                }
                composer.skipToGroupEnd()
                Unit
            }
            25 -> {
                // The observer of applied snapshot changes is handed the changed set.
                @Suppress("UNCHECKED_CAST")
                (this.target as (Set<Any>, androidx.compose.runtime.snapshots.Snapshot) -> Unit)(p1 as Set<Any>, p2 as androidx.compose.runtime.snapshots.Snapshot)
                Unit
            }
            26 -> {
                // The recomposer's own apply observer records the changed states; pending changes
                // are sent on to it.
                this.target as androidx.compose.runtime.Recomposer
                androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
                Unit
            }
            27 -> {
                // The changes go to the flow's channel, whose collector checks them against what it read.
                @Suppress("UNCHECKED_CAST")
                (this.target as kotlinx.coroutines.channels.SendChannel<Set<Any?>>).trySend(p1 as Set<Any?>)
                Unit
            }
            28 -> {
                // Same flow as case 7, but on the search fragment and its own LiveData.
                handleGameInfo(this.target as GameSearchFragment, p1 as SlotListModel, p2)
            }
            else -> {
                // Every caseIndex not matched above lands here, including negative values and
                // values above 28.
                withComposer(p1 as Composer) { BonusesScreenBase.BonusesScreen(this.target as BonusesViewModel) }
                Unit
            }
        }
    }

    /** Kind 23: the notifications list was pulled down; it loads again with the selected filter. */
    override fun onRefresh() {
        val notificationsFragment = this.target as NotificationsFragment
        // A null selected filter reloads with type 0.
        notificationsFragment.viewModel.filterByType(notificationsFragment.selectedFilterId ?: 0)
    }

    /** Kind 25 hands a loaded notifications page on to its CaseDispatcher; kind 26 a failure to the error handler. */
    override fun accept(value: Any) {
        when (this.caseIndex) {
            // Only caseIndex 25 passes the value on unchanged. Every other index casts it to
            // Throwable, so any other value fails that cast.
            25 -> (this.target as app.dispatch5.CaseDispatcher).invoke(value)
            else -> (this.target as app.notifications.NotificationsErrorHandler).invoke(value as Throwable)
        }
    }

    /**
     * Mirrors case 7 for GameSearchFragment. A non-null p2 sends the request with empty callbacks.
     * A null p2 posts the name and end-date pair to filterList when hasDownTime is true, or the
     * model itself to gameList when downTime is null or hasDownTime is null or false.
     */
    private fun handleGameInfo(gameSearchFragment: GameSearchFragment, slotListModel: SlotListModel, p2: Any?): Any {
        val bool = p2 as Boolean?
        if (bool != null) {
            val gameSearchViewModel = gameSearchFragment.viewModel
            val request = (gameSearchViewModel.api as MobileApiRepository)
                .setSelfExclusion(slotListModel.id, slotListModel.isFavorite ?: false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            val observer = ConsumerSingleObserver<Any>({ }, { })
            request.subscribe(observer)
            gameSearchViewModel.addDisposable(observer)
        } else {
            val gameSearchViewModel3 = gameSearchFragment.viewModel
            val downTime = slotListModel.downTime
            if ((downTime == null || downTime.hasDownTime != false) && downTime?.hasDownTime != null) {
                if (downTime.hasDownTime == true) {
                    gameSearchViewModel3.filterList.setValue(
                        SingleUseValue(listOf<String?>(slotListModel.name, downTime.endDate))
                    )
                }
            } else {
                gameSearchViewModel3.gameList.setValue(SingleUseValue(slotListModel))
            }
        }
        return Unit
    }

    // Visits every occupied slot of a scatter collection, given its metadata groups and element array.
    private inline fun forEachSetElement(metadata: LongArray, elements: Array<Any?>, action: (Any?) -> Unit) {
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var group = metadata[groupIndex]
                if (((group.inv() shl 7) and group and -9187201950435737472L) != -9187201950435737472L) {
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((group and 0xffL) < 128L) {
                            action(elements[(groupIndex shl 3) + slot])
                        }
                        group = group shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
                if (groupIndex == lastIndex) {
                    break
                }
                groupIndex++
            }
        }
    }

}
