package textview

import android.widget.TextView
import textstate.TextStateHolder

/** The text state of [view]. */
class TextViewHelper(@JvmField val view: TextView) : TextStateHolder
