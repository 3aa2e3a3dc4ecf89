/*
 * Shows a user's access history as a list and changes the screen's panels as the load reports its
 * state. onCreateView creates a fragment-scoped view model and inflates the layout. It then binds
 * the adapter and every state observer, wires the buttons and panels to navigation or click
 * callbacks, and only then starts the load, so results reach observers already in place. The view
 * model's items, emptyState and errorState LiveData are the only channel from loading to the view,
 * and the two show methods need the binding inflated first.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.accessList

import app.notifications.adapter.NotificationAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.settings.locale.LocaleSettingsFragment
import com.belbetor.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.databinding.ImageButtonRecyclerBinding
import app.adapter2.MultiTypeDiffCallback
import app.ui2.CompatUtils
import network.accesslist.AccessListModel
import app.slots.callbacks.ViewModelFactory
import accesshistory.callbacks.AccessHistoryClickListener
import accesshistory.callbacks.AccessHistoryStateObserver

class AccessHistoryListFragment : LocaleSettingsFragment() {

    lateinit var accessHistoryListViewModel: AccessHistoryListViewModel
    lateinit var accessHistoryListBinding: ImageButtonRecyclerBinding

    /**
     * Hides the empty-state container and reveals the list; runs for every emptyState value,
     * alongside the state observer registered later on the same LiveData.
     */
    fun showEmptyState() {
        (accessHistoryListBinding.emptyStateBinding.container as LinearLayout).visibility = View.GONE
        accessHistoryListBinding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Hides the header container and reveals the list; runs for every errorState value.
     */
    fun showErrorState() {
        (accessHistoryListBinding.headerBinding.container as LinearLayout).visibility = View.GONE
        accessHistoryListBinding.recyclerView.visibility = View.VISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Scoped to this fragment, so the view model and its rows outlive a rebuilt view, though
        // each new view still calls loadAccessHistory.
        accessHistoryListViewModel = ViewModelProvider(this, ViewModelFactory(1)).get(AccessHistoryListViewModel::class.java)
        accessHistoryListBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_access_history_list, container, false)
        accessHistoryListBinding.viewModel = accessHistoryListViewModel
        // Lets binding expressions that read the view model's LiveData update while this fragment's
        // view is active.
        accessHistoryListBinding.lifecycleOwner = viewLifecycleOwner

        // The adapter shows nothing until the items observer submits a list; items starts empty,
        // so the first submit is an empty list.
        val adapter = NotificationAdapter(MultiTypeDiffCallback(8))
        accessHistoryListBinding.recyclerView.adapter = adapter
        accessHistoryListBinding.apply {
            // The cast assumes every element is an AccessListModel, while the view model types the
            // list as List<Any>.
            accessHistoryListViewModel.items.observe(viewLifecycleOwner) { list -> @Suppress("UNCHECKED_CAST") adapter.submitList(list as List<AccessListModel>) }
            // The close button, the empty panel's button and the header button all leave for the
            // home screen through the same action.
            closeButton.setOnClickListener { findNavController().navigate(R.id.action_accessHistoryListFragment_to_homeFragment) }
            // Each state LiveData gets two observers: the plain visibility change here and the
            // state observer registered below it.
            accessHistoryListViewModel.emptyState.observe(viewLifecycleOwner) { showEmptyState() }
            accessHistoryListViewModel.errorState.observe(viewLifecycleOwner) { showErrorState() }
            // Then a failure's kind shows its panel, and a window without logins the range row that names it
            accessHistoryListViewModel.emptyState.observe(viewLifecycleOwner) { AccessHistoryStateObserver(this@AccessHistoryListFragment, AccessHistoryStateObserver.SHOW_ERROR_STATE)(it) }
            accessHistoryListViewModel.errorState.observe(viewLifecycleOwner) { AccessHistoryStateObserver(this@AccessHistoryListFragment, AccessHistoryStateObserver.SHOW_EVENT_TYPE_ERROR)(it) }
            (footerBinding.title as MaterialTextView).text = getString(R.string.last_user_activities)
            CompatUtils.setupToolbarWithNavController(footerBinding.reusableToolbar as MaterialToolbar, this@AccessHistoryListFragment)
            (emptyStateBinding.emptyButton as MaterialButton).setOnClickListener { findNavController().navigate(R.id.action_accessHistoryListFragment_to_homeFragment) }
            (headerBinding.headerButton as MaterialButton).setOnClickListener { findNavController().navigate(R.id.action_accessHistoryListFragment_to_homeFragment) }
            // The range row picks the dates; the no-internet panel retries, the error panel reloads
            itemsBinding.root.setOnClickListener(AccessHistoryClickListener(this@AccessHistoryListFragment, AccessHistoryClickListener.CALLBACK_DATE_PICKER))
            (headerBinding.container as LinearLayout).setOnClickListener(AccessHistoryClickListener(this@AccessHistoryListFragment, AccessHistoryClickListener.RETRY_CLICKED))
            (emptyStateBinding.container as LinearLayout).setOnClickListener(AccessHistoryClickListener(this@AccessHistoryListFragment, 2))
        }
        // Runs after all observers are attached and on every view creation, so each return to this
        // screen fetches the current date window again.
        accessHistoryListViewModel.loadAccessHistory()
        return accessHistoryListBinding.root
    }
}
