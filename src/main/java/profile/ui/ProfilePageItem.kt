package profile.ui

/**
 * A row of the profile page list: a hub entry or a user menu entry.
 */
abstract class ProfilePageItem
