/*
 * Shows the FAQ category list and opens a category's questions when one is tapped. onCreateView
 * gets a fragment-scoped CategoriesViewModel, inflates the list layout and passes an action lambda
 * to the adapter. The ViewModel's categories LiveData feeds the adapter, and its emptyState
 * LiveData shows or hides the empty-state widget. The retry buttons call loadCategories again, and
 * its results flow through the same observers.
 */
package com.belbetor.features.bottomNavigation.profile.faq.categories

import app.bridge.ValueHolder
import com.belbetor.features.bottomNavigation.profile.faq.CellAction
import contactus.ViewModelFactory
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
import androidx.recyclerview.widget.RecyclerView
import com.belbetor.R
import app.ui2.CompatUtils
import app.settings.locale.LocaleSettingsFragment
import java.util.Locale

class CategoriesFragment : LocaleSettingsFragment() {
    private lateinit var binding: BaseListBinding
    private lateinit var categoriesViewModel: CategoriesViewModel
    private lateinit var recycler: RecyclerView
    /**
     * Read once, when the fragment instance is constructed, so a later change of the default
     * locale is not picked up by this instance.
     */
    private val currentLanguage: String = Locale.getDefault().getLanguage()

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val factory: ViewModelFactory
        factory = ViewModelFactory(currentLanguage, 2)

        // The provider keeps one ViewModel per fragment across view re-creation, so the load
        // started in its init runs once per ViewModel rather than once per onCreateView.
        categoriesViewModel = ViewModelProvider(this, factory).get(CategoriesViewModel::class.java)

        binding = DataBindingUtil.inflate(inflater, 2131558510, container, false)
        recycler = binding.categoriesRecycler

        // Only a CategoryAction navigates, passing its categoryId to the questions destination;
        // any other CellAction reaches the empty else branch and is ignored.
        val actionHandler: (CellAction) -> Unit = { action ->
            when (action) {
                is CellAction.CategoryAction -> {
                    val categoryId = action.categoryId
                    findNavController().navigate(CategoriesFragmentDirections.openQuestions(categoryId))
                }
                else -> {}
            }
        }
        val valueHolder = ValueHolder(actionHandler)
        val adapter = MultiTypeAdapter(valueHolder)
        recycler.adapter = adapter

        // Both observers are bound to viewLifecycleOwner, so they are dropped when the view is
        // destroyed, and a re-created view receives the last posted list and flag when it observes
        // again.
        categoriesViewModel.categories.observe(viewLifecycleOwner, Observer { t ->
            adapter.submitList(t)
        })

        categoriesViewModel.emptyState.observe(viewLifecycleOwner, androidx.lifecycle.Observer { t ->
            binding.includedEmptyStateWidget.root.visibility = if (t == true) View.VISIBLE else View.GONE
            binding.includedEmptyStateWidget.textViewSorryElementInMobileVersionIsMissing.text = getString(R.string.try_again_later)
        })

        val toolbar = binding.includedToolbar.reusableToolbar
        CompatUtils.setupToolbarWithNavController(toolbar, this)
        binding.includedToolbar.testBetSelectPhotoTextView.text = getString(R.string.questions)
        binding.includedErrorStateWidget.textViewTryAgainButton.setOnClickListener { categoriesViewModel.loadCategories() }
        binding.includedEmptyStateWidget.textViewTryAgainButton.setOnClickListener { categoriesViewModel.loadCategories() }
        return binding.root
    }

}
