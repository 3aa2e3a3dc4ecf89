package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.E_2
import androidx.lifecycle.t_2
import app.R
import app.bridge.ValueHolder
import app.callback.ClickListener
import app.callback.ClickListenerHandler
import app.callbacks2.SwitchingCallback
import app.holder.ActivityHolder
import app.support.TaggedWrapper
import app.binding.slot.SlotItemBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import java.util.regex.Pattern

/**
 * Slots 6 to 9 are wrapped as their own bindings. Slot 10 is the binding of the layout included
 * through includedLayouts.
 */
class PasswordChangeBindingImpl private constructor(view: View, os: Array<Any?>):PasswordChangeBinding(null, view, os[5] as MaterialButton?, os[0] as ConstraintLayout?, os[6]?.let { SlotItemBinding.bind(it as View) }, os[7]?.let { SingleTextBinding.bind(it as View) }, os[2] as TextInputEditText?, os[8]?.let { SingleTextBinding.bind(it as View)}, os[3] as TextInputEditText?, os[1] as ConstraintLayout?, os[10] as ButtonRowBinding?, os[9]?.let{SingleTextBinding.bind(it as View)}, os[4] as TextInputEditText?, os[11] as TextInputLayout?, os[12] as MaterialTextView?, os[13] as TextInputLayout?, os[14] as TextInputLayout?), ClickListenerHandler {
    @JvmField
    val passwordToggleCallback: ValueHolder = ValueHolder(17, this)

    @JvmField
    val confirmToggleCallback: SwitchingCallback = SwitchingCallback(17, this)

    @JvmField
    val otpErrorCallback: TaggedWrapper = TaggedWrapper(10, this)
    // 0x1, 0x4 and 0x8 are set by field changes, 0x2 by the button row, and 0x20 means a full
    // rebind. 0x40 to 0x200 are set only inside m0, to record which branch a pass took.
    @JvmField
    var mDirtyFlags: Long = -1

    // 15 is the slot count of os.
    constructor(view: View) : this(view, mapBindings(null, view, 15, includedLayouts, viewsWithIds))
    // Only fieldId 0 marks a change. Unknown local fields return false and schedule no rebind.
    override fun t0(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        when (localFieldId) {
            3 -> {
                return onChangeViewModelRepeatPasswordPassword(`object` as E_2<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelNewPasswordPassword(`object` as E_2<*>?, fieldId)
            }
            1 -> {
                return onChangeButtonRow(`object` as ButtonRowBinding?, fieldId)
            }
            0 -> {
                return onChangeViewModelOldPasswordPassword(`object` as E_2<*>?, fieldId)
            }
            else -> return false
        }
    }

    private fun onChangeViewModelRepeatPasswordPassword(ViewModelRepeatPasswordPassword: E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelNewPasswordPassword(ViewModelNewPasswordPassword: E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    private fun onChangeButtonRow(ButtonRow: ButtonRowBinding?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    private fun onChangeViewModelOldPasswordPassword(ViewModelOldPasswordPassword: E_2<*>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20
        }
        // The included button row is invalidated too, so a full rebind also rebinds it.
        buttonRow.invalidateAll()
        requestRebind()
    }

    // Pending bindings in the included row also count as pending here.
    override fun p0(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (buttonRow.p0()) {
            return true
        }
        return false
    }

    override fun w0(lifecycleOwner: t_2?) {
        // The included row is given the same lifecycle owner as this layout.
        super.w0(lifecycleOwner)
        buttonRow.w0(lifecycleOwner)
    }

    override fun m0() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared in one locked step, so a change during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        var touched = false
        var viewModelRepeatPasswordPassword: E_2<*>? = null
        var viewModelRepeatPasswordPasswordGet: String? = null
        var viewModelNewPasswordPassword: E_2<*>? = null
        var viewModelNewPasswordPasswordGet: String? = null
        val viewModel = viewModel
        var viewModelOldPasswordPassword: E_2<*>? = null
        var viewModelOldPasswordPasswordGet: String? = null
        var viewModelRepeatPasswordPasswordLength = false
        var validPasswordViewModelNewPasswordPasswordGet = false
        var otpLength = false
        // 0x3d covers every low bit except 0x2, so a change in the button row alone does not
        // recompute whether submit is enabled.
        val andMask : Long = 0x3d
        if (0L != dirtyFlags and andMask) {
            if (0L != dirtyFlags and 0x31L) {
                if (viewModel != null) {
                    viewModelNewPasswordPassword = viewModel.newPassword
                }
                y0(0, viewModelNewPasswordPassword)

                if (viewModelNewPasswordPassword != null) {
                    viewModelNewPasswordPasswordGet = viewModelNewPasswordPassword.d() as String?
                }
            }
            if (viewModel != null) {
                viewModelRepeatPasswordPassword = viewModel.repeatPassword
            }
            y0(2, viewModelRepeatPasswordPassword)

            if (viewModelRepeatPasswordPassword != null) {
                viewModelRepeatPasswordPasswordGet = viewModelRepeatPasswordPassword.d() as String?
            }
            // A null repeat value gives null == 0, which is false, so null counts as non-empty. ""
            // sets 0x40, while "x" or null sets 0x80.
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
                    viewModelOldPasswordPassword = viewModel.oldPassword
                }
                y0(3, viewModelOldPasswordPassword)

                if (viewModelOldPasswordPassword != null) {
                    viewModelOldPasswordPasswordGet = viewModelOldPasswordPassword.d() as String?
                }
            }
        }
        if (0L != dirtyFlags and 0x80L) {
            if (viewModel != null) {
                viewModelOldPasswordPassword = viewModel.oldPassword
            }
            y0(3, viewModelOldPasswordPassword)

            if (viewModelOldPasswordPassword != null) {
                viewModelOldPasswordPasswordGet = viewModelOldPasswordPassword.d() as String?
            }
            // As with the repeat value, a null old password counts as non-empty.
            otpLength = viewModelOldPasswordPasswordGet?.length == 0
            touched = !otpLength
        }
        if (0L == dirtyFlags and andMask) {
            otpLength = false
            touched = false
        } else {
            // touched is now true only when both the repeat and old values are non-empty.
            touched = touched and !viewModelRepeatPasswordPasswordLength
            if (andMask != 0L) {
                if (touched) {
                    dirtyFlags = dirtyFlags or 0x200L
                } else {
                    dirtyFlags = dirtyFlags or 0x100L
                }
            }
        }
        if (0L != dirtyFlags and 0x200L) {
            if (viewModel != null) {
                viewModelNewPasswordPassword = viewModel.newPassword
            }
            y0(0, viewModelNewPasswordPassword)

            if (viewModelNewPasswordPassword != null) {
                viewModelNewPasswordPasswordGet = viewModelNewPasswordPassword.d() as String?
            }
            validPasswordViewModelNewPasswordPasswordGet = if ((viewModel != null)) {
                // Because of the !!, the new password value must be non-null whenever the view
                // model is set.
                val newPassword = viewModelNewPasswordPasswordGet!!
                // Needs a lower-case letter, an upper-case letter, a digit and a symbol; 8 to 30 characters
                val newPasswordPattern = Pattern.compile("^(?=.*[a-z\u10d0-\u10f0])(?=.*[A-Z\u10d0-\u10f0])(?=.*[0-9])(?=.*[!\\\u201c#$%&\u2018()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~])[a-zA-Z\u10d0-\u10f00-9!\\\u201c#$%&\u2018()*+,-./:;<=>?@\\[\\\\\\]^_`{|}~]{8,30}$")
                newPasswordPattern.matcher(newPassword).matches()
            } else {
                false
            }
        }
        // Submit ends up enabled only when the repeat and old values are non-empty and the new
        // password matches the pattern. With no view model it stays disabled.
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
        // Listeners and callbacks are attached only on a full rebind.
        if (0L != dirtyFlags and 0x20L) {
            root.setOnClickListener(confirmClickListener)
            s4.t_2.D(passwordEditText, passwordToggleCallback)
            s4.t_2.D(newPasswordEditText, confirmToggleCallback)
            formRoot.setOnClickListener(showPasswordClickListener)
            s4.t_2.D(repeatEditText, otpErrorCallback)
        }
        if (0L != dirtyFlags and 0x38L) s4.t_2.C(passwordEditText, viewModelOldPasswordPasswordGet)
        if (0L != dirtyFlags and 0x31L) s4.t_2.C(newPasswordEditText, viewModelNewPasswordPasswordGet)
        if (0L != dirtyFlags and 0x34L) s4.t_2.C(repeatEditText, viewModelRepeatPasswordPasswordGet)
        // The included row's pending bindings run after this layout's own bindings.
        buttonRow.n0()
    }
    @JvmField
    val showPasswordClickListener = ClickListener(this, 2, 0)
    @JvmField
    val confirmClickListener = ClickListener(this, 1, 0)

    // This block must stay below the callback and listener properties, because Kotlin runs
    // initializers in order and the bind requested by q0 reads them.
    init {
        submitButton.setTag(null)
        root.setTag(null)
        passwordEditText.setTag(null)
        newPasswordEditText.setTag(null)
        formRoot.setTag(null)
        val buttonRow = this.buttonRow
        if (buttonRow != null) {
            buttonRow.P = this
        }
        repeatEditText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    // Both click sources post true to navigationEvent, and a null view model makes them no-ops.
    override fun onClickCallback(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val viewModel = viewModel
                if (viewModel != null) {
                    viewModel.navigationEvent.k(true)
                }
            }
            2 -> {
                val viewModelVNavigationEvent = viewModel
                if (viewModelVNavigationEvent != null) {
                    viewModelVNavigationEvent.navigationEvent.k(true)
                }
            }
        }
    }
    companion object {
        @JvmField
        val includedLayouts: ActivityHolder = ActivityHolder(15)
        @JvmField
        val viewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * The view in slot 1 includes password_validation_background, and its binding goes to slot
         * 10, which becomes buttonRow.
         */
        init {
            (includedLayouts.layouts as Array<Array<String>?>)[1] = arrayOf("password_validation_background")
            (includedLayouts.indexes as Array<IntArray?>)[1] = intArrayOf(10)
            (includedLayouts.layoutIds as Array<IntArray?>)[1] = intArrayOf(R.layout.password_validation_background)
            // Maps view ids to their slot in os. Every slot must stay below 15.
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
