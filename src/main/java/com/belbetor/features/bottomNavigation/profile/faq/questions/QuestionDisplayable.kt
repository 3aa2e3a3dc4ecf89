package com.belbetor.features.bottomNavigation.profile.faq.questions

import app.model.GameCategory
import app.questions2.QuestionsListItem
import java.util.Locale

/** One FAQ question as the questions list shows it: the row the list's adapter binds. */
typealias QuestionDisplayable = QuestionsListItem

/** The question's row: the question and its answer in [language]. */
fun QuestionDisplayable(question: GameCategory, language: String? = Locale.getDefault().language): QuestionDisplayable =
    QuestionsListItem(question.question?.inLanguage(language), question.answer?.inLanguage(language))
