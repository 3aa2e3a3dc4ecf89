/*
 * Runs the login screen. It builds the form for the active theme, sends taps to AuthViewModel and
 * reacts to the view model's LiveData events with dialogs, loaders or navigation. Typed username
 * and password feed usernameData and passwordData, which recolour the submit button. The login
 * button calls submitLogin, and the view model answers through errorEvent, errorCodeEvent,
 * stepNavigationEvent or loginSuccessEvent. A success runs proceedAfterUserCheck, which either
 * shows a regulation dialog or calls navigateToHome to start the home activity and finish this
 * one. The theme chosen in onCreateView decides which loader fields exist, so every later loader
 * access must branch on the theme the same way.
 */
package com.belbetor.features.authorization.login

import app.ui.listeners.SwitchCheckListener
import app.viewmodel.payment.AppViewModelFactory

import G9.DynamicVarTracker

import androidx.core.content.ContextCompat

import theme.ThemeType

import app.services.IntegrityHelper

import app.holder.TaggedHolder

import app.databinding.AuthBinding

import ai.SeonException

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.ImageButton

import androidx.biometric.BiometricManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.belbetor.R
import com.belbetor.features.authorization.loginActivity.LoginActivity
import com.belbetor.features.bottomNavigation.bottomNavigationActivity.BottomNavigationActivity
import com.appsflyer.AppsFlyerLib
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.textview.MaterialTextView
import fraudcheck.DeviceFingerprint

import com.google.android.material.transition.MaterialContainerTransform

import app.regulations.RegulationType
import app.regulations.RegulationsDialogFragment

import app.listener.ResultListener

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

import java.util.Calendar
import java.util.Locale
import java.util.UUID

import app.biometric.BiometricHelper
import app.callbacks2.SwitchingCallback

import app.settings.locale.LocaleSettingsFragment

import app.base.locale.SingleUseValue

import app.alertdialog.AlertDialogFactory

import flow.AccountFlowType

import app.analytics5.ServiceWrapper

import app.auth.AuthClickListener

import app.languages.WelcomeCallbacks

import app.language.dialog.LanguageDialogFragment

import app.update2.UpdateApkVersionSheet

import com.google.gson.GsonBuilder

/**
 * The language dialog calls back into this fragment, which it receives as its presenter, through
 * onLanguageSelected and onLanguageDialogClosed.
 */
class AuthFragment : LocaleSettingsFragment(), ResultListener, WelcomeCallbacks {
    lateinit var viewModel: AuthViewModel
    private lateinit var deviceHelper: TaggedHolder
    lateinit var biometricEnrollManager: BiometricHelper
    /**
     * Set only for themes other than the new year and world cup themes, in onCreateView's theme
     * branch; reading it under those two themes throws.
     */
    private lateinit var loader: CircularProgressIndicator
    private lateinit var submitTextView: MaterialTextView
    /**
     * Created by animateLoader on the first themed loading state, so every cancel first checks
     * isInitialized.
     */
    private lateinit var animatorSet: AnimatorSet
    /**
     * Set only under the new year theme, just as euroBallLoader below is set only under the world
     * cup theme.
     */
    private lateinit var snowflakeLoader: ShapeableImageView
    private lateinit var euroBallLoader: ShapeableImageView
    /**
     * elapsedRealtime of the last login tap that was accepted; starting at 0 lets the first tap
     * through once the device has been up for two seconds.
     */
    var lastClickTime: Long = 0
    private var errorShown = false
    /**
     * Read from the "enum" argument on each resume; SmsLogin sends proceedAfterUserCheck straight
     * home unless this is a regulation login.
     */
    private var loginType: AccountFlowType? = null
    var biometricRequested = false
    /** Set once biometric login has stored the credentials it was given. */
    var credentialsSaved = false
    /**
     * True while the current resume came back from a regulation step; it blocks the SMS-login
     * shortcut in proceedAfterUserCheck.
     */
    private var regulationLogin = false
    lateinit var binding: AuthBinding
    /**
     * Main-looper handler used to post the biometric prompt; onDestroy sets it to null, so later
     * posts through ?. are skipped.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Called on launchBundleEvent and just before opening the code screen. It replaces the extra
     * on the hosting activity's intent, so any later reader of that intent sees the user as not
     * coming from the launch screen.
     */
    private fun putLaunchScreenBundle() {
        // The same flag and extra name are rebuilt in onLanguageSelected.
        val bundle = bundleOf("is_user_from_launch_screen" to false)
        requireActivity().intent.putExtra("login_activity_user_bundle_name", bundle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No exit transition for this screen; the enter side uses a container transform drawn
        // inside the nav_host view.
        exitTransition = null

        val materialContainerTransform = MaterialContainerTransform()
        materialContainerTransform.drawingViewId = R.id.nav_host
        sharedElementEnterTransition = materialContainerTransform
    }


    /**
     * The order matters here. The view model and binding come first. The biometric helper must
     * exist before updateFingerprintVisibility calls canAuthenticate. The theme branch must set
     * submitTextView before any observer or layout pass calls updateSubmitColors.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The provider is scoped to this fragment, so the view model outlives configuration
        // changes but is new for each new fragment instance; the factory takes both storages from
        // the base class.
        viewModel = ViewModelProvider(
            this,
            AppViewModelFactory(3).also { it.userLocaleStorage = userLocaleStorage; it.dependency = toggleButtonStorage }
        )[AuthViewModel::class.java]
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_auth, container, false)
        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner
        Bundle()
        deviceHelper = TaggedHolder(requireContext())
        // The helper's callback refreshes the fingerprint button whenever it reports a change.
        // The credentials that a fingerprint unlocks log in (SwitchingCallback, WS:login).
        biometricEnrollManager = BiometricHelper(requireContext(), SwitchingCallback(9, this)) { _, _ ->
            updateFingerprintVisibility()
        }

        // First evaluation at creation time; onResume evaluates again, together with
        // initPreferencesForPinScreen.
        updateFingerprintVisibility()
        biometricEnrollManager.initPreferencesForPinScreen(true)
        binding.fingerPrintButton.setOnClickListener {
            startBiometricLogin()
        }

        val rootView = binding.authConstraint

        // Each global layout pass recolours the submit button; the detach listener below removes
        // it so it does not fire on a dead view tree.
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            updateSubmitColors()
        }
        rootView.viewTreeObserver.addOnGlobalLayoutListener(listener)
        // Remove the listener when the view is detached to avoid memory leaks
        rootView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) {
                rootView.viewTreeObserver.removeOnGlobalLayoutListener(listener)
            }
        })

        // Exactly one of loader, snowflakeLoader and euroBallLoader gets initialized here. The two
        // themed variants also hide the default submit view but keep its space (INVISIBLE, not
        // GONE).
        when (viewModel.theme) {
            ThemeType.NEW_YEAR_THEME -> {
                binding.uSubmitNewYear.root.visibility = View.VISIBLE
                binding.uSubmit.root.visibility = View.INVISIBLE
                snowflakeLoader = binding.uSubmitNewYear.uSnowflakeLoader
                submitTextView = binding.uSubmitNewYear.uSubmitText
            }

            ThemeType.WORLD_CUP_THEME -> {
                binding.uSubmitWorldCup.root.visibility = View.VISIBLE
                binding.uSubmit.root.visibility = View.INVISIBLE
                euroBallLoader = binding.uSubmitWorldCup.uEuroBallLoader
                submitTextView = binding.uSubmitWorldCup.uSubmitText
            }

            else -> {
                loader = binding.uSubmit.loader
                submitTextView = binding.uSubmit.uSubmitText
            }
        }

        binding.loginButton.setOnClickListener {
            // Ignore repeated taps within two seconds
            if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                return@setOnClickListener
            }
            lastClickTime = SystemClock.elapsedRealtime()
            viewModel.submitLogin(null)
        }

        // Armenian reuses the English eye icon; any language not listed gets no end icon drawable.
        val locale = Locale.getDefault().language
        when (locale) {
            "en" -> binding.passwordLayout.setEndIconDrawable(R.drawable.ic_eye_en)
            "ka" -> binding.passwordLayout.setEndIconDrawable(R.drawable.ic_eye_ka)
            "hy" -> binding.passwordLayout.setEndIconDrawable(R.drawable.ic_eye_en)
            "ru" -> binding.passwordLayout.setEndIconDrawable(R.drawable.ic_eye_ru)
            else -> binding.passwordLayout.setEndIconDrawable(null)
        }

        // Looks up the material end icon button by its library id; if it is absent, the ?. skips
        // the padding change. The 24 is raw pixels, not dp.
        val showPwdImg =
            binding.passwordLayout.findViewById<ImageButton>(R.id.text_input_end_icon)
        showPwdImg?.setPadding(
            showPwdImg.paddingLeft,
            showPwdImg.paddingTop,
            24,
            showPwdImg.paddingBottom
        )
        binding.passwordLayout.setEndIconOnClickListener {
            viewModel.changePasswordVisibility()
        }

        // The back of the flip card opens the language list, while the front icon toggles the
        // language directly in the view model.
        binding.logoBinding.backContainer.setOnClickListener {
            showLanguageDialog()
        }
        binding.logoBinding.flipcard.icon.setOnClickListener {
            viewModel.toggleLanguage()
        }

        // Flag for the stored language; any value other than hy, ka or ru shows the English flag.
        binding.logoBinding.flipcard.icon.setImageResource(
            when (languageLocaleStorage.a().toString()) {
                "hy" -> R.drawable.flag_hy
                "ka" -> R.drawable.flag_ka
                "ru" -> R.drawable.flag_ru
                else -> R.drawable.flag_en
            }
        )

        binding.logoBinding.icon.setOnClickListener {
            showRtpInfo()
        }
        val year: String = getString(R.string.copyright_authorization, Calendar.getInstance().get(Calendar.YEAR))
        binding.logoBinding.titleView.text = year

        // Same theme choice as above, so the click listener lands on the submit view that is
        // actually visible.
        val submitBinding = when (viewModel.theme) {
            ThemeType.NEW_YEAR_THEME -> binding.uSubmitNewYear
            ThemeType.WORLD_CUP_THEME -> binding.uSubmitWorldCup
            else -> binding.uSubmit
        }
        // The themed submit is the password login (AuthClickListener case 7).
        submitBinding.root.setOnClickListener(AuthClickListener(this, 7))
        // Registration on the web (the listener's else case), the free-to-play games and the legal footer.
        binding.root.findViewById<View>(R.id.auth_register).setOnClickListener(AuthClickListener(this, 8))
        binding.root.findViewById<View>(R.id.auth_free_to_play).setOnClickListener(AuthClickListener(this, 6))
        binding.root.findViewById<View>(R.id.auth_legal_footer).setOnClickListener(AuthClickListener(this, 0))
        // A tap on the content area clears the error styling on both inputs.
        binding.contentLayout.setOnClickListener {
            handleLoaderErrorState()
        }

        // After a logout, the hosting intent carries log_out_bundle. The alert's positive action
        // starts biometric login only when the stored biometric switch is on; otherwise no
        // positive action is given. Writing false back keeps a recreated view from showing the
        // alert again.
        val args = requireActivity().intent.extras
        if (args != null && args.getBoolean("log_out_bundle", false)) {
            val positiveClick: (() -> Unit)? =
                if (viewModel.toggleButtonStorage.a.getBoolean("biometric_switch_state", false)) {
                    { startBiometricLogin() }
                } else {
                    null
                }
            AlertDialogFactory.create(positiveClick).show(parentFragmentManager, "logout_alert")
            requireActivity().intent.putExtra("log_out_bundle", false)
        }

        binding.rememberCheckBox.setOnCheckedChangeListener(SwitchCheckListener(2, this))

        binding.passwordBinding.root.setOnClickListener {
            viewModel.onForgotPasswordClicked()
        }

        // The forgot-password row uses a different icon under the new year theme.
        if (viewModel.theme == ThemeType.NEW_YEAR_THEME) {
            binding.passwordBinding.icon.setImageResource(R.drawable.smskeeper)
        } else {
            binding.passwordBinding.icon.setImageResource(R.drawable.ic_forgot_password)
        }

        // The third declared theme and the world cup theme use the wide avatar
        if (viewModel.theme.ordinal == 2 || viewModel.theme == ThemeType.WORLD_CUP_THEME) {
            when (Locale.getDefault().language) {
                "ka" -> binding.avatarView.setImageResource(R.drawable.avatar_ka)
                "ru" -> binding.avatarView.setImageResource(R.drawable.avatar_ru)
                else -> binding.avatarView.setImageResource(R.drawable.avatar_en)
            }

            // Height is fixed at 60 dp converted to pixels; on a density of 2.0 that is 120 px.
            // Width wraps the localized avatar.
            val layoutParams = binding.avatarView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            val density = resources.displayMetrics.density
            val pixelHeight = (60 * density).toInt()
            layoutParams.height = pixelHeight
            binding.avatarView.layoutParams = layoutParams
        }

        // Username and password changes both recolour the submit button, matching the layout
        // listener above.
        viewModel.usernameData.observe(viewLifecycleOwner) {
            updateSubmitColors()
        }
        // The dialog clears the status again (null), as app/auth/AuthObserver 12 skips it.
        viewModel.errorEvent.observe(viewLifecycleOwner) { message ->
            (message as Int?)?.let { showErrorDialog(it) }
        }
        // Only a non-null value from take() shows a dialog. The step is cast to Enum, and
        // showRegulationDialog throws for any enum value it does not list.
        viewModel.stepNavigationEvent.observe(viewLifecycleOwner) { step ->
            (step as SingleUseValue<*>?)?.take()?.let { showRegulationDialog(it as Enum<*>) }
        }
        // A null code matches no branch in handleErrorCode and does nothing.
        viewModel.errorCodeEvent.observe(viewLifecycleOwner) { code ->
            handleErrorCode(code as Int?)
        }
        viewModel.inputErrorEvent.observe(viewLifecycleOwner) {
            showInputError()
        }
        viewModel.loginSuccessEvent.observe(viewLifecycleOwner) {
            proceedAfterUserCheck()
        }
        // true starts the theme's loader and false stops it. For themed loaders, cancel leaves the
        // image at whatever translation and rotation it had reached.
        viewModel.dialogEvent.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading == true) {
                when (viewModel.theme) {
                    ThemeType.NEW_YEAR_THEME -> animateLoader(snowflakeLoader)
                    ThemeType.WORLD_CUP_THEME -> animateLoader(euroBallLoader)
                    else -> loader.visibility = View.VISIBLE
                }
            } else {
                when (viewModel.theme) {
                    ThemeType.NEW_YEAR_THEME, ThemeType.WORLD_CUP_THEME -> {
                        if (::animatorSet.isInitialized) animatorSet.cancel()
                    }

                    else -> loader.visibility = View.GONE
                }
            }
        }
        // A login request's loading state shows that loader too (app/auth/AuthObserver 14 observes it).
        viewModel.isLoadingState.observe(viewLifecycleOwner) { viewModel.dialogEvent.value = it }
        // finishEvent closes the whole hosting activity, not just this fragment.
        viewModel.finishEvent.observe(viewLifecycleOwner) {
            requireActivity().finish()
        }
        viewModel.homeNavigationEvent.observe(viewLifecycleOwner) {
            navigateToHome()
        }
        viewModel.clearErrorEvent.observe(viewLifecycleOwner) {
            handleLoaderErrorState()
        }
        viewModel.clearFocusEvent.observe(viewLifecycleOwner) {
            clearInputFocus()
        }
        viewModel.launchBundleEvent.observe(viewLifecycleOwner) {
            putLaunchScreenBundle()
        }
        viewModel.biometricLoginEvent.observe(viewLifecycleOwner) {
            startBiometricLogin()
        }
        viewModel.fingerprintVisibilityEvent.observe(viewLifecycleOwner) {
            updateFingerprintVisibility()
        }
        viewModel.passwordData.observe(viewLifecycleOwner) {
            updateSubmitColors()
        }
        // Built with the application context, so the store holds no reference to this fragment's
        // activity.
        viewModel.credentialStore = TaggedHolder(requireContext().applicationContext, 7)
        // emitCredentials posts here, and each posted value goes straight to saveData.
        viewModel.saveUsernameState.observe(viewLifecycleOwner) {
            viewModel.saveData(it)
        }
        // The two toggle events only show or hide the remember checkbox.
        viewModel.toggleOnEvent.observe(viewLifecycleOwner) {
            binding.rememberCheckBox.visibility = View.VISIBLE
        }
        viewModel.toggleOffEvent.observe(viewLifecycleOwner) {
            binding.rememberCheckBox.visibility = View.GONE
        }
        // "Forgot password" opens the recovery chooser (auth_graph) for the username typed so far.
        viewModel.recoveryEvent.observe(viewLifecycleOwner) { name ->
            (name as SingleUseValue<*>?)?.take()?.let { androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(R.id.action_authFragment_to_userInformationRecoveryBottomSheetDialogFragment, bundleOf("userName" to it)) }
        }

        // The version check's answer: an unsupported version gets the blocking update sheet.
        viewModel.updateApkEvent.observe(viewLifecycleOwner) { update ->
            (update as SingleUseValue<*>?)?.take()?.let {
                UpdateApkVersionSheet().apply { arguments = bundleOf("update_app_data" to GsonBuilder().create().toJson(it)) }
                    .show(parentFragmentManager, "FORCED_UPDATE_DIALOG")
            }
        }
        // A login that needs a code opens the code screen once, from this screen.
        viewModel.otpNavigationEvent.observe(viewLifecycleOwner) { data ->
            val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this)
            // Navigates only while the back stack's current destination is garelData, so an
            // emission that arrives elsewhere does nothing. The value is then set to null, so
            // re-observing after view recreation does not open the code screen again. Non-Bundle
            // values, including null, are ignored.
            if (data is Bundle && navController.currentBackStackEntry?.destination?.id == R.id.garelData) {
                putLaunchScreenBundle()
                errorShown = false
                navController.navigate(R.id.action_garelData_to_otpFragment, data)
                viewModel.otpNavigationEvent.value = null
            }
        }

        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Nulling the handler makes startBiometricLogin's post a no-op after destruction.
        handler = null

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any biometric prompt that was posted but has not yet run, so it cannot fire after
        // the view is gone.
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * Each argument flag is written back to false after it is read, so a later resume does not
     * replay the same step. A code-screen return (otpLogin) takes precedence over a regulation
     * return.
     */
    override fun onResume() {
        super.onResume()
        loginType = arguments?.getSerializable("enum") as AccountFlowType?
        val isOtpLogin = arguments?.getBoolean("otpLogin") == true
        regulationLogin = arguments?.getBoolean("regulationLogin") == true
        val hasSdaMandatory = arguments?.getBoolean("has_sda_mandatory") == true

        if (isOtpLogin) {
            arguments?.putBoolean("otpLogin", false)
            // The code screen logged the user in: the checks that follow go on without this screen's
            // loginStatus (showRegulationDialog clears the mode again).
            viewModel.isUsernameOnlyMode = isOtpLogin
            // This screen's view model is new: the "save username" choice comes back in the code screen's bundle
            viewModel.saveUsernameEnabled = arguments?.getBoolean("IA_SAVE_USERNAME_ACTIVATED") == true
            // getInt yields 0 for a missing key; null arises only when there are no arguments, and
            // the elvis turns that into 0 as well.
            val preferredCurrency = arguments?.getInt("preferredCurrency")
            viewModel.onStepChanged(preferredCurrency ?: 0)
            val userName = arguments?.getString("userName")
            val password = arguments?.getString("password")
            if (userName != null) {
                viewModel.usernameData.value = userName
            }
            if (password != null) {
                viewModel.passwordData.value = password
            }
        } else if (regulationLogin) {
            arguments?.putBoolean("regulationLogin", false)

            // With has_sda_mandatory set, the regulation return only clears its own flag and goes
            // no further; otherwise it restores the credentials and continues as after a
            // successful login.
            if (!hasSdaMandatory) {
                arguments?.putBoolean("has_sda_mandatory", false)
                val userName = arguments?.getString("userName")
                val password = arguments?.getString("password")
                if (userName != null) {
                    viewModel.usernameData.value = userName
                }
                if (password != null) {
                    viewModel.passwordData.value = password
                }
                proceedAfterUserCheck()
            }
        }
        // The stored biometric switch or the device enrollment can change while the screen is
        // paused, so visibility is evaluated again.
        updateFingerprintVisibility()
        biometricEnrollManager.initPreferencesForPinScreen(true)
    }

    private fun proceedAfterUserCheck() {
        // Passes the account's userId (0 when null) under new_user_id, then reads old_user_id and
        // new_user_id back, each defaulting to 0.
        viewModel.userLocaleStorage.c(
            viewModel.accountManager.userId ?: 0,
            "new_user_id"
        )

        val oldUserId = viewModel.userLocaleStorage.a.getInt("old_user_id", 0)
        val newUserId = viewModel.userLocaleStorage.a.getInt("new_user_id", 0)

        // Example: old 0 and new 42 shows the CHECK_FOR_NEW_USER dialog, while 42 and 42 goes
        // home. An SMS login outside a regulation return skips this comparison and goes home after
        // passing true for sms_login.
        if (loginType == AccountFlowType.SmsLogin && !regulationLogin) {
            viewModel.userLocaleStorage.b("sms_login", true)
            navigateToHome()
        } else if (oldUserId != newUserId) {
            showRegulationDialog(RegulationType.CHECK_FOR_NEW_USER)
        } else {
            navigateToHome()
        }
    }

    /**
     * Logs the analytics event, then posts authenticate to the main handler so the prompt opens
     * after the current click or observer callback returns. The two flags are passed even when the
     * handler is already null and nothing is posted.
     */
    fun startBiometricLogin() {
        biometricRequested = false
        ServiceWrapper(requireContext(), 21).logEvent("login_biometry_auth", null)
        handler?.post {
            biometricEnrollManager.authenticate()
        }
        viewModel.userLocaleStorage.b("is_biometric_login_requested", true)
        viewModel.userLocaleStorage.b("sms_login", false)
    }

    fun setLabelColor(isChecked: Boolean) {
        // White label when checked, lineColor otherwise.
        binding.rememberCheckBox.setTextColor(
            if (isChecked) requireContext().getColor(R.color.white)
            else requireContext().getColor(R.color.lineColor)
        )
    }

    private fun showInputError() {
        // A single-space error turns on the layout's error styling with no readable message;
        // handleLoaderErrorState turns it off again.
        binding.passwordLayout.error = " "
        binding.passwordLayout.isErrorEnabled = true
    }

    /** Opens the language dialog from the logo's language card; the card stays off until the dialog closes. */
    private fun showLanguageDialog() {
        binding.logoBinding.flipcard.icon.isEnabled = false
        val dialog = LanguageDialogFragment()
        dialog.presenter = this
        // The dialog gets this fragment as its target with request code 1; onLanguageDialogClosed
        // re-enables the flag icon disabled above.
        dialog.setTargetFragment(this, 1)
        dialog.show(parentFragmentManager, "AUTH_FRAGMENT_LANGUAGE_CHANGE_DIALOG")
    }

    /** The logo's info icon: what the return-to-player figures mean. */
    private fun showRtpInfo() {
        // The third argument is passed as null.
        AlertDialogFactory.showGenericAlert(R.string.rtp_info_title, R.string.rtp_info_description, null)
            .show(parentFragmentManager, "AUTH_FRAGMENT_RTP_INFO")
    }

    override fun onLanguageDialogClosed() {
        binding.logoBinding.flipcard.icon.isEnabled = true
    }

    fun handleErrorCode(code: Int?) {
        // Codes 0 to 6 clear both inputs. Code 8 marks SMS as skipped and resubmits unless the
        // current step is one of the three mandatory reverification steps. Code 11 shows the
        // loader while fetching the last login info. Code 13 emits the credentials, passes false
        // for the biometric switch and goes home. Any other code, including null, does nothing.
        when (code) {
            0, 1, 2, 3, 4, 5, 6 -> {
                binding.passwordInput.text?.clear()
                binding.emailInput.text?.clear()
            }

            8 -> {
                viewModel.isSmsSkipped = true
                val currentStep = viewModel.verificationStep
                if (currentStep == RegulationType.SDA_REVERIFICATION_MANDATORY || currentStep == RegulationType.SDA_EXP_REVERIFICATION_MANDATORY || currentStep == RegulationType.OTP_REVERIFICATION_MANDATORY) {
                    return
                }
                viewModel.submitLogin(null)
            }

            11 -> {
                viewModel.dialogEvent.value = true
                // Results are observed on the main thread because setting LiveData.value is
                // allowed only there; success and error both hide the loader again.
                val disposable = viewModel.loginApi.getLastLoginInfo()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                        { viewModel.dialogEvent.value = false },
                        { viewModel.dialogEvent.value = false }
                    )
                // The subscription is handed to the view model so it is disposed together with it.
                viewModel.addDisposable(disposable)
            }

            13 -> {
                emitCredentials()
                viewModel.toggleButtonStorage.b("biometric_switch_state", false)
                navigateToHome()
            }
        }
    }

    /**
     * After the alert is shown, clearValue resets the error so the same message is not shown again
     * on re-observation.
     */
    fun showErrorDialog(message: Int) {
        AlertDialogFactory.create(
            message,
            254, null, null
        ).show(parentFragmentManager, "AUTH_FRAGMENT_DIALOG_ALERT")
        if (errorShown) errorShown = false
        viewModel.clearValue()
    }

    /**
     * For themed loaders, running means the animator set exists and is running; otherwise the
     * default loader's visibility decides. Any exception on the way yields false.
     */
    fun isLoaderRunning(): Boolean {
        return try {
            if (viewModel.theme == ThemeType.NEW_YEAR_THEME || viewModel.theme == ThemeType.WORLD_CUP_THEME) {
                ::animatorSet.isInitialized && animatorSet.isRunning
            } else {
                loader.visibility == View.VISIBLE
            }
        } catch (e: Exception) {
            false
        }
    }

    /**
     * The image bobs 10 px down and back, taking 300 ms each way, while it spins one full turn
     * every 1 300 ms; both repeat until cancelled. The old set is cancelled first so repeated true
     * events do not stack animators on one view.
     */
    private fun animateLoader(loader: ShapeableImageView) {
        // Move the loader up and down
        val attackAnimation = ObjectAnimator.ofFloat(loader, "translationY", 0f, 10f)
        attackAnimation.duration = 300
        attackAnimation.interpolator = LinearInterpolator()
        attackAnimation.repeatCount = ObjectAnimator.INFINITE
        attackAnimation.repeatMode = ObjectAnimator.REVERSE

        // Rotate the loader continuously
        val rotateAnimation = ObjectAnimator.ofFloat(loader, "rotation", 0f, 360f)
        rotateAnimation.duration = 1300
        rotateAnimation.repeatCount = ObjectAnimator.INFINITE
        rotateAnimation.repeatMode = ObjectAnimator.RESTART
        rotateAnimation.interpolator = LinearInterpolator()

        // Combine the animations in a single AnimatorSet
        if (::animatorSet.isInitialized) animatorSet.cancel()
        animatorSet = AnimatorSet().apply {
            playTogether(attackAnimation, rotateAnimation)
        }

        animatorSet.start()

    }

    /**
     * Hides the email error container if it is showing, drops the error state on both layouts and
     * resets the email end icon tint to lineColor.
     */
    private fun handleLoaderErrorState() {
        val emailContainer =
            binding.emailBinding.root
        if (emailContainer.visibility == View.VISIBLE) {
            binding.emailBinding.root.visibility = View.GONE
        }

        binding.passwordLayout.isErrorEnabled = false
        binding.emailLayout.isErrorEnabled = false
        binding.emailLayout.setEndIconTintList(ContextCompat.getColorStateList(requireContext(), R.color.lineColor))
    }

    /**
     * Passes the ISO code under language_iso, then applies it. Below Android 13 (TIRAMISU),
     * LoginActivity is restarted with the same not-from-launch-screen bundle that
     * putLaunchScreenBundle builds, and this activity finishes; on 13 and above, no restart
     * happens here.
     */
    override fun onLanguageSelected(lang: String) {
        languageLocaleStorage.d("language_iso", lang)
        applyLanguage()
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            val intent = Intent(requireActivity(), LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean("is_user_from_launch_screen", false)
            intent.putExtra("login_activity_user_bundle_name", bundle)
            startActivity(intent)
            requireActivity().finish()
        }
    }

    /**
     * Starts a device fingerprint with a fresh random session id; its callback stores the result
     * on the view model. It then sends the stored user id, passes the tooltip flag, logs af_login,
     * starts the home activity with CLEAR_TOP, logs login_success and finishes this activity.
     */
    fun navigateToHome() {
        val integrityHelper = IntegrityHelper()
        val ctx = requireContext().applicationContext
        val trackingId = UUID.randomUUID().toString()
        if (ctx == null || trackingId.isEmpty()) Log.e(
            "SEON",
            "Seon object should be configured first with a context and a session_id!"
        )
        val seon = DeviceFingerprint(ctx, trackingId, integrityHelper)
        try {
            seon.getFingerprint { fingerprint ->
                viewModel.seonFingerprint = fingerprint
            }
        } catch (e: SeonException) {
            e.printStackTrace()
        }
        // 0 when no new_user_id has been stored.
        val userId = userLocaleStorage.a.getInt("new_user_id", 0).toLong()
        DynamicVarTracker.send("user_id", userId)
        userLocaleStorage.b("BONUS_TOOLTIP", true)

        AppsFlyerLib.getInstance().logEvent(requireContext(), "af_login", null)
        val bundle = activity?.intent?.extras
        val intent = Intent(requireContext(), BottomNavigationActivity::class.java)
        // Every extra that launched this activity is copied to the home screen's intent, along
        // with user_first_name.
        if (bundle != null) {
            intent.putExtras(bundle)
        }
        intent.putExtra("user_first_name", viewModel.emptyValue)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        ServiceWrapper(requireContext(), 21).logEvent("login_success", null)
        requireActivity().finish()
    }

    /**
     * Clears focus and maps each regulation type to a dialog built from a numeric kind, title,
     * message, icon and two optional button labels. Both SDA reverification types use kind 9 and
     * differ only in texts and second label. Any other value throws. The tag carries the enum
     * name, so each type gets its own tag.
     */
    private fun showRegulationDialog(regulationType: Enum<*>) {
        clearInputFocus()
        val regulationsDialog = when (regulationType) {
            RegulationType.RESIDENCE -> RegulationsDialogFragment.createRegulationsDialog(
                0,
                R.string.login_registration_in_progress,
                R.string.login_regulations_residence_message,
                R.drawable.uid_ico,
                R.string.OK,
                null
            )

            RegulationType.AGE_RESTRICTED -> RegulationsDialogFragment.createRegulationsDialog(
                2,
                R.string.age_restricted_title,
                R.string.age_restricted,
                R.drawable.location_location_ico,
                null,
                null
            )

            RegulationType.REGULATOR_RESTRICTED -> RegulationsDialogFragment.createRegulationsDialog(
                3,
                R.string.regulator_restricted_title,
                R.string.regulator_restricted,
                R.drawable.location_location_ico,
                null,
                null
            )

            RegulationType.GET_DOCUMENT_VERIFIED -> RegulationsDialogFragment.createRegulationsDialog(
                4,
                R.string.document_verification,
                R.string.reg_getdocumented_login_modal_matched,
                R.drawable.uid_ico,
                R.string.reg_getDocumented_modals_primary_btn,
                R.string.reg_getDocumented_modals_secondary_btn
            )

            RegulationType.MOBILE_NUM_NEEDED -> RegulationsDialogFragment.createRegulationsDialog(
                5,
                R.string.phone_needed,
                R.string.phone_number_verification_needed_login_modal_title_1,
                R.drawable.phone_number_verified_ico,
                R.string.phone_number_verify,
                R.string.go_to_main
            )

            RegulationType.MOBILE_NUM_VERIFICATION -> RegulationsDialogFragment.createRegulationsDialog(
                6,
                R.string.more_verify,
                R.string.login_phone_verification,
                R.drawable.phone_number_verified_ico,
                R.string.phone_number_verify_now,
                R.string.proceed_into_app
            )

            RegulationType.SDA_REVERIFICATION_MANDATORY -> RegulationsDialogFragment.createRegulationsDialog(
                9,
                R.string.password_changed_requires_verification,
                R.string.password_changed_verify_document_ka,
                R.drawable.uid_ico,
                R.string.try_again,
                R.string.skip
            )

            RegulationType.OTP_REVERIFICATION_MANDATORY -> RegulationsDialogFragment.createRegulationsDialog(
                7,
                R.string.password_changed_ver_com,
                R.string.reverify_phone_number_ka,
                R.drawable.eighteen,
                R.string.verify_now,
                R.string.proceed_into_app
            )

            RegulationType.OTP_REVERIFICATION_OPTIONAL -> RegulationsDialogFragment.createRegulationsDialog(
                8,
                R.string.password_changed_ver_com_optional,
                R.string.reverify_phone_complete_label,
                R.drawable.eighteen,
                R.string.verify_now,
                null
            )

            RegulationType.CHECK_FOR_NEW_USER -> RegulationsDialogFragment.createRegulationsDialog(
                13,
                R.string.chk_for_new_user_desc,
                R.string.chk_for_new_user_desc1,
                R.drawable.baseline_help_outline_24,
                null,
                null
            )

            RegulationType.TERMS_AND_CONDITION_UPDATE -> RegulationsDialogFragment.createRegulationsDialog(
                11,
                R.string.token_expired_ka,
                R.string.token_expired_ka1,
                R.drawable.user_terms_conditions_ico,
                R.string.terms_and_condition_label_old,
                null
            )

            RegulationType.SDA_EXP_REVERIFICATION_MANDATORY -> RegulationsDialogFragment.createRegulationsDialog(
                9,
                R.string.password_changed_requires_verification_exp,
                R.string.password_changed_verify_document_ka_exp_label,
                R.drawable.uid_ico,
                R.string.try_again,
                R.string.later_into_app
            )

            else -> throw IllegalArgumentException("Invalid Regulation Enum Type")
        }

        // Request code 1 sends the dialog's result back to this fragment as its target.
        regulationsDialog.setTargetFragment(this, 1)
        regulationsDialog.show(
            parentFragmentManager,
            "REGULATION_DIALOG_" + regulationType.name
        )
        // Showing any regulation dialog ends the username-only mode set on a code-screen return.
        viewModel.isUsernameOnlyMode = false
    }

    /**
     * Empty or null in either field gives the inactive look; for example, username "a" with an
     * empty password shows the grey or empty button with lineColor text. Only when both fields
     * have text does the button switch to red or the active image with white text.
     */
    private fun updateSubmitColors() {
        if ((viewModel.usernameData.value as String?).isNullOrEmpty() || (viewModel.passwordData.value as String?).isNullOrEmpty()) {
            when (viewModel.theme) {
                ThemeType.NEW_YEAR_THEME -> {
                    binding.uSubmitNewYear.background.setImageResource(
                        R.drawable.submit_button
                    )
                }

                ThemeType.WORLD_CUP_THEME -> {
                    binding.uSubmitWorldCup.background.setImageResource(
                        R.drawable.progress_btn_empty
                    )
                }

                else -> {
                    binding.uSubmit.background.setBackgroundColor(
                        requireContext().getColor(R.color.lightGrey)
                    )
                }
            }
            submitTextView.setTextColor(requireContext().getColor(R.color.lineColor))
        } else {
            when (viewModel.theme) {
                ThemeType.NEW_YEAR_THEME -> {
                    binding.uSubmitNewYear.background.setImageResource(
                        R.drawable.sendbtn
                    )
                }

                ThemeType.WORLD_CUP_THEME -> {
                    binding.uSubmitWorldCup.background.setImageResource(
                        R.drawable.progress_btn
                    )
                }

                else -> {
                    binding.uSubmit.background.setBackgroundColor(
                        requireContext().getColor(R.color.red)
                    )
                }
            }
            submitTextView.setTextColor(requireContext().getColor(R.color.white))
        }
    }



    fun clearInputFocus() {
        binding.passwordInput.clearFocus()
        binding.emailInput.clearFocus()
    }

    /**
     * Wraps the current username and password, either of which may be null, as one single-use
     * pair; the saveUsernameState observer forwards it to saveData.
     */
    fun emitCredentials() {
        viewModel.saveUsernameState.value = SingleUseValue(
            Pair(
                viewModel.usernameData.value,
                viewModel.passwordData.value
            )
        )
    }

    private fun updateFingerprintVisibility() {
        binding.fingerPrintButton.visibility = if (isBiometricAvailable()) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The button is shown only when the stored biometric switch is on and BiometricManager reports
     * BIOMETRIC_SUCCESS; a missing switch value counts as off.
     */
    private fun isBiometricAvailable(): Boolean {
        val canAuthenticate = biometricEnrollManager.canAuthenticate()
        return viewModel.toggleButtonStorage.a.getBoolean(
            "biometric_switch_state",
            false
        ) && canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
    }
}
