package com.belbetor.features.authorization.userRecovery.passwordRecovery

import app.ui.bridge.EditTextAccessibilityDelegate

/**
 * The task that PasswordRecoveryFragment posts on its code field after the first layout pass
 * (kind 25): it installs the accessibility delegate of kind 1, which keeps the cursor at the end
 * of the fragment's code input, as TaskRunnable's kind 0 does for OtpFragment.
 */
class PasswordRecoveryFocusTask(val kind: Int, val target: Any) : Runnable {
    override fun run() {
        when (kind) {
            25 -> {
                val fragment = target as PasswordRecoveryFragment
                fragment.binding.otpInput.setAccessibilityDelegate(EditTextAccessibilityDelegate(1, fragment))
            }
            else -> throw IllegalArgumentException("Unknown task kind $kind")
        }
    }
}
