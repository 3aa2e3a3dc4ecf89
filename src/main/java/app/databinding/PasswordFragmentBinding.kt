/*
 * Binds a password-recovery screen to its view model. LiveData for the phone, new password,
 * confirmation and code fill the title and text fields, and a chain of checks decides whether the
 * submit button is enabled. onFieldChange sets one dirtyFlags bit per changed field.
 * executeBindings then copies and clears those bits under a lock, updates only the views whose
 * masks overlap them, and binds the included action row in the same pass. Clicks on the subtitle,
 * submit button and root return through onClick, which submits the reset, resends the code with a
 * fresh countdown, or raises a navigation event.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import app.base.locale.SingleUseValue
import app.bridge.ValueHolder
import app.callbacks2.SwitchingCallback
import app.callback.ClickListener
import app.callback.ClickListenerHandler
import app.livedata.LiveDataHelper
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import app.network.auth.ResetPasswordRequest
import app.observers.ConsumerObserver
import app.passwordrecovery.OtpCountdownTimer
import app.passwordrecovery.PasswordRecoveryCallbacks
import app.passwordrecovery.loading
import util.HashCombiner
import app.phone.PhoneNumbers
import app.support.TaggedWrapper
import app.binding.slot.SlotItemBinding
import io.reactivex.rxjava3.schedulers.Schedulers
import com.belbetor.R
import com.belbetor.api.retrofit.GamesApi
import com.belbetor.features.bottomNavigation.profile.myAccountSettings.passwordChange.PasswordChangeBaseViewModel
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import com.mukeshsolanki.OtpView
import java.util.regex.Pattern

/**
 * The objects array comes from mapBindings with 17 slots, and each index is cast to what the base
 * class expects. Slots 8, 9 and 10 are wrapped by their own bind calls only when the layout holds
 * that view; otherwise null is passed.
 */
class PasswordFragmentBinding private constructor(
    view: View,
    objects: Array<Any?>,
) : PasswordRecoveryBinding(
    null,
    view,
    objects[3] as AppCompatTextView,
    if (objects[9] == null) null else SingleTextBinding.bind(objects[9] as View),
    objects[2] as OtpView,
    objects[4] as MaterialTextView,
    objects[13] as MaterialTextView,
    objects[7] as MaterialButton,
    objects[1] as ConstraintLayout,
    objects[5] as TextInputEditText,
    objects[11] as ButtonRowBinding?,
    objects[16] as TextInputLayout,
    objects[6] as TextInputEditText,
    objects[0] as NestedScrollView,
    if (objects[8] == null) null else SlotItemBinding.bind(objects[8] as View),
    if (objects[10] == null) null else SingleTextBinding.bind(objects[10] as View),
), ClickListenerHandler {

    /**
     * executeBindings passes these as the text-change listeners for otpInput, emailEditText and
     * codeEditText.
     */
    val passwordCallback = ValueHolder(18, this)
    val confirmCodeCallback = SwitchingCallback(18, this)
    val clickCallback = TaggedWrapper(11, this)

    /**
     * Built in init with ids 3, 2 and 1, the same ids onClick switches on. executeBindings
     * attaches them to the submit button, the subtitle and the root.
     */
    val confirmClickListener: ClickListener
    val resendClickListener: ClickListener
    val backClickListener: ClickListener
    /**
     * Starts with every bit set, so the first executeBindings runs every block. onFieldChange sets
     * 0x1 to 0x10 for local fields 0 to 4, and invalidateAll sets 0x40. Every read or write
     * happens under the lock on this.
     */
    var dirtyFlags = -0x1L


    /**
     * Public entry point. mapBindings walks the view tree into 17 slots using INCLUDES and
     * sparseViewIds, then the private constructor casts them.
     */
    @Suppress("unused")
    constructor(view: View) : this(view, mapBindings(null, view, 17, INCLUDES, sparseViewIds))

    init {
        // The bound views' layout binding tags are cleared. setContainedBinding registers
        // actionRow as a child, so it is rebound with this binding.
        title.tag = null
        otpInput.tag = null
        subtitle.tag = null
        submitButton.tag = null
        root.tag = null
        emailEditText.tag = null
        setContainedBinding(actionRow)
        codeEditText.tag = null
        scrollView.tag = null
        setRootTag(view)
        confirmClickListener = ClickListener(this, 3, 0)
        resendClickListener = ClickListener(this, 2, 0)
        backClickListener = ClickListener(this, 1, 0)
        // invalidateAll runs last, so the click listeners above already exist when the first
        // rebind is requested. It also needs actionRow to be non-null.
        invalidateAll()
    }

    override fun executeBindings() {
        var dirtyFieldKeys: Long
        // Flags are copied and cleared under the lock. A field change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFieldKeys = dirtyFlags
            dirtyFlags = 0L
        }

        val model = viewModel

        // 0x7b covers the four observed fields plus 0x20 and 0x40. Each updateLiveDataRegistration
        // index must match the localFieldId that onFieldChange maps to the same bit, e.g. index 3
        // for codeInput and bit 0x8.
        val flag = dirtyFieldKeys and 0x7bL
        var isValidStrict: Boolean? = null
        var untrimmed1: String? = null
        var data2: LiveData<*>? = null
        var data3: LiveData<*>? = null
        var untrimmed2: String? = null
        var data4: LiveData<*>? = null
        var seperatorText2: String? = null
        var trimmed: String? = null
        var isInitialized = false
        if (flag != 0L) {
            if ((dirtyFieldKeys and 0x61L) != 0L) {
                data4 = model?.userPhone
                updateLiveDataRegistration(0, data4)
                untrimmed1 = (data4?.value as String?) + title.resources.getString(R.string.password_rec_email)
            }
            if ((dirtyFieldKeys and 0x62L) != 0L) {
                data2 = model?.newPasswordInput
                updateLiveDataRegistration(1, data2)
                untrimmed2 = data2?.value as String?
            }
            if ((dirtyFieldKeys and 0x68L) != 0L) {
                data3 = model?.codeInput
                updateLiveDataRegistration(3, data3)
                seperatorText2 = data3?.value as String?
            }
            if ((dirtyFieldKeys and 0x7aL) != 0L) {
                data4 = model?.confirmInput
                updateLiveDataRegistration(4, data4)
                trimmed = data4?.value as String?
                // A missing value counts as not empty here
                isInitialized = !(trimmed?.toString()?.isEmpty() ?: false)
                // Bits 0x80 to 0x1000 are set only in this local copy, never in dirtyFlags. They
                // record which branch of the submit-enable chain passed, so later blocks read more
                // fields only when an earlier check succeeded.
                if ((dirtyFieldKeys and 0x7aL) != 0L) {
                    if (isInitialized) {
                        dirtyFieldKeys = dirtyFieldKeys or 0x400L
                    } else {
                        dirtyFieldKeys = dirtyFieldKeys or 0x200L
                    }
                }
            }
        }
        var isSeparatorValid = false
        // Reached only when the confirmation counts as non-empty. It reads the new password again,
        // because the 0x62 block may not have run in this pass.
        if ((dirtyFieldKeys and 0x400L) != 0L) {
            if (model != null) {
                data2 = model.newPasswordInput
            }
            updateLiveDataRegistration(1, data2)
            if (data2 != null) {
                untrimmed2 = data2.value as String?
            }
            isSeparatorValid = !(untrimmed2?.toString()?.isEmpty() ?: false)
        }
        // A blank confirmation forces false here, even when the password itself was non-empty.
        if ((dirtyFieldKeys and 0x7aL) != 0L) {
            if (!isInitialized) {
                isSeparatorValid = false
            }
            if ((dirtyFieldKeys and 0x7aL) != 0L) {
                if (isSeparatorValid) {
                    dirtyFieldKeys = dirtyFieldKeys or 0x100L
                } else {
                    dirtyFieldKeys = dirtyFieldKeys or 0x80L
                }
            }
        } else {
            isSeparatorValid = false
        }
        var isInitialized2 = false
        // The strict pattern check runs only when both inputs passed the non-empty checks.
        if ((dirtyFieldKeys and 0x100L) != 0L) {
            if (model != null) {
                data2 = model.newPasswordInput
            }
            updateLiveDataRegistration(1, data2)
            if (data2 != null) {
                untrimmed2 = data2.value as String?
            }
            if (model != null) {
                // Lower and upper case letter, digit and symbol, 8 to 30 characters
                isValidStrict = Pattern.compile("^(?=.*[a-zა-ჰ])(?=.*[A-Zა-ჰ])(?=.*[0-9])(?=.*[!\"\\“#\$%&'‘()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~])[a-zA-Zა-ჰ0-9!\"\\“#\$%&'‘()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~]{8,30}\$").matcher(untrimmed2 ?: "")
                    .matches()
            }
            // A null model leaves isValidStrict null, so the check counts as failed.
            isInitialized2 = isValidStrict ?: false
        }
        if ((dirtyFieldKeys and 0x7aL) != 0L) {
            if (!isSeparatorValid) {
                isInitialized2 = false
            }
            if ((dirtyFieldKeys and 0x7aL) != 0L) {
                if (isInitialized2) {
                    dirtyFieldKeys = dirtyFieldKeys or 0x1000L
                } else {
                    dirtyFieldKeys = dirtyFieldKeys or 0x800L
                }
            }
        } else {
            isInitialized2 = false
        }
        var isFullnameInputLengthValid = false
        if ((dirtyFieldKeys and 0x1000L) != 0L) {
            if (model != null) {
                data3 = model.codeInput
            }
            updateLiveDataRegistration(3, data3)
            if (data3 != null) {
                seperatorText2 = data3.value as String?
            }
            // The code must have exactly 4 characters; a null code counts as length 0 and fails.
            isFullnameInputLengthValid = (seperatorText2?.length ?: 0) == 4
        }
        val flag2 = dirtyFieldKeys and 0x7aL
        // Trace: confirmation non-empty, password non-empty, password matches the pattern and code
        // "1234" gives true, so the button enables; code "123" gives false. Equality of password
        // and confirmation is left to onClick.
        val isEmailValidated = if (flag2 != 0L) {
            if (isInitialized2) isFullnameInputLengthValid else false
        } else {
            false
        }
        if ((dirtyFieldKeys and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(title, untrimmed1)
        }
        if ((dirtyFieldKeys and 0x68L) != 0L) {
            TextViewBindingAdapter.setText(otpInput, seperatorText2)
        }
        // 0x40 comes only from invalidateAll or the initial all-ones value. Listeners and watchers
        // are therefore attached on a full invalidate, not on each field change.
        if ((dirtyFieldKeys and 0x40L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(otpInput, null, null, null, passwordCallback)
            subtitle.setOnClickListener(resendClickListener)
            submitButton.setOnClickListener(confirmClickListener)
            root.setOnClickListener(backClickListener)
            TextViewBindingAdapter.setTextWatcher(emailEditText, null, null, null, confirmCodeCallback)
            TextViewBindingAdapter.setTextWatcher(codeEditText, null, null, null, clickCallback)
        }
        if (flag2 != 0L) {
            submitButton.isEnabled = isEmailValidated
        }
        if ((dirtyFieldKeys and 0x62L) != 0L) {
            TextViewBindingAdapter.setText(emailEditText, untrimmed2)
        }
        // Uses 0x70 rather than 0x7a, so a change to the new password alone does not rewrite this
        // field.
        if ((dirtyFieldKeys and 0x70L) != 0L) {
            TextViewBindingAdapter.setText(codeEditText, trimmed)
        }
        // The included row is bound in the same pass as this binding.
        // The include's own executePendingBindings hands back to this containing binding (a loop); executeBindingsOn runs it.
        executeBindingsOn(actionRow!!)
    }

    /**
     * Also reports pending work when only the included row has changes, since that row is rebound
     * in this binding's pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (actionRow!!.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Accepts no variable id, so every call returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    /**
     * Sets only 0x40, which every mask in executeBindings includes, so the next pass runs every
     * block. The include is invalidated as well before a rebind is requested.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x40L
        }
        actionRow!!.invalidateAll()
        requestRebind()
    }

    /**
     * Ids match the ClickListener fields: 3 is submit, 2 is resend on the subtitle and 1 is back
     * on the root. Any other id, or a null viewModel, does nothing.
     */
    override fun onClick(id: Int) {
        when(id) {
            3-> {
                val model = viewModel
                if (model != null) {
                    val password = model.newPasswordInput.value
                    val confirmationPassword = model.confirmInput.value
                    // A mismatch stops before any loading state or request is set;
                    // setAnimationState(0) is the only effect.
                    if (password != confirmationPassword) {
                        model.setAnimationState(0)
                        return
                    }
                    LiveDataHelper.setValue(true, model.loadingVisible)
                    // The blocking dialog shows while the reset runs; PasswordRecoveryCallbacks' cases 0 and 1 dismiss it.
                    HashCombiner.setLiveValue(true, model.loading)
                    // subscribeOn runs the call on the computation scheduler, and observeOn
                    // delivers results on the main thread, where the model callbacks run. The
                    // request carries the userId bundle entry and the current code and password.
                    val request = (model.repository as GamesApi).submitRequest(
                        ResetPasswordRequest(
                            model.bundle.getString("userId").toString(),
                            model.codeInput.value.toString(),
                            password.toString(),
                        )
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                    val observer = ConsumerObserver(
                        { resp ->
                            model.actionForResetPassword(resp)
                        },
                        { p1 ->
                            model.onError(p1)
                        })
                    request.subscribe(observer)
                    model.addDisposable(observer)
                    return
                }
                return
            }
            2 -> {
                val model = viewModel
                if (model != null) {
                    // successFlag is reset to a new single-use false, and a fresh countdown
                    // replaces model.timer. The code is then requested again for the phone number
                    // with the country code added.
                    model.successFlag.setValue(SingleUseValue(false))
                    OtpCountdownTimer(model, 0).also { timer1 ->
                        model.timer = timer1
                    }.start()
                    val request = (model.repository as GamesApi).addContactChannel(
                        model.bundle.getString("userName").toString(),
                        model.bundle.getString("userChanel").toString(),
                        PhoneNumbers.withCountryCode(model.userPhone.value, "995")
                    ).observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.computation())
                    // Success needs no action; errors go to PasswordRecoveryCallbacks with case 2.
                    val observer = ConsumerObserver(
                        { },
                        { p1 ->
                            PasswordRecoveryCallbacks(model, 2)(p1)
                        })
                    request.subscribe(observer)
                    model.addDisposable(observer)
                    return
                } else {
                    return
                }
            }
            1 -> {
                // Back reads the view model as PasswordChangeBaseViewModel and only raises
                // navigationEvent.
                val model = viewModel as PasswordChangeBaseViewModel?
                if (model != null) {
                    model.navigationEvent.setValue(true)
                    return
                } else {
                    return
                }
            }
            else -> {
                return
            }
        }
    }




    /**
     * Maps local fields 0 to 4 to dirty bits 1, 2, 4, 8 and 0x10. Only fieldId 0 is accepted and
     * returns true, so a rebind follows; every other combination returns false.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int,
    ): Boolean {
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 1L
                    }
                    return true
                }
            }
            1 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 2L
                    }
                    return true
                }
            }
            2 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 4L
                    }
                    return true
                }
            }
            3 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 8L
                    }
                    return true
                }
            }
            4 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x10L
                    }
                    return true
                }
            }
        }
        return false
    }

    /**
     * The include gets the same owner, so its LiveData observers follow the same lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        actionRow!!.setLifecycleOwner(lifecycleOwner)
    }




    companion object {
        /**
         * Declared before sparseViewIds because the apply block below writes the include entry
         * into it during companion initialization.
         */
        private val INCLUDES: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(17)

        val sparseViewIds = SparseIntArray().apply {
            // The include at slot 11 sits inside the view at slot 1 and uses the
            // password_validation_background layout. The remaining entries map view ids to slots 8
            // to 16.
            INCLUDES.setIncludes(1, arrayOf("password_validation_background"), intArrayOf(11),
                intArrayOf(R.layout.password_validation_background))
            put(R.id.progress_indicator, 8)
            put(R.id.guidelineRight, 9)
            put(R.id.title1, 10)
            put(R.id.textSeparator3, 12)
            put(R.id.constraintLayout, 13)
            put(R.id.snack_frame, 14)
            put(R.id.snack_frame_border, 15)
            put(R.id.snack_frame_text, 16)

        }
    }

}
