/*
 * Shows the questions of one FAQ category and opens an answer when a question is tapped. As on the
 * categories screen, onCreateView builds a fragment-scoped QuestionsViewModel and inflates the
 * list layout. It routes QuestionAction clicks from the adapter to navigation and binds the
 * questions and emptyState LiveData to the adapter and the empty-state widget. Both retry buttons
 * run loadQuestions again.
 */
package com.belbetor.features.bottomNavigation.profile.faq.questions

import app.payment.webview.PaymentViewModelFactory
import app.bridge.ValueHolder
import com.belbetor.features.bottomNavigation.profile.faq.CellAction
import app.databinding.BaseListBinding
import app.adapter2.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.questions3.QuestionsFragmentArgs
import com.belbetor.R
import app.ui2.CompatUtils
import app.settings.locale.LocaleSettingsFragment
import java.util.Locale

class QuestionsFragment : LocaleSettingsFragment() {
    /**
     * Read lazily from the fragment's arguments on first access, which happens in onCreateView
     * when the factory is built.
     */
    private val navArgs by navArgs<QuestionsFragmentArgs>()
    lateinit var binding: BaseListBinding
    lateinit var questionsViewModel: QuestionsViewModel
    private lateinit var recyclerView: RecyclerView
    private val currentLanguage: String = Locale.getDefault().getLanguage()

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val factory: PaymentViewModelFactory
        factory = PaymentViewModelFactory(navArgs.element, currentLanguage, 1)

        // Scoped to this fragment, so the ViewModel and the load started in its init survive view
        // re-creation.
        questionsViewModel = ViewModelProvider(this, factory).get(QuestionsViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, 2131558531, container, false)
        recyclerView = binding.questionRecycler

        // Create action handler for handling question clicks
        val actionHandler: (CellAction) -> Unit = { action ->
            when (action) {
                is CellAction.QuestionAction -> {
                    // The questionId from the tapped cell's action becomes the argument of the
                    // answer destination; any other CellAction type reaches the empty else branch
                    // and does nothing.
                    val questionId = action.questionId
                    findNavController().navigate(QuestionsFragmentDirections.openAnswer(questionId))
                }
                else -> {}
            }
        }

        // Set up the RecyclerView and adapter
        val valueHolder = ValueHolder(actionHandler)
        val adapter = MultiTypeAdapter(valueHolder, '\u0000')
        recyclerView.adapter = adapter

        // Observe the list of questions
        questionsViewModel.questions.observe(viewLifecycleOwner, Observer { t ->
                adapter.submitList(t)
        })

        // The empty-state text is set again on every emission. The widget is shown only when the
        // value equals true, so null or any non-Boolean value hides it.
        questionsViewModel.emptyState.observe(viewLifecycleOwner, androidx.lifecycle.Observer { t ->
            binding.includedEmptyStateWidget.root.visibility = if (t == true) View.VISIBLE else View.GONE
            binding.includedEmptyStateWidget.textViewSorryElementInMobileVersionIsMissing.text = getString(R.string.try_again_later)
        })
        // Set up the toolbar and retry button
        val toolbar = binding.includedToolbar.reusableToolbar
        CompatUtils.setupToolbarWithNavController(toolbar, this)

        binding.includedErrorStateWidget.textViewTryAgainButton.setOnClickListener { questionsViewModel.loadQuestions() }
        binding.includedEmptyStateWidget.textViewTryAgainButton.setOnClickListener { questionsViewModel.loadQuestions() }
        // The title uses the same questions string as the categories screen.
        binding.includedToolbar.testBetSelectPhotoTextView.text = getString(R.string.questions)

        return binding.root
    }
}
