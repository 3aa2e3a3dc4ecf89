/*
 * Builds the list of rows for a casino lobby screen. It fetches providers, promotions, categories,
 * section groups, paged game lists and a last-played list through ApiServiceLocator services,
 * stores each answer in a mutable field, and combines them into one CasinoListState list for the
 * UI. loadAll starts five requests that each call emitIfReady, which posts the combined list to
 * slotListState only once the fifth has answered; it also starts loadSections beside them.
 * loadSections and loadSlots switch listMode, cancel each other's pending request and post through
 * emitItems to itemsState. Every response callback is observed on the Android main thread.
 */
package com.belbetor.features.bottomNavigation.profile.casino

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import app.casino.CasinoCategoriesItem
import app.casino.CasinoGameHeader
import app.casino.CasinoGameListItem
import app.casino.CasinoListEmptyState
import app.casino.CasinoListState
import app.casino.CasinoPageLastPlayedSection
import app.casino.CasinoPagePromotionItem
import app.casino.CasinoProvidersItem
import app.casino.CasinoSectionsItem
import app.model2.CategoryItem
import app.model2.PromotionResponseItem
import app.model2.SlotCategoriesResponseModel
import app.model2.SlotsSectionsResponse
import app.model2.TorriLixListItem
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.base.BaseViewModel
import app.base.locale.SingleUseValue
import slotmodels.SlotsTab as ListMode
import api.model.game.SlotCategoriesListModel
import api.model.game.SlotListModel
import app.model.promotion.PromotionItem
import app.model.SlotProvidersResponseModel
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import api.model.game.ErrorType
import java.net.UnknownHostException
import v2.ErrorReporter
import app.casino.handlers.CasinoViewModelCallback

class CasinoViewModel : BaseViewModel() {

    // ═══════════════════════════════════════════════════════════════
    // API
    // ═══════════════════════════════════════════════════════════════

    private val casinoApi = ApiServiceLocator.apiService.mobileApiService
    /**
     * profileApi serves only the account request in loadAll; slotsApi serves the notifications
     * request there and the request in loadCategories.
     */
    private val profileApi = ApiServiceLocator.apiService.singularApiService
    private val slotsApi = ApiServiceLocator.apiService.profileRepository

    // ═══════════════════════════════════════════════════════════════
    // LIVEDATA (Exposed to UI)
    // ═══════════════════════════════════════════════════════════════

    val sectionsState      = MutableLiveData<Any>()
    /**
     * sectionsErrorState and slotsErrorState receive the raw answers of the notifications and
     * account requests in loadAll, typed Any.
     */
    val sectionsErrorState = MutableLiveData<Any>()
    val slotsErrorState    = MutableLiveData<Any>()
    /**
     * slotListState gets the list built when the loadAll batch completes; itemsState gets the
     * lists from emitItems after loadSections or loadSlots; both carry the list sorted by
     * stateKind.
     */
    val slotListState      = MutableLiveData<SingleUseValue<List<CasinoListState>>>()
    val itemsState         = MutableLiveData<SingleUseValue<List<CasinoListState>>>()
    val categoriesState    = MutableLiveData<Any>()
    val slotClickState     = MutableLiveData<SingleUseValue<SlotListModel?>>()
    val slotSelectionState = MutableLiveData<SingleUseValue<List<String?>>>()
    val providersState     = MutableLiveData<Any>()
    val loadingState       = MutableLiveData<Boolean>()
    /**
     * Set true when loadAll starts and false once its batch of five has answered, whether those
     * answers succeeded or failed.
     */
    val errorState         = MutableLiveData<SingleUseValue<Boolean>>()

    // ═══════════════════════════════════════════════════════════════
    // LIST MODE
    // ═══════════════════════════════════════════════════════════════

    var listMode: ListMode = ListMode.SECTIONS

    // ═══════════════════════════════════════════════════════════════
    // PAGINATION
    // ═══════════════════════════════════════════════════════════════

    var page = 0
    /**
     * Filled from totalCount of the loadSlots answer; page is never advanced here, only passed to
     * the sections and slots requests.
     */
    @JvmField var totalPages = 0

    // ═══════════════════════════════════════════════════════════════
    // FILTERS
    // ═══════════════════════════════════════════════════════════════

    var categoryId: Int? = null
    /**
     * Passed unchanged, null included, to the loadSlots request; loadSections ignores both
     * filters.
     */
    var providerId: Int? = null

    /**
     * Read only by emitItems after loadSlots succeeds: when non-null, a header row with its name
     * and icon is added, with an empty string for a null icon.
     */
    @JvmField var selectedSection: CategoryItem? = null

    // ═══════════════════════════════════════════════════════════════
    // DATA
    // ═══════════════════════════════════════════════════════════════

    var promotions: List<PromotionResponseItem> = emptyList()
    var providers: List<SlotProvidersResponseModel> = emptyList()
    /**
     * slots and slotList are the two game sources: loadSections empties slots, loadSlots empties
     * slotList, and the recent request in loadAll also writes slots.
     */
    @JvmField var slots: List<TorriLixListItem> = emptyList()
    /**
     * Feeds the last-played section and is filled by the account blocks request in loadAll.
     */
    var slotCategoriesSource: List<TorriLixListItem> = emptyList()
    var slotCategories: List<SlotCategoriesResponseModel> = emptyList()
    @JvmField var slotList: List<CategoryItem> = emptyList()

    // ═══════════════════════════════════════════════════════════════
    // ASYNC ORCHESTRATION
    // ═══════════════════════════════════════════════════════════════

    private val batchSize = 5
    /**
     * Answers counted for the current batch, reset only on reaching batchSize, so the five batch
     * requests (recent, promotions, slot categories, account blocks, balance history) must each
     * call emitIfReady exactly once.
     */
    private var pendingCount = 0

    /**
     * Handles of the latest sections and slots requests, disposed before a new one starts so a
     * slower earlier answer cannot overwrite the newer mode's data.
     */
    private var sectionsJob: Disposable? = null
    private var slotsJob: Disposable? = null

    // ═══════════════════════════════════════════════════════════════
    // BUILD MODELS
    // ═══════════════════════════════════════════════════════════════

    private fun buildProviders(): CasinoProvidersItem {
        return CasinoProvidersItem(2).apply {
            // Providers whose identificationNumber is 1000 are left out of the row.
            providersItem = ArrayList(providers.filter { it.identificationNumber != 1000 }.map {
                SlotCategoriesListModel(it.id, it.name, it.icon)
            })
        }
    }

    private fun buildPromotions(): CasinoPagePromotionItem =
        CasinoPagePromotionItem(0).apply {
            promotionItem = ArrayList(promotions.map {
                PromotionItem(
                    image = it.image,
                    url = it.url,
                    externalUrl = it.externalUrl,
                    isOnlyApp = it.isOnlyApp,
                    infoPopup = it.infoPopup
                )
            })
        }

    private fun buildCategories(): CasinoCategoriesItem =
        CasinoCategoriesItem(3).apply {
            slotCategoriesItem = ArrayList(slotCategories.map {
                SlotCategoriesListModel(it.id, it.name, it.iconImg)
            })
        }

    /**
     * Callers drop this section when lastPlayedGames is empty and build it a second time to append
     * it.
     */
    private fun buildSlotsSection(): CasinoPageLastPlayedSection =
        CasinoPageLastPlayedSection(
            ArrayList(slotCategoriesSource.map { it.toSlotItem() })
        )

    /**
     * Three outcomes: one empty-state row when slotList and slots are both empty; no rows when
     * only slots is empty, since buildSlotGroups then supplies the games; otherwise one row per
     * slot. Example: loadSlots returns 3 games, slotList is empty, giving 3 rows.
     */
    private fun buildSlotList(): List<CasinoListState> {
        if (slotList.isEmpty() && slots.isEmpty()) {
            return listOf(
                CasinoListEmptyState(6).apply { slotListIsEmpty = true }
            )
        }

        return slots.map {
            CasinoGameListItem(5).apply { slotListItem = it.toSlotItem() }
        }
    }

    /**
     * One group per category in slotList, each game copied field by field as toSlotItem does;
     * yields nothing once loadSlots has cleared slotList.
     */
    private fun buildSlotGroups(): List<CasinoSectionsItem> =
        slotList.map { category ->
            CasinoSectionsItem(
                sectionId = category.id,
                sectionName = category.name,
                sectionIcon = category.icon,
                games = ArrayList(category.items.map {
                    SlotListModel(
                        id = it.id,
                        gameId = it.gameId,
                        name = it.name,
                        hasJackpot = it.hasJackpot,
                        isExclusive = it.isExclusive,
                        isNew = it.isNew,
                        isPopular = it.isPopular,
                        isHot = it.isHot,
                        type = it.type,
                        providerId = it.providerId,
                        imageUrl = it.coverUrl,
                        bannerUrl = it.bannerUrl,
                        isFavorite = it.isFavorite,
                        category = it.category,
                        downTime = it.downtime,
                        animation = it.animation
                    )
                })
            )
        }

    // ═══════════════════════════════════════════════════════════════
    // EMIT
    // ═══════════════════════════════════════════════════════════════

    fun emitItems(hasSection: Boolean) {
        // Fixed rows first, then groups and game rows from whichever of slotList or slots is
        // filled.
        val baseItems = listOf<CasinoListState>(
            buildProviders(),
            buildPromotions(),
            buildCategories()
        ) + buildSlotGroups() + buildSlotList()

        // hasSection is true only from loadSlots while a section is selected.
        val withSection = if (hasSection) {
            baseItems + CasinoGameHeader(4).apply {
                slotHeaderTitle = selectedSection?.name
                slotHeaderImg = selectedSection?.icon.orEmpty()
            }
        } else {
            baseItems
        }

        val withLastPlayed = if (buildSlotsSection().lastPlayedGames.isNotEmpty()) {
            withSection + buildSlotsSection()
        } else {
            withSection
        }
        // currentItems keeps the unsorted list while the posted copy is sorted; sortedBy is
        // stable, so rows of equal stateKind keep their built order.
        currentItems = withLastPlayed
        itemsState.setValue(SingleUseValue(
            withLastPlayed.sortedBy { it.stateKind }
        ))
    }

    // Emits the combined list once every request of the initial batch has answered
    fun emitIfReady() {
        // Each call counts one answer of the loadAll batch, so a failed request still lets the
        // list render with whatever data the other requests stored.
        pendingCount++

        if (pendingCount == batchSize) {
            // Clears the flag set true at the start of loadAll.
            errorState.setValue(SingleUseValue(false))

            val items = listOf<CasinoListState>(
                buildProviders(),
                buildPromotions(),
                buildCategories()
            ) + buildSlotGroups() + buildSlotList()

            val withLastPlayed = if (buildSlotsSection().lastPlayedGames.isNotEmpty()) {
                items + buildSlotsSection()
            } else {
                items
            }
            currentItems = withLastPlayed
            slotListState.setValue(SingleUseValue(
                withLastPlayed.sortedBy { it.stateKind }
            ))

            // Reset after posting so a later loadAll counts from zero.
            pendingCount = 0
        }
    }

    // ═══════════════════════════════════════════════════════════════
    // LOADING
    // ═══════════════════════════════════════════════════════════════

    fun setLoading(value: Boolean) {
        loadingState.setValue(value)
    }

    /**
     * Last list built by emitItems or emitIfReady, before sorting.
     */
    var currentItems: List<CasinoListState> = emptyList()

    // ═══════════════════════════════════════════════════════════════
    // SECTIONS
    // ═══════════════════════════════════════════════════════════════

    fun loadSections(showLoading: Boolean) {
        listMode = ListMode.SECTIONS

        // Both pending requests are cancelled and slots is cleared, so buildSlotList yields only
        // section groups, or the empty state when the answer has no sections.
        sectionsJob?.dispose()
        slotsJob?.dispose()
        slots = emptyList()

        if (showLoading) setLoading(true)

        // On success the sections go to slotList and are posted without a header; on failure only
        // the loader is hidden and NO_INTERNET is reported for UnknownHostException, GENERIC
        // otherwise.
        val observer = ConsumerSingleObserver<SlotsSectionsResponse>(
            { result ->
                setLoading(false)

                slotList = result.items
                emitItems(false)
            },
            {
                setLoading(false)
                ErrorReporter.report(if (it is UnknownHostException) ErrorType.NO_INTERNET else ErrorType.GENERIC, providersState)
            }
        )
        // The answer is read as SlotsSectionsResponse for the current page; observeOn puts the
        // callbacks on the main thread, where LiveData.setValue must be called.
        casinoApi.getLossLimit(page)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
        sectionsJob = observer

        addDisposable(sectionsJob!!)
    }

    fun loadSlots(showLoading: Boolean) {
        listMode = ListMode.SLOT_LIST

        // Mirror of loadSections: slotList is cleared so only the paged games in slots are shown.
        slotsJob?.dispose()
        sectionsJob?.dispose()
        slotList = emptyList()

        if (showLoading) setLoading(true)

        val observer = ConsumerSingleObserver<CategoryItem>(
            { result ->

                setLoading(false)

                result.let {
                    slots = it.items
                    totalPages = it.totalCount
                }
                emitItems(selectedSection != null)

            },
            {
                setLoading(false)
                ErrorReporter.report(if (it is UnknownHostException) ErrorType.NO_INTERNET else ErrorType.GENERIC, providersState)
            }
        )
        // page, categoryId and providerId are passed as they stand, null filters as null.
        casinoApi.updateBetLimits(page, categoryId, providerId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
        slotsJob = observer

        addDisposable(slotsJob!!)
    }

    // ═══════════════════════════════════════════════════════════════
    // INITIAL LOAD
    // ═══════════════════════════════════════════════════════════════

    fun loadAll() {
        // Marks the batch as in progress until emitIfReady has counted five answers.
        errorState.setValue(SingleUseValue(true))

        val ioScheduler = Schedulers.io()

        // Each batch observer stores its result and calls emitIfReady, and on error calls it
        // without storing, so every request counts once either way.
        val recentObserver = ConsumerSingleObserver<List<TorriLixListItem>>(
            { result ->
                result.let {
                    slots = it
                    emitIfReady()
                } ?: emitIfReady()
            },
            { emitIfReady() }
        )
        casinoApi.getSlotGamesRecent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(ioScheduler)
            .subscribe(recentObserver)
        addDisposable(recentObserver)

        val promotionsObserver = ConsumerSingleObserver<List<PromotionResponseItem>>(
            { result ->
                result.let {
                    promotions = it
                    emitIfReady()
                } ?: emitIfReady()
            },
            { emitIfReady() }
        )
        casinoApi.getPromotions("casino").observeOn(AndroidSchedulers.mainThread()).subscribeOn(ioScheduler).subscribe(promotionsObserver)
        addDisposable(promotionsObserver)

        // Outside the batch: the answer goes straight to slotsErrorState and errors are ignored;
        // firstOrError takes the stream's first item and fails if the stream completes empty.
        val accountObserver = ConsumerSingleObserver<Any>(
            { result -> slotsErrorState.setValue(result) },
            { }
        )
        profileApi.fetchUserAccount().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribeOn(ioScheduler).subscribe(accountObserver)
        addDisposable(accountObserver)

        val notificationsObserver = ConsumerSingleObserver<Any>(
            { result -> sectionsErrorState.setValue(result) },
            { }
        )
        slotsApi.fetchNotifications().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribeOn(ioScheduler).subscribe(notificationsObserver)
        addDisposable(notificationsObserver)

        // Counts as one of the five batch answers through its own emitIfReady calls.
        loadSlotCategories()

        val accountBlocksObserver = ConsumerSingleObserver<Any>(
            { result ->
                result.let {
                    // The cast checks only that the value is a List; element types are not checked
                    // until items are read.
                    slotCategoriesSource = it as List<TorriLixListItem>
                    emitIfReady()
                } ?: emitIfReady()
            },
            { emitIfReady() }
        )
        casinoApi.getAccountBlocks().observeOn(AndroidSchedulers.mainThread()).subscribeOn(ioScheduler).subscribe(accountBlocksObserver)
        addDisposable(accountBlocksObserver)

        val balanceObserver = ConsumerSingleObserver<List<SlotProvidersResponseModel>>(
            { result ->
                result.let {
                    providers = it
                    emitIfReady()
                } ?: emitIfReady()
            },
            { emitIfReady() }
        )
        casinoApi.getBalanceHistory().observeOn(AndroidSchedulers.mainThread()).subscribeOn(ioScheduler).subscribe(balanceObserver)
        addDisposable(balanceObserver)

        // Sections load alongside without the loader and post through emitItems to itemsState,
        // independent of the batch.
        loadSections(false)
    }

    /**
     * The header's balance (WS:getBalance), which the lobby's reloads and resume ask for beside
     * loadAll and outside its batch of five: CasinoViewModelCallback 0 posts it to sectionsState.
     */
    fun loadCategories() {
        // Success and error both go to CasinoViewModelCallback with this view model and codes 0
        // and 8; nothing here touches pendingCount.
        val observer = ConsumerSingleObserver<Any>({ CasinoViewModelCallback(this, 0)(it) }, { CasinoViewModelCallback(this, 8)(it) })
        slotsApi.fetchHistory().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Every answer counts toward pendingCount, also when this runs on its own outside loadAll.
     */
    fun loadSlotCategories() {
        val observer = ConsumerSingleObserver<Any>(
            { result ->
                result.let {
                    slotCategories = it as List<SlotCategoriesResponseModel>
                }
                emitIfReady()
            },
            { emitIfReady() }
        )
        casinoApi.getJackpots().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
        addDisposable(observer)
    }

    // ═══════════════════════════════════════════════════════════════
    // CLICK HANDLERS
    // ═══════════════════════════════════════════════════════════════

    fun onSlotClicked(slot: SlotListModel?) {
        // A null slot has no downtime and is posted as null to slotClickState.
        val downtime = slot?.downTime

        if (downtime?.hasDownTime == true) {
            // A game in downtime is not opened; its name and downtime endDate go to
            // slotSelectionState as a two-item list.
            slotSelectionState.setValue(SingleUseValue(
                listOf(
                    slot?.name,
                    downtime.endDate
                )
            ))
        } else {
            slotClickState.setValue(SingleUseValue(slot))
        }
    }

    companion object {
        /**
         * Same mapping as buildSlotGroups uses for category items: coverUrl becomes imageUrl and
         * downtime becomes downTime.
         */
        fun TorriLixListItem.toSlotItem() = SlotListModel(
            id = id,
            gameId = gameId,
            name = name,
            hasJackpot = hasJackpot,
            isExclusive = isExclusive,
            isNew = isNew,
            isPopular = isPopular,
            isHot = isHot,
            type = type,
            providerId = providerId,
            imageUrl = coverUrl,
            bannerUrl = bannerUrl,
            isFavorite = isFavorite,
            category = category,
            downTime = downtime,
            animation = animation
        )
    }
}
