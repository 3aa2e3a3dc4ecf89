package app.ui.events

/** An event a label hands to its handler. */
open class LabelEvent

/** What holds a label. */
interface LabelHolder

/** A label with the handler its events go to. */
class LabelValue(@JvmField val handler: (LabelEvent) -> Unit) : LabelHolder
