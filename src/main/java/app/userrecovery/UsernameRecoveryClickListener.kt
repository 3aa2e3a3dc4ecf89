/*
 * Handles clicks on the username recovery screen, with kind choosing the action: navigate up, drop
 * focus and hide the keyboard, submit the form, or switch between the two recovery steps.
 * Submitting sets the view model loading, calls verifyPersonalId on the io scheduler and delivers
 * on the main thread; success and failure each pass through an ErrorMapper into a
 * UsernameRecoveryResultHandler of kind 0 or 1. The step switches set fragment.currentStep, which
 * submit later sends, and reset the username text, hint, input type and progress icons.
 */
package app.userrecovery

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.belbetor.api.repository.BannerRepository
import com.belbetor.api.retrofit.MobileApiRepository as RetrofitRepository
import com.belbetor.features.authorization.userRecovery.usernameRecovery.UsernameRecoveryFragment
import com.belbetor.features.authorization.userRecovery.usernameRecovery.UsernameRecoveryViewModel
import com.google.android.material.textview.MaterialTextView
import app.databinding.UsernameRecoveryBinding
import app.search.ErrorMapper
import app.navigation.controller.AppHelpers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

internal class UsernameRecoveryClickListener(
	val fragment: UsernameRecoveryFragment,
	val kind: Int
) : View.OnClickListener {
	override fun onClick(v: View) {
		when (kind) {
			0 -> AppHelpers.getFragmentScope(fragment).navigateUp()
			1 -> {
				val binding: UsernameRecoveryBinding = fragment.binding
				binding.usernameLayout.clearFocus()
				binding.emailLayout.clearFocus()
				// The keyboard is hidden through the root layout's window token with no flags.
				val view = binding.rootLayout
				val inputMethodManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
				val windowToken = view.windowToken
				val result = 0
				inputMethodManager.hideSoftInputFromWindow(windowToken, result)
			}
			2 -> {
				val viewModel: UsernameRecoveryViewModel = fragment.viewModel
				val currentStep = fragment.currentStep
				viewModel.isLoading.setValue(true)
				val repository = viewModel.repository
				// A missing username is sent as "0", and the document number gets the fixed prefix
				// "995", so a null document sends "995" alone.
				val personalID = viewModel.usernameText.value ?: "0"
				val documentNumber = viewModel.documentText.value
				val passportID = "995" + (documentNumber ?: "")
				val request = (repository as RetrofitRepository).verifyPersonalId(
					currentStep,
					personalID,
					passportID
				)
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
				// Handler kind 0 reads the HTTP response on success; kind 1 handles the thrown
				// error.
				val disposable = ConsumerSingleObserver(ErrorMapper(3, UsernameRecoveryResultHandler(viewModel, 0)), ErrorMapper(4, UsernameRecoveryResultHandler(viewModel, 1)))
				request.subscribe(disposable)
				// The subscription is handed to the view model so it can be tracked there.
				viewModel.addDisposable(disposable)
			}
			3 -> {
				fragment.currentStep = 1
				val binding2: UsernameRecoveryBinding = fragment.binding
				binding2.usernameLayout.setHint(2132018683)
				fragment.viewModel.usernameText.setValue("")
				// Input type 2 is the Android number class, so step 1 takes digits.
				fragment.binding.usernameInput.setInputType(2)
				(fragment.binding.progress.firstOption as MaterialTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(2131231731, 0, 0, 0)
				(fragment.binding.progress.secondOption as MaterialTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(2131231732, 0, 2131230899, 0)
			}
			else -> {
				// Step 2 mirrors step 1 but moves the extra end drawable from the second progress
				// option to the first.
				fragment.currentStep = 2
				val binding3: UsernameRecoveryBinding = fragment.binding
				binding3.usernameLayout.setHint(2132018679)
				fragment.viewModel.usernameText.setValue("")
				// Input type 145 is the text class with the visible-password variation.
				fragment.binding.usernameInput.setInputType(145)
				(fragment.binding.progress.secondOption as MaterialTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(2131231732, 0, 0, 0)
				(fragment.binding.progress.firstOption as MaterialTextView).setCompoundDrawablesRelativeWithIntrinsicBounds(2131231731, 0, 2131230899, 0)
			}
		}
	}
}
