/*
 * Drives a single-field screen for changing the account email (contactType 0) or phone number
 * (contactType 1), with its view model built from the navigation arguments. The fragment binds the
 * view model to the layout and observes its LiveData. Error resource ids fill the shared error
 * container, loading disables the save button, an update bundle opens the password screen, and
 * success pops the back stack. Save hides the error, then either requests a phone code or submits
 * directly. Once the view exists, focus and the soft keyboard are requested after a 300 ms delay.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.settings.locale.LocaleSettingsFragment
import com.belbetor.R
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import app.transport.UpdateContactInfoFragmentArgs
import app.transport.UpdateContactInfoViewModelFactory
import app.dialog3.BlockingDialogFragment
import app.databinding.ContactInfoBinding
import app.binding.slot.SlotItemBinding
import app.ui2.CompatUtils

class UpdateContactInfoFragment : LocaleSettingsFragment() {

    lateinit var uiHelper: BlockingDialogFragment

    /**
     * Read lazily from the fragment arguments; contactType decides both the layout setup below and
     * which view model path Save takes.
     */
    val navigationArgs by navArgs<UpdateContactInfoFragmentArgs>()
    lateinit var updateContactInfoViewModel: UpdateContactInfoViewModel
    lateinit var binding: ContactInfoBinding
    lateinit var toolbar: SlotItemBinding

    var lastClickTime: Long = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val factory = UpdateContactInfoViewModelFactory(
            navigationArgs.contactType,
            navigationArgs.userProfileBlockedStatus,
            navigationArgs.accountAccessLimitBlockedStatus
        )
        // ViewModelProvider scoped to this fragment hands back the same instance after a
        // configuration change, so the factory's arguments matter only on first creation.
        updateContactInfoViewModel = ViewModelProvider(
            owner = this,
            factory = factory
        ) [UpdateContactInfoViewModel::class.java]

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_update_contact_info,
            container,
            false
        )
        binding.viewModel = updateContactInfoViewModel
        // Needed so data-bound expressions in the layout react to LiveData and stop observing with
        // the view.
        binding.lifecycleOwner = viewLifecycleOwner

        Bundle()

        uiHelper = BlockingDialogFragment()

        toolbar = binding.updateContactInfoToolbar
        CompatUtils.setupToolbarWithNavController(toolbar.reusableToolbar as MaterialToolbar, this)

        // Values are string resource ids; a null value is skipped, so clearing the LiveData does
        // not blank the error.
        updateContactInfoViewModel.contactInfoData.observe(
            viewLifecycleOwner,
            Observer { info ->
                info?.let { showError(it) }
            }
        )

        // Every bundle posted by submitContactUpdate opens the password screen with that bundle as
        // its arguments.
        updateContactInfoViewModel.updateResult.observe(
            viewLifecycleOwner,
            Observer { result ->
                findNavController().navigate(
                    R.id.action_updateContactInfoFragment_to_enterPasswordFragment,
                    result
                )
            }
        )

        // The value is passed straight to navigate, so it must be a destination or action id.
        updateContactInfoViewModel.verificationData.observe(
            viewLifecycleOwner,
            Observer { info ->
                info?.let { findNavController().navigate(it) }
            }
        )

        updateContactInfoViewModel.lookupResultData.observe(
            viewLifecycleOwner,
            Observer { info ->
                info?.let { showError(it) }
            }
        )

        // Editing either field hides the error; LiveData also replays the current value on
        // observe, so this runs once as the view starts.
        updateContactInfoViewModel.phoneField.observe(
            viewLifecycleOwner,
            Observer {
                binding.emailError.errorContainer.visibility = View.GONE
            }
        )

        updateContactInfoViewModel.passwordField.observe(
            viewLifecycleOwner,
            Observer {
                binding.emailError.errorContainer.visibility = View.GONE
            }
        )

        // loadingData has no initial value, so the button keeps its layout state until the first
        // emission.
        updateContactInfoViewModel.loadingData.observe(
            viewLifecycleOwner,
            Observer { loading ->
                binding.saveButton.isEnabled = !loading
            }
        )

        // Only visibility changes here, so the container shows whatever text showError or the
        // layout last put in it.
        updateContactInfoViewModel.errorData.observe(
            viewLifecycleOwner,
            Observer { error ->
                binding.emailError.errorContainer.visibility = if (error) View.VISIBLE else View.GONE
            }
        )

        updateContactInfoViewModel.successData.observe(
            viewLifecycleOwner,
            Observer { success ->
                if (success) {
                    findNavController().popBackStack()
                }
            }
        )

        // Any other contactType leaves the layout untouched, and submitContactUpdate would throw
        // for it.
        when (navigationArgs.contactType) {
            0 -> {
                (toolbar.titleView as MaterialTextView).setText(R.string.email)
                binding.titleText.text = getString(R.string.enter_email)
                binding.emailLayout.setHint(R.string.change_email_new)
                binding.saveButton.setText(R.string.save_email)
                binding.updateContactInfoContactEditText.inputType = InputType.TYPE_CLASS_TEXT
            }
            1 -> {
                (toolbar.titleView as MaterialTextView).setText(R.string.phone)
                binding.titleText.text = getString(R.string.enter_new_numb)
                binding.emailLayout.setHint(R.string.change_phone_hint)
                // Numeric keyboard plus a nine-digit limit; the view model prepends 995, so a
                // nine-digit entry becomes a twelve-digit number.
                binding.updateContactInfoContactEditText.inputType = InputType.TYPE_CLASS_NUMBER
                binding.updateContactInfoContactEditText.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    R.drawable.flag_ge, 0, 0, 0
                )
                binding.updateContactInfoContactEditText.filters = arrayOf(InputFilter.LengthFilter(9))
                binding.saveButton.setText(R.string.save)
            }
        }

        // Tapping outside the field drops its focus.
        binding.rootLayout.setOnClickListener {
            binding.updateContactInfoContactEditText.clearFocus()
        }

        // The error is hidden before each attempt; for phones the submit happens only after the
        // code request succeeds.
        binding.saveButton.setOnClickListener {
            binding.emailError.errorContainer.visibility = View.GONE
            if (navigationArgs.contactType == 1) {
                updateContactInfoViewModel.sendPhoneVerification()
            } else {
                updateContactInfoViewModel.submitContactUpdate()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity: Activity = requireActivity()
        val contactEditText = binding.updateContactInfoContactEditText
        // Opens the keyboard on the contact field shortly after the screen is shown
        if (!activity.isFinishing && !isDetached) {
            // isFinishing and isDetached are checked once at posting; the isAdded check inside
            // guards the case where the fragment was removed during the 300 ms wait.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    if (isAdded) {
                        contactEditText.requestFocus()
                        val inputMethodManager =
                            activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                        inputMethodManager.showSoftInput(contactEditText, InputMethodManager.SHOW_IMPLICIT)
                    }
                },
                300L
            )
        }
    }

    /**
     * The text is set before the container is shown, so it never appears with stale text.
     */
    fun showError(errorRes: Int) {
        binding.emailError.errorText.setText(errorRes)
        binding.emailError.errorContainer.visibility = View.VISIBLE
    }
}
