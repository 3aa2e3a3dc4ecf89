/*
 * Loads game data for TorriLixActivity through RxJava requests that subscribe on the io scheduler
 * and are observed on the Android main thread. Construction starts a launch-info request and a CMS
 * content request, and loadGame starts a game-info request when called. Success and error
 * callbacks go to CallbackAdapter and CallbackConsumer objects, several of which receive this view
 * model. Each subscription is handed to addDisposable, and both game requests choose their
 * language through getGameCurrentLang.
 */
package com.belbetor.features.webViews.torriLixActivity

import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import androidx.lifecycle.MutableLiveData
import app.sync.CallbackAdapter
import com.belbetor.api.repository.ApiService
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.base.disposable.DisposableViewModel
import functions.KindFunction
import slotcallbacks.CallbackConsumer
import app.observers.TorriLixEventHandler
import app.observers.ViewModelUpdater

class TorriLixViewModel (
    var gameId: Int?, val currentLanguage: String,
    var currentGameCmsId: String, var gameCategoryId: Int, var gameName: String,
    var gameProviderName: String, var gameImg: String, var gameType: String?
) : DisposableViewModel() {

    val gameRepository: ApiService = ApiServiceLocator.getApiService()
    /**
     * Both fields come from the same locator. This line needs the locator to return a
     * DefaultApiService, or the cast throws ClassCastException during construction.
     */
    val apiService: BannerRepository = (ApiServiceLocator.getApiService() as DefaultApiService).getMobileApiService()

    val urlLiveData = MutableLiveData<Any>()
    val balanceLiveData = MutableLiveData<Any>()
    val openGameLiveData = MutableLiveData<Any>()
    val sessionLiveData = MutableLiveData<Any>()
    /**
     * session_live_data is the same object as sessionLiveData, not a copy; the activity observes
     * it under this name.
     */
    val session_live_data = sessionLiveData

    init {
        loadLanguage()

        // A null gameType is sent as "slot". The success consumer discards the CMS result, so only
        // errors reach CallbackConsumer.
        val cmsContent = (apiService as MobileApiRepository).getCmsContent(currentGameCmsId, gameType ?: "slot")
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val cmsObserver = ConsumerSingleObserver({ _: Any -> }, CallbackConsumer(19, KindFunction(27)))
        cmsContent.subscribe(cmsObserver)
        addDisposable(cmsObserver)
    }

    fun loadGame(gameId: Int) {
        val games = apiService.getGameInfo(gameId.toString(), getGameCurrentLang(gameId, currentLanguage))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val gamesObserver = ConsumerSingleObserver(
            CallbackAdapter(21, ViewModelUpdater(this, gameId, 0)),
            CallbackConsumer(18, KindFunction(26))
        )
        games.subscribe(gamesObserver)
        addDisposable(gamesObserver)
    }

    fun loadLanguage(){
        // Skipped only when gameId equals -1, the activity's value for a missing game_id extra.
        // firstOrError turns the stream into a Single that takes the first item, or fails if the
        // stream ends empty.
        if (gameId == null || gameId != -1) {
            val gameInfo = (gameRepository as DefaultApiService)
                .loadGameLaunchInfo(gameId.toString(), getGameCurrentLang(gameId, currentLanguage)).firstOrError()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
            val gameInfoObserver = ConsumerSingleObserver(
                CallbackAdapter(22, TorriLixEventHandler(this, 0)),
                CallbackAdapter(23, TorriLixEventHandler(this, 1))
            )
            gameInfo.subscribe(gameInfoObserver)
            addDisposable(gameInfoObserver)
        }
    }

    /**
     * The result depends on gameCategoryId and currentLanguage. For categories 9, 27, 1000, 1001,
     * 1002 and 1003, "ka" and "ru" pass through and anything else becomes "en". So category 27
     * with "ru" gives "ru", while category 5 with "ru" gives "en".
     */
    private fun getGameCurrentLang(gameId: Int?, currentLanguage: String?): String {
        val returnLang = when {
            listOf(9, 27, 1000, 1003, 1002, 1001).contains(gameCategoryId) -> {
                when (currentLanguage) {
                    "ka" -> "ka"
                    "ru" -> "ru"
                    else -> "en"
                }
            }
            gameCategoryId == 1001 -> {
                when (currentLanguage) {
                    "ka" -> "ka"
                    else -> "en"
                }
            }
            else -> "en"
        }
        return returnLang
    }

}
