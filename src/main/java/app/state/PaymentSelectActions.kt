package app.state

import app.model.MethodOption
import app.model.SelectableItem

/** The payment screen's actions that `DispatchFunction22` sends when an item or method is picked. */
class SelectItemAction(val item: SelectableItem)

class SetFlagAction(val value: Boolean)

class SetToggleAction(val value: Boolean)

class SelectMethodAction(val index: Int, val option: MethodOption)
