/*
 * Game search screen with a search field, a result list and several buttons. onCreateView builds
 * the binding, adapter and listeners and subscribes ten GameSearchObserver selectors to the view
 * model's LiveData. onViewCreated then focuses the search field, which works only because
 * searchView was assigned in onCreateView. Each resume hides the activity's bottom navigation and
 * reloads all games, and destruction shows the navigation again. hideKeyboard and showEmptyState
 * are public helpers that change the view state.
 */
package com.belbetor.features.bottomNavigation.slots.search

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
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.button.MaterialButton
import com.google.android.material.imageview.ShapeableImageView
import databinding.FragmentGameSearchBinding
import app.dispatch2.LambdaDispatcher
import app.gamesearch.SearchFocusListener
import app.gamesearch.SearchQueryListener
import app.settings.locale.LocaleSettingsFragment
import app.observers.ObserverWrapper
import app.search.GameSearchClickListener
import app.search.GameSearchFragmentArgs
import app.search.GameSearchObserver
import app.slots.SlotItemAdapter
import app.ui.support.ComponentDispatcher

class GameSearchFragment : LocaleSettingsFragment() {
    val args: GameSearchFragmentArgs by navArgs()

    lateinit var viewModel: GameSearchViewModel
    lateinit var binding: FragmentGameSearchBinding
    lateinit var adapter: SlotItemAdapter
    lateinit var searchView: SearchView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The default factory is used, and the instance is scoped to the fragment, so it and its
        // loaded data survive configuration changes.
        viewModel = ViewModelProvider(this)[GameSearchViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, 2131558513, container, false)
        // Lets binding expressions that read LiveData refresh only while the view is alive.
        binding.lifecycleOwner = viewLifecycleOwner

        // Set up RecyclerView
        adapter = SlotItemAdapter(
            ComponentDispatcher(LambdaDispatcher(28, this)),
            0
        )
        binding.listView.adapter = adapter

        // Set up search view
        val search = binding.searchToolbar.search as SearchView
        // Kept in a field because onViewCreated reads it; onCreateView always runs first, so the
        // lateinit is set by then.
        searchView = search
        search.setOnQueryTextListener(SearchQueryListener(this, 2))

        (binding.summaryBinding.actionButton as MaterialButton).setOnClickListener(GameSearchClickListener(this, 2))
        val searchToolbar = binding.searchToolbar
        (searchToolbar.actionButton as ShapeableImageView).setOnClickListener(GameSearchClickListener(this, 1))
        (binding.headerBinding.actionButton as MaterialButton).setOnClickListener(GameSearchClickListener(this, 0))

        // Observe ViewModel
        val vm = viewModel
        // All ten observers use the view lifecycle owner, so they detach when the view is
        // destroyed. Selector values 0 to 9 each go to exactly one LiveData.
        vm.isLoading.observe(this.viewLifecycleOwner,
            ObserverWrapper(19, GameSearchObserver(this, 5)))
        vm.searchResults.observe(this.viewLifecycleOwner,
            ObserverWrapper(19, GameSearchObserver(this, 6)))
        vm.hasNoResults.observe(this.viewLifecycleOwner,
            ObserverWrapper(19, GameSearchObserver(this, 7)))
        vm.errorMessage.observe(this.viewLifecycleOwner,
            ObserverWrapper(19, GameSearchObserver(this, 8)))
        vm.popularGames.observe(this.viewLifecycleOwner,
            ObserverWrapper(19, GameSearchObserver(this, 9)))
        vm.gameList.observe(this.viewLifecycleOwner,
            ObserverWrapper(19, GameSearchObserver(this, 0)))
        vm.filterList.observe(this.viewLifecycleOwner,
            ObserverWrapper(19, GameSearchObserver(this, 1)))
        vm.searchError.observe(this.viewLifecycleOwner,
            ObserverWrapper(19, GameSearchObserver(this, 2)))
        vm.searchInProgress.observe(this.viewLifecycleOwner,
            ObserverWrapper(19, GameSearchObserver(this, 3)))
        vm.loadingState.observe(this.viewLifecycleOwner,
            ObserverWrapper(19, GameSearchObserver(this, 4)))

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so each return to the screen hides the navigation and fetches
        // the full game list again. If the view isn't found, findViewById yields null and the
        // change is skipped.
        val bottomNav: BottomNavigationView? = requireActivity().findViewById(2131362755)
        bottomNav?.visibility = View.GONE

        viewModel.loadAllGames()

    }

    override fun onDestroy() {
        super.onDestroy()
        // Visibility is restored only here, so the bottom navigation stays hidden while this
        // fragment is paused or stopped.
        val bottomNav: BottomNavigationView? = requireActivity().findViewById(2131362755)
        bottomNav?.visibility = View.VISIBLE
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Focus the search field as soon as the view is created
        val searchView = this.searchView
        searchView.requestFocus()
        searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(5, this))
    }

    fun hideKeyboard() {
        val searchView = binding.searchToolbar.search as SearchView
        // Focus is cleared before the keyboard is hidden. "input_method" is the InputMethodManager
        // service name, the root view's window token names the window, and flag 0 adds no hide
        // conditions.
        searchView.clearFocus()
        val view = requireView()
        val imm = view.getContext().getSystemService("input_method") as InputMethodManager
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0)
    }

    /**
     * Swaps the summary layout for the empty layout. With isInitialState true, the title and
     * button use their first strings. With false, the title is formatted with the current
     * searchQuery, so a query of "book" is inserted into the second title string, and the button
     * gets the other text.
     */
    fun showEmptyState(isInitialState: Boolean) {
        (binding.summaryBinding.summaryLayout as LinearLayout).visibility = View.GONE
        binding.actionBinding.emptyLayout.visibility = View.VISIBLE
        binding.actionBinding.emptyIcon.setImageResource(2131231681)

        val title = binding.actionBinding.emptyTitle
        title.text = if (isInitialState) {
            getString(2132018437)
        } else {
            getString(2132018436, viewModel.searchQuery)
        }

        binding.actionBinding.emptyButton.setText(
            if (isInitialState) 2132018348 else 2132018435
        )
    }
}
