/*
 * Connects a web view screen to the mobile and profile APIs. Each loader subscribes on io,
 * observes on the main thread and passes its Disposable to onReceive. Poker and single-game
 * responses go to ViewModelResultHandler with 0 and 1, and their errors are only logged.
 * handleResponse publishes a playable game in statusResult, or, when the game is in downtime, its
 * name and end date in languageOptions.
 */
package com.belbetor.features.webViews.webViewActivity

import app.messaging.PreferenceStorage
import app.game.category.GameInfoModel
import app.webview.ViewModelResultHandler

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.base.BaseViewModel


import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class WebViewViewModel(private val userLocaleStorage: PreferenceStorage?) : BaseViewModel() {
    private val api: MobileApiRepository = RepositoryHolder.apiService.mobileApiService

    private val settingsRepository = RepositoryHolder.apiService.profileRepository

    internal val configStore = RepositoryHolder.localStorage

    val languageOptions = MutableLiveData<List<String?>>()
    val statusResult = MutableLiveData<Any?>()

    /**
     * Both callbacks are empty, so neither the profile result nor an error changes any state in
     * this view model.
     */
    fun loadSettings() {
        settingsRepository.fetchProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                {

                },
                {

                }
            )
            .also(::onReceive)
    }

    fun loadProfile() {
        // Only the first poker game of the response reaches handleResponse.
        api.getPokerGameList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    ViewModelResultHandler(this, 0).invoke(response)
                },
                { error ->
                    Log.e("WebViewViewModel", "Poker game list request failed", error)
                }
            )
            .also(::onReceive)
    }

    /** The page asked for poker: the poker game is fetched and opened like any other game. */
    fun openPoker() = loadProfile()

    /**
     * The game id is included in the error log so a failed request can be matched to its game.
     */
    fun loadGameById(gameId: Int) {
        api.getGameHistoryPage(gameId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response ->
                    ViewModelResultHandler(this, 1).invoke(response)
                },
                { error ->
                    Log.e("WebViewViewModel", "Game request failed for id $gameId", error)
                }
            )
            .also(::onReceive)
    }
    fun handleResponse(result: GameInfoModel) {
        val downtime = result.downtime

        // A missing downtime object, or a null or false hasDownTime, counts as playable, so the
        // game goes straight to statusResult.
        if (downtime?.hasDownTime == false || downtime?.hasDownTime == null) {
            statusResult.value = result
            return
        }

        // Only a present downtime with hasDownTime true gets here; the list holds the name first
        // and the end date second.
        if (downtime.hasDownTime == true) {
            languageOptions.value = listOf(
                result.name,
                downtime.endDate
            )
        }
    }
}
