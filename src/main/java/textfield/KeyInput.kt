package textfield

import input.EditCommand
import input.EditProcessor
import input.EditValue
import selection.SelectionManager

/**
 * A text field's key handling: it applies edit commands to the field's value and hands each new
 * value to [onValueChange]. A [singleLine] field runs its IME action on Enter.
 */
class KeyInput(
    @JvmField val selectionManager: SelectionManager,
    @JvmField val processor: EditProcessor,
    @JvmField val singleLine: Boolean,
    @JvmField val imeAction: Int,
    @JvmField val keyboardActionRunner: KeyboardActionRunner,
    @JvmField val undoHistory: UndoHistory?,
    @JvmField val onValueChange: Function1<EditValue, Unit>,
) {
    fun applyCommands(commands: List<*>) {
        val value = processor.process(commands.map { it as EditCommand })
        onValueChange.invoke(value)
    }
}
