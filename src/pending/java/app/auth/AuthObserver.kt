/*
 * Routes values observed from the auth screen's view model to UI, navigation and session updates
 * on the owning fragment. The constructor's `type` fixes one branch of `invoke` for the instance's
 * whole life. Most branches unwrap a `SingleUseValue` through `getContentIfNotHandled`, so each
 * event acts once even if it is delivered again. Instances of different types share fragment state
 * such as `errorShown`, the remember checkbox and the phone and email hints, so their effects
 * interleave on one fragment. Error branches call `vibrate`, and branch 14 goes through
 * `handleLoading`, which undoes its own changes when `false` arrives.
 */
package app.auth

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.belbetor.features.authorization.login.AuthFragment
import com.google.android.gms.internal.measurement.B1_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.GsonBuilder
import com.zoho.salesiq.core.modules.conversations.models.SalesIQConversationAttributes
import com.zoho.salesiqembed.ZohoSalesIQ
import app.dispatch3.DispatchTask
import app.base.locale.SingleUseValue
import log.PushLogger
import app.update3.UpdateApkVersionDataModel
import app.navigation.controller.AppHelpers
import org.json.JSONException
import org.json.JSONObject
import app.async.PushManager
import resources.ColorResources
import session.SessionTracker
import snackbar.SnackbarType
import app.update2.UpdateApkVersionSheet
import util.PushUtils
import snackbar.ErrorSnackbar
import java.util.TreeSet

// Observer for the auth screen; `type` selects which observed value is handled
class AuthObserver(
	val fragment: AuthFragment,
	val type: Int
) : (Any?) -> Unit {

	/**
	 * Each branch casts `value` to its own expected type, so an instance attached to a source of
	 * another type throws ClassCastException.
	 */
	override fun invoke(value: Any?) {
		when (type) {

			0 -> {
				val text = value as String?
				if (text == null || text.isBlank()) {
					fragment.binding.rememberCheckBox.isChecked = false
				}

				fragment.updateSubmitColors()

				if (fragment.binding.phoneBinding.root.visibility == View.VISIBLE) {
					fragment.binding.phoneBinding.root.visibility = View.GONE
				}

				fragment.resetErrorState()
			}

			// Stores the user id for the push library and records the previous user's session
			1 -> {
				val userId = value as String?
				if (userId != null) {
					val context = fragment.requireContext()
					FirebaseAnalytics.getInstance(context)

					val reference = PushManager.contextReference
					if (reference != null) {
						// The previous id is read before the new one is written below, so the
						// comparison further down still sees the earlier user.
						val savedUserId = PushUtils.getUserId(reference.get())
						val fallbackContext = PushManager.contextReference!!.get()
						val currentReference = PushManager.contextReference
						val currentContext = currentReference?.get()

						// Prefers the current context and falls back to the one read just above;
						// if neither is valid, the new id is not stored here.
						val sharedPreferences = if (PushUtils.isContextValid(currentContext)) {
							currentContext!!.getSharedPreferences("gcmlib_pref", 0)
						} else if (PushUtils.isContextValid(fallbackContext)) {
							fallbackContext!!.getSharedPreferences("gcmlib_pref", 0)
						} else {
							null
						}

						if (sharedPreferences != null) {
							val editor = sharedPreferences.edit()
							editor.putString("SHARED_USER_ID", userId)
							editor.apply()
						}

						if (savedUserId != userId) {
							val changedReference = PushManager.contextReference
							if (changedReference != null && changedReference.get() != null) {
								SessionTracker.getInstance().refresh(PushManager.contextReference!!.get())

								// An empty saved id means there was no earlier user, so the id is
								// only saved; otherwise the earlier session is recorded.
								if (savedUserId != "") {
									val sessionReference = PushManager.contextReference
									if (sessionReference != null && sessionReference.get() != null) {
										val map = B1_2.i0(sessionReference)
										// TreeSet sorts the keys ascending, so the smallest key is
										// dropped once the map size exceeds `B1_2.w`; keys 100,
										// 250 and 400 lose 100.
										if (map.size > B1_2.w) {
											map.remove(TreeSet(map.keys).first())
										}

										val session = JSONObject()
										try {
											// Both values are in seconds. With `B1_2.m` at 60_000
											// and the clock at 150_000, start is 60 and length is
											// 90.
											session.put("start", B1_2.m / 1000L)
											session.put("length", (System.currentTimeMillis() - B1_2.m) / 1000L)
											session.put("user_id", PushUtils.getUserId(sessionReference.get()))
											// `user_tmp` is added only when the stored id is
											// non-empty and differs from the default id.
											if (PushUtils.getUserId(sessionReference.get()) !=
												PushUtils.getDefaultUserId(sessionReference.get()) &&
												PushUtils.getUserId(sessionReference.get()) != ""
											) {
												session.put("user_tmp", "1")
											}
										} catch (e: JSONException) {
											// A JSON failure is only logged, and the partly filled
											// session is still stored below.
											PushLogger.logError("B1", e)
										}

										// The key is the same start in seconds, so a second record
										// with an equal start replaces the first.
										map[B1_2.m / 1000L] = session.toString()
										B1_2.j0(sessionReference, map, null, userId, 2)
									}
								} else {
									PushUtils.saveUserId(PushManager.contextReference!!.get(), userId)
								}
							}
						}
					}
				}
			}

			2 -> {
				val event = (value as SingleUseValue<*>).getContentIfNotHandled() as Enum<*>?
				if (event != null) {
					fragment.showRegulationDialog(event)
				}
			}

			3 -> {
				// Comparing with `true` lets null and false both fall through.
				if ((value as SingleUseValue<*>).getContentIfNotHandled() == true) {
					vibrate(fragment.requireContext())

					fragment.clearInputFocus()
					fragment.showInputError()
					fragment.binding.rememberCheckBox.isChecked = false

					fragment.binding.phoneBinding.root.visibility = View.VISIBLE
					fragment.binding.phoneBinding.title.setText(2132017659)
				}
			}

			4 -> {
				if ((value as SingleUseValue<*>).getContentIfNotHandled() == true) {
					vibrate(fragment.requireContext())

					fragment.clearInputFocus()

					fragment.binding.emailBinding.title.setText(2132017231)
					fragment.binding.emailBinding.root.visibility = View.VISIBLE

					// Runs once per shown error: it passes both id keys to `userLocaleStorage.c`,
					// shows dialog -108, hides the banner, turns the stored biometric switch off
					// and clears the flag.
					if (fragment.errorShown) {
						val userLocaleStorage = fragment.viewModel.userLocaleStorage
						userLocaleStorage.c(0, "old_user_id")
						userLocaleStorage.c(0, "new_user_id")
						fragment.showErrorDialog(-108)

						fragment.binding.bannerView.visibility = View.GONE
						fragment.viewModel.toggleButtonStorage.putBoolean(
							"biometric_switch_state",
							false
						)
						fragment.errorShown = false
						fragment.clearInputFocus()
					}

					fragment.showInputError()

					// A single space makes the layout show its error styling without visible text;
					// the end icon is tinted to match.
					fragment.binding.passwordInputLayout.error = " "
					fragment.binding.passwordInputLayout.isErrorEnabled = true
					fragment.binding.passwordInputLayout.setEndIconTintList(
						ColorResources.getColorStateList(2131099803, fragment.requireContext())
					)
				}
			}

			5 -> {
				fragment.updateSubmitColors()
				fragment.resetErrorState()
			}

			6 -> {
				val pair = (value as SingleUseValue<*>).getContentIfNotHandled() as Pair<*, *>?
				if (pair != null) {
					val retrieveEncryptedData = fragment.retrieveEncryptedData
					// Both pair elements must be non-null strings, or the `!!` and the casts
					// throw.
					val first = pair.first!! as String
					val second = pair.second!! as String
					retrieveEncryptedData.retrieve(first, second)
				}
			}

			7 -> {
				val text = value as String?
				if (text != null && !text.isBlank()) {
					fragment.binding.usernameEditText.setText(text)

					if (!fragment.isBiometricEnabled()) {
						val activity = fragment.requireActivity()
						val passwordInputLayout = fragment.binding.passwordInputLayout
						// Focuses the password field once the screen has settled
						if (!activity.isFinishing && !fragment.isDetached) {
							// The 300 ms delay is skipped when the activity is finishing or the
							// fragment is detached.
							Handler(Looper.getMainLooper()).postDelayed(
								DispatchTask(fragment, passwordInputLayout, activity, 7),
								300L
							)
						}
					}

					fragment.binding.rememberCheckBox.isChecked = true
					fragment.setRemembered(true)
				} else {
					fragment.binding.rememberCheckBox.isChecked = false
					fragment.setRemembered(false)
				}
			}

			8 -> {
				if ((value as SingleUseValue<*>).getContentIfNotHandled() == true) {
					// Opens the chat with a fixed trigger, with no visitor question or attributes.
					ZohoSalesIQ.Chat.startWithTrigger(
						"track-login-attempts-android",
						null as String?,
						null as SalesIQConversationAttributes?,
						ChatStartCallback(0)
					)
				}
			}

			9 -> {
				if (value as Boolean) {
					fragment.onConfirmed()
				}
			}

			10 -> {
				val bundle = value as Bundle?
				if (bundle != null) {
					val entry = AppHelpers.getFragmentScope(fragment).backStack.lastEntry()
					// Navigates only when the top back stack entry has the expected destination.
					// Clearing the event afterwards makes the null check above ignore the
					// redelivery.
					if (entry != null && entry.destination.id == 2131361993) {
						fragment.passLaunchScreenFlag()
						fragment.errorShown = false

						AppHelpers
							.getFragmentScope(fragment)
							.navigate(2131361872, bundle, null, null)

						fragment.viewModel.bannerPromoNavigationEvent.setValue(null)
					}
				}
			}

			11 -> {
				if (value as Boolean) {
					val view = fragment.binding.authConstraint
					val inputMethodManager =
						view.context.getSystemService("input_method") as InputMethodManager
					inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)

					fragment.binding.usernameEditText.clearFocus()
					fragment.binding.passwordEditText.clearFocus()
				}
			}

			12 -> {
				val number = value as Int?
				if (number != null) {
					fragment.showErrorDialog(number)
				}
			}

			13 -> {
				if ((value as SingleUseValue<*>).getContentIfNotHandled() == true) {
					vibrate(fragment.requireContext())

					val view = fragment.requireView()
					val snackbarType = SnackbarType.SNACKBAR_ERROR
					ErrorSnackbar(view).show()

					// Resets the shared flag so that branch 4 does not run its error cleanup for
					// an error already reported here.
					if (fragment.errorShown) {
						fragment.errorShown = false
					}
				}
			}

			14 -> handleLoading(value as Boolean?)

			15 -> {
				val updateData =
					(value as SingleUseValue<*>).getContentIfNotHandled() as UpdateApkVersionDataModel?
				if (updateData != null) {
					val bundle = Bundle()
					// Gson turns the update data into JSON under the key the sheet receives in its
					// arguments.
					bundle.putString("update_app_data", GsonBuilder().create().toJson(updateData))

					val sheet = UpdateApkVersionSheet()
					sheet.arguments = bundle
					sheet.show(fragment.parentFragmentManager, "FORCED_UPDATE_DIALOG")
				}
			}

			16 -> {
				val enabled = (value as SingleUseValue<*>).getContentIfNotHandled() as Boolean?
				if (enabled != null && enabled) {
					// Biometric login starts only when the stored switch is on and `old_user_id`
					// is non-zero. A missing bundle or missing launch flag counts as true.
					if (fragment.viewModel.toggleButtonStorage.preferences
							.getBoolean("biometric_switch_state", false)
					) {
						if (fragment.viewModel.userLocaleStorage.a.getInt("old_user_id", 0) != 0) {
							val bundleExtra = fragment.requireActivity().intent
								.getBundleExtra("login_activity_user_bundle_name")
							if (bundleExtra?.getBoolean("is_user_from_launch_screen", true) ?: true) {
								fragment.startBiometricLogin()
							}
						}
					}
				}
			}

			else -> {
				// Any non-null Boolean, true or false, starts biometric login. Setting the source
				// to null afterwards means the null check skips the redelivered value.
				if (value as Boolean? != null) {
					fragment.startBiometricLogin()
					fragment.viewModel.loadingStateB.setValue(null)
				}
			}
		}
	}

	private fun vibrate(context: Context) {
		try {
			val vibrator = context.getSystemService("vibrator") as Vibrator
			// Vibrates once for 200 ms at the default amplitude (-1); any failure is printed, not
			// rethrown.
			vibrator.vibrate(VibrationEffect.createOneShot(200L, -1))
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	// Locks the form while loading and shows the loader matching the theme
	private fun handleLoading(loading: Boolean?) {
		// A null value changes nothing, so the form keeps its current locked or unlocked state.
		if (loading == true) {
			fragment.binding.usernameEditText.isFocusable = false
			fragment.binding.passwordEditText.isFocusable = false
			fragment.binding.submitButton.isClickable = false
			fragment.submitTextView.visibility = View.GONE

			// Theme ordinals 1 and 3 use their own animated images and all others use the plain
			// loader; the hide path below must use the same mapping.
			when (fragment.viewModel.theme.ordinal) {

				1 -> {
					fragment.snowflakeImage.visibility = View.VISIBLE
					fragment.animateLoader(fragment.snowflakeImage)
				}

				3 -> {
					fragment.euroBallImage.visibility = View.VISIBLE
					fragment.animateLoader(fragment.euroBallImage)
				}

				else -> {
					fragment.loader.visibility = View.VISIBLE
				}
			}
		} else if (loading == false) {
			fragment.binding.usernameEditText.isFocusable = true
			// Unlocking also sets focusable in touch mode, which the loading path never clears.
			fragment.binding.usernameEditText.isFocusableInTouchMode = true
			fragment.binding.passwordEditText.isFocusable = true
			fragment.binding.passwordEditText.isFocusableInTouchMode = true
			fragment.binding.submitButton.isClickable = true

			when (fragment.viewModel.theme.ordinal) {

				1 -> fragment.snowflakeImage.visibility = View.GONE

				3 -> fragment.euroBallImage.visibility = View.GONE

				else -> fragment.loader.visibility = View.GONE
			}

			fragment.submitTextView.visibility = View.VISIBLE

			// Cancel runs only when the fragment reports the animator set exists, because the
			// plain loader path never starts it.
			if (fragment.isAnimatorSetInitialized()) {
				fragment.animatorSet.cancel()
			}
		}
	}
}
