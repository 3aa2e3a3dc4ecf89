package prefs

/** The name of one stored preference; keys with the same name are equal (they key the store's map). */
data class NamedKey(val name: String)
