package app.accountsettings

/**
 * Immutable screen state; a null restriction or dialog alert carries no value. The screen starts
 * empty; userData is the profile and the user info loaded together, staticContent the CMS texts.
 */
data class AccountSettingsUiState(
    val accountSettingsListData: List<AccountSettingsListData> = emptyList(),
    val userRestrictions: Int? = null,
    val dialogAlert: Int? = null,
    val contactNum: String = "",
    val userData: Pair<Any?, Any?>? = null,
    val staticContent: Any? = null,
)
