/*
 * Inflates the answer layout, then takes the category from the questions screen's back stack entry
 * instead of its own arguments. It builds a QuestionsViewModel for that category and the device
 * language, and observes its question list. Each emission fills both text views from the entry at
 * the given index.
 */
package com.belbetor.features.bottomNavigation.profile.faq.answer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.payment.webview.PaymentViewModelFactory
import app.settings.locale.LocaleSettingsFragment
import app.ui2.CompatUtils
import com.belbetor.R
import com.belbetor.features.bottomNavigation.profile.faq.questions.QuestionsViewModel
import com.google.android.material.appbar.MaterialToolbar
import java.util.Locale

/**
 * The FAQ answer, which a question row's tap opens (`QuestionsFragmentDirections.openAnswer`): the question at the
 * row's position ("questionId") and its answer, from the questions of the category that the questions screen below
 * shows (its "element" argument).
 */
class AnswerFragment : LocaleSettingsFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_faq_answer, container, false)
        val questionId = requireArguments().getInt("questionId")
        // getBackStackEntry throws IllegalArgumentException when questionsFragment is not on the
        // back stack, and the !! throws when that entry has no arguments.
        val categoryId = findNavController().getBackStackEntry(R.id.questionsFragment).arguments!!.getInt("element")
        val factory = PaymentViewModelFactory(categoryId, Locale.getDefault().language, 1)
        // The provider is keyed on this fragment, so this QuestionsViewModel instance is separate
        // from any that the questions screen holds.
        val questionsViewModel = ViewModelProvider(this, factory).get(QuestionsViewModel::class.java)

        questionsViewModel.questions.observe(viewLifecycleOwner, Observer { questions ->
            val question = questions.getOrNull(questionId)
            // getOrNull yields null for an index past the list (index 5 in a list of 3), which
            // blanks both texts instead of throwing.
            view.findViewById<TextView>(R.id.faq_answer_question).text = question?.title
            view.findViewById<TextView>(R.id.faq_answer_text).text = question?.answer
        })
        CompatUtils.setupToolbarWithNavController(view.findViewById<MaterialToolbar>(R.id.faq_answer_toolbar), this)
        return view
    }
}
