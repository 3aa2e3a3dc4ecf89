/*
 * Shows the details of one notification. onCreateView gets a NotificationDetailsViewModel through
 * a factory given the notification id from the navigation arguments, then inflates a data-binding
 * layout and copies two blocked-status arguments into fields. It then puts a click listener on the
 * preview view and subscribes NotificationDetailsCallback selectors 0, 1 and 2 to the view model's
 * data, loading and error LiveData. viewModel and binding must be assigned before the listener and
 * observers read them.
 */
package com.belbetor.features.bottomNavigation.slots.notifications.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.ui.click.DispatchingClickListener
import app.databinding.AbstractCardBinding
import app.settings.locale.LocaleSettingsFragment
import notificationdetails.NotificationDetailsCallback
import notificationdetails.NotificationDetailsFragmentArgs
import app.observers.ObserverWrapper
import contactus.ViewModelFactory

class NotificationDetailsFragment : LocaleSettingsFragment() {

    /**
     * Copied from userProfileBlockedStatus in onCreateView; it stays 0 until then.
     */
    var argIntA: Int = 0
    /**
     * Copied from accountAccessLimitBlockedStatus in onCreateView; it stays 0 until then.
     */
    var argIntB: Int = 0
    /** When an action was last handled (elapsedRealtime); ClickDispatcher ignores taps within 3 s. */
    var lastClickTime: Long = 0L
    var timestamp: Long = 0
    val args: NotificationDetailsFragmentArgs by navArgs()
    lateinit var viewModel: NotificationDetailsViewModel
    lateinit var binding: AbstractCardBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val viewModelFactory = ViewModelFactory(this.args.notificationId, 3)
        // The view model is scoped to this fragment, so the provider returns the same instance
        // across configuration changes and uses the factory only when none exists yet.
        this.viewModel = ViewModelProvider(this, viewModelFactory)[NotificationDetailsViewModel::class.java]
        this.binding = DataBindingUtil.inflate(inflater, 2131558521, container, false)
        this.argIntA = this.args.userProfileBlockedStatus
        this.argIntB = this.args.accountAccessLimitBlockedStatus

        val closeButton = this.binding.preview
        closeButton.setOnClickListener(DispatchingClickListener(20, this))

        val viewModel: NotificationDetailsViewModel = this.viewModel
        val owner = this.getViewLifecycleOwner()
        // Observing through the view lifecycle owner stops delivery when the view is destroyed and
        // keeps a recreated view from adding duplicate observers. Each of the three streams gets
        // its own selector value, 0 to 2.
        viewModel.notificationData.observe(owner, ObserverWrapper(17, NotificationDetailsCallback(this, 0)))

        val loadingData = viewModel.isLoading
        val loadingOwner = this.getViewLifecycleOwner()
        loadingData.observe(loadingOwner, ObserverWrapper(17, NotificationDetailsCallback(this, 1)))

        val errorData = viewModel.errorMessage
        val errorOwner = this.getViewLifecycleOwner()
        errorData.observe(errorOwner, ObserverWrapper(17, NotificationDetailsCallback(this, 2)))

        return this.binding.root
    }

}
