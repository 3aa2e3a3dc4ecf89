package app.userinfo

/**
 * A row of the account information list.
 */
abstract class AccountInformationViewItem
