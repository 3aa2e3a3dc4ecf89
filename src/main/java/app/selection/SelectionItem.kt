package app.selection

/** An entry of a selection list and the value choosing it hands on. */
class SelectionItem(@JvmField val label: String, @JvmField val value: Any?)
