package preferences

/** A preferences store of the app, by the name its file is made from. */
class PreferenceStoreSpec(@JvmField val name: String)
