package options

/** One selectable option of an option list. */
data class OptionItem(val id: Int)
