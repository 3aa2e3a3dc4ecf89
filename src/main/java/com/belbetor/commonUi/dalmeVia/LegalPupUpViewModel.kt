/*
 * Holds state for the legal pop-up. Three untyped LiveData fields carry the legal text, the
 * acceptance result and errors, next to the game-retriever API service.
 */
package com.belbetor.commonUi.dalmeVia

import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.retrofit.ApiServiceProvider
import com.belbetor.base.disposable.DisposableViewModel

class LegalPupUpViewModel : DisposableViewModel() {
    init {
        // Result unused; the call is kept for its side effects.
        RepositoryHolder.getApiService()
    }

    /**
     * It throws ClassCastException if the holder's service is not a DefaultApiService.
     */
    val apiService: ApiServiceProvider =
        (RepositoryHolder.getApiService() as DefaultApiService).getGameRetrieverApiService()
    val legalTextData = MutableLiveData<Any>()
    val acceptData = MutableLiveData<Any>()
    val errorData = MutableLiveData<Any>()
}
