package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import kotlinx.coroutines.Dispatchers

import io.reactivex.rxjava3.schedulers.Schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.viewModelScope

import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.base.BaseViewModel
import app.messaging.PreferenceStorage


import app.model.TorriLixInfo
import app.model2.LorviVexItemResponseModel

import io.reactivex.rxjava3.internal.functions.Functions
import io.reactivex.rxjava3.internal.observers.LambdaObserver
import app.base.locale.SingleUseValue
import app.bonus.PrivateOfferModel
import app.model2.ActiveBonusCounts
import items.ItemModel
import items.BonusInfo

import games.GameItem

class BottomNavigationSharedViewModel(
    val userLocaleStorage: PreferenceStorage,
    userPid: String?,
    val hintLocaleStorage: PreferenceStorage
) : BaseViewModel() {
    var isBalanceLoaded: Boolean = false
    var isHintShown = false
    var selectedTabIndex: Int = 0
    var wasUserLoggedIn = false
    var loadJob: Job? = null
    var hasPendingUpdate = false
    var isRefreshing = false
    /** The session ticker's seconds since its last balance update or pending mark. */
    var consecutiveFailures = 0L

    val apiService = ApiServiceLocator.defaultApiService().mobileApiService
    val userRepository = ApiServiceLocator.defaultApiService().profileRepository

    init {
        ApiServiceLocator.defaultApiService()
        ApiServiceLocator.defaultApiService()
    }

    internal val sessionStore = ApiServiceLocator.getLocalStorage()

    val _isLoading = MutableLiveData<Boolean>()

    val _isLoaded = MutableLiveData<Boolean>()

    val _isFirstLoad = MutableLiveData<Boolean>()

    val _isRefreshing = MutableLiveData<Boolean>()

    val _balanceVisibility = MutableLiveData<Boolean>().apply {
        // Balance visibility defaults to true when the preference has never been written.
        setValue(userLocaleStorage.a.getBoolean("balance_visibility", true))
    }

    var pendingRoute: String = ""

    val _selectedTabIndex = MutableLiveData<Int>()
    val _loadingState = MutableLiveData<Any?>()
    val _promotionsState = MutableLiveData<Any?>()
    val gamesState = MutableLiveData<Any?>()
    val menuState = MutableLiveData<Any?>()
    val cartState = MutableLiveData<Any?>()
    val _jackpotState = MutableLiveData<Any?>()
    val _recommendedGames = MutableLiveData<Any?>()
    val _isHintEnabled = MutableLiveData<Boolean>()

    var isEnabled: Boolean = true

    val _bonusRequirementDetails = MutableLiveData<Any?>()
    val _uiEvents = MutableLiveData<Any?>()

    // What the main screen and its result observers read and write under their own names.
    val topLevelItems = MutableLiveData<Any?>()
    val bottomNavItems = MutableLiveData<Any?>()
    val personalizationState = MutableLiveData<Any?>()
    val bonusState = MutableLiveData<Boolean>()
    val bonusInfoState = MutableLiveData<BonusInfo>()
    /** The counts of active bonuses and promotions, posted with bonusState. */
    val bonusCountsState = MutableLiveData<models.BonusInfo>()
    val lastOpenedGame = MutableLiveData<GameItem?>()
    val favoritesState = MutableLiveData<SingleUseValue<GameItem>>()
    val successState = MutableLiveData<SingleUseValue<PrivateOfferModel>>()
    val dataState = MutableLiveData<String?>()
    val walletState = MutableLiveData<String?>()
    val hintState = MutableLiveData<List<ItemModel>>()
    var isForeground = true

    // What the screens read and write under their own names, backed by the state above where it
    // already holds the value.
    var depositFlowActive = false
    var shouldScrollForward = false
    var isOnRootPage = false
    val keyboardVisible = MutableLiveData<Boolean>()
    val searchLiveData = MutableLiveData<Any?>()
    val scrollRequest = MutableLiveData<Any?>()
    /** auth: the bottom sheet's animation event; the free-to-play screen replays its themed animation on it. */
    val animation = MutableLiveData<Any?>()
    val bonusInfo: MutableLiveData<BonusInfo> get() = bonusInfoState
    val bonusInfoLiveData: MutableLiveData<BonusInfo> get() = bonusInfoState
    val isBalanceVisible: Flow<Boolean> get() = _balanceVisibility.asFlow()
    // The sport screen's request to open the bonuses (any value it is given opens them); a state of
    // its own, since _promotionsState holds the v1/users/flags answer that every main screen loads.
    val promotionsState = MutableLiveData<Any?>()
    /** The slots tab's bonus icon reads the bonus info under this name (SlotsObserver 10). */
    val tabSelectedEvent: MutableLiveData<BonusInfo> get() = bonusInfoState
    /** The last balance answer, for the top bar. */
    val accountState = MutableStateFlow<Any?>(null)

    init {
        // An empty pid counts as none; the balance request itself reads the user from the session.
        val pid = if (userPid.isNullOrEmpty()) null else userPid
        val scheduler = Schedulers.io()

        // Results are observed on the Android main thread; subscribeOn applies wherever it sits in
        // the chain, so the request still starts on MainScheduler.
        val userBalance = userRepository.fetchHistory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(scheduler)
        val userBalanceObserver = LambdaObserver<Any?>(
            { balance -> _loadingState.setValue(balance); accountState.value = balance },
            { error -> error.printStackTrace() },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        userBalance.subscribe(userBalanceObserver)
        // Each observer is passed to addDisposable right after subscribing, so every request
        // started here is tracked by the base view model.
        addDisposable(userBalanceObserver)

        // Load initial data
        loadPersonalizationItems()

        val banners = apiService.getBanners().observeOn(AndroidSchedulers.mainThread()).subscribeOn(scheduler)
        val bannersObserver = LambdaObserver<Any?>(
            { response -> _promotionsState.setValue(response); app.navigation.listeners.ViewModelObserver(this, 6)(response) },
            { error -> error.printStackTrace() },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        banners.subscribe(bannersObserver)
        addDisposable(bannersObserver)

        // Called during init, so the balance request is launched at construction along with the
        // other initial loads.
        startCollecting()

        val profileStatus = apiService.getProfileStatus().observeOn(AndroidSchedulers.mainThread()).subscribeOn(scheduler)
        val profileStatusObserver = LambdaObserver<Any?>(
            // The active-bonus counts also become the bonus info that the tabs' bonus icons read.
            { status -> menuState.setValue(status); app.navigation.listeners.ViewModelObserver(this, 9)(status) },
            { error -> error.printStackTrace() },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        profileStatus.subscribe(profileStatusObserver)
        addDisposable(profileStatusObserver)

        // Load recommended games on bottom navigation
        if (!hintLocaleStorage.a.getBoolean("RECOMMENDED_GAMES_HINT", true)) {
            val loyaltyStatus = apiService.getLoyaltyStatus().observeOn(AndroidSchedulers.mainThread()).subscribeOn(scheduler)
            val loyaltyStatusObserver = LambdaObserver<Any?>(
                { offer -> app.navigation.listeners.ViewModelObserver(this, 1)(offer) },
                { error -> error.printStackTrace() },
                Functions.EMPTY_ACTION,
                Functions.emptyConsumer(),
            )
            loyaltyStatus.subscribe(loyaltyStatusObserver)
            addDisposable(loyaltyStatusObserver)
        }
    }

    fun loadPersonalizationItems() {
        // With no stored value the key defaults to 3, so the request excludes type 6; a stored 5
        // excludes type 4, and 7 excludes type 7.
        val swapId = userLocaleStorage.a.getInt("swapped_personalization_item", 3)
        // Maps the swapped personalization item to the type that is excluded from the request
        val excludeId = when (swapId) {
            3 -> 6
            5 -> 4
            6 -> 2
            7 -> 7
            12 -> 3
            else -> -1
        }
        // Any unlisted swapId still sends a single exclusion of -1 rather than an empty list.
        val excludeTypes = listOf(excludeId.toString())
        val personalization = apiService.getGamesExcluding(excludeTypes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val observer = LambdaObserver<Any?>(
            { items -> gamesState.setValue(items) },
            { error -> error.printStackTrace() },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        personalization.subscribe(observer)
        addDisposable(observer)
    }

    fun loadBalance() {
        val balance = userRepository.fetchHistory()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val observer = LambdaObserver<Any?>(
            { response -> cartState.setValue(response) },
            { error -> error.printStackTrace() },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        balance.subscribe(observer)
        addDisposable(observer)
    }

    fun startCollecting() {
        // Cancels any earlier launch before starting another, so only the latest job is kept in
        // loadJob.
        loadJob?.cancel(null)
        // The coroutine only starts loadBalance, which subscribes on MainScheduler and delivers to
        // the main thread regardless of this dispatcher.
        loadJob = viewModelScope.launch(Dispatchers.IO) {
            loadBalance()
        }
    }

    fun mapDtoToItem(dto: TorriLixInfo): GameItem = GameItem(
        cmsId = dto.id.toInt(),
        gameId = dto.gameId.toInt(),
        categoryId = dto.category?.identificationNumber ?: 0,
        name = dto.name,
        downtime = dto.downTime,
        type = dto.type,
        category = dto.category?.name,
        coverUrl = dto.imageUrl
    )
    private fun mapModelToItem(model: LorviVexItemResponseModel) =
        GameItem(
            cmsId = model.cmsId,
            gameId = model.gameId?.toInt() ?: 0,
            categoryId = model.category.identificationNumber,
            name = model.name,
            downtime = model.downtime,
            type = model.type,
            category = model.category.name,
            coverUrl = model.coverUrl
        )

    fun refreshCounters(
        favoriteIdentificationNumber: Int? = null,
        resolvedSlotCategoryId: Int? = null,
    ) {
        val userWallet = apiService.getUserWallet()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val observer = LambdaObserver<Any?>(
            { wallet -> _jackpotState.setValue(wallet) },
            { error -> error.printStackTrace() },
            Functions.EMPTY_ACTION,
            Functions.emptyConsumer(),
        )
        userWallet.subscribe(observer)
        addDisposable(observer)
    }

    // The pages of the bottom navigation (home, casino, slots) read these names.
    var isFirstLoad: Boolean
        get() = _isFirstLoad.value == true
        set(value) { _isFirstLoad.value = value }
    /** Set while a page navigates away, so that its clicks and observers don't navigate twice. */
    var isNavigating = false
    /** The first-load flag under the name the home page's refresh uses. */
    @set:JvmName("setFirstLoadAlias")
    var firstLoad: Boolean
        get() = isFirstLoad
        set(value) { isFirstLoad = value }
}
