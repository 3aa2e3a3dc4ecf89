/*
 * Backs the home screen. On creation it registers the device and fetches a private offer, the user
 * profile, the authorization state and an update/limit pair. Each loadHomeData call starts nine
 * section requests plus a cosmo request on the IO scheduler. Every response is observed on the
 * main thread, stored in its own field and counted by onSectionLoaded; the tenth count clears
 * loading, runs buildHomeItems and resets the counter. buildHomeItems maps the stored responses
 * into list items, orders them by the saved personalization ids and emits them once through
 * homeDataSingle. Click handlers turn games and promotions into single-use events, and alias
 * properties expose the same LiveData and fields under the names the fragment and callbacks use.
 */
package com.belbetor.features.bottomNavigation.home

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.messaging.PreferenceStorage
import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.ApiRepository
import com.belbetor.api.repository.BannerRepository
import com.belbetor.base.disposable.DisposableViewModel
import app.base.locale.SingleUseValue
import app.model2.GameDto
import api.model.game.SlotListModel
import app.home.model.CosmoItem
import app.home.model.CosmoItemModel
import app.home.model.GameModel
import app.home.model.GradientType
import app.home.model.HomePagePromotionItem
import app.home.model.LastPlayedAndMostPlayedGamesItem
import app.home.model.LastPlayedSection
import app.home.model.MostPlayedSection
import app.home.model.OnlyAppItem
import app.home.model.OnlyAppPromosSection
import app.home.model.OnlyAppPromotionItem
import app.home.model.OnlyAppSlotsItem
import app.home.model.OnlyAppSlotsSection
import app.home.model.OtherGameModel
import app.home.model.OtherGameType
import app.home.model.OtherGamesItem
import app.home.model.OtherGamesListItem
import app.home.model.RecommendedGamesListItem
import app.home.model.TopGamesItem
import app.home.model.TopGamesListItem
import app.home.model.TopMatchEventDetailsModel
import app.home.model.TopMatchEventParticipantsModel
import app.home.model.TopMatchGameModel
import app.home.model.TopMatchOddOptionModel
import app.home.model.TopMatchOutcomeOptionModel
import app.home.model.TopMatchesItem
import app.home.model.TopMatchesListItem
import app.model2.CosmoResponseModel
import app.model2.ExtremePushResponse
import app.model2.HomeSectionState
import app.model2.OtherGameItem
import app.model2.PromotionResponseItem
import app.model2.TorriLixListItem
import app.model2.TopGamesResponseModel
import app.model2.TopMatchModel
import app.bonus.PrivateOfferModel
import app.account.AccountApi
import app.model.promotion.PromotionItem
import theme.ThemeType
import utils.updateValue

/**
 * authRepository is a plain constructor parameter used only by the authorization check in init;
 * the other three are kept as properties for the later loads.
 */
class HomeViewModel(
    private val userProfileRepository: AccountApi,
    private val mobileApiRepository: BannerRepository,
    authRepository: ApiRepository,
    private val userLocaleStorage: PreferenceStorage,
) : DisposableViewModel() {
    /**
     * Counts section callbacks since the last build; onSectionLoaded raises it and sets it back to
     * zero once it reaches sectionsCount.
     */
    private var loadedSectionsCount = 0
    /**
     * Holds the flag of the latest loadCosmo call. Its callbacks use their own argument instead,
     * so this value is only read back through isCosmoUpdateOnly.
     */
    private var showLongCosmoLoad = false
    private var selectedPromotionId: String? = null
    /**
     * Set in init from the registration response: true when its data is non-null. It stays null
     * unless both zipped calls succeed.
     */
    private var isDeviceRegistered: Boolean? = null
    /**
     * The only-app slots state from the last successful response. While it is null, buildHomeItems
     * uses category -1 and no items.
     */
    private var onlyAppSlots: HomeSectionState? = null
    /**
     * Set by init when both zipped calls succeed and cleared to null when either fails.
     */
    var privateOffer: PrivateOfferModel? = null

    val homeDataLiveData = MutableLiveData<Any>()
    val promotionsLiveData = MutableLiveData<Any>()
    val lastPlayedLiveData = MutableLiveData<Any>()
    val mostPlayedLiveData = MutableLiveData<Any>()
    val onlyAppLiveData = MutableLiveData<Any>()
    val topGamesLiveData = MutableLiveData<Any>()
    /**
     * Carries each built home list once, wrapped in SingleUseValue; homeItems keeps the same list
     * for later reads.
     */
    val homeDataSingle = MutableLiveData<SingleUseValue<List<Any>>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * May carry null, since onGameClicked forwards a null game here unchanged.
     */
    val gameModelSingle = MutableLiveData<SingleUseValue<GameDto?>>()
    /**
     * Carries the game name and its downtime message, in that order.
     */
    val disabledGamesSingle = MutableLiveData<SingleUseValue<List<String?>>>()
    val balanceLiveData = MutableLiveData<Any>()
    val bonusLiveData = MutableLiveData<Any>()
    val cosmoLiveData = MutableLiveData<Any>()
    val topMatchesLiveData = MutableLiveData<Any>()
    val promotionModelSingle = MutableLiveData<SingleUseValue<PromotionItem>>()
    val userLiveData = MutableLiveData<Any>()
    val settingsLiveData = MutableLiveData<Any>()
    val recommendedLiveData = MutableLiveData<Any>()
    val otherGamesLiveData = MutableLiveData<Any>()

    // Number of section callbacks (nine home sections plus cosmo) before the home list is built
    private val sectionsCount = 10

    init {
        // A missing stored value becomes empty before it is sent to both registerDevice and
        // getDeviceStatus.
        val firebaseDeviceUid =
            userLocaleStorage.a.getString("firebase_device_uid", null).orEmpty()
        val io = Schedulers.io()
        // zip waits for the first item of both calls. If either call fails or completes without an
        // item, firstOrError turns that into an error, and the error branch runs instead of the
        // combiner.
        val zipped = Single.zip(
            mobileApiRepository.registerDevice(firebaseDeviceUid).subscribeOn(io).firstOrError(),
            mobileApiRepository.getPrivateOffer().subscribeOn(io).firstOrError(),
            { registered: Any, offer: Any -> ((registered as ExtremePushResponse).data != null) to (offer as PrivateOfferModel) }
        )
        val mainThread = AndroidSchedulers.mainThread()
        // On success both fields are written on the main thread. On failure the offer is cleared,
        // and isDeviceRegistered keeps its earlier value.
        val privateOfferObserver = ConsumerSingleObserver(
            { result: Pair<Boolean, PrivateOfferModel> ->
                isDeviceRegistered = result.first
                privateOffer = result.second
            },
            { _: Throwable -> privateOffer = null }
        )
        // Subscribes on the main thread; failures other than NPE are wrapped like the library does
        try {
            zipped.observeOn(mainThread).subscribe(privateOfferObserver)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            val subscribeError = NullPointerException("subscribeActual failed")
            subscribeError.initCause(e)
            throw subscribeError
        }
        // This is added after subscribe, so it is tracked only when the try block did not throw.
        addDisposable(privateOfferObserver)

        // The profile is handed to ViewModelObserver with kind 5, bound to this model. A failure
        // only prints its stack trace.
        val userProfileObserver = ConsumerSingleObserver(
            { profile: Any -> app.callbacks3.ViewModelObserver(this, 5)(profile) },
            { error: Throwable -> error.printStackTrace() }
        )
        userProfileRepository.fetchUser().observeOn(AndroidSchedulers.mainThread()).subscribeOn(io).subscribe(userProfileObserver)
        addDisposable(userProfileObserver)

        // The authorization result is wrapped once in SingleUseValue and set on settingsLiveData
        // on the main thread.
        val authObserver = ConsumerSingleObserver(
            { authState: Any -> settingsLiveData.setValue(SingleUseValue(authState)) },
            { error: Throwable -> error.printStackTrace() }
        )
        authRepository.checkAuthorization().observeOn(AndroidSchedulers.mainThread()).subscribeOn(io).subscribe(authObserver)
        addDisposable(authObserver)

        // The optional update (v1/version/latest) and the safer-gambling limit (v3/safer-gambling/get-limit), as the home
        // screen's result observer (kind 0) takes them: together, as one pair.
        val updateAndLimitObserver = ConsumerSingleObserver(
            { both: Pair<Any, Any> -> app.callbacks3.ViewModelObserver(this, 0)(both) },
            { error: Throwable -> error.printStackTrace() }
        )
        // Both calls run on IO. If either fails, only the stack trace is printed, and the observer
        // receives neither value.
        Single.zip(mobileApiRepository.getDeviceStatus(firebaseDeviceUid).subscribeOn(io).firstOrError(),
            mobileApiRepository.getFreeSpins().subscribeOn(io).firstOrError(), { update: Any, limit: Any -> update to limit })
            .observeOn(AndroidSchedulers.mainThread()).subscribe(updateAndLimitObserver)
        addDisposable(updateAndLimitObserver)
    }

    /**
     * Each field holds the last successful response of its section. A failed request leaves the
     * earlier value in place, so a rebuild after a partial failure shows that section's older
     * data.
     */
    var homeItems: List<Any> = emptyList()
    var promotions: List<PromotionResponseItem> = emptyList()
    var lastPlayedGames: List<TorriLixListItem> = emptyList()
    var mostPlayedGames: List<TorriLixListItem> = emptyList()
    var onlyAppPromotions: List<PromotionItem> = emptyList()
    var otherGames: List<OtherGameItem> = emptyList()
    var topMatches: List<TopMatchModel> = emptyList()
    var recommendedGames: List<TorriLixListItem> = emptyList()
    var topGames: List<TopGamesResponseModel> = emptyList()
    var cosmo: CosmoResponseModel? = null

    /**
     * Returns null for a null response. The spin amount is capped at 1000 and placed in a band 200
     * wide. The five markers are the band's start, three steps of 50 and its end. Example: 450
     * falls in 400..600 and yields 400, 450, 500, 550, 600. An amount of 1500 is capped to 1000
     * and yields 800, 850, 900, 950, 1000.
     */
    fun mapCosmo(cosmoResponseModel: CosmoResponseModel?): CosmoItemModel? {
        return cosmoResponseModel?.let {
            val totalBet = Math.min(it.userSpinAmount ?: 0.0, 1000.0)

            val score = it.userTryCount ?: 0
            val wageredAmount = it.userCoinsCount ?: 0.0
            val level = it.promoUrl ?: ""

            val maxValue: Int
            var startRange: Int
            var midLowRange: Int
            var midHighRange: Int
            var endRange: Int

            // Branches are tested in order and the ranges are inclusive, so a boundary such as
            // 200.0 takes the lower band 0..200. A negative amount matches no range and takes the
            // last band.
            when {
                totalBet in 0.0..200.0 -> {
                    maxValue = 200
                    startRange = 0
                    midLowRange = 50
                    midHighRange = 100
                    endRange = 150
                }

                totalBet in 200.0..400.0 -> {
                    maxValue = 400
                    startRange = 200
                    midLowRange = 250
                    midHighRange = 300
                    endRange = 350
                }

                totalBet in 400.0..600.0 -> {
                    maxValue = 600
                    startRange = 400
                    midLowRange = 450
                    midHighRange = 500
                    endRange = 550
                }

                totalBet in 600.0..800.0 -> {
                    maxValue = 800
                    startRange = 600
                    midLowRange = 650
                    midHighRange = 700
                    endRange = 750
                }

                else -> {
                    maxValue = 1000
                    startRange = 800
                    midLowRange = 850
                    midHighRange = 900
                    endRange = 950
                }
            }

            // isNewYearThemeEnabled is true only when theme equals ThemeType.NEW_YEAR_THEME.
            CosmoItemModel(
                userTryCount = score,
                userSpinAmount = totalBet,
                userCoinsCount = wageredAmount.toDouble(),
                promoUrl = level,
                markerValues = listOf(
                    startRange,
                    midLowRange,
                    midHighRange,
                    endRange,
                    maxValue
                ),
                isNewYearThemeEnabled = theme == ThemeType.NEW_YEAR_THEME
            )
        }
    }

    /**
     * The callbacks read the argument, so each response follows the flag of the call that made
     * it. Only a call with false counts toward the ten home sections, and
     * it counts on both success and failure.
     */
    fun loadCosmo(showLongCosmoLoad: Boolean) {
        this.showLongCosmoLoad = showLongCosmoLoad
        val cosmoObserver = ConsumerSingleObserver(
            { response: CosmoResponseModel ->
                cosmo = response
                if (showLongCosmoLoad) {
                    // With the flag true, the mapped response is set once on cosmoLiveData and the
                    // section count is untouched; a failure then sets nothing.
                    cosmoLiveData.setValue(SingleUseValue(mapCosmo(response)))
                } else {
                    onSectionLoaded()
                }
            },
            { _: Throwable ->
                if (!showLongCosmoLoad) {
                    onSectionLoaded()
                }
            }
        )
        // The request runs on IO and its callbacks run on the main thread, so cosmo and the
        // counter are written only from the main thread.
        mobileApiRepository.getCosmo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(cosmoObserver)
        addDisposable(cosmoObserver)
    }

    /**
     * Starts nine section requests and then loadCosmo(false), ten in all to match sectionsCount. A
     * success stores its data and a failure skips the store, but both call onSectionLoaded, so the
     * list is built once all ten have answered, whatever their outcome. Answers from two
     * overlapping calls add to the same counter.
     */
    fun loadHomeData() {
        // Paired with the updateValue(false, loadingLiveData) in onSectionLoaded after the tenth
        // answer.
        updateValue(true, loadingLiveData)
        val io = Schedulers.io()

        val promotionsObserver = ConsumerSingleObserver(
            { items: List<PromotionResponseItem> ->
                promotions = items
                onSectionLoaded()
            },
            { _: Throwable -> onSectionLoaded() }
        )
        mobileApiRepository.getPromotions("home")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(io)
            .subscribe(promotionsObserver)
        addDisposable(promotionsObserver)

        val lastPlayedObserver = ConsumerSingleObserver(
            { games: List<TorriLixListItem> ->
                lastPlayedGames = games
                onSectionLoaded()
            },
            { _: Throwable -> onSectionLoaded() }
        )
        mobileApiRepository.getLastPlayedGames().observeOn(AndroidSchedulers.mainThread()).subscribeOn(io).subscribe(lastPlayedObserver)
        addDisposable(lastPlayedObserver)

        val mostPlayedObserver = ConsumerSingleObserver(
            { games: List<TorriLixListItem> ->
                mostPlayedGames = games
                onSectionLoaded()
            },
            { _: Throwable -> onSectionLoaded() }
        )
        mobileApiRepository.getMostPlayedGames().observeOn(AndroidSchedulers.mainThread()).subscribeOn(io).subscribe(mostPlayedObserver)
        addDisposable(mostPlayedObserver)

        val onlyAppPromotionsObserver = ConsumerSingleObserver(
            { items: List<PromotionItem> ->
                onlyAppPromotions = items
                onSectionLoaded()
            },
            { _: Throwable -> onSectionLoaded() }
        )
        mobileApiRepository.getOnlyAppPromotions(mobileApiRepository.getPlatform()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(io).subscribe(onlyAppPromotionsObserver)
        addDisposable(onlyAppPromotionsObserver)

        // The slots state is stored whole; buildHomeItems reads its highlight index and its games.
        val onlyAppSlotsObserver = ConsumerSingleObserver(
            { slots: HomeSectionState ->
                onlyAppSlots = slots
                onSectionLoaded()
            },
            { _: Throwable -> onSectionLoaded() }
        )
        mobileApiRepository.getOnlyAppSlots().observeOn(AndroidSchedulers.mainThread()).subscribeOn(io).subscribe(onlyAppSlotsObserver)
        addDisposable(onlyAppSlotsObserver)

        val topMatchesObserver = ConsumerSingleObserver(
            { matches: List<TopMatchModel> ->
                topMatches = matches
                onSectionLoaded()
            },
            { _: Throwable -> onSectionLoaded() }
        )
        mobileApiRepository.getTopMatches().observeOn(AndroidSchedulers.mainThread()).subscribeOn(io).subscribe(topMatchesObserver)
        addDisposable(topMatchesObserver)

        val otherGamesObserver = ConsumerSingleObserver(
            { games: List<OtherGameItem> ->
                otherGames = games
                onSectionLoaded()
            },
            { _: Throwable -> onSectionLoaded() }
        )
        mobileApiRepository.getOtherGames().observeOn(AndroidSchedulers.mainThread()).subscribeOn(io).subscribe(otherGamesObserver)
        addDisposable(otherGamesObserver)

        val recommendedObserver = ConsumerSingleObserver(
            { games: List<TorriLixListItem> ->
                recommendedGames = games
                onSectionLoaded()
            },
            { _: Throwable -> onSectionLoaded() }
        )
        mobileApiRepository.getRecommendedGames().observeOn(AndroidSchedulers.mainThread()).subscribeOn(io).subscribe(recommendedObserver)
        addDisposable(recommendedObserver)

        val topGamesObserver = ConsumerSingleObserver(
            { games: List<TopGamesResponseModel> ->
                topGames = games
                onSectionLoaded()
            },
            { _: Throwable -> onSectionLoaded() }
        )
        mobileApiRepository.getTopGames().observeOn(AndroidSchedulers.mainThread()).subscribeOn(io).subscribe(topGamesObserver)
        addDisposable(topGamesObserver)

        // The cosmo request is the tenth counted section. With false, its success stores cosmo
        // instead of setting cosmoLiveData.
        loadCosmo(false)
    }

    /**
     * Takes the first item of fetchHistory and hands it, on the main thread, to ViewModelObserver
     * with kind 21. A failure prints its stack trace. The section counter is not touched.
     */
    fun loadUserBalance() {
        val balanceObserver = ConsumerSingleObserver(
            { balance: Any -> app.callbacks3.ViewModelObserver(this, 21)(balance) },
            { error: Throwable -> error.printStackTrace() }
        )
        userProfileRepository.fetchHistory().firstOrError()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(balanceObserver)
        addDisposable(balanceObserver)
    }

    /**
     * The pre-increment means the tenth call sees 10. Example: after nine answers the count is 9;
     * the tenth makes it 10, loading ends, the list is built and the count returns to 0 for the
     * next load.
     */
    fun onSectionLoaded() {
        if (++loadedSectionsCount == sectionsCount) {
            updateValue(false, loadingLiveData)
            buildHomeItems()
            loadedSectionsCount = 0
        }
    }

    /** Builds the home list from the sections loaded last and emits it. */
    fun buildHomeItems() {
        run {
            // Each promotion response keeps only its image, its three links, its only-app flag and
            // its info popup.
            val packagePromotionsList = promotions.map { item ->
                PromotionItem(
                    image = item.image,
                    url = item.url,
                    secondUrl = item.secondUrl,
                    externalUrl = item.externalUrl,
                    isOnlyApp = item.isOnlyApp,
                    infoPopup = item.infoPopup
                )
            }

            val packagePromotionListItem = HomePagePromotionItem("promotion")
            // The item takes ArrayList copies, which stay detached from the fields that later
            // loads replace.
            packagePromotionListItem.promotionsList = ArrayList(packagePromotionsList)

            // Last played comes first and most played second, both inside the one "last_played"
            // item.
            val lastPlayedMostPlayedList = listOf(
                LastPlayedSection(
                    ArrayList(lastPlayedGames.map { game ->
                        mapGame(game)
                    })
                ),
                MostPlayedSection(
                    ArrayList(mostPlayedGames.map { game ->
                        mapGame(game)
                    })
                ),
            )

            val lastPlayedMostPlayedItem =
                LastPlayedAndMostPlayedGamesItem("last_played")
            lastPlayedMostPlayedItem.lastPlayedMostPlayedGamesList = ArrayList(lastPlayedMostPlayedList)

            // The only-app item holds two sections: promotions first, then slots.
            val onlyAppItems = ArrayList<GameModel>()
            onlyAppItems.add(
                OnlyAppPromosSection(
                    ArrayList(onlyAppPromotions.mapIndexed { index, it ->
                        // The endpoint answers promotions (image and links); their list position
                        // is their id, and their cells take the default BLUE gradient.
                        OnlyAppPromotionItem(
                            id = index,
                            image = it.image,
                            title = null,
                            gradient = GradientType.BLUE,
                            url = it.url,
                            externalUrl = it.externalUrl
                        )
                    })
                )
            )

            onlyAppItems.add(
                OnlyAppSlotsSection(
                    OnlyAppSlotsItem(
                        categoryId = onlyAppSlots?.highlightGameIndex ?: -1,
                        items = onlyAppSlots?.games?.map {
                            mapGame(it)
                        } ?: emptyList()
                    )
                )
            )

            val onlyAppItem = OnlyAppItem("only_app")
            onlyAppItem.onlyAppItemsList = onlyAppItems

            val recommendedGamesItem = RecommendedGamesListItem(
                ArrayList(recommendedGames.map { item ->
                    mapGame(item)
                })
            )

            val topGamesItem =
                TopGamesListItem("top_games").apply {
                    topGamesList = ArrayList(topGames.map { item ->
                        TopGamesItem(
                            providerId = item.providerId,
                            name = item.name,
                            icon = item.icon,
                            totalCount = item.totalCount,
                            items = ArrayList<Any>(item.items.map { game ->
                                mapGame(game)
                            })
                        )
                    })
                }

            // A game's type comes from its slug, or from the item type when there is no game or no
            // slug. The value is uppercased and looked up in OtherGameType; a name that is not a
            // constant raises IllegalArgumentException and falls back to GAME. game is null when
            // the item has none, and inside it a missing slug or name becomes empty.
            val otherGamesItem = OtherGamesListItem("other_games").apply {
                otherGamesList = ArrayList(otherGames.map { item ->
                    OtherGamesItem(
                        id = item.id.toLong(),
                        icon = item.game?.image,
                        type = try {
                            OtherGameType.valueOf(
                                (item.game?.slug ?: item.type).uppercase()
                            )
                        } catch (e: IllegalArgumentException) {
                            OtherGameType.GAME
                        },
                        game = item.game?.let { game ->
                            OtherGameModel(
                                id = game.id,
                                gameId = game.slug.orEmpty(),
                                name = game.name.orEmpty(),
                                type = item.type,
                                providerId = game.provider,
                                category = game.category,
                                coverUrl = game.image,
                                downtime = game.downtime
                            )
                        }
                    )
                })
            }

            // Built order: promotions, last and most played, only app, cosmo, top games, top
            // matches, recommended, other games. Sections the saved list does not name keep this
            // order.
            val homeList = listOf(
                packagePromotionListItem,
                lastPlayedMostPlayedItem,
                onlyAppItem,
                CosmoItem(mapCosmo(cosmo)),
                topGamesItem,
                TopMatchesListItem("top_matches").apply {
                    // Each match maps its games, event details, odds and outcomes field by field;
                    // games stays null when the match has none.
                    topMatchesList = ArrayList(topMatches.map { topMatch ->
                        TopMatchesItem(
                            id = topMatch.id,
                            name = topMatch.name,
                            icon = topMatch.icon,
                            games = topMatch.games?.map { topMatchGame ->
                                TopMatchGameModel(
                                    id = topMatchGame.id,
                                    sportId = topMatchGame.sportId,
                                    eventId = topMatchGame.eventId,
                                    eventBackground = topMatchGame.eventBackground,
                                    eventDetails = topMatchGame.eventDetails.run {
                                        // run is called on the possibly null details, so a model
                                        // is always built; with null details, its label, time and
                                        // participants are all null.
                                        TopMatchEventDetailsModel(
                                            eventLabel = this?.eventLabel,
                                            eventTime = this?.eventTime,
                                            participants = this?.participants
                                                ?.map { participantItem ->
                                                    TopMatchEventParticipantsModel(
                                                        label = participantItem.label,
                                                        logo = participantItem.logo
                                                    )
                                                }
                                        )
                                    },
                                    oddOptions = ArrayList(topMatchGame.oddOptions
                                        .map { topMatchOdd ->
                                            TopMatchOddOptionModel(
                                                oddTitle = topMatchOdd.oddTitle,
                                                outcomeOptions = ArrayList(topMatchOdd.outcomeOptions
                                                    .map { matchOutcomeOption ->
                                                        TopMatchOutcomeOptionModel(
                                                            id = matchOutcomeOption.id,
                                                            outcomeId = matchOutcomeOption.outcomeId,
                                                            outcomeLabel = matchOutcomeOption.outcomeLabel,
                                                            outcomeMultiplayer = matchOutcomeOption.outcomeMultiplayer,
                                                        )
                                                    })
                                            )
                                        })
                                )
                            }
                        )
                    })
                },
                recommendedGamesItem,
                otherGamesItem
            )

            // Stored before the event is emitted, so the field already matches the last list sent.
            // The sections go in the order that the personalization's home page saved (a JSON array
            // of their ids); sections it does not name keep their order after the named ones.
            val saved = runCatching { com.google.gson.Gson().fromJson(userLocaleStorage.a.getString("home_personalization_items", null), Array<String>::class.java)?.toList() }.getOrNull().orEmpty()
            // sortedBy is stable, so ties keep the built order. Example: a saved array of
            // top_games then promotion gives those indices 0 and 1 and every other section index
            // 2, so the result is top games, promotions, then the rest in built order. A missing
            // or unparsable value leaves saved empty and the order unchanged.
            homeItems = homeList.sortedBy { saved.indexOf(it.id).let { i -> if (i < 0) saved.size else i } }
            homeDataSingle.setValue(SingleUseValue(homeItems))
        }
    }

    /**
     * A game under downtime produces a downtime event with its name and message. Any other game,
     * null included, is forwarded to gameModelSingle.
     */
    fun onGameClicked(gameDto: GameDto?) {
        // Keeps the game only when downtime.hasDownTime is exactly true. A null game, a null
        // downtime, or a hasDownTime of null or false all yield null here.
        gameDto.takeIf {
            it?.downtime?.hasDownTime != false
                && it?.downtime?.hasDownTime != null
        }?.let {
            // Reached only for games under downtime. The block yields Unit, never null, so the
            // elvis branch runs only when takeIf gave null.
            if (it.downtime?.hasDownTime == true) {
                disabledGamesSingle.setValue(
                    SingleUseValue(
                        listOf(
                            it.name,
                            it.downtime?.message,
                        )
                    )
                )
            }
        } ?: kotlin.run {
            gameModelSingle.setValue(SingleUseValue(gameDto))
        }
    }

    /**
     * The promotion is emitted first, and then its url is kept as selectedPromotionId.
     */
    fun onPromotionClicked(promotionItem: PromotionItem) {
        promotionModelSingle.setValue(SingleUseValue(promotionItem))
        selectedPromotionId = promotionItem.url
    }

    /**
     * game.gameId fills both the second and the fourth constructor arguments; the other fields
     * pass through unchanged.
     */
    fun mapGame(game: TorriLixListItem): GameDto {
        return GameDto(
            game.id,
            game.gameId,
            game.name,
            game.gameId,
            game.type,
            game.coverUrl,
            game.category,
            game.downtime
        )
    }

    // The home screen's state under the names HomeFragment reads and sets. The balance and the
    // refresh follow what this model loads; the rest is what the screen hands over.
    var notificationsEnabled = false
    var pendingRoute: String? = null
    var navIndicatorState: Any? = null
    var balance: Any? = null
    var isBalanceVisible = true
    /**
     * walletState and userBalance return balanceLiveData itself, so a value set through any of the
     * three names reaches observers of all of them.
     */
    val walletState: MutableLiveData<Any> get() = balanceLiveData
    /**
     * This is loadingLiveData: true from loadHomeData until the tenth section answers.
     */
    val isRefreshing: MutableLiveData<Boolean> get() = loadingLiveData
    val isEnabled = MutableLiveData(true)
    val successState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<Int?>()
    val balanceVisibility = MutableLiveData(true)
    val pendingRouteState = MutableLiveData<String?>()
    val hasPendingUpdate = MutableLiveData<Boolean>()
    val selectedTabIndex = MutableLiveData<Int>()
    val loadJob = MutableLiveData<Any?>()
    val cartState = MutableLiveData<Int>()
    val favoritesState = MutableLiveData<Int>()
    val promotionsState = MutableLiveData<Int>()
    val personalizationState = MutableLiveData<Int>()
    val gamesState = MutableLiveData<Int>()
    val hintState = MutableLiveData<Int>()
    /**
     * Filled by the update methods below, keyed by fixed strings; a later update replaces the
     * earlier count for that key.
     */
    val counts = HashMap<String, Int>()

    fun updateNavIndicatorState(state: Any?) { navIndicatorState = state }
    fun updateBalance(balance: Any?) { this.balance = balance }
    fun updateBalanceVisibility(visible: Boolean) { isBalanceVisible = visible }
    fun updateCartCount(count: Int) { counts["cart"] = count }
    fun updateFavoritesCount(count: Int) { counts["favorites"] = count }
    fun updatePromotionsCount(count: Int) { counts["promotions"] = count }
    fun updatePersonalizationCount(count: Int) { counts["personalization"] = count }
    fun updateGamesCount(count: Int) { counts["games"] = count }
    fun updateHintCount(count: Int) { counts["hint"] = count }
    /**
     * Setting value runs LiveData.setValue, which must be called on the main thread; the same
     * holds for the other setters here.
     */
    fun clearError() { errorState.value = null }
    fun clearPendingRoute() { pendingRouteState.value = null }
    fun onStateChange(route: String) { pendingRoute = route }
    /**
     * The cast accepts null or an Int; any other value throws ClassCastException before the
     * LiveData is set.
     */
    fun selectIndex(index: Any?) { selectedTabIndex.value = index as Int? }

    /** An update was asked for: the home data is loaded again. */
    fun requestUpdate() {
        // The flag is cleared before the reload starts, so observers see the update as handled
        // while the sections are still loading.
        hasPendingUpdate.value = false
        loadHomeData()
    }

    // The home list's clicks (HomeActionHandler) report under these names.
    val downtimeEvent: MutableLiveData<SingleUseValue<List<String?>>> get() = disabledGamesSingle
    val openGameEvent = MutableLiveData<SingleUseValue<Any?>>()
    val openCategoryEvent = MutableLiveData<SingleUseValue<Int>>()
    val openProviderEvent = MutableLiveData<SingleUseValue<Int>>()
    val openBingoEvent = MutableLiveData<SingleUseValue<Boolean>>()
    val openKenoEvent = MutableLiveData<SingleUseValue<Boolean>>()
    val openVirtualEvent = MutableLiveData<SingleUseValue<Boolean>>()

    /**
     * Delegates to onPromotionClicked, so it also records the promotion's url.
     */
    fun onPromotionClick(promotionItem: PromotionItem) = onPromotionClicked(promotionItem)

    /** A game row's game, as the games the home list was built from. */
    fun onGameClick(game: SlotListModel?) = onGameClicked(
        game?.let { GameDto(it.id, it.gameId, it.name, it.gameId, it.type, it.imageUrl, it.category, it.downTime) }
    )

    // The home list's result callbacks (ViewModelObserver) read and set these names.
    val homeItemsEvent: MutableLiveData<SingleUseValue<List<Any>>> get() = homeDataSingle
    val userProfile: MutableLiveData<Any> get() = userLiveData
    val userBalance: MutableLiveData<Any> get() = balanceLiveData
    /**
     * Exposes the same storage that init and buildHomeItems read from.
     */
    val preferencesStorage: PreferenceStorage get() = userLocaleStorage
    val pendingNavigation: String? get() = pendingRoute
    /**
     * Reads and writes the cosmo field, so a value set here appears in the next built list.
     */
    var cosmoData: CosmoResponseModel?
        get() = cosmo
        set(value) { cosmo = value }
    /**
     * Sets only the recorded flag; each loadCosmo callback keeps the flag its own call was made
     * with.
     */
    var isCosmoUpdateOnly: Boolean
        get() = showLongCosmoLoad
        set(value) { showLongCosmoLoad = value }
    /**
     * Writes onlyAppSlots, which the next buildHomeItems reads for the slots section.
     */
    var homeSectionState: HomeSectionState?
        get() = onlyAppSlots
        set(value) { onlyAppSlots = value }
    /**
     * This is onlyAppPromotions under another name; the next build numbers these promotions by
     * their position.
     */
    var onlyAppItems: List<PromotionItem>
        get() = onlyAppPromotions
        set(value) { onlyAppPromotions = value }
    val updateDialogEvent = MutableLiveData<SingleUseValue<Any>?>()
    val saferGamblingLimitEvent = MutableLiveData<SingleUseValue<Any>>()
    val pushNotificationPromptEvent = MutableLiveData<SingleUseValue<Boolean>>()
    val pendingNavigationEvent = MutableLiveData<SingleUseValue<String>>()
    val errorEvent = MutableLiveData<SingleUseValue<Any>>()
    val accountAccessLimit = MutableLiveData<Any>()

    /**
     * Gives the same result as mapCosmo, including null for a null response.
     */
    fun createCosmoData(cosmoResponseModel: CosmoResponseModel?): CosmoItemModel? = mapCosmo(cosmoResponseModel)

    // The home page's retry (HomeClickListener): the list under the name it clears, then the data
    // and the balance loaded again.
    var pendingEvent: List<Any>
        get() = homeItems
        set(value) { homeItems = value }
    /**
     * fetchData reloads all ten sections; refreshUi reloads only the balance.
     */
    fun fetchData() = loadHomeData()
    fun refreshUi() = loadUserBalance()
}
