package slotmodels

import api.model.game.SlotsUiEvent

/** The slots page row shown when neither sections nor the slot list have games. */
class SlotsEmptyItem(viewType: Int) : SlotsUiEvent(viewType) {
    var isEmpty: Boolean = false
}
