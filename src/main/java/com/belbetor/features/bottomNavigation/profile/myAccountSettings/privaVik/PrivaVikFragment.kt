/*
 * Builds the self-suspend screen: it inflates the binding, attaches a view model scoped to this
 * fragment, and wires the buttons, toolbar and block-period spinner. Each of the view model's four
 * LiveData streams is observed through its own PrivaVikEventHandler, and clicks go through
 * PrivaVikClickListener. The spinner's options come from getBlockDayOptions. A child fragment's
 * result under the success-animation key comes back here through CallbackDispatcher.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.privaVik

import app.home.SimpleClickListener as ClickActionListener
import app.adapter2.SelectionArrayAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.promos.CallbackDispatcher
import com.belbetor.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import app.databinding.DebugMetaBinding
import app.slots.callbacks.ViewModelFactory
import layouts.BlockDayLayoutBinding
import app.observers.ObserverWrapper
import contactus.SpinnerItemSelectedListenerPrivaVik
import app.privavik.PrivaVikClickListener
import app.privavik.PrivaVikEventHandler
import app.settings.locale.LocaleSettingsFragment
import app.ui2.CompatUtils

class PrivaVikFragment : LocaleSettingsFragment() {

    /**
     * All four are set in onCreateView, so reading one before it runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var privaVikViewModel: PrivaVikViewModel
    lateinit var adapter: SelectionArrayAdapter<Pair<String, String>>
    lateinit var spinner: AppCompatSpinner
    lateinit var privaVikBinding: DebugMetaBinding

    /**
     * Each pair holds a number and a label, and the numbers repeat across entries, so only the
     * position in the list tells entries apart. Each call reads the strings again and builds a new
     * list.
     */
    fun getBlockDayOptions(): List<Pair<String, String>> {
        val day1      = getString(R.string.self_suspend_day_1)
        val days2     = getString(R.string.self_suspend_days_2)
        val months1   = getString(R.string.self_suspend_month_1)
        val months2   = getString(R.string.self_suspend_months_2)
        val monthsLT6 = getString(R.string.self_suspend_months_less_6)
        val monthsGE6 = getString(R.string.self_suspend_months_more_or_equal_6)

        return listOf(
            "1" to day1,
            "2" to days2,
            "3" to days2,
            "1" to months1,
            "2" to months2,
            "1" to monthsLT6,
            "3" to monthsGE6
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        privaVikBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_self_suspend, container, false)
        // The provider is scoped to this fragment, so the same view model and its running requests
        // are returned when the view is recreated.
        privaVikViewModel = ViewModelProvider(this, ViewModelFactory(3))[PrivaVikViewModel::class.java]
        privaVikBinding.setViewModel(privaVikViewModel)
        privaVikBinding.setLifecycleOwner(viewLifecycleOwner)
        // The spinner lives in the included block-day layout, and both casts throw if the binding
        // holds other types.
        spinner = (privaVikBinding.metaBinding.content as BlockDayLayoutBinding).blockDaySpinner as AppCompatSpinner

        // Setup button click
        (privaVikBinding.metaBinding.button as MaterialButton).setOnClickListener(
            PrivaVikClickListener(this, 0)
        )

        // Observe ViewModel
        privaVikViewModel.suspendSuccess.observe(
            viewLifecycleOwner,
            ObserverWrapper(27, PrivaVikEventHandler(this, 0))
        )
        // The observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // are not duplicated when it is recreated.
        privaVikViewModel.suspendError.observe(
            viewLifecycleOwner,
            ObserverWrapper(27, PrivaVikEventHandler(this, 1))
        )
        privaVikViewModel.isLoading.observe(
            viewLifecycleOwner,
            ObserverWrapper(27, PrivaVikEventHandler(this, 2))
        )
        privaVikViewModel.navigationEvent.observe(
            viewLifecycleOwner,
            ObserverWrapper(27, PrivaVikEventHandler(this, 3))
        )

        CompatUtils.setupToolbarWithNavController(
            privaVikBinding.threadBinding.content as MaterialToolbar,
            this@PrivaVikFragment
        )
        (privaVikBinding.threadBinding.title as MaterialTextView).text = getString(R.string.title_3090)
        (privaVikBinding.stackBinding.button as MaterialButton).setOnClickListener(
            PrivaVikClickListener(this, 1)
        )

        // The adapter gets a mutable copy, so changes to its list do not reach the listener's
        // list.
        adapter = SelectionArrayAdapter(
            requireContext(),
            R.layout.item_game_title,
            getBlockDayOptions().toMutableList(),
            2
        )
        adapter.setDropDownViewResource(R.layout.item_spinner_dropdown)
        spinner.setAdapter(adapter)
        // The listener gets its own list in the same order, so a selected position maps to the
        // same pair the adapter shows.
        spinner.onItemSelectedListener = SpinnerItemSelectedListenerPrivaVik(this, getBlockDayOptions())

        (privaVikBinding.debugMetaView.button as MaterialButton).setOnClickListener(
            ClickActionListener(5)
        )

        // The listener is registered on childFragmentManager, so only child fragments that post
        // under this key reach the dispatcher. It is bound to the fragment's lifecycle, not the
        // view's.
        childFragmentManager.setFragmentResultListener(
            "success_anim_request_key",
            this,
            CallbackDispatcher(5, this)
        )

        return privaVikBinding.root
    }

}
