/*
 * Shows the slots lobby as a swipe-to-refresh `RecyclerView` and routes its events through small
 * handler objects chosen by an integer code. `SlotsClickListener` handles taps, `SlotsObserver`
 * handles `LiveData` and `SlotsRunnable` handles delayed work. `onCreateView` builds the view
 * model, binding, list and adapter, and ties every observer to `viewLifecycleOwner`; it then sets
 * up the toolbar from the theme and the arguments. Each resume applies any pending shared refresh
 * and rebuilds the list unless `sharedViewModel.isFirstLoad` is set, then asks for featured items.
 * `onDestroyView` clears the filters and shared flags that the next resume reads.
 */
package com.belbetor.features.bottomNavigation.slots

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationSharedViewModel
import app.databinding.SwipeRefreshBinding
import app.settings.locale.LocaleSettingsFragment
import app.observers.ObserverWrapper
import app.scroll.ScrollDispatchListener
import app.slots.SlotPageListAdapter
import app.slots.callbacks.SlotsActionHandler
import app.slots.callbacks.SlotsClickListener
import app.slots.callbacks.SlotsObserver
import app.slots.callbacks.SlotsRunnable
import app.slots.callbacks.ViewModelFactory

class SlotsFragment : LocaleSettingsFragment() {
    lateinit var binding: SwipeRefreshBinding
    val sharedViewModel: BottomNavigationSharedViewModel by activityViewModels()
    lateinit var viewModel: SlotsViewModel
    lateinit var adapter: SlotPageListAdapter
    lateinit var recyclerView: RecyclerView
    /**
     * The pool belongs to the fragment, not to the view, so it outlives each `onCreateView`. The
     * same pool is set on the list and handed to the adapter, and `resetSlotList` clears it.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()

    var slotListPosition = 0
    var slotListState = 0
    var isSlotsLoaded = false
    var lastUpdateTime = 0L

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The provider is scoped to this fragment, so `viewModel` and its `categoryId` and
        // `providerId` survive view recreation. That is why `onDestroyView` nulls them explicitly.
        viewModel = ViewModelProvider(this, ViewModelFactory(0))[SlotsViewModel::class.java]
        binding = SwipeRefreshBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        recyclerView = binding.listView
        recyclerView.setRecycledViewPool(recycledViewPool)
        // With no item animator, changed rows are redrawn in place without fade or move
        // animations.
        recyclerView.itemAnimator = null

        adapter = SlotPageListAdapter(
            childFragmentManager,
            recycledViewPool,
            viewLifecycleOwner.lifecycle
        )
        recyclerView.adapter = adapter

        adapter.gameClickListener = SlotsActionHandler(this)
        // Every observer uses `viewLifecycleOwner`, so it is removed when the view is destroyed,
        // and the next `onCreateView` registers a fresh set without duplicates.
        sharedViewModel._balanceVisibility.observe(
            viewLifecycleOwner,
            ObserverWrapper(11, SlotsObserver(this, 8))
        )

        // A pull reloads the lobby and ends its spinner 300 ms later (SlotsRunnable 3), as home's pull does.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadHomeData()
            Handler(Looper.getMainLooper()).postDelayed(SlotsRunnable(this, 3), 300)
        }
        binding.sortBinding.actionIcon.setOnClickListener(
            SlotsClickListener(this, 0)
        )
        binding.sortBinding.actionLayout.root.setOnClickListener(
            SlotsClickListener(this, 4)
        )
        binding.sortBinding.secondaryActionLayout.root.setOnClickListener(
            SlotsClickListener(this, 5)
        )
        (binding.headerBinding.actionButton as View).setOnClickListener(
            SlotsClickListener(this, 1)
        )
        (binding.progressBinding.actionButton as View).setOnClickListener(
            SlotsClickListener(this, 2)
        )
        binding.listView.addOnScrollListener(ScrollDispatchListener(3, this))

        sharedViewModel.searchLiveData.observe(
            viewLifecycleOwner,
            ObserverWrapper(11, SlotsObserver(this, 9))
        )
        sharedViewModel.tabSelectedEvent.observe(
            viewLifecycleOwner,
            ObserverWrapper(11, SlotsObserver(this, 10))
        )

        // The branch depends on the enum's declaration order, so reordering the theme constants
        // changes which toolbar look is used. Ordinals 2 and 3 swap the icon for a logo animation,
        // while ordinal 1 and every other value set a static image.
        when (viewModel.theme.ordinal) {
            1 -> {
                binding.sortBinding.mainToolbarIcon.setImageResource(2131231101)
            }

            2 -> {
                binding.sortBinding.mainToolbarIcon.visibility = View.GONE
                binding.sortBinding.logoAnimation.animationView.setAnimation(2131951626)
                binding.sortBinding.logoAnimation.root.visibility = View.VISIBLE
            }

            3 -> {
                binding.sortBinding.mainToolbarIcon.visibility = View.GONE
                binding.sortBinding.logoAnimation.animationView.setAnimation(2131951627)
                binding.sortBinding.logoAnimation.root.visibility = View.VISIBLE
            }

            else -> {
                binding.sortBinding.mainToolbarIcon.setImageResource(2131231100)
            }
        }

        // This runs after the theme branch on purpose: it hides both the icon and the logo
        // animation whichever one the theme showed, and replaces them with a back icon.
        if (arguments?.getBoolean("HAS_BACK_BUTTON") == true) {
            binding.sortBinding.mainToolbarIcon.visibility = View.GONE
            binding.sortBinding.logoAnimation.root.visibility = View.GONE
            binding.sortBinding.backIcon.visibility = View.VISIBLE
            binding.sortBinding.backIcon.setOnClickListener(SlotsClickListener(this, 3))
        }

        // Each view model stream gets the same wrapper code 11; only the `SlotsObserver` code
        // differs, and that code selects the handler.
        viewModel.homeLiveData.observe(viewLifecycleOwner, ObserverWrapper(
            11,
            SlotsObserver(this, 11)
        ))
        viewModel.categoriesLiveData.observe(viewLifecycleOwner, ObserverWrapper(
            11,
            SlotsObserver(this, 13)
        ))
        viewModel.pageStateLiveData.observe(viewLifecycleOwner, ObserverWrapper(
            11,
            SlotsObserver(this, 0)
        ))
        viewModel.errorLiveData.observe(viewLifecycleOwner, ObserverWrapper(
            11,
            SlotsObserver(this, 1)
        ))
        viewModel.progressLiveData.observe(viewLifecycleOwner, ObserverWrapper(
            11,
            SlotsObserver(this, 2)
        ))
        viewModel.refreshLiveData.observe(viewLifecycleOwner, ObserverWrapper(
            11,
            SlotsObserver(this, 3)
        ))
        viewModel.slotsLiveData.observe(viewLifecycleOwner, ObserverWrapper(
            11,
            SlotsObserver(this, 4)
        ))
        viewModel.searchLiveData.observe(viewLifecycleOwner, ObserverWrapper(
            11,
            SlotsObserver(this, 5)
        ))
        viewModel.clickLiveData.observe(viewLifecycleOwner, ObserverWrapper(
            11,
            SlotsObserver(this, 6)
        ))
        viewModel.favoriteLiveData.observe(viewLifecycleOwner, ObserverWrapper(
            11,
            SlotsObserver(this, 7)
        ))
        viewModel.bonusLiveData.observe(viewLifecycleOwner, ObserverWrapper(
            11,
            SlotsObserver(this, 12)
        ))

        return binding.root
    }

    /**
     * Setting `isFirstLoad` to false here lets the next `onResume` pass through `resetSlotList`
     * and rebuild the list. Nulling the ids drops any category or provider filter chosen on this
     * view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        sharedViewModel.isHintShown = false
        sharedViewModel.isFirstLoad = false
        viewModel.categoryId = null
        viewModel.providerId = null
    }

    override fun onResume() {
        super.onResume()

        sharedViewModel.isHintShown = true
        // `isRefreshing` is consumed once: after collection and balance are restarted it is
        // cleared, and the selected tab index goes back to 0.
        if (sharedViewModel.isRefreshing) {
            sharedViewModel.startCollecting()
            sharedViewModel.loadBalance()
            sharedViewModel.isRefreshing = false
            sharedViewModel.selectedTabIndex = 0
        }

        Handler(Looper.getMainLooper()).postDelayed(SlotsRunnable(this, 0), 500)

        // `resetSlotList` runs on every resume before `loadFeatured`, so returning to the tab
        // normally shows an unfiltered first page again.
        resetSlotList()
        viewModel.loadFeatured()
    }

    /**
     * As a property initializer, the launcher is registered when the fragment is constructed,
     * which is before it is created, as the Activity Result API requires. Results are ignored by
     * the empty callback.
     */
    val activityResultLauncher = registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { }

    fun resetSlotList() {
        // Does nothing while `sharedViewModel.isFirstLoad` is true. Otherwise it clears the
        // filters and sets the page to 0 before `loadHomeData` is called.
        if (!sharedViewModel.isFirstLoad) {
            viewModel.categoryId = null
            viewModel.providerId = null
            viewModel.currentPage = 0
            viewModel.loadHomeData()

            // Detaching the adapter and layout manager before clearing the pool drops every cached
            // view holder, so no row bound to the old data is reused after reattaching.
            recyclerView.adapter = null
            recyclerView.layoutManager = null
            recycledViewPool.clear()

            recyclerView.adapter = adapter
            recyclerView.layoutManager = recyclerView.layoutManager
            // Resets the adapter's selected chips to match the `categoryId` and `providerId`
            // nulled in the view model above.
            adapter.providersSelectedId = null
            adapter.categoriesSelectedId = null
        }
    }

    fun scrollForward() {
        val layoutManager = recyclerView.layoutManager
        // Any other layout manager, or none at all, makes this a no-op. When no item is visible,
        // `findFirstVisibleItemPosition` returns -1, so the target becomes 6.
        if (layoutManager is LinearLayoutManager) {
            // Target is 7 past the first visible index. For example, 3 gives 10.
            val scrollTo = 7 + layoutManager.findFirstVisibleItemPosition()
            recyclerView.smoothScrollToPosition(scrollTo)
        }
    }
}
