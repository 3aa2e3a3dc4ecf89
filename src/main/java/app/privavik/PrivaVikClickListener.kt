/*
 * Runs the self-suspend button actions: either an RxJava request to the user data repository, with
 * work on the IO scheduler and results delivered on the main thread for handlers that call
 * setValue, or a reload that restores the form layouts.
 */
package app.privavik

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import android.view.View
import app.promos.ConsumerAdapter
import functions.KindFunction
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.privaVik.PrivaVikFragment
import api.request2.SuspendSelfRequest
import com.belbetor.api.retrofit.UserDataRepository
import notifications.ReminderPeriod

/**
 * Click handler for the self-suspend screen; [clickType] selects the action.
 *
 *   - 0: suspend, or refresh the settings when already suspended
 *   - any other: reload after a connection error
 */
class PrivaVikClickListener(
    private val fragment: PrivaVikFragment,
    private val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (clickType) {
            0 -> {
                val vm = fragment.privaVikViewModel
                // Cast to the concrete repository because fetchSettings, execute and userId are
                // used on it; any other implementation would throw ClassCastException here.
                val repo = vm.userProfileRepository as UserDataRepository

                if (vm.isSuspended) {
                    // Already suspended → check settings to refresh state
                    val single = repo.fetchSettings().firstOrError()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                    // The success handler (case 2) casts the result to EmptyCodeResponse and posts
                    // the suspend-success bundle on status 118; firstOrError sends
                    // NoSuchElementException to the error consumer if the stream completes without
                    // emitting.
                    val observer = ConsumerSingleObserver(
                        ConsumerAdapter(7, PrivaVikStateHandler(vm, 2)),
                        ConsumerAdapter(17, KindFunction(20))
                    )
                    single.subscribe(observer)
                    // ConsumerSingleObserver is a Disposable, which is what lets it be handed to
                    // addDisposable.
                    vm.addDisposable(observer)
                } else {
                    // Not suspended → create a new self-suspension
                    val periodId = vm.selectedBlockDay
                    val period = ReminderPeriod.getPeriodsById()[periodId]
                    // An id with no entry in the map sends no request and gives the user no
                    // feedback.
                    if (period != null) {
                        val settingsData = SuspendSelfRequest(
                            repo.userId,
                            period,
                            "User Wants Rest",
                            null
                        )
                        val single = repo.execute(settingsData).firstOrError()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeOn(Schedulers.io())
                        // Success goes to case 5, which sets suspendError on status 10; failure
                        // goes to case 1, which posts SNACKBAR_ERROR only for an exact
                        // UnknownHostException.
                        val observer = ConsumerSingleObserver(
                            ConsumerAdapter(11, PrivaVikStateHandler(vm, 5)),
                            ConsumerAdapter(6, PrivaVikStateHandler(vm, 1))
                        )
                        single.subscribe(observer)
                        vm.addDisposable(observer)
                    }
                }
            }
            else -> {
                // Reload: hide the no-internet layout and show the form again
                val vm = fragment.privaVikViewModel
                vm.loadSuspendStatus()
                // Reverses the NO_INTERNET layout switch made by PrivaVikEventHandler type 2.
                fragment.privaVikBinding.selfSuspensionNoInternetLayout.root.visibility = View.GONE
                fragment.privaVikBinding.selfSuspensionBlockConnLayout.root.visibility = View.VISIBLE
                fragment.privaVikBinding.selfSuspensionSelectDateLayout.root.visibility = View.VISIBLE
            }
        }
    }
}
