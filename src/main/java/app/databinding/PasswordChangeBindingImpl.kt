/*
 * Binds a three-field password-change form to its view model: three error LiveData values are
 * written into the three edit texts, and the submit button is enabled only when the computed
 * checks pass. Each observed LiveData, and the included button row, has a local id whose change
 * sets one bit of mDirtyFlags. executeBindings takes and clears those bits under the lock, rereads
 * only the sources the bits name, then pushes the text and enabled state. invalidateAll sets 0x20,
 * which the masks of all three text reads include and which alone wires the click and text-change
 * listeners. The included row is invalidated, queried for pending bindings and given the lifecycle
 * owner together with this binding.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.R
import app.bridge.ValueHolder
import app.callback.ClickListener
import app.callback.ClickListenerHandler
import app.callbacks2.SwitchingCallback
import app.support.TaggedWrapper
import app.binding.slot.SlotItemBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import java.util.regex.Pattern

/**
 * Slots of the array filled by mapBindings are cast to the types the base binding expects. Slots 6
 * to 9 go through bind, while slot 10 already holds the included row's binding, created through
 * includedLayouts, so it is cast directly.
 */
class PasswordChangeBindingImpl private constructor(view: View, os: Array<Any?>):PasswordChangeBinding(null, view, os[5] as MaterialButton?, os[0] as ConstraintLayout?, os[6]?.let { SlotItemBinding.bind(it as View) }, os[7]?.let { SingleTextBinding.bind(it as View) }, os[2] as TextInputEditText?, os[8]?.let { SingleTextBinding.bind(it as View)}, os[3] as TextInputEditText?, os[1] as ConstraintLayout?, os[10] as ButtonRowBinding?, os[9]?.let{SingleTextBinding.bind(it as View)}, os[4] as TextInputEditText?, os[11] as TextInputLayout?, os[12] as MaterialTextView?, os[13] as TextInputLayout?, os[14] as TextInputLayout?), ClickListenerHandler {
    // Registered as the text-change listener of passwordEditText in the one-time setup of
    // executeBindings.
    @JvmField
    val passwordToggleCallback: ValueHolder = ValueHolder(17, this)

    // Registered as the text-change listener of newPasswordEditText in the one-time setup.
    @JvmField
    val confirmToggleCallback: SwitchingCallback = SwitchingCallback(17, this)

    // Registered as the text-change listener of repeatEditText in the one-time setup.
    @JvmField
    val otpErrorCallback: TaggedWrapper = TaggedWrapper(10, this)
    // Starts with every bit set until init replaces it with 0x20 through invalidateAll. Bits: 0x1
    // newPasswordError changed, 0x2 button row changed, 0x4 confirmPasswordError changed, 0x8
    // currentPasswordError changed, 0x20 full rebind.
    @JvmField
    var mDirtyFlags: Long = -1

    // Fifteen slots are mapped, with includedLayouts supplying the included row and viewsWithIds
    // the id-located views.
    constructor(view: View) : this(view, mapBindings(null, view, 15, includedLayouts, viewsWithIds))
    // The local ids match those passed to updateLiveDataRegistration in executeBindings: 0 is
    // newPasswordError, 2 is confirmPasswordError and 3 is currentPasswordError; 1 is the included
    // button row.
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            3 -> {
                return onChangeViewModelRepeatPasswordPassword(`object` as LiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelNewPasswordPassword(`object` as LiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeButtonRow(`object` as ButtonRowBinding?, fieldId)
            }
            0 -> {
                return onChangeViewModelOldPasswordPassword(`object` as LiveData<*>?, fieldId)
            }
            else -> return false
        }
    }

    // Reached for currentPasswordError at local id 3. Its 0x8 bit lies in masks 0x38 and 0x3d, so
    // that value is reread and passwordEditText refreshed.
    private fun onChangeViewModelRepeatPasswordPassword(ViewModelRepeatPasswordPassword: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    // Reached for confirmPasswordError at local id 2. Its 0x4 bit lies in masks 0x34 and 0x3d.
    private fun onChangeViewModelNewPasswordPassword(ViewModelNewPasswordPassword: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    // 0x2 lies outside every mask in executeBindings, so a row change causes no reread here; only
    // executeBindingsOn at the end of the pass acts for the row.
    private fun onChangeButtonRow(ButtonRow: ButtonRowBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    // Reached for newPasswordError at local id 0. Its 0x1 bit lies in masks 0x31 and 0x3d.
    private fun onChangeViewModelOldPasswordPassword(ViewModelOldPasswordPassword: LiveData<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    // Assigns rather than ORs 0x20, since that bit alone selects every text read and the listener
    // setup; the included row is invalidated too, so both rebind together.
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20
        }
        buttonRow.invalidateAll()
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    // Pending when this binding has dirty bits or the included row reports pending bindings of its
    // own.
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (buttonRow.hasPendingBindings()) {
            return true
        }
        return false
    }

    // Forwards the owner so the included row's LiveData observers follow the same lifecycle.
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        buttonRow.setLifecycleOwner(lifecycleOwner)
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for the
        // next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var touched = false
        var viewModelRepeatPasswordPassword: LiveData<*>? = null
        var viewModelRepeatPasswordPasswordGet: String? = null
        var viewModelNewPasswordPassword: LiveData<*>? = null
        var viewModelNewPasswordPasswordGet: String? = null
        val viewModel = viewModel
        var viewModelOldPasswordPassword: LiveData<*>? = null
        var viewModelOldPasswordPasswordGet: String? = null
        var viewModelRepeatPasswordPasswordLength = false
        var validPasswordViewModelNewPasswordPasswordGet = false
        var otpLength = false
        // 0x3d is every dirty bit except 0x2 (button row): 0x1, 0x4, 0x8, 0x10 and 0x20. Any of
        // them means the submit state must be recomputed.
        val andMask : Long = 0x3d
        if (0L != dirtyFlags and andMask) {
            if (0L != dirtyFlags and 0x31L) {
                if (viewModel != null) {
                    viewModelNewPasswordPassword = viewModel.newPasswordError
                }
                updateLiveDataRegistration(0, viewModelNewPasswordPassword)

                if (viewModelNewPasswordPassword != null) {
                    viewModelNewPasswordPasswordGet = viewModelNewPasswordPassword.value as String?
                }
            }
            // confirmPasswordError is read and reregistered whenever any andMask bit is set,
            // because its emptiness decides the submit path below.
            if (viewModel != null) {
                viewModelRepeatPasswordPassword = viewModel.confirmPasswordError
            }
            updateLiveDataRegistration(2, viewModelRepeatPasswordPassword)

            if (viewModelRepeatPasswordPassword != null) {
                viewModelRepeatPasswordPasswordGet = viewModelRepeatPasswordPassword.value as String?
            }
            // True only for an empty string; a null value gives false, since null == 0 is false.
            // Example: "" leads to bit 0x40, while "x" or null leads to 0x80.
            viewModelRepeatPasswordPasswordLength = viewModelRepeatPasswordPasswordGet?.length == 0
            if ((0L != dirtyFlags and andMask)) {
                if (viewModelRepeatPasswordPasswordLength) {
                    dirtyFlags = dirtyFlags or 0x40L
                } else {
                    dirtyFlags = dirtyFlags or 0x80L
                }
            }
            if (0L != dirtyFlags and 0x38L) {
                if (viewModel != null) {
                    viewModelOldPasswordPassword = viewModel.currentPasswordError
                }
                updateLiveDataRegistration(3, viewModelOldPasswordPassword)

                if (viewModelOldPasswordPassword != null) {
                    viewModelOldPasswordPasswordGet = viewModelOldPasswordPassword.value as String?
                }
            }
        }
        // On the 0x80 path, currentPasswordError is read again; touched starts true unless its
        // value is the empty string, with a null value counting as not empty.
        if (0L != dirtyFlags and 0x80L) {
            if (viewModel != null) {
                viewModelOldPasswordPassword = viewModel.currentPasswordError
            }
            updateLiveDataRegistration(3, viewModelOldPasswordPassword)

            if (viewModelOldPasswordPassword != null) {
                viewModelOldPasswordPasswordGet = viewModelOldPasswordPassword.value as String?
            }
            otpLength = viewModelOldPasswordPasswordGet?.length == 0
            touched = !otpLength
        }
        // The else branch folds in the confirm check. The mask is a nonzero constant, so one of
        // 0x200 (still a candidate for enabling) or 0x100 is always recorded here.
        if (0L == dirtyFlags and andMask) {
            otpLength = false
            touched = false
        } else {
            touched = touched and !viewModelRepeatPasswordPasswordLength
            if (andMask != 0L) {
                if (touched) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
        }
        // Only on the 0x200 path is the newPasswordError value matched against the pattern; a null
        // view model gives false.
        if (0L != dirtyFlags and 0x200L) {
            if (viewModel != null) {
                viewModelNewPasswordPassword = viewModel.newPasswordError
            }
            updateLiveDataRegistration(0, viewModelNewPasswordPassword)

            if (viewModelNewPasswordPassword != null) {
                viewModelNewPasswordPasswordGet = viewModelNewPasswordPassword.value as String?
            }
            validPasswordViewModelNewPasswordPasswordGet = if ((viewModel != null)) {
                val newPassword = viewModelNewPasswordPasswordGet!!
                // Needs a lower-case letter, an upper-case letter, a digit and a symbol; 8 to 30 characters
                val newPasswordPattern = Pattern.compile("^(?=.*[a-z\u10d0-\u10f0])(?=.*[A-Z\u10d0-\u10f0])(?=.*[0-9])(?=.*[!\"\\\u201c#$%&'\u2018()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~])[a-zA-Z\u10d0-\u10f00-9!\"\\\u201c#$%&'\u2018()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~]{8,30}$")
                newPasswordPattern.matcher(newPassword).matches()
            } else {
                false
            }
        }
        // The final value enables the button only when both earlier checks held and the pattern
        // matched. Example: confirm "x", current "y" and new "Abcdef1!" give true.
        if (touched) {
            if (0L != dirtyFlags and andMask) {
                touched = validPasswordViewModelNewPasswordPasswordGet
            }
        } else {
            touched = false
        }
        if (0L != dirtyFlags and andMask) {
            submitButton.isEnabled= touched
        }
        // Only a full rebind wires listeners, so they are set once rather than on every value
        // change. Clicking root runs source 1, and clicking formRoot runs source 2.
        if (0L != dirtyFlags and 0x20L) {
            root.setOnClickListener(confirmClickListener)
            TextViewBindingAdapter.setTextWatcher(passwordEditText, null, null, null, passwordToggleCallback)
            TextViewBindingAdapter.setTextWatcher(newPasswordEditText, null, null, null, confirmToggleCallback)
            formRoot.setOnClickListener(showPasswordClickListener)
            TextViewBindingAdapter.setTextWatcher(repeatEditText, null, null, null, otpErrorCallback)
        }
        // Each edit text shows one error LiveData value: passwordEditText shows
        // currentPasswordError, newPasswordEditText shows newPasswordError, and repeatEditText
        // shows confirmPasswordError.
        if (0L != dirtyFlags and 0x38L) TextViewBindingAdapter.setText(passwordEditText, viewModelOldPasswordPasswordGet)
        if (0L != dirtyFlags and 0x31L) TextViewBindingAdapter.setText(newPasswordEditText, viewModelNewPasswordPasswordGet)
        if (0L != dirtyFlags and 0x34L) TextViewBindingAdapter.setText(repeatEditText, viewModelRepeatPasswordPasswordGet)
        // The included row's pending bindings run after this layout's own bindings.
        // executeBindingsOn: the include's own executePendingBindings hands back to this binding (a rebind loop).
        executeBindingsOn(buttonRow)
    }
    // Declared before init so both listeners exist when invalidateAll schedules the first rebind
    // that attaches them.
    @JvmField
    val showPasswordClickListener = ClickListener(this, 2, 0)
    @JvmField
    val confirmClickListener = ClickListener(this, 1, 0)

    // Clears the layout tags used to locate the views, links the included row as a contained
    // binding so its rebinds run through this one, then schedules the first full binding.
    init {
        submitButton.setTag(null)
        root.setTag(null)
        passwordEditText.setTag(null)
        newPasswordEditText.setTag(null)
        formRoot.setTag(null)
        val buttonRow = this.buttonRow
        if (buttonRow != null) {
            setContainedBinding(buttonRow)
        }
        repeatEditText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    // Both sources set navigationEvent to true; nothing happens when no view model is bound.
    override fun onClick(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.navigationEvent.setValue(true)
                }
            }
            2 -> {
                val viewModelVNavigationEvent = viewModel
                if (viewModelVNavigationEvent != null) {
                    viewModelVNavigationEvent.navigationEvent.setValue(true)
                }
            }
        }
    }
    companion object {
        /**
         * Slot 1 holds an include of password_validation_background, whose binding is placed in
         * slot 10.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(15)
        /**
         * Maps view ids to slots of the mapped array, which the private constructor casts by
         * index.
         */
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            includedLayouts.setIncludes(1, arrayOf("password_validation_background"), intArrayOf(10),
                intArrayOf(R.layout.password_validation_background))
            viewsWithIds.put(R.id.errorHolder, 6)
            viewsWithIds.put(2131362246, 7)
            viewsWithIds.put(R.id.header, 8)
            viewsWithIds.put(2131363023, 9)
            viewsWithIds.put(R.id.toggle_password_mask, 11)
            viewsWithIds.put(R.id.toggle_password_mask_new, 12)
            viewsWithIds.put(R.id.new_password, 13)
            viewsWithIds.put(R.id.repeat_password, 14)
        }
    }
}
