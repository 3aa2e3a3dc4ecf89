package app.userinfo

/**
 * The line between two sections of the account information list.
 */
data class AccountDividerItem(val id: Int) : AccountInformationViewItem()
