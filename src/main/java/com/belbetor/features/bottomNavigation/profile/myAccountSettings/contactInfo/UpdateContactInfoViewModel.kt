/*
 * Holds the form state for the contact update screen and turns it into a navigation bundle. On
 * creation it empties both fields and fetches the user on an io thread, marking loading done on
 * the main thread. For phones, sendPhoneVerification requests a code for the number with 995
 * prepended; on success it switches updateType and calls submitContactUpdate, and on failure it
 * raises errorData. submitContactUpdate packs the fields and flags into a Bundle and posts it
 * through updateResult.
 */
package com.belbetor.features.bottomNavigation.profile.myAccountSettings.contactInfo

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.belbetor.api.repository.ApiRepository
import com.belbetor.api.repository.RepositoryHolder
import com.belbetor.api.repository.DefaultApiService
import com.belbetor.base.disposable.DisposableViewModel
import flow.AccountFlowType
import app.account.response.SingularFieldError
import app.account.AccountApi

class UpdateContactInfoViewModel(
    val contactType: Int,
    val showChangeFeaturesStatus: Int,
    val sourceMode: Int
) : DisposableViewModel() {
    /**
     * Both services come from casting getApiService to DefaultApiService; any other implementation
     * makes this throw ClassCastException when the view model is built.
     */
    val api: AccountApi = (RepositoryHolder.getApiService() as DefaultApiService).getProfileRepository()
    val repository: ApiRepository = (RepositoryHolder.getApiService() as DefaultApiService).getSingularApiService()
    var telNumChangeLowSecurity: Boolean = false
    var isSecondaryFlow: Boolean = false

    val phoneField = MutableLiveData<String>()
    val passwordField = MutableLiveData<String>()
    val updateResult = MutableLiveData<Bundle>()
    val contactInfoData = MutableLiveData<Int?>()
    val verificationData = MutableLiveData<Int?>()
    val lookupResultData = MutableLiveData<Int?>()
    val loadingData = MutableLiveData<Boolean>()
    val errorData = MutableLiveData<Boolean>()
    val successData = MutableLiveData<Boolean>()
    // The snackbar that UpdateContactInfoObserver kind 6 shows once, then clears.
    val snackbarData = MutableLiveData<snackbar.SnackbarType?>()
    /**
     * Starts as Default; only the phone path switches it to TelephoneChange before submitting, so
     * email bundles carry Default.
     */
    var updateType = AccountFlowType.Default

    init {
        phoneField.value = ""
        passwordField.value = ""
        // Work runs on io and results arrive on the main thread, so setting LiveData values with
        // value is allowed; the fetched user is ignored and an error only prints its stack trace.
        val request = api.fetchUser().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val observer = ConsumerSingleObserver<Any>(
            { loadingData.value = false },
            { error -> error.printStackTrace() }
        )
        request.subscribe(observer)
        addDisposable(observer)
    }

    /**
     * Null or empty errors post emailSection. Otherwise an email change posts the first error's
     * email id or 0 if absent, and a phone change posts emailSection. Any other contactType posts
     * nothing.
     */
    fun handleLookupResult(emailSection: Int, errors: List<SingularFieldError>?) {
        if (errors == null || errors.isEmpty()) {
            lookupResultData.value = emailSection
        } else {
            when (contactType) {
                0 -> {
                    lookupResultData.value = errors[0].email ?: 0
                }
                1 -> {
                    lookupResultData.value = emailSection
                }
            }
        }
    }

    fun sendPhoneVerification() {
        // For example, a field value of 555123456 sends 995555123456.
        val phone = "995" + phoneField.value
        // firstOrError takes the first emission and fails if the stream completes without one.
        val request = api.requestPhoneOtp(phone).firstOrError().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        val observer = ConsumerSingleObserver<Any>(
            {
                loadingData.value = false
                // The code sent, this is a telephone change for the code screen ("enum"), as the
                // pending UpdateContactInfoResultHandler kind 4 sets it (there as flowType).
                updateType = AccountFlowType.TelephoneChange
                submitContactUpdate()
            },
            {
                loadingData.value = false
                // Raises the generic error container in the fragment without a specific message.
                errorData.value = true
            }
        )
        request.subscribe(observer)
        addDisposable(observer)
    }

    fun submitContactUpdate() {
        val bundle = Bundle()
        // The key names the changed contact, so the receiving screen can tell an email bundle from
        // a phone bundle.
        val contactKey = when (contactType) {
            0 -> "new_email"
            1 -> "new_phone"
            else -> throw IllegalArgumentException("Invalid contact type: $contactType")
        }
        bundle.putString(contactKey, phoneField.value.toString())
        bundle.putString("password", passwordField.value.toString())
        bundle.putSerializable("enum", updateType)
        bundle.putBoolean("tel_num_change_low_security", telNumChangeLowSecurity)
        bundle.putInt("contact_update_type", contactType)
        // Posting a new Bundle each time makes every call trigger a fresh navigation in the
        // fragment's observer.
        updateResult.value = bundle
    }
}
