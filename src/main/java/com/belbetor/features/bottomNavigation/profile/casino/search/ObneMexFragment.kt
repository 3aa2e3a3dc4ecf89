/*
 * Drives a game search screen. onCreateView gets this fragment's own ObneMexViewModel, inflates a
 * data-bound layout, attaches a SlotItemAdapter to the list, and wires the search view and three
 * buttons to listeners that hold this fragment. Each of the view model's eight LiveData streams
 * goes through an ObneMexFragmentCallback, and the index 0 to 7 tells them apart. onViewCreated
 * and onResume both use the lateinit fields, so onCreateView must set them first.
 */
package com.belbetor.features.bottomNavigation.profile.casino.search

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.obnemex.ObneMexClickListener
import app.obnemex.ObneMexFragmentCallback
import app.dispatch2.LambdaDispatcher
import app.databinding.TabbedListBinding
import app.gamesearch.SearchFocusListener
import app.gamesearch.SearchQueryListener
import app.observers.ObserverWrapper
import app.search.GameSearchFragmentArgs
import app.settings.locale.LocaleSettingsFragment
import app.slots.SlotItemAdapter
import app.ui.support.ComponentDispatcher
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView

class ObneMexFragment : LocaleSettingsFragment() {

    private val viewModelDelegate by navArgs<GameSearchFragmentArgs>()

    lateinit var binding: TabbedListBinding
    lateinit var searchView: SearchView
    lateinit var adapter: SlotItemAdapter
    lateinit var viewModel: ObneMexViewModel

    /**
     * Focus is cleared before the keyboard is hidden. requireView throws when the fragment has no
     * view, so call this only while the view exists.
     */
    fun hideKeyboard() {
        (binding.viewHolder.search as SearchView).clearFocus()
        val view = requireView()
        val systemService = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        systemService.hideSoftInputFromWindow(view.windowToken, 0)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view model is scoped to this fragment's own ViewModelStore. It survives
        // configuration changes but is not shared with the activity or with sibling fragments.
        viewModel = ViewModelProvider(
            this@ObneMexFragment.viewModelStore,
            this@ObneMexFragment.defaultViewModelProviderFactory,
            this@ObneMexFragment.defaultViewModelCreationExtras
        )[ObneMexViewModel::class.java]

        binding = DataBindingUtil.inflate(inflater, 2131558509, container, false)
        // The binding uses viewLifecycleOwner, so bound LiveData stops updating the layout once
        // the view is destroyed, even if the fragment instance lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // The adapter gets a dispatcher chain that holds this fragment, which is how list item
        // events reach back into fragment code.
        adapter = SlotItemAdapter(ComponentDispatcher(LambdaDispatcher(14, this)), 1)
        binding.listView.adapter = adapter

        // The search view is kept in a field because onViewCreated needs it after this method
        // returns.
        searchView = binding.viewHolder.search as SearchView

        // All three buttons use the same listener class. The second argument, 0, 1 or 2, is the
        // only thing that tells their handlers apart.
        searchView.setOnQueryTextListener(SearchQueryListener(this, 1))
        (binding.viewHolder.actionButton as ShapeableImageView).setOnClickListener(ObneMexClickListener(this, 0))
        (binding.navigation.actionButton as MaterialButton).setOnClickListener(ObneMexClickListener(this, 1))
        (binding.headerHolder.actionButton as MaterialButton).setOnClickListener(ObneMexClickListener(this, 2))

        viewModel.apply {
            // These observers are bound to the view lifecycle, so a recreated view does not stack
            // duplicate observers. Callback index n matches the stream on its line: 0 is
            // searchResults and 7 is isProgressVisible.
            searchResults.observe(viewLifecycleOwner, ObserverWrapper(5, ObneMexFragmentCallback(this@ObneMexFragment, 0)))
            viewModel.suggestions.observe(viewLifecycleOwner, ObserverWrapper(5, ObneMexFragmentCallback(this@ObneMexFragment, 1)))
            viewModel.isSearching.observe(viewLifecycleOwner, ObserverWrapper(5, ObneMexFragmentCallback(this@ObneMexFragment, 2)))
            viewModel.isLoading.observe(viewLifecycleOwner, ObserverWrapper(5, ObneMexFragmentCallback(this@ObneMexFragment, 3)))
            viewModel.historyItems.observe(viewLifecycleOwner, ObserverWrapper(5, ObneMexFragmentCallback(this@ObneMexFragment, 4)))
            viewModel.popularItems.observe(viewLifecycleOwner, ObserverWrapper(5, ObneMexFragmentCallback(this@ObneMexFragment, 5)))
            viewModel.isError.observe(viewLifecycleOwner, ObserverWrapper(5, ObneMexFragmentCallback(this@ObneMexFragment, 6)))
            viewModel.isProgressVisible.observe(viewLifecycleOwner, ObserverWrapper(5, ObneMexFragmentCallback(this@ObneMexFragment, 7)))
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, including the first one, so the request repeats each time the
        // fragment becomes active again.
        viewModel.loadPopularSearches()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The query field gets focus as soon as the view exists, so the user can type without
        // tapping it first.
        searchView.requestFocus()
        searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(1, this))
    }

    /**
     * Hides the summary layout and shows the tab bar's message block. When isFavorite is true, the
     * subtitle and title are fixed strings. Otherwise the subtitle is formatted with
     * viewModel.query, so a query of "abc" is passed as the format argument. This method only ever
     * sets the tab bar to VISIBLE.
     */
    fun showEmptyState(isFavorite: Boolean) {
        (binding.navigation.summaryLayout as LinearLayout).visibility = View.GONE
        binding.tabBar.rootView.visibility = View.VISIBLE

        binding.tabBar.imageView.setImageResource(2131231681)
        binding.tabBar.subtitleView.text =
            if (isFavorite) getString(2132018437)
            else getString(2132018436, viewModel.query)
        binding.tabBar.titleView.setText(
            if (isFavorite) 2132018348
            else 2132018435
        )
    }
}
