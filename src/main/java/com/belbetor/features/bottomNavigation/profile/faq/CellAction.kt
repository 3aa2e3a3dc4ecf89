package com.belbetor.features.bottomNavigation.profile.faq

/**
 * A tap on a row of the FAQ lists: a category opens its questions, a question its answer.
 */
sealed class CellAction {
    data class CategoryAction(val categoryId: Int) : CellAction()
    data class QuestionAction(val questionId: Int) : CellAction()
}
