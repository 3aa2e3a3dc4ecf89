package com.belbetor.features.bottomNavigation.profile.faq.questions

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belbetor.R

/**
 * The FAQ questions screen's navigation actions.
 */
object QuestionsFragmentDirections {
    /** To the answer of question [questionId]. */
    @JvmStatic
    fun openAnswer(questionId: Int): NavDirections = object : NavDirections {
        override val actionId: Int get() = R.id.openAnswer
        override val arguments: Bundle get() = Bundle().apply { putInt("questionId", questionId) }
    }
}
