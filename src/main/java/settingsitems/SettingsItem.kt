package settingsitems

/** A row of the account settings list: its [itemType] says what it opens. */
class SettingsItem(@JvmField val itemType: Int, @JvmField val title: Int)
