/*
 * Loads the same static-media response as the categories screen and publishes only the questions
 * of the category whose id matches categoryId. loadQuestions runs once from init and again on each
 * retry. Each call hands its observer to addDisposable.
 */
package com.belbetor.features.bottomNavigation.profile.faq.questions

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.base.disposable.DisposableViewModel
import app.model.CategoriesResponse

class QuestionsViewModel(val categoryId: Int, val language: String) : DisposableViewModel() {

    private val apiService = (RepositoryHolder.getApiService() as DefaultApiService).getGameRetrieverApiService()
    internal val questions = MutableLiveData<List<QuestionDisplayable>>()
    /**
     * Declared as Any? but only ever set to Boolean values in this class.
     */
    internal val emptyState = MutableLiveData<Any?>()

    init {
        loadQuestions()
    }

    // Function to load questions
    fun loadQuestions() {
        val request = apiService.fetchStaticMedia()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
        val consumers = ConsumerSingleObserver<CategoriesResponse>(
            { response ->
                // The questions of the category with that id, in the order the content lists them.
                val questionsList = response.categories?.firstOrNull { it.id == categoryId }?.questions
                    ?.map { item -> QuestionDisplayable(item) }
                // If no category has that id, or its questions are null, neither questions nor
                // emptyState changes, so the screen keeps whatever it showed before.
                if (questionsList != null) {
                    questions.value = questionsList
                    emptyState.value = questions.value!!.isEmpty()
                }
            },
            {
                Log.i("questionsViewModel", "loadQuestions: error $it")
                // A failed request shows the empty state, whose button runs loadQuestions again.
                emptyState.value = true
            }
        )
        request.subscribe(consumers)
        addDisposable(consumers)

    }
}
