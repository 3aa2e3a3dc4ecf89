package app.accountsettings

/**
 * One row of the account settings menu: the menu id, its title string and its icon drawable.
 */
data class AccountSettingsListData(
    val id: Int,
    val title: Int,
    val icon: Int,
)
