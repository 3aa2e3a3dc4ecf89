package app.accountsettings

/**
 * Immutable screen state; a null restriction or dialog alert carries no value.
 */
data class AccountSettingsUiState(
    val accountSettingsListData: List<AccountSettingsListData>,
    val userRestrictions: Int?,
    val dialogAlert: Int?,
    val contactNum: String,
)
