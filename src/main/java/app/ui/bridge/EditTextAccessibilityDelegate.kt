/*
 * Moves the cursor of a fragment's otpInput to the end of its text whenever accessibility reports
 * a selection change, and marks a node as labelled by a layout's edit text. Type 0 acts only in
 * onInitializeAccessibilityNodeInfo, and types 1 and 2 act only in sendAccessibilityEvent. Every
 * other combination of type and method just calls super. Super always runs first, so the default
 * event or node info is in place before anything is adjusted.
 */
package app.ui.bridge

import android.view.View
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import com.belbetor.features.authorization.userRecovery.passwordRecovery.PasswordRecoveryFragment
import com.belbetor.features.otp.OtpFragment

/**
 * Accessibility delegate whose behaviour is picked by [type]: labels a node with the
 * layout's edit text, or keeps the cursor at the end of a fragment's input field
 * when the selection changes.
 */
@Suppress("KotlinConstantConditions")
class EditTextAccessibilityDelegate(val type: Int, val target: Any) : View.AccessibilityDelegate() {

    /**
     * Types 1 and 2 run the same steps and differ only in the fragment that owns otpInput.
     */
    override fun sendAccessibilityEvent(host: View, eventType: Int) {
        when (type) {
            1 -> {
                val fragment = target as PasswordRecoveryFragment
                super.sendAccessibilityEvent(host, eventType)
                var length = 0
                // With text "1234" and the cursor at 2, length is 4 and setSelection(4) runs. With
                // the cursor already at 4 nothing happens, and empty text is skipped.
                if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                    var length2 = fragment.binding.otpInput.text.toString().length

                    // Only the selection read and write are guarded. An exception there is printed
                    // and swallowed so the event still completes, but the text read above sits
                    // outside the try.
                    try {
                        if (length2 > 0) {
                            length = length2
                            // length2 is reused here to hold the cursor position instead of the
                            // text length.
                            length2 = fragment.binding.otpInput.selectionStart
                            if (length2 != length) {
                                // If this call raises another selection-changed event, the check
                                // then finds the cursor at the end and stops, so it does not loop.
                                fragment.binding.otpInput.setSelection(length)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // Same steps as type 1, applied to OtpFragment's input.
            2 -> {
                val otpFragment = target as OtpFragment
                super.sendAccessibilityEvent(host, eventType)
                var length = 0
                if (eventType == AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED) {
                    var length2 = otpFragment.binding.otpInput.text.toString().length

                    try {
                        if (length2 > 0) {
                            length = length2
                            length2 = otpFragment.binding.otpInput.selectionStart
                            if (length2 != length) {
                                otpFragment.binding.otpInput.setSelection(length)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            else -> super.sendAccessibilityEvent(host, eventType)
        }
    }

    override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfo) {
        when (type) {
            0 -> {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The cast fails if type 0 is paired with any target other than CompoundLayout. A
                // null edit text leaves the info as super built it.
                val editText = (target as CompoundLayout).textInputLayout.getEditText()
                if (editText != null) {
                    info.setLabeledBy(editText)
                }
            }

            else -> super.onInitializeAccessibilityNodeInfo(host, info)
        }
    }
}
