/*
 * Drives the slots screen. It starts RxJava requests that run on the io scheduler and deliver on
 * the Android main thread, and it hands each success and error to callback objects built with this
 * view model. The getters turn the raw data in the List<Any> fields into screen items.
 * publishItems and publishSearchResults merge those items into one list sorted by viewType and
 * emit it through LiveData, wrapped in SingleUseValue. loadHomeData fires the full batch of home
 * requests and resets the counter that publishItems waits on, while loadSections and loadSlotList
 * switch between the two content tabs and cancel each other's pending request.
 */
package com.belbetor.features.bottomNavigation.slots

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import app.account.AccountApi
import app.freetoplay.MessagingCallback
import com.belbetor.api.repository.ApiRepository
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.api.retrofit.UserDataRepository
import com.belbetor.base.disposable.DisposableViewModel
import com.belbetor.features.bottomNavigation.slots.jackpot.models.SlotPageJackpotResponseModel
import app.base.locale.SingleUseValue
import app.model2.CategoryItem
import app.model2.JackpotResponseModel
import app.model2.PromotionResponseItem
import app.model2.SlotCategoriesResponseModel
import app.model2.TorriLixListItem
import app.model.promotion.PromotionItem
import app.model.SlotProvidersResponseModel
import slotcallbacks.CallbackConsumer
import functions.KindFunction
import app.slots.callbacks.SlotsUpdateCallback
import app.slots.callbacks.SlotsViewModelCallback
import api.model.game.FavoriteSection
import api.model.game.LastPlayedSection
import api.model.game.RecommendedGamesItem
import api.model.game.LastPlayedAndFavoriteGamesItem
import api.model.game.SlotsUiEvent
import api.model.game.SlotCategoriesItem
import api.model.game.SlotCategoriesListModel
import api.model.game.TorriLixHeader
import api.model.game.SlotListItem
import api.model.game.SlotListModel
import api.model.game.SlotPageJackPotItem
import api.model.game.SlotPagePromotionItem
import api.model.game.SlotProvidersListModel
import api.model.game.SlotProvidersItem
import api.model.game.SlotSectionItem
import slotmodels.SlotsEmptyItem
import slotmodels.SlotsTab

/**
 * Fetched data is held as List<Any>, and every getter casts each element to the response type it
 * expects, so an element of any other type throws ClassCastException when the page is built.
 */
class SlotsViewModel(
    val userProfileRepository: AccountApi
) : DisposableViewModel() {

    var categoryId: Int? = null
    var selectedPosition: Int = 0
    /**
     * Both services come from the same locator. The cast to DefaultApiService throws if the
     * locator returns another implementation, and most calls below cast apiService again to
     * MobileApiRepository.
     */
    val apiService: BannerRepository =
        (ApiServiceLocator.getApiService() as DefaultApiService).getMobileApiService()
    /**
     * Used only in loadHomeData, cast to GamesApi for fetchUserAccount.
     */
    val configService: ApiRepository =
        (ApiServiceLocator.getApiService() as DefaultApiService).getSingularApiService()

    /**
     * providerId is sent only by loadSlotList (with currentPage as its offset) and may be null; categoryId is sent by
     * both loadSlotList and loadSections.
     */
    var providerId: Int? = null
    var sortType: Int? = null

    /** Paging of the slot list; every new filter starts again from the first page. */
    @JvmField var totalPages: Int = 0
    var currentPage: Int = 0

    /**
     * Every value this class writes to these LiveData fields is wrapped in SingleUseValue, so
     * observers receive the wrapper rather than the raw value.
     */
    val pageStateLiveData = MutableLiveData<Any>()
    val homeLiveData = MutableLiveData<Any>()
    val categoriesLiveData = MutableLiveData<Any>()
    val slotsLiveData = MutableLiveData<Any>()
    val searchLiveData = MutableLiveData<Any>()
    val clickLiveData = MutableLiveData<Any>()
    val favoriteLiveData = MutableLiveData<Any>()
    val bonusLiveData = MutableLiveData<Any>()
    val errorLiveData = MutableLiveData<Any>()
    val progressLiveData = MutableLiveData<Any>()
    val refreshLiveData = MutableLiveData<Any>()

    // Number of home requests that have reported back so far
    var loadedCount: Int = 0
    /**
     * Holds the nine requests from the latest loadHomeData so that the next call can cancel them
     * before starting again. The sections request started from loadHomeData is tracked in
     * sectionsDisposable instead.
     */
    private val homeDisposables = ArrayList<Disposable>()
    /**
     * publishItems emits only on the eighth report after a reset, so this must match the number of
     * callbacks that call publishItems during one home load, or the page is never published.
     */
    val requestTotal = 8

    /**
     * loadSections sets this to SECTIONS and loadSlotList sets it to SLOT_LIST.
     */
    var currentTab: SlotsTab = SlotsTab.SECTIONS
    @JvmField
    var combinedItems: List<Any> = emptyList()
    @JvmField
    var promotions: List<Any> = emptyList()
    @JvmField
    var bottomBanners: List<Any> = emptyList()
    @JvmField
    var providers: List<Any> = emptyList()
    @JvmField var slotList: List<Any> = emptyList()
    @JvmField
    var topBanners: List<Any> = emptyList()
    @JvmField
    var jackpots: List<Any> = emptyList()
    @JvmField
    var categories: List<Any> = emptyList()
    @JvmField var sections: List<Any> = emptyList()
    @JvmField
    var slotItems: List<Any> = emptyList()
    /**
     * Each tab loader disposes both of these before subscribing, so a late response from the tab
     * just left never reaches its callbacks after a switch.
     */
    var sectionsDisposable: Disposable? = null
    var slotListDisposable: Disposable? = null

    /**
     * Read only by publishSearchResults, which takes the header title and icon from it.
     */
    @JvmField var selectedSection: CategoryItem? = null

    /**
     * Copies id, state, previousState, imgUrl and url from each JackpotResponseModel into a new
     * ArrayList, keeping the list order.
     */
    fun getJackpotPages(): ArrayList<SlotPageJackpotResponseModel> =
        ArrayList(jackpots.map {
            it as JackpotResponseModel
            SlotPageJackpotResponseModel(
                id = it.id,
                state = it.state,
                previousState = it.previousState,
                imgUrl = it.imgUrl,
                url = it.url
            )
        })

    /**
     * Maps every element of slotItems through mapSlot and wraps the results in one
     * RecommendedGamesItem.
     */
    fun getSlotItems() =
        RecommendedGamesItem(ArrayList(slotItems.map {
            it as TorriLixListItem
            mapSlot(it)
        }))

    /**
     * Keeps only id, name and iconImg of each category, in list order.
     */
    fun getCategories(): SlotCategoriesItem {
        val categoriesList = categories.map {
            it as SlotCategoriesResponseModel
            SlotCategoriesListModel(it.id, it.name, it.iconImg)
        }
        return SlotCategoriesItem(5).apply {
            slotCategoriesItem = ArrayList(categoriesList)
        }
    }

    /**
     * Each CategoryItem becomes one SlotSectionItem. Its games are copied field by field exactly
     * as mapSlot does, with coverUrl going to imageUrl and downtime to downTime.
     */
    fun getSections(): ArrayList<SlotSectionItem> =
        ArrayList(sections.map {
            it as CategoryItem
            SlotSectionItem(
                it.id, it.name, it.icon, ArrayList(it.items.map {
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
        })

    /**
     * Copies six fields of each PromotionResponseItem into a PromotionItem inside a single
     * SlotPagePromotionItem.
     */
    fun getPromotions(): SlotPagePromotionItem =
        SlotPagePromotionItem(0).apply {
            promotionItem = ArrayList(promotions.map {
                it as PromotionResponseItem
                PromotionItem(
                    image = it.image,
                    url = it.url,
                    secondUrl = it.secondUrl,
                    externalUrl = it.externalUrl,
                    isOnlyApp = it.isOnlyApp,
                    infoPopup = it.infoPopup
                )
            })
        }

    fun getSlotListItems(): List<Any> {
        // The placeholder appears only when both lists are empty. If sections has two entries and
        // slotList is empty, the result is an empty list and no SlotsEmptyItem is shown.
        val isSlotListAvailable = !sections.isEmpty() || !slotList.isEmpty()
        return if (!isSlotListAvailable) {
            listOf<Any>(
                SlotsEmptyItem(8).apply {
                    isEmpty = true
                }
            )
        } else {
            // Copies slotList before mapping, then wraps each mapped slot in its own SlotListItem.
            ArrayList(slotList).map {
                it as TorriLixListItem
                val slot = mapSlot(it)
                SlotListItem(7).apply {
                    slotListItem = slot
                }
            }
        }
    }

    // Provider 1000 is never shown in the providers row
    fun getProviders() = SlotProvidersItem(4).apply {
        // Both the filter and the map cast each element. For example, identification numbers 5,
        // 1000 and 7 produce a row holding 5 and 7, in that order.
        providersItem = ArrayList(providers
            .filter { (it as SlotProvidersResponseModel).identificationNumber != 1000 }
            .map {
                it as SlotProvidersResponseModel
                SlotProvidersListModel(
                    id = it.id,
                    name = it.name,
                    identificationNumber = it.identificationNumber,
                    icon = it.icon
                )
            })
    }

    /**
     * Switches to the paged slot-list tab. It sends currentPage, categoryId and providerId, and
     * hands showLoading to the success callback.
     */
    fun loadSlotList(showLoading: Boolean) {
        currentTab = SlotsTab.SLOT_LIST
        slotListDisposable?.dispose()
        sectionsDisposable?.dispose()
        // Clearing sections makes getSlotListItems decide on slotList alone while this tab is
        // shown.
        sections = emptyList()
        if (showLoading) setLoading(true)

        val observable = (apiService as MobileApiRepository)
            .submitPageView(currentPage, categoryId, providerId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())

        // The success goes to SlotsUpdateCallback and the error to SlotsViewModelCallback, both
        // bound to this view model.
        val disposable = ConsumerSingleObserver(
            CallbackConsumer(6, SlotsUpdateCallback(this, showLoading, 1)),
            CallbackConsumer(7, SlotsViewModelCallback(this, 18))
        )
        observable.subscribe(disposable)
        // Stored here so that the next loadSlotList or loadSections can cancel it, and also added
        // to the base container through addDisposable.
        slotListDisposable = disposable
        addDisposable(disposable)
    }

    /**
     * Refreshes the whole page. It cancels the previous batch, resets the counter and starts nine
     * requests plus a sections load, each with its own success and error callback.
     */
    fun loadHomeData() {
        // Refresh true is posted first, and publishItems sets it to false once the counter reaches
        // requestTotal.
        refreshLiveData.postValue(SingleUseValue(true))
        homeDisposables.forEach { it.dispose() }
        homeDisposables.clear()
        // Starting from zero means reports left over from a cancelled batch cannot count towards
        // this one.
        loadedCount = 0
        val api1 = apiService as MobileApiRepository
        val observable = api1.getTorriLixList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val disposable = ConsumerSingleObserver(
            CallbackConsumer(18, SlotsViewModelCallback(this, 1)),
            CallbackConsumer(19, SlotsViewModelCallback(this, 2))
        )
        observable.subscribe(disposable)
        addDisposable(disposable)
        val api2 = apiService as MobileApiRepository
        val z2 = api2.getWagerRequirements().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val disposable2 = ConsumerSingleObserver(
            CallbackConsumer(4, SlotsViewModelCallback(this, 16)),
            CallbackConsumer(5, SlotsViewModelCallback(this, 17))
        )
        z2.subscribe(disposable2)
        addDisposable(disposable2)
        // Asks for the page with slug "slots" in the device's default language.
        val z3 = apiService.getPageBySlug(java.util.Locale.getDefault().language, "slots").observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val disposable3 = ConsumerSingleObserver(
            CallbackConsumer(29, SlotsViewModelCallback(this, 12)),
            CallbackConsumer(0, SlotsViewModelCallback(this, 13))
        )
        z3.subscribe(disposable3)
        addDisposable(disposable3)
        val api4 = configService as GamesApi
        // firstOrError takes the first emission as a Single and fails if the source completes
        // without emitting.
        val z4 = api4.fetchUserAccount().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        // The error handler here is a KindFunction that is not built with this view model.
        val disposable4 = ConsumerSingleObserver(
            CallbackConsumer(17, SlotsViewModelCallback(this, 0)),
            CallbackConsumer(28, KindFunction(8))
        )
        z4.subscribe(disposable4)
        addDisposable(disposable4)
        val api5 = userProfileRepository as UserDataRepository
        val z5 = api5.fetchNotifications().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val disposable5 = ConsumerSingleObserver(
            CallbackConsumer(8, SlotsViewModelCallback(this, 19)),
            CallbackConsumer(27, KindFunction(7))
        )
        z5.subscribe(disposable5)
        addDisposable(disposable5)
        val api6 = apiService as MobileApiRepository
        val z6 = api6.getSecurityQuestions().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val disposable6 = ConsumerSingleObserver(
            CallbackConsumer(25, SlotsViewModelCallback(this, 7)),
            CallbackConsumer(26, SlotsViewModelCallback(this, 9))
        )
        z6.subscribe(disposable6)
        addDisposable(disposable6)
        val api7 = apiService as MobileApiRepository
        val z7 = api7.getCountryList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val disposable7 = ConsumerSingleObserver(
            CallbackConsumer(23, SlotsViewModelCallback(this, 5)),
            CallbackConsumer(24, SlotsViewModelCallback(this, 6))
        )
        z7.subscribe(disposable7)
        addDisposable(disposable7)
        val api8 = apiService as MobileApiRepository
        val z8 = api8.getRewards().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val disposable8 = ConsumerSingleObserver(
            CallbackConsumer(21, SlotsViewModelCallback(this, 3)),
            CallbackConsumer(22, SlotsViewModelCallback(this, 4))
        )
        z8.subscribe(disposable8)
        addDisposable(disposable8)
        // This switches currentTab to SECTIONS and clears slotList without showing progress. Its
        // disposable is kept in sectionsDisposable rather than homeDisposables.
        loadSections(showLoading = false)
        val api9 = apiService as MobileApiRepository
        val z9 = api9.getFavoriteGames().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val disposable9 = ConsumerSingleObserver(
            CallbackConsumer(2, SlotsViewModelCallback(this, 14)),
            CallbackConsumer(3, SlotsViewModelCallback(this, 15))
        )
        z9.subscribe(disposable9)
        addDisposable(disposable9)
        // The nine requests are recorded only after all have been subscribed, so the next
        // loadHomeData can dispose them.
        homeDisposables.addAll(listOf(disposable, disposable2, disposable3, disposable4, disposable5, disposable6, disposable7, disposable8, disposable9))
    }

    fun loadSections(showLoading: Boolean) {
        currentTab = SlotsTab.SECTIONS
        sectionsDisposable?.dispose()
        slotListDisposable?.dispose()
        slotList = emptyList()
        if (showLoading) setLoading(true)

        val api = apiService as MobileApiRepository
        val observable = api.getCategoriesByPage(categoryId).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val disposable = ConsumerSingleObserver(
            CallbackConsumer(20, SlotsUpdateCallback(this, showLoading, 0)),
            CallbackConsumer(1, SlotsViewModelCallback(this, 8))
        )
        observable.subscribe(disposable)
        sectionsDisposable = disposable
        addDisposable(disposable)
    }

    /**
     * Requests history, taking its first emission. This request is not added to homeDisposables,
     * so a later loadHomeData does not cancel it.
     */
    fun loadFeatured() {
        val api = userProfileRepository as UserDataRepository
        val observable = api.fetchHistory().firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val disposable = ConsumerSingleObserver(
            CallbackConsumer(27, SlotsViewModelCallback(this, 10)),
            CallbackConsumer(28, SlotsViewModelCallback(this, 11))
        )
        observable.subscribe(disposable)
        addDisposable(disposable)
    }

    // Publishes the combined page once every home request has reported back
    fun publishItems() {
        // The counter is raised on every call. The first seven calls after a reset return without
        // output, the eighth builds the page, and the next call starts counting again from one.
        if (++loadedCount == requestTotal) {
            refreshLiveData.setValue(
                SingleUseValue(false)
            )
            // Adding a list to a list appends its elements, so each section and each slot-list
            // entry becomes its own item, while the other parts stay single items.
            val items = listOf<Any>(getProviders()) +
                    getPromotions() +
                    LastPlayedAndFavoriteGamesItem(getBannerGroups()) +
                    SlotPageJackPotItem(getJackpotPages()) +
                    getSlotItems() +
                    getCategories() +
                    getSections() +
                    getSlotListItems()
            combinedItems = items
            // sortedWith is stable, so items sharing a viewType keep the order in which they were
            // added above.
            val sorted = items.sortedWith(compareBy { (it as SlotsUiEvent).viewType })
            slotsLiveData.setValue(SingleUseValue(sorted))
            loadedCount = 0
        }
    }

    /**
     * postValue allows callers on any thread, and the value reaches observers later on the main
     * thread.
     */
    fun setLoading(isLoading: Boolean) {
        progressLiveData.postValue(SingleUseValue(isLoading))
    }

    /**
     * Top banners always come first as LastPlayedSection, and bottom banners second as
     * FavoriteSection, each mapped through mapSlot.
     */
    fun getBannerGroups(): ArrayList<Any> {
        val groups = ArrayList<Any>()
        groups.add(LastPlayedSection(ArrayList(topBanners.map {
            it as TorriLixListItem
            mapSlot(it)
        })))
        groups.add(FavoriteSection(ArrayList(bottomBanners.map {
            it as TorriLixListItem
            mapSlot(it)
        })))
        return groups
    }

    // A slot under downtime reports its name and end date instead of opening
    fun onSlotClicked(slot: SlotListModel?) {
        // A null slot has no downtime, so it falls through and clickLiveData receives a
        // SingleUseValue wrapping null.
        val downTime = slot?.downTime
        // Takes this branch only when hasDownTime is true, so the inner check always holds.
        if (downTime != null && downTime.hasDownTime != false && downTime.hasDownTime != null) {
            if (downTime.hasDownTime == true) {
                // Observers receive a two-element list: the slot name first and the downtime end
                // date second.
                val std = listOf<String?>(slot?.name, downTime.endDate)
                bonusLiveData.setValue(SingleUseValue(std))
            }
            return
        }
        clickLiveData.setValue(SingleUseValue(slot))
    }

    fun setFavorite(flag: Boolean, item: SlotListModel?) {
        // A null item sends id 0 together with the flag.
        val id = item?.id ?: 0
        val api = apiService as MobileApiRepository
        val observable = api.setSelfExclusion(id, flag).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        // The success handler is a MessagingCallback and the error handler a KindFunction, and
        // neither is built with this view model.
        val disposable = ConsumerSingleObserver(
            MessagingCallback(22),
            CallbackConsumer(29, KindFunction(9))
        )
        observable.subscribe(disposable)
        addDisposable(disposable)
    }

    /**
     * Builds the same items as publishItems, but it does not touch loadedCount or refreshLiveData,
     * and it emits on searchLiveData.
     */
    fun publishSearchResults(enableShowAll: Boolean) {
        var results = listOf<Any>(
            getProviders(),
            getPromotions(),
            LastPlayedAndFavoriteGamesItem(getBannerGroups()),
            SlotPageJackPotItem(getJackpotPages())
        ) +
                getSlotItems() +
                getCategories() +
                getSections() +
                getSlotListItems()
        if (enableShowAll) {
            // With no selected section, the header title stays null and the icon falls back to an
            // empty string.
            val title = selectedSection?.name
            val icon = selectedSection?.icon ?: ""
            results = results + TorriLixHeader(6).apply {
                slotHeaderImg = icon
                slotHeaderTitle = title
            }
        }
        combinedItems = results
        val sortedResults = results.sortedWith(compareBy { (it as SlotsUiEvent).viewType })

        searchLiveData.setValue(SingleUseValue(sortedResults))
    }

    companion object {
        /**
         * Exposed as a static method for Java callers. It copies every field one to one, except
         * that coverUrl goes to imageUrl and downtime to downTime.
         */
        @JvmStatic
        fun mapSlot(it: TorriLixListItem) =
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
    }
}
