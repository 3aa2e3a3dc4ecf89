/*
 * Handles taps on the profile screen. Each instance has a fixed clickCounter, and onClick runs the
 * branch for that counter against the given ProfileFragment: language popup, deposit, withdraw,
 * balance eye, personalization, logout, legal dialog, app update and language dialog. The logout
 * and legal branches share the fragment's lastShownTime as a tap throttle, so a tap on one can
 * block the other. Deposit and withdraw open PaymentsActivity only when their status comes out 0,
 * and show an alert otherwise. Logout sends its request on the io scheduler and delivers the
 * result on the main thread.
 */
package profile.ui

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.appcompat.widget.PopupMenu
import androidx.navigation.fragment.NavHostFragment
import androidx.core.os.bundleOf
import app.alertdialog.AlertDialogFactory
import app.analytics5.ServiceWrapper
import app.api.errors.AuthDataMissingException
import app.auth2.LogoutRequest
import app.base.locale.SingleUseValue
import app.binding.header.ButtonGroupBinding
import app.binding.header.CardContentBinding
import app.config.AppEnvironment
import app.language.dialog.LanguageDialogFragment
import app.dalmevia.DalmeViaFragment
import app.account.checks.DepositChecks
import slotcallbacks.CallbackConsumer
import app.usersession.UserSessionStorage
import com.belbetor.R
import com.belbetor.api.retrofit.ApiBase
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.bottomNavigation.profile.payment.compose.PaymentsActivity
import com.belbetor.features.bottomNavigation.profile.profileInit.ProfileFragment
import com.google.android.material.imageview.ShapeableImageView
import java.util.Locale
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class ProfileClickListener(
    val fragment: ProfileFragment,
    val clickCounter: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any counter outside 0 to 7 falls to the else branch, which opens the language dialog.
        when (clickCounter) {
            0 -> fragment.apply {

                val confirmationButton =
                    (binding.itemCallbacks.flagLayout as CardContentBinding).flagImage as ShapeableImageView
                val context = requireContext()
                val popup = PopupMenu(context, confirmationButton)
                popup.inflate(R.menu.splash_menu)
                popup.setForceShowIcon(true)
                // Menu item clicks go to ProfileMenuListener, which returns false for ids it does
                // not handle.
                popup.setOnMenuItemClickListener(ProfileMenuListener(fragment))
                // show() throws without an anchor; an already showing popup stays as it is.
                popup.show()
            }

            1 -> fragment.apply {
                val code = computeStatusCode()
                // A nonzero DepositChecks.check result keeps the code as the alert status. For
                // example, code 3 with check(3) = 1 gives status 3 and an alert, while check(3) =
                // 0 gives status 0 and opens payments. A code of 0 always opens payments.
                val status = if (DepositChecks.check(code) != 0) code else 0

                if (status == 0) {
                    val intent = Intent(
                        requireView().context,
                        PaymentsActivity::class.java
                    )
                    startActivity(intent)
                } else {
                    ProfileFragment.showAlertDialog(this@apply, status)
                }

                val context = requireContext()
                val service = ServiceWrapper(context, 21)
                // The event is logged after either outcome, alert or payments screen.
                service.logEvent("profile_deposit_selected_header", null)
            }

            2 -> fragment.apply {
                val code = computeStatusCode()
                val status = code.takeIf {
                    // Unlike the deposit branch, only membership in DepositChecks.codes decides
                    // here: a code in the set becomes the alert status, and any other code gives
                    // 0.
                    DepositChecks.codes.contains(code)
                } ?: 0

                if (status == 0) {
                    val intent = Intent(
                        requireView().context,
                        PaymentsActivity::class.java
                    )
                    // This extra switches PaymentsActivity to withdrawal; the deposit branch sends
                    // no extra.
                    intent.putExtra("payment_operation_type", "withdrawal")
                    startActivity(intent)
                } else {
                    ProfileFragment.showAlertDialog(this@apply, status)
                }

                val context = requireContext()
                val service = ServiceWrapper(context, 21)
                service.logEvent("profile_withdraw_selected_header", null)
            }

            3 -> fragment.apply {

                sharedViewModel.let { viewModel ->
                    val newState = viewModel._balanceVisibility.value != true

                    viewModel._balanceVisibility.setValue(newState)

                    // The new state is also stored under "balance_visibility", so the stored flag
                    // matches the live value.
                    viewModel.userLocaleStorage.putBoolean("balance_visibility", newState)
                }

            }

            4 -> fragment.apply {
                val context = requireContext()
                val service = ServiceWrapper(context, 21)
                service.logEvent("personalization_opened", null)
                NavHostFragment.findNavController(this).navigate(
                    R.id.action_profile_to_profileFavoriteFragment, null, null, null
                )
            }

            5 -> fragment.apply {
                val now = SystemClock.elapsedRealtime()
                // Ignore repeated taps within five seconds.
                if (now - lastShownTime >= 5000) {
                    // lastShownTime is shared with the legal-dialog branch. After a logout tap at
                    // 10000 ms, a legal tap at 10500 ms is ignored (500 < 1000). After a legal tap
                    // at 10000 ms, a logout tap at 12000 ms is ignored (2000 < 5000).
                    lastShownTime = SystemClock.elapsedRealtime()
                    val context = requireContext()
                    val service = ServiceWrapper(context, 21)
                    service.logEvent("profile_logout_selected", null)
                    // The loading flag is raised before the request starts; nothing in this branch
                    // lowers it.
                    viewModel.loadingLiveData.setValue(SingleUseValue(true))
                    val api: ApiBase = viewModel.authRepository as GamesApi
                    val userId = (api.storageManager as UserSessionStorage).userId
                    // Without a stored user id no request is sent, and the error Single routes
                    // AuthDataMissingException to the error consumer instead.
                    val logoutCall = if (userId != null) {
                        val request = LogoutRequest(userId.toString())
                        api.singularApi.getWebsiteRegistry(AppEnvironment.getHeaders() as Map<String, String>, request.map).firstOrError()
                    } else {
                        Single.error(AuthDataMissingException())
                    }
                    // subscribeOn moves the request onto the io scheduler, and observeOn delivers
                    // success and error on the main thread.
                    val scheduledCall = logoutCall.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                    val resultConsumer = CallbackConsumer(6, ProfileViewModelObserver(viewModel, 2))
                    val errorConsumer = CallbackConsumer(7, ProfileViewModelObserver(viewModel, 3))
                    // A success value goes to the ProfileViewModelObserver built with 2, and an
                    // error to the one built with 3.
                    val observer = ConsumerSingleObserver<Any>(resultConsumer, errorConsumer)
                    scheduledCall.subscribe(observer)
                    // ConsumerSingleObserver implements Disposable, which is what lets it be
                    // passed to addDisposable after subscribing.
                    viewModel.addDisposable(observer)
                }
            }

            6 -> fragment.apply {
                val now = SystemClock.elapsedRealtime()
                if (now - lastShownTime >= 1000) {
                    lastShownTime = SystemClock.elapsedRealtime()
                    val currentLocale = Locale.getDefault().language
                    val tag = "profile_footer_legal_dialog"
                    // The dialog gets the default Locale's language code under "CurrentString".
                    val bundle = bundleOf("CurrentString" to currentLocale)
                    val dalmeViaFragment = DalmeViaFragment().apply {
                        arguments = bundle
                    }

                    // Showing through childFragmentManager ties the dialog to this fragment's
                    // lifetime.
                    dalmeViaFragment.show(childFragmentManager, tag)

                }
            }

            7 -> fragment.apply {
                // When this app may install packages, the update dialog receives userName, which
                // ProfileFragmentObserver fills with the download URL, or an empty string if it is
                // unset.
                if (requireContext().packageManager.canRequestPackageInstalls()) {
                    showUpdateAppDialog(userName.orEmpty())

                } else {
                    val alertDialog =
                        AlertDialogFactory.create(
                            -122,
                            254,
                            null,
                            null
                        ).apply {
                            // The dialog's second action runs ProfileNavigationAction branch 1,
                            // which opens the unknown-sources settings for this package.
                            onSecondAction = ProfileNavigationAction(fragment, 1)
                        }
                    alertDialog.show(childFragmentManager, "UNKNOWN_SOURCE_DIALOG")
                }

            }

            else -> fragment.apply {
                val flagLayout = binding.itemCallbacks.flagLayout as CardContentBinding
                val selectLanguageButton = flagLayout.flagImage as ShapeableImageView
                // The flag button is disabled before the dialog is shown, so a second tap cannot
                // open another dialog.
                selectLanguageButton.isEnabled = false
                val languageDialog = LanguageDialogFragment()
                // Request code 1 identifies results the dialog sends back to the profile fragment
                // through the target-fragment mechanism.
                languageDialog.setTargetFragment(
                    fragment,
                    1
                )
                languageDialog.show(
                    parentFragmentManager,
                    "PROFILE_FRAGMENT_LANGUAGE_CHANGE_DIALOG"
                )
            }
        }
    }
}
