package app.account.security

import android.os.Bundle
import api.model.game.ErrorType

/**
 * Immutable screen state. A null field means that item is not set.
 */
data class AccountSecurityUiState(
    val dialogAlert: Int?,
    val switchState: Boolean,
    val fullScreenError: ErrorType?,
    val navigateToOtp: Bundle?,
    val isLoading: Boolean,
    /** The SMS-login entries from the settings answers; null until one arrives. */
    val smsLoginList: List<String>? = null
)
