/*
 * Shows the maintenance page. onCreate gets the DowntimeViewModel, inflates the welcome layout and
 * observes three LiveData fields. Each onResume requests downtime info on the IO scheduler and
 * delivers it to downtimeInfo on the main thread, where DowntimeActionHandler mode 0 renders it.
 * The continue button sets retryEvent, whose observer leaves for login through mode 1. The link
 * button fills navigationEvent, whose observer opens the link through mode 2 and then clears the
 * field.
 */
package com.belbetor.commonUi.downtime

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.base.locale.BaseLocaleActivity
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.commonUi.R
import app.binding.header.WelcomeBinding
import app.downtime.ui.DowntimeActionHandler
import app.ui.click.DispatchingClickListener
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DowntimeActivity : BaseLocaleActivity() {

    lateinit var binding: WelcomeBinding
    lateinit var viewModel: DowntimeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ViewModelProvider returns the same instance after a configuration change, so the
        // LiveData values survive recreation.
        viewModel = ViewModelProvider(this)[DowntimeViewModel::class.java]
        // No parent is passed, so setContentView attaches the root afterwards.
        binding = WelcomeBinding.bind(layoutInflater.inflate(R.layout.welcome, null, false))
        setContentView(binding.root)

        viewModel.downtimeInfo.observe(this) { onDowntimeInfoReceived(it) }
        // Any value fires this, and the value itself is ignored.
        viewModel.retryEvent.observe(this) { startApp() }
        viewModel.navigationEvent.observe(this) {
            if (it != null) {
                onDowntimeEnded()
                // Clearing runs the observer again with null, which the check skips. It also stops
                // a re-observed old link from opening again.
                viewModel.navigationEvent.value = null
            }
        }
        binding.continueButton.setOnClickListener { onContinueButtonClicked() }
        // The link button hands the details' link to navigationEvent
        binding.downtimeLinkBtn.setOnClickListener(DispatchingClickListener(22, this))
    }

    override fun onResume() {
        super.onResume()
        val model = viewModel
        // A new request starts on every resume. Errors are only printed, so downtimeInfo keeps its
        // last value.
        val disposable = (model.repository as MobileApiRepository).getDowntimeInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(
                { response -> model.downtimeInfo.value = response },
                { error -> error.printStackTrace() }
            )
        // The subscription is handed to the view model so that it is released with the view model.
        model.addDisposable(disposable)
    }

    /** Shows the maintenance title, text and link button of [info]. */
    fun onDowntimeInfoReceived(info: Any?) = DowntimeActionHandler(this, 0).invoke(info)

    /** Leaves the maintenance page for the login screen. */
    fun startApp() = DowntimeActionHandler(this, 1).invoke(null)

    /** Opens the link that the link button put in navigationEvent (a missing link opens nothing). */
    fun onDowntimeEnded() = DowntimeActionHandler(this, 2).invoke(viewModel.navigationEvent.value)

    fun onContinueButtonClicked() {
        viewModel.retryEvent.value = true
    }
}
