/*
 * Loads FAQ categories from the static-media endpoint and publishes them as display items,
 * together with a flag for the empty state. loadCategories runs once from init and again on each
 * retry. Each call subscribes a fresh request and hands its observer, which is itself a
 * Disposable, to addDisposable.
 */
package com.belbetor.features.bottomNavigation.profile.faq.categories

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.base.disposable.DisposableViewModel
import app.model.CategoriesResponse

class CategoriesViewModel(private val language: String?) : DisposableViewModel() {

    /**
     * Counts successful responses and is read only when deciding the empty-state flag.
     */
    private var loadCount = 0
    private val apiService = (RepositoryHolder.getApiService() as DefaultApiService).getGameRetrieverApiService()
    internal val categories = MutableLiveData<List<CategoryDisplayable>>()
    internal val emptyState = MutableLiveData<Boolean>()

    init {
        loadCategories()
    }

    // Loading categories
    fun loadCategories() {
        // The request runs on the IO scheduler and its callbacks arrive on the main thread, which
        // the LiveData value setters below require.
        val request = apiService.fetchStaticMedia()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val consumers = ConsumerSingleObserver<CategoriesResponse>(
            { response ->
                val mappedCategories = response.categories?.map { CategoryDisplayable(it) }.orEmpty()
                categories.value = mappedCategories
                // The empty state shows only for the first success. For example, if the first load
                // returns no categories, the flag is true and the count becomes 1; a retry that
                // again returns none sets it to false. A null categories list counts as empty.
                emptyState.value = mappedCategories.isEmpty() && loadCount == 0
                loadCount++
            },
            {
                // Errors are logged and show the empty state, whose button retries.
                Log.i("categoriesViewModel", "loadCategories: error $it")
                emptyState.value = true
            }
        )
        request.subscribe(consumers)
        addDisposable(consumers)
    }

}
