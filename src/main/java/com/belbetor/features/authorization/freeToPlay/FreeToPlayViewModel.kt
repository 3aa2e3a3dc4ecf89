/*
 * Holds the LiveData for the free-to-play screen and, when constructed, requests the user menu
 * whose result becomes the games list that FreeToPlayFragment shows. The fragment also reads
 * profileRepository to start its own requests and counts posts to onProgressChanged and
 * processingState.
 */
package com.belbetor.features.authorization.freeToPlay

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.repository.ApiRepository
import com.belbetor.base.BaseViewModel
import app.account.AccountApi

class FreeToPlayViewModel : BaseViewModel() {
    val singularApiRepository: ApiRepository
    val profileRepository: AccountApi
    val freeToPlay: MutableLiveData<Any>
    val logOut: MutableLiveData<Any>
    val onProgressChanged: MutableLiveData<Any>
    val processingState: MutableLiveData<Any>
    /** The states that FreeToPlayViewModelCallback writes: the games, the access limit, the profile, the balance as text. */
    val _dataState = MutableLiveData<List<app.freetoplay2.FreeToPlayItemData>>()
    val _accessLimitState = MutableLiveData<app.account.response.AccountAccessLimitResponse>()
    val _profileState = MutableLiveData<app.account.response.UserProfileResponseModel>()
    val _balanceState = MutableLiveData<String>()

    init {
        // Each cast requires RepositoryHolder.getApiService() to return a DefaultApiService;
        // otherwise construction throws ClassCastException.
        val bannerRepository = (RepositoryHolder.getApiService() as DefaultApiService).getMobileApiService()
        singularApiRepository = (RepositoryHolder.getApiService() as DefaultApiService).getSingularApiService()
        profileRepository = (RepositoryHolder.getApiService() as DefaultApiService).getProfileRepository()
        freeToPlay = MutableLiveData()
        logOut = MutableLiveData()
        onProgressChanged = MutableLiveData()
        processingState = MutableLiveData()

        // The vals above are assigned first because the success handler posts to freeToPlay.
        // postValue passes the response object on unchanged, and the fragment casts it to a list.
        val userMenu = bannerRepository.getUserMenu().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val userMenuObserver = ConsumerSingleObserver<Any>({ freeToPlay.postValue(it) }, { })
        userMenu.subscribe(userMenuObserver)
        addDisposable(userMenuObserver)
    }
}
