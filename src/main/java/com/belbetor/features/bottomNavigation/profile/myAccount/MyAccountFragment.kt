/*
 * Builds the account screen. The two navigation arguments go into a PaymentViewModelFactory, which
 * the ViewModelProvider uses to get a MyAccountViewModel scoped to this fragment. The data-bound
 * layout gets a toolbar wired to the navigation controller and a list adapter that starts empty.
 * Four LiveData streams of the view model are observed against the view lifecycle before three
 * loads are started.
 */
package com.belbetor.features.bottomNavigation.profile.myAccount

import app.profile.account.MyAccountFragmentArgs
import app.profile.account.MyAccountFragmentCallback
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.belbetor.callbacks.MyAccountLambdaDispatcher
import app.ui.click.DispatchingClickListener
import com.belbetor.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.databinding.AbstractPanelBinding
import app.ui.events.SwitchActionHandler
import app.home.MultiTypeListAdapter
import app.observers.ObserverWrapper
import app.norlavo.SolrarenBridge
import app.settings.locale.LocaleSettingsFragment
import app.ui2.CompatUtils
import app.payment.webview.PaymentViewModelFactory

internal class MyAccountFragment : LocaleSettingsFragment() {

    private val navArgs: MyAccountFragmentArgs by navArgs()
    lateinit var viewModel: MyAccountViewModel
    lateinit var binding: AbstractPanelBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val accountAccessLimitType = navArgs.accountAccessLimitType
        val accountAccessLimitEndPeriod = navArgs.accountAccessLimitEndPeriod
        val factory = PaymentViewModelFactory()
        factory.id = accountAccessLimitType
        factory.text = accountAccessLimitEndPeriod
        // The provider reuses a MyAccountViewModel that survives for this fragment, for example
        // after rotation, so the factory and its nav arguments matter only the first time the view
        // model is created.
        viewModel = ViewModelProvider(this, factory)[MyAccountViewModel::class.java]
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_account, container, false)

        val toolbar = binding.slotItem.reusableToolbar as MaterialToolbar
        CompatUtils.setupToolbarWithNavController(toolbar, this)


        val listAdapter = MultiTypeListAdapter(5)
        // The adapter starts with no rows, and its first real list arrives through itemsLiveData
        // once that observer is active.
        listAdapter.items = emptyList<Any>()
        binding.contentRecycler.setAdapter(listAdapter)
        listAdapter.extra = MyAccountLambdaDispatcher(12, this)

        // Because these observers are tied to viewLifecycleOwner, each recreated view registers
        // fresh observers and the old ones do not stay attached.
        viewModel.itemsLiveData.observe(
            viewLifecycleOwner,
            ObserverWrapper(12, SwitchActionHandler(27, listAdapter))
        )
        viewModel.messageLiveData.observe(
            viewLifecycleOwner,
            ObserverWrapper(12, MyAccountFragmentCallback(this, 0))
        )
        viewModel.loadingLiveData.observe(
            viewLifecycleOwner,
            ObserverWrapper(12, MyAccountFragmentCallback(this, 1))
        )
        viewModel.liveData.observe(
            viewLifecycleOwner,
            ObserverWrapper(12, MyAccountFragmentCallback(this, 2))
        )

        // These calls run on every onCreateView while the retained view model is not rebuilt, so
        // coming back to the screen sends the three requests again.
        viewModel.loadSubscription()
        viewModel.loadPreferences()
        viewModel.refreshProfile()


        val testMode = (binding.slotItem.toolbarTitle as MaterialTextView)
        testMode.text = getString(R.string.test_mode)



        (binding.headerBinding.actionButton as MaterialButton).setOnClickListener(
            DispatchingClickListener(15, this)
        )
        SolrarenBridge.maskView(binding.root)
        return binding.root
    }
}
