/*
 * Builds the casino screen as a fragment. It inflates a refreshable list layout, wires a paged
 * RecyclerView adapter, and hands clicks, scrolling, refresh and LiveData changes to helper
 * objects that receive this fragment and an integer. State lives in two places: a fragment-scoped
 * CasinoViewModel with filters, paging and the observed streams, and an activity-scoped shared
 * view model with balance, scroll, bonus and first-load state. On each resume the fragment
 * schedules a delayed task, may reset filters and reload, then loads categories.
 */
package com.belbetor.features.bottomNavigation.profile.casino

import app.ui.PageListAdapter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.settings.locale.LocaleSettingsFragment
import app.casino.handlers.CasinoClickListener
import app.casino.handlers.CasinoDeferredTask
import app.casino.handlers.CasinoEventHandler
import app.casino.handlers.CasinoStateObserver
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import app.databinding.RefreshListBinding
import app.observers.ObserverWrapper
import refresh.RefreshListener
import app.scroll.ScrollDispatchListener

class CasinoFragment() : LocaleSettingsFragment() {
    /**
     * The getter gets a separate JVM name because its default name, getSharedViewModel, would
     * clash with the explicit function below. activityViewModels returns the activity's instance,
     * so it is shared across that activity's fragments.
     */
    @get:JvmName("sharedViewModelProperty")
    val sharedViewModel by activityViewModels<BottomNavigationSharedViewModel>()

    /**
     * Registering in a field initializer runs during construction, before the fragment is created,
     * as registerForActivityResult requires. The result callback ignores the result.
     */
    val activityResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { }

    fun getSharedViewModel(): BottomNavigationSharedViewModel {
        return sharedViewModel
    }

    lateinit var binding: RefreshListBinding
    lateinit var recyclerView: RecyclerView
    lateinit var adapter: PageListAdapter
    /**
     * Held as a field, so the same pool outlives view recreation and is given to both the adapter
     * and the RecyclerView.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()
    var pendingCount = 0
    var lastPosition = 0

    var isRefreshing = false
    var lastRefreshTime = 0L

    /**
     * Scoped to this fragment by ViewModelProvider(this), so it survives view destruction. That is
     * why onDestroyView clears its filters by hand.
     */
    lateinit var viewModel: CasinoViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel =
            ViewModelProvider(this)[CasinoViewModel::class.java]

        binding = RefreshListBinding.inflate(
            inflater, container, false
        )
        binding.viewModel = viewModel
        // Binds layout expressions to the view lifecycle, so bound LiveData stops updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner


        adapter = PageListAdapter(recycledViewPool).also {
            recyclerView = binding.recyclerView
            recyclerView.setRecycledViewPool(recycledViewPool)
            // A null animator applies list updates without change animations.
            recyclerView.setItemAnimator(null)
        }
        adapter.host = CasinoEventHandler(this)
        recyclerView.adapter = adapter

        (binding.recyclerView as RecyclerView).addOnScrollListener(
            ScrollDispatchListener(1, this)
        )

        // Every observer uses viewLifecycleOwner, so it is removed with the view and a rebuilt
        // view does not get duplicate callbacks.
        getSharedViewModel()._balanceVisibility.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this, 8)))

        binding.refreshLayout.setOnRefreshListener(RefreshListener(16, this))

        binding.errorView.closeIcon.setOnClickListener(
            CasinoClickListener(this, 0)
        )

        binding.errorView.imageCard.rootLayout.setOnClickListener(
            CasinoClickListener(this, 1)
        )

        binding.errorView.headerSection.rootView.setOnClickListener(
            CasinoClickListener(this, 5)
        )

        (binding.headerBinding.actionButton as View).setOnClickListener(
            CasinoClickListener(this, 4)
        )

        (binding.statusView.actionButton as View).setOnClickListener(
            CasinoClickListener(this, 2)
        )
        getSharedViewModel().scrollRequest.observe(
            viewLifecycleOwner,
            ObserverWrapper(4, CasinoStateObserver(this, 0))
        )
        getSharedViewModel().bonusInfoState.observe(
            viewLifecycleOwner,
            ObserverWrapper(4, CasinoStateObserver(this, 9))
        )

        // Toolbar branding: a static logo or a Lottie animation, chosen by the theme
        when (viewModel.theme.ordinal) {
            1 -> {
                binding.errorView.toolbarIcon.setImageResource(2131231101)
            }

            2 -> {
                binding.errorView.toolbarIcon.visibility = View.GONE
                binding.errorView.animationRow.animationView.setAnimation(2131951626)
                binding.errorView.animationRow.root.visibility = View.VISIBLE
            }

            3 -> {
                binding.errorView.toolbarIcon.visibility = View.GONE
                binding.errorView.animationRow.animationView.setAnimation(2131951627)
                binding.errorView.animationRow.root.visibility = View.VISIBLE

            }

            else -> {
                binding.errorView.toolbarIcon.setImageResource(2131231100)
            }
        }

        // Runs after the theme branch and overrides it: the icon and the animation row are hidden
        // and the back button takes their place. Null arguments or a missing key compare unequal
        // to true, so the branding stays.
        if (arguments?.getBoolean("hasBackButton") == true) {
            binding.errorView.toolbarIcon.visibility = View.GONE
            binding.errorView.animationRow.root.visibility = View.GONE
            binding.errorView.backButton.visibility = View.VISIBLE
            binding.errorView.backButton.setOnClickListener(
                CasinoClickListener(this, 3)
            )
        }



        // Each stream gets its own CasinoStateObserver, and the observers differ only by the
        // integer.
        viewModel.sectionsState.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this,10)))
        viewModel.sectionsErrorState.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this,12)))
        viewModel.slotsErrorState.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this,13)))
        viewModel.providersState.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this,1)))
        viewModel.loadingState.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this,2)))
        viewModel.errorState.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this,3)))
        viewModel.slotListState.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this,4)))
        viewModel.itemsState.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this,5)))
        viewModel.slotClickState.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this,6)))
        viewModel.slotSelectionState.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this,7)))
        viewModel.categoriesState.observe(viewLifecycleOwner, ObserverWrapper(4, CasinoStateObserver(this,11)))


        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the flag makes the next resetCasinoState, which onResume calls after the view
        // is rebuilt, reload instead of skipping.
        getSharedViewModel().isFirstLoad = false
        viewModel.categoryId = null
        viewModel.providerId = null

    }

    override fun onResume() {
        super.onResume()

        // Posted to the main looper with a 500 ms delay, so it runs after the reset and
        // loadCategories calls below have been issued.
        Handler(Looper.getMainLooper()).postDelayed(CasinoDeferredTask(this, 1), 500)
        // The reset runs before loadCategories (the header's balance, outside loadAll's batch), with the filters
        // already cleared.
        resetCasinoState()
        viewModel.loadCategories()
    }

    /**
     * Reloads only when isFirstLoad is false. For example, while it is true, a resume just loads
     * categories. After onDestroyView sets it to false, a later resume clears the category and
     * provider, sets the page to 0, calls loadAll, and then calls loadCategories.
     */
    fun resetCasinoState() {
        if(!getSharedViewModel().isFirstLoad) {
            viewModel.categoryId = null
            viewModel.providerId = null
            viewModel.page = 0
            viewModel.loadAll()
        }
    }
}
