/*
 * Builds the notifications list screen. It inflates the binding, attaches adapters to the main
 * list and the filter list, and sets up the toolbar, scroll, swipe, button and pull-to-refresh
 * handlers. It then asks NotificationsViewModel for the first page and observes its filters,
 * notifications, error, refreshing and loading LiveData. Each handler is a small object that holds
 * this fragment and an integer code. The view model must exist before the filter adapter reads its
 * pageSize and before any observer is attached.
 */
package com.belbetor.features.bottomNavigation.slots.notifications

import app.adapter2.MultiTypeAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.slots.callbacks.SlotsCallbackDispatcher
import com.belbetor.R
import app.ui2.CompatUtils
import app.databinding.ListScreenBinding
import app.dispatch2.LambdaDispatcher
import app.norlavo.NorlaVoBridge
import ui.notification.NotificationFilterAdapter
import app.notifications.FilterToggleClickListener
import app.notifications.NotificationSwipeCallback
import app.notifications.NotificationsFragmentArgs
import app.notifications.NotificationsObserver
import app.observers.ObserverWrapper
import app.scroll.ScrollDispatchListener
import app.settings.locale.LocaleSettingsFragment
import app.ui3.DispatchAdapter

class NotificationsFragment : LocaleSettingsFragment() {
    private val navArgs: NotificationsFragmentArgs by navArgs()

    lateinit var viewModel: NotificationsViewModel
    lateinit var binding: ListScreenBinding
    lateinit var adapter: MultiTypeAdapter
    lateinit var recyclerView: RecyclerView
    lateinit var filterAdapter: NotificationFilterAdapter
    lateinit var filterRecyclerView: RecyclerView
    var lastVisibleItem = 0
    var selectedFilterId: Int? = null
    var requestedFilter: Int = 0
    var scrollHelper: androidx.recyclerview.widget.RecyclerView.ViewHolder? = null
    var notificationType = 0
    var notificationSource = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so the same instance survives view recreation
        // while onCreateView redoes all the wiring below.
        viewModel = ViewModelProvider(this)[NotificationsViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, 2131558522, container, false)
        // Binding expressions that read LiveData follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        // The two navigation arguments are read again on every view creation.
        notificationType = navArgs.userProfileBlockedStatus
        notificationSource = navArgs.accountAccessLimitBlockedStatus

        recyclerView = binding.list
        adapter = MultiTypeAdapter(
            NorlaVoBridge(
                NotificationsObserver(this, 6),
                NotificationsObserver(this, 1)
            )
        )
        recyclerView.adapter = adapter

        filterRecyclerView = binding.secondaryList
        // pageSize is an Int read at this moment, so the adapter keeps 0 unless the view model
        // changed it earlier; later changes do not reach the adapter.
        filterAdapter = NotificationFilterAdapter(
            DispatchAdapter(SlotsCallbackDispatcher(22, this))
        ,
            filterRecyclerView,
            viewModel.pageSize
        )
        filterRecyclerView.adapter = filterAdapter

        val toolbar = binding.footer
        CompatUtils.setupToolbarWithNavController(toolbar.reusableToolbar, this)
        toolbar.toolbarTitle.setText(R.string.notifications_title)
        recyclerView.addOnScrollListener(ScrollDispatchListener(4, this))

        val swipeHandler = ItemTouchHelper(NotificationSwipeCallback(this))
        swipeHandler.attachToRecyclerView(recyclerView)

        (binding.loader.actionButton as View).setOnClickListener(FilterToggleClickListener(this, 0))
        (binding.emptyState.actionButton as View).setOnClickListener(FilterToggleClickListener(this, 1))
        // Pull-to-refresh uses the same dispatcher code 22 as the filter adapter.
        binding.refreshLayout.setOnRefreshListener(SlotsCallbackDispatcher(22, this))

        // Nothing in this method sets selectedFilterId, so a new fragment passes null and the key
        // is chosen by typeKeyForId.
        viewModel.filterByType(selectedFilterId)

        // These observers attach after filterByType, but LiveData still gives each one the latest
        // value once viewLifecycleOwner starts, so the initial filters and the emptied list are
        // not missed.
        viewModel.filters.observe(viewLifecycleOwner, ObserverWrapper(15, NotificationsObserver(this, 0)))

        viewModel.notifications.observe(viewLifecycleOwner, ObserverWrapper(15, NotificationsObserver(this, 2)))

        viewModel.errorMessage.observe(viewLifecycleOwner, ObserverWrapper(15, NotificationsObserver(this, 3)))

        viewModel.isRefreshing.observe(viewLifecycleOwner, ObserverWrapper(15, NotificationsObserver(this, 4)))

        viewModel.isLoading.observe(viewLifecycleOwner, ObserverWrapper(15, NotificationsObserver(this, 5)))

        return binding.root
    }
}
