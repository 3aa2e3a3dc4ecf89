/*
 * Binds the one-time-code screen to its view model: the subtitle shows the phone LiveData value
 * followed by a string resource, and otpInput shows the otpCode value. Each LiveData registered at
 * a local id sets a dirty bit when it changes. executeBindings snapshots and clears those bits
 * under the lock and rereads only the values they select. invalidateAll sets 0x8, which every mask
 * includes and which alone attaches the text-change listener and both click listeners. Clicks come
 * back through onClick by source id: source 2 starts a request on the view model's api, and source
 * 1 flags a resend.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import app.R
import app.callback.ClickListener
import app.callback.ClickListenerHandler
import app.core.CallbackHandler
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.observers.ConsumerPair
import io.reactivex.rxjava3.schedulers.Schedulers
import app.search.ErrorMapper
import app.support.TaggedWrapper
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.textview.MaterialTextView
import com.mukeshsolanki.OtpView

/**
 * Slots of the array filled by mapBindings are cast by index to the views the base binding
 * expects. Slots 5 and 6 are wrapped through bind of their own binding types.
 */
class OtpFragmentBindingImpl private constructor(view: View, os: Array<Any?>) :
    OtpScreenBinding(null, view, os[8] as MaterialTextView?, os[3] as AppCompatTextView?, os[5]?.let { SingleTextBinding.bind(it as View) }, os[6]?.let { LayoutBinding.bind(it as View) }, os[2] as OtpView?, os[4] as MaterialTextView?, os[10] as MaterialTextView?, os[9] as AppCompatTextView?, os[7] as MaterialToolbar?, os[1] as ConstraintLayout?), ClickListenerHandler {
    // Used as the text-change listener of otpInput, attached in the one-time setup of
    // executeBindings.
    @JvmField
    val otpCallback: TaggedWrapper = TaggedWrapper(9, this)
    // Starts with all bits set until init replaces it with 0x8 through invalidateAll. 0x1 marks a
    // change in the LiveData registered at local id 0 (otpCode), and 0x2 a change in the one at
    // local id 1 (phone).
    @JvmField
    var mDirtyFlags: Long = -1

    // Maps eleven slots with no included layouts, locating the listed views through viewsWithIds.
    constructor(view: View) : this(view, mapBindings(null, view, 11, null, viewsWithIds))

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    // No variable is accepted by id, so every call reports false.
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun invalidateAll() {
        synchronized(this) {
            // Assigned rather than ORed, because 0x8 lies in both value masks and in the setup
            // mask, so this one bit triggers the whole pass.
            mDirtyFlags = 8
        }
        requestRebind()
    }
    // Routing follows the registration ids used in executeBindings. Id 1 holds viewModel.phone and
    // reaches onChangeViewModelOtpValue, which sets 0x2; id 0 holds otpCode and sets 0x1.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            1 -> {
                return onChangeViewModelOtpValue(`object` as LiveData<*>?, fieldId)
            }
            0 -> {
                return onChangeViewModelPhone(`object` as LiveData<*>?, fieldId)
            }
        }
        return false
    }

    // Only fieldId 0, a change to the whole LiveData value, marks a bit; any other id is ignored
    // and reported unhandled.
    private fun onChangeViewModelOtpValue(ViewModelOtpValue: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    private fun onChangeViewModelPhone(ViewModelPhone: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets bits for the
            // next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var viewModelOtpValueGet: String? = null
        var viewModelPhoneGet: String? = null
        val viewModel = viewModel
        // 0xe covers bit 0x2 from the phone LiveData and 0x8 from invalidateAll; 0xd below covers
        // 0x1 from otpCode and 0x8.
        val androidStringsSubtitleAppendViewModelPhoneAndroidStringsNotResolvable = 0L != dirtyFlags and 0xeL
        if (androidStringsSubtitleAppendViewModelPhoneAndroidStringsNotResolvable) {
            val viewModelPhone: LiveData<*>? = viewModel?.phone
            // Registering at id 1 keeps phone observed; a null view model passes null here,
            // leaving nothing observed at that id.
            updateLiveDataRegistration(1, viewModelPhone)

            // StringBuilder appends a null value as the text null. Example: phone "555" gives
            // "555" followed by the login_screen_phone_end text.
            viewModelPhoneGet = viewModelPhone?.value as String?
            viewModelPhoneGet = StringBuilder().append(viewModelPhoneGet).append(subtitle.resources.getString(R.string.login_screen_phone_end)).toString()
        }
        if (0L != dirtyFlags and 0xdL) {
            var viewModelOtpValue: LiveData<*>? = null
            if (viewModel != null) {
                viewModelOtpValue = viewModel.otpCode
            }
            updateLiveDataRegistration(0, viewModelOtpValue)

            viewModelOtpValueGet = viewModelOtpValue?.value as String?
        }
        // Views are written only after all values are read, each under the same mask that selected
        // its read.
        if (androidStringsSubtitleAppendViewModelPhoneAndroidStringsNotResolvable) {
            TextViewBindingAdapter.setText(subtitle, viewModelPhoneGet)
        }
        if (0L != dirtyFlags and 0xdL) {
            TextViewBindingAdapter.setText(otpInput, viewModelOtpValueGet)
        }
        // Runs only after invalidateAll. Clicking resendLabel runs source 2 (the verify request),
        // and clicking uOtpConstraint runs source 1 (the resend flag).
        if (0L != dirtyFlags and 0x8L) {
            TextViewBindingAdapter.setTextWatcher(otpInput, null, null, null, otpCallback)
            resendLabel.setOnClickListener(verifyClickListener)
            uOtpConstraint.setOnClickListener(resendClickListener)
        }
    }
    // Declared above init so both listeners exist before invalidateAll schedules the first rebind
    // that attaches them.
    @JvmField
    val resendClickListener = ClickListener(this, 1, 0)
    @JvmField
    val verifyClickListener = ClickListener(this, 2, 0)

    // Clears the layout tags used to find the views, then schedules a full first binding.
    init {
        (os[0] as ScrollView).setTag(null)
        subtitle.setTag(null)
        otpInput.setTag(null)
        resendLabel.setTag(null)
        uOtpConstraint.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    // Both cases do nothing when no view model is bound.
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModelResendRequest = viewModel
                if (viewModelResendRequest != null) {
                    viewModelResendRequest.resendRequested.setValue(true)
                }
            }
            2 -> {
                val viewModelApiVerifyIdPhoneBuilderTakeOnIdIdrequireI = viewModel
                if (viewModelApiVerifyIdPhoneBuilderTakeOnIdIdrequireI != null) {
                    viewModelApiVerifyIdPhoneBuilderTakeOnIdIdrequireI.setLoading(true)
                    // subscribeOn moves the request onto the io scheduler and observeOn delivers
                    // its results on the main thread, whatever their order in the chain.
                    val viewModelApiVerifyIdPhoneSSubscribeOnSchedulersIoObserveOnAndroidSchedulersMainSubscribe = viewModelApiVerifyIdPhoneBuilderTakeOnIdIdrequireI.api.requestWithPrefix(viewModelApiVerifyIdPhoneBuilderTakeOnIdIdrequireI.params)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                    // The same ConsumerPair subscribes and is handed to the view model's
                    // addDisposable, so it is kept with the view model's other subscriptions.
                    val disposable = ConsumerPair(ErrorMapper(18, viewModelApiVerifyIdPhoneBuilderTakeOnIdIdrequireI), ErrorMapper(19, CallbackHandler(9, viewModelApiVerifyIdPhoneBuilderTakeOnIdIdrequireI)))
                    viewModelApiVerifyIdPhoneSSubscribeOnSchedulersIoObserveOnAndroidSchedulersMainSubscribe.subscribe(disposable)
                    viewModelApiVerifyIdPhoneBuilderTakeOnIdIdrequireI.addDisposable(disposable)
                }
            }
        }
    }
    companion object {
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            viewsWithIds.put(R.id.otpView, 5)
            viewsWithIds.put(R.id.timer, 6)
            viewsWithIds.put(R.id.verifyToolbar, 7)
            viewsWithIds.put(R.id.resendLabel, 8)
            viewsWithIds.put(R.id.title, 9)
            viewsWithIds.put(R.id.subtitle, 10)
        }
    }
}
