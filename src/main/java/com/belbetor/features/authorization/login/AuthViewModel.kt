/*
 * Drives the login screen: it holds the typed username and password in LiveData, sends the login
 * request off the main thread and, from the AuthResponse kept in loginStatus, decides whether the
 * user goes on, is sent to a one-time-code screen or stays. Each request (the app version check at
 * start, the user settings for step 2, the login call) runs on an io scheduler, is observed on the
 * main thread and hands its result to AuthResultHandler or CaseDispatcher. Each of those observers
 * is registered through addDisposable. Most outputs are SingleUseValue events that the screen
 * observes, and saveData takes back what the screen returns through saveUsernameState.
 * handleLoginResult reads loginStatus, isUsernameOnlyMode, isSmsSkipped and isSmsLoginPending, so
 * these must be set before it is called.
 */
package com.belbetor.features.authorization.login

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.exceptions.Exceptions
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import app.freetoplay.MessagingCallback

import app.auth.AuthResultHandler
import app.dispatch5.CaseDispatcher
import app.base.locale.SingleUseValue
import app.account.response.AuthResponse
import app.regulations.RegulationType
import flow.AccountFlowType
import app.otp.OtpVerification as ValidationType

import android.os.Bundle
import java.util.Locale

import androidx.lifecycle.MutableLiveData

import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.api.repository.ApiRepository
import com.belbetor.api.retrofit.MobileApiRepository
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.base.BaseViewModel
import app.messaging.PreferenceStorage

class AuthViewModel(
    val authRepository: ApiRepository,
    val userLocaleStorage: PreferenceStorage,
    val toggleButtonStorage: PreferenceStorage,
) : BaseViewModel() {

    /**
     * Both this and loginApi cast the holder's API service to DefaultApiService, so construction
     * throws ClassCastException if the holder returns any other type.
     */
    val userProfile = (RepositoryHolder.getApiService() as DefaultApiService).getProfileRepository()
    val accountManager = RepositoryHolder.getLocalStorage()
    val loginApi = (RepositoryHolder.getApiService() as DefaultApiService).getMobileApiService()
    val emptyValue = ""
    /**
     * onToggleClicked treats this value as a request for otpRequestEvent rather than as an error
     * status; submitLogin sends it when the username is blank.
     */
    val otpRequestCode = 77123
    /**
     * Overwritten by every openOtpScreen call and put into that call's bundle under "enum".
     */
    var otpType = AccountFlowType.Default

    val usernameData: MutableLiveData<Any?> = MutableLiveData()
    val passwordData: MutableLiveData<Any?> = MutableLiveData()
    val loadingStateA: MutableLiveData<Any?> = MutableLiveData()
    val loadingStateB: MutableLiveData<Any?> = MutableLiveData()
    val saveUsernameState: MutableLiveData<Any?> = MutableLiveData()
    val otpNavigationEvent: MutableLiveData<Any?> = MutableLiveData()
    /** A login error's status, which onToggleClicked posts and the screen's error dialog clears: the base liveData. */
    val errorEvent: MutableLiveData<Any?> get() = liveData
    val toggleOnEvent: MutableLiveData<Any?> = MutableLiveData()
    val otpRequestEvent: MutableLiveData<Any?> = MutableLiveData()
    val messageEvent: MutableLiveData<Any?> = MutableLiveData()
    val stepNavigationEvent: MutableLiveData<Any?> = MutableLiveData()
    val isLoadingState: MutableLiveData<Any?> = MutableLiveData()
    val dialogEvent: MutableLiveData<Any?> = MutableLiveData()
    val redirectEvent: MutableLiveData<Any?> = MutableLiveData()
    val finishEvent: MutableLiveData<Any?> = MutableLiveData()
    val savedUsernameData: MutableLiveData<Any?> = MutableLiveData()
    val toggleOffEvent: MutableLiveData<Any?> = MutableLiveData()
    val versionSupportedEvent: MutableLiveData<Any?> = MutableLiveData()
    val updateApkEvent: MutableLiveData<Any?> = MutableLiveData()
    val noInternetEvent: MutableLiveData<Any?> = MutableLiveData()
    val pushEvent: MutableLiveData<Any?> = MutableLiveData()
    var isVersionSupported: Boolean = true
    var isTermsUpToDate: Boolean = false
    /** The device fingerprint that the fraud check returned. */
    var seonFingerprint: String? = null
        // Each fingerprint goes to the fraud check with the signed-in user's id. The login screen
        // finishes right after, so the call is not tied to this view model's disposables.
        set(value) {
            field = value
            // The field is stored first, so the fingerprint is kept even when no call is made; the
            // call is skipped when either the user id or the new value is null.
            val userId = accountManager.userId ?: return
            loginApi.confirmToken(userId, value ?: return)
                .subscribeOn(Schedulers.io())
                .subscribe({}, {})
        }

    var verificationStep: RegulationType? = null
    var saveUsernameEnabled: Boolean = false

    /** Where the screen's emitted credentials are kept (`TaggedHolder` kind 7, set by the screen). */
    var credentialStore: app.holder.TaggedHolder? = null
    var isToggleActive: Boolean = false
    var isInitialized: Boolean = true
    var isSmsLoginPending: Boolean = false
    var isUsernameOnlyMode: Boolean = false
    var isSmsSkipped: Boolean = false
    /**
     * Starts as a fresh AuthResponse; handleLoginResult reads only this object, so it must hold
     * the server's answer before that method runs.
     */
    var loginStatus = AuthResponse()

    // The names the login screen and its bindings read some of these by.
    /** A regulation dialog's result code for the screen's handleErrorCode (the dialogs hand theirs on directly; nothing posts here). */
    val errorCodeEvent: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Alias of otpRequestEvent, so a submit with a blank username shows up here; inputText below
     * is the same object as passwordData.
     */
    val inputErrorEvent: MutableLiveData<Any?> get() = otpRequestEvent
    val inputText: MutableLiveData<Any?> get() = passwordData

    // The login screen's own events.
    val loginSuccessEvent: MutableLiveData<Any?> = MutableLiveData()
    val homeNavigationEvent: MutableLiveData<Any?> = MutableLiveData()
    val clearErrorEvent: MutableLiveData<Any?> = MutableLiveData()
    val clearFocusEvent: MutableLiveData<Any?> = MutableLiveData()
    val launchBundleEvent: MutableLiveData<Any?> = MutableLiveData()
    val biometricLoginEvent: MutableLiveData<Any?> = MutableLiveData()
    val fingerprintVisibilityEvent: MutableLiveData<Any?> = MutableLiveData()
    /**
     * Starts false, so the first changePasswordVisibility call shows the password.
     */
    val passwordVisible: MutableLiveData<Boolean> = MutableLiveData(false)
    val recoveryEvent: MutableLiveData<Any?> = MutableLiveData()
    val languageToggleEvent: MutableLiveData<Any?> = MutableLiveData()

    init {
        // Success goes to AuthResultHandler kind 0 and failure to MessagingCallback(25); the
        // observer is added to the disposables so it ends with the view model.
        val appVersionObserver = ConsumerSingleObserver<Any>(
            Consumer { AuthResultHandler(this, 0)(it) },
            MessagingCallback(25)
        )
        loginApi.getAppVersion()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(appVersionObserver)
        addDisposable(appVersionObserver)

        // The flag defaults to false, so savedUsernameData is only filled when "save_username" was
        // stored as true, the same key that saveUsernameIfNeeded writes.
        if (userLocaleStorage.a.getBoolean("save_username", false)) {
            savedUsernameData.setValue(accountManager.userName)
        }
        // Starting saveUsernameState at false matches neither branch of saveData, so nothing is
        // saved or announced before a login.
        saveUsernameState.setValue(false)
        otpNavigationEvent.setValue(null)
        usernameData.setValue(emptyValue)
        passwordData.setValue(emptyValue)
    }

    /**
     * Any step other than 2 returns to the RESIDENCE step and clears loading. Step 2 fetches the
     * current user settings, and AuthResultHandler kinds 7 and 8 handle success and failure; the
     * cast throws if loginApi is not a MobileApiRepository.
     */
    fun onStepChanged(step: Int) {
        if (step != 2) {
            navigateToStep(RegulationType.RESIDENCE)
            isLoadingState.setValue(false)
            return
        }

        val settingsObserver = ConsumerSingleObserver<Any>(
            Consumer { AuthResultHandler(this, 7)(it) },
            Consumer { AuthResultHandler(this, 8)(it) }
        )
        (loginApi as MobileApiRepository).getCurrentUserSettings()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe(settingsObserver)
        addDisposable(settingsObserver)
    }

    /**
     * The codes 113 and 258 flip isToggleActive: a first call posts toggleOnEvent and sets it
     * true, and the next posts toggleOffEvent and sets it false. setValue notifies observers at
     * once, so an observer reading isToggleActive during either event sees true. Any other code,
     * except otpRequestCode, is posted unchanged as the error status.
     */
    fun onToggleClicked(state: Int) {
        if (state == 113 || state == 258) {
            if (!isToggleActive) {
                isToggleActive = true
                toggleOnEvent.setValue(SingleUseValue(true))
            } else {
                toggleOffEvent.setValue(SingleUseValue(true))
                isToggleActive = false
            }
        } else if (state == otpRequestCode) {
            otpRequestEvent.setValue(SingleUseValue(true))
        } else {
            liveData.setValue(state)
        }
    }

    fun openOtpScreen(type: AccountFlowType, validationType: Enum<*>?) {
        otpType = type
        val data = Bundle()
        // The casts throw if the fields hold anything but a String or null.
        data.putString("userName", (usernameData.value as String?)?.toString())
        data.putString("password", (passwordData.value as String?)?.toString())
        data.putString("saved_userName", savedUsernameData.value as String?)
        data.putSerializable("enum", otpType)
        
        // Only OTP_MANDATORY adds these keys. has_sda_mandatory is true only for the two SDA
        // reverification steps; for other types both keys are absent, and Bundle.getBoolean then
        // returns its default.
        if (validationType == ValidationType.OTP_MANDATORY) {
            data.putBoolean("otp_mandatory", true)
            data.putBoolean("has_sda_mandatory", 
                verificationStep == RegulationType.SDA_REVERIFICATION_MANDATORY || 
                verificationStep == RegulationType.SDA_EXP_REVERIFICATION_MANDATORY)
        }
        
        data.putBoolean("IA_SAVE_USERNAME_ACTIVATED", saveUsernameEnabled)
        data.putBoolean("IS_FROM_LOGIN", true)
        otpNavigationEvent.setValue(data)
    }

    /**
     * A null or blank username (for example "   ") sends no request and only posts
     * otpRequestEvent.
     */
    fun submitLogin(validationType: ValidationType?) {
        val username = usernameData.value as CharSequence?
        
        if (username == null || username.isBlank()) {
            onToggleClicked(otpRequestCode)
        } else {
            val user = usernameData.value as String?
            subscribeLogin((authRepository as GamesApi).fetchUserProfile(user ?: "").singleOrError() as Single<Any>, validationType)
        }
    }

    /**
     * Posting true leads the screen to call saveData(true), which stores the username only when
     * saveUsernameEnabled is set; the same flag is passed under "save_username" for init to read
     * on the next start.
     */
    fun saveUsernameIfNeeded() {
        saveUsernameState.setValue(true)
        userLocaleStorage.b("save_username", saveUsernameEnabled)
    }

    fun navigateToStep(regulationType: RegulationType?) {
        stepNavigationEvent.setValue(SingleUseValue(regulationType))
    }

    /**
     * Loading is set before subscribing and cleared by doFinally, which runs on success, failure
     * or dispose. Success goes to CaseDispatcher 13 with validationType, and failure goes to
     * AuthResultHandler kind 1.
     */
    fun subscribeLogin(observable: Single<Any>, validationType: ValidationType?) {
        isLoadingState.setValue(true)
        val scheduled = observable.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val finalAction = Action { isLoadingState.setValue(false) }
        val loginObserver = ConsumerSingleObserver<Any>(
            Consumer { CaseDispatcher(13, this, validationType)(it) },
            Consumer { AuthResultHandler(this, 1)(it) }
        )
        // Subscribes through a wrapper that also runs the final action; non-fatal
        // failures are reported and rethrown as NullPointerException.
        try {
            scheduled.doFinally(finalAction).subscribe(loginObserver)
        } catch (e: NullPointerException) {
            throw e
        } catch (e: Throwable) {
            Exceptions.throwIfFatal(e)
            RxJavaPlugins.onError(e)
            val wrapped = NullPointerException("Actually not, but can't throw other exceptions due to RS")
            wrapped.initCause(e)
            throw wrapped
        }
        // Reached only if subscribe did not throw, so a rethrown failure leaves the observer
        // unregistered.
        addDisposable(loginObserver)
    }

    /**
     * Checks run in order, and the first match wins. Example: isLoggedOn true, isOtpRequired true,
     * errorCode 122 opens HighSecurityLogin. The same flags with errorCode 5 and statusCode 118
     * open SmsLogin unless isSmsSkipped is set. With any other status, the username is saved only
     * if isSmsLoginPending is set; otherwise only loading is cleared.
     */
    fun handleLoginResult(validationType: Enum<*>?) {
        isLoadingState.setValue(false)
        
        if (isUsernameOnlyMode) {
            saveUsernameIfNeeded()
            return
        }
        
        if (loginStatus.isLoggedOn && !loginStatus.isOtpRequired) {
            saveUsernameIfNeeded()
        } else {
            if (loginStatus.isOtpRequired && loginStatus.errorCode == 122) {
                openOtpScreen(AccountFlowType.HighSecurityLogin, validationType)
            } else if (loginStatus.statusCode == 118) {
                if (isSmsSkipped) {
                    saveUsernameIfNeeded()
                } else {
                    openOtpScreen(AccountFlowType.SmsLogin, validationType)
                }
            } else {
                if (isSmsLoginPending) {
                    saveUsernameIfNeeded()
                }
            }
        }
    }

    /**
     * What the screen hands back through saveUsernameState: true once a login went through (the
     * username is kept when "save username" is on, and the screen goes on), or the credentials
     * that the screen emitted (kept for biometric login).
     */
    fun saveData(value: Any?) {
        // Values other than true or a SingleUseValue, such as false or null, are ignored.
        when (value) {
            true -> {
                val user = usernameData.value as String?
                if (saveUsernameEnabled && !user.isNullOrEmpty()) {
                    // Stored only when "save username" is on and the field has text;
                    // loginSuccessEvent is posted either way.
                    accountManager.saveUserName(user)
                }
                loginSuccessEvent.setValue(SingleUseValue(true))
            }
            is SingleUseValue<*> -> {
                // Kept for biometric login ("name:password"), as the login screen's observer of them
                // (app/auth/AuthObserver case 6) keeps them; the fingerprint's success reads them back.
                val credentials = value.take() as Pair<*, *>?
                if (credentials != null) credentialStore?.sendBasicAuth(credentials.first as String, credentials.second as String)
            }
        }
    }

    /** The password field's eye icon: shows or hides the password. */
    fun changePasswordVisibility() {
        // Null counts as hidden, so null and false both become true.
        passwordVisible.setValue(passwordVisible.value != true)
    }

    /** "Forgot password": the recovery choice opens for the username typed so far. */
    fun onForgotPasswordClicked() {
        // A null username is sent as emptyValue.
        recoveryEvent.setValue(SingleUseValue(usernameData.value as String? ?: emptyValue))
    }

    /** The logo's flag: switches to the next of the app's languages (en, ka, ru). */
    fun toggleLanguage() {
        val languages = listOf("en", "ka", "ru")
        // indexOf gives -1 for a language not in the list, so (-1 + 1) % 3 = 0 picks "en"; "ru" at
        // index 2 wraps the same way, (2 + 1) % 3 = 0, and "en" moves on to "ka".
        val current = languages.indexOf(Locale.getDefault().language)
        languageToggleEvent.setValue(SingleUseValue(languages[(current + 1) % languages.size]))
    }
}
