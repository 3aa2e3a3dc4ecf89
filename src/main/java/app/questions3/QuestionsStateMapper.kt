/*
 * Turns the results of loading FAQ categories into QuestionsViewModel state. Kind 0 maps a
 * CategoriesResponse to question and answer texts in the view model's language and posts the list
 * to questions. Any other kind maps a Throwable to an ErrorType on emptyState, which
 * QuestionsActionHandler's error branch turns into the visible error layout.
 */
package app.questions3

import app.model.CategoriesResponse
import app.model.CategoryItem
import app.model.GameCategory
import app.questions2.QuestionsListItem
import api.model.game.ErrorType
import com.belbetor.features.bottomNavigation.profile.faq.questions.QuestionsViewModel
import java.net.UnknownHostException
import java.util.ArrayList

public class QuestionsStateMapper(
    @JvmField public val viewModel: QuestionsViewModel,
    @JvmField public val kind: Int,
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (kind) {
            0 -> {
                val response = value as CategoriesResponse
                // The category is chosen by viewModel.categoryId and cast to CategoryItem; its
                // questions become the rows, one per question.
                val category = (response.categories.get(viewModel.categoryId) as CategoryItem).questions
                val language = viewModel.language
                val arrayList = ArrayList<QuestionsListItem>(category.size)
                for (item in category as Iterable<GameCategory>) {
                    val question: String?
                    val answer: String?
                    if (language == "en") {
                        val localizedQuestion = item.question
                        question = localizedQuestion?.en
                        val localizedAnswer = item.answer
                        answer = localizedAnswer?.en
                    } else if (language == "ka") {
                        val localizedQuestion = item.question
                        question = localizedQuestion?.ka
                        val localizedAnswer = item.answer
                        answer = localizedAnswer?.ka
                    } else if (language == "ru") {
                        val localizedQuestion = item.question
                        question = localizedQuestion?.ru
                        val localizedAnswer = item.answer
                        answer = localizedAnswer?.ru
                    } else {
                        val localizedQuestion = item.question
                        question = localizedQuestion?.en
                        val localizedAnswer = item.answer
                        answer = localizedAnswer?.en
                    }
                    arrayList.add(QuestionsListItem(question, answer))
                }
                viewModel.questions.setValue(arrayList)
                return Unit
            }

            else -> {
                val error = value as Throwable
                val errorClass = error.javaClass
                val errorState = viewModel.emptyState
                // The class is compared exactly, so only a plain UnknownHostException means
                // NO_INTERNET. A subclass of it, or any other failure, becomes GENERIC.
                if (errorClass == UnknownHostException::class.java) {
                    errorState.setValue(ErrorType.NO_INTERNET)
                } else {
                    errorState.setValue(ErrorType.GENERIC)
                }
                return Unit
            }
        }
    }
}
