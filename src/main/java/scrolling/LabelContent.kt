package scrolling

import android.app.RemoteAction
import android.view.textclassifier.TextClassification
import contextmenu.TextMenuItem

/**
 * The label of a text context-menu row, read when the menu shows it. [kind] says what [item] is:
 * 15 a TextMenuItem, 16 a TextClassification (its label), 17 a RemoteAction (its title).
 */
class LabelContent(@JvmField val kind: Int, @JvmField val item: Any?) : Function0<String?> {
    override fun invoke(): String? = when (kind) {
        15 -> (item as TextMenuItem).label
        16 -> (item as TextClassification).label?.toString()
        else -> (item as RemoteAction).title.toString()
    }
}
