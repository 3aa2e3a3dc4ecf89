/*
 * Loads a tree of terms categories once and shows it one level at a time, with its own back stack.
 * init calls fetchTerms, whose result becomes the first level; openWebLink pushes a chosen term's
 * sub-categories as the next level, and goBack or onBackClick pop a level. Every level passes
 * through setTerms, which stores it in termsHistory when asked, localizes titles and descriptions
 * and publishes them to state.
 */
package com.belbetor.features.bottomNavigation.profile.terms.screens.termsAndConditions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import android.content.Context
import android.util.Log
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.base.disposable.DisposableViewModel
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.model.TermsAndConditionList
import app.model.TermsConditionResponseModel
import app.terms.TermsAndConditionListData
import app.termsandconditions.TermsAndConditionsUiState

class TermsAndConditionsViewModel(val currentLanguage: String?) : DisposableViewModel() {

    val state: MutableStateFlow<TermsAndConditionsUiState> = MutableStateFlow(
        TermsAndConditionsUiState(null, null)
    )
    val uiState: StateFlow<TermsAndConditionsUiState> = state.asStateFlow()

    private val events = MutableSharedFlow<Any>(
        replay = 0,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Back stack of raw levels, oldest first; the last entry is the level on screen.
     */
    val termsHistory = mutableListOf<List<TermsAndConditionList>>()
    /**
     * Counter for display ids; setTerms increments it before each entry and never resets it, so
     * the first entry gets 0.
     */
    var termIndex: Int = -1

    val repository = (RepositoryHolder.getApiService() as DefaultApiService).getGameRetrieverApiService()

    private fun fetchTerms() {
        val request = repository.fetchStaticIndex()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        // On failure only a log entry is written, so the list in state stays null.
        val observer = ConsumerSingleObserver<TermsConditionResponseModel>(
            { result ->
                setTerms(result.categories, true)
            },
            { error ->
                Log.e("Test", "onError: $error")
            }
        )
        request.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Example: a first level of 3 terms gets ids 0, 1 and 2; opening a 2-term sub-level gives 3
     * and 4; going back shows the first level again with ids 5, 6 and 7. Ids are thus unique per
     * render, and openWebLink must be given the currently shown list to find one.
     */
    fun setTerms(termsList: List<TermsAndConditionList>, shouldSaveHislory: Boolean) {
        if (shouldSaveHislory) {
            termsHistory.add(termsList)
        }

        val terms = termsList.map { license ->
            termIndex += 1
            return@map TermsAndConditionListData(
                id = termIndex,
                title = when (currentLanguage) {
                    "ka" -> license.title?.ka to license.description?.ka
                    "ru" -> license.title?.ru to license.description?.ru
                    else -> license.title?.en to license.description?.en
                }.first,
                description = when (currentLanguage) {
                    "ka" -> license.title?.ka to license.description?.ka
                    "ru" -> license.title?.ru to license.description?.ru
                    else -> license.title?.en to license.description?.en
                }.second,
                categories = license.categories
            )
        }

        state.update {
            it.copy(termsAndConditionsList = terms)
        }
    }

    fun goBack(): Boolean {
        // Returns whether the back press was handled inside the screen. Example: history [root,
        // sub] drops sub, shows root without pushing it again and returns true; history [root], or
        // an empty history before the fetch completes, returns false.
        return if (termsHistory.size > 1) {
            if (termsHistory.isNotEmpty()) {
                termsHistory.removeAt(termsHistory.size - 1)

                if (termsHistory.isNotEmpty()) {
                    val lastItemInHistory = termsHistory.last()
                    setTerms(lastItemInHistory, false)
                }
            }
            true
        } else {
            false
        }
    }

    /** Back goes up one list level; from the first list it leaves the screen through [onBack]. */
    fun onBackClick(onBack: () -> Unit) {
        if (!goBack()) onBack()
    }

    /** A term without a document of its own: its sub-terms become the next list level. */
    fun openWebLink(context: Context, termsList: List<TermsAndConditionListData>?, termId: Int) {
        // Nothing happens if no entry has that id or if it has no sub-categories.
        val subTerms = termsList?.firstOrNull { it.id == termId }?.categories
        if (!subTerms.isNullOrEmpty()) setTerms(subTerms, true)
    }

    fun onDismissSnackBar() {
        state.update { it.copy(snackBar = null) }
    }

    /**
     * Placed after the property declarations because Kotlin runs initializers in source order;
     * placed before them, repository would still be null when fetchTerms reads it.
     */
    init {
        fetchTerms()
    }
}
