package com.belbetor.features.bottomNavigation.profile.faq.categories

import android.os.Bundle
import androidx.navigation.NavDirections
import com.belbetor.R

/**
 * The FAQ categories screen's navigation actions.
 */
object CategoriesFragmentDirections {
    /** To the questions of category [element] (QuestionsFragmentArgs reads "element"). */
    @JvmStatic
    fun openQuestions(element: Int): NavDirections = object : NavDirections {
        override val actionId: Int get() = R.id.openQuestions
        override val arguments: Bundle get() = Bundle().apply { putInt("element", element) }
    }
}
