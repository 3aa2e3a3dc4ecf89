/*
 * Runs a game search inside a bottom sheet. onCreate reads the game category from the arguments,
 * and onCreateView binds the layout and wires up the adapter, the query listener, the click
 * listeners and one observer per view-model LiveData. onResume then asks the view model to load
 * games for that category. Android calls these in that order, so gameType is set before loadGames
 * runs, and binding and searchView are assigned before onViewCreated or hideKeyboard read them.
 * The view model's LiveData values drive the screen, and showResults and updateEmptyState switch
 * between the result list and the empty-state panel.
 */
package app.gamesearch

import androidx.viewbinding.ViewBindings
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.binding.header.ToolbarBinding
import app.databinding.IconTextBinding
import app.databinding.LayoutBinding
import app.dispatch2.LambdaDispatcher
import app.observers.ObserverWrapper
import app.settings.locale.BaseLanguageFragment
import app.slots.SlotItemAdapter
import app.ui.support.ComponentDispatcher
import app.binding.row.ButtonRowBinding
import app.binding.header.AnimationSectionBinding
import com.belbetor.R
import com.belbetor.features.webViews.torriLixActivity.search.GameSearchViewModel
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Search screen shown in a BottomSheetDialog. The game category arrives as JSON under the
 * "GAME_SEARCH_BUNDLE" argument.
 */
class GameSearchBottomSheet : BaseLanguageFragment() {
    var searchMode: Int = 0

    lateinit var binding: GameSearchBottomSheetBinding
    lateinit var viewModel: GameSearchViewModel
    lateinit var adapter: SlotItemAdapter
    /**
     * Stays null when the argument is missing. onResume then loads SLOT, and updateEmptyState
     * matches neither category, so even an empty screen shows the "no results for" text.
     */
    var gameType: GameCategory? = null

    lateinit var searchView: SearchView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // theme is the fragment's dialog theme. SOFT_INPUT_ADJUST_RESIZE shrinks the window while
        // the keyboard is up, so the sheet's content is not hidden behind it.
        return BottomSheetDialog(requireContext(), theme).apply {
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The view is inflated with attachToRoot false, because the dialog attaches the returned
        // root itself.
        val view = inflater.inflate(R.layout.game_search_bottom_sheet_header, container, false)

        // Every child view the binding needs has to be present in the inflated layout
        fun missingView(parent: View, id: Int) =
            NullPointerException("Missing required view with ID: " + parent.resources.getResourceName(id))

        // Each lookup either returns the child or throws an exception built by missingView that
        // names the resource. A child of the wrong type fails at the cast instead.
        val closeButton = ViewBindings.findChildViewById<View>(view, 2131362125) as ShapeableImageView? ?: throw missingView(view, 2131362125)
        val toolbarView = ViewBindings.findChildViewById<View>(view, 2131362486) ?: throw missingView(view, 2131362486)
        val toolbar = ToolbarBinding.bind(toolbarView)
        val layoutView = ViewBindings.findChildViewById<View>(view, 2131362487) ?: throw missingView(view, 2131362487)
        val layout = LayoutBinding.bind(layoutView)
        // The result is discarded, so this line only checks that the view exists.
        ViewBindings.findChildViewById<View>(view, 2131362488) as MaterialTextView? ?: throw missingView(view, 2131362488)
        val titleText = ViewBindings.findChildViewById<View>(view, 2131363003) as AppCompatTextView? ?: throw missingView(view, 2131363003)
        val emptyStateView = ViewBindings.findChildViewById<View>(view, 2131363094) ?: throw missingView(view, 2131363094)
        val emptyState = IconTextBinding.bind(emptyStateView)
        val buttonRowView = ViewBindings.findChildViewById<View>(view, 2131363095) ?: throw missingView(view, 2131363095)
        val buttonRow = ButtonRowBinding.bind(buttonRowView)
        val contentLayout = ViewBindings.findChildViewById<View>(view, 2131363096) as ConstraintLayout? ?: throw missingView(view, 2131363096)
        val searchSlotList = ViewBindings.findChildViewById<View>(view, 2131363097) as RecyclerView? ?: throw missingView(view, 2131363097)
        val searchBarView = ViewBindings.findChildViewById<View>(view, 2131363098) ?: throw missingView(view, 2131363098)
        // This view is looked up inside the search bar's view rather than the root, so missingView
        // reports searchBarView's resources.
        val searchInput = ViewBindings.findChildViewById<View>(searchBarView, 2131363093) as SearchView?
            ?: throw missingView(searchBarView, 2131363093)
        val searchBar = AnimationSectionBinding(14, searchBarView as ConstraintLayout, searchInput)
        binding = GameSearchBottomSheetBinding(
            view as LinearLayoutCompat,
            closeButton,
            toolbar,
            layout,
            titleText,
            emptyState,
            buttonRow,
            contentLayout,
            searchSlotList,
            searchBar
        )

        // The view model is scoped to this fragment, so it survives configuration changes and is
        // shared by every observer registered below.
        viewModel = ViewModelProvider(this@GameSearchBottomSheet)[GameSearchViewModel::class.java]

        isCancelable = true

        adapter = SlotItemAdapter(
            ComponentDispatcher(LambdaDispatcher(7, this@GameSearchBottomSheet)), 0
        )
        binding.searchSlotList.adapter = adapter
        // searchView must be assigned here, before the query listener is attached and before
        // onViewCreated uses it.
        searchView = binding.searchBar.views[0] as SearchView

        val searchListener = SearchQueryListener(this@GameSearchBottomSheet, 0)
        searchView.setOnQueryTextListener(searchListener)

        (binding.buttonRow.actionButton as View).setOnClickListener(
            GameSearchClickListener(this@GameSearchBottomSheet, action = 2)
        )
        (binding.toolbar.actionButton as View).setOnClickListener(
            GameSearchClickListener(this@GameSearchBottomSheet, action = 0)
        )

        binding.closeButton.setOnClickListener(
            GameSearchClickListener(this@GameSearchBottomSheet, action = 1)
        )

        // The observers are tied to viewLifecycleOwner, so they stop when the view is destroyed,
        // even if the fragment lives on. Each LiveData gets its own GameSearchObserver, and each
        // one has a different number from 0 to 10.
        viewModel.searchResults.observe(viewLifecycleOwner, ObserverWrapper(1, GameSearchObserver(this@GameSearchBottomSheet, 2)))
        viewModel.gamesList.observe(viewLifecycleOwner, ObserverWrapper(1, GameSearchObserver(this@GameSearchBottomSheet, 4)))
        viewModel.hasContent.observe(viewLifecycleOwner, ObserverWrapper(1, GameSearchObserver(this@GameSearchBottomSheet, 5)))
        viewModel.noResults.observe(viewLifecycleOwner, ObserverWrapper(1, GameSearchObserver(this@GameSearchBottomSheet, 6)))
        viewModel.searchTrigger.observe(viewLifecycleOwner, ObserverWrapper(1, GameSearchObserver(this@GameSearchBottomSheet, 7)))
        viewModel.pendingResults.observe(viewLifecycleOwner, ObserverWrapper(1, GameSearchObserver(this@GameSearchBottomSheet, 8)))
        viewModel.lastResult.observe(viewLifecycleOwner, ObserverWrapper(1, GameSearchObserver(this@GameSearchBottomSheet, 9)))
        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverWrapper(1, GameSearchObserver(this@GameSearchBottomSheet, 10)))
        viewModel.isEmpty.observe(viewLifecycleOwner, ObserverWrapper(1, GameSearchObserver(this@GameSearchBottomSheet, 0)))
        viewModel.isLoading.observe(viewLifecycleOwner, ObserverWrapper(1, GameSearchObserver(this@GameSearchBottomSheet, 1)))
        viewModel.loadingOverlay.observe(viewLifecycleOwner, ObserverWrapper(1, GameSearchObserver(this@GameSearchBottomSheet, 3)))

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus is requested first, and the focus-change listener is attached only after that
        // initial request.
        searchView.requestFocus()
        searchView.setOnQueryTextFocusChangeListener(SearchFocusListener(0, this@GameSearchBottomSheet))
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to the sheet loads the games again. A null
        // category falls back to SLOT.
        viewModel.loadGames(gameType ?: GameCategory.SLOT)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The TypeToken gives Gson the target type. If the argument string is null, fromJson
        // returns null and gameType stays null.
        val type = object : TypeToken<GameCategory>() {}.type
        val gson = GsonBuilder().create()
        gameType = gson.fromJson(arguments?.getString("GAME_SEARCH_BUNDLE"), type)
    }

    /**
     * This reverses only the list and the empty-state panel. The button row that updateEmptyState
     * hides stays hidden.
     */
    fun showResults() {
        binding.searchSlotList.visibility = View.VISIBLE
        binding.emptyState.root.visibility = View.GONE
    }

    /**
     * Clearing focus on the search view comes first, then the keyboard is hidden through the root
     * view's window token. requireView throws if the view has not been created yet.
     */
    fun hideKeyboard() {
        (binding.searchBar.views[0] as SearchView).clearFocus()
        with(requireView()) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    /**
     * This hides the button row and the list and shows the empty-state panel. For example, isEmpty
     * true with CASINO gives select_casinos and the search_games title. isEmpty false gives
     * no_results_for, filled with viewModel.searchQuery, and the no_results title.
     */
    fun updateEmptyState(isEmpty: Boolean) {
        binding.buttonRow.root.visibility = View.GONE
        binding.searchSlotList.visibility = View.GONE
        binding.emptyState.root.visibility = View.VISIBLE
        binding.emptyState.imageView.setImageResource(R.drawable.slots_games_search_empty_state)

        binding.emptyState.subtitleView.text = when {
            isEmpty && gameType == GameCategory.CASINO -> getString(R.string.select_casinos)
            isEmpty && gameType == GameCategory.SLOT -> getString(R.string.select_slots)
            else -> getString(R.string.no_results_for, viewModel.searchQuery)
        }

        binding.emptyState.titleView.setText(
            if (isEmpty) R.string.search_games else R.string.no_results
        )
    }
}
