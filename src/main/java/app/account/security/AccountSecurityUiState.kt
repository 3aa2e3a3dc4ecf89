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
    val isLoading: Boolean
)
