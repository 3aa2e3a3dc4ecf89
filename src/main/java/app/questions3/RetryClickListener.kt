/*
 * Retry button handler for the questions screen: every kind reloads the questions and shows the
 * container, and kinds differ only in which error layout they hide.
 */
package app.questions3

import android.view.View
import android.widget.LinearLayout
import com.belbetor.features.bottomNavigation.profile.faq.questions.QuestionsFragment

public class RetryClickListener(
    @JvmField public val fragment: QuestionsFragment,
    @JvmField public val kind: Int,
) : android.view.View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                fragment.questionsViewModel.loadQuestions()
                // Kind 0 hides the header layout that GENERIC errors show. Other kinds hide the
                // binding.viewModel layout that NO_INTERNET shows.
                fragment.binding.container.visibility = 0
                (fragment.binding.header.rootLayout as LinearLayout).visibility = 8
                return
            }

            else -> {
                fragment.questionsViewModel.loadQuestions()
                fragment.binding.container.visibility = 0
                (fragment.binding.viewModel.rootLayout as LinearLayout).visibility = 8
                return
            }
        }
    }
}
