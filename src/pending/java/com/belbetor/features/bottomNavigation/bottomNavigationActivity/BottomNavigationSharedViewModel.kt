package com.belbetor.features.bottomNavigation.bottomNavigationActivity

import dispatchers.IoDispatcher

import scheduling.MainScheduler

import schedulers.AndroidSchedulers

import coroutines.LaunchedJob
import coroutines.launch

import androidx.compose.foundation.lazy.layout.z_2
import androidx.lifecycle.E_2
import androidx.lifecycle.T_2

import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.base.BaseViewModel
import com.google.firebase.messaging.t_2

import kotlin.collections.A_2

import app.model.TorriLixInfo
import app.model2.LorviVexItemResponseModel

import observers.ConsumerPair

import games.GameItem

class BottomNavigationSharedViewModel(
    val userLocaleStorage: t_2,
    userPid: String?,
    val hintLocaleStorage: t_2
) : BaseViewModel() {
    var isBalanceLoaded: Boolean = false
    var isHintShown = false
    var selectedTabIndex: Int = 0
    var wasUserLoggedIn = false
    var loadJob: LaunchedJob? = null
    var hasPendingUpdate = false
    var isRefreshing = false

    val apiService = ApiServiceLocator.defaultApiService().mobileApiService
    val userRepository = ApiServiceLocator.defaultApiService().profileRepository

    init {
        ApiServiceLocator.defaultApiService()
        ApiServiceLocator.defaultApiService()
    }

    val sessionStore = ApiServiceLocator.getLocalStorage()

    val _isLoading = E_2<Boolean>()

    val _isLoaded = E_2<Boolean>()

    val _isFirstLoad = E_2<Boolean>()

    val _isRefreshing = E_2<Boolean>()

    val _balanceVisibility = E_2<Boolean>().apply {
        // Balance visibility defaults to true when the preference has never been written.
        k(userLocaleStorage.a.getBoolean("balance_visibility", true))
    }

    var pendingRoute: String = ""

    val _selectedTabIndex = E_2<Int>()
    val _loadingState = E_2<Any>()
    val _promotionsState = E_2<Any>()
    val _gamesState = E_2<Any>()
    val _menuState = E_2<Any>()
    val _cartState = E_2<Any>()
    val _jackpotState = E_2<Any>()
    val _recommendedGames = E_2<Any>()
    val _isHintEnabled = E_2<Boolean>()

    var isEnabled: Boolean = true

    val _bonusRequirementDetails = E_2<Any>()
    val _uiEvents = E_2<Any>()

    init {
        // An empty pid is passed as null, so getUserBalance never receives an empty string.
        val pid = if (userPid.isNullOrEmpty()) null else userPid
        val scheduler = MainScheduler.instance

        // Results are observed on the Android main thread; subscribeOn applies wherever it sits in
        // the chain, so the request still starts on MainScheduler.
        val userBalance = apiService.getUserBalance(pid)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(scheduler)
        val userBalanceObserver = ConsumerPair<Any>(
            { balance -> _loadingState.k(balance) },
            { error -> error.printStackTrace() }
        )
        userBalance.subscribe(userBalanceObserver)
        // Each observer is passed to addDisposable right after subscribing, so every request
        // started here is tracked by the base view model.
        addDisposable(userBalanceObserver)

        // Load initial data
        loadPersonalizationItems()

        val banners = z_2.g(apiService.getBanners(), scheduler)
        val bannersObserver = ConsumerPair<Any>(
            { response -> _promotionsState.k(response) },
            { error -> error.printStackTrace() }
        )
        banners.subscribe(bannersObserver)
        addDisposable(bannersObserver)

        // Called during init, so the balance request is launched at construction along with the
        // other initial loads.
        startCollecting()

        val profileStatus = z_2.g(apiService.getProfileStatus(), scheduler)
        val profileStatusObserver = ConsumerPair<Any>(
            { status -> _menuState.k(status) },
            { error -> error.printStackTrace() }
        )
        profileStatus.subscribe(profileStatusObserver)
        addDisposable(profileStatusObserver)

        // Load recommended games on bottom navigation
        if (!hintLocaleStorage.a.getBoolean("RECOMMENDED_GAMES_HINT", true)) {
            val loyaltyStatus = z_2.g(apiService.getLoyaltyStatus(), scheduler)
            val loyaltyStatusObserver = ConsumerPair<Any>(
                { games -> _recommendedGames.k(games) },
                { error -> error.printStackTrace() }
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
        val excludeTypes = A_2.c(excludeId)
        val personalization = apiService.getGamesExcluding(excludeTypes)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(MainScheduler.instance)
        val observer = ConsumerPair<Any>(
            { items -> _gamesState.k(items) },
            { error -> error.printStackTrace() }
        )
        personalization.subscribe(observer)
        addDisposable(observer)
    }

    fun loadBalance() {
        val balance = apiService.getBalance()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(MainScheduler.instance)
        val observer = ConsumerPair<Any>(
            { response -> _cartState.k(response) },
            { error -> error.printStackTrace() }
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
        loadJob = T_2.i(this).launch(IoDispatcher.INSTANCE) {
            loadBalance()
        }
    }

    private fun mapDtoToItem(dto: TorriLixInfo): GameItem = GameItem(
        id = dto.id.toInt(),
        gameId = dto.gameId.toInt(),
        slotCategoryId = dto.category?.identificationNumber ?: 0,
        name = dto.name,
        downTime = dto.downTime,
        type = dto.type,
        categoryName = dto.category?.name,
        coverUrl = dto.imageUrl
    )
    private fun mapModelToItem(model: LorviVexItemResponseModel) =
        GameItem(
            id = model.cmsId,
            gameId = model.gameId?.toInt() ?: 0,
            slotCategoryId = model.category.identificationNumber,
            name = model.name,
            downTime = model.downtime,
            type = model.type,
            categoryName = model.category.name,
            coverUrl = model.coverUrl
        )

    fun refreshCounters(
        favoriteIdentificationNumber: Int? = null,
        resolvedSlotCategoryId: Int? = null,
    ) {
        val userWallet = apiService.getUserWallet()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(MainScheduler.instance)
        val observer = ConsumerPair<Any>(
            { wallet -> _jackpotState.k(wallet) },
            { error -> error.printStackTrace() }
        )
        userWallet.subscribe(observer)
        addDisposable(observer)
    }

}
