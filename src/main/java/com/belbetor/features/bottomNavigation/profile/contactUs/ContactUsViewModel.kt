/*
 * Loads the contact content once, when created, and publishes it through LiveData for the contact
 * screen. On success the response goes to ContactUsStateObserver, then allItems is published as
 * both the full and the filtered list, and loading and error are cleared. On failure the error
 * message is published and the error goes to ContactUsStateObserverAboutUS. filterItems narrows
 * allItems for the city spinner without another request.
 */
package com.belbetor.features.bottomNavigation.profile.contactUs

import androidx.lifecycle.MutableLiveData
import address.AddressItem
import app.model.ContactUsResponseData
import contactus.ContactUsStateObserver
import contactus.ContactUsStateObserverAboutUS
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
    // The rest of what the contact load gives: the contact data, the city names for the
    // spinner (placeholder first) and the kind of a failed load.
    val contactData = MutableLiveData<ContactUsResponseData>()
    val cities = MutableLiveData<List<String>?>()
    val errorType = MutableLiveData<Enum<*>>()

    init {
        loadItems()
    }

    /**
     * A null or empty category returns every item; otherwise only exact name matches stay.
     * Example: names [A, B, A] with "A" give two items.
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
                    ContactUsStateObserver(this).invoke(items)
                    // Read after the state observer has run, so both published lists match what
                    // that call left in allItems.
                    this.items.value = allItems
                    filterItems(null)
                    loadingState.value = false
                    errorMessage.value = null
                },
                { error ->
                    loadingState.value = false
                    errorMessage.value = error.message
                    ContactUsStateObserverAboutUS(this).invoke(error)
                }
            )
        addDisposable(disposable)
    }
}
