package app.userinfo

/**
 * A section title row of the account information list; [title] is a string resource.
 */
data class AccountTitleItem(val id: Int, val title: Int) : AccountInformationViewItem()
