/*
 * Builds the password-change screen. onCreateView obtains PasswordChangeViewModel, inflates and
 * binds the layout, and starts a user-data request whose observer is registered with the view
 * model. It then subscribes most view-model LiveData streams through PasswordChangeObserver
 * instances, fills in the five rule labels and attaches the button listeners. Observers use
 * viewLifecycleOwner, so each new view registers a fresh set. onViewCreated then posts a delayed
 * task for the current-password field.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange

import app.textinput.ConsumerAdapter
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.databinding.DataBindingUtil
import callbacks.PasswordChangeCallback
import passwordchange.PasswordChangeClickListener
import passwordchange.PasswordChangeObserver
import com.belbetor.api.repository.ApiServiceLocator
import com.belbetor.api.retrofit.ApiClient
import com.google.android.material.appbar.MaterialToolbar
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import com.google.android.material.textview.MaterialTextView
import consumers.ConsumerPair
import databinding.PasswordChangeFragmentBinding
import databinding.PasswordChangeFragmentBindingImpl
import extensions.addToolbarListener
import app.slots.callbacks.ViewModelFactory
import app.holder.TaggedHolder
import app.observers.ObserverWrapper
import results.ResultListener
import schedulers.MainScheduler
import app.settings.locale.LocaleSettingsFragment
import app.dispatch3.DispatchTask
import passwordchange.PasswordChangeResultListener
import androidx.lifecycle.ViewModelProvider

class PasswordChangeFragment : LocaleSettingsFragment() {

    /**
     * Assigned in onCreateView before any other use; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var passwordChangeViewModel: PasswordChangeViewModel
    val disposables = ApiServiceLocator.getLocalStorage()
    lateinit var progressDialog: TaggedHolder
    lateinit var binding: PasswordChangeFragmentBinding
    lateinit var lowCaseValidation: MaterialTextView

    lateinit var upperCaseValidation: MaterialTextView

    lateinit var symbolValidation: MaterialTextView

    lateinit var numberValidation: MaterialTextView

    lateinit var lengthValidation: MaterialTextView


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Resolves the view model through the provider under its default key
        val provider = ViewModelProvider(
            viewModelStore,
            ViewModelFactory(2),
            defaultViewModelCreationExtras
        )
        val modelClass = PasswordChangeViewModel::class.java.kotlin
        // qualifiedName is null only for local or anonymous classes, hence the throw. The key is
        // fixed for this class, so a recreated view gets the same instance back from
        // viewModelStore.
        val canonicalName = modelClass.qualifiedName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        passwordChangeViewModel = provider.getViewModel(
            "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName", modelClass
        ) as PasswordChangeViewModel

        // attachToParent is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(
            inflater,
            2131558524, container, false
        )

        // Binds the view model to the layout and schedules a rebind
        val bindingImpl = binding as PasswordChangeFragmentBindingImpl
        bindingImpl.mViewModel = passwordChangeViewModel
        // The flag bit is ORed in, so bits already pending stay set, and the update is made under
        // the binding's own lock.
        synchronized(bindingImpl) {
            bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 0x10L
        }
        bindingImpl.notifyPropertyChanged(43)

        bindingImpl.v0()

        // Without a lifecycle owner, LiveData expressions in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        progressDialog = (TaggedHolder(requireContext(), 7))

        val viewModel = passwordChangeViewModel
        // The cast throws ClassCastException if repository is not an ApiClient. Results are
        // observed on the Android main thread, and the subscription runs on
        // MainScheduler.background.
        val userRequest = (viewModel.repository as ApiClient).getUserData()
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(MainScheduler.background)
        val userObserver = ConsumerPair(
            PasswordChangeResultListener(21, PasswordChangeCallback(viewModel, 0)),
            ResultListener(13, ConsumerAdapter(26))
        )
        userRequest.subscribe(userObserver)
        // The same ConsumerPair object both receives the results and is handed to addDisposable.
        viewModel.addDisposable(userObserver)

        val toolbar = binding.toolbarLayout.reusableToolbar as MaterialToolbar
        addToolbarListener(toolbar, this)

        // Unlike the registrations below, this one goes through a ConsumerAdapter rather than an
        // observer bound to this fragment.
        passwordChangeViewModel.successAlert.observe(
            viewLifecycleOwner, ObserverWrapper(25, ConsumerAdapter(24))
        )

        // Each PasswordChangeObserver pairs this fragment with a different integer, 0 through 18
        // across the calls in this method.
        passwordChangeViewModel.navigationEvent.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 12))
        )

        passwordChangeViewModel.newPassword.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 13))
        )

        passwordChangeViewModel.lowerCaseValid.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 14))
        )

        passwordChangeViewModel.upperCaseValid.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 15))
        )

        passwordChangeViewModel.symbolValid.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 16))
        )

        passwordChangeViewModel.numberValid.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 17))
        )

        passwordChangeViewModel.lengthValid.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 18))
        )

        passwordChangeViewModel.animationState.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 0))
        )

        passwordChangeViewModel.loadingVisible.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 1))
        )

        passwordChangeViewModel.errorCode.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 8))
        )

        passwordChangeViewModel.snackbarError.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 11))
        )

        // These are assigned after the observers above, which works because LiveData does not
        // deliver to a viewLifecycleOwner observer until that owner is STARTED, after onCreateView
        // returns.
        lowCaseValidation = binding.passwordValidationLayout.lowerCaseRule.passwordValidationRule
        upperCaseValidation = binding.passwordValidationLayout.upperCaseRule.passwordValidationRule
        symbolValidation = binding.passwordValidationLayout.symbolRule.passwordValidationRule
        numberValidation = binding.passwordValidationLayout.numberRule.passwordValidationRule
        lengthValidation = binding.passwordValidationLayout.lengthRule.passwordValidationRule

        // Labels come from string resources, so they follow the current locale.
        lowCaseValidation.text = getString(2132018212)
        upperCaseValidation.text = getString(2132018224)
        numberValidation.text = getString(2132018213)
        symbolValidation.text = getString(2132018222)
        lengthValidation.text = getString(2132018211)

        binding.changePasswordButton.setOnClickListener(PasswordChangeClickListener(this, 1))

        passwordChangeViewModel.showProgress.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 2))
        )

        passwordChangeViewModel.load.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 10))
        )

        // Uses binding, so it must stay after the inflate above.
        hideKeyboard()

        (binding.toolbarLayout.toolbarTitle as MaterialTextView).text = getString(2132017313)

        passwordChangeViewModel.oldPassword.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 6))
        )

        // oldPassword and repeatNewPassword each get two observers, and newPassword three with the
        // earlier one. LiveData notifies all of them on every change.
        passwordChangeViewModel.newPassword.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 7))
        )

        passwordChangeViewModel.repeatNewPassword.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 9))
        )


        passwordChangeViewModel.oldPassword.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 3))
        )

        passwordChangeViewModel.newPassword.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 4))
        )

        passwordChangeViewModel.repeatNewPassword.observe(
            viewLifecycleOwner, ObserverWrapper(25, PasswordChangeObserver(this, 5))
        )

        binding.closeButton.setOnClickListener(PasswordChangeClickListener(this, 0))

        // With this fragment as owner, a result set under this key by a child fragment is
        // delivered once this fragment is at least STARTED.
        childFragmentManager.setFragmentResultListener(
            "success_anim_request_key",
            this,
            PasswordChangeResultListener(20, this)
        )

        // This root becomes the fragment's view, the one onViewCreated receives.
        return binding.root
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        val hostActivity = requireActivity()
        val currentPasswordInput = binding.currentPasswordInputEditText
        // Runs the delayed task on the current password field while the screen is still alive
        if (!hostActivity.isFinishing && !isDetached) {
            // The finishing and detached check happens only when the task is posted. The task
            // itself runs 300 ms later on the main thread.
            Handler(Looper.getMainLooper()).postDelayed(
                DispatchTask(this, currentPasswordInput, hostActivity, 7), 300L
            )
        }

    }

    // Function to hide the keyboard
    fun hideKeyboard() {
        val v = binding.changePasswordCoordinatorLayout
        // The input-method service is taken from the coordinator layout's context.
        val inputMethodManager = v.context
            .getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager

        // The activity window's token identifies the window, falling back to the coordinator
        // layout's; flag 0 requests no special hide behaviour.
        inputMethodManager.hideSoftInputFromWindow(
            activity?.window?.decorView?.windowToken ?: v.windowToken,
            0
        )
    }

}
