package com.belbetor.features.bottomNavigation.profile.contactUs

import androidx.lifecycle.MutableLiveData
import address.AddressItem
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.retrofit.ApiServiceProvider
import com.belbetor.base.disposable.DisposableViewModel
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ContactUsViewModel(val language: String?) : DisposableViewModel() {
    private val repository: ApiServiceProvider = (RepositoryHolder.getApiService() as DefaultApiService).getGameRetrieverApiService()
    val items = MutableLiveData<List<AddressItem>>()
    val filteredItems = MutableLiveData<List<AddressItem>>()
    val loadingState = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String?>()
    var allItems: List<AddressItem> = emptyList()

    /**
     * One fetch per view model instance; configuration changes reuse the result.
     */
    init {
        loadItems()
    }

    /**
     * Matching is exact equality on category. Before the load completes, allItems is empty, so any
     * filter yields an empty list.
     */
    fun filterItems(category: String?) {
        val filteredList = if (category.isNullOrEmpty()){
            allItems
        } else {
            allItems.filter { it.name == category }
        }
        filteredItems.value = filteredList
    }


    fun loadItems() {
        val disposable = repository.fetchStaticContent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { items ->
                    allItems = items
                    this.items.value = items
                    // Each new load resets the visible list to all items, dropping any earlier
                    // category filter.
                    filterItems(null)
                    loadingState.value = false
                    // Clears an earlier failure so observers stop showing it.
                    errorMessage.value = null
                },
                { error ->
                    loadingState.value = false
                    errorMessage.value = error.message
                }
            )
        // Kept so the subscription can be disposed with the view model.
        addDisposable(disposable)
    }
}
