package app.text

import androidx.compose.ui.text.AnnotatedString
import app.textfield.StorageSession
import app.textlayout.DurationValue
import app.textlayout.OffsetTransform
import app.textmenu.ClassificationAction
import contextmenu.ClassificationItem
import menuscope.MenuScope
import selection.SelectionManager
import java.lang.ref.WeakReference
import java.util.WeakHashMap

// What the text classifier's part of a field's context menu reads from the field's selection.

/** The field's text, which the classifier labels. */
fun SelectionManager.getLabel(): AnnotatedString = AnnotatedString(value.text.plainText)

/** The selected range of the field's text. */
val SelectionManager.duration: DurationValue get() = DurationValue(value.selection)

/** The field shows its text unchanged, so offsets map onto themselves. */
val SelectionManager.density: OffsetTransform get() = OffsetTransform { it }

private val storages = WeakHashMap<SelectionManager, WeakReference<StorageSession>>()

/** The field's classification storage, one per field. */
val SelectionManager.storage: StorageSession
    get() = synchronized(storages) {
        storages[this]?.get() ?: StorageSession(this).also { storages[this] = WeakReference(it) }
    }

/** Adds the classifier rows posted to it to the menu's rows, in the order posted. */
class ClassificationRows(private val items: MutableList<Any?>) {
    fun post(action: ClassificationAction) {
        items.add(ClassificationItem(action.classification, action.index))
    }
}

val MenuScope.handler: ClassificationRows get() = ClassificationRows(items)
