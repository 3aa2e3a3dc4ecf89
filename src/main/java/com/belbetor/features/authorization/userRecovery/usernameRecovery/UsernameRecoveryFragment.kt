/*
 * Shows a username-recovery form whose state lives in UsernameRecoveryViewModel, reached through
 * data binding. onCreateView inflates the layout, binds the view model and routes every click
 * through UsernameRecoveryClickListener, using a distinct integer per view. It also routes every
 * view-model LiveData through UsernameRecoveryObserver, with a distinct integer per stream.
 * onViewCreated then posts a delayed task against the document input field.
 */
package com.belbetor.features.authorization.userRecovery.usernameRecovery

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import app.databinding.UsernameRecoveryBinding
import app.dialog3.BlockingDialogFragment
import app.dispatch3.DispatchTask
import app.settings.locale.LocaleSettingsFragment
import app.observers.ObserverWrapper
import app.userrecovery.UsernameRecoveryClickListener
import app.userrecovery.UsernameRecoveryObserver
import app.binding.slot.SlotItemBinding

internal class UsernameRecoveryFragment : LocaleSettingsFragment() {

    lateinit var binding: UsernameRecoveryBinding
    lateinit var loader: BlockingDialogFragment
    lateinit var toolbar: SlotItemBinding
    lateinit var viewModel: UsernameRecoveryViewModel
    var currentStep = 1

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131558539, container, false)
        // Scoping the provider to this fragment keeps the same view model across configuration
        // changes, so the entered text and loading state survive rotation.
        viewModel = ViewModelProvider(this)[UsernameRecoveryViewModel::class.java]
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData expressions in the layout would not refresh the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner
        loader = BlockingDialogFragment()
        toolbar = binding.usernameRecoveryToolbar
        (toolbar.title as MaterialTextView).setText(2132018687)
        (toolbar.navigation as ShapeableImageView).visibility = View.VISIBLE

        (binding.progress.title as MaterialTextView).setOnClickListener(UsernameRecoveryClickListener(this, 3))
        (binding.progress.subtitle as MaterialTextView).setOnClickListener(UsernameRecoveryClickListener(this, 4))
        // Indices 0 to 4 spread over navigation, root layout, submit and the two progress texts.
        // Changing a number here changes which action the shared listener runs.
        binding.submitButton.setOnClickListener(UsernameRecoveryClickListener(this, 2))
        (toolbar.navigation as ShapeableImageView).setOnClickListener(UsernameRecoveryClickListener(this, 0))
        binding.rootLayout.setOnClickListener(UsernameRecoveryClickListener(this, 1))

        viewModel.apply {
            // Observers use viewLifecycleOwner, so they detach when the view is destroyed and are
            // not stacked again when the view is recreated. Each stream gets its own index from 0
            // to 6, and every one is wrapped with the same ObserverWrapper argument of 20.
            usernameError.observe(viewLifecycleOwner, ObserverWrapper(20, UsernameRecoveryObserver(this@UsernameRecoveryFragment, 0)))
            isLoading.observe(viewLifecycleOwner, ObserverWrapper(20, UsernameRecoveryObserver(this@UsernameRecoveryFragment, 1)))
            navigationEvent.observe(viewLifecycleOwner, ObserverWrapper(20, UsernameRecoveryObserver(this@UsernameRecoveryFragment, 2)))
            liveData.observe(viewLifecycleOwner, ObserverWrapper(20, UsernameRecoveryObserver(this@UsernameRecoveryFragment, 3)))
            dialogEvent.observe(viewLifecycleOwner, ObserverWrapper(20, UsernameRecoveryObserver(this@UsernameRecoveryFragment, 4)))
            usernameText.observe(viewLifecycleOwner, ObserverWrapper(20, UsernameRecoveryObserver(this@UsernameRecoveryFragment, 5)))
            documentText.observe(viewLifecycleOwner, ObserverWrapper(20, UsernameRecoveryObserver(this@UsernameRecoveryFragment, 6)))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val info = requireActivity()
        val inputField = binding.usernameRecoveryDocumentEditText
        // The task is posted only while the activity is not finishing and the fragment is still
        // attached. It runs on the main thread 300 ms later.
        if (!info.isFinishing && !isDetached) Handler(Looper.getMainLooper()).postDelayed(
            DispatchTask(this, inputField, info, 7), 300
        )
    }

    /**
     * Turns off the error state on both input layouts so stale messages disappear before the next
     * validation.
     */
    fun clearErrors() {
        binding.usernameLayout.isErrorEnabled = false
        binding.emailLayout.isErrorEnabled = false
    }
}
