package api.model.game

/**
 * A row of the slots page; viewType selects the row layout.
 */
open class SlotsUiEvent(val viewType: Int)
