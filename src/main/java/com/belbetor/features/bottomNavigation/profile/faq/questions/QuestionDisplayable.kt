package com.belbetor.features.bottomNavigation.profile.faq.questions

import app.model.GameCategory

/** One FAQ question as the questions list shows it: the localized question and its answer. */
class QuestionDisplayable(val question: GameCategory)
